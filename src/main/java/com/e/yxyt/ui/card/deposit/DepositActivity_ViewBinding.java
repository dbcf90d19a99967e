/*
 * Binds the @BindView fields of DepositActivity to views from its layout and clears them again on
 * unbind. The one-argument constructor looks the views up under the activity window's decor view,
 * so it has to run after the layout has been set. Each lookup throws if the id is missing or the
 * view is not of the expected type.
 */
package com.e.yxyt.ui.card.deposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;

public class DepositActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; set to null on unbind so a second unbind can be
     * detected.
     */
    private DepositActivity target;

    public DepositActivity_ViewBinding(DepositActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DepositActivity_ViewBinding(DepositActivity target, View source) {
        this.target = target;

        // The description string is used in the exception message when this view cannot be found
        // or cast.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.depositName = Utils.findRequiredViewAsType(source, R.id.depositName, "field 'depositName'", CustomTextView.class);
        target.depositList = Utils.findRequiredViewAsType(source, R.id.depositList, "field 'depositList'", CustomListView.class);
        target.depositPay = Utils.findRequiredViewAsType(source, R.id.depositPay, "field 'depositPay'", TextView.class);
        target.depositBack = Utils.findRequiredViewAsType(source, R.id.depositBack, "field 'depositBack'", TextView.class);
        target.depositBackLay = Utils.findRequiredViewAsType(source, R.id.depositBackLay, "field 'depositBackLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DepositActivity target = this.target;
        // Calling unbind twice is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the binding is
        // released.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.depositName = null;
        target.depositList = null;
        target.depositPay = null;
        target.depositBack = null;
        target.depositBackLay = null;
    }
}
