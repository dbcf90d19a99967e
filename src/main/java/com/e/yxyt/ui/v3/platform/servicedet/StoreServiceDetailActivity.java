/*
 * Shows one shop service: it loads the detail through StoreServiceDetailPresenter, fills a
 * ListView header and footer from it, and then offers booking, buying, sharing, navigation and
 * support from the same screen. Control runs from initView, which starts the detail request, to
 * onShopDetailSuccse, which renders the entity and then asks for share data. The stored
 * storeDetailEntity, storeShopDetailEntity and shareEntity are what the later click handlers read,
 * and the handlers that use them check for null or catch the failure first. Buying fetches a
 * coupon list and opens a bottom sheet whose labels getPrice and the coupon click handler rewrite;
 * the pay button then sends the shown amount and COUPON_ID to PayCenterActivity inside the
 * params$$ JSON. Booking instead forwards fields of params$$ to SubscribeActivity.
 */
package com.e.yxyt.ui.v3.platform.servicedet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.amapnavi.YxytMapSheetGps;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.share.ShareItemInfo;
import com.e.yxyt.share.ShareQQTools;
import com.e.yxyt.share.WXShareUtils;
import com.e.yxyt.ui.buy.BuyServiceCouponEntity;
import com.e.yxyt.ui.buy.BuyServiceCouponListAdapter;
import com.e.yxyt.ui.buy.BuyServiceDeAdapter;
import com.e.yxyt.ui.buy.BuyServiceEntity;
import com.e.yxyt.ui.imhelp.HelpIm;
import com.e.yxyt.ui.subscribe.SubscribeActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.platform.store.ShareSrorePlatformBordPopView;
import com.e.yxyt.ui.v3.platform.store.StoreDetailPlatformReserveEntity;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatShareEntity;
import com.e.yxyt.ui.v3.platform.store.StoreShareWXH5Tools;
import com.e.yxyt.ui.v3.platform.success.SubscribePlatSuccessActivity;
import com.e.yxyt.ui.video.VideoPlayActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HorizontalListView;
import com.e.yxyt.widget.RatingBar;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements StoreServiceDetailView so the presenter can report the detail and share results back,
 * and acts as the one click listener for the header, footer and bottom-bar views wired in
 * initData.
 */
