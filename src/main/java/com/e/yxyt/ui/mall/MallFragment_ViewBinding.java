/*
 * Connects MallFragment's view fields to the views of its layout. The constructor looks up each
 * view by id in the given root with its expected type, and unbind clears those fields again. The
 * quoted field names appear in the error raised when a required view is missing or has a different
 * type. One binding serves one target, and unbind may be called at most once.
 */
package com.e.yxyt.ui.mall;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here at once instead of
   * leaving a null field behind.
   */
  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.mallList = Utils.findRequiredViewAsType(source, R.id.mallList, "field 'mallList'", ListView.class);
    target.refreshMallList = Utils.findRequiredViewAsType(source, R.id.refreshMallList, "field 'refreshMallList'", SmartRefreshLayout.class);
    target.mallListCar = Utils.findRequiredViewAsType(source, R.id.mallListCar, "field 'mallListCar'", ImageView.class);
    target.mallListBadge = Utils.findRequiredViewAsType(source, R.id.mallListBadge, "field 'mallListBadge'", TextView.class);
    target.emptyNetOK = Utils.findRequiredViewAsType(source, R.id.emptyNetOK, "field 'emptyNetOK'", RelativeLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.emptyNetBtn = Utils.findRequiredViewAsType(source, R.id.emptyNetBtn, "field 'emptyNetBtn'", TextView.class);
    target.emptyNet = Utils.findRequiredViewAsType(source, R.id.emptyNet, "field 'emptyNet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to its old view tree.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.mallList = null;
    target.refreshMallList = null;
    target.mallListCar = null;
    target.mallListBadge = null;
    target.emptyNetOK = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyNetBtn = null;
    target.emptyNet = null;
  }
}
