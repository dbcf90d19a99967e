/*
 * Shows a mall product's detail page and lets the user buy it, start or join a group purchase, or
 * add it to the cart. initView requests the product through MallGoodsDetailsAPresenter, and
 * successGoodsDetails fills the banner, prices, group-buy panel, discount labels and the
 * detail/review tabs. That response is also stored in shared fields: mallGoodsDetailsAEntity,
 * skusBeanList, the grouping lists and groupInfoEntity. Later click handlers read those fields, so
 * the purchase and coupon actions return early until the first response arrives. initBottomSheet
 * opens a sheet whose mode is an int type chosen by the caller; the selected sku position and
 * amount persist across openings. Coupon listing and claiming go through GoodsCouponsPresenter,
 * and each claim is followed by a delayed refetch of the list.
 */
package com.e.yxyt.ui.mall.details.newdetail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.imhelp.HelpIm;
import com.e.yxyt.ui.mall.MallShoppingCountEntity;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.ui.mall.community.CommunityAddressSelectActivity;
import com.e.yxyt.ui.mall.details.GroupInfoEntity;
import com.e.yxyt.ui.mall.details.MallCustomView;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAEntity;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAPresenter;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAView;
import com.e.yxyt.ui.mall.details.MallGoodsPriceAdapter;
import com.e.yxyt.ui.mall.details.coupons.GoodsCouponsPresenter;
import com.e.yxyt.ui.mall.details.coupons.GoodsCouponsView;
import com.e.yxyt.ui.mall.details.evaluate.EvaluateEntity;
import com.e.yxyt.ui.mall.details.evaluate.EvaluateFragment;
import com.e.yxyt.ui.mall.details.evaluate.EvaluateView;
import com.e.yxyt.ui.mall.details.newdetail.adapter.MallGroupPeopleAdapter;
import com.e.yxyt.ui.mall.details.newdetail.bean.GroupingBean;
import com.e.yxyt.ui.mall.orderlist.entity.TabEntity;
import com.e.yxyt.ui.mall.selfmention.SelfMentionEntity;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.LogUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AmountView;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CouponsView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.LabelsView;
import com.e.yxyt.widget.RecycleViewDivider;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the callback target for three presenters: product details, coupons and, via
 * EvaluateView, reviews. The review callbacks are left empty, and review counts reach the tab only
 * through setTabCommnetCout.
 */
