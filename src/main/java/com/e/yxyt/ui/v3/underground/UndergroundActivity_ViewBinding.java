/*
 * Binds UndergroundActivity's eight view fields to views found by id, and nulls them again in
 * unbind. The one-argument constructor searches the activity window's decor view. The two-argument
 * form takes any root to search. A binding instance serves a single unbind.
 */
package com.e.yxyt.ui.v3.underground;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class UndergroundActivity_ViewBinding implements Unbinder {
  private UndergroundActivity target;

  public UndergroundActivity_ViewBinding(UndergroundActivity target) {
    // The decor view is the window's top view, so every id in the activity's content can be found
    // under it. The content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UndergroundActivity_ViewBinding(UndergroundActivity target, View source) {
    this.target = target;

    // Each call looks the id up under source and casts it to the declared type. It fails with an
    // exception naming the field if the view is missing or of another type, so the layout must
    // contain all eight ids.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.underList = Utils.findRequiredViewAsType(source, R.id.underList, "field 'underList'", ListView.class);
  }

  @Override
  public void unbind() {
    UndergroundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.underList = null;
  }
}
