/*
 * Binds MallShoppingCarActivity's view fields with ButterKnife: the constructor finds each
 * required view by id under a source view and assigns it to the activity, and unbind sets those
 * fields back to null. Binding must happen after the activity's layout is set, and unbind may be
 * called only once.
 */
package com.e.yxyt.ui.mall.shoppingcar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HeaderGridView;

public class MallShoppingCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private MallShoppingCarActivity target;

  public MallShoppingCarActivity_ViewBinding(MallShoppingCarActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MallShoppingCarActivity_ViewBinding(MallShoppingCarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.integralList = Utils.findRequiredViewAsType(source, R.id.integralList, "field 'integralList'", ListView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.mallShoppingImg = Utils.findRequiredViewAsType(source, R.id.mallShoppingImg, "field 'mallShoppingImg'", CheckBox.class);
    target.mallShoppingImgPrice = Utils.findRequiredViewAsType(source, R.id.mallShoppingImgPrice, "field 'mallShoppingImgPrice'", TextView.class);
    target.mallGoodsNumCar = Utils.findRequiredViewAsType(source, R.id.mallGoodsNumCar, "field 'mallGoodsNumCar'", CustomTextView.class);
    target.mallShoppingDel = Utils.findRequiredViewAsType(source, R.id.mallShoppingDel, "field 'mallShoppingDel'", TextView.class);
    target.mallGoodsAllSelelct = Utils.findRequiredViewAsType(source, R.id.mallGoods_allSelelct, "field 'mallGoodsAllSelelct'", LinearLayout.class);
    target.mallGoods_allSelelct_rl = Utils.findRequiredViewAsType(source, R.id.mallGoods_allSelelct_rl, "field 'mallGoods_allSelelct_rl'", RelativeLayout.class);
    target.shopcarRecommentGoodsGridview = Utils.findRequiredViewAsType(source, R.id.shopcar_recomment_goods_gridview, "field 'shopcarRecommentGoodsGridview'", HeaderGridView.class);
  }

  @Override
  public void unbind() {
    MallShoppingCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    // After this the activity no longer holds references to the layout's views.
    target.integralList = null;
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.mallShoppingImg = null;
    target.mallShoppingImgPrice = null;
    target.mallGoodsNumCar = null;
    target.mallShoppingDel = null;
    target.mallGoodsAllSelelct = null;
    target.mallGoods_allSelelct_rl = null;
    target.shopcarRecommentGoodsGridview = null;
  }
}
