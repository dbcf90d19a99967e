/*
 * Connects each @BindView field of UseServiceCardActivity to its view. The constructor looks up
 * every id under the source view and stores the view in the activity's field, and unbind sets them
 * all back to null. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * another type, so the activity's layout must contain all thirteen ids with the types listed.
 */
package com.e.yxyt.ui.v3.platform.useservicecard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UseServiceCardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is what makes a second unbind throw.
   */
  private UseServiceCardActivity target;

  public UseServiceCardActivity_ViewBinding(UseServiceCardActivity target) {
    // With no explicit root, the lookups search the whole window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UseServiceCardActivity_ViewBinding(UseServiceCardActivity target, View source) {
    this.target = target;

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
    target.fragmentShopList = Utils.findRequiredViewAsType(source, R.id.fragmentShopList, "field 'fragmentShopList'", ListView.class);
    target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    UseServiceCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    // Any use of these fields after unbind gets null.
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
    target.fragmentShopList = null;
    target.refreshStoreList = null;
    target.emptyView = null;
  }
}
