/*
 * Connects MineRecommendFragment to its layout. The text view and image view are assigned to the
 * fragment's fields. The three action views each get a debouncing click listener that forwards to
 * onViewClicked, and they are kept in private fields so that unbind can detach those listeners.
 * unbind clears everything and can run only once.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode.fragment.minerecommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MineRecommendFragment_ViewBinding implements Unbinder {
  private MineRecommendFragment target;

  private View rlCopyRecommendCode;

  private View rtvInviteUser;

  private View rtvRecordInvite;

  public MineRecommendFragment_ViewBinding(final MineRecommendFragment target, View source) {
    this.target = target;

    View view;
    target.tvRecommendCodeText = Utils.findRequiredViewAsType(source, R.id.tv_recommend_code_text, "field 'tvRecommendCodeText'", TextView.class);
    target.ivQrcodeImg = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_img, "field 'ivQrcodeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_copy_recommend_code, "method 'onViewClicked'");
    rlCopyRecommendCode = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not, for
    // example, open two share dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_invite_user, "method 'onViewClicked'");
    rtvInviteUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_record_invite, "method 'onViewClicked'");
    rtvRecordInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineRecommendFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommendCodeText = null;
    target.ivQrcodeImg = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the fragment.
    rlCopyRecommendCode.setOnClickListener(null);
    rlCopyRecommendCode = null;
    rtvInviteUser.setOnClickListener(null);
    rtvInviteUser = null;
    rtvRecordInvite.setOnClickListener(null);
    rtvRecordInvite = null;
  }
}
