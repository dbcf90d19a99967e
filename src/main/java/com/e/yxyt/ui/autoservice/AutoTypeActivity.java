/*
 * Shows one car-service shop and its services and coupons. initView reads the shop id from the
 * launching Intent and asks the presenter for the shop's detail. onAutoTypeSuccess fills the
 * header views, stores the services list, the base id and the base record, then requests the
 * shop's coupons. The coupon callback writes the coupon count into the right tab label and puts a
 * new services grid into mainFrameLayout. After that, the two tab buttons swap that container
 * between the grid and the coupon list, because their listeners are only attached once the detail
 * has arrived.
 */
package com.e.yxyt.ui.autoservice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.amapnavi.YxytMapSheetGps;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.goods.GoodsListActivity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Entity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.CustomViewPager;
import com.e.yxyt.widget.CustomeScrollview;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class AutoTypeActivity extends BaseActivity implements AutoTypeView, View.OnClickListener {

    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.autoTypeBg)
    SimpleDraweeView autoTypeBg;
    @BindView(R.id.autoTypeName)
    CustomTextView autoTypeName;
    @BindView(R.id.autoTypeBgKM)
    TextView autoTypeBgKM;
    @BindView(R.id.autoTypeBgServiceMsg)
    TextView autoTypeBgServiceMsg;
    @BindView(R.id.autoTypeBgAddr)
    TextView autoTypeBgAddr;
    @BindView(R.id.autoTypeBgTime)
    TextView autoTypeBgTime;
    @BindView(R.id.autoTypeBgPhone)
    TextView autoTypeBgPhone;
    @BindView(R.id.autoTypeBgGotoStore)
    RelativeLayout autoTypeBgGotoStore;
    @BindView(R.id.tabRecord)
    TabLayout tabRecord;
    @BindView(R.id.viewPagerRecord)
    CustomViewPager viewPagerRecord;
    @BindView(R.id.emptyImg)
    ImageView emptyImg;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.emptyLay)
    LinearLayout emptyLay;
    @BindView(R.id.emptyNoLay)
    LinearLayout emptyNoLay;
    @BindView(R.id.appTitleLayout)
    LinearLayout appTitleLayout;
    @BindView(R.id.mScrollView)
    CustomeScrollview mScrollView;
    @BindView(R.id.homeRadioTextL)
    TextView homeRadioTextL;
    @BindView(R.id.itemOnL)
    LinearLayout itemOnL;
    @BindView(R.id.homeRadioL)
    RelativeLayout homeRadioL;
    @BindView(R.id.homeRadioTextR)
    TextView homeRadioTextR;
    @BindView(R.id.itemOnR)
    LinearLayout itemOnR;
    @BindView(R.id.homeRadioR)
    RelativeLayout homeRadioR;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.mainFrameLayout)
    FrameLayout mainFrameLayout;

    @BindView(R.id.appBarLayout)
    LinearLayout appBarLayout;

    // 店铺ID
    private int shopId = 0;

    private AutoTypePresenter presenter;
    /**
     * Cleared before refilling, so a repeated detail response replaces the entries instead of
     * appending. The same list instance is handed to every AutoTypeFragment built here.
     */
    private List<AutoTypeEntity.ServicesBean> servicesBeanList = new ArrayList<>();
    /**
     * lat and lng copy AppController's values when the activity is constructed and are only used
     * for the detail request. The address click reads AppController directly, so it uses whatever
     * the values are at click time.
     */
    private String lat = AppController.latitude;
    private String lng = AppController.longitude;
    private FragmentManager fragmentManager;
    /**
     * Both fragments are cached: selectFragment creates each one once and reuses it on later tab
     * switches. onAutoCouponSuccess overwrites autoTypeFragment with a fresh instance.
     */
    private AutoTypeFragment autoTypeFragment;
    private AutoTypeDiscountFragment autoTypeDiscountFragment;
    /**
     * Set at the end of onAutoTypeSuccess and read by the address click for its coordinates and
     * destination name.
     */
    private AutoTypeEntity.BaseBean base;
    private YxytMapSheetGps yxytMapSheetGps;
    /**
     * The id from the detail response's base record, not the Intent's shopId. Both fragments
     * receive this value as their shop id.
     */
    private int baseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("汽车服务");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        presenter = new AutoTypePresenter(this, this);
        shopId = getIntent().getIntExtra("shopId", 0);
        presenter.shopDetail(shopId, lat, lng);
        // 获取FragmentManager
        fragmentManager = getSupportFragmentManager();

        // Only the store button is wired here. The tab, address and phone listeners are attached
        // in onAutoTypeSuccess, so those clicks do nothing until shop data exists.
        autoTypeBgGotoStore.setOnClickListener(this);

        yxytMapSheetGps = new YxytMapSheetGps(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_auto_type;
    }

    @Override
    public void onAutoTypeSuccess(AutoTypeEntity obj) {
        emptyImg.setBackgroundResource(R.drawable.bg_default_06);
        // 汽车背景图
        autoTypeBg.setImageURI(Uri.parse(obj.getBase().getCover()));
        // 汽车店铺名称
        autoTypeName.setText(obj.getBase().getName());
        // 汽车KM
        autoTypeBgKM.setText(obj.getBase().getDistance());
        // 商家服务信息
        autoTypeBgServiceMsg.setText(obj.getBase().getDescription());
        // 店铺详细地址
        autoTypeBgAddr.setText(obj.getBase().getAddress());
        // 工作时间
        autoTypeBgTime.setText(obj.getBase().getWork_time());
        // 联系电话
        autoTypeBgPhone.setText(obj.getBase().getTel());

        homeRadioL.setOnClickListener(this);
        homeRadioR.setOnClickListener(this);

        autoTypeBgAddr.setOnClickListener(this);
        autoTypeBgPhone.setOnClickListener(this);
        servicesBeanList.clear();
        servicesBeanList.addAll(obj.getServices());
        baseId = obj.getBase().getId();
        // An opened value of 0 shows emptyLay and hides emptyNoLay, and any other value (for
        // example 1) does the reverse.
        if (obj.getBase().getOpened() == 0) {
            emptyLay.setVisibility(View.VISIBLE);
            emptyNoLay.setVisibility(View.GONE);
        } else {
            emptyLay.setVisibility(View.GONE);
            emptyNoLay.setVisibility(View.VISIBLE);
        }
        // 获取Coupon
        presenter.shopDetailCoupon(shopId);

        // Assigned after the listeners above are set, but clicks are handled only after this
        // method returns, so base is in place for them.
        base = obj.getBase();
    }

    @Override
    public void onAutoTypeFailure(Exception e) {

    }

    @Override
    public void onClick(View v) {
        // Each tab click shows its own underline and title colour and greys the other before
        // switching the fragment. The two branches mirror each other, so a change to one should be
        // made in both.
        switch (v.getId()) {
            case R.id.homeRadioL:
                itemOnL.setVisibility(View.VISIBLE);
                homeRadioTextL.setTextColor(getResources().getColor(R.color.title_color));
                itemOnR.setVisibility(View.GONE);
                homeRadioTextR.setTextColor(getResources().getColor(R.color.title_phone));
                selectFragment(0);
                break;
            case R.id.homeRadioR:
                itemOnL.setVisibility(View.GONE);
                homeRadioTextL.setTextColor(getResources().getColor(R.color.title_phone));
                itemOnR.setVisibility(View.VISIBLE);
                homeRadioTextR.setTextColor(getResources().getColor(R.color.title_color));
                selectFragment(1);
                break;
            case R.id.autoTypeBgAddr:// 店铺地址
                // Navigation needs both destination strings to be non-empty; otherwise a toast is
                // shown. The start point is the current AppController position. Every coordinate
                // is parsed with Double.valueOf, so a stored "30.5" becomes 30.5.
                if (!TextUtils.isEmpty(base.getLat()) && !TextUtils.isEmpty(base.getLng())) {
                    String start_name = AppController.addr;
                    String dest_name = base.getAddress();
                    double start_latitude = Double.valueOf(AppController.latitude);
                    double start_longitude = Double.valueOf(AppController.longitude);
                    double dest_latitude = Double.valueOf(base.getLat());
                    double dest_longitude = Double.valueOf(base.getLng());
                    yxytMapSheetGps.initBottomSheet(start_latitude, start_longitude, start_name, dest_latitude, dest_longitude, dest_name);
                } else {
                    showToast("经纬度错误，无法导航！");
                }
                break;
            case R.id.autoTypeBgPhone:// 联系电话
                // Dials whatever text the phone view currently shows, which is the tel of the last
                // detail response.
                Utils.actionCallDial(this, autoTypeBgPhone.getText().toString());
                break;
            case R.id.autoTypeBgGotoStore:// 进去到商城
                Intent intent = new Intent();
                intent.setClass(this, GoodsListActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    // 切换Fragment方法
    private void selectFragment(int fragmentNo) {
        // 开启事务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fragment 0 is the services grid and 1 is the coupon list. Each is created on first use
        // and then reused, and replace removes whatever the container held. Any other number
        // commits an empty transaction.
        switch (fragmentNo) {
            case 0:
                if (autoTypeFragment == null) {
                    autoTypeFragment = new AutoTypeFragment(servicesBeanList, baseId);
                }
                fragmentTransaction.replace(R.id.mainFrameLayout, autoTypeFragment);
                break;
            case 1:
                if (autoTypeDiscountFragment == null) {
                    autoTypeDiscountFragment = new AutoTypeDiscountFragment(baseId);
                }
                fragmentTransaction.replace(R.id.mainFrameLayout, autoTypeDiscountFragment);
                break;
            default:
                break;
        }
        // 提交事务
        fragmentTransaction.commit();
    }

    @Override
    public void onAutoCouponSuccess(PageEntity page, List<ReceiveCouponV3Entity.BodyBean> mListData) {
        int size = mListData.size();
        // The label uses the page's total_count, not the size of the returned list. A total_count
        // of 3 shows "优惠券(3)" even if fewer items came back.
        homeRadioTextR.setText("优惠券(" + page.getTotal_count() + ")");

        // A new grid is always built here and shown in the container, replacing the cached
        // instance, so selectFragment(0) later reuses this one. No tab styling is changed here.
        autoTypeFragment = new AutoTypeFragment(servicesBeanList, baseId);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainFrameLayout, autoTypeFragment);
        // 提交事务
        fragmentTransaction.commit();
    }

    @Override
    public void onAutoCouponFailure(String msg) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Framework handling runs first, then the results are forwarded to PermissionHelper.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
