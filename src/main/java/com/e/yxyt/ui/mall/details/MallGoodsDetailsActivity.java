/*
 * Shows one mall product and lets the user buy it, add it to the cart or join a group buy. On
 * create it reads the product id and extra params from the intent, then asks the details presenter
 * for the product and the evaluate presenter for the first page of comments; results come back
 * through the success and failure callbacks. successGoodsDetails fills the page in either
 * group-buy or normal mode, then builds the banner, the discount tags and the two tab fragments.
 * initBottomSheet opens a SKU and quantity picker whose buttons place an order or add to the cart.
 * The loaded product, the chosen SKU position and amount, the chosen community and the coupon list
 * are shared across these calls, and EventBus is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.e.yxyt.ui.mall.details;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.mall.MallShoppingCountEntity;
import com.e.yxyt.ui.mall.MallTagAdapter;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.ui.mall.community.CommunityAddressSelectActivity;
import com.e.yxyt.ui.mall.details.coupons.GoodsCouponsPresenter;
import com.e.yxyt.ui.mall.details.coupons.GoodsCouponsView;
import com.e.yxyt.ui.mall.details.evaluate.EvaluateEntity;
import com.e.yxyt.ui.mall.details.evaluate.EvaluateFragment;
import com.e.yxyt.ui.mall.details.evaluate.EvaluatePresenter;
import com.e.yxyt.ui.mall.details.evaluate.EvaluateView;
import com.e.yxyt.ui.mall.details.recom.MallGoodsDetailsFragment;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mall.orderlist.entity.TabEntity;
import com.e.yxyt.ui.mall.selfmention.SelfMentionEntity;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.LogUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AmountView;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CouponsView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.DragScrollDetailsLayout;
import com.e.yxyt.widget.LabelsView;
import com.e.yxyt.widget.adapter.entity.ShopCarRefreshEntity;
import com.e.yxyt.widget.flowlayout.FlowTagLayout;
import com.e.yxyt.widget.flowlayout.OnTagClickListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters: product details and cart, comments, and coupons. Each
 * presenter reports back through the matching success or failure method below.
 */
