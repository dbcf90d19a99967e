/*
 * Shows a maintenance order for confirmation and then submits it. init reads the maintenance type,
 * car and starting money info from the intent extras, builds the product JSON array from the
 * type's products, fills the horizontal goods list, and asks the presenter for the shop detail and
 * the coupon list. The presenter callbacks successGetCarShopInfo, successCouponsList and
 * successCalculate store their results in fields and refresh the views, and successCalculate also
 * rebuilds pay_params. Picking a coupon triggers a price recalculation, and picking another shop
 * through CarStoreListActivity (request code 12) reloads the shop detail. The commit button adds
 * car, service, shop and the passed-through params to pay_params before calling submitOrder, and a
 * successful submit opens PayCenterActivity.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.ui.home.AutoStorServiceEntity;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.ui.v3.maintenance.model.CarShopDetailInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceMoneyInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceOrderCommit;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceType;
import com.e.yxyt.ui.v3.maintenance.model.MyCarInfo;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.store.CarStoreListActivity;
import com.e.yxyt.utils.ClickUtils;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.widget.BottomOrderGoodPopu;
import com.e.yxyt.widget.CouponUseListPopu;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 维保订单提交界面
 */
public class MaintenanceOrderCommitActivity extends BaseTitleActivity<MaintenancceOrderPresenter> implements MaintenancceOrderView {

