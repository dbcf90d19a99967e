/*
 * Shows a service's detail page and a bottom sheet where the user can pick a coupon and confirm a
 * purchase. initView reads the intent extras, attaches the header view and asks
 * BuyServicePresenter for the service. onBuyServiceViewSuccess fills the header and the content
 * list. It then either relabels the buy button with the user's free service-card count or asks
 * BuyServiceCouponPresenter for coupons. onBuyCouponSuccess passes the coupons to showBottomSheet,
 * which fills the sheet and works out the prices. The selected coupon id, the stored entities and
 * the displayed actual-price text are shared state: initPrice and the confirm click read that
 * price text back, so every handler that changes the selection must rewrite it first.
 */
package com.e.yxyt.ui.buy;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.subscribe.SubscribeActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;
import com.e.yxyt.ui.video.VideoPlayActivity;
import com.e.yxyt.utils.AnimationUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HorizontalListView;
import com.e.yxyt.widget.NiceImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description : 购买服务确认订单
 */
@Deprecated
public class BuyServiceActivity extends BaseActivity implements BuyServiceView, View.OnClickListener, BuyServiceCouponView {

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleDiscountRel)
    FrameLayout titleDiscountRel;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    /**
     * Content list of the service; the inflated header from initHeard is its first row.
     */
    @BindView(R.id.buyServiceListXQ)
    ListView buyServiceListXQ;
    /**
     * Null until onBuyServiceViewSuccess stores the presenter result; the no-coupon click and
     * showBottomSheet both read prices from it.
     */
    private BuyServiceEntity buyServiceEntity;
    /**
     * Backing list of deAdapter, cleared and refilled on each service response.
     */
    private List<BuyServiceEntity.ContentBean> contents = new ArrayList<>();
    private BuyServiceDeAdapter deAdapter;
    private BuyServicePresenter presenter;
    private BuyServiceCouponPresenter couponPresenter;

    //vip 价格
    private CustomTextView buyServicePrice;
    private TextView buyServiceNoPrice;
    private TextView buyServiceTime;
    //名称
    private CustomTextView buyServiceName;
    //图片
    private NiceImageView buyServiceVideo;
    //视频标识
    private ImageView buyServiceVideoBg;
    //列表头部
    private View hView;
    //底部弹层
    @BindView(R.id.bottomLay)
    RelativeLayout bottomLay;
    @BindView(R.id.bottomLaySubscribe)
    RelativeLayout bottomLaySubscribe;
    @BindView(R.id.noDiscView)
    LinearLayout noDiscView;
    @BindView(R.id.buyBottomImg)
    ImageView buyBottomImg;
    @BindView(R.id.discountRel)
    RelativeLayout discountRel;
    @BindView(R.id.buyBottomServiceName)
    CustomTextView buyBottomServiceName;
    @BindView(R.id.buyBottomServicePrice)
    CustomTextView buyBottomServicePrice;
    @BindView(R.id.buyBottomCouponYHPrice)
    CustomTextView buyBottomCouponYHPrice;
    @BindView(R.id.buyBottomCouponSJPrice)
    CustomTextView buyBottomCouponSJPrice;
    @BindView(R.id.buyBottomCouponList)
    HorizontalListView buyBottomCouponList;
    @BindView(R.id.buyBottomGotoBuyPrice)
    TextView buyBottomGotoBuyPrice;
    @BindView(R.id.buyBottomGotoBuy)
    TextView buyBottomGotoBuy;
    @BindView(R.id.buyBottomCouponRelativeLayout)
    RelativeLayout buyBottomCouponRelativeLayout;
    @BindView(R.id.buyBottomCouponListLayout)
    LinearLayout buyBottomCouponListLayout;
    private BuyServiceCouponListAdapter couponListAdapter;
    @BindView(R.id.gotoSubscribeRe)
    RelativeLayout gotoSubscribeRe;
    @BindView(R.id.buyBottomPrice)
    TextView buyBottomPrice;
    @BindView(R.id.buySelectVipText)
    TextView buySelectVipText;
    @BindView(R.id.buySelectVipLay)
    LinearLayout buySelectVipLay;
    @BindView(R.id.buyBottomPriceMsg)
    TextView buyBottomPriceMsg;
    /**
     * Header views, looked up in hView by initHeard rather than bound to the activity layout.
     */
    private LinearLayout buyServiceBg;
    private ImageView buyServiceLayoutBg;
    @BindView(R.id.buyServiceNoTime)
    TextView buyServiceNoTime;
    @BindView(R.id.buyServiceGoBuyText)
    TextView buyServiceGoBuyText;

    //隐藏限时文字
    @BindView(R.id.buyServiceNoTimeLay)
    TextView buyServiceNoTimeLay;
    //去购买
    @BindView(R.id.buyServiceGoBuy)
    RelativeLayout buyServiceGoBuy;
    /**
     * Intent extras, 0 when absent; sent to both presenters, forwarded to the booking screens and
     * put into the pay-center request.
     */
    private int shop_id;
    private int service_id;

    /**
     * Backing list of couponListAdapter; the position passed to the item click indexes straight
     * into it.
     */
    private List<BuyServiceCouponEntity.CouponsBean> couponsBeanList = new ArrayList<>();
    /**
     * Id of the chosen coupon, with 0 meaning none; getPrice resets it, and it is sent as
     * coupon_id and to shopGotoBuyService.
     */
    private int COUPON_ID = 0;

    private int coupon_template_id;

    /**
     * Forwarded as menu_id (int) to UseServiceCardActivity, or as a String to SubscribeActivity.
     */
    private int service_category_id;
    /**
     * Kept by showBottomSheet so later coupon clicks can rerun initPrice with the same balance and
     * coupon data.
     */
    private BuyServiceCouponEntity userCouponEntity;

    /**
     * When true, the bottom sheet slides up by itself once coupons arrive, with the first coupon
     * preselected.
     */
    private boolean IS_SHOW = false;
    /**
     * Chooses the target of the gotoSubscribeRe click: UseServiceCardActivity when true,
     * SubscribeActivity otherwise.
     */
    private boolean IS_AutoListV3 = false;
    /**
     * Together with a positive freeCount, this turns the buy button into a service-card booking
     * button.
     */
    private boolean isV3_2Page = false;

    /**
     * Replaced on every showBalancePayDialog call after the old one is dismissed.
     */
    private AuthLockDialog balancePayDialog;
    private int isPopBuy;
    /**
     * Free service-card count from the service response; it decides both the button label and the
     * buy-click route.
     */
    private int freeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("服务详情");
        // Analytics event for opening the detail page.
        MobclickAgent.onEvent(this,"pageview_Servicedetails","服务详情页"); //服务详情
        setBackVisibily(true);
        initView();

    }

    @Override
    public int getLayout() {
        return R.layout.activity_buyservice;
    }

    private IWXAPI api;
    private AuthLockDialog wxPayDialog;

    /**
     * initHeard runs before any adapter is set. On older Android versions, addHeaderView after
     * setAdapter throws, and the adapter is set only later, in onBuyServiceViewSuccess.
     */
    private void initView() {
        resources = this.getResources();
        initHeard();

        shop_id = getIntent().getIntExtra("shop_id", 0);
        service_id = getIntent().getIntExtra("service_id", 0);
        service_category_id = getIntent().getIntExtra("service_category_id", 0);
        coupon_template_id = getIntent().getIntExtra("coupon_template_id", 0);

        IS_SHOW = getIntent().getBooleanExtra("IS_SHOW", false);
        IS_AutoListV3 = getIntent().getBooleanExtra("IS_AutoListV3", false);
        isV3_2Page = getIntent().getBooleanExtra("isV3_2Page", false);


        // The result comes back through onBuyServiceViewSuccess or onBuyServiceViewFailure; the
        // coupon request waits for that success.
        presenter = new BuyServicePresenter(this, this);
        presenter.shopBuyService(shop_id, service_id, service_category_id, coupon_template_id);

        buyServiceGoBuy.setOnClickListener(this);

        buyBottomImg.setOnClickListener(this);
        gotoSubscribeRe.setOnClickListener(this);
        titleDiscountRel.setOnClickListener(this);
        // Used only from onBuyServiceViewSuccess, to request coupons for the loaded service.
        couponPresenter = new BuyServiceCouponPresenter(this, this);

        // WeChat Open SDK handle for this app id, created with this activity as context.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    }

    /**
     * Inflates the header with no parent, then looks each view up inside hView, because these
     * views are not part of the activity layout.
     */
    private void initHeard() {
        hView = LayoutInflater.from(this).inflate(R.layout.activity_buyservice_heat, null);
        buyServiceLayoutBg = hView.findViewById(R.id.buyServiceLayoutBg);
        buyServiceBg = hView.findViewById(R.id.buyServiceBg);
        buyServiceVideo = hView.findViewById(R.id.buyServiceVideo);
        buyServiceName = hView.findViewById(R.id.buyServiceName);
        buyServicePrice = hView.findViewById(R.id.buyServicePrice);

        buyServiceNoPrice = hView.findViewById(R.id.buyServiceNoPrice);
        buyServiceTime = hView.findViewById(R.id.buyServiceTime);
        buyServiceVideoBg = hView.findViewById(R.id.buyServiceVideoBg);
        // A tap on the cover opens the video player, via the buyServiceVideo case in onClick.
        buyServiceVideo.setOnClickListener(this);

        buyServiceListXQ.addHeaderView(hView);

    }

    /**
     * onPageStart here and onPageEnd in onPause measure time spent on this page for analytics.
     */
    @Override
    public void onResume() {
        MobclickAgent.onPageStart("服务详情页"); //服务详情
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("服务详情页");
        super.onPause();
    }

    @Override
    public void onBuyServiceViewSuccess(BuyServiceEntity buyServiceEntity) {
        //封面
        Glide.with(this).load(buyServiceEntity.getCover()).into(buyServiceVideo);
        //背景图
        Glide.with(this).load(buyServiceEntity.getCover()).into(buyServiceLayoutBg);
        //名称
        buyServiceName.setText(buyServiceEntity.getTitle());
        //VIP价格
        buyServicePrice.setText(buyServiceEntity.getPrice());
        //原价
        buyServiceNoPrice.setText(buyServiceEntity.getOriginal_price());
        //删除中画线
        buyServiceNoPrice.getPaint().setFlags(buyServiceNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The play badge is shown only when the service has a video URL.
        if (TextUtils.isEmpty(buyServiceEntity.getVideo())) {
            buyServiceVideoBg.setVisibility(View.GONE);
        } else {
            buyServiceVideoBg.setVisibility(View.VISIBLE);
        }
        // Kept for the cover click, which checks it for emptiness before starting the player.
        videoUrl = buyServiceEntity.getVideo();
        this.buyServiceEntity = buyServiceEntity;

        // Clears and refills the backing list and builds a new adapter on each response.
        contents.clear();
        contents.addAll(buyServiceEntity.getContent());
        deAdapter = new BuyServiceDeAdapter(this, contents);
        buyServiceListXQ.setAdapter(deAdapter);
        deAdapter.notifyDataSetChanged();

        // isPopBuy is stored here only; freeCount drives the branch below.
        freeCount = buyServiceEntity.getFree_count();
        isPopBuy = buyServiceEntity.getIs_pop_buy();
        // For example, freeCount 2 on a V3.2 page labels the button 立即预约 with a small "(您有2张服务卡)".
        // No coupon request is made in that case, so the bottom sheet is never filled.
        if (isV3_2Page && freeCount > 0) {
            String countStr = "(您有" + freeCount + "张服务卡)";
            buyServiceGoBuyText.setText(Html.fromHtml("立即预约<small>" + countStr + "</small>"));
        } else {
            //获取优惠卷
            couponPresenter.shopCouponView(buyServiceEntity.getShop_id(), buyServiceEntity.getService_id(),
                    buyServiceEntity.getShould_payment(),
                    buyServiceEntity.getCoupon_template_id());
        }

    }

    private Resources resources;

    @Override
    public void onClick(View view) {
        // Dispatches every view registered with this listener in initView and initHeard.
        switch (view.getId()) {
            case R.id.gotoSubscribeRe:
                Intent intent = new Intent();
                // Both branches send the same ids: ints to UseServiceCardActivity, Strings plus
                // the cached location to SubscribeActivity. This screen then finishes.
                if (IS_AutoListV3) {
                    intent.putExtra("menu_id", service_category_id);
                    intent.putExtra("service_id", service_id);
                    intent.putExtra("coupon_template_id", coupon_template_id);
                    intent.setClass(this, UseServiceCardActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("shop_id", shop_id + "");
                    intent.putExtra("service_id", service_id + "");
                    intent.putExtra("service_category_id", service_category_id + "");
                    intent.putExtra("lat", AppController.latitude);
                    intent.putExtra("lng", AppController.longitude);
                    intent.setClass(this, SubscribeActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            // The no-coupon option. It ticks this box, restores the full prices through getPrice
            // (which also zeroes COUPON_ID) and re-evaluates the payment button. It then clears
            // the list highlight. couponListAdapter stays null until showBottomSheet runs, and the
            // catch covers that case.
            case R.id.buyBottomImg:
                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick_p));
                getPrice(0, buyServiceEntity);
                if (userCouponEntity != null) {
                    initPrice(userCouponEntity);
                }
                try {
                    couponListAdapter.setSelectedPosition(-1);
                    couponListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A tap on the title area only closes an open bottom sheet.
            case R.id.titleDiscountRel:
                if (bottomLay.getVisibility() == View.VISIBLE) {
                    bottomLay.setVisibility(View.GONE);
                }
                break;
            // Without a video URL the tap is just logged.
            case R.id.buyServiceVideo:
                if (TextUtils.isEmpty(videoUrl)) {
                    logCat("没有视频地址！");
                    return;
                }
                Intent intentVideo = new Intent();
                intentVideo.setClass(this, VideoPlayActivity.class);
                intentVideo.putExtra("videoUrl", videoUrl);
                BuyServiceActivity.this.startActivity(intentVideo);
                break;
            case R.id.buyServiceGoBuy:
                // With free cards the buy tap opens service-card booking. Otherwise the sheet
                // slides up over 300 ms, and at 350 ms, just after the animation, it gets the b3
                // dim background.
                if (isV3_2Page && freeCount > 0) {
                    Intent intentUseService = new Intent();
                    intentUseService.putExtra("menu_id", service_category_id);
                    intentUseService.putExtra("service_id", service_id);
                    intentUseService.putExtra("coupon_template_id", coupon_template_id);
                    intentUseService.setClass(this, UseServiceCardActivity.class);
                    startActivity(intentUseService);
                } else {
                    AnimationUtils.with().bottomMoveToViewLocation(bottomLay, 300);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomLay.setBackgroundResource(R.color.b3);
                        }
                    }, 350);
                }
                break;
        }
    }

    @Override
    public void onBuySuccess(BuyServiceConfigEntity payConfigEntity) {

    }

    @Override
    public void onBuyFailure(String msg) {

    }

    /**
     * Coupons come back only after a service response, so buyServiceEntity is already set when the
     * sheet is built.
     */
    @Override
    public void onBuyCouponSuccess(BuyServiceCouponEntity userCouponEntity) {
        showBottomSheet(buyServiceEntity, userCouponEntity);

    }

    @Override
    public void onBuyCouponFailure(String msg) {

    }

    @Override
    public void onBuyServiceViewFailure(String msg) {

    }

    /**
     * Payable amount and discount, both in fen (the same unit as getShould_payment), so they can
     * be compared with the balance times 100.
     */
    float shouldMoney = 0;
    float discountMoney = 0;


    /**
     * 初始化价格
     */
    private void getPrice(int type, BuyServiceEntity buyServiceEntity) {
        int shouldPrice = buyServiceEntity.getShould_payment();
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(shouldPrice));
        //会员价格
        buyBottomCouponSJPrice.setText("￥" + buyServiceEntity.getPrice());
        //优惠券金额
        if (type == 0) {
            String originalPrice = buyServiceEntity.getOriginal_price();
            if (TextUtils.isEmpty(originalPrice)) {
                originalPrice = buyServiceEntity.getPrice();
            }
            double reduction = Utils.sub(Double.valueOf(originalPrice),
                    Double.valueOf(buyServiceEntity.getPrice()));
            if (buyServiceEntity.getPrice().equals(buyServiceEntity.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + reduction);
            }
        } else {
            if (buyServiceEntity.getPrice().equals(buyServiceEntity.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                // When type is not 0, the original price string itself is shown as the reduction.
                buyBottomCouponYHPrice.setText("-￥" + buyServiceEntity.getOriginal_price());
            }
        }
        // The VIP selector rows appear only when the service has an original price.
        if (TextUtils.isEmpty(buyServiceEntity.getOriginal_price())) {
            buySelectVipText.setVisibility(View.GONE);
            buySelectVipLay.setVisibility(View.GONE);
        } else {
            buySelectVipText.setVisibility(View.VISIBLE);
            buySelectVipLay.setVisibility(View.VISIBLE);
        }
        // Calling getPrice therefore always means "no coupon selected".
        COUPON_ID = 0;

    }

    /**
     * 底部弹层数据展示
     */
    private void showBottomSheet(BuyServiceEntity buyServiceEntity, BuyServiceCouponEntity userCouponEntity) {
        couponsBeanList.clear();
        couponsBeanList.addAll(userCouponEntity.getCoupons());

        // The coupon count appears on the buy button only when at least one coupon exists.
        if (couponsBeanList.size() > 0) {
            buyServiceGoBuyText.setText("立即购买(您有" + userCouponEntity.getTotal_count() + "张优惠券)");
        }

        couponListAdapter = new BuyServiceCouponListAdapter(this, couponsBeanList);
        buyBottomCouponList.setAdapter(couponListAdapter);
        couponListAdapter.notifyDataSetChanged();

        //服务会员价：
        buyBottomPrice.setText("会员价格" + "  ￥" + buyServiceEntity.getPrice());

        buyBottomServiceName.setText(buyServiceEntity.getTitle());
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(buyServiceEntity.getShould_payment()));

        getPrice(0, buyServiceEntity);
        // -1 marks no list item as selected, which matches the no-coupon state set by getPrice.
        couponListAdapter.setSelectedPosition(-1);


        // Before any coupon is picked, the payable amount is the full should_payment in fen.
        shouldMoney = buyServiceEntity.getShould_payment();

        this.userCouponEntity = userCouponEntity;

        // Coupon type 1 multiplies: with 10000 fen and a money of 0.8, the user pays 8000 and
        // saves 2000. Type 2 subtracts: money 1500 gives 8500 to pay and 1500 off. Type 3 sets a
        // fixed price: money 6000 gives 6000 to pay and 4000 off. For any other type the full
        // price is payable, and discountMoney keeps the value from an earlier click.
        buyBottomCouponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BuyServiceCouponEntity.CouponsBean couponsBean = couponsBeanList.get(i);
                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick));
                couponListAdapter.setSelectedPosition(i);
                couponListAdapter.notifyDataSetChanged();
                float shouldPrice = buyServiceEntity.getShould_payment();
                float couponMoney = couponsBean.getMoney();
                if (couponsBean.getType() == 1) {
                    shouldMoney = shouldPrice * couponMoney;
                    discountMoney = shouldPrice - shouldMoney;
                } else if (couponsBean.getType() == 2) {
                    shouldMoney = shouldPrice - couponMoney;
                    discountMoney = couponMoney;
                } else if (couponsBean.getType() == 3) {
                    shouldMoney = couponMoney;
                    discountMoney = shouldPrice - couponMoney;
                } else {
                    shouldMoney = buyServiceEntity.getShould_payment();
                }
                // The int cast drops fractional fen before changeF2Y divides by 100, so 8000 shows
                // as 80 and 8050 as 80.5.
                buyBottomCouponYHPrice.setText("-￥" + changeF2Y((int) discountMoney));
                buyBottomCouponSJPrice.setText("￥" + changeF2Y((int) shouldMoney));
                COUPON_ID = couponsBean.getId();

                // Must follow the two setText calls, because initPrice parses the actual-price
                // text just written.
                initPrice(BuyServiceActivity.this.userCouponEntity);
            }
        });


        // The balance is a yuan string; times 100 it is in fen, like shouldMoney. For example,
        // "50.5" becomes 5050.
        float balance = Float.valueOf(userCouponEntity.getBalance()) * 100;

        // If the balance covers the full price, the button offers balance payment and shows the
        // balance. Otherwise it offers WeChat payment.
        if (balance >= shouldMoney) {
            String balanceStr = "(账户余额:￥" + userCouponEntity.getBalance() + ")";
            buyBottomGotoBuy.setText("立即购买");
            buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_bm));
            buyBottomGotoBuyPrice.setVisibility(View.VISIBLE);
            buyBottomGotoBuyPrice.setText(balanceStr);
        } else {
            buyBottomGotoBuyPrice.setVisibility(View.GONE);
            buyBottomGotoBuy.setText("微信支付");
            buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_wx_bm));
        }
        // With coupons the list and balance line stay visible. Without coupons the list is hidden
        // and the same balance test is repeated.
        if (userCouponEntity.getCoupons().size() > 0 && userCouponEntity.getCoupons() != null) {
            buyBottomCouponListLayout.setVisibility(View.VISIBLE);
            buyBottomGotoBuyPrice.setVisibility(View.VISIBLE);
        } else {
            buyBottomCouponListLayout.setVisibility(View.GONE);
            String balanceStr = "(账户余额:￥" + userCouponEntity.getBalance() + ")";
            buyBottomGotoBuy.setText("立即购买" + balanceStr);
            buyBottomGotoBuyPrice.setVisibility(View.GONE);
            if (balance >= shouldMoney) {
                balanceStr = "(账户余额:￥" + userCouponEntity.getBalance() + ")";
                buyBottomGotoBuy.setText("立即购买");
                buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_bm));
                buyBottomGotoBuyPrice.setVisibility(View.VISIBLE);
                buyBottomGotoBuyPrice.setText(balanceStr);
            } else {
                buyBottomGotoBuyPrice.setVisibility(View.GONE);
                buyBottomGotoBuy.setText("微信支付");
                buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_wx_bm));
            }
        }

        /**
         * 点击确认
         */
        buyBottomCouponRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String squalMoney = buyBottomCouponSJPrice.getText().toString().replace("￥", "");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shop_id", shop_id);
                    jsonObject.put("service_id", service_id);
                    jsonObject.put("coupon_id", COUPON_ID);
                    jsonObject.put("should_payment", Utils.changeY2F2(squalMoney));
                    jsonObject.put("from_jump_id", 8);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                // The pay center receives the whole request as one JSON string under the params$$
                // extra.
                intent.putExtra("params$$", jsonObject.toString());
                intent.setClass(BuyServiceActivity.this, PayCenterActivity.class);
                BuyServiceActivity.this.startActivity(intent);
            }
        });

        try {
            // Opens the sheet with the same animation as the buy click and preselects the first
            // coupon. With an empty coupon list, get(0) throws after the sheet and tick are
            // already shown; the catch absorbs it, leaving COUPON_ID at 0 and full prices
            // displayed.
            if (IS_SHOW) {
                AnimationUtils.with().bottomMoveToViewLocation(bottomLay, 300);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomLay.setBackgroundResource(R.color.b3);
                    }
                }, 350);

                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick));

                BuyServiceCouponEntity.CouponsBean couponsBean = couponsBeanList.get(0);
                couponListAdapter.setSelectedPosition(0);
                couponListAdapter.notifyDataSetChanged();
                float shouldPrice = buyServiceEntity.getShould_payment();
                float couponMoney = couponsBean.getMoney();
                float payMoney;
                float reduction;
                // Same pricing rules as the item click handler, except that an unknown type shows
                // 0 off here.
                if (couponsBean.getType() == 1) {
                    payMoney = shouldPrice * couponMoney;
                    reduction = shouldPrice - payMoney;

                } else if (couponsBean.getType() == 2) {
                    payMoney = shouldPrice - couponMoney;
                    reduction = couponMoney;
                } else if (couponsBean.getType() == 3) {
                    payMoney = couponMoney;
                    reduction = shouldPrice - couponMoney;
                } else {
                    payMoney = shouldPrice;
                    reduction = 0;
                }
                buyBottomCouponYHPrice.setText("-￥" + changeF2Y((int) reduction));
                buyBottomCouponSJPrice.setText("￥" + changeF2Y((int) payMoney));
                // The preselected coupon's id is used, just as a manual click would use it.
                COUPON_ID = couponsBean.getId();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Re-evaluates the payment button against whichever actual price is now shown.
        initPrice(userCouponEntity);
    }

    /**
     * 分 转 元
     */
    public static String changeF2Y(int price) {
        return BigDecimal.valueOf(Long.valueOf(price)).divide(new BigDecimal(100)).toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open sheet and only finishes the screen when none is open. It
        // returns without calling super, so default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bottomLay.getVisibility() == View.VISIBLE) {
                bottomLay.setVisibility(View.GONE);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Compares the balance in yuan with the displayed actual price parsed from its text, for
     * example balance "100" against "80", and switches the button between balance and WeChat
     * payment. The coupon list is shown when coupons exist and is never hidden here.
     */
    private void initPrice(BuyServiceCouponEntity userCouponEntity) {
        String balanceStr;
        String squalMoney = buyBottomCouponSJPrice.getText().toString().replace("￥", "");
        if (Float.valueOf(userCouponEntity.getBalance()) >= Float.valueOf(squalMoney)) {
            balanceStr = "(账户余额:￥" + userCouponEntity.getBalance() + ")";
            buyBottomGotoBuy.setText("立即购买");
            buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_bm));
            buyBottomGotoBuyPrice.setVisibility(View.VISIBLE);
            buyBottomGotoBuyPrice.setText(balanceStr);
        } else {
            buyBottomGotoBuyPrice.setVisibility(View.GONE);
            buyBottomGotoBuyPrice.setText("");
            buyBottomGotoBuy.setText("微信支付");
            buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_wx_bm));
        }

        if (userCouponEntity.getCoupons().size() > 0) {
            buyBottomCouponListLayout.setVisibility(View.VISIBLE);
        }
    }

    //是否余额支付
    private void showBalancePayDialog(String title) {
        // balancePayDialog is null before the first call; the catch lets the first call continue
        // and build the dialog.
        try {
            balancePayDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // OK submits the purchase with the amount converted from the yuan title, the current
        // COUPON_ID and a final argument of 0. The WeChat dialog passes 1 instead.
        balancePayDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, v -> {
            switch (v.getId()) {
                case R.id.authCancel:
                    balancePayDialog.dismiss();
                    break;
                case R.id.authOk:
                    presenter.shopGotoBuyService(shop_id, service_id,
                            COUPON_ID,
                            Utils.changeY2F2(title),
                            0);
                    balancePayDialog.dismiss();
                    break;
            }
        });
        balancePayDialog.show();
        // The message embeds the same yuan amount that is converted for the request.
        String text = "本服务" + title + "元是否购买";
        balancePayDialog.setTitle("温馨提示").setMsg(text).setTitleSize().
                setAuthBkg(R.drawable.ic_pop_information).setOkBkg("确定").setNoBkg("取消");
    }

    //是否微信支付
    private void showWXPayDialog(String title) {
        // Same pattern as showBalancePayDialog: dismiss any earlier dialog, then build a new one.
        try {
            wxPayDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        wxPayDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, v -> {
            switch (v.getId()) {
                case R.id.authCancel:
                    wxPayDialog.dismiss();
                    break;
                // Submits with a final argument of 1, which is the only difference from the
                // balance dialog's request.
                case R.id.authOk:
                    presenter.shopGotoBuyService(shop_id, service_id,
                            COUPON_ID,
                            Utils.changeY2F2(title),
                            1);
                    wxPayDialog.dismiss();
                    break;
            }
        });
        wxPayDialog.show();
        String text = "本服务" + title + "元是否购买";
        wxPayDialog.setTitle("温馨提示").setMsg(text).setTitleSize().
                setAuthBkg(R.drawable.ic_pop_information).setOkBkg("确定").setNoBkg("取消");
    }

    /**
     * Set in onBuyServiceViewSuccess; the cover click treats null or empty as having no video.
     */
    private String videoUrl;
}
