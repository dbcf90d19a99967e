/*
 * Binds and releases the nine child views of a pick-row ViewHolder for ButterKnife. The
 * constructor finds each view by its layout id inside the inflated row and stores it directly in
 * the holder's field. unbind later clears all of those fields. The constructor runs first, and
 * unbind may run only once for each binding.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

public class HomePageV3PickAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that is how a second unbind is detected.
   */
  private HomePageV3PickAdapter.ViewHolder target;

  public HomePageV3PickAdapter$ViewHolder_ViewBinding(HomePageV3PickAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the row or the view is not of the given
    // class, so the layout and these types must stay in step.
    target.v3BodyPickTitleName = Utils.findRequiredViewAsType(source, R.id.v3BodyPickTitleName, "field 'v3BodyPickTitleName'", CustomTextView.class);
    target.v3BodyPickTitleMark = Utils.findRequiredViewAsType(source, R.id.v3BodyPickTitleMark, "field 'v3BodyPickTitleMark'", TextView.class);
    target.v3BodyPickTitleLayout = Utils.findRequiredViewAsType(source, R.id.v3BodyPickTitleLayout, "field 'v3BodyPickTitleLayout'", LinearLayout.class);
    target.v3PickTitleImg = Utils.findRequiredViewAsType(source, R.id.v3PickTitleImg, "field 'v3PickTitleImg'", NiceImageView.class);
    target.v3PickTopLeftImg = Utils.findRequiredViewAsType(source, R.id.v3PickTopLeftImg, "field 'v3PickTopLeftImg'", ImageView.class);
    target.v3PickTopRightImg = Utils.findRequiredViewAsType(source, R.id.v3PickTopRightImg, "field 'v3PickTopRightImg'", ImageView.class);
    target.v3PickBottomLeftImg = Utils.findRequiredViewAsType(source, R.id.v3PickBottomLeftImg, "field 'v3PickBottomLeftImg'", NiceImageView.class);
    target.v3PickBottomCImg = Utils.findRequiredViewAsType(source, R.id.v3PickBottomCImg, "field 'v3PickBottomCImg'", ImageView.class);
    target.v3PickBottomRightImg = Utils.findRequiredViewAsType(source, R.id.v3PickBottomRightImg, "field 'v3PickBottomRightImg'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    HomePageV3PickAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the holder, and a repeat call fails
    // on the check above.
    this.target = null;

    target.v3BodyPickTitleName = null;
    target.v3BodyPickTitleMark = null;
    target.v3BodyPickTitleLayout = null;
    target.v3PickTitleImg = null;
    target.v3PickTopLeftImg = null;
    target.v3PickTopRightImg = null;
    target.v3PickBottomLeftImg = null;
    target.v3PickBottomCImg = null;
    target.v3PickBottomRightImg = null;
  }
}
