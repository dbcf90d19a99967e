/*
 * Fills the fragment's view fields from a root view it is given and clears them in unbind. The
 * fields are the title bar, a search box, label/icon/wrapper triples for city, service and
 * distance, three GridViews and their FrameLayout container, a mask view, a SmartRefreshLayout
 * around the shop ListView, and an empty view. Only a constructor that takes the source view
 * exists, so the caller must pass the fragment's inflated layout.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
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

public class ShopLisPlattFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Once it is null, the bindings count as cleared and a further
   * unbind throws.
   */
  private ShopLisPlattFragment target;

  /**
   * The lookups run in the order written. The first missing id or wrong type throws, leaving
   * earlier fields assigned and later ones unset.
   */
  public ShopLisPlattFragment_ViewBinding(ShopLisPlattFragment target, View source) {
    this.target = target;

    // These six title-bar ids are the same ones the activity binding uses. Because each lookup
    // searches only the source tree it is given, these resolve inside the fragment's own layout,
    // not the activity's.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    // The search area is an ImageView, an EditText for the typed text, and the LinearLayout that
    // holds them.
    target.viewSearchTitleImg = Utils.findRequiredViewAsType(source, R.id.viewSearchTitleImg, "field 'viewSearchTitleImg'", ImageView.class);
    target.viewSearchTitleText = Utils.findRequiredViewAsType(source, R.id.viewSearchTitleText, "field 'viewSearchTitleText'", EditText.class);
    target.viewSearchTitleLay = Utils.findRequiredViewAsType(source, R.id.viewSearchTitleLay, "field 'viewSearchTitleLay'", LinearLayout.class);
    // Each filter is bound as a label TextView, a status ImageView and the LinearLayout that wraps
    // them. The same three-part pattern repeats for service and distance below.
    target.tvFilterCity = Utils.findRequiredViewAsType(source, R.id.tv_filter_city, "field 'tvFilterCity'", TextView.class);
    target.ivFilterCityStatus = Utils.findRequiredViewAsType(source, R.id.iv_filter_city_status, "field 'ivFilterCityStatus'", ImageView.class);
    target.llFilterByCity = Utils.findRequiredViewAsType(source, R.id.ll_filter_by_city, "field 'llFilterByCity'", LinearLayout.class);
    target.tvFilterService = Utils.findRequiredViewAsType(source, R.id.tv_filter_service, "field 'tvFilterService'", TextView.class);
    target.ivFilterServiceStatus = Utils.findRequiredViewAsType(source, R.id.iv_filter_service_status, "field 'ivFilterServiceStatus'", ImageView.class);
    target.llFilterByService = Utils.findRequiredViewAsType(source, R.id.ll_filter_by_service, "field 'llFilterByService'", LinearLayout.class);
    target.tvFilterDistance = Utils.findRequiredViewAsType(source, R.id.tv_filter_distance, "field 'tvFilterDistance'", TextView.class);
    target.ivFilterDistanceStatus = Utils.findRequiredViewAsType(source, R.id.iv_filter_distance_status, "field 'ivFilterDistanceStatus'", ImageView.class);
    target.llFilterByDistance = Utils.findRequiredViewAsType(source, R.id.ll_filter_by_distance, "field 'llFilterByDistance'", LinearLayout.class);
    // viewMaskBg uses findRequiredView with no class, so the lookup only checks that the id exists
    // and accepts any View type.
    target.viewMaskBg = Utils.findRequiredView(source, R.id.viewMaskBg, "field 'viewMaskBg'");
    // Three separate GridViews are bound: condition here, then service and distance after the list
    // and refresh layout. The order only affects which missing id is reported first.
    target.classConditionGrid = Utils.findRequiredViewAsType(source, R.id.classConditionGrid, "field 'classConditionGrid'", GridView.class);
    target.filterContainner = Utils.findRequiredViewAsType(source, R.id.filterContainner, "field 'filterContainner'", FrameLayout.class);
    target.fragmentShopList = Utils.findRequiredViewAsType(source, R.id.fragmentShopList, "field 'fragmentShopList'", ListView.class);
    // The type check requires that the refreshStoreList id is a SmartRefreshLayout from the scwang
    // library and not some other container.
    target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
    target.classServiceGrid = Utils.findRequiredViewAsType(source, R.id.classServiceGrid, "field 'classServiceGrid'", GridView.class);
    target.classDistanceGrid = Utils.findRequiredViewAsType(source, R.id.classDistanceGrid, "field 'classDistanceGrid'", GridView.class);
    target.titleBarLay = Utils.findRequiredViewAsType(source, R.id.titleBarLay, "field 'titleBarLay'", RelativeLayout.class);
    // emptyView must be the app's CustomEmptyView class. A plain View under this id makes the
    // lookup throw.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a repeated unbind throws rather than clearing them
    // twice. Every field the constructor assigns is set to null here, so a field added to one list
    // must also be added to the other.
    ShopLisPlattFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.viewSearchTitleImg = null;
    target.viewSearchTitleText = null;
    target.viewSearchTitleLay = null;
    target.tvFilterCity = null;
    target.ivFilterCityStatus = null;
    target.llFilterByCity = null;
    target.tvFilterService = null;
    target.ivFilterServiceStatus = null;
    target.llFilterByService = null;
    target.tvFilterDistance = null;
    target.ivFilterDistanceStatus = null;
    target.llFilterByDistance = null;
    target.viewMaskBg = null;
    target.classConditionGrid = null;
    target.filterContainner = null;
    target.fragmentShopList = null;
    target.refreshStoreList = null;
    target.classServiceGrid = null;
    target.classDistanceGrid = null;
    target.titleBarLay = null;
    target.emptyView = null;
  }
}
