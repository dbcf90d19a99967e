/*
 * Looks up each of the eight views that MemberEquityActivity marks with @BindView and assigns them
 * to its fields, then clears those fields on unbind. Every lookup is required: a missing id or a
 * view of the wrong class throws, and the message names the field. The one-argument constructor
 * uses the activity's decor view as the root, so it must run after the content layout has been
 * set.
 */
package com.e.yxyt.ui.v3.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;
import com.ms.banner.Banner;

public class MemberEquityActivity_ViewBinding implements Unbinder {
  private MemberEquityActivity target;

  public MemberEquityActivity_ViewBinding(MemberEquityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberEquityActivity_ViewBinding(MemberEquityActivity target, View source) {
    this.target = target;

    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.memberEquityHrad = Utils.findRequiredViewAsType(source, R.id.memberEquityHrad, "field 'memberEquityHrad'", EaseImageView.class);
    target.memberEquityName = Utils.findRequiredViewAsType(source, R.id.memberEquityName, "field 'memberEquityName'", CustomTextView.class);
    target.memberEquityLvBg = Utils.findRequiredViewAsType(source, R.id.memberEquityLvBg, "field 'memberEquityLvBg'", ImageView.class);
    target.memberEquityIntegral = Utils.findRequiredViewAsType(source, R.id.memberEquityIntegral, "field 'memberEquityIntegral'", TextView.class);
    target.memberEquityIntegralDetal = Utils.findRequiredViewAsType(source, R.id.memberEquityIntegralDetal, "field 'memberEquityIntegralDetal'", LinearLayout.class);
    // The id memberEquityPage is bound to the field mallGoodsBanner. The names differ, so renaming
    // either side must keep this pairing.
    target.mallGoodsBanner = Utils.findRequiredViewAsType(source, R.id.memberEquityPage, "field 'mallGoodsBanner'", Banner.class);
    target.integralDetailedLayout = Utils.findRequiredViewAsType(source, R.id.integralDetailedLayout, "field 'integralDetailedLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so the activity's views can still be
    // cleared below; a second call finds null and throws.
    MemberEquityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds these views, so any later use of these fields hits
    // a NullPointerException.
    target.titleGiveLog = null;
    target.memberEquityHrad = null;
    target.memberEquityName = null;
    target.memberEquityLvBg = null;
    target.memberEquityIntegral = null;
    target.memberEquityIntegralDetal = null;
    target.mallGoodsBanner = null;
    target.integralDetailedLayout = null;
  }
}
