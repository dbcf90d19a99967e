/*
 * Binds the views of MallGoodsDetailsActivity2 for Butterknife. The constructor looks up each view
 * by resource ID under a source view and assigns it to the matching field of the activity, and
 * unbind later sets every one of those fields back to null. The fields cover the banner and price
 * area, discount labels, selection rows, tab bar and ViewPager, the bottom pay and cart buttons,
 * and the group-buy progress, countdown and member list. Construction must come after the
 * activity's layout is in place, and each binder can be unbound only once.
 */
package com.e.yxyt.ui.mall.details.newdetail;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.LabelsView;
import com.flyco.tablayout.CommonTabLayout;
import com.ms.banner.Banner;

public class MallGoodsDetailsActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled is the only state the binder keeps; once it is null, the
   * bindings count as cleared.
   */
  private MallGoodsDetailsActivity2 target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found. The window must already hold the inflated layout, or the lookups below fail.
   */
  public MallGoodsDetailsActivity2_ViewBinding(MallGoodsDetailsActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the ID is absent under source or the view is not of
   * the given class, and the quoted string names the field in that error. Lookups run top to
   * bottom, so a failure leaves earlier fields assigned and later ones untouched.
   */
  public MallGoodsDetailsActivity2_ViewBinding(MallGoodsDetailsActivity2 target, View source) {
    this.target = target;

    target.mallGoodsBanner = Utils.findRequiredViewAsType(source, R.id.mallGoodsBanner, "field 'mallGoodsBanner'", Banner.class);
    target.mallGoodsBannerIndex = Utils.findRequiredViewAsType(source, R.id.mallGoodsBannerIndex, "field 'mallGoodsBannerIndex'", TextView.class);
    // Price, name and pay fields are typed as CustomTextView, so the layout must use that widget
    // at these IDs, not a plain TextView.
    target.mallGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mallGoodsPrice, "field 'mallGoodsPrice'", CustomTextView.class);
    target.mallGoodsNoPrice = Utils.findRequiredViewAsType(source, R.id.mallGoodsNoPrice, "field 'mallGoodsNoPrice'", TextView.class);
    target.mallGoodsName = Utils.findRequiredViewAsType(source, R.id.mallGoodsName, "field 'mallGoodsName'", CustomTextView.class);
    target.mallGoodsSummary = Utils.findRequiredViewAsType(source, R.id.mallGoodsSummary, "field 'mallGoodsSummary'", TextView.class);
    // discountLinearLayout is bound as a LabelsView despite its name; the type checked follows the
    // class argument, not the field name.
    target.discountLinearLayout = Utils.findRequiredViewAsType(source, R.id.discountLinearLayout, "field 'discountLinearLayout'", LabelsView.class);
    target.mallGoodsRightSelect = Utils.findRequiredViewAsType(source, R.id.mallGoodsRightSelect, "field 'mallGoodsRightSelect'", RelativeLayout.class);
    target.mallGoodsArrowRight = Utils.findRequiredViewAsType(source, R.id.mallGoodsArrowRight, "field 'mallGoodsArrowRight'", RelativeLayout.class);
    // Field and ID names differ here: slidingTabLayout comes from detail_tab and must be a
    // CommonTabLayout.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'slidingTabLayout'", CommonTabLayout.class);
    target.mallGoodsMainPage = Utils.findRequiredViewAsType(source, R.id.mallGoodsMainPage, "field 'mallGoodsMainPage'", LinearLayout.class);
    target.mallGoodsMainService = Utils.findRequiredViewAsType(source, R.id.mallGoodsMainService, "field 'mallGoodsMainService'", LinearLayout.class);
    target.mallGoodsPay = Utils.findRequiredViewAsType(source, R.id.mallGoodsPay, "field 'mallGoodsPay'", CustomTextView.class);
    target.mallGoodsAddCar = Utils.findRequiredViewAsType(source, R.id.mallGoodsAddCar, "field 'mallGoodsAddCar'", CustomTextView.class);
    target.mallListCar = Utils.findRequiredViewAsType(source, R.id.mallListCar, "field 'mallListCar'", ImageView.class);
    target.mallListBadge = Utils.findRequiredViewAsType(source, R.id.mallListBadge, "field 'mallListBadge'", TextView.class);
    target.mallGoodsNOCheapTip = Utils.findRequiredViewAsType(source, R.id.mallGoodsNOCheapTip, "field 'mallGoodsNOCheapTip'", TextView.class);
    target.mallGoodsCheapTip_ll = Utils.findRequiredViewAsType(source, R.id.mallGoodsCheapTip_ll, "field 'mallGoodsCheapTip_ll'", LinearLayout.class);
    // IDs with underscores map to camel-case fields, so renaming either side means updating this
    // mapping as well.
    target.mallGoodsInfoPriceOfOriginal = Utils.findRequiredViewAsType(source, R.id.mallGoods_info_price_of_original, "field 'mallGoodsInfoPriceOfOriginal'", TextView.class);
    target.mallGoodsInfoCountOfGoods = Utils.findRequiredViewAsType(source, R.id.mallGoods_info_count_of_goods, "field 'mallGoodsInfoCountOfGoods'", TextView.class);
    target.mallGoodsInfoLl = Utils.findRequiredViewAsType(source, R.id.mallGoods_info_ll, "field 'mallGoodsInfoLl'", LinearLayout.class);
    target.mallGroupZoomSelectName = Utils.findRequiredViewAsType(source, R.id.mallGroupZoomSelect_name, "field 'mallGroupZoomSelectName'", TextView.class);
    target.mallGoodsZoomNumCanChoose = Utils.findRequiredViewAsType(source, R.id.mall_goods_zoom_num_can_choose, "field 'mallGoodsZoomNumCanChoose'", TextView.class);
    target.mallGoodsLackOfGroupNum = Utils.findRequiredViewAsType(source, R.id.mall_goods_lack_of_group_num, "field 'mallGoodsLackOfGroupNum'", TextView.class);
    // The group countdown must be a CountdownView, not a TextView like its neighbours.
    target.mallGoodsLackOfGroupTime = Utils.findRequiredViewAsType(source, R.id.mall_goods_lack_of_group_time, "field 'mallGoodsLackOfGroupTime'", CountdownView.class);
    target.mallGoodsGroupTimeinfoLl = Utils.findRequiredViewAsType(source, R.id.mall_goods_group_timeinfo_ll, "field 'mallGoodsGroupTimeinfoLl'", LinearLayout.class);
    target.mallGoodsNoPriceTip = Utils.findRequiredViewAsType(source, R.id.mallGoodsNoPrice_tip, "field 'mallGoodsNoPriceTip'", TextView.class);
    target.mallGroupZoomLl = Utils.findRequiredViewAsType(source, R.id.mallGroupZoom_ll, "field 'mallGroupZoomLl'", LinearLayout.class);
    target.mallGoodsPayPrice = Utils.findRequiredViewAsType(source, R.id.mallGoodsPay_price, "field 'mallGoodsPayPrice'", CustomTextView.class);
    target.mallGoodsAddCarPrice = Utils.findRequiredViewAsType(source, R.id.mallGoodsAddCar_price, "field 'mallGoodsAddCarPrice'", CustomTextView.class);
    target.mallGoodsPayLl = Utils.findRequiredViewAsType(source, R.id.mallGoodsPay_ll, "field 'mallGoodsPayLl'", LinearLayout.class);
    target.mallGoodsAddCarLl = Utils.findRequiredViewAsType(source, R.id.mallGoodsAddCar_ll, "field 'mallGoodsAddCarLl'", LinearLayout.class);
    target.mallGoodsSelectTypeinfo = Utils.findRequiredViewAsType(source, R.id.mallGoodsSelect_typeinfo, "field 'mallGoodsSelectTypeinfo'", TextView.class);
    target.mallGoodsDeliverInfo = Utils.findRequiredViewAsType(source, R.id.mallGoods_deliver_info, "field 'mallGoodsDeliverInfo'", TextView.class);
    // viewPager is read from the lower-case viewpager ID.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.gropInfoCountTotle = Utils.findRequiredViewAsType(source, R.id.grop_info_count_totle, "field 'gropInfoCountTotle'", TextView.class);
    target.gropInfoDescripte = Utils.findRequiredViewAsType(source, R.id.grop_info_descripte, "field 'gropInfoDescripte'", RelativeLayout.class);
    target.gropInfoCountProgress = Utils.findRequiredViewAsType(source, R.id.grop_info_count_progress, "field 'gropInfoCountProgress'", TextView.class);
    target.gropInfoLookemore = Utils.findRequiredViewAsType(source, R.id.grop_info_lookemore, "field 'gropInfoLookemore'", TextView.class);
    target.gropInfoMore = Utils.findRequiredViewAsType(source, R.id.grop_info_more, "field 'gropInfoMore'", LinearLayout.class);
    target.groupInfoRecycleview = Utils.findRequiredViewAsType(source, R.id.group_info_recycleview, "field 'groupInfoRecycleview'", RecyclerView.class);
    target.itemGroupPeopleListView = Utils.findRequiredViewAsType(source, R.id.item_group_people_list_view, "field 'itemGroupPeopleListView'", LinearLayout.class);
    // findRequiredView does no type check, so group_view is bound as a plain View.
    target.group_view = Utils.findRequiredView(source, R.id.group_info_view, "field 'group_view'");
    target.gropInfoLookemore_img = Utils.findRequiredViewAsType(source, R.id.grop_info_lookemore_img, "field 'gropInfoLookemore_img'", ImageView.class);
    // Field name no_starttime_tip does not follow its ID, mall_goods_lack_of_no_calculate_time.
    target.no_starttime_tip = Utils.findRequiredViewAsType(source, R.id.mall_goods_lack_of_no_calculate_time, "field 'no_starttime_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the binder's own field be cleared before the activity's view
    // fields are released.
    MallGoodsDetailsActivity2 target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference leaves the activity holding no views from this binder; any of
    // these fields read after unbind is null.
    target.mallGoodsBanner = null;
    target.mallGoodsBannerIndex = null;
    target.mallGoodsPrice = null;
    target.mallGoodsNoPrice = null;
    target.mallGoodsName = null;
    target.mallGoodsSummary = null;
    target.discountLinearLayout = null;
    target.mallGoodsRightSelect = null;
    target.mallGoodsArrowRight = null;
    target.slidingTabLayout = null;
    target.mallGoodsMainPage = null;
    target.mallGoodsMainService = null;
    target.mallGoodsPay = null;
    target.mallGoodsAddCar = null;
    target.mallListCar = null;
    target.mallListBadge = null;
    target.mallGoodsNOCheapTip = null;
    target.mallGoodsCheapTip_ll = null;
    target.mallGoodsInfoPriceOfOriginal = null;
    target.mallGoodsInfoCountOfGoods = null;
    target.mallGoodsInfoLl = null;
    target.mallGroupZoomSelectName = null;
    target.mallGoodsZoomNumCanChoose = null;
    target.mallGoodsLackOfGroupNum = null;
    target.mallGoodsLackOfGroupTime = null;
    target.mallGoodsGroupTimeinfoLl = null;
    target.mallGoodsNoPriceTip = null;
    target.mallGroupZoomLl = null;
    target.mallGoodsPayPrice = null;
    target.mallGoodsAddCarPrice = null;
    target.mallGoodsPayLl = null;
    target.mallGoodsAddCarLl = null;
    target.mallGoodsSelectTypeinfo = null;
    target.mallGoodsDeliverInfo = null;
    target.viewPager = null;
    target.gropInfoCountTotle = null;
    target.gropInfoDescripte = null;
    target.gropInfoCountProgress = null;
    target.gropInfoLookemore = null;
    target.gropInfoMore = null;
    target.groupInfoRecycleview = null;
    target.itemGroupPeopleListView = null;
    target.group_view = null;
    target.gropInfoLookemore_img = null;
    // unbind clears the same 45 fields that the constructor assigns, so a field added to one list
    // must be added to the other.
    target.no_starttime_tip = null;
  }
}
