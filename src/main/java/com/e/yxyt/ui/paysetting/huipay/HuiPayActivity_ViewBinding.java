/*
 * Connects HuiPayActivity's annotated view fields to views in its layout, attaches the click
 * handler for the agreement text, and clears all of them in unbind. The one-argument constructor
 * searches the activity's decor view. The activity's content must therefore already be set when
 * binding happens, or the required lookups fail. unbind can succeed only once: it nulls the stored
 * target first, so a second call throws.
 */
package com.e.yxyt.ui.paysetting.huipay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class HuiPayActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeat unbind is detected.
     */
    private HuiPayActivity target;

    /**
     * Kept so that unbind can detach the listener it set on this view.
     */
    private View agreementTextView;

    public HuiPayActivity_ViewBinding(HuiPayActivity target) {
        // The decor view contains the whole window, so every bound id must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public HuiPayActivity_ViewBinding(final HuiPayActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class. The quoted
        // field name appears in that error.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.densitrFName = Utils.findRequiredViewAsType(source, R.id.densitrFName, "field 'densitrFName'", CustomTextView.class);
        target.huiPayPhoneLay = Utils.findRequiredViewAsType(source, R.id.huiPayPhoneLay, "field 'huiPayPhoneLay'", RelativeLayout.class);
        target.huiPayName = Utils.findRequiredViewAsType(source, R.id.huiPayName, "field 'huiPayName'", EditText.class);
        target.huiPayNameLay = Utils.findRequiredViewAsType(source, R.id.huiPayNameLay, "field 'huiPayNameLay'", RelativeLayout.class);
        target.paySettingStat = Utils.findRequiredViewAsType(source, R.id.paySettingStat, "field 'paySettingStat'", TextView.class);
        target.paySettingLay = Utils.findRequiredViewAsType(source, R.id.paySettingLay, "field 'paySettingLay'", RelativeLayout.class);
        target.huiPayNum = Utils.findRequiredViewAsType(source, R.id.huiPayNum, "field 'huiPayNum'", EditText.class);
        target.huiPayNumLay = Utils.findRequiredViewAsType(source, R.id.huiPayNumLay, "field 'huiPayNumLay'", RelativeLayout.class);
        target.densitrFOk = Utils.findRequiredViewAsType(source, R.id.densitrFOk, "field 'densitrFOk'", TextView.class);
        target.inputHuiPayName = Utils.findRequiredViewAsType(source, R.id.inputHuiPayName, "field 'inputHuiPayName'", TextView.class);
        target.agreementCheck = Utils.findRequiredViewAsType(source, R.id.agreementCheck, "field 'agreementCheck'", CheckBox.class);
        View view = Utils.findRequiredView(source, R.id.agreementText, "method 'onViewClicked'");
        agreementTextView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a double tap opens the agreement page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HuiPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above catches any later call.
        this.target = null;

        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleRightShare = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.densitrFName = null;
        target.huiPayPhoneLay = null;
        target.huiPayName = null;
        target.huiPayNameLay = null;
        target.paySettingStat = null;
        target.paySettingLay = null;
        target.huiPayNum = null;
        target.huiPayNumLay = null;
        target.densitrFOk = null;
        target.inputHuiPayName = null;
        target.agreementCheck = null;

        // Detaching the listener drops the anonymous class's reference to the activity along with
        // the view.
        agreementTextView.setOnClickListener(null);
        agreementTextView = null;
    }
}
