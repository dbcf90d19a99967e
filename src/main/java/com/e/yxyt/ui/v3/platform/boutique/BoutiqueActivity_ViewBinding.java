/*
 * Connects BoutiqueActivity's view fields to the views in its layout and releases them again. Each
 * field is looked up by its resource id under a root view and cast to the field's declared type.
 * unbind sets every field to null, so the activity no longer holds the views.
 */
package com.e.yxyt.ui.v3.platform.boutique;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BoutiqueActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null after unbind.
   */
  private BoutiqueActivity target;

  public BoutiqueActivity_ViewBinding(BoutiqueActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view, so the layout
    // must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  public BoutiqueActivity_ViewBinding(BoutiqueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type, and
    // the quoted field name appears in that error.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.viewSearchTitleImg = Utils.findRequiredViewAsType(source, R.id.viewSearchTitleImg, "field 'viewSearchTitleImg'", ImageView.class);
    target.viewSearchTitleText = Utils.findRequiredViewAsType(source, R.id.viewSearchTitleText, "field 'viewSearchTitleText'", EditText.class);
    target.viewSearchTitleLay = Utils.findRequiredViewAsType(source, R.id.viewSearchTitleLay, "field 'viewSearchTitleLay'", LinearLayout.class);
    target.fragmentBaseListRecycleview = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_recycleview, "field 'fragmentBaseListRecycleview'", GridView.class);
    target.activityAddressManagerEmptyview = Utils.findRequiredViewAsType(source, R.id.activity_address_manager_emptyview, "field 'activityAddressManagerEmptyview'", CustomEmptyView.class);
    target.fragmentBaseListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_refreshLayout, "field 'fragmentBaseListRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BoutiqueActivity target = this.target;
    // A second unbind call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding keeps no reference to the activity.
    this.target = null;

    // Every field bound in the constructor is reset here, so a newly bound field needs a matching
    // line in both places.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.viewSearchTitleImg = null;
    target.viewSearchTitleText = null;
    target.viewSearchTitleLay = null;
    target.fragmentBaseListRecycleview = null;
    target.activityAddressManagerEmptyview = null;
    target.fragmentBaseListRefreshLayout = null;
  }
}
