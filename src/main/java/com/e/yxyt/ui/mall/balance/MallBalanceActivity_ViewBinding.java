/*
 * Connects the balance screen's view fields to the widgets in its layout, and later releases them.
 * Each constructor fills every listed field of the given MallBalanceActivity by looking up an ID
 * under a root view. unbind clears the same fields again. The binding holds the activity in target
 * between those two calls, and unbind may run only once for each binding.
 */
package com.e.yxyt.ui.mall.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class MallBalanceActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value here marks the binding as
     * already cleared, which is what the check in unbind tests.
     */
    private MallBalanceActivity target;

    public MallBalanceActivity_ViewBinding(MallBalanceActivity target) {
        // Uses the window's decor view as the search root, so every ID is looked up across the
        // whole window. The activity's content view must already be set, or the required lookups
        // below fail.
        this(target, target.getWindow().getDecorView());
    }

    public MallBalanceActivity_ViewBinding(MallBalanceActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view by ID under source and casts it to the
        // given class. A missing ID or a view of another type makes ButterKnife throw
        // IllegalStateException, with the quoted field text in the message, so construction never
        // leaves a field silently null.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.takeDeliveryName = Utils.findRequiredViewAsType(source, R.id.takeDeliveryName, "field 'takeDeliveryName'", TextView.class);
        target.takeDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.takeDeliveryPhone, "field 'takeDeliveryPhone'", TextView.class);
        target.takeDeliveryAddr = Utils.findRequiredViewAsType(source, R.id.takeDeliveryAddr, "field 'takeDeliveryAddr'", TextView.class);
        target.takeDeliveryEditAddr = Utils.findRequiredViewAsType(source, R.id.takeDeliveryEditAddr, "field 'takeDeliveryEditAddr'", RelativeLayout.class);
        target.takeDeliveryEditLayout = Utils.findRequiredViewAsType(source, R.id.takeDeliveryEditLayout, "field 'takeDeliveryEditLayout'", RelativeLayout.class);
        target.balanceList = Utils.findRequiredViewAsType(source, R.id.balanceList, "field 'balanceList'", ListView.class);
        target.takeDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.takeDeliveryPrice, "field 'takeDeliveryPrice'", CustomTextView.class);
        target.takeDelivery = Utils.findRequiredViewAsType(source, R.id.takeDelivery, "field 'takeDelivery'", CustomTextView.class);
        target.takeDeliveryGoodsAddr = Utils.findRequiredViewAsType(source, R.id.takeDeliveryGoodsAddr, "field 'takeDeliveryGoodsAddr'", TextView.class);
        target.takeDelivery_ll = Utils.findRequiredViewAsType(source, R.id.takeDelivery_ll, "field 'takeDelivery_ll'", LinearLayout.class);
        target.balanceGroupTipLl = Utils.findRequiredViewAsType(source, R.id.balance_group_tip_ll, "field 'balanceGroupTipLl'", LinearLayout.class);
        target.takeDeliveryAddrTip = Utils.findRequiredViewAsType(source, R.id.takeDeliveryAddr_tip, "field 'takeDeliveryAddrTip'", TextView.class);
        target.group_info_view = Utils.findRequiredViewAsType(source, R.id.group_info_view, "field 'group_info_view'", RelativeLayout.class);
        target.ll_address_tip = Utils.findRequiredViewAsType(source, R.id.ll_address_tip, "field 'll_address_tip'", TextView.class);
        target.grop_info_count_totle = Utils.findRequiredViewAsType(source, R.id.grop_info_count_totle, "field 'grop_info_count_totle'", TextView.class);
        // local_pay_view is looked up by the service_desc ID and kept as a plain View, so no type
        // check is made for it.
        target.local_pay_view = Utils.findRequiredView(source, R.id.service_desc, "field 'local_pay_view'");
        target.ll_nromal_pay_view = Utils.findRequiredViewAsType(source, R.id.ll_nromal_pay_view, "field 'll_nromal_pay_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing the field lets the fields below still be
        // reached. A second unbind finds null here and throws.
        MallBalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view drops the activity's references to the window's widgets once the
        // binding is released.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.takeDeliveryName = null;
        target.takeDeliveryPhone = null;
        target.takeDeliveryAddr = null;
        target.takeDeliveryEditAddr = null;
        target.takeDeliveryEditLayout = null;
        target.balanceList = null;
        target.takeDeliveryPrice = null;
        target.takeDelivery = null;
        target.takeDeliveryGoodsAddr = null;
        target.takeDelivery_ll = null;
        target.balanceGroupTipLl = null;
        target.takeDeliveryAddrTip = null;
        target.group_info_view = null;
        target.ll_address_tip = null;
        target.grop_info_count_totle = null;
        target.local_pay_view = null;
        target.ll_nromal_pay_view = null;
    }
}
