/*
 * Connects BankOfDepositActivity's view fields to the views in its layout and later detaches them.
 * Construction looks up each id under a root view and assigns it to the matching field. unbind
 * clears every field and the stored activity, and may run only once.
 */
package com.e.yxyt.ui.v3.invoice.bankdeposit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class BankOfDepositActivity_ViewBinding  implements Unbinder {
    private BankOfDepositActivity target;


    /**
     * Uses the window's decor view as the search root, so the layout must already be set on the
     * activity when this runs.
     */
    public BankOfDepositActivity_ViewBinding(BankOfDepositActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankOfDepositActivity_ViewBinding(BankOfDepositActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the string names
        // the field in that error message.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.etInvoiceBankNameNum = Utils.findRequiredViewAsType(source, R.id.etInvoiceBankNameNum, "field 'etInvoiceBankNameNum'", TextView.class);
        target.etInvoiceBankName = Utils.findRequiredViewAsType(source, R.id.etInvoiceBankName, "field 'etInvoiceBankName'", EditText.class);
        target.etInvoiceBankNum = Utils.findRequiredViewAsType(source, R.id.etInvoiceBankNum, "field 'etInvoiceBankNum'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        BankOfDepositActivity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the views be collected even while the activity object is
        // still referenced.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleRightShare = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.etInvoiceBankNameNum = null;
        target.etInvoiceBankName = null;
        target.etInvoiceBankNum = null;
        target.btnSubmit = null;
    }
}
