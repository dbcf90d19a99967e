/*
 * Runs the maintenance screen: it reads the launch extras, asks the presenter for the category
 * list and the car info, and shows categories on the left and the selected category's goods on the
 * right. Picking a category, returning from the goods picker or getting a coupon rebuilds a JSON
 * array of product, sku and quantity entries in setDataInit and asks the presenter to calculate
 * the price. The presenter answers through OnSortListData, successGetCarInfo and successCalculate,
 * which feed MaintenanceGoodsDetailView. The selected type in maintenanceType, categoryId and
 * array are shared by the click handlers and the results, and array stays null until setDataInit
 * has run once.
 */
package com.e.yxyt.ui.v3.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.ui.v3.addcar.AddCarActivity;
import com.e.yxyt.ui.v3.addcar.carlist.MyCarListActivity;
import com.e.yxyt.ui.v3.maintenance.adapter.MaintenanceGoodsAdapter;
import com.e.yxyt.ui.v3.maintenance.adapter.MaintenanceTypeAdapter;
import com.e.yxyt.ui.v3.maintenance.gooddetail.MaintenanceGoodDetailActivity;
import com.e.yxyt.ui.v3.maintenance.list.MaintenanceTypeGoodsActivity;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceMoneyInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceType;
import com.e.yxyt.ui.v3.maintenance.model.MyCarInfo;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CouponListPopu;
import com.e.yxyt.widget.MaintenanceGoodsDetailView;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.powerfulrecyclerview.DividerDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 养护主界面
 */
public class MaintenanceActivity extends BaseTitleActivity<MaintenancePresenter> implements MaintenanceView {
    /**
     * Request codes that tell results apart in onActivityResult.
     */
    private final static int REQ_SELETGOODS = 12;
    /**
     * Adding a car and picking one from the car list both use this code, so both return through
     * the same branch.
     */
    private final static int REQ_ADDCAR = 13;
    private int shop_id;
    @BindView(R.id.rl_car_add_view)
    RelativeLayout rlCarAddView;
    @BindView(R.id.iv_car_info_icon)
    ImageView ivCarInfoIcon;
    @BindView(R.id.tv_car_info_title)
    TextView tvCarInfoTitle;
    @BindView(R.id.tv_car_info_desc)
    TextView tvCarInfoDesc;
    @BindView(R.id.rl_car_info_view)
    RelativeLayout rlCarInfoView;
    @BindView(R.id.maintenance_left_recyclerview)
    RecyclerView maintenanceLeftRecyclerview;
    private MaintenanceTypeAdapter typeAdapter;
    private MaintenanceGoodsAdapter goodsAdapter;
    private int current_select_type = 0;
    /**
     * Read only once, when goodsAdapter is built, so changing it later does not reach the adapter.
     */
    private int viewType = 0; //这个界面显示类型
    private int popuMaxHeight;
    private MyCarInfo myCarInfo = null;
    @BindView(R.id.tv_getcoupon)
    TextView tvGetcoupon;
    @BindView(R.id.maintenance_goods_recyclerview)
    RecyclerView maintenanceGoodsRecyclerview;
    private RadiusTextView rtvBtnPickGoods;
    private String title;
    private int serviceId;//服务id
    private int categoryId;//分类id
    /**
     * Stays 100 when the launching intent has no "req_from" extra.
     */
    private int req_from = 100;
    /**
     * getStringExtra returns null when the extra is absent, so after init this can be null rather
     * than "".
     */
    private String params$$ = "";
    @BindView(R.id.maintenance_good_detailview)
    MaintenanceGoodsDetailView maintenanceGoodsDetailView;
    /**
     * Product entries of the current selection, rebuilt on each setDataInit call, and also sent to
     * the coupon popup.
     */
    private JSONArray array = null;
    /**
     * The selected category, used by the coupon button, the save button and the goods-picker
     * result.
     */
    MaintenanceType maintenanceType = null;
    private AuthLockDialog applyDialog;

