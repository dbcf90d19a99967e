/*
 * Binds the views of the goods detail screen onto the activity's fields and clears them again. The
 * first constructor searches under the window's decor view, the second under any root view it is
 * given. Each required lookup throws IllegalStateException when the id is absent or the view has
 * another type, so the layout must contain every id listed with a matching view class. unbind()
 * may succeed only once: it drops the held activity and then nulls every field it set, so the
 * activity must not use those fields afterwards.
 */
package com.e.yxyt.ui.mall.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.e.yxyt.widget.DragScrollDetailsLayout;
import com.e.yxyt.widget.flowlayout.FlowTagLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.ms.banner.Banner;

/**
 * 商品详情
 */
public class MallGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind() sets this to null, and that is how a second
   * unbind() is detected.
   */
  private MallGoodsDetailsActivity target;

  @UiThread
  public MallGoodsDetailsActivity_ViewBinding(MallGoodsDetailsActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // before this runs; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for every id below; source may be any view that contains the whole layout,
   * which is what the one-argument constructor passes in.
   */
  @UiThread
  public MallGoodsDetailsActivity_ViewBinding(MallGoodsDetailsActivity target, View source) {
    this.target = target;

    // Each line finds the view by id, checks that it is of the given class (or a subclass) and
    // assigns it; the quoted text names the field in the exception message on failure, so it must
    // change together with a field rename.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.mallGoodsBanner = Utils.findRequiredViewAsType(source, R.id.mallGoodsBanner, "field 'mallGoodsBanner'", Banner.class);
    target.mallGoodsBannerIndex = Utils.findRequiredViewAsType(source, R.id.mallGoodsBannerIndex, "field 'mallGoodsBannerIndex'", TextView.class);
    target.mallGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mallGoodsPrice, "field 'mallGoodsPrice'", CustomTextView.class);
    target.mallGoodsNoPrice = Utils.findRequiredViewAsType(source, R.id.mallGoodsNoPrice, "field 'mallGoodsNoPrice'", TextView.class);
    target.mallGoodsShare = Utils.findRequiredViewAsType(source, R.id.mallGoodsShare, "field 'mallGoodsShare'", LinearLayout.class);
    target.mallGoodsName = Utils.findRequiredViewAsType(source, R.id.mallGoodsName, "field 'mallGoodsName'", CustomTextView.class);
    target.mallGoodsSummary = Utils.findRequiredViewAsType(source, R.id.mallGoodsSummary, "field 'mallGoodsSummary'", TextView.class);
    target.discountLinearLayout = Utils.findRequiredViewAsType(source, R.id.discountLinearLayout, "field 'discountLinearLayout'", FlowTagLayout.class);
    target.mallGoodsRightSelect = Utils.findRequiredViewAsType(source, R.id.mallGoodsRightSelect, "field 'mallGoodsRightSelect'", RelativeLayout.class);
    target.mallGoodsArrowRight = Utils.findRequiredViewAsType(source, R.id.mallGoodsArrowRight, "field 'mallGoodsArrowRight'", RelativeLayout.class);
    // Field name and id differ here: the tab layout is looked up under detail_tab, not under an id
    // named after the field.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'slidingTabLayout'", CommonTabLayout.class);
    target.mallGoodsMainPage = Utils.findRequiredViewAsType(source, R.id.mallGoodsMainPage, "field 'mallGoodsMainPage'", LinearLayout.class);
    target.mallGoodsMainService = Utils.findRequiredViewAsType(source, R.id.mallGoodsMainService, "field 'mallGoodsMainService'", LinearLayout.class);
    target.mallGoodsPay = Utils.findRequiredViewAsType(source, R.id.mallGoodsPay, "field 'mallGoodsPay'", CustomTextView.class);
    target.mallGoodsAddCar = Utils.findRequiredViewAsType(source, R.id.mallGoodsAddCar, "field 'mallGoodsAddCar'", CustomTextView.class);
    target.mallListCar = Utils.findRequiredViewAsType(source, R.id.mallListCar, "field 'mallListCar'", ImageView.class);
    target.mallListBadge = Utils.findRequiredViewAsType(source, R.id.mallListBadge, "field 'mallListBadge'", TextView.class);
    target.mallGoodsNOCheapTip = Utils.findRequiredViewAsType(source, R.id.mallGoodsNOCheapTip, "field 'mallGoodsNOCheapTip'", TextView.class);
    target.mallGoodsCheapTip_ll = Utils.findRequiredViewAsType(source, R.id.mallGoodsCheapTip_ll, "field 'mallGoodsCheapTip_ll'", LinearLayout.class);
    // From here on the ids mix snake case and camel case; the quoted field text follows the Java
    // field, not the id.
    target.mallGoodsInfoPriceOfOriginal = Utils.findRequiredViewAsType(source, R.id.mallGoods_info_price_of_original, "field 'mallGoodsInfoPriceOfOriginal'", TextView.class);
    target.mallGoodsInfoCountOfGoods = Utils.findRequiredViewAsType(source, R.id.mallGoods_info_count_of_goods, "field 'mallGoodsInfoCountOfGoods'", TextView.class);
    target.mallGoodsInfoLl = Utils.findRequiredViewAsType(source, R.id.mallGoods_info_ll, "field 'mallGoodsInfoLl'", LinearLayout.class);
    target.mallGroupZoomSelectName = Utils.findRequiredViewAsType(source, R.id.mallGroupZoomSelect_name, "field 'mallGroupZoomSelectName'", TextView.class);
    target.mallGoodsZoomNumCanChoose = Utils.findRequiredViewAsType(source, R.id.mall_goods_zoom_num_can_choose, "field 'mallGoodsZoomNumCanChoose'", TextView.class);
    target.mallGoodsLackOfGroupNum = Utils.findRequiredViewAsType(source, R.id.mall_goods_lack_of_group_num, "field 'mallGoodsLackOfGroupNum'", TextView.class);
    // The countdown view in the layout must be this library class or a subclass, or the type check
    // throws.
    target.mallGoodsLackOfGroupTime = Utils.findRequiredViewAsType(source, R.id.mall_goods_lack_of_group_time, "field 'mallGoodsLackOfGroupTime'", CountdownView.class);
    target.mallGoodsGroupTimeinfoLl = Utils.findRequiredViewAsType(source, R.id.mall_goods_group_timeinfo_ll, "field 'mallGoodsGroupTimeinfoLl'", LinearLayout.class);
    target.iconArrowRight = Utils.findRequiredViewAsType(source, R.id.icon_arrow_right, "field 'iconArrowRight'", ImageView.class);
    target.mallGoodsNoPriceTip = Utils.findRequiredViewAsType(source, R.id.mallGoodsNoPrice_tip, "field 'mallGoodsNoPriceTip'", TextView.class);
    target.mallGroupZoomLl = Utils.findRequiredViewAsType(source, R.id.mallGroupZoom_ll, "field 'mallGroupZoomLl'", LinearLayout.class);
    target.mallGoodsPayPrice = Utils.findRequiredViewAsType(source, R.id.mallGoodsPay_price, "field 'mallGoodsPayPrice'", CustomTextView.class);
    target.mallGoodsAddCarPrice = Utils.findRequiredViewAsType(source, R.id.mallGoodsAddCar_price, "field 'mallGoodsAddCarPrice'", CustomTextView.class);
    target.mallGoodsPayLl = Utils.findRequiredViewAsType(source, R.id.mallGoodsPay_ll, "field 'mallGoodsPayLl'", LinearLayout.class);
    target.mallGoodsAddCarLl = Utils.findRequiredViewAsType(source, R.id.mallGoodsAddCar_ll, "field 'mallGoodsAddCarLl'", LinearLayout.class);
    target.mallGoodsSelectTypeinfo = Utils.findRequiredViewAsType(source, R.id.mallGoodsSelect_typeinfo, "field 'mallGoodsSelectTypeinfo'", TextView.class);
    target.mallGoodsDeliverInfo = Utils.findRequiredViewAsType(source, R.id.mallGoods_deliver_info, "field 'mallGoodsDeliverInfo'", TextView.class);
    target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", DragScrollDetailsLayout.class);
    // Field name and id differ again: the view with id mall_goods_lack_of_no_calculate_time is
    // stored in no_starttime_tip.
    target.no_starttime_tip = Utils.findRequiredViewAsType(source, R.id.mall_goods_lack_of_no_calculate_time, "field 'no_starttime_tip'", TextView.class);
  }

  /**
   * Meant to run on the main thread once the activity no longer needs its views; a second call
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the instance field can be cleared before the activity's fields are
    // nulled.
    MallGoodsDetailsActivity target = this.target;
    // A null target means unbind() already ran; throwing keeps a double release from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here in the same order; a binding added
    // above needs a matching line here or the view stays referenced after unbind.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.mallGoodsBanner = null;
    target.mallGoodsBannerIndex = null;
    target.mallGoodsPrice = null;
    target.mallGoodsNoPrice = null;
    target.mallGoodsShare = null;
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
    target.iconArrowRight = null;
    target.mallGoodsNoPriceTip = null;
    target.mallGroupZoomLl = null;
    target.mallGoodsPayPrice = null;
    target.mallGoodsAddCarPrice = null;
    target.mallGoodsPayLl = null;
    target.mallGoodsAddCarLl = null;
    target.mallGoodsSelectTypeinfo = null;
    target.mallGoodsDeliverInfo = null;
    target.svSwitch = null;
    target.no_starttime_tip = null;
  }
}
