/*
 * Connects PayCenterActivity's annotated view fields to the views in its layout and routes pay
 * button clicks to onViewClicked; unbind undoes both.
 */
package com.e.yxyt.ui.v3.paycenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.e.yxyt.R;

public class PayCenterActivity_ViewBinding implements Unbinder {
    private PayCenterActivity target;

    private View view7f090987;

    /**
     * Binds against the activity's decor view, so the content view must already be set.
     */
    public PayCenterActivity_ViewBinding(PayCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayCenterActivity_ViewBinding(final PayCenterActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong type throws at bind time,
        // and the message names the field.
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.rllTimeTick = Utils.findRequiredViewAsType(source, R.id.rll_time_tick, "field 'rllTimeTick'", RadiusLinearLayout.class);
        target.tvBookTip = Utils.findRequiredViewAsType(source, R.id.tv_book_tip, "field 'tvBookTip'", TextView.class);
        target.tv_count_time_view = Utils.findRequiredViewAsType(source, R.id.tv_count_time_view, "field 'tv_count_time_view'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_pay, "method 'onViewClicked'");
        view7f090987 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, which limits double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PayCenterActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPayMoney = null;
        target.rllTimeTick = null;
        target.tvBookTip = null;
        target.tv_count_time_view = null;
        target.recyclerView = null;

        // Removing the listener means the button no longer refers to the activity.
        view7f090987.setOnClickListener(null);
        view7f090987 = null;
    }
}