@Deprecated
public class MallGoodsDetailsActivity extends BaseActivity implements MallGoodsDetailsAView, View.OnClickListener, EvaluateView, GoodsCouponsView {
    @BindView(R.id.back_img)
    ImageView backImg;
    private int can_use_count;
    private ButtomDialogView buttomDialogView;
    private MallGoodsDetailsAPresenter goodsDetailsAPresenter;
    /**
     * Product id from the intent, defaulting to 0. It is passed to every details, comment and
     * coupon request and to both tab fragments.
     */
    private int id;
    @BindView(R.id.mallGoodsBanner)
    Banner mallGoodsBanner;
    @BindView(R.id.mallGoodsBannerIndex)
    TextView mallGoodsBannerIndex;
    @BindView(R.id.mallListBadge)
    TextView mallListBadge;
    @BindView(R.id.mallListCar)
    ImageView mallListCar;
    @BindView(R.id.mallGoodsRightSelect)
    RelativeLayout mallGoodsRightSelect;
    @BindView(R.id.mallGoodsName)
    CustomTextView mallGoodsName;
    @BindView(R.id.mallGoodsSummary)
    TextView mallGoodsSummary;
    @BindView(R.id.mallGoodsPay_ll)
    LinearLayout mallGoodsPayLl;
    @BindView(R.id.mallGoodsAddCar_ll)
    LinearLayout mallGoodsAddCarLl;
    @BindView(R.id.mallGoodsMainService)
    LinearLayout mallGoodsMainService;
    @BindView(R.id.mallGoodsMainPage)
    LinearLayout mallGoodsMainPage;
    @BindView(R.id.mallGoodsSelect_typeinfo)
    TextView mallGoodsSelectTypeinfo;
    @BindView(R.id.mallGoods_info_price_of_original)
    TextView mallGoodsInfoPriceOfOriginal;
    @BindView(R.id.mallGoods_info_count_of_goods)
    TextView mallGoodsInfoCountOfGoods;
    @BindView(R.id.mallGoods_info_ll)
    LinearLayout mallGoodsInfoLl;
    @BindView(R.id.mallGoodsNoPrice)
    TextView mallGoodsNoPrice;
    @BindView(R.id.mallGoodsNoPrice_tip)
    TextView mallGoodsNoPriceTip;
    @BindView(R.id.mallGoodsPrice)
    CustomTextView mallGoodsPrice;
    @BindView(R.id.mallGoodsAddCar_price)
    CustomTextView mallGoodsAddCarPrice;
    @BindView(R.id.mallGoodsPay_price)
    CustomTextView mallGoodsPayPrice;
    @BindView(R.id.mallGoodsPay)
    CustomTextView mallGoodsPay;
    @BindView(R.id.mallGoodsAddCar)
    CustomTextView mallGoodsAddCar;
    @BindView(R.id.mallGoods_deliver_info)
    TextView mallGoodsDeliverInfo;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.icon_arrow_right)
    ImageView iconArrowRight;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.sv_switch)
    DragScrollDetailsLayout svSwitch;

    @BindView(R.id.mallGroupZoomSelect_name)
    TextView mallGroupZoomSelectName;
    @BindView(R.id.mallGroupZoom_ll)
    LinearLayout mallGroupZoomLl;
    @BindView(R.id.mall_goods_zoom_num_can_choose)
    TextView mallGoodsZoomNumCanChoose;

    @BindView(R.id.mall_goods_lack_of_group_time)
    CountdownView mallGoodsLackOfGroupTime;//剩余时间
    @BindView(R.id.mall_goods_lack_of_group_num)
    TextView mallGoodsLackOfGroupNum;// 差 1 件拼成
    @BindView(R.id.mall_goods_group_timeinfo_ll)
    LinearLayout mallGoodsGroupTimeinfoLl;
    @BindView(R.id.mall_goods_lack_of_no_calculate_time)//尚未开始
            TextView no_starttime_tip;


    @BindView(R.id.mallGoodsArrowRight)
    RelativeLayout mallGoodsArrowRight;

    @BindView(R.id.detail_tab)
    CommonTabLayout slidingTabLayout;


    private EvaluatePresenter presenter;
    private String extParams = "";
    /**
     * Set by initBott just before each sheet opens, and read while the sheet picks which price to
     * show. A value of 2 means the spec chooser, which in group mode shows both prices.
     */
    private int buy_type = 2;//0:购买  1：组团团购
    private BottomSheetDialog bottomSheetDialog;//设置弹出

    @BindView(R.id.mallGoodsCheapTip_ll)
    LinearLayout mallGoodsCheapTip_ll;
    @BindView(R.id.mallGoodsNOCheapTip)
    TextView mallGoodsNOCheapTip;

    /**
     * Null until the first successGoodsDetails. The add-to-cart, coupon and sheet paths all read
     * it, so they rely on the details having loaded.
     */
    private MallGoodsDetailsAEntity mallGoodsDetailsAEntity;

    private MallGoodsPriceAdapter priceAdapter;
    TextView mallAddCar;// 购物车
    private TextView mallPrice;

    private List<MallGoodsDetailsAEntity.DetailsBean> detailsBeans = new ArrayList<>();
    private List<MallGoodsDetailsAEntity.SkusBean> skusBeanList = new ArrayList<>();
    /**
     * Taken from skusBeanList at sku_selectPosition whenever the sheet opens, replaced when a
     * label is picked, and cleared by onDataSynEvent before a reload.
     */
    private MallGoodsDetailsAEntity.SkusBean select_skus;

    private LinearLayout showcar_mallPay_ll;
    private LinearLayout showcar_mallAddCar_ll;
    private TextView showcar_mallPay_price;
    private TextView showcar_mallAddCar_price;
    TextView mallPay;// 立即购买

    /**
     * Selected quantity. It outlives the sheet, so reopening restores it, and it resets to 1
     * whenever a different SKU is picked.
     */
    private int sku_selectAmout = 1;
    /**
     * Index into skusBeanList of the last chosen SKU. It starts at 0, the first SKU.
     */
    private int sku_selectPosition = 0;

    @BindView(R.id.discountLinearLayout)
    FlowTagLayout discountLinearLayout;
    private CommonAdapter<CouponsEntity> couponsAdapter;
    /**
     * Backing list of couponsAdapter. It is refilled in place so that the adapter, created once,
     * sees new data after notifyDataSetChanged.
     */
    private List<CouponsEntity> couponsDataList = new ArrayList<>();
    private GoodsCouponsPresenter goodsCouponsPresenter;
    private String servicePhone;
    private String serviceUrl;
    /**
     * Current group-buy info. It comes either from the product's own group data or from the
     * community picker's result, and a community_id of 0 means no community has been picked.
     */
    private GroupInfoEntity selectSelfMentionEntity;
    private MallGetCouponsAdapter mallBalanceCouponsAdapter;

    private FragmentManager fragmentManager;
    private Fragment nowFragment;
    private FragmentTransaction fragmentTransaction;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
    private MallGoodsDetailsFragment mallGoodsDetailsFragment;
    private EvaluateFragment evaluateFragment;
    /**
     * Kept so successDet can rename this tab with the comment total once it arrives.
     */
    private TabEntity commentTabEntity;
    @Override
    public int getLayout() {
        return R.layout.activity_mall_goods_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtils.register(this);
        setActivityTitle("宜行商城");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // Falls back to 0 when the intent carries no id.
        id = getIntent().getIntExtra("id", 0);
        // getStringExtra yields null when the extra is absent, which replaces the empty-string
        // default. The value is forwarded unchanged to the order and cart calls.
        extParams = getIntent().getStringExtra("extParams");
        customTabEntities.add(new TabEntity("商品详情", R.drawable.icon, R.drawable.icon));
        customTabEntities.add(commentTabEntity = new TabEntity("评价", R.drawable.icon, R.drawable.icon));
        slidingTabLayout.setTabData(customTabEntities);

        // When a running group countdown reaches zero, the product is reloaded so the page picks
        // up the group's new status.
        mallGoodsLackOfGroupTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                goodsDetailsAPresenter.getGoodsDetail(id, -1);
            }
        });

        mallListCar.setOnClickListener(this);
        mallGoodsPayLl.setOnClickListener(this);
        mallGoodsAddCarLl.setOnClickListener(this);
        mallGoodsMainPage.setOnClickListener(this);
        mallGoodsRightSelect.setOnClickListener(this);
        mallGoodsMainService.setOnClickListener(this);
        mallGoodsArrowRight.setOnClickListener(this);
        mallGroupZoomLl.setOnClickListener(this);
        mallGoodsCheapTip_ll.setOnClickListener(this);
        // The presenters are created here, after the countdown listener is set. That is fine
        // because the listener only touches goodsDetailsAPresenter when it fires.
        goodsDetailsAPresenter = new MallGoodsDetailsAPresenter(MallGoodsDetailsActivity.this, this);
        goodsCouponsPresenter = new GoodsCouponsPresenter(MallGoodsDetailsActivity.this, this);
        presenter = new EvaluatePresenter(this, this);

        // The two requests run independently. Only the details reply builds the fragments, while
        // the comment reply just renames the second tab.
        goodsDetailsAPresenter.getGoodsDetail(id, -1);
        presenter.getComments(id, 1);

        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // switchFragment is called before nowFragment is updated because it compares
                // nowFragment with the target. Updating first would turn every switch into a
                // no-op.
                if (position == 0) {
                    switchFragment(nowFragment, mallGoodsDetailsFragment);
                    nowFragment = mallGoodsDetailsFragment;
                } else {
                    switchFragment(nowFragment, evaluateFragment);
                    nowFragment = evaluateFragment;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });


    }

    /**
     * Runs after each details load. The details fragment replaces whatever sits in the container,
     * the evaluate fragment is added later on its first tab switch, and the tab strip is reset to
     * the first tab to match.
     */
    public void setDetailData() {
        fragmentList.clear();
        fragmentList.add(mallGoodsDetailsFragment);
        fragmentList.add(evaluateFragment);
        nowFragment = mallGoodsDetailsFragment;

        fragmentManager = getSupportFragmentManager();
        // commitAllowingStateLoss lets the transaction go through even if the reply arrives after
        // the activity state was saved.
        fragmentManager.beginTransaction().replace(R.id.mainFrameLayout, nowFragment).commitAllowingStateLoss();
        slidingTabLayout.setCurrentTab(0);

    }

    /**
     * Does nothing when the target is already current. Otherwise it hides the current fragment and
     * either adds the target on its first showing or shows it again, so both fragments keep their
     * state between switches.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (nowFragment != to) {
            fragmentTransaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {
                //先隐藏当前Fragment，add下一个Fragment
                fragmentTransaction.hide(from).add(R.id.mainFrameLayout, to).commitAllowingStateLoss();
            } else {
                //先隐藏当前Fragment，show下一个Fragment
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart badge on every resume, for example when returning from the cart
        // screen.
        goodsDetailsAPresenter.getShoppingCunt();
    }

    /**
     * Hook for a single component that needs to see every raw touch on this screen before normal
     * dispatch.
     */
    public interface MyTouchListener {
        void onTouch(MotionEvent ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    // 触摸事件监听
    private MyTouchListener myTouchListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener only observes the event and cannot consume it, because
        // super.dispatchTouchEvent always runs afterwards.
        if (myTouchListener != null) {
            myTouchListener.onTouch(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces any earlier listener, and passing null stops forwarding.
     */
    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        this.myTouchListener = myTouchListener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mallListCar://购物车列表
                Intent intent = new Intent();
                intent.setClass(this, MallShoppingCarActivity.class);
                startActivity(intent);
                break;
            case R.id.mallGoodsMainService://客服
                // servicePhone comes from the last details load, so it is unset until the product
                // has loaded.
                Utils.actionCallDial(this, servicePhone);
                break;
            case R.id.mallGoodsArrowRight://客服
                Intent intent_service = new Intent();
                intent_service.setClass(this, WebViewActivity.class);
                intent_service.putExtra("url", serviceUrl);
                startActivity(intent_service);
                break;
            case R.id.mallGoodsMainPage://首页
                Intent intent_page = new Intent();
                // Passes the value 104 under showIsPopup to the main screen. finish then removes
                // this page from the back stack.
                intent_page.putExtra("showIsPopup", 104);//跳转
                intent_page.setClass(this, MainActivity.class);
                startActivity(intent_page);
                finish();
                break;
            case R.id.mallGoodsRightSelect://切换颜色尺寸
                initBott(2);
                break;

            case R.id.mallGoodsPay_ll://立即购买
                initBott(0);
                break;
            case R.id.mallGoodsAddCar_ll://加入购物车
                // In group mode, joining requires a chosen community, so a community_id of 0 shows
                // a toast and the sheet never opens.
                if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
                    if (selectSelfMentionEntity.getCommunity_id() == 0) {
                        showToast("请选择社区");
                        return;
                    }

                }

                initBott(1);
                break;
            case R.id.mallGroupZoom_ll://  拼团选择社区
                Intent add_community = new Intent(this, CommunityAddressSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("productId", id);
                // The current community is sent as a preselection only when one has actually been
                // chosen.
                if (selectSelfMentionEntity != null && selectSelfMentionEntity.getCommunity_id() != 0) {
                    SelfMentionEntity selfMentionEntity = new SelfMentionEntity();
                    selfMentionEntity.setId(selectSelfMentionEntity.getCommunity_id());
                    bundle.putSerializable("data", selfMentionEntity);
                }
                add_community.putExtras(bundle);
                // Request code 12 is the one onActivityResult matches to accept the chosen
                // community.
                startActivityForResult(add_community, 12);

                break;
            case R.id.mallGoodsCheapTip_ll:
                goodsCouponsPresenter.getGoodsAllCouponsList(mallGoodsDetailsAEntity.getId());
                break;


        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 12 is handled. The result's data extra becomes the
        // group selection and the group panel is redrawn; if the result carries no extras, the
        // previous selection is redrawn instead.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                selectSelfMentionEntity = (GroupInfoEntity) extras.getSerializable("data");
            }
            if (selectSelfMentionEntity != null) {
                setGroupDataUIShow(selectSelfMentionEntity);
            }
        }
    }

    /**
     * The dialog object is created once and reused, but its content view is inflated again on each
     * call. The adapter is built once over couponsDataList, so later refreshes only need
     * notifyDataSetChanged.
     */
    public void initGetCouponsDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);


        @SuppressLint("ResourceType") View dialogView = LayoutInflater.from(this).inflate(R.layout.activity_mall_balance_coupons_view, null);
        TextView mallBalanceCouponTitle = (TextView) dialogView.findViewById(R.id.mallBalanceCouponTitle);
        ImageView mallBalanceCouponx = (ImageView) dialogView.findViewById(R.id.mallBalanceCouponx);
        mallBalanceCouponx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        RecyclerView mallBalanceCouponList = dialogView.findViewById(R.id.mallBalanceCouponList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mallBalanceCouponList.setLayoutManager(linearLayoutManager);
        if (couponsAdapter == null) {
            couponsAdapter = new CommonAdapter<CouponsEntity>(this, R.layout.item_coupons_view, couponsDataList) {
                @Override
                protected void convert(ViewHolder holder, final CouponsEntity couponsEntity, int position) {
                    CouponsView itemView = holder.getView(R.id.item_coupons_view);
                    itemView.setData(couponsEntity);
                    itemView.showGetCouponsButton(couponsEntity.getIntegerCount());
                    // Claiming a coupon sends its id as a string. On success,
                    // successGetGoodsCoupons reloads the list so the row reflects the claim.
                    itemView.setOnGetCouponsListenter(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goodsCouponsPresenter.getGoodsCoupons(couponsEntity.getId() + "");
                        }
                    });
                }
            };
        }
        mallBalanceCouponList.setAdapter(couponsAdapter);

        bottomSheetDialog.setContentView(dialogView);
        // design_bottom_sheet is the support library's sheet container, and giving it this
        // background replaces the default look of the sheet.
        View view = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(R.drawable.bg_sheet_white);
        bottomSheetDialog.show();


    }

    /**
     * Stores data as the current selection before drawing it. A chosen community swaps the "can
     * choose" hint for the group time panel.
     */
    private void setGroupDataUIShow(GroupInfoEntity data) {
        this.selectSelfMentionEntity = data;
        if (data.getCommunity_id() != 0) {
            mallGoodsZoomNumCanChoose.setVisibility(View.GONE);
            mallGoodsGroupTimeinfoLl.setVisibility(View.VISIBLE);
        }
        String community_name = data.getCommunity_name();
        mallGroupZoomSelectName.setText(community_name);
        if (data.getStatus() == 1) {
            mallGoodsLackOfGroupTime.setVisibility(View.VISIBLE);
            // The timer is stopped first so it restarts from the new remaining time instead of
            // continuing an old count. For example, a valid_time 90000 ms after now shows a
            // 90-second countdown, and onEnd then reloads the product.
            mallGoodsLackOfGroupTime.stop();
            mallGoodsLackOfGroupTime.start(data.getValid_time() - new Date().getTime());
            no_starttime_tip.setVisibility(View.GONE);
        } else {
            // Any status other than 1 shows the group's time text in bold and hides the countdown.
            String time = "";
            time = "<strong><font color='#222222'>" + data.getTime() + "</font></strong>";
            no_starttime_tip.setText(Html.fromHtml(time));
            no_starttime_tip.setVisibility(View.VISIBLE);
            mallGoodsLackOfGroupTime.setVisibility(View.GONE);
        }


        String lackText = "";
        // Builds HTML so that only the missing quantity is bold and orange. For example, a
        // quantity_s of 1 renders as "差 1 件拼成".
        lackText = "差 <strong><font color='#ff862f'>" + data.getQuantity_s() + "</font></strong> 件拼成";
        mallGoodsLackOfGroupNum.setText(Html.fromHtml(lackText));
    }


    /**
     * The type must be stored in buy_type before the sheet is built, because initBottomSheet reads
     * buy_type when it picks prices.
     */
    private void initBott(int type) {//0购买 1 购物车
        buy_type = type;
        initBottomSheet(type);
    }

    @Override
    public void successGoodsDetails(MallGoodsDetailsAEntity goodsDetailsAEntity) {
        mallGoodsDetailsAEntity = goodsDetailsAEntity;
        // A group whose support is 1 switches the page to group mode. Add-to-cart then becomes
        // "join group" priced at the group price, and the pay button becomes "buy alone" priced at
        // the discount price.
        if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {//拼团
            mallGoodsNoPriceTip.setVisibility(View.GONE);
            String groupPriceTip = "限时拼团价  ";
            mallGoodsNoPrice.setText(groupPriceTip + mallGoodsDetailsAEntity.getGroup().getQuantity() + "件成团");
            mallGoodsNoPrice.setTextColor(getResources().getColor(R.color.refresh_color));
            mallGoodsDeliverInfo.setText("宜行特选社区团购说明");
            mallGoodsPrice.setText(mallGoodsDetailsAEntity.getGroup().getPrice());//高亮价格
            String goodscount = "";
            goodscount = "剩余 <strong><font color='#aaaaaa'>" + mallGoodsDetailsAEntity.getS_inventory() + "</font></strong> 件";
            mallGoodsInfoCountOfGoods.setText(Html.fromHtml(goodscount));
            mallGoodsInfoCountOfGoods.setVisibility(View.GONE);
            mallGroupZoomLl.setVisibility(View.VISIBLE);
            mallGoodsInfoLl.setVisibility(View.VISIBLE);

            mallGoodsAddCarPrice.setVisibility(View.VISIBLE);
            mallGoodsPayPrice.setVisibility(View.VISIBLE);
            mallGoodsAddCar.setText("立即参团");
            mallGoodsPay.setText("单独购买");
            mallGoodsAddCarPrice.setText("￥" + mallGoodsDetailsAEntity.getGroup().getPrice());
            mallGoodsPayPrice.setText("￥" + mallGoodsDetailsAEntity.getDiscount_price());
            mallGoodsInfoPriceOfOriginal.setText("￥" + mallGoodsDetailsAEntity.getPrice());
            // The strike-through bit is ORed into the existing paint flags so the other text flags
            // are kept.
            mallGoodsInfoPriceOfOriginal.getPaint().setFlags(mallGoodsInfoPriceOfOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            // The product's own group data becomes the selection here, so each reload overwrites
            // any community picked earlier.
            setGroupDataUIShow(this.mallGoodsDetailsAEntity.getGroup());
        } else {//正常购买
            mallGoodsNoPriceTip.setVisibility(View.GONE);
            mallGoodsInfoPriceOfOriginal.setText("￥" + mallGoodsDetailsAEntity.getPrice());
            mallGoodsInfoPriceOfOriginal.getPaint().setFlags(mallGoodsInfoPriceOfOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            String goodscount = "";
            goodscount = "剩余 <strong><font color='#aaaaaa'>" + mallGoodsDetailsAEntity.getS_inventory() + "</font></strong> 件";
            mallGoodsInfoCountOfGoods.setText(Html.fromHtml(goodscount));
            mallGoodsInfoCountOfGoods.setVisibility(View.GONE);
            mallGoodsNoPrice.setText("会员价");
            mallGoodsNoPrice.setTextColor(getResources().getColor(R.color.refresh_color));
            mallGoodsInfoLl.setVisibility(View.VISIBLE);
            mallGoodsPrice.setText(mallGoodsDetailsAEntity.getDiscount_price());//高亮价格
        }


        mallGoodsName.setText(mallGoodsDetailsAEntity.getName());
        mallGoodsSummary.setText(mallGoodsDetailsAEntity.getSummary());
        servicePhone = mallGoodsDetailsAEntity.getTel();
        serviceUrl = mallGoodsDetailsAEntity.getUrl();
        // Status 3 disables spec selection and buying, greys the pay button and hides add-to-cart.
        if (mallGoodsDetailsAEntity.getStatus() == 3) {
            mallGoodsRightSelect.setEnabled(false);
            mallGoodsPay.setText("暂时无货");
            mallGoodsPayLl.setBackground(getResources().getDrawable(R.drawable.order_head_gradiencolor2));
            mallGoodsPayLl.setEnabled(false);
            mallGoodsPayPrice.setVisibility(View.GONE);
            mallGoodsAddCarLl.setVisibility(View.GONE);
        }


        initBanner(mallGoodsDetailsAEntity.getImages());
        detailsBeans.clear();
        // detailsBeans and skusBeanList are cleared and refilled, not replaced, so references held
        // elsewhere stay valid. The sheet reads skusBeanList, and an empty list would make its get
        // call throw.
        detailsBeans.addAll(mallGoodsDetailsAEntity.getDetails());
        skusBeanList.clear();
        skusBeanList.addAll(mallGoodsDetailsAEntity.getSkus());

        // New fragments are built on every load, and setDetailData then puts the new details
        // fragment into the container.
        mallGoodsDetailsFragment = new MallGoodsDetailsFragment(this.mallGoodsDetailsAEntity.getDetails(), id);
        evaluateFragment = new EvaluateFragment().getInstance(id);
        setDetailData();


        //优惠标签列表
        try {
            // ext is a comma-separated list of discount labels. When it is empty, the "no
            // discount" text is shown and the method returns; fragment setup has already run by
            // then, so only the tags are skipped.
            String str = mallGoodsDetailsAEntity.getExt();
            LogUtils.e(str);
            if (TextUtils.isEmpty(str)) {
                mallGoodsNOCheapTip.setVisibility(View.VISIBLE);
                mallGoodsNOCheapTip.setText("暂无相关优惠！");
                return;
            } else {
                mallGoodsNOCheapTip.setVisibility(View.GONE);
            }
            // For example, "a,b" becomes two tags. Tapping any tag loads the product's full coupon
            // list.
            String[] strings = str.split(",");
            List data = new ArrayList();
            for (int i = 0; i < strings.length; i++) {
                data.add(strings[i]);
            }
            tagAdapter = new MallTagAdapter(this);
            discountLinearLayout.setAdapter(tagAdapter);
            discountLinearLayout.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    goodsCouponsPresenter.getGoodsAllCouponsList(mallGoodsDetailsAEntity.getId());
                }
            });
            /** 使用addAll或者onlyAddAll方法就可以了,不需要使用notifyDataSetChanged刷新数据了.*/
            tagAdapter.onlyAddAll(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void successGetGoodsAllCouponsList(List<CouponsEntity> couponsEntities) {
        // A non-empty result refreshes the sheet in place if it is open, or builds and shows it
        // otherwise. An empty result only shows a toast and leaves the old list untouched.
        if (couponsEntities.size() > 0) {
            couponsDataList.clear();
            couponsDataList.addAll(couponsEntities);
            if (null != bottomSheetDialog && bottomSheetDialog.isShowing()) {
                couponsAdapter.notifyDataSetChanged();
            } else {
                initGetCouponsDialog();
            }
        } else {
            showToast("没有可领取的优惠券");
        }

    }

    @Override
    public void failureGetGoodsAllCouponsList(String error) {

    }

    @Override
    public void successGetGoodsCoupons() {
        showToast("领取成功");
        // After a successful claim, the coupon list is requested again after 200 ms so the open
        // sheet shows the updated state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goodsCouponsPresenter.getGoodsAllCouponsList(mallGoodsDetailsAEntity.getId());
            }
        }, 200);
    }

    @Override
    public void failureGetGoodsCoupons(String error) {

    }

    @Override
    public void successShoppingCount(MallShoppingCountEntity count) {
        // The count is written even when it is 0, and the badge is then hidden for any count of 0
        // or less.
        mallListBadge.setText(count.getCount() + "");
        if (count.getCount() <= 0) {
            mallListBadge.setVisibility(View.GONE);
        } else {
            mallListBadge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failureShoppingCount(String error) {

    }

    @Override
    public void successAddShoppingCar(int id) {
        // Here the argument is a result code, and only 200 shows the success toast and refreshes
        // the badge. The cart icon pulses in any case, scaling from 1.2 to 0.8 and back to 1 over
        // 500 ms.
        if (id == 200) {
            showToast("添加购物车成功");
            goodsDetailsAPresenter.getShoppingCunt();
        }
        ViewAnimator.animate(mallListCar)
                .scale(1.2f, 0.8f, 1f)
                .interpolator(new DecelerateInterpolator())
                .duration(500)
                .start();
    }

    @Override
    public void failureAddShoppingCar(String error) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventNoticSuccessNoMsg eventSubmit) {
        // The old SKU is dropped before the reload, because the sheet picks it again from the
        // fresh SKU list when it next opens.
        select_skus = null;
        goodsDetailsAPresenter.getGoodsDetail(id, -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCarDataSynEvent(ShopCarRefreshEntity entity) {
        goodsDetailsAPresenter.getShoppingCunt();
    }

    @Override
    public void successOrderAdd(int id) {
        // The id of the newly created order is handed to the checkout screen under orderId.
        Intent intent = new Intent();
        intent.putExtra("orderId", id);
        intent.setClass(this, MallBalanceActivity.class);
        startActivity(intent);

    }

    @Override
    public void failureOrderAdd(String error) {

    }

    private void initBanner(final List<MallGoodsDetailsAEntity.ImagesBean> imagesBeans) {
        // The index label is 1-based while the pager position is 0-based. With 3 images it starts
        // at "1/3", and position 2 shows "3/3"; an empty list shows "1/0".
        mallGoodsBannerIndex.setText("1/" + imagesBeans.size());
        // The offscreen limit equals the image count, so every page stays loaded.
        mallGoodsBanner.setAutoPlay(false)
                .setOffscreenPageLimit(imagesBeans.size())
                .setBannerAnimation(Transformer.Scale)
                .setPages(imagesBeans, new MallCustomView(this, imagesBeans))
                .setBannerStyle(0)
                .start();

        mallGoodsBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mallGoodsBannerIndex.setText((position + 1) + "/" + imagesBeans.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private MallTagAdapter tagAdapter;


    /**
     * Builds a new picker dialog on each call. The showcar_ fields and mallPay and mallAddCar are
     * reassigned to the views of this newest sheet.
     */
    public void initBottomSheet(int type) {

        @SuppressLint("ResourceType") View dialogView = LayoutInflater.from(this).inflate(R.layout.activity_shopping_car_bott, null);
        buttomDialogView = new ButtomDialogView(this, dialogView);
        buttomDialogView.setCanceledOnTouchOutside(true);
        buttomDialogView.show();


        TextView shoppingCarBotPrice = (TextView) dialogView.findViewById(R.id.shoppingCarBotPrice);
        TextView shoppingCarBotPost = (TextView) dialogView.findViewById(R.id.shoppingCarBotPost);
        LabelsView idFlowlayout = dialogView.findViewById(R.id.idFlowlayout);

        showcar_mallPay_ll = dialogView.findViewById(R.id.mallPay_ll);
        showcar_mallAddCar_ll = dialogView.findViewById(R.id.mallAddCar_ll);
        showcar_mallPay_price = dialogView.findViewById(R.id.mallPay_price);
        showcar_mallAddCar_price = dialogView.findViewById(R.id.mallAddCar_price);
        AmountView amoutView = dialogView.findViewById(R.id.amout_view);

        SimpleDraweeView shoppingCarBotBg = dialogView.findViewById(R.id.shoppingCarBotBg);


        mallPay = (TextView) dialogView.findViewById(R.id.mallPay);
        View dialog_rl_close = dialogView.findViewById(R.id.dialog_rl_close);
        dialog_rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttomDialogView.dismiss();
            }
        });

        mallAddCar = (TextView) dialogView.findViewById(R.id.mallAddCar);

        // In group mode, type 0 shows only "buy alone", type 1 shows only "join group", and type 2
        // shows both buttons with their prices. In normal mode, type 2 leaves both buttons
        // visible.
        if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
            if (type == 0) {//购买
                mallPay.setText("单独购买");
                showcar_mallAddCar_ll.setVisibility(View.GONE);
            } else if (type == 1) {//参团
                mallAddCar.setText("立即参团");
                showcar_mallPay_ll.setVisibility(View.GONE);
            } else if (type == 2) {//选择规格
                mallPay.setText("单独购买");
                showcar_mallPay_price.setVisibility(View.VISIBLE);
                showcar_mallPay_price.setText("￥" + mallGoodsDetailsAEntity.getDiscount_price());
                showcar_mallAddCar_price.setVisibility(View.VISIBLE);
                showcar_mallAddCar_price.setText("￥" + mallGoodsDetailsAEntity.getGroup().getPrice());
                mallAddCar.setText("立即参团");

            }

        } else {
            if (type == 0) {//购买
                showcar_mallAddCar_ll.setVisibility(View.GONE);
            } else if (type == 1) {//加车
                showcar_mallPay_ll.setVisibility(View.GONE);
            }
        }

        // An out-of-stock product overrides the buttons chosen above, whatever the type.
        if (mallGoodsDetailsAEntity.getStatus() == 3) {
            mallPay.setText("暂时无货");
            mallPay.setBackground(getResources().getDrawable(R.drawable.order_head_gradiencolor2));
            mallPay.setEnabled(false);
            mallAddCar.setVisibility(View.GONE);
        }


        // Restores the saved SKU and quantity, with the selected SKU's inventory passed to the
        // quantity picker.
        select_skus = skusBeanList.get(sku_selectPosition);
        amoutView.setAmountNum(sku_selectAmout, select_skus.getS_inventory(), 1);
        // The headline price follows buy_type: 1 uses the group price, 2 uses the group price and
        // also fills both button prices, and 0 uses the discount price. Normal mode always uses
        // the discount price.
        if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
            if (buy_type == 1) {//加车
                shoppingCarBotPrice.setText(select_skus.getGroup_price());
            } else if (buy_type == 2) {
                showcar_mallPay_price.setText("￥" + select_skus.getDiscount_price());
                showcar_mallAddCar_price.setText("￥" + select_skus.getGroup_price());
                shoppingCarBotPrice.setText(select_skus.getGroup_price());
            } else {//购买
                shoppingCarBotPrice.setText(select_skus.getDiscount_price());
            }
        } else {//购买
            shoppingCarBotPrice.setText(select_skus.getDiscount_price());
        }


        shoppingCarBotPost.setText("快递 ￥" + select_skus.getFreight_amount());

        // Rounds the SKU image's corners with a radius of 20 each.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(20, 20, 20, 20);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources()).setRoundingParams(roundingParams).build();
        shoppingCarBotBg.setHierarchy(hierarchy);
        shoppingCarBotBg.setImageURI(Uri.parse(select_skus.getImages()));
        priceAdapter = new MallGoodsPriceAdapter(this, skusBeanList);
        idFlowlayout.setLabels(skusBeanList, new LabelsView.LabelTextProvider<MallGoodsDetailsAEntity.SkusBean>() {

            @Override
            public CharSequence getLabelText(TextView label, int position, MallGoodsDetailsAEntity.SkusBean data) {
                // A SKU with status 0 gets a disabled, unclickable label but still shows its name.
                if (skusBeanList.get(position).getStatus() == 0) {
                    label.setEnabled(false);
                    label.setClickable(false);
                }
                return data.getName();
            }
        });

        // Reselects the saved position so a reopened sheet matches the earlier choice.
        idFlowlayout.setSelects(sku_selectPosition);
        idFlowlayout.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelected, int position) {
                select_skus = (MallGoodsDetailsAEntity.SkusBean) data;
                // A null data means nothing is selected. Returning here leaves the saved position
                // and amount untouched.
                if (select_skus == null) return;
                sku_selectPosition = position;
                // The amount resets to 1 and is reapplied against the new SKU's inventory.
                sku_selectAmout = 1;
                amoutView.setAmountNum(sku_selectAmout, select_skus.getS_inventory(), 1);
                if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
                    if (buy_type == 1) {//加车
                        shoppingCarBotPrice.setText(select_skus.getGroup_price());
                    } else if (buy_type == 2) {
                        showcar_mallPay_price.setText("￥" + select_skus.getDiscount_price());
                        showcar_mallAddCar_price.setText("￥" + select_skus.getGroup_price());
                        shoppingCarBotPrice.setText(select_skus.getGroup_price());
                    } else {//购买
                        shoppingCarBotPrice.setText(select_skus.getDiscount_price());
                    }
                } else {//购买
                    shoppingCarBotPrice.setText(select_skus.getDiscount_price());
                }

                shoppingCarBotPost.setText("快递 ￥" + select_skus.getFreight_amount());
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(20, 20, 20, 20);
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources()).setRoundingParams(roundingParams).build();
                shoppingCarBotBg.setHierarchy(hierarchy);
                shoppingCarBotBg.setImageURI(Uri.parse(select_skus.getImages()));
                // The choice is also mirrored on the main page. For example, SKU "Red" with amount
                // 1 shows "Redx1", and in group mode the headline price and the struck-through
                // original price follow the SKU.
                mallGoodsSelectTypeinfo.setText(select_skus.getName() + "x" + amoutView.getAmount());
                mallGoodsAddCarPrice.setText("￥" + select_skus.getGroup_price());
                mallGoodsPayPrice.setText("￥" + select_skus.getDiscount_price());

                mallGoodsSelectTypeinfo.setText(select_skus.getName() + "x" + amoutView.getAmount());
                if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
                    mallGoodsPrice.setText(select_skus.getGroup_price());
                    mallGoodsInfoPriceOfOriginal.setText("￥" + select_skus.getPrice());

                } else {
                    mallGoodsPrice.setText(select_skus.getDiscount_price());
                }
            }
        });


        amoutView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(boolean isInc, boolean isInput, int amount) {
                // The amount is stored for the next opening, and the spec summary on the main page
                // is updated.
                sku_selectAmout = amount;
                mallGoodsSelectTypeinfo.setText(select_skus.getName() + "x" + amoutView.getAmount());
            }
        });


        showcar_mallPay_ll.setOnClickListener(new View.OnClickListener() {//购买
            @Override
            public void onClick(View v) {
                // A direct purchase is ordered with -1 in the community slot. On success,
                // successOrderAdd opens checkout.
                goodsDetailsAPresenter.setOrderAdd(select_skus.getProduct_id(), select_skus.getId(), amoutView.getAmount(), -1, extParams);
            }
        });
        showcar_mallAddCar_ll.setOnClickListener(new View.OnClickListener() {//购物车
            @Override
            public void onClick(View v) {
                // In group mode, joining creates an order with the chosen community id; otherwise
                // the SKU and amount go into the normal cart.
                if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {//参团购物车
                    goodsDetailsAPresenter.setOrderAdd(select_skus.getProduct_id(), select_skus.getId(), amoutView.getAmount(), selectSelfMentionEntity.getCommunity_id(), extParams);
                } else {//普通购物车
                    goodsDetailsAPresenter.getAddShoppingCunt(select_skus.getProduct_id(), select_skus.getId(), amoutView.getAmount(), extParams);
                }
            }
        });
    }


    @Override
    public void successDet(PageEntity pageEntity, List<EvaluateEntity> data) {
        // The comment tab is renamed with the total, for example "评价（12）", and
        // notifyDataSetChanged redraws the tab strip.
        commentTabEntity.setTitle("评价（" + pageEntity.getTotal_count() + "）");
        slidingTabLayout.notifyDataSetChanged();
    }

    @Override
    public void failureDet(String error) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to PermissionHelper so that requests made through it receive
        // their outcome.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
