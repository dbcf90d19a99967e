/*
 * Looks up the activity's four views by id and assigns them to its fields, then clears those
 * fields on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. findRequiredViewAsType fails at once when an id is missing or the view
 * has the wrong type.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class RecommendCodeActivity_ViewBinding implements Unbinder {
  private RecommendCodeActivity target;

  public RecommendCodeActivity_ViewBinding(RecommendCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendCodeActivity_ViewBinding(RecommendCodeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rbMineRecommend = Utils.findRequiredViewAsType(source, R.id.rb_mine_recommend, "field 'rbMineRecommend'", RadioButton.class);
    target.rbSubmitRecommend = Utils.findRequiredViewAsType(source, R.id.rb_submit_recommend, "field 'rbSubmitRecommend'", RadioButton.class);
    target.tgGroup = Utils.findRequiredViewAsType(source, R.id.tg_group, "field 'tgGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RecommendCodeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rbMineRecommend = null;
    target.rbSubmitRecommend = null;
    target.tgGroup = null;
  }
}