    /**
     * Stays 0 until a car id comes back with REQ_ADDCAR, so the first getMyCarInfo call in init
     * sends 0.
     */
    private int car_id;

    @Override
    public int getLayout() {
        return R.layout.activity_maintenance;
    }

    @Override
    public MaintenancePresenter getPresenter() {
        return new MaintenancePresenter(this);
    }

    @Override
    protected void init() {
        super.init();
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title))
            setTitle("精品养护");
        else
            setTitle(title);

        shop_id = getIntent().getIntExtra("shop_id", 0);
        serviceId = getIntent().getIntExtra("serviceId", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        params$$ = getIntent().getStringExtra("params$$");
        req_from = getIntent().getIntExtra("req_from", 100);
        maintenanceGoodsDetailView.setParams$$(params$$);
        maintenanceGoodsDetailView.setReq_from(req_from);
        //最大高度
        popuMaxHeight = (int) (ScreenUtil.getScreenHeight(this) * 0.6f);
        //左侧
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        maintenanceLeftRecyclerview.setLayoutManager(manager);
        // Both lists start empty; the category list is filled in OnSortListData and the goods list
        // in setDataInit.
        typeAdapter = new MaintenanceTypeAdapter(new ArrayList<>());
        maintenanceLeftRecyclerview.setAdapter(typeAdapter);
        //商品列表
        LinearLayoutManager goodsManager = new LinearLayoutManager(this);
        goodsManager.setOrientation(LinearLayoutManager.VERTICAL);
        maintenanceGoodsRecyclerview.addItemDecoration(new DividerDecoration(this, 1,
                getResources().getColor(R.color.grey_300), ScreenUtil.dp2pxInt(this, 0.5f), ScreenUtil.dp2px(this, 14), ScreenUtil.dp2px(this, 14)));
        maintenanceGoodsRecyclerview.setLayoutManager(goodsManager);
        goodsAdapter = new MaintenanceGoodsAdapter(new ArrayList<>(), viewType);
        goodsAdapter.setHeaderAndEmpty(true);
        View view = LayoutInflater.from(this).inflate(R.layout.item_maintenance_emptyview, null);
        // setListener dereferences typeAdapter, goodsAdapter and this button, so all three must be
        // created here before it runs.
        rtvBtnPickGoods = view.findViewById(R.id.rtv_btn_pick_goods);
        goodsAdapter.setEmptyView(view);
        // Hidden at first so the empty hint does not show before any data arrives; setDataInit
        // shows or hides it by list size.
        goodsAdapter.getEmptyView().setVisibility(View.GONE);
        goodsAdapter.bindToRecyclerView(maintenanceGoodsRecyclerview);

        // The two requests run independently; their answers come back through OnSortListData and
        // successGetCarInfo.
        mPresenter.getSortTypeList(params$$);
        mPresenter.getMyCarInfo(car_id);
    }

    @Override
    protected void setListener() {
        //一级服务Item点击事件
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position and check mark are updated before the item is read, so they stay
                // updated even if getItem fails or gives null.
                current_select_type = position;
                typeAdapter.setChecked(current_select_type);
                try {
                    maintenanceType = typeAdapter.getItem(current_select_type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (maintenanceType == null)
                    return;
                // Updated here so the goods picker opened afterwards gets the tapped category.
                categoryId = maintenanceType.getId();
                setDataInit(maintenanceType);
            }
        });
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MaintenanceGoodInfo info = goodsAdapter.getItem(position);
                if (info == null)
                    return;

                startActivity(new Intent(MaintenanceActivity.this, MaintenanceGoodDetailActivity.class).putExtra("id", info.getId()));
            }
        });
        //进入商品选择页面
        rtvBtnPickGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the category id, unlike tv_btn_save, which also sends the goods
                // already chosen.
                Intent intent = new Intent(MaintenanceActivity.this, MaintenanceTypeGoodsActivity.class)
                        .putExtra("categoryId", categoryId);
                startActivityForResult(intent, REQ_SELETGOODS);
            }
        });
    }

    private void gotoAddCar() {
        // The added car comes back in onActivityResult under REQ_ADDCAR.
        Intent intent = new Intent(this, AddCarActivity.class)
                .putExtra("isReceiveAddResult", true);
        startActivityForResult(intent, REQ_ADDCAR);
    }

    @OnClick({R.id.rl_car_add_view, R.id.rl_car_info_view, R.id.tv_getcoupon, R.id.tv_btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_car_add_view:
                gotoAddCar();
                break;
            case R.id.rl_car_info_view: //选择车辆
                startActivityForResult(new Intent(this, MyCarListActivity.class), REQ_ADDCAR);
                break;
            case R.id.tv_getcoupon: //领取代金券
                // Needs both a selected category and an array built by setDataInit; otherwise the
                // tap does nothing.
                if (maintenanceType == null || array == null)
                    return;
                new XPopup.Builder(this)
                        .asCustom(new CouponListPopu(this, new CouponListPopu.OnCouponGetCallBackListener() {
                            @Override
                            public void successGetCoupon() { //优惠券领取成功
                                // Recalculates with the same arguments as setDataInit, so the
                                // shown amount reflects the coupon just received.
                                mPresenter.calculate(maintenanceType.getId(), maintenanceType.getService_id(), 0, array.toString());
                            }
                        }, maintenanceType.getId(), maintenanceType.getService_id(), array.toString()))
                        .show();
                break;
            case R.id.tv_btn_save: //养护商品
                Intent intent = new Intent(this, MaintenanceTypeGoodsActivity.class);
                intent.putExtra("categoryId", categoryId);
                if (maintenanceType != null && maintenanceType.getProducts() != null) {
                    Bundle bundle = new Bundle();
                    // Copied into an ArrayList because putParcelableArrayList takes only that
                    // type.
                    bundle.putParcelableArrayList("data", new ArrayList<>(maintenanceType.getProducts()));
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, REQ_SELETGOODS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SELETGOODS && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            List<MaintenanceGoodInfo> list = bundle.getParcelableArrayList("data");
            if (list == null)
                return;
            if (maintenanceType == null)
                return;
            // The picked list replaces the selected type's products, and the view, the array and
            // the price are then rebuilt from it.
            maintenanceType.setProducts(list);
            setDataInit(maintenanceType);
        } else if (requestCode == REQ_ADDCAR && resultCode == RESULT_OK) {
            // The car id defaults to 0 when the "id" extra is absent; the car info is reloaded and
            // a "car_manage_activity" broadcast goes out to any receivers listening for it.
            car_id = data.getIntExtra("id", 0);
            mPresenter.getMyCarInfo(car_id);
            sendBroadcast(new Intent("car_manage_activity"));
        }
    }

    /**
     * 设置所有数据
     */
    private void setDataInit(MaintenanceType maintenanceType) {
        // The detail view gets the type even when its products are null; in that case the goods
        // list, the array and the price are left as they were, and no calculate call is made.
        if (maintenanceType == null)
            return;
        maintenanceGoodsDetailView.setData(maintenanceType);
        List<MaintenanceGoodInfo> list = maintenanceType.getProducts();
        if (list == null)
            return;
        goodsAdapter.setNewData(list);
        if (list.size() > 0) {
            goodsAdapter.getEmptyView().setVisibility(View.GONE);
        } else {
            goodsAdapter.getEmptyView().setVisibility(View.VISIBLE);
        }
        // Holds one object per non-null product. For example, product 5 with sku 9 and count 2
        // gives product_id 5, sku_id 9, quantity 2. Null products are skipped, and a JSONException
        // only leaves that object short of some fields.
        array = new JSONArray();
        for (int j = 0; j < list.size(); j++) {
            JSONObject obj = new JSONObject();
            MaintenanceGoodInfo goodsInfo = list.get(j);
            if (goodsInfo != null) {
                try {
                    obj.put("product_id", goodsInfo.getId());
                    obj.put("sku_id", goodsInfo.getSkus_id());
                    obj.put("quantity", goodsInfo.getCount());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(obj);
            }
        }

        mPresenter.calculate(maintenanceType.getId(), maintenanceType.getService_id(), 0, array.toString());
    }


    @Override
    public void showLoading() {
        // Every presenter loading call also shows the calculation progress in the detail view.
        super.showLoading();
        //显示计算进度条
        maintenanceGoodsDetailView.showCalculateProgress();
    }

    @Override
    public void OnSortListData(List<MaintenanceType> data) {
        // The selection is chosen in this order: a match on categoryId, else a match on serviceId,
        // else the first item. A categoryId with no match falls straight to the first item without
        // trying serviceId. For example, with categoryId 0, serviceId 7 and service ids 3 and 7,
        // index 1 is chosen.
        typeAdapter.setNewData(data);
        if (categoryId != 0) { //通过cateGoryId选中
            for (int i = 0; i < data.size(); i++) {
                MaintenanceType info = typeAdapter.getItem(i);
                if (info == null)
                    continue;
                if (categoryId == info.getId()) {
                    maintenanceType = info;
                    typeAdapter.setChecked(i);
                    maintenanceLeftRecyclerview.smoothScrollToPosition(i);
                    break;
                }
            }
        } else if (serviceId != 0) { //通过serviceId选中
            for (int i = 0; i < data.size(); i++) {
                MaintenanceType info = typeAdapter.getItem(i);
                if (info == null)
                    continue;
                // Only maintenanceType and the check mark are set here; categoryId is left
                // unchanged.
                if (serviceId == info.getService_id()) {
                    maintenanceType = info;
                    typeAdapter.setChecked(i);
                    maintenanceLeftRecyclerview.smoothScrollToPosition(i);
                    break;
                }
            }
        }
        // Runs only if no earlier selection exists, so a maintenanceType kept from an earlier call
        // is not replaced.
        if (maintenanceType == null && data.size() > 0) {
            typeAdapter.setChecked(0);
            maintenanceType = typeAdapter.getItem(0);
            if (maintenanceType != null) {
                categoryId = maintenanceType.getId();
            }
        }
        // An empty category list disables the detail view, and no price is calculated.
        if (maintenanceType == null) {
            maintenanceGoodsDetailView.unable();
            return;
        }
        setDataInit(maintenanceType);
    }

    private List<CouponsEntity> couponsEntityList = new ArrayList<>();

    @Override
    public void successGetGoodsAllCouponsList(List<CouponsEntity> data) {
        // The whole list is replaced, not merged.
        couponsEntityList.clear();
        couponsEntityList.addAll(data);
    }

    @Override
    public void successGetCarInfo(MyCarInfo info) {
        this.myCarInfo = info;
        // A null info leaves the add-car view showing. A non-null info switches to the car view
        // even when car_detail is null, but then the icon, the texts and the detail view's car are
        // not set.
        if (myCarInfo == null)
            return;
        rlCarAddView.setVisibility(View.GONE);
        rlCarInfoView.setVisibility(View.VISIBLE);
        if (myCarInfo.getCar_detail() == null)
            return;
        Glide.with(this).load(myCarInfo.getCar_detail().getBrand_icon()).into(ivCarInfoIcon);
        tvCarInfoTitle.setText(myCarInfo.getCar_detail().getBrand_name());
        maintenanceGoodsDetailView.setMyCarInfo(myCarInfo);
        tvCarInfoDesc.setText(myCarInfo.getCar_detail().getSpec_name());
    }

    private MaintenanceMoneyInfo moneyInfo;

    @Override
    public void successCalculate(MaintenanceMoneyInfo data) { //获取结算金额
        this.moneyInfo = data;
        // The shop id is passed before the money info on every calculation result.
        maintenanceGoodsDetailView.setShop_id(shop_id);
        maintenanceGoodsDetailView.setMoneyInfo(moneyInfo);
    }
}