public class StoreServiceDetailActivity extends BaseActivity implements StoreServiceDetailView, View.OnClickListener {
    @BindView(R.id.storeDelBuy)
    CustomTextView storeDelBuy;
    @BindView(R.id.storeDelPrice)
    CustomTextView storeDelPrice;
    @BindView(R.id.buyServiceListInformation)
    ListView buyServiceListInformation;
    @BindView(R.id.mallGoodsMainService)
    LinearLayout mallGoodsMainService;
    private ImageView storeDelBanner;
    private ImageView storeDelIntroduceVideo;
    private ImageView storeDelBack;
    private ImageView storeDelShare;
    private TextView storeDelServiceName;
    private TextView storeDelIntroducePrice;
    private LinearLayout storeDelHorizontalList;
    private TextView itemStoreDelServiceType;
    private TextView itemStoreDelServiceMaterial;
    private ImageView storeDelPhone;
    private TextView storeDelName;
    private RatingBar v35HomeBotShopRatingBar;
    private TextView storeDelStar;
    private TextView storeDelTime;
    private TextView storeDelAddr;
    private TextView storeDelKM;
    private ImageView storeDelGPS;
    private LinearLayout storeDelIntroduceDetails;
    private TextView storeDelDetails;
    private ImageView storeDelDetailsImg;
    private TextView storeDelBuyDsc;
    private LinearLayout storeDelBuyExplain;
    private RelativeLayout storeDelIntroduceDetailsLay;
    private RelativeLayout fillLay;
    private ImageView fillImg;
    private RelativeLayout discountRel;
    private TextView buySelectVipText;
    private RelativeLayout buySelectVipTextLay;
    private LinearLayout buySelectVipLay;
    private ImageView buyBottomImg;
    private TextView buyBottomPrice;
    private TextView buyBottomPriceMsg;
    private LinearLayout buyBottomCouponListLayout;
    private HorizontalListView buyBottomCouponList;
    private TextView buyBottomServiceName;
    private TextView buyBottomServicePrice;
    private TextView buyBottomCouponYHPrice;
    private TextView buyBottomCouponSJPrice;
    private RelativeLayout buyBottomCouponRelativeLayout;
    private TextView buyBottomGotoBuy;
    private TextView buyBottomGotoBuyPrice;
    private YxytMapSheetGps yxytMapSheetGps;
    /**
     * Rows behind deAdapter; the list stays empty until the details row is tapped, when
     * contentBeanList is copied into it.
     */
    private List<BuyServiceEntity.ContentBean> contents = new ArrayList<>();
    /**
     * Content blocks from the latest detail response, held here so the list shows them only on
     * demand.
     */
    private List<StoreServiceDetailEntity.ContentBean> contentBeanList = new ArrayList<>();
    private BuyServiceDeAdapter deAdapter;
    private int mExtarFlag = 0;
    private StoreServiceDetailPresenter detailPresenter;
    private Resources resources;
    private int shop_id;
    private int service_id;
    private int coupon_template_id;
    /**
     * String extra from the launching intent, sent with the detail request; later requests use the
     * params$$ of the returned entity instead.
     */
    private String params$$;
    /**
     * Set in viewShow and null until the first detail response arrives, which is why the click
     * handlers test it.
     */
    private StoreServiceDetailEntity storeDetailEntity;
    private StoreServiceDetailEntity.ShopBean storeShopDetailEntity;
    private View footView;
    private View headView;
    private ButtomDialogView bottomSheetDialog;
    private BuyServiceCouponListAdapter couponListAdapter;
    private List<BuyServiceCouponEntity.CouponsBean> couponsBeanList = new ArrayList<>();
    private float shouldMoney = 0;//实际支付的 会员折扣加优惠券
    private float discountMoney = 0;//优惠金额
    private int COUPON_ID = 0; //默认不选择优惠券
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private StoreDetailsPlatShareEntity shareEntity;
    private ButtomDialogView bottomReserveDialog;
    private ImageView shopReserveClose;
    private TextView shopReserveServiceName;
    private TextView shopReserveShopName;
    private TextView shopReservePrice;
    private TextView shopReserveOPrice;
    private TextView shopReserveCard;
    private TextView shopReserveActualPrice;
    private TextView shopReserveBuyPay;
    private HelpIm helpIm;
    /**
     * Number dialed from the support sheet, separate from the shop's own mobile used by the
     * storeDelPhone button.
     */
    private String servicePhone = AppConfig.SERVICE_PHONE;
    private LinearLayout noDiscView;
    private ButtomDialogView bottomKF5ChatDialog;
    private TextView callPhone;
    private TextView callIm;
    private TextView cancelCallIm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView reads @BindView fields such as buyServiceListInformation, so they must already
        // be bound when super.onCreate returns.
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Missing extras fall back to 0, and that 0 is sent unchanged in the detail request.
        shop_id = getIntent().getIntExtra("shop_id", 0);
        service_id = getIntent().getIntExtra("service_id", 0);
        coupon_template_id = getIntent().getIntExtra("coupon_template_id", 0);
        params$$ = getIntent().getStringExtra("params$$");
        detailPresenter = new StoreServiceDetailPresenter(this, this);
        yxytMapSheetGps = new YxytMapSheetGps(this);
        // Header and footer are inflated before initData because initData attaches listeners to
        // views inside them.
        initHeadView();
        initFootView();
        initData();
        // Header and footer are added before setAdapter, the order that older ListView versions
        // require.
        buyServiceListInformation.addHeaderView(headView);
        buyServiceListInformation.addFooterView(footView);
        deAdapter = new BuyServiceDeAdapter(this, contents);
        buyServiceListInformation.setAdapter(deAdapter);
        // Starts the async detail load; the result comes back through onShopDetailSuccse or
        // onShopDetailFailure.
        detailPresenter.getShopServiceDetail(shop_id, service_id, coupon_template_id, params$$);
        WXShareUtils.getInstance(this).init();
        ShareQQTools.getInstance(this).init();
        resources = getResources();

