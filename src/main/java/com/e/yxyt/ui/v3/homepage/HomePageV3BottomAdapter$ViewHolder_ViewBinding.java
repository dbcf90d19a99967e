/*
 * Binds the four views of a bottom-section holder by resource id when constructed and releases
 * them on unbind. Each id must exist under the source view with a type assignable to its field, or
 * the lookup throws using the quoted field description. unbind clears the stored target before
 * nulling the fields, so calling it twice throws IllegalStateException instead of repeating the
 * work.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;

public class HomePageV3BottomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageV3BottomAdapter.ViewHolder target;

  public HomePageV3BottomAdapter$ViewHolder_ViewBinding(HomePageV3BottomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.v3MealName = Utils.findRequiredViewAsType(source, R.id.v3MealName, "field 'v3MealName'", CustomTextView.class);
    target.v3MealNameMore = Utils.findRequiredViewAsType(source, R.id.v3MealNameMore, "field 'v3MealNameMore'", LinearLayout.class);
    target.v3MealGrid = Utils.findRequiredViewAsType(source, R.id.v3MealGrid, "field 'v3MealGrid'", CustomGridView.class);
    target.v3MealNameMoreText = Utils.findRequiredViewAsType(source, R.id.v3MealNameMoreText, "field 'v3MealNameMoreText'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageV3BottomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v3MealName = null;
    target.v3MealNameMore = null;
    target.v3MealGrid = null;
    target.v3MealNameMoreText = null;
  }
}
