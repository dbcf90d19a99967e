/*
 * A product card showing a liked or suggested item's name, prices, image and group-buy badge.
 * setDataUiShow fills the inflated views and stores the item; a tap later reads that item's id to
 * open the goods detail screen. The same call sets whether the hosting Activity closes after that
 * screen is launched.
 */
package com.e.yxyt.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.LikeGoodEntity;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.utils.Utils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class GuestLikeView extends RelativeLayout {
  private LinearLayout mMallMainDraweeLayout;
  private SimpleDraweeView mMallMainPageListRightDraweeLeft;
  private CustomTextView mMallMainPageListRightName;
  private CustomTextView mMallMainPageListRightNoPrice;
  /**
   * Set only by setDataUiShow; the click handler reads its id, so data must be bound before the
   * card can be tapped.
   */
  private LikeGoodEntity itemsBean;
  /**
   * When true and the context is an Activity, tapping the card finishes that Activity after
   * starting the detail screen.
   */
  private boolean isRequareFinish;
  private TextView mallMainGroupNum;
  private CustomTextView mMallMainPageListRightPrice;

  public GuestLikeView(Context context) {
    super(context);
    initView();
  }

  public GuestLikeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public GuestLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // Inflated with no parent, so the layout root's own layout params are dropped and addView
    // gives it this RelativeLayout's defaults.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_mall_guest_view, null, false);
    mMallMainDraweeLayout = view.findViewById(R.id.mallMainDraweeLayout);
    mallMainGroupNum = view.findViewById(R.id.mallMainGroupNum);
    mMallMainPageListRightDraweeLeft = view.findViewById(R.id.mallMainPageListRightDraweeLeft);
    mMallMainPageListRightName = view.findViewById(R.id.mallMainPageListRightName);
    mMallMainPageListRightPrice = view.findViewById(R.id.mallMainPageListRightPrice);
    mMallMainPageListRightNoPrice = view.findViewById(R.id.mallMainPageListRightNoPrice);
    addView(view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("id", itemsBean.getId());
        intent.setClass(getContext(),MallGoodsDetailsActivity2.class);
        getContext().startActivity(intent);
        // The isInstance check guards the cast, since a view's context need not be an Activity.
        if (isRequareFinish && Activity.class.isInstance(getContext())){
          ((Activity)getContext()).finish();
        }
      }
    });
  }

  /**
   * Only changes the flag; setDataUiShow also overwrites it on each bind.
   */
  public void setRequareFinish(boolean requareFinish) {
    isRequareFinish = requareFinish;
  }
  public void setDataUiShow(LikeGoodEntity itemsBean ,boolean isRequareFinish,boolean isLike){
      this.itemsBean = itemsBean;
      this.isRequareFinish = isRequareFinish;
      try {
          try {
              mMallMainPageListRightName.setText(itemsBean.getName());
              // A first price text; it is replaced below by the group or discount price, depending
              // on group support.
              mMallMainPageListRightPrice.setText(this.itemsBean.getDiscount_price());
              mMallMainPageListRightNoPrice.setText(  "￥" +this.itemsBean.getPrice());
              // The flags are ORed in, so strike-through is added without clearing other paint
              // flags; repeated binds leave it set.
              mMallMainPageListRightNoPrice.getPaint().setFlags(mMallMainPageListRightNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

              RoundingParams roundingParams = new RoundingParams();
              float v = Utils.dp2px(getContext(), 20);
              // Corners run top-left, top-right, bottom-right, bottom-left, so only the top two
              // corners are rounded, 20dp each.
              roundingParams.setCornersRadii(v, v, 0, 0);

              roundingParams.setBorderWidth(Utils.dp2px(getContext(), 0.5f));
              mMallMainPageListRightDraweeLeft.getHierarchy().setRoundingParams(roundingParams);
              // Group support must be exactly 1 to show the badge; any other value hides it. The
              // badge text is still set either way.
              mallMainGroupNum.setVisibility(itemsBean.getGroup_support() == 1 ? View.VISIBLE : View.GONE);
              mallMainGroupNum.setText(this.itemsBean.getGroup_quantity() + "人成团");
              if (itemsBean.getGroup_support() == 1){
                  // With group support 1 the shown price is the group price; otherwise it is the
                  // discount price.
                  mMallMainPageListRightPrice.setText(this.itemsBean.getGroup_price());
              }else {
                  mMallMainPageListRightPrice.setText(this.itemsBean.getDiscount_price());
              }
              mMallMainPageListRightDraweeLeft.setImageURI(Uri.parse(this.itemsBean.getImages()));
          } catch (Exception e) {
              e.printStackTrace();
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
  }


}
