/*
 * Extends the base list binding: super binds recyclerView and refreshLayout, then this constructor
 * adds the recommend-count text view. unbind clears its own field first and then calls
 * super.unbind for the inherited fields; a second call throws before it reaches super.
 */
package com.e.yxyt.ui.v3.recommended;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.e.yxyt.R;

public class RecommendUserListActivity_ViewBinding extends BaseQuickRecycleViewActivity_ViewBinding {
  private RecommendUserListActivity target;

  @UiThread
  public RecommendUserListActivity_ViewBinding(RecommendUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendUserListActivity_ViewBinding(RecommendUserListActivity target, View source) {
    super(target, source);

    // Keeps its own typed target, separate from the base binding's field, so that its unbind can
    // check and clear it independently.
    this.target = target;

    target.tvRecommendUserCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_user_count, "field 'tvRecommendUserCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommendUserCount = null;

    super.unbind();
  }
}
