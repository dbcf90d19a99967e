/*
 * Connects RechargeV3Activity's annotated fields to views in its layout and sends clicks on four
 * of them to onViewClicked. The two-argument constructor looks up each view by id in the source
 * view and fails if one is missing or has the wrong type. It keeps each clickable view in its own
 * field so that unbind can detach the listener later. unbind nulls the activity's view fields and
 * those listeners, and it can run only once.
 */
package com.e.yxyt.ui.v3.rechargev3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class RechargeV3Activity_ViewBinding implements Unbinder {
  private RechargeV3Activity target;

  private View viewTvMore;

  private View viewIvBack;

  private View viewTvCheck;

  private View viewBtnRecharge;

  @UiThread
  public RechargeV3Activity_ViewBinding(RechargeV3Activity target) {
    // The one-argument form searches the activity's whole window decor view, so every id must
    // exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeV3Activity_ViewBinding(final RechargeV3Activity target, View source) {
    this.target = target;

    View view;
    target.tvTopUpBalance = Utils.findRequiredViewAsType(source, R.id.tv_top_up_balance, "field 'tvTopUpBalance'", TextView.class);
    target.tvFreeBalance = Utils.findRequiredViewAsType(source, R.id.tv_free_balance, "field 'tvFreeBalance'", TextView.class);
    target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A clickable view is first found as a plain View and then cast, so the same instance both
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come in quick succession, so a
    // double tap starts onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.con6 = Utils.findRequiredViewAsType(source, R.id.con_6, "field 'con6'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ivAlarm = Utils.findRequiredViewAsType(source, R.id.iv_alarm, "field 'ivAlarm'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    viewTvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    viewBtnRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.con1 = Utils.findRequiredViewAsType(source, R.id.con_1, "field 'con1'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeV3Activity target = this.target;
    // target becomes null on the first call, so any later call throws here before touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopUpBalance = null;
    target.tvFreeBalance = null;
    target.tvWithdrawAmount = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.tv3 = null;
    target.con6 = null;
    target.ivBack = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ivAlarm = null;
    target.tv4 = null;
    target.tvCheck = null;
    target.btnRecharge = null;
    target.con1 = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity after unbind.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
  }
}
