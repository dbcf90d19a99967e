/*
 * Sits between the phone-change screen and its model. isLogin checks the number, the SMS code and
 * the agreement flag in that order, showing a toast for the first failure. editPhone passes the
 * numbers to the model with this presenter as listener. A success result makes the view call
 * moveToIndex; a failure result causes no action.
 */
package com.e.yxyt.ui.editPhone;

import android.content.Context;
import android.text.TextUtils;

import com.e.yxyt.R;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.MakePToast;
import com.yanzhenjie.nohttp.rest.Response;

public class EditPhonePresenter implements EditPhoneListener {
    private Context context;
    private EditPhoneModel editPhoneModel;
    private EditPhoneView editPhoneView;

    public EditPhonePresenter(Context context, EditPhoneView editPhoneView) {
        this.context = context;
        // Creates its own EditModelImple on the same context, and sends every request through it.
        editPhoneModel = new EditModelImple(context);
        this.editPhoneView = editPhoneView;
    }

    public void editPhone(String oldBind, String oldSms,String newBind, String newSms) {
        editPhoneModel.change(oldBind, oldSms, newBind, newSms, this);
    }

    /**
     * Returns true only when all four checks pass. For example, a valid number with an empty code
     * stops at the third check with the input-code toast, and the agreement flag is never read.
     */
    public boolean isLogin(String bindPhone, String bindSms, boolean isChecked) {
        if (TextUtils.isEmpty(bindPhone)) {
            MakePToast.showOneToast(context, context.getString(R.string.activity_no_phone));
            return false;
        }
        if (!Utils.checkPhone(bindPhone)) {
            MakePToast.showOneToast(context, context.getString(R.string.activity_check_phone));
            return false;
        }
        if (TextUtils.isEmpty(bindSms)) {
            MakePToast.showOneToast(context, context.getString(R.string.input_code));
            return false;
        }
        if (!isChecked) {
            MakePToast.showOneToast(context, context.getString(R.string.activity_check_agreement));
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(int what, Response response) {
        editPhoneView.moveToIndex();
    }

    @Override
    public void onFailure(int what, Response response) {

    }
}
