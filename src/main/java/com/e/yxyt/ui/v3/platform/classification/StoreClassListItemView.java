/*
 * A list row that shows one service from a UseServiceCardEntity.ServicesBean and starts the buy or
 * appointment flow for it. setDataUiShow fills the row and sets two clicks: the action button
 * either fetches coupons and opens a discount bottom sheet (button_type 0) or opens
 * SubscribeActivity, and the row body opens the service detail screen. The coupon sheet shares
 * COUPON_ID, shouldMoney and discountMoney across its listeners; coupon taps and getPrice write
 * them and the displayed price. The pay click then reads the displayed price back into a params$$
 * JSON for PayCenterActivity. showShopReserve is a second sheet that confirms a card reservation,
 * posts it, and opens a success screen.
 */
package com.e.yxyt.ui.v3.platform.classification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.buy.BuyServiceCouponEntity;
import com.e.yxyt.ui.buy.BuyServiceCouponListAdapter;
import com.e.yxyt.ui.subscribe.SubscribeActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.platform.servicedet.StoreServiceDetailActivity;
import com.e.yxyt.ui.v3.platform.store.StoreDetailPlatformReserveEntity;
import com.e.yxyt.ui.v3.platform.success.SubscribePlatSuccessActivity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardEntity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.HorizontalListView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 服务列表项UI
 */
public class StoreClassListItemView extends LinearLayout {

    /**
     * Context from the constructor, used to inflate layouts, build the bottom sheets and start
     * activities.
     */
    private Context context;
    //服务信息
    private TextView itemStoreDelServiceType, itemStoreDelServiceMateriel, itemStoreDelServiceName, itemStoreDelServiceCard, itemStoreDelServicePrice, itemStoreDelServiceBuy;
    private LinearLayout useDelLay;
    /**
     * Last service bound by setDataUiShow; the click listeners use the method parameter they
     * captured rather than this field.
     */
    private UseServiceCardEntity.ServicesBean noticeBeanList;
    //弹窗
    private LinearLayout buyBottomCouponListLayout;
    private ImageView buySelectVipClose, buyBottomImg;
    private LinearLayout buySelectVipLay;
    private TextView buySelectVipText, buyBottomServiceName, buyBottomServicePrice, buyBottomCouponYHPrice, buyBottomCouponSJPrice,
            buyBottomPrice, buyBottomPriceMsg, buyBottomGotoBuy, buyBottomGotoBuyPrice;
    private BuyServiceCouponListAdapter couponListAdapter;
    private HorizontalListView buyBottomCouponList;
    private LinearLayout noDiscView;
    private RelativeLayout buyBottomCouponRelativeLayout, discountRel, buySelectVipTextLay;
    /**
     * Backing list handed to the coupon adapter. It is cleared and refilled each time the sheet
     * opens, and coupon taps index into it by list position.
     */
    private List<BuyServiceCouponEntity.CouponsBean> couponsBeanList = new ArrayList<>();
    /**
     * Amounts in cents: shouldMoney is what is left to pay after the chosen coupon, discountMoney
     * is the reduction.
     */
    private float shouldMoney = 0.0f, discountMoney = 0.0f;
    private String reserveShopName;
    /**
     * Id of the chosen coupon, sent as coupon_id on payment; 0 means no coupon, and getPrice
     * resets it to 0.
     */
    private int COUPON_ID = 0;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    //预约
    private ImageView shopReserveClose;
    private TextView shopReserveServiceName, shopReserveShopName, shopReservePrice, shopReserveOPrice, shopReserveCard, shopReserveActualPrice, shopReserveBuyPay;
    /**
     * Both sheets are kept in fields so listeners created later, and the next showShopReserve
     * call, can dismiss them.
     */
    private ButtomDialogView bottomReserveDialog, bottomSheetDialog;

