/*
 * Binds the five views of a bottom-grid cell holder by resource id when constructed and releases
 * them on unbind. Each id must exist under the source view with a type assignable to its field, or
 * the lookup throws with the quoted field description. The holder is a plain object rather than a
 * RecyclerView holder, so binding works on any inflated cell view.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.NiceImageView;

public class HomePageV3BottomGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageV3BottomGridAdapter.ViewHolder target;

  public HomePageV3BottomGridAdapter$ViewHolder_ViewBinding(HomePageV3BottomGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemv3MealNameBg = Utils.findRequiredViewAsType(source, R.id.itemv3MealNameBg, "field 'itemv3MealNameBg'", NiceImageView.class);
    target.itemv3MealName = Utils.findRequiredViewAsType(source, R.id.itemv3MealName, "field 'itemv3MealName'", TextView.class);
    target.itemv3MealPrice = Utils.findRequiredViewAsType(source, R.id.itemv3MealPrice, "field 'itemv3MealPrice'", TextView.class);
    target.itemv3MealOrgPrice = Utils.findRequiredViewAsType(source, R.id.itemv3MealOrgPrice, "field 'itemv3MealOrgPrice'", TextView.class);
    target.gotoDetalLay = Utils.findRequiredViewAsType(source, R.id.gotoDetalLay, "field 'gotoDetalLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageV3BottomGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first makes a repeated unbind throw at the check above.
    this.target = null;

    target.itemv3MealNameBg = null;
    target.itemv3MealName = null;
    target.itemv3MealPrice = null;
    target.itemv3MealOrgPrice = null;
    target.gotoDetalLay = null;
  }
}
