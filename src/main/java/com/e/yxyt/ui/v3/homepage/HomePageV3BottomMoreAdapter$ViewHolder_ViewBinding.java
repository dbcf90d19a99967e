/*
 * Wires the four views of one bottom-more row into a HomePageV3BottomMoreAdapter.ViewHolder and
 * clears them again. The constructor runs when the holder calls ButterKnife.bind, and unbind may
 * be called only once after that.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class HomePageV3BottomMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageV3BottomMoreAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view found is of another type, so the
   * layout must hold all four ids.
   */
  public HomePageV3BottomMoreAdapter$ViewHolder_ViewBinding(HomePageV3BottomMoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bottomMoreOtherName = Utils.findRequiredViewAsType(source, R.id.bottomMoreOtherName, "field 'bottomMoreOtherName'", TextView.class);
    target.bottomMoreOtherScp = Utils.findRequiredViewAsType(source, R.id.bottomMoreOtherScp, "field 'bottomMoreOtherScp'", TextView.class);
    target.bottomMoreOtherBg = Utils.findRequiredViewAsType(source, R.id.bottomMoreOtherBg, "field 'bottomMoreOtherBg'", ImageView.class);
    target.bottomOtherBg = Utils.findRequiredViewAsType(source, R.id.bottomOtherBg, "field 'bottomOtherBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Setting target to null before clearing the fields makes a second unbind throw instead of
    // silently running again.
    HomePageV3BottomMoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomMoreOtherName = null;
    target.bottomMoreOtherScp = null;
    target.bottomMoreOtherBg = null;
    target.bottomOtherBg = null;
  }
}
