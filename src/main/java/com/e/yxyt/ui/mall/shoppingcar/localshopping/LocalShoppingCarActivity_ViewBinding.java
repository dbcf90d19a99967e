/*
 * Binds the views of a LocalShoppingCarActivity and releases them again, under ButterKnife's
 * Unbinder contract. The two-argument constructor finds each view by its R.id under the given root
 * and stores it in the matching activity field. unbind later sets those same twelve fields back to
 * null. The one-argument constructor uses the activity window's decor view as the root, so it only
 * finds the views once the activity's content view has been set.
 */
package com.e.yxyt.ui.mall.shoppingcar.localshopping;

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
import com.e.yxyt.widget.OrderEmptyView;

public class LocalShoppingCarActivity_ViewBinding implements Unbinder {
  private LocalShoppingCarActivity target;

  public LocalShoppingCarActivity_ViewBinding(LocalShoppingCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws an exception naming the field if an id is missing or its
   * view has another type. The layout must therefore contain every id listed here, with the
   * matching class.
   */
  public LocalShoppingCarActivity_ViewBinding(LocalShoppingCarActivity target, View source) {
    this.target = target;

    target.iv_saoyi_sao = Utils.findRequiredViewAsType(source, R.id.iv_saoyi_sao, "field 'iv_saoyi_sao'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.integralList = Utils.findRequiredViewAsType(source, R.id.integralList, "field 'integralList'", ListView.class);
    target.mallShoppingImg = Utils.findRequiredViewAsType(source, R.id.mallShoppingImg, "field 'mallShoppingImg'", CheckBox.class);
    target.mallShoppingImgPrice = Utils.findRequiredViewAsType(source, R.id.mallShoppingImgPrice, "field 'mallShoppingImgPrice'", TextView.class);
    target.mallGoodsNumCar = Utils.findRequiredViewAsType(source, R.id.mallGoodsNumCar, "field 'mallGoodsNumCar'", CustomTextView.class);
    // Field names do not always match ids here: mEmptyview reads oev_emptyview, content reads
    // ll_content, and mallGoodsAllSelelct reads mallGoods_allSelelct.
    target.mEmptyview = Utils.findRequiredViewAsType(source, R.id.oev_emptyview, "field 'mEmptyview'", OrderEmptyView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'content'", LinearLayout.class);
    target.mallGoodsAllSelelct = Utils.findRequiredViewAsType(source, R.id.mallGoods_allSelelct, "field 'mallGoodsAllSelelct'", LinearLayout.class);
    target.mallGoods_allSelelct_rl = Utils.findRequiredViewAsType(source, R.id.mallGoods_allSelelct_rl, "field 'mallGoods_allSelelct_rl'", RelativeLayout.class);
    target.shopcarRecommentGoodsGridview = Utils.findRequiredViewAsType(source, R.id.shopcar_recomment_goods_gridview, "field 'shopcarRecommentGoodsGridview'", HeaderGridView.class);
    target.ll_saoyisao_cardview = Utils.findRequiredViewAsType(source, R.id.ll_saoyisao_cardview, "field 'll_saoyisao_cardview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocalShoppingCarActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call. Clearing it
    // before the fields are nulled is what makes this check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_saoyi_sao = null;
    target.iv_home = null;
    target.integralList = null;
    target.mallShoppingImg = null;
    target.mallShoppingImgPrice = null;
    target.mallGoodsNumCar = null;
    target.mEmptyview = null;
    target.content = null;
    target.mallGoodsAllSelelct = null;
    target.mallGoods_allSelelct_rl = null;
    target.shopcarRecommentGoodsGridview = null;
    target.ll_saoyisao_cardview = null;
  }
}