    @BindView(R.id.eiv_carshop_icon)
    ImageView eivCarshopIcon;
    @BindView(R.id.tv_carshop_name)
    TextView tvCarshopName;
    @BindView(R.id.tv_carshop_label)
    RadiusTextView tvCarshopLabel;
    @BindView(R.id.tv_carshop_faraway)
    TextView tvCarshopFaraway;
    @BindView(R.id.tv_carshop_address)
    TextView tvCarshopAddress;
    @BindView(R.id.tv_carshop_phone)
    TextView tvCarshopPhone;
    @BindView(R.id.tv_carinfo_name)
    TextView tvCarinfoName;
    @BindView(R.id.tv_userinfo_phone)
    TextView tvUserinfoPhone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.tv_order_use_couponname)
    TextView tvOrderUseCouponname;
    @BindView(R.id.tv_order_server_originprice)
    TextView tvOrderServerOriginprice;
    @BindView(R.id.tv_order_server_workprice)
    TextView tvOrderServerWorkprice;
    @BindView(R.id.tv_order_coupon_decressprice)
    TextView tvOrderCouponDecressprice;
    @BindView(R.id.tv_order_needall_paypricce)
    TextView tvOrderNeedallPaypricce;
    @BindView(R.id.tv_order_need_paypricce)
    TextView tvOrderNeedPaypricce;
    @BindView(R.id.tv_cahnge_carwash)
    TextView tvChangeCarShop;
    @BindView(R.id.tv_main_goods_all_server_preprice)
    TextView tvMainGoodsPrePrice;
    @BindView(R.id.iv_coupon_right_arrow)
    ImageView ivCouponRightArrow;
    private MaintenanceType maintenanceType = null;//上个界面传递过来的维保类型信息
    /**
     * Shows one thumbnail and count per product; created in init and filled with the maintenance
     * type's product list.
     */
    private BaseQuickAdapter<MaintenanceGoodInfo, BaseViewHolder> adapter;
    private MyCarInfo myCarInfo = null;//我的车辆信息
    /**
     * Bottom popup listing all goods. It is created in init only when the type has a product list,
     * so otherwise it stays null and both list taps and the goods row do nothing.
     */
    private BasePopupView popupView;
    /**
     * Recreated on every tap of the coupon row so it marks the currently chosen coupon.
     */
    private BasePopupView couponPopupView;
    /**
     * Sixty percent of the screen height caps both popups; for example, a 1920 px screen gives
     * 1152.
     */
    private int popuMaxHeight;
    private int req_from = 100; //请求来源，默认为100
    private int shop_id;//当前门店的id
    private int can_change = 1;//1为可以切换门店，其他为不可以
    private String near_text = "距离最近";
    private int near_shop_id;//最近门店的id
    /**
     * Set after the first successful shop load, so can_change, near_text and near_shop_id come
     * only from that first response. Reloads after a shop switch keep those values.
     */
    private boolean isFirstLoad = false;
    private MaintenanceMoneyInfo moneyInfo;//订单金额信息
    private List<CouponsEntity> couponsEntityList;//我的优惠券列表
    private CouponsEntity selectCouponsEntity;//使用优惠券的信息
    private CarShopDetailInfo carShopDetailInfo;//当前门店信息
    /**
     * Holds one object per non-null product with product_id, sku_id and quantity. It is sent as a
     * string to both the coupon list request and the price calculation.
     */
    private JSONArray array = new JSONArray();//商品参数列表

    /**
     * Built in successCalculate from the money info's params plus mobile and coupon_id; the commit
     * button does nothing while it is null.
     */
    private JSONObject pay_params = null;//提交订单的支付参数
    private String params = "";//上个界面传递过来的参数

    /**
     * 设置列表点击监听
     */
    @Override
    protected void setListener() {
        // Tapping any goods thumbnail opens the full goods popup, just as tapping the goods row
        // does.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (popupView != null) popupView.show();
            }
        });
    }

    /**
     * 获取presenter
     */
    @Override
    public MaintenancceOrderPresenter getPresenter() {
        return new MaintenancceOrderPresenter(this);
    }

    /**
     * 页面初始化
     */
    @Override
    protected void init() {
        super.init();
        //获取传递的参数
        Bundle bundle = this.getIntent().getExtras();
        // Missing extras leave maintenanceType, myCarInfo and moneyInfo null, while req_from falls
        // back to 100 and shop_id to 0.
        if (bundle != null) {
            maintenanceType = bundle.getParcelable("data");
            myCarInfo = bundle.getParcelable("carInfo");
            moneyInfo = bundle.getParcelable("moneyInfo");
        }
        // req_from is passed unchanged to every shop-detail request.
        req_from = this.getIntent().getIntExtra("req_from", 100);
        shop_id = this.getIntent().getIntExtra("id", 0);

        //上个界面传递过来的参数，提交订单时一并传递
        params = this.getIntent().getStringExtra("params$$");

        setTitle("提交订单");
        //设置弹出窗口的大小
        popuMaxHeight = (int) (ScreenUtil.getScreenHeight(this) * 0.6f);
        //创建横向布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置显示商品列表的布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //添加item之间的间隔
        SpaceViewItemLine itemLine = new SpaceViewItemLine(ScreenUtil.dp2px(this, 14));
        itemLine.setPaddingEdgeSide(false);
        itemLine.setPaddingStart(false);
        recyclerView.addItemDecoration(itemLine);

        //给item设置adapter
        adapter = new BaseQuickAdapter<MaintenanceGoodInfo, BaseViewHolder>(R.layout.item_maintenance_goods_img) {
            @Override
            protected void convert(BaseViewHolder helper, MaintenanceGoodInfo item) {
                ImageView imageView = (ImageView) helper.getView(R.id.iv_maintenance_goods_icon);
                //设置商品图片
                GlideUtils.loadImgWithCornerRectPlaceHolder(MaintenanceOrderCommitActivity.this, 5, item.getImg(), imageView);
                //设置商品数量
                helper.setText(R.id.tv_maintenance_goods_count, item.getCount_str());
            }
        };
        recyclerView.setAdapter(adapter);
        if (maintenanceType != null) {
            List<MaintenanceGoodInfo> infoList = maintenanceType.getProducts();
            if (infoList != null) {
                // Null products are skipped, so array can be shorter than infoList. If a put
                // throws, the partly filled object is still added.
                for (int i = 0; i < infoList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    MaintenanceGoodInfo goodInfo = infoList.get(i);
                    if (goodInfo != null) {
                        try {
                            jsonObject.put("product_id", goodInfo.getId());
                            jsonObject.put("sku_id", goodInfo.getSkus_id());
                            jsonObject.put("quantity", goodInfo.getCount());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        array.put(jsonObject);
                    }
                }

                //创建显示商品列表界面
                popupView = new XPopup.Builder(this)
                        .maxHeight(popuMaxHeight)
                        .asCustom(new BottomOrderGoodPopu(this, infoList));
                adapter.setNewData(infoList);
            }
        }

        //维保车型
        if (myCarInfo != null) {
            tvCarinfoName.setText(String.format(this.getString(R.string.center_line_format), myCarInfo.getCar_detail().getSecond_brand_name(), myCarInfo.getCar_detail().getSpec_name()));
        }

        // Money info handed over by the previous screen is shown at once and seeds pay_params, so
        // the order can be submitted before any recalculation.
        if (moneyInfo != null) {
            successCalculate(moneyInfo);
        }
        if (maintenanceType == null) return;
        // Without a maintenance type, neither request is made. The fourth argument is false here
        // and true when reloading after a shop switch.
        mPresenter.getShopDetail(maintenanceType.getId(), maintenanceType.getService_id(), shop_id, false, req_from);
        mPresenter.getCouponsList(maintenanceType.getId(), maintenanceType.getService_id(), array.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_maintenance_ordercmomit;
    }

    @OnClick({R.id.tv_cahnge_carwash, R.id.rl_carwash_info, R.id.ll_change_coupone_info, R.id.rl_show_order_goodlist, R.id.btn_commit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 12 is the one matched in onActivityResult.
            case R.id.tv_cahnge_carwash:
                //界面跳转，切换门店
                Intent intent = new Intent(this, CarStoreListActivity.class);
                if (maintenanceType != null) {
                    intent.putExtra("categoryId", maintenanceType.getId());
                    intent.putExtra("service_id", maintenanceType.getService_id());
                }
                this.startActivityForResult(intent, 12);
                break;
            case R.id.ll_change_coupone_info:
                //弹出优惠券选择窗口
                if (couponsEntityList == null) {
                    showToast("您还没有优惠券！");
                    return;
                }

                if (couponsEntityList.size() > 0) {
                    // The popup marks the user's chosen coupon if there is one, otherwise the
                    // coupon id from the latest money info. Choosing a coupon stores it and asks
                    // the presenter to recalculate, and the result arrives in successCalculate.
                    couponPopupView = new XPopup.Builder(this)
                            .maxHeight(popuMaxHeight)
                            .asCustom(new CouponUseListPopu(this, selectCouponsEntity == null ? moneyInfo.getCoupon_id() : selectCouponsEntity.getId(), new CouponUseListPopu.OnCouponSelectCallBack() {
                                @Override
                                public void onCallBack(CouponsEntity couponsEntity) {
                                    selectCouponsEntity = couponsEntity;
                                    if (selectCouponsEntity != null && maintenanceType != null) {
                                        mPresenter.calculate(maintenanceType.getId(), maintenanceType.getService_id(), selectCouponsEntity.getId(), array.toString());
                                    }
                                }
                            }, couponsEntityList))
                            .show();
                }
                break;
            case R.id.rl_show_order_goodlist:
                if (popupView != null) popupView.show();
                break;
            case R.id.btn_commit_order:
                //创建订单
                if (ClickUtils.isFastClick()) {
                    if (maintenanceType == null) return;
                    if (carShopDetailInfo == null) {
                        showError("未知的门店信息");
                        return;
                    }
                    if (myCarInfo == null) {
                        showError("未知的车型信息");
                        return;
                    }
                    // pay_params exists only after a successful calculation.
                    if (pay_params == null) return;
                    // The extra keys go into the same pay_params object, so they stay there until
                    // the next calculation rebuilds it.
                    if (params != null) {
                        try {
                            pay_params.put("user_car_id", myCarInfo.getId());
                            pay_params.put("service_id", maintenanceType.getService_id());
                            pay_params.put("order_shop_id", shop_id);
                            pay_params.put("qrcode_params$$", params);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    mPresenter.submitOrder(pay_params.toString());
                }
                break;
        }
    }

    /**
     * 切换门店成功
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the shop list is handled. The shop card is filled at once
        // from the returned entity, and then the shop detail is reloaded for the new shop_id, so
        // successGetCarShopInfo overwrites the card with server data.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            shop_id = data.getIntExtra("id", 0);
            AutoStorServiceEntity autoStorServiceEntity = (AutoStorServiceEntity) data.getSerializableExtra("carStoreInfo");
            if (autoStorServiceEntity != null) {
                //根据用户选择的门店，修改汽修门店详情中修改的内容
                tvChangeCarShop.setVisibility(can_change == 1 ? View.VISIBLE : View.GONE);
                // The nearest label shows only when the picked shop matches the nearest shop id
                // taken from the first load.
                tvCarshopLabel.setVisibility(near_shop_id == autoStorServiceEntity.getId() ? View.VISIBLE : View.GONE);
                tvCarshopName.setText(autoStorServiceEntity.getName());
                tvCarshopFaraway.setText(autoStorServiceEntity.getDistance());
                tvCarshopAddress.setText(autoStorServiceEntity.getAddress());
                tvCarshopPhone.setText(String.format(this.getString(R.string.carshop_phone_fromat), autoStorServiceEntity.getTel()));
            }

            //根据修改后的门店，重新请求门店详情
            if (maintenanceType == null) return;
            mPresenter.getShopDetail(maintenanceType.getId(), maintenanceType.getService_id(), shop_id, true, req_from);
        }
    }

    /**
     * 获取优惠券列表成功
     *
     * @param couponsEntityList
     */
    @Override
    public void successCouponsList(List<CouponsEntity> couponsEntityList) {
        // The coupon click checks this stored list. An empty or null result hides the arrow
        // (INVISIBLE keeps its space) and shows a no-coupon text.
        this.couponsEntityList = couponsEntityList;
        if (couponsEntityList != null && couponsEntityList.size() != 0) {
            ivCouponRightArrow.setVisibility(View.VISIBLE);
        } else {
            ivCouponRightArrow.setVisibility(View.INVISIBLE);
            tvOrderUseCouponname.setText("暂无可用优惠券");
        }
    }

    /**
     * 获取门店信息成功
     *
     * @param carShopDetailInfo
     */
    @Override
    public void successGetCarShopInfo(CarShopDetailInfo carShopDetailInfo) {
        this.carShopDetailInfo = carShopDetailInfo;
        // A null response clears the stored shop, which blocks submission until a later load
        // succeeds.
        if (this.carShopDetailInfo == null) return;
        if (!isFirstLoad) {
            can_change = carShopDetailInfo.getCan_change();
            near_text = carShopDetailInfo.getNear_text();
            near_shop_id = carShopDetailInfo.getNear_shop_id();
            tvCarshopLabel.setText(near_text);
            isFirstLoad = true;
        }
        //显示门店详情的信息
        shop_id = carShopDetailInfo.getId();
        tvChangeCarShop.setVisibility(can_change == 1 ? View.VISIBLE : View.GONE);
        tvCarshopLabel.setVisibility(near_shop_id == carShopDetailInfo.getId() ? View.VISIBLE : View.GONE);
        GlideUtils.loadImgWithCornerRectPlaceHolder(this, 5, carShopDetailInfo.getIcon(), eivCarshopIcon);
        tvCarshopName.setText(carShopDetailInfo.getName());
        tvCarshopFaraway.setText(carShopDetailInfo.getDistance());
        tvCarshopAddress.setText(carShopDetailInfo.getAddress());
        tvCarshopPhone.setText(String.format(this.getString(R.string.carshop_phone_fromat), carShopDetailInfo.getTel()));
    }

    /**
     * 价格计算成功
     *
     * @param info
     */
    @Override
    public void successCalculate(MaintenanceMoneyInfo info) {
        this.moneyInfo = info;
        if (moneyInfo != null) {
            //设置支付参数
            try {
                // Rebuilt from the server's params string on each calculation, so keys added at an
                // earlier submit are dropped. coupon_id prefers the user's pick over the server
                // default. If the string fails to parse, pay_params keeps its previous value.
                pay_params = new JSONObject(moneyInfo.getParams$$());
                pay_params.put("mobile", moneyInfo.getMobile());
                pay_params.put("coupon_id", selectCouponsEntity == null ? moneyInfo.getCoupon_id() : selectCouponsEntity.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tvOrderUseCouponname.setText(moneyInfo.getCoupon_name());
            tvOrderServerOriginprice.setText(String.format(this.getString(R.string.money_format), moneyInfo.getProducts_total_amount()));
            tvOrderServerWorkprice.setText(String.format(this.getString(R.string.money_format), moneyInfo.getService_discount_amount()));
            tvOrderCouponDecressprice.setText(String.format(this.getString(R.string.money_discount_format), moneyInfo.getCoupon_amount()));
            tvOrderNeedallPaypricce.setText(String.format(this.getString(R.string.money_format), moneyInfo.getPay_amount()));
            tvMainGoodsPrePrice.setText(String.format(this.getString(R.string.original_money_format), moneyInfo.getService_amount()));
            // The bottom bar shows the raw pay amount without the money format.
            tvOrderNeedPaypricce.setText(moneyInfo.getPay_amount());
            tvUserinfoPhone.setText(moneyInfo.getMobile());
        }
    }

    /**
     * 提交订单成功
     *
     * @param orderCommit
     */
    @Override
    public void successSubmitOrder(MaintenanceOrderCommit orderCommit) {
        // The created order's pay parameters go to the pay center under the same params$$ key that
        // this screen received.
        startActivity(new Intent(this, PayCenterActivity.class).putExtra("params$$", orderCommit.getPay_params()));
    }
}
