/*
 * Backs a RecyclerView of a store's services and drives the buy and reserve flows started from
 * each row. A row's button depends on its card count: with no cards it posts params$$ to the
 * coupon-list endpoint and, on success, opens a bottom sheet where the user picks a coupon or the
 * member price before going to PayCenterActivity; with cards it hands the ids inside params$$ to
 * SubscribeActivity. The sheet's views, the computed amounts and COUPON_ID live in adapter fields
 * that each new sheet overwrites, so only the latest sheet's state is kept. The pay button reads
 * the amount back from the shown actual-price label, so every path that changes the selection must
 * update that label first.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.e.yxyt.ui.v3.platform.success.SubscribePlatSuccessActivity;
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
 * The one Context inflates rows and dialogs and starts activities without a new-task flag, so it
 * has to be one that can start activities directly.
 */
public class StoreDetailsPlatformAdapter extends RecyclerView.Adapter {
    private Context context;
    private String reserveShopName;
    private Resources resources;
    private ButtomDialogView bottomSheetDialog;
    /**
     * Kept by reference, not copied, so the caller's later edits show once the adapter is
     * notified.
     */
    private List<StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean> noticeBeanList;
    /**
     * These view fields are reassigned on each showBottomSheet call, so they always point at the
     * newest sheet's views.
     */
    private LinearLayout noDiscView, buySelectVipLay, buyBottomCouponListLayout;
    private TextView buySelectVipText, buyBottomPrice, buyBottomPriceMsg, buyBottomServiceName, buyBottomServicePrice, buyBottomCouponYHPrice, buyBottomCouponSJPrice, buyBottomGotoBuy,
            buyBottomGotoBuyPrice, shopReserveServiceName, shopReserveShopName, shopReservePrice, shopReserveOPrice, shopReserveCard, shopReserveActualPrice, shopReserveBuyPay;
    private RelativeLayout buySelectVipTextLay, buyBottomCouponRelativeLayout, discountRel;
    private ImageView buyBottomImg, buySelectVipClose, shopReserveClose;
    private HorizontalListView buyBottomCouponList;
    /**
     * Null until showShopReserve first runs.
     */
    private ButtomDialogView bottomReserveDialog;
    /**
     * Cleared and refilled in place, so the adapter built over it in showBottomSheet sees the same
     * list object.
     */
    private List<BuyServiceCouponEntity.CouponsBean> couponsBeanList = new ArrayList<>();
    private BuyServiceCouponListAdapter couponListAdapter;
    /**
     * Both amounts share should_payment's unit and are shown through changeF2Y, which divides by
     * 100: shouldMoney is what is left to pay and discountMoney what the coupon takes off.
     */
    private float shouldMoney = 0, discountMoney = 0;
    /**
     * Id of the chosen coupon, where 0 means none; getPrice puts it back to 0.
     */
    private int COUPON_ID = 0;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public StoreDetailsPlatformAdapter(Context context, List<StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean> noticeBeanList, String reserveShopName) {
        this.resources = context.getResources();
        this.context = context;
        this.noticeBeanList = noticeBeanList;
        this.reserveShopName = reserveShopName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach false gives the row RecyclerView layout params
        // without adding it twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_del_list_service_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder buildingViewHolder = (ViewHolder) holder;
        buildingViewHolder.itemStoreDelServiceName.setText(noticeBeanList.get(position).getText());
        // Rendered as HTML so the card count shows bold in orange between the two text parts.
        String storeServiceHtmlData = "可用服务卡   <strong><font color='#FF862F'>" + noticeBeanList.get(position).getCount() + "</font></strong>张";
        buildingViewHolder.itemStoreDelServiceCard.setText(Html.fromHtml(storeServiceHtmlData));
        buildingViewHolder.itemStoreDelServicePrice.setText("￥" + noticeBeanList.get(position).getO_price());

        // A count of zero or less hides the card line and turns the button into an orange buy
        // button; otherwise it becomes a reserve button.
        if (noticeBeanList.get(position).getCount() <= 0) {
            buildingViewHolder.itemStoreDelServiceCard.setVisibility(View.GONE);
            buildingViewHolder.itemStoreDelServiceBuy.setText("购买");
            buildingViewHolder.itemStoreDelServiceBuy.setTextColor(Color.parseColor("#FF862F"));
            buildingViewHolder.itemStoreDelServiceBuy.setBackgroundResource(R.drawable.item_store_del_servicebuy);
        } else {
            buildingViewHolder.itemStoreDelServiceCard.setVisibility(View.VISIBLE);
            buildingViewHolder.itemStoreDelServiceBuy.setText("预约");
            buildingViewHolder.itemStoreDelServiceBuy.setTextColor(Color.parseColor("#65CFDE"));
            buildingViewHolder.itemStoreDelServiceBuy.setBackgroundResource(R.drawable.item_store_del_serviceappoint);
        }
        buildingViewHolder.itemStoreDelServiceType.setText(noticeBeanList.get(position).getType_text());

        // The type tag is hidden when empty rather than leaving a blank label.
        if (TextUtils.isEmpty(noticeBeanList.get(position).getType_text()))
            buildingViewHolder.itemStoreDelServiceType.setVisibility(View.GONE);
        else buildingViewHolder.itemStoreDelServiceType.setVisibility(View.VISIBLE);

        buildingViewHolder.itemStoreDelServiceBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same count test as at bind time, read again at click time, picks the coupon/pay
                // flow or the reservation flow.
                if (noticeBeanList.get(position).getCount() <= 0) {
                    getShopServiceCouponList(noticeBeanList.get(position), noticeBeanList.get(position).getParams$$());
                } else {
                    // A params$$ that is not valid JSON throws here and nothing opens; missing
                    // keys give empty strings through optString.
                    try {
                        Intent intent = new Intent();
                        JSONObject jsonObject = new JSONObject(noticeBeanList.get(position).getParams$$());
                        intent.putExtra("shop_id", jsonObject.optString("shop_id"));
                        intent.putExtra("service_id", jsonObject.optString("service_id"));
                        intent.putExtra("service_category_id", jsonObject.optString("service_category_id"));
                        intent.putExtra("params$$", noticeBeanList.get(position).getParams$$());
                        intent.setClass(context, SubscribeActivity.class);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        buildingViewHolder.itemStoreDelServiceLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The ids are sent as 0; the detail screen gets the real data through params$$.
                intent.putExtra("shop_id", 0);
                intent.putExtra("service_id", 0);
                intent.putExtra("coupon_template_id", 0);
                intent.putExtra("params$$", noticeBeanList.get(position).getParams$$());
                intent.setClass(context, StoreServiceDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return noticeBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemStoreDelServiceLay;
        TextView itemStoreDelServiceType, itemStoreDelServiceName, itemStoreDelServiceCard, itemStoreDelServicePrice, itemStoreDelServiceBuy;

        private ViewHolder(View itemView) {
            super(itemView);
            itemStoreDelServiceLay = itemView.findViewById(R.id.itemStoreDelServiceLay);
            itemStoreDelServiceType = itemView.findViewById(R.id.itemStoreDelServiceType);
            itemStoreDelServiceName = itemView.findViewById(R.id.itemStoreDelServiceName);
            itemStoreDelServiceCard = itemView.findViewById(R.id.itemStoreDelServiceCard);
            itemStoreDelServicePrice = itemView.findViewById(R.id.itemStoreDelServicePrice);
            itemStoreDelServiceBuy = itemView.findViewById(R.id.itemStoreDelServiceBuy);
        }
    }

    /**
     * Posts params$$ with the auth token both as a header and as a form field. Only success does
     * anything: the parsed coupon data opens the sheet, while a failed call shows nothing.
     */
    private void getShopServiceCouponList(final StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean buyEntity, String params$$) {
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_SERVICE_COUPON_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params$$);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // showBottomSheet calls getCoupons() on this entity, so the response must carry a
                // coupon list.
                BuyServiceCouponEntity jsonToBean = EntityUtils.getJsonToBean(response.get(), BuyServiceCouponEntity.class);
                showBottomSheet(buyEntity, jsonToBean);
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
     * Builds and shows a new purchase sheet for one service, then wires its coupon strip,
     * member-price toggle, pay and close buttons.
     */
    private void showBottomSheet(StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean buyEntity, BuyServiceCouponEntity couponEntity) {
        // Reset first so amounts from an earlier sheet do not carry into this one.
        shouldMoney = 0;
        discountMoney = 0;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_bottom_discount_2, null);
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
        // A fresh dialog per call; the previous one is closed only by its own pay or close
        // buttons.
        bottomSheetDialog = new ButtomDialogView(context, view);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        couponsBeanList.clear();
        couponsBeanList.addAll(couponEntity.getCoupons());
        try {
            couponListAdapter = new BuyServiceCouponListAdapter(context, couponsBeanList);
            buyBottomCouponList.setAdapter(couponListAdapter);
            couponListAdapter.notifyDataSetChanged();
            // Position -1 highlights no coupon, matching the member-price default set by getPrice
            // below.
            couponListAdapter.setSelectedPosition(-1);
            couponListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        buyBottomPrice.setText("会员价格  ￥" + couponEntity.getPrivilege_price());
        buyBottomServiceName.setText(buyEntity.getText());
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(buyEntity.getShould_payment()));
        // getPrice fills the labels and clears COUPON_ID; shouldMoney then starts at the full
        // should_payment.
        getPrice(0, buyEntity, couponEntity);
        shouldMoney = buyEntity.getShould_payment();
        buyBottomCouponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes couponsBeanList, the same list the strip's adapter
                // displays.
                BuyServiceCouponEntity.CouponsBean serviceCouponItemOnClick = couponsBeanList.get(position);
                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick));
                couponListAdapter.setSelectedPosition(position);
                couponListAdapter.notifyDataSetChanged();

                float shouldPayment = buyEntity.getShould_payment();
                float shouQuan = serviceCouponItemOnClick.getMoney();
                // Type 1 is a percentage: should_payment 5000 and money 80 give shouldMoney 4000
                // and discount 1000. Type 2 subtracts: money 1000 gives 4000 and 1000. Type 3 sets
                // the price: money 3000 gives 3000 and 2000. Any other type charges the full
                // amount.
                if (serviceCouponItemOnClick.getType() == 1) {
                    shouldMoney = (int) (shouQuan * shouldPayment / 100);
                    discountMoney = shouldPayment - shouldMoney;       //立减
                } else if (serviceCouponItemOnClick.getType() == 2) {
                    shouldMoney = (int) (shouldPayment - shouQuan);
                    discountMoney = shouQuan;                          //立减
                } else if (serviceCouponItemOnClick.getType() == 3) {
                    shouldMoney = shouQuan;
                    discountMoney = shouldPayment - shouQuan;          //立减
                } else {
                    shouldMoney = buyEntity.getShould_payment();
                    discountMoney = 0;
                }
                // The int casts drop any fraction before changeF2Y, so 4000 is shown as ￥40 and
                // 1000 as -￥10.
                buyBottomCouponYHPrice.setText("-￥" + StoreDetailsPlatformAdapter.changeF2Y((int) discountMoney));
                buyBottomCouponSJPrice.setText("￥" + StoreDetailsPlatformAdapter.changeF2Y((int) shouldMoney));
                COUPON_ID = serviceCouponItemOnClick.getId();
            }
        });
        buyBottomGotoBuy.setText("立即支付");
        buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_bm_pla));
        buyBottomGotoBuyPrice.setVisibility(View.GONE);
        buyBottomCouponRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount comes from the shown label with the ￥ removed, e.g. "￥80.0" becomes
                // "80.0", and is passed through Utils.changeY2F2 into should_payment along with
                // coupon_id.
                String shouldPayment = buyBottomCouponSJPrice.getText().toString().replace("￥", "");
                try {
                    JSONObject jsonObject = new JSONObject(buyEntity.getParams$$());
                    jsonObject.put("coupon_id", COUPON_ID);
                    jsonObject.put("should_payment", Utils.changeY2F2(shouldPayment));
                    // The sheet is dismissed only after params$$ is parsed; if parsing throws, the
                    // sheet stays open and no payment screen starts.
                    bottomSheetDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(context, PayCenterActivity.class);
                    intent.putExtra("params$$", jsonObject.toString());
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Set after the try block, so DEPOSIT changes even when the payment screen failed
                // to open.
                AppController.DEPOSIT = AppConfig.PLATFORM_COUPON_PAY;
            }
        });
        // Tapping this area just closes the sheet without paying.
        discountRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Switches back to the member price: getPrice rewrites the labels and clears COUPON_ID,
        // and the coupon highlight is removed.
        buyBottomImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick_p));
                getPrice(0, buyEntity, couponEntity);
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
     * 0 会员价格，1非会员价格
     *
     * @param switchs
     */
    private void getPrice(int switchs, StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean buyEntity, BuyServiceCouponEntity couponEntity) {
        // Fills the price labels and section visibility from the member price and the service's
        // original price; the shown code calls it only with 0.
        double buyBottomCouponSJPriceVal, buyBottomCouponYHPriceVal;
        String original_price = buyEntity.getOriginal_price();
        int should_payment = buyEntity.getShould_payment();
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(should_payment));

        // The member-price rows only appear when the response carries a member price.
        if (TextUtils.isEmpty(couponEntity.getPrivilege_price())) {
            buySelectVipText.setVisibility(View.GONE);
            buySelectVipTextLay.setVisibility(View.GONE);
            buySelectVipLay.setVisibility(View.GONE);
        } else {
            buySelectVipText.setVisibility(View.VISIBLE);
            buySelectVipTextLay.setVisibility(View.VISIBLE);
            buySelectVipLay.setVisibility(View.VISIBLE);
        }
        // The coupon strip is hidden when the response has no coupons.
        if (couponEntity.getCoupons().size() > 0) {
            buyBottomCouponListLayout.setVisibility(View.VISIBLE);
        } else {
            buyBottomCouponListLayout.setVisibility(View.GONE);
        }
        if (switchs == 0) {
            // If there is no original price, the member price stands in for it, and should_payment
            // (in yuan) when there is neither. Double.valueOf throws on a non-numeric string.
            if (TextUtils.isEmpty(original_price))
                original_price = couponEntity.getPrivilege_price();
            if (TextUtils.isEmpty(original_price))
                original_price = changeF2Y(should_payment);
            // The actual price is the member price when present, else the resolved original price:
            // original "100" and member "80" give 80.0 actual and, through Utils.sub, 20.0 off.
            buyBottomCouponSJPriceVal = Double.valueOf(TextUtils.isEmpty(couponEntity.getPrivilege_price()) ? original_price : couponEntity.getPrivilege_price());
            double a = Double.valueOf(original_price);
            buyBottomCouponYHPriceVal = Utils.sub(a, buyBottomCouponSJPriceVal);
            // Compares against the service's raw original price, not the fallback, so equal
            // strings show "-" instead of a discount.
            if (TextUtils.equals(couponEntity.getPrivilege_price(), buyEntity.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + buyBottomCouponYHPriceVal);
            }
            // Concatenating a double prints at least one decimal, so 80 shows as "￥80.0", and the
            // pay button reads "80.0".
            buyBottomCouponSJPrice.setText("￥" + buyBottomCouponSJPriceVal);
            if (TextUtils.isEmpty(couponEntity.getPrivilege_price())) {
                if (couponEntity.getCoupons().size() < 0) {
                    buyBottomCouponYHPrice.setText("-");
                    buyBottomCouponSJPrice.setText("-￥" + buyEntity.getOriginal_price());
                }
            }
        } else {
            // Here only the discount label changes; the actual-price label keeps its earlier text.
            if (couponEntity.getPrivilege_price().equals(buyEntity.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + original_price);
            }
        }
        // Clearing COUPON_ID means a pay press after a price reset carries no coupon.
        COUPON_ID = 0;
    }

    /**
     * Turns an amount in hundredths into a plain decimal string: 4050 gives "40.5", 4000 gives
     * "40" and 1 gives "0.01".
     */
    public static String changeF2Y(int mounthFen) {
        long mountYuan = Long.valueOf(mounthFen);
        // Dividing by 100 always ends, so the exact BigDecimal divide never throws for want of
        // rounding.
        BigDecimal bigDecimalAmoutnYuan = BigDecimal.valueOf(mountYuan).divide(new BigDecimal(100));
        return bigDecimalAmoutnYuan.toString();
    }

    /**
     * Posts params$$ with the token as header and form field; on success it opens the success
     * screen with fixed texts, and a failed call shows nothing.
     */
    private void getShopServiceReserve(String params$$) {
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_SERVICE_RESERVE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params$$);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                StoreDetailPlatformReserveEntity jsonToBean = EntityUtils.getJsonToBean(response.get(), StoreDetailPlatformReserveEntity.class);
                context.startActivity(new Intent(context, SubscribePlatSuccessActivity.class)
                        .putExtra("titleSuccess", "预约成功")
                        .putExtra("successTextDes", "预约成功")
                        .putExtra("successTextMsg", "恭喜您服务预约成功，请提前联系商家后再前往门店服务"));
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
     * Shows a reservation sheet that pays for the service with one card, then sends the
     * reservation when confirmed.
     */
    private void showShopReserve(StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean buyEntity, String params$$) {
        // On the first call the field is still null; the resulting exception is caught so the new
        // sheet still opens.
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

        shopReserveShopName.setText(reserveShopName);
        shopReserveServiceName.setText(buyEntity.getText());
        // Price and deduction are both the full price, so the amount due always reads ￥0.00.
        shopReservePrice.setText("￥" + buyEntity.getPrice());
        shopReserveOPrice.setText("-￥" + buyEntity.getPrice());
        shopReserveCard.setText(buyEntity.getText() + "服务卡 1 张");
        shopReserveActualPrice.setText("￥0.00");

        shopReserveClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomReserveDialog.dismiss();
            }
        });

        shopReserveBuyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the request, so a failed reservation leaves no sheet to
                // retry from.
                bottomReserveDialog.dismiss();
                getShopServiceReserve(params$$);
            }
        });
    }
}
