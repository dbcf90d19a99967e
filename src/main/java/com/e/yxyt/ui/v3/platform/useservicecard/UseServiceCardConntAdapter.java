/*
 * Shows a list of service-card services, one row each, with a title, an original price, optional
 * type and material labels, and an action button whose look and behaviour follow button_type.
 * Button type 0 posts the row's params$$ to the coupon-list endpoint, and on success opens a
 * bottom dialog where the user picks a coupon or the member price. Paying from that dialog adds
 * coupon_id and should_payment to params$$ and starts PayCenterActivity. Any other button type
 * opens SubscribeActivity, and tapping the row itself opens service details. The dialog views and
 * price state live in adapter fields that each showBottomSheet() call overwrites, so only the
 * latest dialog's state is current. showShopReserve() builds a second dialog that posts a
 * reservation and opens a success screen.
 */
package com.e.yxyt.ui.v3.platform.useservicecard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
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
import com.e.yxyt.ui.v3.platform.store.StoreDetailPlatformReserveEntity;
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

public class UseServiceCardConntAdapter extends BaseAdapter {

    private List<UseServiceCardEntity.ServicesBean> noticeBeanList;
    private Context mContext;

    public UseServiceCardConntAdapter(Context context, List<UseServiceCardEntity.ServicesBean> list, String shopName) {
        this.mContext = context;
        // The list is kept by reference, so changes made to it from outside appear only after
        // notifyDataSetChanged(); it must not be null, since getCount() calls size() on it.
        this.noticeBeanList = list;
        this.reserveShopName = shopName;
        resources = context.getResources();
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return noticeBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: a new row is inflated only when none is passed in, and its holder is
        // stored as the view tag so later binds reuse it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_use_del_list_service_view, parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.itemStoreDelServiceName.setText(noticeBeanList.get(position).getTitle());
        viewHolder.itemStoreDelServicePrice.setText("￥" + noticeBeanList.get(position).getOriginal_price());
        // The card label is hidden on every row this adapter binds.
        viewHolder.itemStoreDelServiceCard.setVisibility(View.GONE);
        viewHolder.itemStoreDelServiceBuy.setText(noticeBeanList.get(position).getButton_name());
        // Button type 0 gets one text colour and background pair, and every other value gets the
        // second pair; the click handler below branches on the same test.
        if (noticeBeanList.get(position).getButton_type() == 0) {
            viewHolder.itemStoreDelServiceBuy.setTextColor(Color.parseColor("#FF862F"));
            viewHolder.itemStoreDelServiceBuy.setBackgroundResource(R.drawable.item_store_del_servicebuy);
        } else {
            viewHolder.itemStoreDelServiceBuy.setTextColor(Color.parseColor("#65CFDE"));
            viewHolder.itemStoreDelServiceBuy.setBackgroundResource(R.drawable.item_store_del_serviceappoint);
        }
        viewHolder.itemStoreDelServiceType.setText(noticeBeanList.get(position).getType_text());
        if (TextUtils.isEmpty(noticeBeanList.get(position).getType_text())) {
            viewHolder.itemStoreDelServiceType.setVisibility(View.GONE);
        } else {
            viewHolder.itemStoreDelServiceType.setVisibility(View.VISIBLE);
        }
        viewHolder.itemStoreDelServiceMateriel.setText(noticeBeanList.get(position).getContain_material_text());
        if (TextUtils.isEmpty(noticeBeanList.get(position).getContain_material_text())) {
            viewHolder.itemStoreDelServiceMateriel.setVisibility(View.GONE);
        } else {
            viewHolder.itemStoreDelServiceMateriel.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind, so a recycled row's button and row clicks always
        // use the position this bind received.
        viewHolder.itemStoreDelServiceBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeBeanList.get(position).getButton_type() == 0) {
                    // Type 0 fetches coupons first; the bottom dialog appears only once that
                    // request succeeds.
                    getShopServiceCouponList(noticeBeanList.get(position), noticeBeanList.get(position).getParams$$());
                } else {
                    try {
                        Intent intent = new Intent();
                        // params$$ must be a JSON object string; optString gives an empty string
                        // for a missing key, and a parse failure is caught and logged, so no
                        // screen opens.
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
                Intent intent = new Intent();
                intent.putExtra("shop_id", noticeBeanList.get(position).getShop_id());
                intent.putExtra("service_id", noticeBeanList.get(position).getService_id());
                // The detail screen opened from a row always gets coupon template id 0.
                intent.putExtra("coupon_template_id", 0);
                intent.putExtra("params$$", noticeBeanList.get(position).getParams$$());
                intent.setClass(mContext, StoreServiceDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.itemStoreDelServiceType)
        TextView itemStoreDelServiceType;
        @BindView(R.id.itemStoreDelServiceMateriel)
        TextView itemStoreDelServiceMateriel;
        @BindView(R.id.itemStoreDelServiceName)
        TextView itemStoreDelServiceName;
        @BindView(R.id.itemStoreDelServiceCard)
        TextView itemStoreDelServiceCard;
        @BindView(R.id.itemStoreDelServicePrice)
        TextView itemStoreDelServicePrice;
        @BindView(R.id.itemStoreDelServiceBuy)
        TextView itemStoreDelServiceBuy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    private void getShopServiceCouponList(final UseServiceCardEntity.ServicesBean servicesBean, String params$$) {
        String url = Api.PLATFORM_SHOP_SERVICE_COUPON_LIST;
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        // The token is sent both as a header and as a form field named authorization.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params$$);
        CallServer.getInstance().add(mContext, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The parsed entity and its coupon list must be non-null, because
                // showBottomSheet() reads getCoupons() and the price fields without checking.
                BuyServiceCouponEntity reserveListEntity = EntityUtils.getJsonToBean(response.get(), BuyServiceCouponEntity.class);
                showBottomSheet(servicesBean, reserveListEntity);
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
     * These views belong to the most recent bottom dialog; each showBottomSheet() call inflates a
     * fresh layout and reassigns them, along with the adapter and the money fields.
     */
    private ButtomDialogView bottomSheetDialog;
    private LinearLayout noDiscView, buyBottomCouponListLayout, buySelectVipLay;
    private HorizontalListView buyBottomCouponList;
    private TextView buyBottomPrice, buyBottomPriceMsg, buyBottomServiceName, buyBottomServicePrice,
            buyBottomCouponYHPrice, buyBottomCouponSJPrice, buyBottomGotoBuy, buyBottomGotoBuyPrice, buySelectVipText;
    private RelativeLayout buyBottomCouponRelativeLayout, discountRel, buySelectVipTextLay;
    private ImageView buySelectVipClose, buyBottomImg;
    private BuyServiceCouponListAdapter couponListAdapter;
    private List<BuyServiceCouponEntity.CouponsBean> couponsBeanList = new ArrayList<>();
    private float shouldMoney = 0; //优惠后
    private float discountMoney = 0; //优惠金额
    private Resources resources;
    /**
     * 0 means no coupon is chosen. getPrice() resets it, a coupon tap sets it, and the pay tap
     * sends it as coupon_id.
     */
    private int COUPON_ID = 0; //优惠券ID

    private void showBottomSheet(final UseServiceCardEntity.ServicesBean buyEntity, final BuyServiceCouponEntity reserveListEntity) {
        // The money state is cleared so a new dialog never starts from the previous dialog's
        // coupon choice.
        shouldMoney = 0;
        discountMoney = 0;
        View bottomLayout = LayoutInflater.from(mContext).inflate(R.layout.activity_bottom_discount_2, null);
        noDiscView = bottomLayout.findViewById(R.id.noDiscView);
        buySelectVipText = bottomLayout.findViewById(R.id.buySelectVipText);
        buySelectVipTextLay = bottomLayout.findViewById(R.id.buySelectVipTextLay);
        buySelectVipLay = bottomLayout.findViewById(R.id.buySelectVipLay);
        buyBottomImg = bottomLayout.findViewById(R.id.buyBottomImg);
        buyBottomPrice = bottomLayout.findViewById(R.id.buyBottomPrice);
        buyBottomPriceMsg = bottomLayout.findViewById(R.id.buyBottomPriceMsg);
        buyBottomCouponListLayout = bottomLayout.findViewById(R.id.buyBottomCouponListLayout);
        buyBottomCouponList = bottomLayout.findViewById(R.id.buyBottomCouponList);
        buyBottomServiceName = bottomLayout.findViewById(R.id.buyBottomServiceName);
        buyBottomServicePrice = bottomLayout.findViewById(R.id.buyBottomServicePrice);
        buyBottomCouponYHPrice = bottomLayout.findViewById(R.id.buyBottomCouponYHPrice);
        buyBottomCouponSJPrice = bottomLayout.findViewById(R.id.buyBottomCouponSJPrice);
        buyBottomCouponRelativeLayout = bottomLayout.findViewById(R.id.buyBottomCouponRelativeLayout);
        buyBottomGotoBuy = bottomLayout.findViewById(R.id.buyBottomGotoBuy);
        buyBottomGotoBuyPrice = bottomLayout.findViewById(R.id.buyBottomGotoBuyPrice);
        discountRel = bottomLayout.findViewById(R.id.discountRel);
        buySelectVipClose = bottomLayout.findViewById(R.id.buySelectVipClose);

        bottomSheetDialog = new ButtomDialogView(mContext, bottomLayout);

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();

        // The shared coupon list is refilled in place and then handed to a new list adapter, so
        // the positions in the click handler below match this response's coupons.
        couponsBeanList.clear();
        couponsBeanList.addAll(reserveListEntity.getCoupons());

        try {
            couponListAdapter = new BuyServiceCouponListAdapter(mContext, couponsBeanList);
            buyBottomCouponList.setAdapter(couponListAdapter);
            couponListAdapter.notifyDataSetChanged();
            // -1 is the same value the no-coupon tap passes, so no coupon starts out selected.
            couponListAdapter.setSelectedPosition(-1);
            couponListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        buyBottomPrice.setText("会员价格  ￥" + reserveListEntity.getPrivilege_price());
        buyBottomServiceName.setText(buyEntity.getTitle());
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(buyEntity.getShould_payment()));

        // The labels start from the member-price path with COUPON_ID reset to 0; shouldMoney is
        // set only afterwards, to the raw should_payment.
        getPrice(0, buyEntity, reserveListEntity);

        shouldMoney = buyEntity.getShould_payment();
        buyBottomCouponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes couponsBeanList, which was filled from this response
                // above.
                BuyServiceCouponEntity.CouponsBean couponsBean = couponsBeanList.get(position);
                // Choosing a coupon switches the no-coupon indicator to its other drawable; the
                // no-coupon tap switches it back.
                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick));
                couponListAdapter.setSelectedPosition(position);
                couponListAdapter.notifyDataSetChanged();
                float money = buyEntity.getShould_payment();//原价
                float couponMoney = couponsBean.getMoney();//现金券面额
                //打折
                if (couponsBean.getType() == 1) {
                    // Type 1 treats the face value as a percentage and truncates: money 1999 with
                    // couponMoney 85 gives 1999*85/100 = 1699.15, cast to 1699, so the discount is
                    // 300.
                    shouldMoney = (int) (money * couponMoney / 100);
                    discountMoney = money - shouldMoney;
                    //减现
                } else if (couponsBean.getType() == 2) {
                    // Type 2 subtracts the face value, e.g. 2000 - 500 = 1500 with discount 500;
                    // nothing here stops the result going below zero when the coupon exceeds the
                    // price.
                    shouldMoney = (int) (money - couponMoney);
                    discountMoney = couponMoney;
                    //按券面额支付
                } else if (couponsBean.getType() == 3) {
                    // Type 3 makes the face value itself the amount to pay, and the discount is
                    // whatever remains of the price.
                    shouldMoney = couponMoney;
                    discountMoney = money - couponMoney;
                } else {
                    shouldMoney = buyEntity.getShould_payment();
                    discountMoney = 0;
                }
                // Both amounts are cast to int and divided by 100 for display, so a discount of
                // 300 shows as "-￥3" and 1699 shows as "￥16.99".
                buyBottomCouponYHPrice.setText("-￥" + changeF2Y((int) discountMoney));//优惠
                buyBottomCouponSJPrice.setText("￥" + changeF2Y((int) shouldMoney));//实际价格

                COUPON_ID = couponsBean.getId();
            }
        });

        buyBottomGotoBuy.setText("立即支付");
        buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_bm_pla));
        buyBottomGotoBuyPrice.setVisibility(View.GONE);

        buyBottomCouponRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount paid is read back from the displayed actual-price label, not from
                // shouldMoney, so that label's text must stay numeric once the ￥ sign is removed.
                String payMoney = buyBottomCouponSJPrice.getText().toString().replace("￥", "");
                try {
                    JSONObject jsonObject = new JSONObject(buyEntity.getParams$$());
                    jsonObject.put("coupon_id", COUPON_ID);
                    jsonObject.put("should_payment", Utils.changeY2F2(payMoney));

                    // The dialog is dismissed only after both JSON fields are added; if params$$
                    // fails to parse, the dialog stays open and nothing starts.
                    bottomSheetDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PayCenterActivity.class);
                    intent.putExtra("params$$", jsonObject.toString());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This runs after the try block, so the mode is set even when building the payment
                // intent failed.
                AppController.DEPOSIT = AppConfig.PLATFORM_COUPON_PAY;
            }
        });
        discountRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        buyBottomImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing no coupon recomputes the labels on the member-price path, which also
                // resets COUPON_ID to 0 before the list selection is cleared.
                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick_p));
                getPrice(0, buyEntity, reserveListEntity);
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
     * Only type 0 is passed from this class. In that case the labels show the original price, the
     * member price and their difference; any other type writes the original price straight into
     * the discount label.
     */
    private void getPrice(int type, UseServiceCardEntity.ServicesBean buyEntity, BuyServiceCouponEntity reserveListEntity) {
        int price = buyEntity.getShould_payment();
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(price));
        // The member-price rows appear only when the response has a privilege price, and the
        // coupon strip only when at least one coupon came back.
        if (TextUtils.isEmpty(reserveListEntity.getPrivilege_price())) {
            buySelectVipText.setVisibility(View.GONE);
            buySelectVipTextLay.setVisibility(View.GONE);
            buySelectVipLay.setVisibility(View.GONE);
        } else {
            buySelectVipText.setVisibility(View.VISIBLE);
            buySelectVipTextLay.setVisibility(View.VISIBLE);
            buySelectVipLay.setVisibility(View.VISIBLE);
        }

        if (reserveListEntity.getCoupons().size() > 0) {
            buyBottomCouponListLayout.setVisibility(View.VISIBLE);
        } else {
            buyBottomCouponListLayout.setVisibility(View.GONE);
        }

        if (type == 0) {
            // An empty original price falls back to the privilege price, and to should_payment (in
            // yuan) when both are empty. Whichever string is used must parse as a number.
            String originalPrice = buyEntity.getOriginal_price();//原价
            if (TextUtils.isEmpty(originalPrice) && TextUtils.isEmpty(reserveListEntity.getPrivilege_price()))
                originalPrice = Utils.changeF2Y(buyEntity.getShould_payment());
            //原价
            double buyoriginalPrice = Double.valueOf(TextUtils.isEmpty(originalPrice) ? reserveListEntity.getPrivilege_price() : originalPrice);
            //实际价格
            double buysrealPrice;
            // With original "30" and privilege "25", the original is 30.0, the actual price is
            // 25.0 and the label reads "￥25.0"; with no privilege price, the actual price equals
            // the original.
            if (TextUtils.isEmpty(reserveListEntity.getPrivilege_price())) {
                buysrealPrice = buyoriginalPrice;
            } else {
                buysrealPrice = Double.valueOf(reserveListEntity.getPrivilege_price());
            }
            //优惠价格
            double buydiscountPrice = Utils.sub(buyoriginalPrice, buysrealPrice);

            // When the privilege and original strings match exactly, the discount label shows "-"
            // instead of a zero amount.
            if (TextUtils.equals(reserveListEntity.getPrivilege_price(), buyEntity.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + buydiscountPrice);
            }
            buyBottomCouponSJPrice.setText("￥" + buysrealPrice);

            //如果优惠和优惠券为空
            if (TextUtils.isEmpty(reserveListEntity.getPrivilege_price()) && reserveListEntity.getCoupons().size() < 0) {
                buyBottomCouponYHPrice.setText("-");
                buyBottomCouponSJPrice.setText("-￥" + buyEntity.getOriginal_price());
            }
        } else {
            // This path calls equals on the privilege price, so that price must be non-null here.
            if (reserveListEntity.getPrivilege_price().equals(buyEntity.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + buyEntity.getOriginal_price());
            }

        }
        // Every price reset drops any chosen coupon, so a pay tap after it sends coupon_id 0.
        COUPON_ID = 0;
    }

    /**
     * Divides an integer amount by 100 with BigDecimal, so 1999 becomes "19.99" and 1500 becomes
     * "15", with no trailing zeros added.
     */
    public static String changeF2Y(int amount) {
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }

    private ImageView shopReserveClose;
    private TextView shopReserveServiceName, shopReserveShopName, shopReservePrice, shopReserveOPrice,
            shopReserveCard, shopReserveActualPrice, shopReserveBuyPay;
    private ButtomDialogView bottomReserveDialog;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Set by the constructor and shown only in the reserve dialog.
     */
    private String reserveShopName;

    private void getShopServiceReserve(String params$$) {
        String url = Api.PLATFORM_SHOP_SERVICE_RESERVE;
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        // The same token pair is sent as on the coupon-list request.
        request.add("authorization", AppController.authToken);
        request.add("params$$", params$$);
        CallServer.getInstance().add(mContext, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                StoreDetailPlatformReserveEntity reserveListEntity = EntityUtils.getJsonToBean(response.get(), StoreDetailPlatformReserveEntity.class);
                // On success a fixed success screen opens; the parsed entity is not passed to it,
                // and a failure shows nothing.
                mContext.startActivity(new Intent(mContext, SubscribePlatSuccessActivity.class)
                        .putExtra("titleSuccess", "预约成功")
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


    private void showShopReserve(UseServiceCardEntity.ServicesBean servicesBean, String params) {

        // On the first call the field is still null, and the catch absorbs the resulting
        // exception, so any earlier reserve dialog is closed before a new one replaces it.
        try {
            bottomReserveDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        View bottomLayout = LayoutInflater.from(mContext).inflate(R.layout.item_store_shop_reserve_view, null);
        shopReserveClose = bottomLayout.findViewById(R.id.shopReserveClose);
        shopReserveServiceName = bottomLayout.findViewById(R.id.shopReserveServiceName);
        shopReserveShopName = bottomLayout.findViewById(R.id.shopReserveShopName);
        shopReservePrice = bottomLayout.findViewById(R.id.shopReservePrice);
        shopReserveOPrice = bottomLayout.findViewById(R.id.shopReserveOPrice);
        shopReserveCard = bottomLayout.findViewById(R.id.shopReserveCard);
        shopReserveActualPrice = bottomLayout.findViewById(R.id.shopReserveActualPrice);
        shopReserveBuyPay = bottomLayout.findViewById(R.id.shopReserveBuyPay);

        bottomReserveDialog = new ButtomDialogView(mContext, bottomLayout);

        bottomReserveDialog.setCancelable(true);
        bottomReserveDialog.setCanceledOnTouchOutside(true);
        bottomReserveDialog.show();

        shopReserveShopName.setText(reserveShopName);
        shopReserveServiceName.setText(servicesBean.getTitle());
        // The price is shown both as the amount and as the deduction, so the payable total is the
        // fixed "￥0.00" set below, with one service card described as used.
        shopReservePrice.setText("￥" + servicesBean.getPrice());
        shopReserveOPrice.setText("-￥" + servicesBean.getPrice());
        shopReserveCard.setText(servicesBean.getTitle() + "服务卡 1 张");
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
                // The dialog closes before the request is sent, so a failed reservation leaves no
                // dialog and no message.
                bottomReserveDialog.dismiss();
                getShopServiceReserve(params);
            }
        });
    }

}