    /**
     * Every constructor stores the context before init, because init inflates the row with it.
     */
    public StoreClassListItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public StoreClassListItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        init();
    }

    public StoreClassListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * Wraps the inflated row in a RelativeLayout that is full width and wraps its content in
     * height, then adds that wrapper to this LinearLayout.
     */
    private void init() {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Inflated with no parent, so the layout params are supplied by hand when the view is
        // added to the wrapper.
        View view = LayoutInflater.from(context).inflate(R.layout.item_use_del_list_service_view, null, false);
        relativeLayout.addView(view, layoutParams);
        initView(view);
        addView(relativeLayout);
    }

    /**
     * Caches the row's child views. This must run before setDataUiShow, which writes to all of
     * them.
     */
    private void initView(View view) {
        itemStoreDelServiceType = view.findViewById(R.id.itemStoreDelServiceType);
        itemStoreDelServiceMateriel = view.findViewById(R.id.itemStoreDelServiceMateriel);
        itemStoreDelServiceName = view.findViewById(R.id.itemStoreDelServiceName);
        itemStoreDelServiceCard = view.findViewById(R.id.itemStoreDelServiceCard);
        itemStoreDelServicePrice = view.findViewById(R.id.itemStoreDelServicePrice);
        itemStoreDelServiceBuy = view.findViewById(R.id.itemStoreDelServiceBuy);
        useDelLay = view.findViewById(R.id.useDelLay);
    }

    /**
     * Binds a service to the row. Calling it again on a reused row replaces the texts and both
     * click listeners.
     */
    public void setDataUiShow(final UseServiceCardEntity.ServicesBean noticeBeanList, String reserveShopName) {
        this.noticeBeanList = noticeBeanList;
        this.reserveShopName = reserveShopName;
        itemStoreDelServiceName.setText(noticeBeanList.getTitle());
        itemStoreDelServicePrice.setText("￥" + noticeBeanList.getOriginal_price());
        // The card label is hidden for every service bound here.
        itemStoreDelServiceCard.setVisibility(View.GONE);
        itemStoreDelServiceBuy.setText(noticeBeanList.getButton_name());
        // button_type 0 gets the orange buy style and any other value the teal appointment style;
        // the click at 149 applies the same test.
        if (noticeBeanList.getButton_type() == 0) {
            itemStoreDelServiceBuy.setTextColor(Color.parseColor("#FF862F"));
            itemStoreDelServiceBuy.setBackgroundResource(R.drawable.item_store_del_servicebuy);
        } else {
            itemStoreDelServiceBuy.setTextColor(Color.parseColor("#65CFDE"));
            itemStoreDelServiceBuy.setBackgroundResource(R.drawable.item_store_del_serviceappoint);
        }
        itemStoreDelServiceType.setText(noticeBeanList.getType_text());
        // An empty type text hides the label so the row does not keep a blank badge.
        if (TextUtils.isEmpty(noticeBeanList.getType_text())) {
            itemStoreDelServiceType.setVisibility(GONE);
        } else {
            itemStoreDelServiceType.setVisibility(VISIBLE);
        }
        itemStoreDelServiceMateriel.setText(noticeBeanList.getContain_material_text());
        if (TextUtils.isEmpty(noticeBeanList.getContain_material_text())) {
            itemStoreDelServiceMateriel.setVisibility(GONE);
        } else {
            itemStoreDelServiceMateriel.setVisibility(VISIBLE);
        }
        //预约
        itemStoreDelServiceBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noticeBeanList.getButton_type() == 0) {
                    // The coupon sheet opens only after the coupon request succeeds, from its
                    // onSucceed callback.
                    getShopServiceCouponList(noticeBeanList, noticeBeanList.getParams$$());
                } else {
                    try {
                        Intent intent = new Intent();
                        // params$$ must be a JSON object. optString yields an empty string for a
                        // missing key, and invalid JSON is caught so no screen opens.
                        JSONObject jsonObject = new JSONObject(noticeBeanList.getParams$$());
                        intent.putExtra("shop_id", jsonObject.optString("shop_id"));
                        intent.putExtra("service_id", jsonObject.optString("service_id"));
                        intent.putExtra("service_category_id", jsonObject.optString("service_category_id"));
                        // The raw params$$ string is passed along as well, next to the three
                        // values taken from it.
                        intent.putExtra("params$$", noticeBeanList.getParams$$());
                        intent.setClass(context, SubscribeActivity.class);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //服务详情
        useDelLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the bean's own shop_id and service_id rather than the ones inside params$$,
                // and passes coupon_template_id 0.
                Intent intent = new Intent();
                intent.putExtra("shop_id", noticeBeanList.getShop_id());
                intent.putExtra("service_id", noticeBeanList.getService_id());
                intent.putExtra("coupon_template_id", 0);
                intent.putExtra("params$$", noticeBeanList.getParams$$());
                intent.setClass(context, StoreServiceDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 获取商家服务的优惠券列表
     *
     * @param params
     */
    private void getShopServiceCouponList(final UseServiceCardEntity.ServicesBean servicesBean, String params) {
        // Posts params$$ with the auth token as both a header and a form field. A success parses
        // the body into BuyServiceCouponEntity and opens the sheet; a failure shows nothing from
        // here.
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_SERVICE_COUPON_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

            @Override
            public void onSucceed(int what, Response<String> response) {
                BuyServiceCouponEntity buyServiceCouponEntity = EntityUtils.getJsonToBean(response.get(), BuyServiceCouponEntity.class);
                showBottomSheet(servicesBean, buyServiceCouponEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }

        });
    }

    /**
     * Each call inflates a new sheet and rebinds every dialog field, so listeners and getPrice
     * always act on the sheet that is open now.
     */
    private void showBottomSheet(final UseServiceCardEntity.ServicesBean buyEntity, final BuyServiceCouponEntity buyServiceCouponEntity) {
        // Clears the amounts left by a previous sheet before this one is filled.
        shouldMoney = 0.0f;
        discountMoney = 0.0f;
        // Create a new dialog and bind a custom view to it
        View dialogView = LayoutInflater.from(context).inflate(R.layout.activity_bottom_discount_2, null);
        noDiscView = dialogView.findViewById(R.id.noDiscView);
        buySelectVipText = dialogView.findViewById(R.id.buySelectVipText);
        buySelectVipTextLay = dialogView.findViewById(R.id.buySelectVipTextLay);
        buySelectVipLay = dialogView.findViewById(R.id.buySelectVipLay);
        buyBottomImg = dialogView.findViewById(R.id.buyBottomImg);
        buyBottomPrice = dialogView.findViewById(R.id.buyBottomPrice);
        buyBottomPriceMsg = dialogView.findViewById(R.id.buyBottomPriceMsg);
        buyBottomCouponListLayout = dialogView.findViewById(R.id.buyBottomCouponListLayout);
        buyBottomCouponList = dialogView.findViewById(R.id.buyBottomCouponList);
        buyBottomServiceName = dialogView.findViewById(R.id.buyBottomServiceName);
        buyBottomServicePrice = dialogView.findViewById(R.id.buyBottomServicePrice);
        buyBottomCouponYHPrice = dialogView.findViewById(R.id.buyBottomCouponYHPrice);
        buyBottomCouponSJPrice = dialogView.findViewById(R.id.buyBottomCouponSJPrice);
        buyBottomCouponRelativeLayout = dialogView.findViewById(R.id.buyBottomCouponRelativeLayout);
        buyBottomGotoBuy = dialogView.findViewById(R.id.buyBottomGotoBuy);
        buyBottomGotoBuyPrice = dialogView.findViewById(R.id.buyBottomGotoBuyPrice);
        discountRel = dialogView.findViewById(R.id.discountRel);
        buySelectVipClose = dialogView.findViewById(R.id.buySelectVipClose);

        // The sheet is shown before its texts are filled. The back key or a touch outside closes
        // it.
        bottomSheetDialog = new ButtomDialogView(context, dialogView);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();

        // The same list object is refilled, so the adapter created next sees this response's
        // coupons.
        couponsBeanList.clear();
        couponsBeanList.addAll(buyServiceCouponEntity.getCoupons());
        try {
            couponListAdapter = new BuyServiceCouponListAdapter(context, couponsBeanList);
            buyBottomCouponList.setAdapter(couponListAdapter);
            couponListAdapter.notifyDataSetChanged();
            // Selected position -1 starts the sheet with no coupon highlighted.
            couponListAdapter.setSelectedPosition(-1);
            couponListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        buyBottomPrice.setText("会员价格  ￥" + buyServiceCouponEntity.getPrivilege_price());
        buyBottomServiceName.setText(buyEntity.getTitle());
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(buyEntity.getShould_payment()));
        // getPrice with type 0 draws the prices with no coupon and resets COUPON_ID to 0;
        // shouldMoney is then set to the full price in cents.
        getPrice(0, buyEntity, buyServiceCouponEntity);
        shouldMoney = buyEntity.getShould_payment();

        //优惠券列表点击事件
        buyBottomCouponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes couponsBeanList directly, matching the order given
                // to the adapter.
                BuyServiceCouponEntity.CouponsBean couponsBeanItem = couponsBeanList.get(i);
                buyBottomImg.setBackgroundResource(R.drawable.ic_screen_tick);
                couponListAdapter.setSelectedPosition(i);
                couponListAdapter.notifyDataSetChanged();
                float payMoney = buyEntity.getShould_payment();
                float discMoney = couponsBeanItem.getMoney();
                // Type 1 treats money as a percentage to pay: a price of 5000 cents with money 80
                // gives shouldMoney (int)(5000*80/100)=4000 and discountMoney 1000.
                if (couponsBeanItem.getType() == 1) {
                    //折扣
                    shouldMoney = (int) (payMoney * discMoney / 100);
                    discountMoney = payMoney - shouldMoney;
                } else if (couponsBeanItem.getType() == 2) {
                    //抵用
                    shouldMoney = (int) (payMoney - discMoney);
                    discountMoney = discMoney;
                } else if (couponsBeanItem.getType() == 3) {
                    //兑换
                    shouldMoney = discMoney;
                    discountMoney = payMoney - discMoney;
                } else {
                    //未匹配成功
                    shouldMoney = buyEntity.getShould_payment();
                    discountMoney = 0.0f;
                }
                // Both amounts are cut to whole cents and shown in yuan; 3500 cents shows as
                // "￥35".
                buyBottomCouponYHPrice.setText("-￥" + changeF2Y((int) discountMoney));
                buyBottomCouponSJPrice.setText("￥" + changeF2Y((int) shouldMoney));
                // Stores the coupon that the pay click will send.
                COUPON_ID = couponsBeanItem.getId();
            }
        });

        buyBottomGotoBuy.setText("立即支付");
        buyBottomCouponRelativeLayout.setBackgroundResource(R.drawable.buy_service_bm_pla);
        // The pay button shows only its label; the price is read from buyBottomCouponSJPrice.
        buyBottomGotoBuyPrice.setVisibility(GONE);
        //立即购买
        buyBottomCouponRelativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount paid is whatever the actual-price text shows, as last written by
                // getPrice or a coupon tap, with the ￥ sign removed before Utils.changeY2F2
                // converts it.
                String price = buyBottomCouponSJPrice.getText().toString().replace("￥", "");
                try {
                    // Copies the service's params$$ and adds coupon_id and should_payment, so
                    // PayCenterActivity gets one JSON string with the chosen coupon.
                    JSONObject jsonObject = new JSONObject(buyEntity.getParams$$());
                    jsonObject.put("coupon_id", COUPON_ID);
                    jsonObject.put("should_payment", Utils.changeY2F2(price));
                    bottomSheetDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(context, PayCenterActivity.class);
                    intent.putExtra("params$$", jsonObject.toString());
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This line runs after the try block, so DEPOSIT is set to the platform coupon
                // value even when building the JSON fails.
                AppController.DEPOSIT = AppConfig.PLATFORM_COUPON_PAY;//平台优惠券

            }
        });

        //关闭弹窗
        discountRel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        //不使用优惠券
        buyBottomImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                buyBottomImg.setBackgroundResource(R.drawable.ic_screen_tick_p);
                getPrice(0, buyEntity, buyServiceCouponEntity);
                try {
                    couponListAdapter.setSelectedPosition(-1);
                    couponListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //关闭弹窗
        buySelectVipClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * 计算价格展示
     *
     * @param type              - 0取消优惠券 1点击使用优惠券
     * @param buyEntity
     * @param buyServiceCouponEntity
     */
    private void getPrice(final int type, UseServiceCardEntity.ServicesBean buyEntity, final BuyServiceCouponEntity buyServiceCouponEntity) {
        // should_payment is in cents and is shown in yuan through Utils.changeF2Y.
        int servicePrices = buyEntity.getShould_payment();
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(servicePrices));
        // The member price section appears only when privilege_price is not empty.
        if (TextUtils.isEmpty(buyServiceCouponEntity.getPrivilege_price())) {
            buySelectVipText.setVisibility(GONE);
            buySelectVipTextLay.setVisibility(GONE);
            buySelectVipLay.setVisibility(GONE);
        } else {
            buySelectVipText.setVisibility(VISIBLE);
            buySelectVipTextLay.setVisibility(VISIBLE);
            buySelectVipLay.setVisibility(VISIBLE);
        }
        // The coupon strip is hidden when the response has no coupons.
        if (buyServiceCouponEntity.getCoupons().size() > 0) {
            buyBottomCouponListLayout.setVisibility(View.VISIBLE);
        } else {
            buyBottomCouponListLayout.setVisibility(GONE);
        }
        // Type 0 draws the prices with no coupon; any other type only rewrites the discount line.
        if (type == 0) {
            String originalPrice = buyEntity.getOriginal_price();
            // When both original_price and privilege_price are empty, should_payment in yuan
            // becomes the base price string.
            if (TextUtils.isEmpty(originalPrice) && TextUtils.isEmpty(buyServiceCouponEntity.getPrivilege_price()))
                originalPrice = Utils.changeF2Y(buyEntity.getShould_payment());
            // If original_price is empty, privilege_price is used as the base, and should_payment
            // (in yuan) when both are empty.
            double goodsPrice = Double.valueOf(TextUtils.isEmpty(originalPrice) ? buyServiceCouponEntity.getPrivilege_price() : originalPrice);
            // The price to pay is the member price when there is one, else the base, which gives a
            // zero difference. For example, original "50" and member price "45" give goodsPrice
            // 50, discPrice 45 and the difference from Utils.sub.
            double discPrice = 0.00;
            if (TextUtils.isEmpty(buyServiceCouponEntity.getPrivilege_price())) {
                discPrice = goodsPrice;
            } else {
                discPrice = Double.valueOf(buyServiceCouponEntity.getPrivilege_price());
            }
            double dProce = Utils.sub(goodsPrice, discPrice);
            // A member price equal to the original price shows the discount as "-" instead of an
            // amount.
            if (buyServiceCouponEntity.getPrivilege_price().equals(buyEntity.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + dProce);
            }
            // discPrice is a double, so "45" shows as "￥45.0"; the pay click later parses this
            // text.
            buyBottomCouponSJPrice.setText("￥" + discPrice);//没有折扣所以就是原价
            if (TextUtils.isEmpty(buyServiceCouponEntity.getPrivilege_price()) && buyServiceCouponEntity.getCoupons().size() < 0) {
                buyBottomCouponYHPrice.setText("-");
                buyBottomCouponSJPrice.setText("-￥" + buyEntity.getOriginal_price());//没有折扣所以就是原价
            }
        } else {
            // For a non-zero type the discount line shows the original price unless the member
            // price equals it.
            if (buyServiceCouponEntity.getPrivilege_price().equals(buyEntity.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + buyEntity.getOriginal_price());
            }
        }
        // Reset for every type, so after getPrice no coupon is selected until a coupon is tapped.
        COUPON_ID = 0;
    }

    /**
     * 分转元
     *
     * @param cents 分
     * @return
     */
    public static String changeF2Y(int cents) {
        // Divides the cents exactly by 100 with BigDecimal: 1234 gives "12.34", 1250 gives "12.5"
        // and 3500 gives "35", with no padding to two decimals.
        return BigDecimal.valueOf(Long.valueOf(cents)).divide(new BigDecimal(100)).toString();
    }

    /**
     * 商家服务预约
     *
     * @param params
     */
    private void getShopServiceReserve(String params) {
        // Uses the same token header, form field and params$$ pattern as the coupon request, but
        // against the reserve endpoint.
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_SERVICE_RESERVE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

            @Override
            public void onSucceed(int what, Response<String> response) {
                // On success the body is parsed and the success screen opens with fixed title and
                // message texts; a failure shows nothing from here.
                StoreDetailPlatformReserveEntity storeDetailPlatformReserveEntity = EntityUtils.getJsonToBean(response.get(), StoreDetailPlatformReserveEntity.class);
                context.startActivity(new Intent(context, SubscribePlatSuccessActivity.class)
                        .putExtra("titleSuccess", "预约成功")
                        .putExtra("successTextDes", "预约成功")
                        .putExtra("successTextMsg", "恭喜您服务预约成功，请提前联系商家后再前往门店服务")
                );
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }

        });
    }

    /**
     * 商家服务预约弹窗
     *
     * @param servicesBean 预约服务
     * @param params       预约参数
     */
    private void showShopReserve(UseServiceCardEntity.ServicesBean servicesBean, String params) {
        // Closes any reserve sheet still open. On the first call the field is null and the
        // resulting exception is caught.
        try {
            bottomReserveDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_shop_reserve_view, null);
        shopReserveClose = view.findViewById(R.id.shopReserveClose);
        shopReserveServiceName = view.findViewById(R.id.shopReserveServiceName);
        shopReserveShopName = view.findViewById(R.id.shopReserveShopName);
        shopReservePrice = view.findViewById(R.id.shopReservePrice);
        shopReserveOPrice = view.findViewById(R.id.shopReserveOPrice);
        shopReserveCard = view.findViewById(R.id.shopReserveCard);
        shopReserveActualPrice = view.findViewById(R.id.shopReserveActualPrice);
        shopReserveBuyPay = view.findViewById(R.id.shopReserveBuyPay);

        bottomReserveDialog = new ButtomDialogView(context, view);
        bottomReserveDialog.setCancelable(true);
        bottomReserveDialog.setCanceledOnTouchOutside(true);
        bottomReserveDialog.show();

        // The shop name comes from the second argument of setDataUiShow, so that method must run
        // first.
        shopReserveShopName.setText(reserveShopName);
        shopReserveServiceName.setText(servicesBean.getTitle());
        // The service card covers the whole price: the deduction equals the price and the amount
        // to pay is fixed at ￥0.00.
        shopReservePrice.setText("￥" + servicesBean.getPrice());
        shopReserveOPrice.setText("-￥" + servicesBean.getPrice());
        shopReserveCard.setText(servicesBean.getTitle() + "服务卡 1 张");
        shopReserveActualPrice.setText("￥0.00");
        //关闭弹窗
        shopReserveClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomReserveDialog.dismiss();
            }
        });
        //确认预约
        shopReserveBuyPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes before the request is sent, and the params captured by this
                // listener are what get posted.
                bottomReserveDialog.dismiss();
                getShopServiceReserve(params);
            }
        });
    }

}
