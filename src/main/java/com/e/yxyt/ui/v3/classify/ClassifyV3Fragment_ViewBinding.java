/*
 * Connects the fragment's view fields to views inside an inflated layout and later clears them.
 * The constructor looks up each id in source, casts it to the field's type and assigns it to the
 * fragment. unbind nulls the same fields and can succeed only once per binding object.
 */
package com.e.yxyt.ui.v3.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyV3Fragment_ViewBinding implements Unbinder {
  private ClassifyV3Fragment target;

  /**
   * source must be the inflated layout root that contains every listed id.
   */
  public ClassifyV3Fragment_ViewBinding(ClassifyV3Fragment target, View source) {
    this.target = target;

    // If the id is absent from source, or the view is of the wrong type, this throws an
    // IllegalStateException. The quoted field name appears in that message.
    target.goodTypeNameRecycleview = Utils.findRequiredViewAsType(source, R.id.good_type_name_recycleview, "field 'goodTypeNameRecycleview'", ListView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.mall_sort_empty_ll_view, "field 'empty_view'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.empty_tip_text = Utils.findRequiredViewAsType(source, R.id.mall_sort_empty_tiptext_view, "field 'empty_tip_text'", TextView.class);
    target.mallListCar = Utils.findRequiredViewAsType(source, R.id.mallListCar, "field 'mallListCar'", ImageView.class);
    target.mallListBadge = Utils.findRequiredViewAsType(source, R.id.mallListBadge, "field 'mallListBadge'", TextView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.emptyNetBtn = Utils.findRequiredViewAsType(source, R.id.emptyNetBtn, "field 'emptyNetBtn'", TextView.class);
    target.emptyNet = Utils.findRequiredViewAsType(source, R.id.emptyNet, "field 'emptyNet'", RelativeLayout.class);
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_container_view, "field 'main_view'", RelativeLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.goodServviceGrid = Utils.findRequiredViewAsType(source, R.id.goodServviceGrid, "field 'goodServviceGrid'", CustomGridView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'emptyImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassifyV3Fragment target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this object no longer references the fragment once unbinding
    // starts.
    this.target = null;

    // After this, the fragment's view fields are null, so any code touching them later (for
    // example a late network callback) sees null instead of the old views.
    target.goodTypeNameRecycleview = null;
    target.empty_view = null;
    target.refreshLayout = null;
    target.layoutTitle = null;
    target.empty_tip_text = null;
    target.mallListCar = null;
    target.mallListBadge = null;
    target.emptyText = null;
    target.emptyNetBtn = null;
    target.emptyNet = null;
    target.main_view = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.goodServviceGrid = null;
    target.emptyImg = null;
  }
}