        helpIm=new HelpIm(this);
        helpIm.setGotoIm();
    }

    private void initHeadView() {
        // Inflated with no parent because it is handed to addHeaderView; its views are looked up
        // by id because it is not part of the bound activity layout.
        headView = LayoutInflater.from(this).inflate(R.layout.activity_store_service_detail_head, null);

        storeDelBanner = headView.findViewById(R.id.storeDelBanner);
        storeDelIntroduceVideo = headView.findViewById(R.id.storeDelIntroduceVideo);
        storeDelBack = headView.findViewById(R.id.storeDelBack);
        storeDelShare = headView.findViewById(R.id.storeDelShare);
        storeDelServiceName = headView.findViewById(R.id.storeDelServiceName);
        storeDelIntroducePrice = headView.findViewById(R.id.storeDelIntroducePrice);
        storeDelHorizontalList = headView.findViewById(R.id.storeDelHorizontalList);
        itemStoreDelServiceType = headView.findViewById(R.id.itemStoreDelServiceType);
        itemStoreDelServiceMaterial = headView.findViewById(R.id.itemStoreDelServiceMaterial);
        storeDelPhone = headView.findViewById(R.id.storeDelPhone);
        storeDelName = headView.findViewById(R.id.storeDelName);
        v35HomeBotShopRatingBar = headView.findViewById(R.id.v35HomeBotShopRatingBar);
        storeDelStar = headView.findViewById(R.id.storeDelStar);
        storeDelTime = headView.findViewById(R.id.storeDelTime);
        storeDelGPS = headView.findViewById(R.id.storeDelGPS);
        storeDelAddr = headView.findViewById(R.id.storeDelAddr);
        storeDelKM = headView.findViewById(R.id.storeDelKM);
        fillLay = headView.findViewById(R.id.fillLay);
        fillImg = headView.findViewById(R.id.fillImg);
        itemStoreDelServiceMaterialLay = headView.findViewById(R.id.itemStoreDelServiceMaterialLay);
    }

    private void initFootView() {
        // The footer starts collapsed, with a fixed label and a down arrow on the row that expands
        // the content blocks.
        footView = LayoutInflater.from(this).inflate(R.layout.activity_store_service_detail_foot, null);
        storeDelIntroduceDetailsLay = footView.findViewById(R.id.storeDelIntroduceDetailsLay);
        storeDelIntroduceDetails = footView.findViewById(R.id.storeDelIntroduceDetails);
        storeDelBuyDsc = footView.findViewById(R.id.storeDelBuyDsc);
        storeDelDetails = footView.findViewById(R.id.storeDelDetails);
        storeDelBuyExplain = footView.findViewById(R.id.storeDelBuyExplain);
        storeDelDetails.setText("查看详情");
        storeDelDetailsImg = footView.findViewById(R.id.storeDelDetailsImg);
        storeDelDetailsImg.setBackgroundResource(R.drawable.ic_12pt_downarrow_d);
    }

    private void initData() {
        // Every view here is routed to onClick, which switches on the view id.
        storeDelIntroduceVideo.setOnClickListener(this);
        storeDelBack.setOnClickListener(this);
        storeDelShare.setOnClickListener(this);
        storeDelPhone.setOnClickListener(this);
        storeDelGPS.setOnClickListener(this);
        storeDelIntroduceDetails.setOnClickListener(this);
        storeDelBuy.setOnClickListener(this);
        mallGoodsMainService.setOnClickListener(this);
    }

    @Override
    public void onShopDetailSuccse(StoreServiceDetailEntity storeServiceDetailEntity) {
        // The share request starts only after the detail has arrived and uses the params$$ from
        // the response, so shareEntity stays null until then.
        viewShow(storeServiceDetailEntity);
        detailPresenter.getShopServiceShare(storeServiceDetailEntity.getParams$$());
    }

    @SuppressLint("SetTextI18n")
    private void viewShow(StoreServiceDetailEntity storeServiceDetailEntity) {
        storeDetailEntity = storeServiceDetailEntity;
        // Collects the buy-rule keys for the footer text.
        String DSC = "";
        //视频显示
        if (TextUtils.isEmpty(storeServiceDetailEntity.getVideo())) {//视频地址为空
            storeDelIntroduceVideo.setVisibility(View.GONE);
        } else {
            storeDelIntroduceVideo.setVisibility(View.VISIBLE);
        }
        //图片显示
        Glide.with(this).load(storeServiceDetailEntity.getCover()).into(storeDelBanner);
        storeDelServiceName.setText(storeServiceDetailEntity.getTitle());
        storeDelIntroducePrice.setText("￥" + storeServiceDetailEntity.getOriginal_price());
        itemStoreDelServiceType.setText(storeServiceDetailEntity.getType_text());
        if (TextUtils.isEmpty(storeServiceDetailEntity.getType_text())) {
            itemStoreDelServiceType.setVisibility(View.GONE);
        } else {
            itemStoreDelServiceType.setVisibility(View.VISIBLE);
        }
        itemStoreDelServiceMaterial.setText(storeServiceDetailEntity.getContain_material_text());
        if (TextUtils.isEmpty(storeServiceDetailEntity.getContain_material_text())) {
            itemStoreDelServiceMaterial.setVisibility(View.GONE);
        } else {
            itemStoreDelServiceMaterial.setVisibility(View.VISIBLE);
        }
        storeShopDetailEntity = storeServiceDetailEntity.getShop();
        // An exception here, such as a null getShop result, is caught so the rest of the page
        // still renders; the shop views then keep their layout defaults.
        try {
            // is_show_shop 0 hides the shop row; any other value shows it.
            if (storeServiceDetailEntity.getIs_show_shop() == 0) {
                itemStoreDelServiceMaterialLay.setVisibility(View.GONE);
            } else {
                itemStoreDelServiceMaterialLay.setVisibility(View.VISIBLE);
            }
            storeDelName.setText(storeShopDetailEntity.getShop_name());
            storeDelStar.setText(storeShopDetailEntity.getStar() + "");
            v35HomeBotShopRatingBar.setStar(Float.valueOf(storeShopDetailEntity.getStar()));
            storeDelTime.setText(storeShopDetailEntity.getWork_time());
            storeDelAddr.setText(storeShopDetailEntity.getAddress());
            storeDelKM.setText("距离您" + storeShopDetailEntity.getDistance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each rule key is followed by a newline, so the keys "A" and "B" become "A\nB\n".
        for (int i = 0; i < storeServiceDetailEntity.getBuy_rules().size(); i++) {
            DSC+=storeServiceDetailEntity.getBuy_rules().get(i).getKey()+"\n";
        }
        storeDelBuyDsc.setText(DSC);
        storeDelPrice.setText("￥" + storeServiceDetailEntity.getOriginal_price());
        // Cleared first so that a repeated response does not append duplicate content blocks.
        contentBeanList.clear();
        contentBeanList.addAll(storeServiceDetailEntity.getContent());
        // Only the first content image is previewed; an empty list throws
        // IndexOutOfBoundsException, which is caught and leaves fillImg blank.
        try {
            Glide.with(this).load(storeServiceDetailEntity.getContent().get(0).getImage()).into(fillImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // button_type 1 means the main button books rather than buys, and onClick uses the same
        // test to pick the flow. Only the background differs here; both cases take the text from
        // button_name.
        if (storeDetailEntity.getButton_type() == 1) {
            storeDelBuy.setText(storeDetailEntity.getButton_name());
            storeDelBuy.setBackgroundResource(R.drawable.bg_circle_corner10_subscribe_color);
        } else {
            storeDelBuy.setText(storeDetailEntity.getButton_name());
            storeDelBuy.setBackgroundResource(R.drawable.bg_circle_corner10_gradien_color);
        }
        try {
            // Hides the buy-explanation block when there are no rules.
            if (storeServiceDetailEntity.getBuy_rules().size() <= 0) {
                storeDelBuyExplain.setVisibility(View.GONE);
            } else {
                storeDelBuyExplain.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShopDetailFailure(String error_msg) {

    }

    @Override
    public void onClick(View v) {
        // Built up front, but only the video branch fills and starts it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.storeDelBack:
                finish();
                break;
            case R.id.storeDelShare:
                showShareDialog();
                break;
            case R.id.storeDelIntroduceVideo:
                try {
                    intent.setClass(this, VideoPlayActivity.class);
                    intent.putExtra("videoUrl", storeDetailEntity.getVideo());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.storeDelPhone:
                // Needs the shop loaded and a non-empty mobile; otherwise a toast appears and no
                // dialer opens.
                if (storeShopDetailEntity == null || TextUtils.isEmpty(storeShopDetailEntity.getMobile())) {
                    showToast("获取联系电话失败！");
                    return;
                }
                Utils.actionCallDial(this, storeShopDetailEntity.getMobile());
                break;
            case R.id.storeDelIntroduceDetails:
                // Converts each detail content bean into the adapter's bean type by copying
                // description, image, width and height. It then refreshes the list and hides the
                // preview and the expand row, so the row can be tapped only once per page.
                contents.clear();
                for (int i = 0; i < contentBeanList.size(); i++) {
                    StoreServiceDetailEntity.ContentBean contentBean = contentBeanList.get(i);
                    BuyServiceEntity.ContentBean contentBean1 = new BuyServiceEntity.ContentBean();
                    contentBean1.setDescription(contentBean.getDescription());
                    contentBean1.setHeight(contentBean.getHeight());
                    contentBean1.setImage(contentBean.getImage());
                    contentBean1.setWidth(contentBean.getWidth());
                    contents.add(contentBean1);
                }
                deAdapter.notifyDataSetChanged();
                fillLay.setVisibility(View.GONE);
                storeDelIntroduceDetailsLay.setVisibility(View.GONE);
                break;
            case R.id.storeDelGPS:
                // Navigation needs both shop coordinates, while the user's position and address
                // come from the global AppController values. A value that Double.valueOf cannot
                // parse throws NumberFormatException here.
                if (storeShopDetailEntity == null || TextUtils.isEmpty(storeShopDetailEntity.getLat()) || TextUtils.isEmpty(storeShopDetailEntity.getLng())) {
                    showToast("经纬度错误，无法导航！");
                    return;
                }
                String addr = AppController.addr;
                String shop_addr = storeShopDetailEntity.getAddress();
                double gps_lat = Double.valueOf(AppController.latitude);
                double gps_lng = Double.valueOf(AppController.longitude);
                double shop_lat = Double.valueOf(storeShopDetailEntity.getLat());
                double shop_lng = Double.valueOf(storeShopDetailEntity.getLng());
                // Opens the map sheet with the user's position as the start and the shop as the
                // destination.
                yxytMapSheetGps.initBottomSheet(gps_lat, gps_lng, addr, shop_lat, shop_lng, shop_addr);
                break;
            case R.id.storeDelBuy:
                if (storeDetailEntity == null) {
                    return;
                }
                // Same button_type test as in viewShow: 1 forwards to booking, and any other value
                // starts the purchase flow.
                if (storeDetailEntity.getButton_type() == 1) {
                    //预约
                    try {
                        Intent intent1=new Intent();
                        // The ids are read with optString, so a missing key is forwarded as an
                        // empty string; a malformed params$$ throws JSONException, which is caught
                        // and leaves the user on this page.
                        JSONObject jsonObject = new JSONObject(storeDetailEntity.getParams$$());
                        intent1.putExtra("shop_id",jsonObject.optString("shop_id"));
                        intent1.putExtra("service_id",jsonObject.optString("service_id"));
                        intent1.putExtra("service_category_id",jsonObject.optString("service_category_id"));
                        intent1.putExtra("params$$", storeDetailEntity.getParams$$());
                        intent1.setClass(this, SubscribeActivity.class);
                        startActivity(intent1);
                        // finish removes this page, so pressing back on the booking screen skips
                        // it.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //购买
                    getShopServiceCouponList(storeDetailEntity, storeDetailEntity.getParams$$());
                }
                break;
            case R.id.mallGoodsMainService:
                // Opens the sheet that offers a phone call or the in-app chat.
                showKF5ChatService();
                break;
        }
    }

    /**
     * 选择分享方式
     */
    public void showShareDialog() {
        // Three targets are offered; the final else branch below runs only for a media type
        // outside this list.
        List<ShareItemInfo> shareItemInfos = new ArrayList<>();
        shareItemInfos.add(new ShareItemInfo(SHARE_MEDIA.WEIXIN, "微信好友"));
        shareItemInfos.add(new ShareItemInfo(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈"));
        shareItemInfos.add(new ShareItemInfo(SHARE_MEDIA.QQ, "QQ好友"));
        new XPopup.Builder(this)
                .asCustom(new ShareSrorePlatformBordPopView(this, shareItemInfos, new ShareSrorePlatformBordPopView.OnItemClickListener() {
                    @Override
                    public void onItemClick(ShareItemInfo shareItemInfo, int position) {
                        // Share data loads after the detail, so taps before then do nothing.
                        if (shareEntity == null) {
                            return;
                        }
                        if (shareItemInfo.getShare_media() == SHARE_MEDIA.WEIXIN) {
                            // Both WeChat targets use StoreShareWXH5Tools, which
                            // onShareEntitySuccse already set up with the H5 config; the boolean
                            // is false for WEIXIN and true for WEIXIN_CIRCLE.
                            StoreShareWXH5Tools.getInstance(StoreServiceDetailActivity.this).setGoShare(false);
                        } else if (shareItemInfo.getShare_media() == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            StoreShareWXH5Tools.getInstance(StoreServiceDetailActivity.this).setGoShare(true);
                        } else if (shareItemInfo.getShare_media() == SHARE_MEDIA.QQ) {
                            // QQ uses its own config, and its title, description, image, path and
                            // ext are passed straight to ShareQQTools.
                            String title = shareEntity.getQq_share_config().getTitle();
                            String description = shareEntity.getQq_share_config().getDescription();
                            String img = shareEntity.getQq_share_config().getImg();
                            String small_routine_path = shareEntity.getQq_share_config().getPath();
                            //生成跳转
                            int ext = shareEntity.getQq_share_config().getExt();
                            ShareQQTools.getInstance(StoreServiceDetailActivity.this).shareWebpageToQQ(StoreServiceDetailActivity.this, title, description, small_routine_path, img, "宜行宜停", ext);
                        } else {
                            showToast("暂不支持此分享");
                        }
                    }
                })).show();
    }


    @Override
    public void onShareEntitySuccse(StoreDetailsPlatShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        // The WeChat helper is set up at once, so the share dialog can use it without another
        // request.
        StoreShareWXH5Tools.getInstance(StoreServiceDetailActivity.this).init(shareEntity.getWeix_share_h5_config());
    }

    @Override
    public void onShareEntityFailure(String error_msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);      //统计时长
    }

    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so that Umeng can measure time spent on this page.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results on to PermissionHelper after the framework handling.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_store_service_detail;
    }


    //获取商家优惠券列表
    private void getShopServiceCouponList(StoreServiceDetailEntity servicesBean, String params$$) {
        // The auth token goes both in a header and in a form field, together with the service's
        // params$$.
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_SERVICE_COUPON_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params$$);
        CallServer.getInstance().add(this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The parsed response drives the bottom sheet; on failure nothing opens, and
                // tapping buy again repeats the request.
                BuyServiceCouponEntity shopServiceCouponListEntity = EntityUtils.getJsonToBean(response.get(), BuyServiceCouponEntity.class);
                showBottomSheet(servicesBean, shopServiceCouponListEntity);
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

    private ImageView buySelectVipClose;//关闭

    private void showBottomSheet(StoreServiceDetailEntity servicesBean, BuyServiceCouponEntity couponEntity) {
        // The totals reset each time the sheet opens. Every view below comes from a newly inflated
        // sheet, so the fields point at the sheet now shown.
        shouldMoney = 0;
        discountMoney = 0;
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_bottom_discount_2, null);
        noDiscView = contentView.findViewById(R.id.noDiscView);
        buySelectVipText = contentView.findViewById(R.id.buySelectVipText);
        buySelectVipTextLay = contentView.findViewById(R.id.buySelectVipTextLay);
        buySelectVipLay = contentView.findViewById(R.id.buySelectVipLay);
        buyBottomImg = contentView.findViewById(R.id.buyBottomImg);
        buyBottomPrice = contentView.findViewById(R.id.buyBottomPrice);
        buyBottomPriceMsg = contentView.findViewById(R.id.buyBottomPriceMsg);
        buyBottomCouponListLayout = contentView.findViewById(R.id.buyBottomCouponListLayout);
        buyBottomCouponList = contentView.findViewById(R.id.buyBottomCouponList);
        buyBottomServiceName = contentView.findViewById(R.id.buyBottomServiceName);
        buyBottomServicePrice = contentView.findViewById(R.id.buyBottomServicePrice);
        buyBottomCouponYHPrice = contentView.findViewById(R.id.buyBottomCouponYHPrice);
        buyBottomCouponSJPrice = contentView.findViewById(R.id.buyBottomCouponSJPrice);
        buyBottomCouponRelativeLayout = contentView.findViewById(R.id.buyBottomCouponRelativeLayout);
        buyBottomGotoBuy = contentView.findViewById(R.id.buyBottomGotoBuy);
        buyBottomGotoBuyPrice = contentView.findViewById(R.id.buyBottomGotoBuyPrice);
        discountRel = contentView.findViewById(R.id.discountRel);
        buySelectVipClose = contentView.findViewById(R.id.buySelectVipClose);
        bottomSheetDialog = new ButtomDialogView(this, contentView);
        bottomSheetDialog.setCancelable(true);//点击提示消失
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        // Coupons replace the old list rather than append to it; a null coupon list leaves it
        // empty.
        couponsBeanList.clear();
        if (couponEntity.getCoupons() != null) {
            couponsBeanList.addAll(couponEntity.getCoupons());
        }
        try {
            couponListAdapter = new BuyServiceCouponListAdapter(this, couponsBeanList);
            buyBottomCouponList.setAdapter(couponListAdapter);
            couponListAdapter.notifyDataSetChanged();
            // -1 matches no row, so the sheet opens with no coupon highlighted.
            couponListAdapter.setSelectedPosition(-1);
            couponListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        buyBottomPrice.setText("会员价格  ￥" + couponEntity.getPrivilege_price());
        buyBottomServiceName.setText(servicesBean.getTitle());
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(servicesBean.getShould_payment()));
        //优惠券
        getPrice(0, servicesBean, couponEntity);
        shouldMoney = servicesBean.getShould_payment();
        // Recomputes from should_payment with the tapped coupon. Type 1 treats money as a
        // percentage: 10000 with 97 gives (int)(970000/100)=9700 and a discount of 300. Type 2
        // subtracts it: 10000 and 500 give 9500. Type 3 is a fixed price: 10000 and 6000 give 6000
        // and a discount of 4000. Any other type keeps the full amount.
        buyBottomCouponList.setOnItemClickListener((parent, view, position, id) -> {
            BuyServiceCouponEntity.CouponsBean item = couponsBeanList.get(position);
            buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick));
            couponListAdapter.setSelectedPosition(position);
            couponListAdapter.notifyDataSetChanged();
            float should_payment = servicesBean.getShould_payment();
            float zhekou = item.getMoney();
            if (item.getType() == 1) {
                //折扣类型 97折 优惠=优惠前价格*减免额度/100
                shouldMoney = (int) (should_payment * zhekou / 100);
                discountMoney = (should_payment - shouldMoney);
            } else if (item.getType() == 2) {
                //现金抵用 现金=优惠前价格-减免额度
                shouldMoney = (int) (should_payment - zhekou);
                discountMoney = zhekou;
            } else if (item.getType() == 3) {
                //一口价 优惠=优惠前价格-折扣价 现金=折扣后价格
                shouldMoney = zhekou;
                discountMoney = should_payment - zhekou;
            } else {
                shouldMoney = servicesBean.getShould_payment();
                discountMoney = 0;
            }
            // Both labels go through changeF2Y, so 300 shows as "-￥3" and 9700 as "￥97"; the int
            // cast drops any fraction left by type 3.
            buyBottomCouponYHPrice.setText("-￥" + changeF2Y((int) discountMoney));
            buyBottomCouponSJPrice.setText("￥" + changeF2Y((int) shouldMoney));
            // The id of the tapped coupon is what the pay button sends.
            COUPON_ID = item.getId();
        });
        buyBottomGotoBuy.setText("立即支付");
        buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_bm_pla));
        buyBottomGotoBuyPrice.setVisibility(View.GONE);
        buyBottomCouponRelativeLayout.setOnClickListener(v -> {
            // The amount paid is read back from the label text, so it is whatever getPrice or the
            // coupon handler last wrote there. Utils.changeY2F2 converts it, and it is merged with
            // coupon_id into the service's params$$ JSON.
            String money = buyBottomCouponSJPrice.getText().toString().replace("￥", "");
            try {
                JSONObject jsonObject = new JSONObject(servicesBean.getParams$$());
                jsonObject.put("coupon_id", COUPON_ID);
                jsonObject.put("should_payment", Utils.changeY2F2(money));
                bottomSheetDialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(this, PayCenterActivity.class);
                intent.putExtra("params$$", jsonObject.toString());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set after the try block, so it changes even when building the JSON failed.
            AppController.DEPOSIT = AppConfig.PLATFORM_COUPON_PAY;
        });
        discountRel.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        // Tapping the no-coupon marker restores the default labels through getPrice, which also
        // resets COUPON_ID, and clears the coupon highlight.
        buyBottomImg.setOnClickListener(v -> {
            buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick_p));
            getPrice(0, servicesBean, couponEntity);
            try {
                couponListAdapter.setSelectedPosition(-1);
                couponListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        buySelectVipClose.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * Rewrites the price block of the sheet. It shows should_payment as the service price, shows
     * the member rows only when a privilege price exists and the coupon row only when coupons
     * exist, then fills the discount and pay labels. Both callers pass type 0.
     */
    private void getPrice(int type, StoreServiceDetailEntity servicesBean, BuyServiceCouponEntity couponEntity) {
        int should_payment = servicesBean.getShould_payment();
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(should_payment));
        if (TextUtils.isEmpty(couponEntity.getPrivilege_price())) {
            buySelectVipText.setVisibility(View.GONE);
            buySelectVipTextLay.setVisibility(View.GONE);
            buySelectVipLay.setVisibility(View.GONE);
        } else {
            buySelectVipText.setVisibility(View.VISIBLE);
            buySelectVipTextLay.setVisibility(View.VISIBLE);
            buySelectVipLay.setVisibility(View.VISIBLE);
        }
        if (couponEntity.getCoupons() == null || couponEntity.getCoupons().size() <= 0) {
            buyBottomCouponListLayout.setVisibility(View.GONE);
        } else {
            buyBottomCouponListLayout.setVisibility(View.VISIBLE);
        }
        double o, s;
        if (type == 0) {
            String original_price = servicesBean.getOriginal_price();
            // Each price falls back to the other when empty, and to should_payment when both are.
            // Original "100" with member "88" gives a pay label of "￥88.0", because s is a double.
            o = Double.valueOf(TextUtils.isEmpty(original_price) ? (TextUtils.isEmpty(couponEntity.getPrivilege_price()) ? changeF2Y(should_payment) : couponEntity.getPrivilege_price()) : original_price);
            s = Double.valueOf(TextUtils.isEmpty(couponEntity.getPrivilege_price()) ? o + "" : couponEntity.getPrivilege_price());
            double dis_o = Utils.sub(o, s);
            //判断会员的时候会员=服务原价 = 同价格
            if (TextUtils.equals(couponEntity.getPrivilege_price(), servicesBean.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + dis_o);
            }
            buyBottomCouponSJPrice.setText("￥" + s);
            if (TextUtils.isEmpty(couponEntity.getPrivilege_price()) && couponEntity.getCoupons() != null && couponEntity.getCoupons().size() < 0) {
                buyBottomCouponYHPrice.setText("-");
                buyBottomCouponSJPrice.setText("-￥" + servicesBean.getOriginal_price());
            }
        } else {
            //判断会员的时候会员=服务原价 = 同价格
            if (couponEntity.getPrivilege_price().equals(servicesBean.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + servicesBean.getOriginal_price());
            }
        }
        // Every rewrite of the default labels also drops the chosen coupon.
        COUPON_ID = 0;
    }

    /**
     * Divides by 100 with BigDecimal, which is exact for any int, so nothing is rounded. 1234
     * gives "12.34", 150 gives "1.5" and 100 gives "1", because the result keeps only the scale it
     * needs.
     */
    public static String changeF2Y(int amount) {
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }

    private LinearLayout itemStoreDelServiceMaterialLay;

    /**
     * 预约确认
     */
    private void showShopReserve(StoreServiceDetailEntity servicesBean, String params$$) {
        // On first use the dialog field is null; the NullPointerException is caught, so an earlier
        // dialog is dismissed only when one exists.
        try {
            bottomReserveDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_store_shop_reserve_view, null);
        shopReserveClose = contentView.findViewById(R.id.shopReserveClose);
        shopReserveServiceName = contentView.findViewById(R.id.shopReserveServiceName);
        shopReserveShopName = contentView.findViewById(R.id.shopReserveShopName);
        shopReservePrice = contentView.findViewById(R.id.shopReservePrice);
        shopReserveOPrice = contentView.findViewById(R.id.shopReserveOPrice);
        shopReserveCard = contentView.findViewById(R.id.shopReserveCard);
        shopReserveActualPrice = contentView.findViewById(R.id.shopReserveActualPrice);
        shopReserveBuyPay = contentView.findViewById(R.id.shopReserveBuyPay);
        bottomReserveDialog = new ButtomDialogView(this, contentView);
        bottomReserveDialog.setCancelable(true);//点击提示消失
        bottomReserveDialog.setCanceledOnTouchOutside(true);
        bottomReserveDialog.show();
        // Requires getShop to return a non-null shop.
        shopReserveShopName.setText(servicesBean.getShop().getShop_name());//商户名称
        shopReserveServiceName.setText(servicesBean.getTitle());//服务名称
        shopReservePrice.setText("￥" + servicesBean.getPrice());//预约价格
        // The booking price is shown as both price and discount, so the amount due is fixed at
        // zero.
        shopReserveOPrice.setText("-￥" + servicesBean.getPrice());//优惠
        shopReserveCard.setText(servicesBean.getTitle() + "服务卡 1 张");
        shopReserveActualPrice.setText("￥0.00");//实付金额
        shopReserveClose.setOnClickListener(v -> {
            bottomReserveDialog.dismiss();
        });
        shopReserveBuyPay.setOnClickListener(v -> {
            bottomReserveDialog.dismiss();
            // Dismisses first; the result then arrives in the listener inside
            // getShopServiceReserve.
            getShopServiceReserve(params$$);
        });
    }

    private void getShopServiceReserve(String params$$) {
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_SERVICE_RESERVE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", params$$);
        CallServer.getInstance().add(this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                StoreDetailPlatformReserveEntity storeDetailPlatformReserveEntity = EntityUtils.getJsonToBean(response.get(), StoreDetailPlatformReserveEntity.class);
                // Only success moves on, to the success screen with fixed booking texts; after a
                // failure the user stays here.
                startActivity(new Intent(StoreServiceDetailActivity.this, SubscribePlatSuccessActivity.class).putExtra("titleSuccess", "预约成功").putExtra("successTextDes", "预约成功").putExtra("successTextMsg", "恭喜您服务预约成功，请提前联系商家后再前往门店服务"));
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

    private void showKF5ChatService() {
        try {
            // Same pattern as the booking sheet: the catch covers the null field before the first
            // sheet exists.
            bottomKF5ChatDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_store_shop_im_service_view, null);
        callPhone = contentView.findViewById(R.id.callPhone);
        callIm = contentView.findViewById(R.id.callIm);
        cancelCallIm = contentView.findViewById(R.id.cancelCallIm);
        bottomKF5ChatDialog = new ButtomDialogView(this, contentView);
        bottomKF5ChatDialog.setCancelable(true);//点击提示消失
        bottomKF5ChatDialog.setCanceledOnTouchOutside(true);
        bottomKF5ChatDialog.show();
        callPhone.setOnClickListener(v -> {
            // Dials the support number from AppConfig, not the shop's mobile.
            Utils.actionCallDial(this, servicePhone);
            bottomKF5ChatDialog.dismiss();
        });
        callIm.setOnClickListener(v -> {
            // Opens the chat screen and then closes the sheet.
            gotoIm();
            bottomKF5ChatDialog.dismiss();
        });
        cancelCallIm.setOnClickListener(v -> {
            bottomKF5ChatDialog.dismiss();
        });
    }

    private void gotoIm() {
        Intent intent =new Intent();
        // Starts the KF5 chat activity with no extras.
        intent.setClass(this,KF5ChatActivity.class);
        startActivity(intent);
    }
}
