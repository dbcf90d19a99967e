/*
 * Binds the seven views of a body-card holder by resource id when constructed and releases them on
 * unbind. The constructor looks up each id under the given source view and casts it to the field's
 * declared type, so the layout must contain every id with a compatible view. unbind takes the
 * target, clears the stored reference and then nulls each field.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomePageV3BodysAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageV3BodysAdapter.ViewHolder target;

  public HomePageV3BodysAdapter$ViewHolder_ViewBinding(HomePageV3BodysAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the error ButterKnife raises when an id is
    // missing or has the wrong type.
    target.v3BodyCarTitleName = Utils.findRequiredViewAsType(source, R.id.v3BodyCarTitleName, "field 'v3BodyCarTitleName'", CustomTextView.class);
    target.v3BodyCarTitleMark = Utils.findRequiredViewAsType(source, R.id.v3BodyCarTitleMark, "field 'v3BodyCarTitleMark'", TextView.class);
    target.v3BodyCarTitleImg = Utils.findRequiredViewAsType(source, R.id.v3BodyCarTitleImg, "field 'v3BodyCarTitleImg'", SimpleDraweeView.class);
    target.v3BodyCarTopLeftImg = Utils.findRequiredViewAsType(source, R.id.v3BodyCarTopLeftImg, "field 'v3BodyCarTopLeftImg'", ImageView.class);
    target.v3BodyCarTopRightImg = Utils.findRequiredViewAsType(source, R.id.v3BodyCarTopRightImg, "field 'v3BodyCarTopRightImg'", ImageView.class);
    target.v3BodyCarBottomLeftImg = Utils.findRequiredViewAsType(source, R.id.v3BodyCarBottomLeftImg, "field 'v3BodyCarBottomLeftImg'", NiceImageView.class);
    target.v3BodyCarBottomRightImg = Utils.findRequiredViewAsType(source, R.id.v3BodyCarBottomRightImg, "field 'v3BodyCarBottomRightImg'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    HomePageV3BodysAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second unbind hits the check above and throws
    // instead of running again.
    this.target = null;

    target.v3BodyCarTitleName = null;
    target.v3BodyCarTitleMark = null;
    target.v3BodyCarTitleImg = null;
    target.v3BodyCarTopLeftImg = null;
    target.v3BodyCarTopRightImg = null;
    target.v3BodyCarBottomLeftImg = null;
    target.v3BodyCarBottomRightImg = null;
  }
}
