/*
 * Wires SubmitRecommendFragment's annotated fields and click handler to the inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id, throwing if one is missing, and
 * assigns the fields. It attaches debouncing listeners to the scan row and the confirm button, and
 * both forward to onViewClicked. unbind clears the fields and listeners and may run once.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode.fragment.submitrecommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusEditText;
import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

public class SubmitRecommendFragment_ViewBinding implements Unbinder {
  private SubmitRecommendFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View llQrcodeScanView;

  /**
   * tv_input_comfirm is bound only for its click, so this is the only reference to it.
   */
  private View tvInputComfirmView;

  public SubmitRecommendFragment_ViewBinding(final SubmitRecommendFragment target, View source) {
    this.target = target;

    View view;
    target.retRecommendCodeInput = Utils.findRequiredViewAsType(source, R.id.ret_recommend_code_input, "field 'retRecommendCodeInput'", RadiusEditText.class);
    target.eivUserAvator = Utils.findRequiredViewAsType(source, R.id.eiv_user_avator, "field 'eivUserAvator'", EaseImageView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The scan row is both a field and a click target, so it is looked up untyped, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_qrcode_scan, "field 'llQrcodeScan' and method 'onViewClicked'");
    target.llQrcodeScan = Utils.castView(view, R.id.ll_qrcode_scan, "field 'llQrcodeScan'", LinearLayout.class);
    llQrcodeScanView = view;
    // DebouncingOnClickListener suppresses a click that arrives before the previous one has been
    // handled, which limits duplicate scanner launches or confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUnbindUserView = Utils.findRequiredViewAsType(source, R.id.ll_unbind_user_view, "field 'llUnbindUserView'", LinearLayout.class);
    target.llBindedUserView = Utils.findRequiredViewAsType(source, R.id.ll_binded_user_view, "field 'llBindedUserView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input_comfirm, "method 'onViewClicked'");
    tvInputComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitRecommendFragment target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retRecommendCodeInput = null;
    target.eivUserAvator = null;
    target.tvUserPhone = null;
    target.tvUserName = null;
    target.tvDesc = null;
    target.llQrcodeScan = null;
    target.llUnbindUserView = null;
    target.llBindedUserView = null;

    // Removing the listeners drops their captured reference to the fragment.
    llQrcodeScanView.setOnClickListener(null);
    llQrcodeScanView = null;
    tvInputComfirmView.setOnClickListener(null);
    tvInputComfirmView = null;
  }
}
