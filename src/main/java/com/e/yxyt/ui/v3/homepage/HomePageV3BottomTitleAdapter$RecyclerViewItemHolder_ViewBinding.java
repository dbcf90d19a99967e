/*
 * Looks up the single title text view of a HomePageV3BottomTitleAdapter row and clears it on
 * unbind, which throws if called a second time.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class HomePageV3BottomTitleAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private HomePageV3BottomTitleAdapter.RecyclerViewItemHolder target;

  public HomePageV3BottomTitleAdapter$RecyclerViewItemHolder_ViewBinding(HomePageV3BottomTitleAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or that view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemName, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageV3BottomTitleAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
