/*
 * A ListView adapter that shows a shop's platform services, each row with a name, a price, an
 * optional type tag and a button whose role depends on how many service cards the user holds. With
 * no cards the button fetches the service's coupons and opens a bottom sheet where a coupon can be
 * chosen, the payable amount is recalculated and checkout goes to PayCenterActivity; with cards it
 * opens SubscribeActivity, and tapping the row opens StoreServiceDetailActivity. Each request and
 * screen is keyed by the service's params$$ JSON string. The sheet's views, the computed amounts
 * and COUPON_ID are adapter fields that showBottomSheet rebuilds, so getPrice and the sheet
 * listeners depend on that method having assigned them first. A second sheet, showShopReserve,
 * confirms a card reservation through getShopServiceReserve.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.e.yxyt.ui.v3.platform.success.SubscribePlatSuccessActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.ButtomDialogView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreDetailPlattPlatConntAdapter extends BaseAdapter {

    /**
     * Backing rows, kept by reference; getCount and every click handler read it at call time.
     */
    private List<StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean> noticeBeanList;
    private Context mContext;
    private ButtomDialogView bottomSheetDialog, bottomReserveDialog;
    private LinearLayout noDiscView;

    /**
     * Reused list behind the coupon strip; showBottomSheet clears and refills it, and the coupon
     * tap indexes it by the tapped position.
     */
    private List<BuyServiceCouponEntity.CouponsBean> couponsBeanList = new ArrayList<>();
    private BuyServiceCouponListAdapter couponListAdapter;
    private TextView buyBottomGotoBuy, buyBottomGotoBuyPrice, buyBottomPrice, buyBottomPriceMsg, buyBottomServiceName, buyBottomServicePrice, buySelectVipText,
            buyBottomCouponYHPrice, buyBottomCouponSJPrice;
    private RelativeLayout buyBottomCouponRelativeLayout, buySelectVipTextLay, discountRel;
    private LinearLayout buySelectVipLay;
    private LinearLayout buyBottomCouponListLayout;
    private ImageView buySelectVipClose, buyBottomImg;
    private com.e.yxyt.widget.HorizontalListView buyBottomCouponList;
    private Resources resources;
    /**
     * Coupon-tap results in the same unit as should_payment, turned into yuan text by changeF2Y;
     * both are reset to zero when a sheet opens.
     */
    private float shouldMoney = 0.00f;
    private float discountMoney = 0.00f;
    /**
     * Coupon id sent at checkout: getPrice sets it to 0 (no coupon) and a coupon tap sets the
     * chosen coupon's id.
     */
    private int COUPON_ID = 0;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Shop name shown in the reserve sheet.
     */
    private String reserveShopName;

    public StoreDetailPlattPlatConntAdapter(Context mContext, List<StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean>
            noticeBeanList, String reserveShopName) {
        resources = mContext.getResources();
        this.mContext = mContext;
        this.noticeBeanList = noticeBeanList;
        this.reserveShopName = reserveShopName;
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the row's data; the rest of the adapter reads
        // noticeBeanList directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Standard view recycling: a row is inflated and its ViewHolder stored as the tag only
        // when no view is passed in for reuse.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_store_del_list_service_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.itemStoreDelServiceName.setText(noticeBeanList.get(position).getText());
        // HTML markup shows the card count in bold orange inside the label.
        String cardStr = "可用服务卡   <strong><font color='#FF862F'>" + noticeBeanList.get(position).getCount() + "</font></strong>张";
        holder.itemStoreDelServiceCard.setText(Html.fromHtml(cardStr));
        holder.itemStoreDelServicePrice.setText("￥" + noticeBeanList.get(position).getO_price());
        // The card count picks the button: zero or below hides the card line and shows an orange
        // 购买 (buy); above zero shows a teal 预约 (reserve).
        if (noticeBeanList.get(position).getCount() <= 0) {
            holder.itemStoreDelServiceCard.setVisibility(View.GONE);
            holder.itemStoreDelServiceBuy.setText("购买");
            holder.itemStoreDelServiceBuy.setTextColor(Color.parseColor("#FF862F"));
            holder.itemStoreDelServiceBuy.setBackgroundResource(R.drawable.item_store_del_servicebuy);
        } else {
            holder.itemStoreDelServiceCard.setVisibility(View.VISIBLE);
            holder.itemStoreDelServiceBuy.setText("预约");
            holder.itemStoreDelServiceBuy.setTextColor(Color.parseColor("#65CFDE"));
            holder.itemStoreDelServiceBuy.setBackgroundResource(R.drawable.item_store_del_serviceappoint);
        }

        holder.itemStoreDelServiceType.setText(noticeBeanList.get(position).getType_text());
        // The type tag is hidden when its text is empty, so rows without a type take no space for
        // it.
        if (TextUtils.isEmpty(noticeBeanList.get(position).getType_text())) {
            holder.itemStoreDelServiceType.setVisibility(View.GONE);
        } else {
            holder.itemStoreDelServiceType.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind so that a recycled view's handlers use the current
        // position.
        holder.itemStoreDelServiceBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeBeanList.get(position).getCount() <= 0) { // 小于等于零
                    getShopServiceCouponList(noticeBeanList.get(position), noticeBeanList.get(position).getParams$$());
                } else { // 大于零
                    // params$$ supplies the three ids for SubscribeActivity; optString gives an
                    // empty string for a missing key, and a malformed string is caught, so the tap
                    // then does nothing.
                    try {
                        Intent intent = new Intent();
                        JSONObject jsonObject = new JSONObject(noticeBeanList.get(position).getParams$$());
                        intent.putExtra("shop_id", jsonObject.optString("shop_id"));
                        intent.putExtra("service_id", jsonObject.optString("service_id"));
                        intent.putExtra("service_category_id", jsonObject.optString("service_category_id"));
                        intent.putExtra("params$$", noticeBeanList.get(position).getParams$$());
                        intent.setClass(mContext, SubscribeActivity.class);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shop_id, service_id and coupon_template_id are always sent as int 0; only
                // params$$ carries this row's data.
                Intent intent = new Intent();
                intent.putExtra("shop_id", 0);
                intent.putExtra("service_id", 0);
                intent.putExtra("coupon_template_id", 0);
                intent.putExtra("params$$", noticeBeanList.get(position).getParams$$());
                intent.setClass(mContext, StoreServiceDetailActivity.class);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * POSTs params$$ with the auth token both as a header and as a form field; on success the body
     * is parsed and the coupon sheet opens for buyEntity, while a failed request leaves the screen
     * unchanged.
     */
    private void getShopServiceCouponList(StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean buyEntity, String params$$) {
        StringRequest createStringRequest = new StringRequest(Api.PLATFORM_SHOP_SERVICE_COUPON_LIST, RequestMethod.POST);
        createStringRequest.addHeader("Authorization", AppController.authToken);
        createStringRequest.add("authorization", AppController.authToken);
        createStringRequest.add("params$$", params$$);
        CallServer.getInstance().add(mContext, 0, createStringRequest, true, new HttpListener<String>() {

            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                BuyServiceCouponEntity buyServiceCouponEntity = EntityUtils.getJsonToBean(response.get(), BuyServiceCouponEntity.class);
                showBottomSheet(buyEntity, buyServiceCouponEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Builds and shows the purchase sheet: it binds the sheet's views to adapter fields, fills the
     * coupon strip, writes the starting prices through getPrice and wires coupon selection,
     * checkout and close.
     */
    private void showBottomSheet(final StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean buyEntity, final BuyServiceCouponEntity buyServiceCouponEntity) {
        // Clears amounts left over from a previously opened sheet.
        shouldMoney = 0.00f;
        discountMoney = 0.00f;
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_bottom_discount_2, null);
        noDiscView = view.findViewById(R.id.noDiscView);
        buySelectVipText = view.findViewById(R.id.buySelectVipText);
        buySelectVipTextLay = view.findViewById(R.id.buySelectVipTextLay);
        buySelectVipLay = view.findViewById(R.id.buySelectVipLay);
        buyBottomImg = view.findViewById(R.id.buyBottomImg);
        buyBottomPrice = view.findViewById(R.id.buyBottomPrice);
        buyBottomPriceMsg = view.findViewById(R.id.buyBottomPriceMsg);
        buyBottomCouponListLayout = view.findViewById(R.id.buyBottomCouponListLayout);
        buyBottomCouponList = view.findViewById(R.id.buyBottomCouponList);
        buyBottomServiceName = view.findViewById(R.id.buyBottomServiceName);
        buyBottomServicePrice = view.findViewById(R.id.buyBottomServicePrice);
        buyBottomCouponYHPrice = view.findViewById(R.id.buyBottomCouponYHPrice);
        buyBottomCouponSJPrice = view.findViewById(R.id.buyBottomCouponSJPrice);
        buyBottomCouponRelativeLayout = view.findViewById(R.id.buyBottomCouponRelativeLayout);
        buyBottomGotoBuy = view.findViewById(R.id.buyBottomGotoBuy);
        buyBottomGotoBuyPrice = view.findViewById(R.id.buyBottomGotoBuyPrice);
        discountRel = view.findViewById(R.id.discountRel);
        buySelectVipClose = view.findViewById(R.id.buySelectVipClose);

        bottomSheetDialog = new ButtomDialogView(mContext, view);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true); // 点击外部就关闭
        bottomSheetDialog.show();


        // The coupons are copied into the shared list rather than used directly, so the strip
        // adapter and the tap handler see the same list.
        couponsBeanList.clear();
        couponsBeanList.addAll(buyServiceCouponEntity.getCoupons());
        try {
            couponListAdapter = new BuyServiceCouponListAdapter(mContext, couponsBeanList);
            buyBottomCouponList.setAdapter(couponListAdapter);
            couponListAdapter.notifyDataSetChanged();
            // A selected position of -1 means no coupon is highlighted, matching the COUPON_ID of
            // 0 that getPrice sets below.
            couponListAdapter.setSelectedPosition(-1);
            couponListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        buyBottomPrice.setText("会员价格  ￥" + buyServiceCouponEntity.getPrivilege_price());
        buyBottomServiceName.setText(buyEntity.getText());
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(buyEntity.getShould_payment()));
        // Must come after the findViewById calls above, because getPrice writes into those fields.
        getPrice(0, buyEntity, buyServiceCouponEntity);
        // shouldMoney only feeds the coupon tap's display; checkout reads the amount from
        // buyBottomCouponSJPrice's text instead.
        shouldMoney = buyEntity.getShould_payment();

        buyBottomCouponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BuyServiceCouponEntity.CouponsBean couponsBean = couponsBeanList.get(position);
                // Swaps the no-coupon icon to ic_screen_tick; tapping that icon itself sets
                // ic_screen_tick_p.
                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick));
                couponListAdapter.setSelectedPosition(position);
                couponListAdapter.notifyDataSetChanged();
                float price = buyEntity.getShould_payment();
                float couponPrice = couponsBean.getMoney();  // 优惠金额
                // Type 1 treats money as a percentage of the price: price 10000 with money 80
                // gives shouldMoney (int)(10000*80/100) = 8000 and a discount of 2000.
                if (couponsBean.getType() == 1) { // 折扣
                    // 实际支付 = 实际价格 * 优惠金额 / 100 抵扣优惠 = 实际价格 - 实际支付
                    shouldMoney = (int) (price * couponPrice / 100);  // 实际支付
                    discountMoney = (price - shouldMoney); // 抵扣优惠
                } else if (couponsBean.getType() == 2) { // 现金 - 实际支付 = 实际价格 - 现金
                    shouldMoney = (int) (price - couponPrice);  // 实际支付
                    discountMoney = couponPrice; // 抵扣优惠
                } else if (couponsBean.getType() == 3) {
                    shouldMoney = couponPrice;  // 实际支付
                    discountMoney = (price - shouldMoney); // 抵扣优惠
                } else {  // 无
                    shouldMoney = buyEntity.getShould_payment();  // 实际支付
                    discountMoney = 0.00f; // 抵扣优惠
                }
                // The int casts drop any fraction before converting; a discount of 2000 and a
                // payable amount of 8000 show as "-￥20" and "￥80".
                buyBottomCouponYHPrice.setText("-￥" + changeF2Y((int) discountMoney));
                buyBottomCouponSJPrice.setText("￥" + changeF2Y((int) shouldMoney));
                COUPON_ID = couponsBean.getId();
            }
        });


        buyBottomGotoBuy.setText("立即支付");
        buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_bm_pla));
        buyBottomGotoBuyPrice.setVisibility(View.GONE);

        // Checkout sends the service's params$$ extended with coupon_id and should_payment to
        // PayCenterActivity.
        buyBottomCouponRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is whatever text was last shown, e.g. "88.0" from getPrice or "80"
                // from a coupon tap, with the currency sign removed.
                String shouldMoney = buyBottomCouponSJPrice.getText().toString().replace("￥", "");

                try {
                    JSONObject jsonObject = new JSONObject(buyEntity.getParams$$());
                    jsonObject.put("coupon_id", COUPON_ID);
                    jsonObject.put("should_payment", Utils.changeY2F2(shouldMoney));
                    // The sheet is dismissed only once the JSON has been built, so a parse failure
                    // leaves it open and starts no payment.
                    bottomSheetDialog.dismiss();

                    Intent intent = new Intent();
                    intent.setClass(mContext, PayCenterActivity.class);
                    intent.putExtra("params$$", jsonObject.toString());
                    mContext.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Runs even when the JSON step failed.
                AppController.DEPOSIT = AppConfig.PLATFORM_COUPON_PAY;
            }
        });

        discountRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Choosing no coupon: getPrice restores the starting prices and resets COUPON_ID to 0, and
        // the strip's highlight is cleared.
        buyBottomImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick_p));
                getPrice(0, buyEntity, buyServiceCouponEntity);
                try {
                    couponListAdapter.setSelectedPosition(-1);
                    couponListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        buySelectVipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Writes the service price, toggles the member-price and coupon rows, and fills the deduction
     * and payable lines. The j == 0 branch is the one used by every call shown, and COUPON_ID is
     * always reset to 0 at the end.
     */
    private void getPrice(int j, StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean buyEntity, BuyServiceCouponEntity buyServiceCouponEntity) {
        int shouldMoney = buyEntity.getShould_payment();
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(shouldMoney));
        // The member-price rows appear only when the coupon response carries a privilege price.
        if (TextUtils.isEmpty(buyServiceCouponEntity.getPrivilege_price())) {
            buySelectVipText.setVisibility(View.GONE);
            buySelectVipTextLay.setVisibility(View.GONE);
            buySelectVipLay.setVisibility(View.GONE);
        } else {
            buySelectVipText.setVisibility(View.VISIBLE);
            buySelectVipTextLay.setVisibility(View.VISIBLE);
            buySelectVipLay.setVisibility(View.VISIBLE);
        }

        // The coupon strip is hidden when the response lists no coupons.
        if (buyServiceCouponEntity.getCoupons().size() > 0) {
            buyBottomCouponListLayout.setVisibility(View.VISIBLE);
        } else {
            buyBottomCouponListLayout.setVisibility(View.GONE);
        }
        if (j == 0) {
            // The original price falls back to the privilege price and then to should_payment in
            // yuan; for example, an empty original price with a privilege price of "88" yields 88.
            String original_price = buyEntity.getOriginal_price();

            if (TextUtils.isEmpty(original_price)) {
                original_price = buyServiceCouponEntity.getPrivilege_price();
            }
            if (TextUtils.isEmpty(original_price)) {
                original_price = changeF2Y(buyEntity.getShould_payment());
            }

            // Needs a number in original_price, or failing that in privilege_price. If both are
            // empty, should_payment converted to yuan is used.
            double d_original_price = Double.valueOf(original_price); // 原价
            double d_privilege_price; // 现价
            // Without a privilege price, the payable amount equals the original, so the deduction
            // is zero.
            if (TextUtils.isEmpty(buyServiceCouponEntity.getPrivilege_price())) {
                d_privilege_price = d_original_price;
            } else {
                d_privilege_price = Double.valueOf(buyServiceCouponEntity.getPrivilege_price());
            }

            // With an original price of "100" and a privilege price of "88", d_privilege_price is
            // 88.0, so the payable line reads "￥88.0" and the deduction line shows Utils.sub of
            // the two prices.
            double subduction_price = Utils.sub(d_original_price, d_privilege_price); // 抵扣优惠

            // This is a string comparison, so "88" and "88.00" count as different and still show a
            // deduction.
            if (buyServiceCouponEntity.getPrivilege_price().equals(buyEntity.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + subduction_price); // 抵扣优惠
            }
            buyBottomCouponSJPrice.setText("￥" + d_privilege_price);

            if (TextUtils.isEmpty(buyServiceCouponEntity.getPrivilege_price()) && buyServiceCouponEntity.getCoupons().size() < 0) {
                buyBottomCouponYHPrice.setText("-");
                buyBottomCouponSJPrice.setText("-￥" + buyEntity.getOriginal_price());
            }
        } else {
            // In this branch the deduction line shows the original price itself, not a difference.
            if (buyServiceCouponEntity.getPrivilege_price().equals(buyEntity.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + buyEntity.getOriginal_price()); // 抵扣优惠
            }
        }
        COUPON_ID = 0;
    }

    // 分转元
    public static String changeF2Y(int amount) {
        // Exact division by 100 that keeps BigDecimal's scale: 1999 becomes "19.99", 150 becomes
        // "1.5" and 100 becomes "1".
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }

    /**
     * POSTs params$$ with the auth token both as a header and as a form field; on success it opens
     * the success screen with fixed reservation texts, while a failed request changes nothing.
     */
    private void getShopServiceReserve(String params$$) {
        StringRequest createStringRequest = new StringRequest(Api.PLATFORM_SHOP_SERVICE_RESERVE, RequestMethod.POST);
        createStringRequest.addHeader("Authorization", AppController.authToken);
        createStringRequest.add("authorization", AppController.authToken);
        createStringRequest.add("params$$", params$$);
        CallServer.getInstance().add(mContext, 0, createStringRequest, true, new HttpListener<String>() {

            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                StoreDetailPlatformReserveEntity platformReserveEntity = EntityUtils.getJsonToBean(response.get(), StoreDetailPlatformReserveEntity.class);
                mContext.startActivity(new Intent(mContext, SubscribePlatSuccessActivity.class).putExtra("titleSuccess", "预约成功")
                        .putExtra("successTextDes", "预约成功").putExtra("successTextMsg", "恭喜您服务预约成功，请提前联系商家后再前往门店服务"));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through the generated
     * ViewBinding class.
     */
    class ViewHolder {
        @BindView(R.id.itemStoreDelServiceType)
        TextView itemStoreDelServiceType;
        @BindView(R.id.itemStoreDelServiceName)
        TextView itemStoreDelServiceName;
        @BindView(R.id.itemStoreDelServiceCard)
        TextView itemStoreDelServiceCard;
        @BindView(R.id.itemStoreDelServicePrice)
        TextView itemStoreDelServicePrice;
        @BindView(R.id.itemStoreDelServiceBuy)
        TextView itemStoreDelServiceBuy;
        @BindView(R.id.itemStoreDelServiceLay)
        LinearLayout itemStoreDelServiceLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the reserve sheet, reassigned each time showShopReserve inflates it.
     */
    private TextView shopReserveServiceName, shopReservePrice, shopReserveOPrice, shopReserveCard, shopReserveActualPrice, shopReserveBuyPay, shopReserveShopName;
    private ImageView shopReserveClose;


    /**
     * Shows a confirmation sheet for reserving bean with one service card; confirming dismisses it
     * and sends params to getShopServiceReserve.
     */
    private void showShopReserve(final StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean bean, final String params) {
        // Closes any reserve sheet still open; on the first call the dialog is still null and the
        // resulting exception is caught.
        try {
            bottomReserveDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_shop_reserve_view, null);

        shopReserveClose = view.findViewById(R.id.shopReserveClose);
        shopReserveServiceName = view.findViewById(R.id.shopReserveServiceName);
        shopReserveShopName = view.findViewById(R.id.shopReserveShopName);
        shopReservePrice = view.findViewById(R.id.shopReservePrice);
        shopReserveOPrice = view.findViewById(R.id.shopReserveOPrice);
        shopReserveCard = view.findViewById(R.id.shopReserveCard);
        shopReserveActualPrice = view.findViewById(R.id.shopReserveActualPrice);
        shopReserveBuyPay = view.findViewById(R.id.shopReserveBuyPay);
        bottomReserveDialog = new ButtomDialogView(mContext, view);
        bottomReserveDialog.setCancelable(true);
        bottomReserveDialog.setCanceledOnTouchOutside(true); // 点击外部就关闭
        bottomReserveDialog.show();

        shopReserveShopName.setText(reserveShopName);

        shopReserveServiceName.setText(bean.getText());
        // The price and the card deduction are the same value, so the payable amount is always
        // shown as ￥0.00.
        shopReservePrice.setText("￥" + bean.getPrice());
        shopReserveOPrice.setText("-￥" + bean.getPrice());
        shopReserveCard.setText(bean.getText() + "服务卡 1 张");
        shopReserveActualPrice.setText("￥0.00");
        shopReserveClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomReserveDialog.dismiss();
            }
        });

        shopReserveBuyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomReserveDialog.dismiss();
                getShopServiceReserve(params);
            }
        });

    }
}