public class MallGoodsDetailsActivity2 extends BaseActivity implements MallGoodsDetailsAView, View.OnClickListener,
        EvaluateView, GoodsCouponsView {

    @BindView(R.id.mallGoodsBanner)
    Banner mallGoodsBanner;
    @BindView(R.id.mallGoodsBannerIndex)
    TextView mallGoodsBannerIndex;
    @BindView(R.id.mallListCar)
    ImageView mallListCar;
    @BindView(R.id.mallListBadge)
    TextView mallListBadge;
    @BindView(R.id.mallGoodsMainPage)
    LinearLayout mallGoodsMainPage;
    @BindView(R.id.mallGoodsMainService)
    LinearLayout mallGoodsMainService;
    @BindView(R.id.mallGoodsPay)
    CustomTextView mallGoodsPay;
    @BindView(R.id.mallGoodsPay_price)
    CustomTextView mallGoodsPayPrice;
    @BindView(R.id.mallGoodsPay_ll)
    LinearLayout mallGoodsPayLl;
    @BindView(R.id.mallGoodsAddCar)
    CustomTextView mallGoodsAddCar;
    @BindView(R.id.mallGoodsAddCar_price)
    CustomTextView mallGoodsAddCarPrice;
    @BindView(R.id.mallGoodsAddCar_ll)
    LinearLayout mallGoodsAddCarLl;
    @BindView(R.id.mallGoodsName)
    CustomTextView mallGoodsName;
    @BindView(R.id.mallGoodsSummary)
    TextView mallGoodsSummary;
    @BindView(R.id.mallGoodsNoPrice_tip)
    TextView mallGoodsNoPriceTip;
    @BindView(R.id.mallGoodsPrice)
    CustomTextView mallGoodsPrice;
    @BindView(R.id.mallGoodsNoPrice)
    TextView mallGoodsNoPrice;
    @BindView(R.id.mallGoods_deliver_info)
    TextView mallGoodsDeliverInfo;
    @BindView(R.id.mallGoodsArrowRight)
    RelativeLayout mallGoodsArrowRight;
    @BindView(R.id.mallGoods_info_count_of_goods)
    TextView mallGoodsInfoCountOfGoods;
    @BindView(R.id.mallGoods_info_price_of_original)
    TextView mallGoodsInfoPriceOfOriginal;
    @BindView(R.id.mallGoods_info_ll)
    LinearLayout mallGoodsInfoLl;
    @BindView(R.id.grop_info_count_totle)
    TextView gropInfoCountTotle;
    @BindView(R.id.grop_info_count_progress)
    TextView gropInfoCountProgress;
    @BindView(R.id.grop_info_descripte)
    RelativeLayout gropInfoDescripte;
    @BindView(R.id.group_info_recycleview)
    RecyclerView groupInfoRecycleview;
    @BindView(R.id.detail_tab)
    CommonTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.mallGoodsRightSelect)
    RelativeLayout mallGoodsRightSelect;
    @BindView(R.id.mallGoodsSelect_typeinfo)
    TextView mallGoodsSelectTypeinfo;
    @BindView(R.id.mall_goods_lack_of_group_time)
    CountdownView mallGoodsLackOfGroupTime;
    @BindView(R.id.mall_goods_lack_of_group_num)
    TextView mallGoodsLackOfGroupNum;
    @BindView(R.id.mallGroupZoomSelect_name)
    TextView mallGroupZoomSelectName;
    @BindView(R.id.mallGroupZoom_ll)
    LinearLayout mallGroupZoomLl;
    @BindView(R.id.mall_goods_zoom_num_can_choose)
    TextView mallGoodsZoomNumCanChoose;
    @BindView(R.id.mall_goods_group_timeinfo_ll)
    LinearLayout mallGoodsGroupTimeinfoLl;
    @BindView(R.id.mall_goods_lack_of_no_calculate_time)
    TextView no_starttime_tip;
    @BindView(R.id.grop_info_lookemore)
    TextView gropInfoLookemore;
    @BindView(R.id.mallGoodsCheapTip_ll)
    LinearLayout mallGoodsCheapTip_ll;
    @BindView(R.id.discountLinearLayout)
    LabelsView discountLinearLayout;
    @BindView(R.id.grop_info_lookemore_img)
    ImageView gropInfoLookemore_img;
    @BindView(R.id.item_group_people_list_view)
    LinearLayout itemGroupPeopleListView;
    @BindView(R.id.group_info_view)
    View group_view;
    @BindView(R.id.mallGoodsNOCheapTip)
    TextView mallGoodsNOCheapTip;

    /**
     * Product id read from the launching intent, or 0 when the "id" extra is absent. It is sent
     * with every detail request, the address picker and the detail fragment.
     */
    private int id;

    private MyPagerAdapter pagerAdapter;
    private HelpIm helpIm;
    private String servicePhone;
    private String serviceUrl;
    private TextView callPhone;
    private TextView callIm;
    private TextView cancelCallIm;
    private BottomSheetDialog bottomSheetDialog;
    private CommonAdapter<CouponsEntity> couponsAdapter;
    private ButtomDialogView bottomReserveDialog;
    private ButtomDialogView buttomDialogView;
    private LinearLayout showcar_mallPay_ll;
    private LinearLayout showcar_mallAddCar_ll;
    private MallGoodsDetailsAPresenter goodsDetailsAPresenter;
    private GoodsCouponsPresenter goodsCouponsPresenter;
    private MallGoodsDetailsAEntity.SkusBean select_skus;
    TextView mallAddCar;
    TextView mallPay;
    private TextView showcar_mallPay_price;
    private TextView showcar_mallAddCar_price;
    private MallGoodsPriceAdapter priceAdapter;
    private EvaluateFragment evaluateFragment;
    private List<MallGoodsDetailsAEntity.DetailsBean> detailsBeans = new ArrayList<>();
    private List<MallGoodsDetailsAEntity.SkusBean> skusBeanList = new ArrayList<>();
    /**
     * Quantity for the selected sku. It keeps its value after the sheet closes, and picking
     * another sku in the sheet resets it to 1.
     */
    private int sku_selectAmout = 1;
    /**
     * Index into skusBeanList of the sku preselected when the sheet opens. It starts at 0, so the
     * first sku is shown until the user picks another.
     */
    private int sku_selectPosition = 0;
    private MallGoodsDetailsAEntity mallGoodsDetailsAEntity;
    private List<CouponsEntity> couponsDataList = new ArrayList<>();
    private GoodsDetailFragment mallGoodsDetailsFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> titles = new ArrayList<>();
    /**
     * One shared tab instance. setTabCommnetCout retitles this object, and setDetailData re-adds
     * the same object, so an updated review count survives a detail refetch.
     */
    private TabEntity comment_tab = new TabEntity("评价（0）");
    private MallGroupPeopleAdapter groupPeopleAdapter;
    //拼团商品列表
    private List<GroupingBean> groupingBeanList = new ArrayList<>();
    //相关拼团商品列表
    private List<GroupingBean> allGroupingBeanList = new ArrayList<>();

    /**
     * groupInfoEntity is the group block from the last detail response and gates the "see more
     * groups" dialog. selectSelfMentionEntity is the community returned by the address picker,
     * which arrives as a GroupInfoEntity.
     */
    private GroupInfoEntity groupInfoEntity, selectSelfMentionEntity;
    /**
     * Forwarded unchanged to every order and cart call. initView overwrites this default with
     * getStringExtra, which yields null when the intent has no "extParams" extra.
     */
    private String extParams = "";
    /**
     * Holds -1 until a group row is tapped in the list or the dialog. Only the join path (sheet
     * type 2) sends this value to the presenter.
     */
    private int group_order_id = -1;//发起拼团,参团，立即参团

    @Override
    public int getLayout() {
        return R.layout.activity_mall_goods_details2;
    }

    /**
     * initView wires the views and also sends the first detail request, so the page content fills
     * in asynchronously after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("宜行商城");
        MobclickAgent.onEvent(this, "pageview_Productdetails", "商品详情页");
        setBackVisibily(true);
        initView();
        helpIm = new HelpIm(this);
        helpIm.setGotoIm();
    }

    private void initView() {
        // A missing "id" extra gives 0. The detail request is still sent with that value.
        id = getIntent().getIntExtra("id", 0);
        extParams = getIntent().getStringExtra("extParams");

        // The adapter reads fragmentList, which stays empty until setDetailData runs. Until then
        // the pager shows no pages.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        groupPeopleAdapter = new MallGroupPeopleAdapter(this, groupingBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        groupInfoRecycleview.setLayoutManager(manager);
        groupInfoRecycleview.setAdapter(groupPeopleAdapter);
        // Tapping a visible group row remembers that group's id, then opens the sheet in join mode
        // (type 2). The join button later sends that id.
        groupPeopleAdapter.setOnItemClickListener(new MallGroupPeopleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(GroupingBean bean) {
                group_order_id = bean.getId();
                initBottomSheet(2);
            }
        });
        groupInfoRecycleview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));


        //倒计时
        mallGoodsLackOfGroupTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // When the group deadline passes, the whole product is reloaded with the same -1
                // argument as the first request. This lets successGoodsDetails redraw the prices
                // and group panel from fresh data.
                goodsDetailsAPresenter.getGoodsDetail(id, -1);
            }
        });

        mallListCar.setOnClickListener(this);
        mallGoodsPayLl.setOnClickListener(this);
        mallGoodsAddCarLl.setOnClickListener(this);
        mallGoodsMainPage.setOnClickListener(this);
        gropInfoDescripte.setOnClickListener(this);
        mallGoodsRightSelect.setOnClickListener(this);
        mallGoodsMainService.setOnClickListener(this);
        mallGoodsArrowRight.setOnClickListener(this);
        mallGroupZoomLl.setOnClickListener(this);
        gropInfoLookemore.setOnClickListener(this);
        mallGoodsCheapTip_ll.setOnClickListener(this);


        // Both presenters must exist before the detail request below, because its response may
        // lead to coupon calls through goodsCouponsPresenter.
        goodsDetailsAPresenter = new MallGoodsDetailsAPresenter(this, this);
        goodsCouponsPresenter = new GoodsCouponsPresenter(this, this);
        goodsDetailsAPresenter.getGoodsDetail(id, -1);

        // Tab taps and pager swipes update each other. A tab selection moves the pager, and a page
        // change selects the matching tab.
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                slidingTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds the two pages (detail, reviews) and their tab titles on each detail response. It
     * must run after both fragment fields are assigned, because it adds whatever those fields
     * hold.
     */
    public void setDetailData() {
        fragmentList.clear();
        fragmentList.add(mallGoodsDetailsFragment);
        fragmentList.add(evaluateFragment);
        pagerAdapter.notifyDataSetChanged();

        titles.clear();
        titles.add(new TabEntity("商品详情"));
        titles.add(comment_tab);
        slidingTabLayout.setTabData(titles);

    }


    /**
     * Refreshes the cart badge each time the page returns to the foreground, for example after
     * coming back from the cart screen. successShoppingCount then applies the count.
     */
    @Override
    public void onResume() {
        MobclickAgent.onPageStart("商品详情页");
        super.onResume();
        goodsDetailsAPresenter.getShoppingCunt();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("商品详情页");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Routes every registered view click. Purchase entries go through initBottomSheet with a mode
     * number: 0 buy now, 1 start group, 3 add to cart, 4 or 5 pick a spec, and 2 join a group
     * (used by the group rows).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mallListCar:
                Intent carintent = new Intent();
                carintent.setClass(this, MallShoppingCarActivity.class);
                startActivity(carintent);
                break;
            case R.id.mallGoodsMainPage:
                Intent homeintent = new Intent();
                // The "showIsPopup" extra value is passed unchanged to MainActivity. After
                // launching home, this page is finished so the back stack does not return to it.
                homeintent.putExtra("showIsPopup", 104);
                homeintent.setClass(this, MainActivity.class);
                startActivity(homeintent);
                finish();
                break;
            case R.id.mallGoodsMainService:
                showShopService();
                break;
            // The deliver-info row and the group description row open the same serviceUrl in a
            // WebView. serviceUrl stays null until the first detail response arrives.
            case R.id.mallGoodsArrowRight:
                Intent serviceintent = new Intent();
                serviceintent.setClass(this, WebViewActivity.class);
                serviceintent.putExtra("url", serviceUrl);
                startActivity(serviceintent);
                break;
            case R.id.grop_info_descripte:
                Intent serviceintent2 = new Intent();
                serviceintent2.setClass(this, WebViewActivity.class);
                serviceintent2.putExtra("url", serviceUrl);
                startActivity(serviceintent2);
                break;
            case R.id.mallGoodsPay_ll:
                initBottomSheet(0);
                break;
            // The same bottom button starts a group (type 1) when the product supports group
            // buying, or adds to the cart (type 3) otherwise. The button text set in
            // successGoodsDetails follows the same split.
            case R.id.mallGoodsAddCar_ll:
                if (mallGoodsDetailsAEntity == null) {
                    return;
                }
                if (mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
                    initBottomSheet(1);
                } else {
                    initBottomSheet(3);
                }
                break;
            // The spec row opens the sheet with both buttons visible: type 5 in group mode, where
            // the second button starts a group, and type 4 otherwise, where it adds to the cart.
            case R.id.mallGoodsRightSelect:
                if (mallGoodsDetailsAEntity == null) {
                    return;
                }
                if (mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
                    initBottomSheet(5);
                } else {
                    initBottomSheet(4);
                }
                break;
            // Request code 12 is matched in onActivityResult. A previously chosen community is
            // passed to the picker only when its community_id is non-zero, so that it can be
            // preselected.
            case R.id.mallGroupZoom_ll:
                Intent intent = new Intent(this, CommunityAddressSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("productId", id);
                if (selectSelfMentionEntity != null && selectSelfMentionEntity.getCommunity_id() != 0) {
                    SelfMentionEntity entity = new SelfMentionEntity();
                    entity.setId(selectSelfMentionEntity.getCommunity_id());
                    bundle.putSerializable("data", entity);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
                break;
            case R.id.grop_info_lookemore:
                if (groupInfoEntity == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_group_info_layout, null);
                RelativeLayout rootView_rl = (RelativeLayout) view.findViewById(R.id.rootView_rl);
                TextView dialog_groupinfo_title = (TextView) view.findViewById(R.id.dialog_groupinfo_title);
                ImageView dialog_btn_close = (ImageView) view.findViewById(R.id.dialog_btn_close);
                RecyclerView dialog_groupinfo_recycleview = (RecyclerView) view.findViewById(R.id.dialog_groupinfo_recycleview);
                dialog_groupinfo_title.setText(groupInfoEntity.getTitle2());

                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                dialog_groupinfo_recycleview.setLayoutManager(manager);
                dialog_groupinfo_recycleview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
                // The dialog lists every grouping from the last response. The inline list is
                // capped by show_coun, while this dialog shows them all.
                MallGroupPeopleAdapter adapter = new MallGroupPeopleAdapter(this, allGroupingBeanList);
                dialog_groupinfo_recycleview.setAdapter(adapter);
                builder.setView(view);
                final Dialog group_people_show_dialog = builder.create();
                // A transparent window background lets the layout's rootView_rl fill the dialog. A
                // tap on that root area dismisses it.
                group_people_show_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                rootView_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        group_people_show_dialog.dismiss();
                    }
                });
                group_people_show_dialog.show();

                // Picking a group in the dialog closes the dialog first, then opens the join sheet
                // with that group's id, the same way as tapping an inline row.
                adapter.setOnItemClickListener(new MallGroupPeopleAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(GroupingBean bean) {
                        group_people_show_dialog.dismiss();
                        group_order_id = bean.getId();
                        initBottomSheet(2);
                    }
                });
                break;
            // Fetches the coupon list. The dialog opens only when successGetGoodsAllCouponsList
            // receives a non-empty list.
            case R.id.mallGoodsCheapTip_ll:
                if (mallGoodsDetailsAEntity == null) {
                    return;
                }
                goodsCouponsPresenter.getGoodsAllCouponsList(mallGoodsDetailsAEntity.getId());
                break;
        }
    }

    /**
     * Handles only the community picker started with request code 12. On RESULT_OK, whatever
     * community came back replaces the current one and is redrawn, even when it is the same one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // data is dereferenced without a check. RESULT_OK from the picker is expected to carry
            // an intent.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                selectSelfMentionEntity = (GroupInfoEntity) bundle.getSerializable("data");
            }
            if (selectSelfMentionEntity != null) {
                //不管怎么样取最新的显示就行了
                setGroupDataUIShow(selectSelfMentionEntity);
            }
        }
    }

    /**
     * Reuses one BottomSheetDialog and one adapter across openings but inflates fresh content each
     * time. Because the adapter is built once over couponsDataList, later refreshes refill that
     * same list instead of creating a new adapter.
     */
    public void initGetCouponsDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        // The back key does not close the sheet, but an outside tap does, as does the close icon
        // wired below.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mall_balance_coupons_view, null);
        TextView mallBalanceCouponTitle = (TextView) view.findViewById(R.id.mallBalanceCouponTitle);
        ImageView mallBalanceCouponx = (ImageView) view.findViewById(R.id.mallBalanceCouponx);
        mallBalanceCouponx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        RecyclerView mallBalanceCouponList = (RecyclerView) view.findViewById(R.id.mallBalanceCouponList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mallBalanceCouponList.setLayoutManager(manager);
        if (couponsAdapter == null) {
            couponsAdapter = new CommonAdapter<CouponsEntity>(MallGoodsDetailsActivity2.this, R.layout.item_coupons_view, couponsDataList) {
                @Override
                protected void convert(ViewHolder holder, CouponsEntity couponsEntity, int position) {
                    CouponsView item_coupons_view = (CouponsView) holder.getView(R.id.item_coupons_view);
                    item_coupons_view.setData(couponsEntity);
                    item_coupons_view.showGetCouponsButton(couponsEntity.getIntegerCount());
                    item_coupons_view.setOnGetCouponsListenter(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rows whose status is 0 ignore the claim tap. Other rows send their
                            // button parameters to the coupon presenter, whose success callback
                            // refetches the list.
                            if (couponsEntity.getStatus() == 0) {
                                return;
                            }
                            goodsCouponsPresenter.getGoodsCoupons(couponsEntity.getButton_params$$());
                        }
                    });
                }
            };
        }
        mallBalanceCouponList.setAdapter(couponsAdapter);
        bottomSheetDialog.setContentView(view);
        // design_bottom_sheet is the container id used by the support library's BottomSheetDialog.
        // Its background is replaced so the white sheet drawable shows.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_sheet_white);
        bottomSheetDialog.show();
    }

    /**
     * Redraws the group-zone block from a community entry. A non-zero community_id swaps the
     * "choose a zone" hint for the time block. Status 1 runs a live countdown; any other status
     * shows a fixed time text instead.
     */
    private void setGroupDataUIShow(GroupInfoEntity selectSelfMentionEntity) {
        this.selectSelfMentionEntity = selectSelfMentionEntity;
        if (selectSelfMentionEntity.getCommunity_id() != 0) {
            mallGoodsZoomNumCanChoose.setVisibility(View.GONE);
            mallGoodsGroupTimeinfoLl.setVisibility(View.VISIBLE);
        }
        String community_name = selectSelfMentionEntity.getCommunity_name();
        mallGroupZoomSelectName.setText(community_name);
        if (selectSelfMentionEntity.getStatus() == 1) {
            //已经生成
            mallGoodsLackOfGroupTime.setVisibility(View.VISIBLE);
            mallGoodsLackOfGroupTime.stop();
            // valid_time is compared with the current epoch milliseconds. For example, a
            // valid_time 90,000 ms in the future starts a 90-second countdown, and the end
            // listener then reloads the product. stop() clears any earlier countdown before the
            // restart.
            mallGoodsLackOfGroupTime.start(selectSelfMentionEntity.getValid_time() - new Date().getTime());
            no_starttime_tip.setVisibility(View.GONE);
        } else {
            //仅仅显示时间
            String time = "<strong><font color='#222222'>" + selectSelfMentionEntity.getTime() + "</font></strong>";
            no_starttime_tip.setText(Html.fromHtml(time));
            no_starttime_tip.setVisibility(View.VISIBLE);
            mallGoodsLackOfGroupTime.setVisibility(View.GONE);
        }
        // Builds the "N more to complete the group" line. Only the quantity is highlighted, using
        // inline HTML rendered by Html.fromHtml.
        String lackText = "差 <strong><font color='#ff862f'>" + selectSelfMentionEntity.getQuantity_s() + "</font></strong> " + "件拼成";
        mallGoodsLackOfGroupNum.setText(Html.fromHtml(lackText));
    }

    /**
     * Stores the response first, even when it is null, so a null response also makes later click
     * handlers return early. It then branches on group support, and finally rebuilds the skus,
     * pages and discount labels.
     */
    @Override
    public void successGoodsDetails(final MallGoodsDetailsAEntity mallGoodsDetailsAEntity) {
        this.mallGoodsDetailsAEntity = mallGoodsDetailsAEntity;
        if (mallGoodsDetailsAEntity == null) {
            return;
        }
        // group support 1 shows the group price as the main price, relabels the two bottom buttons
        // as start-group and buy-alone with their prices, and shows the group panel. The other
        // branch shows the member price and hides the group panel.
        if (mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
            //显示拼团价格
            groupInfoEntity = mallGoodsDetailsAEntity.getGroup();
            mallGoodsNoPriceTip.setVisibility(View.GONE);
            mallGoodsNoPrice.setText("限时拼团价 • " + mallGoodsDetailsAEntity.getGroup().getQuantity() + "人成团");
            mallGoodsNoPrice.setTextColor(getResources().getColor(R.color.refresh_color));
            mallGoodsPrice.setText(mallGoodsDetailsAEntity.getGroup().getPrice());
            String goodscount = "剩余 <strong><font color='#aaaaaa'>" + mallGoodsDetailsAEntity.getS_inventory() + "</font></strong> 件";
            mallGoodsInfoCountOfGoods.setText(Html.fromHtml(goodscount));
            mallGoodsInfoCountOfGoods.setVisibility(View.GONE);
            mallGoodsInfoLl.setVisibility(View.VISIBLE);
            mallGoodsAddCarPrice.setVisibility(View.VISIBLE);
            mallGoodsPayPrice.setVisibility(View.VISIBLE);
            mallGoodsAddCar.setText("发起拼团");
            mallGoodsPay.setText("单独购买");
            mallGoodsAddCarPrice.setText("￥" + mallGoodsDetailsAEntity.getGroup().getPrice());
            mallGoodsPayPrice.setText("￥" + mallGoodsDetailsAEntity.getDiscount_price());
            mallGoodsInfoPriceOfOriginal.setText("￥" + mallGoodsDetailsAEntity.getPrice());
            // The original price is shown struck through by adding STRIKE_THRU_TEXT_FLAG to the
            // existing paint flags, so the other flags are kept.
            mallGoodsInfoPriceOfOriginal.getPaint().setFlags(mallGoodsInfoPriceOfOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            group_view.setVisibility(View.VISIBLE);
            gropInfoCountTotle.setText(mallGoodsDetailsAEntity.getGroup().getDescribe());
            gropInfoCountProgress.setText(mallGoodsDetailsAEntity.getGroup().getTitle2());
            gropInfoLookemore.setText(mallGoodsDetailsAEntity.getGroup().getLeft_title2());
            //如果有那么就显示相关拼团信息数据，否在将隐藏文案
            gropInfoLookemore_img.setVisibility(mallGoodsDetailsAEntity.getGroup().getLeft_title2() == null || "".equals(mallGoodsDetailsAEntity.getGroup().getLeft_title2()) ? View.GONE : View.VISIBLE);

            allGroupingBeanList.clear();
            allGroupingBeanList.addAll(mallGoodsDetailsAEntity.getGroup().getGrouping());

            // Only the first show_coun groupings go to the inline list. For example, 5 groupings
            // with show_coun 2 show two rows inline, while allGroupingBeanList keeps all 5 for the
            // dialog.
            List<GroupingBean> group = new ArrayList<>();
            if (allGroupingBeanList.size() > 0) {
                itemGroupPeopleListView.setVisibility(View.VISIBLE);
                for (int i = 0; i < allGroupingBeanList.size(); i++) {
                    if (i < mallGoodsDetailsAEntity.getGroup().getShow_coun()) {
                        group.add(allGroupingBeanList.get(i));
                    }
                }
                groupingBeanList.clear();
                groupingBeanList.addAll(group);
                groupPeopleAdapter.notifyDataSetChanged();
            } else {
                itemGroupPeopleListView.setVisibility(View.GONE);
            }

        } else {
            //显示会员价格
            mallGoodsArrowRight.setVisibility(View.VISIBLE);

            group_view.setVisibility(View.GONE);

            mallGoodsNoPriceTip.setVisibility(View.GONE);
            mallGoodsInfoPriceOfOriginal.setText("￥" + mallGoodsDetailsAEntity.getPrice());
            mallGoodsInfoPriceOfOriginal.getPaint().setFlags(mallGoodsInfoPriceOfOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String goodscount = "剩余 <strong><font color='#aaaaaa'>" + mallGoodsDetailsAEntity.getS_inventory() + "</font></strong> 件";
            mallGoodsInfoCountOfGoods.setText(Html.fromHtml(goodscount));
            mallGoodsInfoCountOfGoods.setVisibility(View.GONE);
            mallGoodsNoPrice.setText("会员价");
            mallGoodsNoPrice.setTextColor(getResources().getColor(R.color.refresh_color));
            mallGoodsInfoLl.setVisibility(View.VISIBLE);
            mallGoodsPrice.setText(mallGoodsDetailsAEntity.getDiscount_price());
        }
        mallGoodsName.setText(mallGoodsDetailsAEntity.getName());
        mallGoodsSummary.setText(mallGoodsDetailsAEntity.getSummary());
        servicePhone = mallGoodsDetailsAEntity.getTel();
        serviceUrl = mallGoodsDetailsAEntity.getUrl();

        // Status 3 or 0 disables spec selection and the pay button, shows the out-of-stock label
        // and hides the add-to-cart button. These settings are not undone in this method if a
        // later response has another status.
        if (mallGoodsDetailsAEntity.getStatus() == 3 || mallGoodsDetailsAEntity.getStatus() == 0) {
            mallGoodsRightSelect.setEnabled(false);
            mallGoodsPay.setText("暂时无货");
            mallGoodsPayLl.setBackground(getResources().getDrawable(R.drawable.order_head_gradiencolor2));
            mallGoodsPayLl.setEnabled(false);
            mallGoodsPayPrice.setVisibility(View.GONE);
            mallGoodsAddCarLl.setVisibility(View.GONE);
        }
        initBanner(mallGoodsDetailsAEntity.getImages());

        // skusBeanList must be filled before any sheet opens, since initBottomSheet indexes it
        // with sku_selectPosition.
        detailsBeans.clear();
        detailsBeans.addAll(mallGoodsDetailsAEntity.getDetails());
        skusBeanList.clear();
        skusBeanList.addAll(mallGoodsDetailsAEntity.getSkus());
        // New fragment instances are created on every response, for example after the countdown
        // ends, and then handed to setDetailData.
        mallGoodsDetailsFragment = new GoodsDetailFragment(mallGoodsDetailsAEntity.getDetails(), id);
        evaluateFragment = new EvaluateFragment().getInstance(id);
        setDetailData();

        try {
            String ext = mallGoodsDetailsAEntity.getExt();
            LogUtils.e(ext);
            // The discount labels are handled last, because an empty ext returns from the whole
            // method here. The steps above would otherwise be skipped.
            if (TextUtils.isEmpty(ext)) {
                //没有优惠
                mallGoodsNOCheapTip.setVisibility(View.VISIBLE);
                mallGoodsNOCheapTip.setText("暂无相关优惠！");
                return;
            }
            mallGoodsNOCheapTip.setVisibility(View.GONE);

            // ext is a comma-separated list of discount texts, one label each; for example "a,b"
            // gives two labels. Tapping any label fetches the coupon list, the same as the
            // discount row.
            String[] strings = ext.split(",");
            List<String> list = new ArrayList();
            for (int i = 0; i < strings.length; i++) {
                list.add(strings[i]);
            }
            discountLinearLayout.setLabels(list);
            discountLinearLayout.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    if (MallGoodsDetailsActivity2.this.mallGoodsDetailsAEntity == null) {
                        return;
                    }
                    goodsCouponsPresenter.getGoodsAllCouponsList(MallGoodsDetailsActivity2.this.mallGoodsDetailsAEntity.getId());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty list only shows a toast. A non-empty one replaces couponsDataList, then opens or
     * refreshes the sheet built over that list.
     */
    @Override
    public void successGetGoodsAllCouponsList(List<CouponsEntity> list) {
        if (list.size() > 0) {
            couponsDataList.clear();
            couponsDataList.addAll(list);
            initGetCouponsDialog();
        } else {
            showToast("没有可领取的优惠券");
        }
    }

    /**
     * After a successful claim, the list is refetched 200 ms later. The response reopens the sheet
     * with updated counts, or shows a toast if no coupons remain.
     */
    @Override
    public void successGetGoodsCoupons() {
        showToast("领取成功");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mallGoodsDetailsAEntity == null) {
                    return;
                }
                goodsCouponsPresenter.getGoodsAllCouponsList(mallGoodsDetailsAEntity.getId());
            }
        }, 200);
    }

    @Override
    public void successDet(PageEntity pageInfo, List<EvaluateEntity> dataList) {

    }

    /**
     * The badge text is set in every case, but the badge is hidden when the count is 0 or
     * negative.
     */
    @Override
    public void successShoppingCount(MallShoppingCountEntity mallShoppingCountEntity) {
        mallListBadge.setText("" + mallShoppingCountEntity.getCount());
        if (mallShoppingCountEntity.getCount() <= 0) {
            mallListBadge.setVisibility(View.GONE);
        } else {
            mallListBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only code 200 shows success and refreshes the badge. The sheet is dismissed for any code;
     * buttomDialogView is the sheet opened most recently.
     */
    @Override
    public void successAddShoppingCar(int code) {
        if (code == 200) {
            showToast("添加购物车成功");
            goodsDetailsAPresenter.getShoppingCunt();
        }
        buttomDialogView.dismiss();
    }

    /**
     * Any created order, whether bought alone, started as a group or joined, continues in
     * MallBalanceActivity with the new order id.
     */
    @Override
    public void successOrderAdd(int orderId) {
        Intent balanceIntent = new Intent();
        balanceIntent.putExtra("orderId", orderId);
        balanceIntent.setClass(this, MallBalanceActivity.class);
        startActivity(balanceIntent);
    }

    /**
     * Failures here and in the callbacks below are not shown. The page keeps whatever the last
     * successful responses drew.
     */
    @Override
    public void failureGoodsDetails(String error) {
    }

    @Override
    public void failureDet(String error) {

    }

    @Override
    public void failureShoppingCount(String error) {

    }

    @Override
    public void failureAddShoppingCar(String error) {

    }

    @Override
    public void failureOrderAdd(String error) {

    }


    @Override
    public void failureGetGoodsAllCouponsList(String error) {

    }

    @Override
    public void failureGetGoodsCoupons(String error) {

    }

    /**
     * The index label starts at "1/N" and follows the selected page; for example, position 2 of 3
     * images shows "3/3". Auto-play is off, so the index only changes when the user swipes.
     */
    private void initBanner(final List<MallGoodsDetailsAEntity.ImagesBean> imagess) {
        mallGoodsBannerIndex.setText("1/" + imagess.size());
        mallGoodsBanner
                .setAutoPlay(false)
                .setOffscreenPageLimit(imagess.size())
                .setBannerAnimation(Transformer.Scale)
                .setPages(imagess, new MallCustomView(this, imagess))
                .setBannerStyle(0).start();
        mallGoodsBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mallGoodsBannerIndex.setText((position + 1) + "/" + imagess.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds a new sheet on each call and overwrites the button fields with the new sheet's views.
     * type decides which of the two buttons shows and what the second one does. It returns early
     * if no product has loaded yet.
     */
    public void initBottomSheet(int type) {
        if (mallGoodsDetailsAEntity == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_shopping_car_bott, null);
        buttomDialogView = new ButtomDialogView(this, view);
        buttomDialogView.setCanceledOnTouchOutside(true);
        buttomDialogView.show();

        TextView shoppingCarBotPrice = (TextView) view.findViewById(R.id.shoppingCarBotPrice);
        TextView shoppingCarBotPost = (TextView) view.findViewById(R.id.shoppingCarBotPost);
        LabelsView mallGoodsId = (LabelsView) view.findViewById(R.id.idFlowlayout);
        showcar_mallPay_ll = (LinearLayout) view.findViewById(R.id.mallPay_ll);
        showcar_mallAddCar_ll = (LinearLayout) view.findViewById(R.id.mallAddCar_ll);

        showcar_mallPay_price = (TextView) view.findViewById(R.id.mallPay_price);
        showcar_mallAddCar_price = (TextView) view.findViewById(R.id.mallAddCar_price);

        final AmountView amountView = (AmountView) view.findViewById(R.id.amout_view);
        // Preselects the remembered sku, so skusBeanList must contain an entry at
        // sku_selectPosition when the sheet opens.
        select_skus = skusBeanList.get(sku_selectPosition);
        SimpleDraweeView shoppingCarBotBg = (SimpleDraweeView) view.findViewById(R.id.shoppingCarBotBg);
        mallPay = (TextView) view.findViewById(R.id.mallPay);

        View dialog_rl_close = view.findViewById(R.id.dialog_rl_close);
        dialog_rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                buttomDialogView.dismiss();
            }
        });

        mallAddCar = (TextView) view.findViewById(R.id.mallAddCar);

        // Only product status 3 disables purchase inside the sheet. The page-level check in
        // successGoodsDetails also covers status 0.
        if (mallGoodsDetailsAEntity.getStatus() == 3) {
            mallPay.setText("暂时无货");
            showcar_mallPay_ll.setBackground(getResources().getDrawable(R.drawable.order_head_gradiencolor2));
            showcar_mallPay_ll.setEnabled(false);
            showcar_mallAddCar_ll.setVisibility(View.GONE);
        } else {
            // In group mode, type 0 keeps only buy-now, while types 1 and 2 keep only the group
            // button, labelled start or join. Types 4 and 5 match no branch here, so both buttons
            // stay visible.
            if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
                //拼团模式
                mallAddCar.setText("发起拼团");
                if (type == 0) {
                    //立即购买
                    shoppingCarBotPrice.setText(select_skus.getDiscount_price());
                    showcar_mallAddCar_ll.setVisibility(View.GONE);
                } else if (type == 1) {
                    //发起拼团
                    shoppingCarBotPrice.setText(select_skus.getGroup_price());
                    showcar_mallPay_ll.setVisibility(View.GONE);
                } else if (type == 2) {
                    //立即参团
                    shoppingCarBotPrice.setText(select_skus.getGroup_price());
                    showcar_mallPay_ll.setVisibility(View.GONE);
                    mallAddCar.setText("立即参团");

                }
            } else {
                //非拼团
                mallAddCar.setText("加入购物车");
                if (type == 0) {
                    //立即购买
                    showcar_mallAddCar_ll.setVisibility(View.GONE);
                } else if (type == 3) {
                    //加入购物车
                    showcar_mallPay_ll.setVisibility(View.GONE);
                }

            }
        }
        // Seeds the quantity picker with the remembered amount and the selected sku's inventory.
        amountView.setAmountNum(sku_selectAmout, select_skus.getS_inventory(), 1);


        // Sets the sheet price shown before any sku change. For example, type 5 in group mode
        // shows both button prices with the group price on top, while type 0 falls to the discount
        // price.
        if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
            //拼团模式
            if (type == 1) {
                shoppingCarBotPrice.setText(select_skus.getGroup_price());
            } else if (type == 2 || type == 4 || type == 5) {
                showcar_mallPay_price.setVisibility(View.VISIBLE);
                showcar_mallAddCar_price.setVisibility(View.VISIBLE);
                showcar_mallPay_price.setText("￥" + select_skus.getDiscount_price());
                showcar_mallAddCar_price.setText("￥" + select_skus.getGroup_price());

                shoppingCarBotPrice.setText(select_skus.getGroup_price());

            } else {
                shoppingCarBotPrice.setText(select_skus.getDiscount_price());
            }
        } else {
            //非拼团
            shoppingCarBotPrice.setText(select_skus.getDiscount_price());
        }
        shoppingCarBotPost.setText("快递 ￥" + select_skus.getFreight_amount());


        // Rounds the sku thumbnail corners through a Fresco hierarchy built for this view before
        // loading the sku image URI.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(20, 20, 20, 20);
        GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(getResources());
        GenericDraweeHierarchy hierarchy = genericDraweeHierarchyBuilder.setRoundingParams(roundingParams).build();
        shoppingCarBotBg.setHierarchy(hierarchy);
        shoppingCarBotBg.setImageURI(Uri.parse(select_skus.getImages()));

        priceAdapter = new MallGoodsPriceAdapter(this, skusBeanList);
        // Labels are disabled when the product status is 3 or that sku's status is 0, so those
        // skus cannot be picked.
        mallGoodsId.setLabels(skusBeanList, new LabelsView.LabelTextProvider<MallGoodsDetailsAEntity.SkusBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, MallGoodsDetailsAEntity.SkusBean data) {
                if (mallGoodsDetailsAEntity.getStatus() == 3) {
                    label.setEnabled(false);
                    label.setClickable(false);
                } else {
                    int status = skusBeanList.get(position).getStatus();
                    if (status == 0) {
                        label.setEnabled(false);
                        label.setClickable(false);
                    }
                }
                return data.getName();
            }
        });

        mallGoodsId.setSelects(sku_selectPosition);
        // Changing the sku updates the shared selection, resets the amount to 1, recomputes the
        // sheet price with the same rules as above, and also rewrites the main page's spec text
        // and prices.
        mallGoodsId.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                select_skus = (MallGoodsDetailsAEntity.SkusBean) data;
                if (select_skus == null) {
                    return;
                }
                sku_selectPosition = position;
                sku_selectAmout = 1;
                amountView.setAmountNum(sku_selectAmout, select_skus.getS_inventory(), 1);

                if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
                    //拼团模式
                    if (type == 1) {
                        shoppingCarBotPrice.setText(select_skus.getGroup_price());
                    } else if (type == 2 || type == 4 || type == 5) {
                        showcar_mallPay_price.setVisibility(View.VISIBLE);
                        showcar_mallAddCar_price.setVisibility(View.VISIBLE);
                        showcar_mallPay_price.setText("￥" + select_skus.getDiscount_price());
                        showcar_mallAddCar_price.setText("￥" + select_skus.getGroup_price());

                        shoppingCarBotPrice.setText(select_skus.getGroup_price());

                    } else {
                        shoppingCarBotPrice.setText(select_skus.getDiscount_price());
                    }
                } else {
                    //非拼团
                    shoppingCarBotPrice.setText(select_skus.getDiscount_price());
                }
                shoppingCarBotPost.setText("快递 ￥" + select_skus.getFreight_amount());


                RoundingParams roundingParamss = new RoundingParams();
                roundingParamss.setCornersRadii(20, 20, 20, 20);
                GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilderr = new GenericDraweeHierarchyBuilder(getResources());
                GenericDraweeHierarchy hierarchyy = genericDraweeHierarchyBuilderr.setRoundingParams(roundingParamss).build();
                shoppingCarBotBg.setHierarchy(hierarchyy);
                shoppingCarBotBg.setImageURI(Uri.parse(select_skus.getImages()));

                mallGoodsSelectTypeinfo.setText(select_skus.getName() + "x" + amountView.getAmount());

                // The main page's button prices are rewritten in both modes. The main price uses
                // the group price only when group buying is supported.
                mallGoodsAddCarPrice.setText("￥" + select_skus.getGroup_price());
                mallGoodsPayPrice.setText("￥" + select_skus.getDiscount_price());

                mallGoodsSelectTypeinfo.setText(select_skus.getName() + "x" + amountView.getAmount());

                if (mallGoodsDetailsAEntity.getGroup() != null && mallGoodsDetailsAEntity.getGroup().getSupport() == 1) {
                    mallGoodsPrice.setText(select_skus.getGroup_price());
                    mallGoodsInfoPriceOfOriginal.setText("￥" + select_skus.getPrice());
                } else {
                    mallGoodsPrice.setText(select_skus.getDiscount_price());
                }
            }
        });


        // Keeps sku_selectAmout and the main page's spec text in step with the picker, for example
        // "Red x3" after increasing the quantity to 3.
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(boolean isIncrease, boolean isOverLimit, int amount) {
                if (select_skus == null) {
                    return;
                }
                sku_selectAmout = amount;
                mallGoodsSelectTypeinfo.setText(select_skus.getName() + "x" + amountView.getAmount());
            }
        });

        // Buy-now creates a plain order with -1 in place of a group id. The success callback then
        // opens the balance page.
        showcar_mallPay_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即购买
                goodsDetailsAPresenter.setOrderAdd(select_skus.getProduct_id(), select_skus.getId(), amountView.getAmount(), -1, extParams);
            }
        });
        showcar_mallAddCar_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加购物车
                if (select_skus == null) {
                    return;
                }
                // Types 1 and 5 start a group by passing 2 and 1. Type 2 joins the tapped group by
                // passing 3 and group_order_id. Every other type, 3 or 4, adds the selection to
                // the cart instead.
                if (type == 5 || type == 1) {
                    //发起拼团
                    goodsDetailsAPresenter.setOrderAdd(select_skus.getProduct_id(), select_skus.getId(), amountView.getAmount(), 2, 1, extParams);
                } else if (type == 2) {
                    //立即参团
                    goodsDetailsAPresenter.setOrderAdd(select_skus.getProduct_id(), select_skus.getId(), amountView.getAmount(), 3, group_order_id, extParams);
                } else {
                    goodsDetailsAPresenter.getAddShoppingCunt(select_skus.getProduct_id(), select_skus.getId(), amountView.getAmount(), extParams);
                }
            }
        });
    }

    /**
     * Serves pages straight from fragmentList. The count is 0 until setDetailData fills it with
     * the detail and review fragments.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

    }

    /**
     * Retitles the shared review tab with the formatted count and redraws the tabs. A count of 0
     * or less leaves the title unchanged.
     */
    public void setTabCommnetCout(int count) {
        if (count > 0) {
            comment_tab.setTitle(String.format(getResources().getString(R.string.comment_count_format), count));
            slidingTabLayout.notifyDataSetChanged();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to PermissionHelper after the normal handling, so that
        // requests made through the helper receive their result.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows the contact sheet, with a phone call, an IM chat or cancel; each choice closes it.
     */
    private void showShopService() {
        try {
            // On first use bottomReserveDialog is still null; the exception from dismiss is
            // caught, so a fresh dialog is built in either case.
            bottomReserveDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.item_store_shop_im_service_view, null);
        callPhone = (TextView) view.findViewById(R.id.callPhone);
        callIm = (TextView) view.findViewById(R.id.callIm);
        cancelCallIm = (TextView) view.findViewById(R.id.cancelCallIm);
        bottomReserveDialog = new ButtomDialogView(this, view);
        bottomReserveDialog.setCancelable(true);
        bottomReserveDialog.setCanceledOnTouchOutside(true);
        bottomReserveDialog.show();
        callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials servicePhone from the last detail response. It is null when no response
                // has arrived yet.
                Utils.actionCallDial(MallGoodsDetailsActivity2.this, servicePhone);
                bottomReserveDialog.dismiss();
            }
        });
        callIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoIm();
                bottomReserveDialog.dismiss();
            }
        });
        cancelCallIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomReserveDialog.dismiss();
            }
        });
    }

    /**
     * Opens the KF5 chat screen. Any exception from the launch is caught and printed, so the
     * detail page stays open.
     */
    private void gotoIm() {
        try {
            Intent intent = new Intent();
            intent.setClass(this, KF5ChatActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
