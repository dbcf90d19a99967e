/*
 * Shows the user's local shopping cart, keeps a selection of cart rows with a running total, and
 * sends quantity changes, deletions, checkout and QR-code additions to the server. Each cart
 * reload from LocalMallShoppingCarPresenter passes through ChangeGoodsStatusRunnable and the
 * handler, which refill mallShoppingCarEntities and call statistics(). statistics() rebuilds
 * stringBatch, the chosen ids that checkout and bulk delete read. Deletion shares deleteGoodsList:
 * ids are collected and sent, and matching rows are dropped locally only after the server
 * confirms. A bottom sheet lists coupons from GoodsCouponsPresenter and reloads after each claim.
 */
package com.e.yxyt.ui.mall.shoppingcar.localshopping;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseFuncActivity;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.even.QrCodeEvent;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.ui.mall.details.coupons.GoodsCouponsPresenter;
import com.e.yxyt.ui.mall.details.coupons.GoodsCouponsView;
import com.e.yxyt.ui.mall.pay.MallPayOkAdapter;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarEntity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.qrcode.CaptureActivity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CouponsView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HeaderGridView;
import com.e.yxyt.widget.OrderEmptyView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both the cart presenter and the coupons presenter, and as the adapter's
 * check and count callbacks, so row actions come back through checkGroup, doIncrease, doDecrease
 * and childDelete.
 */
public class LocalShoppingCarActivity extends BaseFuncActivity implements LocalMallShoppingCarView, View.OnClickListener, LocalShoppingCarAdapter.CheckInterface, LocalShoppingCarAdapter.ModifyCountInterface, GoodsCouponsView {
    private LocalMallShoppingCarPresenter presenter;
    @BindView(R.id.mallGoodsNumCar)
    CustomTextView mallGoodsNumCar;
    @BindView(R.id.mallShoppingImg)
    CheckBox mallShoppingImg;
    @BindView(R.id.mallGoods_allSelelct)
    LinearLayout mallGoodsAllSelelct;
    @BindView(R.id.mallShoppingImgPrice)
    TextView mallShoppingImgPrice;
    @BindView(R.id.mallGoods_allSelelct_rl)
    RelativeLayout mallGoods_allSelelct_rl;
    @BindView(R.id.oev_emptyview)
    OrderEmptyView mEmptyview;
    @BindView(R.id.ll_content)
    LinearLayout content;
    @BindView(R.id.integralList)
    ListView integralList;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_saoyi_sao)
    ImageView iv_saoyi_sao;
    @BindView(R.id.ll_saoyisao_cardview)
    LinearLayout ll_saoyisao_cardview;
    @BindView(R.id.shopcar_recomment_goods_gridview)
    HeaderGridView shopcarRecommentGoodsGridview;

    private MallPayOkAdapter recommend_adapter;
    private List<MallPayOkEntity> recommendsList_data = new ArrayList<>();
    private LocalShoppingCarAdapter shoppingCarAdapter;
    /**
     * Cart rows shown by shoppingCarAdapter; every update changes this list in place with clear,
     * addAll or removeAll and is followed by notifyDataSetChanged.
     */
    private List<MallShoppingCarEntity> mallShoppingCarEntities = new ArrayList<>();
    /**
     * Both totals are reset to zero and recomputed from the chosen rows on every statistics()
     * call.
     */
    private double totalPrice = 0.00;
    private int totalCount = 0;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private String coupon_ids = "";
    private GoodsCouponsPresenter goodsCouponsPresenter;
    //优惠券
    private BottomSheetDialog bottomSheetDialog;
    private CommonAdapter couponsAdapter;
    /**
     * Comma-separated ids of the chosen rows, for example "12,15". statistics() clears and
     * rebuilds it, and checkout and bulk delete act only when it holds something besides commas.
     */
    private StringBuilder stringBatch = new StringBuilder();
    /**
     * Ids waiting on a delete request. They are added before getShoppingCarDelete is sent, read
     * again in deleteMoreGoodsRunnable to find the rows to drop, and cleared on both success and
     * failure.
     */
    List<Integer> deleteGoodsList = new ArrayList<>();
    /**
     * Backs couponsAdapter; successGetGoodsAllCouponsList refills it in place so an open dialog
     * only needs a notify.
     */
    private List<CouponsEntity> couponsDataList = new ArrayList<>();
    private String qrCodeData = null;
    /**
     * Passed unchanged with every coupon claim in the coupon list's click handler.
     */
    private String extParams = null;

    @Override
    public int getLayout() {
        return R.layout.activity_mall_localshopping_car;
    }

    /**
     * Returns no presenter to the base class; this activity creates its own two presenters in
     * initView.
     */
    @Override
    public BasePrensenter getPresenter() {
        return null;
    }

    @Override
    protected void init() {
        initView();
    }

    @Override
    protected void setListener() {
        mallGoodsNumCar.setOnClickListener(this);
        mallShoppingImg.setOnClickListener(this);
        mallGoodsAllSelelct.setOnClickListener(this);
        ll_saoyisao_cardview.setOnClickListener(this);
        iv_saoyi_sao.setOnClickListener(this);
        iv_home.setOnClickListener(this);
    }

    /**
     * Registers for EventBus before any request starts, so QR scans reported while the cart loads
     * are still received; onDestroy unregisters.
     */
    private void initView() {
        EventBusUtils.register(this);
        qrCodeData = getIntent().getStringExtra("qrCodeData");
        coupon_ids = getIntent().getStringExtra("coupon_ids");
        extParams = getIntent().getStringExtra("extParams");

        // Both presenters must exist before the first request below, since that request's
        // callbacks use presenter.
        goodsCouponsPresenter = new GoodsCouponsPresenter(this, this);
        presenter = new LocalMallShoppingCarPresenter(this, this);
        mEmptyview.setEmptyImage(R.drawable.bg_default_03);
        mEmptyview.setEmptyText("亲，您还没有添加商品到购物车哦~");
        shoppingCarAdapter = new LocalShoppingCarAdapter(this, mallShoppingCarEntities);
        shoppingCarAdapter.setCheckInterface(this);
        shoppingCarAdapter.setModifyCountInterface(this);
        integralList.setDividerHeight(ScreenUtil.dp2px(this, 12));
        integralList.setAdapter(shoppingCarAdapter);
        // Appending an empty string and then deleting the whole length leaves the builder empty.
        stringBatch.append("");
        stringBatch.delete(0, stringBatch.length());
        recommend_adapter = new MallPayOkAdapter(LocalShoppingCarActivity.this, recommendsList_data);
        shopcarRecommentGoodsGridview.setAdapter(recommend_adapter);
        // With a scanned code in the intent, the code is first sent to the server and the cart is
        // loaded afterwards; otherwise the cart is loaded at once.
        if (qrCodeData != null)
            addGoodToShoppingCar(qrCodeData);
        else
            presenter.getShoppingCarList();

    }

    @Override
    public void successLikeList(List<MallPayOkEntity> recommendsList) {

    }

    /**
     * Receives a fresh cart list. The empty view and the content swap visibility by whether any
     * row came back, then ChangeGoodsStatusRunnable sets flags and selection before the list is
     * redrawn.
     */
    @Override
    public void successAddShoppingCar(List<MallShoppingCarEntity> mallShoppingCarEntities) {
        this.mallShoppingCarEntities.clear();
        this.mallShoppingCarEntities.addAll(mallShoppingCarEntities);
        if (this.mallShoppingCarEntities.size() > 0) {
            mEmptyview.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        } else {
            mEmptyview.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        }
        // The thread only posts the runnable; since the handler was created with the activity on
        // the main thread, the runnable itself runs on the main thread and may touch views.
        new Thread() {
            @Override
            public void run() {
                super.run();
                handler.post(ChangeGoodsStatusRunnable);
            }
        }.start();
    }

    /**
     * Quantity was already changed locally in doIncrease or doDecrease; on success only the total
     * is recomputed.
     */
    @Override
    public void successUpdateShoppingCar(final int shopcar_id) {
        statistics();
    }

    /**
     * The confirmed delete is applied locally by deleteMoreGoodsRunnable, which reads the ids
     * still in deleteGoodsList.
     */
    @Override
    public void successDeleteShoppingCar(int shopcar_id) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                handler.post(deleteMoreGoodsRunnable);
            }
        }.start();
    }

    @Override
    public void failureLikeList(String msg) {

    }

    @Override
    public void failureAddShoppingCar(String msg) {

    }

    @Override
    public void failureBatchAdd(String msg) {
        showToast(msg);
    }

    @Override
    public void failureGetGoodsCoupons(String msg) {

    }

    @Override
    public void failureGetGoodsAllCouponsList(String msg) {

    }

    /**
     * Reloading the whole cart replaces the quantity that was changed locally before the request
     * failed.
     */
    @Override
    public void failureUpdateShoppingCar(String msg) {
        showToast(msg);
        presenter.getShoppingCarList();
    }

    /**
     * Drops the pending ids so a later delete does not reuse them; the rows stay in the list.
     */
    @Override
    public void failureDeleteShoppingCar(String msg) {
        deleteGoodsList.clear();
    }

    /**
     * Delivered on the main thread for each QrCodeEvent and handled like a code passed in the
     * intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(QrCodeEvent noteSyn) {
        addGoodToShoppingCar(noteSyn.getQrCodeData());
    }

    /**
     * Posts the scanned string and the auth token, sent both as a header and as a form field, to
     * the decode endpoint. The response body is never read: success and failure both just reload
     * the cart, so the server's cart is the only record of the result.
     */
    private void addGoodToShoppingCar(final String qrcodeStr) {
        StringRequest request = new StringRequest(Api.MALL_QRCODE_DECODE2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("qrcodestr", qrcodeStr);
        CallServer.getInstance().add(this, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                presenter.getShoppingCarList();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                presenter.getShoppingCarList();
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Batch add returned an order id; the balance screen is opened with that id and view type 1.
     */
    @Override
    public void successBatchAdd(int orderID) {
        Intent openUI = new Intent();
        openUI.putExtra("orderId", orderID);
        openUI.putExtra("view_typ",1);
        openUI.setClass(LocalShoppingCarActivity.this, MallBalanceActivity.class);
        startActivity(openUI);
    }

    /**
     * Removes rows by object equality, then redraws the list, recomputes the total and hides the
     * select-all bar if the cart is now empty.
     */
    private void removeGoodsInLocalList(List<MallShoppingCarEntity> list) {
        mallShoppingCarEntities.removeAll(list);
        shoppingCarAdapter.notifyDataSetChanged();
        statistics();
        updateViewStatus();
    }

    /**
     * Keeps each cart row whose id appears in deleteGoodsList; the inner break adds a row at most
     * once even if its id was queued twice. For example ids [7, 9] against rows 3, 7, 9 give rows
     * 7 and 9 in cart order.
     */
    private List<MallShoppingCarEntity> getDeleteGoodEntityList() {
        List<MallShoppingCarEntity> deleteCarGoods = new ArrayList<>();
        for (int i = 0; i < mallShoppingCarEntities.size(); i++) {
            for (int j = 0; j < deleteGoodsList.size(); j++) {
                if (mallShoppingCarEntities.get(i).getId() == deleteGoodsList.get(j)) {
                    deleteCarGoods.add(mallShoppingCarEntities.get(i));
                    break;
                }
            }
        }
        return deleteCarGoods;
    }

    /**
     * Message codes used here: 804 sends the bulk delete, 805 replaces the cart with a prepared
     * list, 806 removes confirmed deleted rows. The runnables call handleMessage directly, so each
     * case runs at once on the calling thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 804:
                    // The dialog is dismissed before the request, and getGoodsIdFormat reads the
                    // ids filterGoodsRunnable just queued.
                    updateViewStatus();
                    deleteLockDialog.dismiss();
                    presenter.getShoppingCarDelete(getGoodsIdFormat());
                    break;
                case 805:
                    // The list holds the same entity objects as the cart, so clearing the cart
                    // first and then adding them back does not lose them.
                    List<MallShoppingCarEntity> mallShoppingCarEntityList = (List<MallShoppingCarEntity>) msg.obj;
                    mallShoppingCarEntities.clear();
                    mallShoppingCarEntities.addAll(mallShoppingCarEntityList);
                    shoppingCarAdapter.notifyDataSetChanged();
                    statistics();
                    updateViewStatus();
                    break;
                case 806:
                    List<MallShoppingCarEntity> mallShoppingCarEntityList2 = (List<MallShoppingCarEntity>) msg.obj;
                    removeGoodsInLocalList(mallShoppingCarEntityList2);
                    break;
            }
        }
    };

    private Runnable deleteMoreGoodsRunnable = new Runnable() {
        @Override
        public void run() {
            // Rows must be found before deleteGoodsList is cleared, because the lookup reads that
            // list.
            List<MallShoppingCarEntity> dl = getDeleteGoodEntityList();
            deleteGoodsList.clear();
            Message msg = new Message();
            msg.obj = dl;
            msg.what = 806;
            handler.handleMessage(msg);
        }
    };
    /**
     * Queues the id of every chosen row and then triggers the bulk delete through code 804.
     */
    private Runnable filterGoodsRunnable = new Runnable() {
        @Override
        public void run() {
            // With an empty cart nothing is queued and no request is sent.
            if (mallShoppingCarEntities.size() != 0) {
                for (int i = 0; i < mallShoppingCarEntities.size(); i++) {
                    if (mallShoppingCarEntities.get(i).isChoosed()) {
                        MallShoppingCarEntity shoppingCarEntity = mallShoppingCarEntities.get(i);
                        deleteGoodsList.add(shoppingCarEntity.getId());
                    }
                }
                Message msg = new Message();
                msg.what = 804;
                handler.handleMessage(msg);
            }
        }
    };
    /**
     * Recomputes per-row state for the whole cart: plus is disabled at stock, minus at quantity 1.
     * When select-all is checked, rows with status 0 are unchosen and all others chosen; when
     * unchecked, every row is unchosen.
     */
    private Runnable ChangeGoodsStatusRunnable = new Runnable() {
        @Override
        public void run() {
            List<MallShoppingCarEntity> dl = new ArrayList<>();
            for (int i = 0; i < mallShoppingCarEntities.size(); i++) {
                MallShoppingCarEntity shoppingCarEntity = mallShoppingCarEntities.get(i);
                // Flags are only ever cleared here, never set back to true; doIncrease and
                // doDecrease re-enable them.
                if (shoppingCarEntity.getQuantity() >= shoppingCarEntity.getS_inventory()) {
                    shoppingCarEntity.setCanClickAdd(false);
                }
                if (shoppingCarEntity.getQuantity() <= 1) {
                    shoppingCarEntity.setCanClickReduce(false);
                }
                if (mallShoppingImg.isChecked()) {
                    if (shoppingCarEntity.getStatus() == 0) {
                        shoppingCarEntity.setChoosed(false);
                        shoppingCarEntity.setCheck(false);
                    } else {
                        shoppingCarEntity.setChoosed(true);
                        shoppingCarEntity.setCheck(true);
                        // Ids gathered here are replaced anyway, since code 805 calls
                        // statistics(), which rebuilds stringBatch from the chosen rows.
                        stringBatch.append(shoppingCarEntity.getId()).append(",");
                    }
                } else {
                    shoppingCarEntity.setChoosed(false);
                    shoppingCarEntity.setCheck(false);
                }
                dl.add(shoppingCarEntity);
            }
            // Strips the last comma, so "3,5," becomes "3,5".
            if (stringBatch.toString().contains(","))
                stringBatch.deleteCharAt(stringBatch.toString().lastIndexOf(","));
            Message msg = new Message();
            msg.obj = dl;
            msg.what = 805;
            handler.handleMessage(msg);
        }
    };

    /**
     * Removes any runnable still queued on the handler so none runs after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        handler.removeCallbacks(filterGoodsRunnable);
        handler.removeCallbacks(ChangeGoodsStatusRunnable);
        handler.removeCallbacks(deleteMoreGoodsRunnable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_home:
                Intent openMainUI = new Intent();
                openMainUI.putExtra("showIsPopup", 104);
                openMainUI.setClass(this, MainActivity.class);
                startActivity(openMainUI);
                break;
            case R.id.iv_saoyi_sao:
                Intent openScanUI = new Intent(this, CaptureActivity.class);
                startActivity(openScanUI);
                break;
            // Opens the coupon list by requesting all coupons; the sheet appears in
            // successGetGoodsAllCouponsList.
            case R.id.ll_saoyisao_cardview:
                goodsCouponsPresenter.getGoodsAllCouponsList(0);
                break;
            case R.id.mallGoodsNumCar:
                // Commas are removed before the emptiness check, so a builder holding only
                // separators counts as no selection.
                if (!TextUtils.isEmpty(stringBatch.toString().replace(",", ""))) {
                    presenter.getShoppingCarBatchAdd(stringBatch.toString());
                } else {
                    showToast("请选择购买商品！");
                }
                break;
            case R.id.mallShoppingImg:
                // The checkbox has already toggled itself on click; the runnable applies its new
                // state to every row.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        handler.post(ChangeGoodsStatusRunnable);
                    }
                }.start();
                break;
            case R.id.mallGoods_allSelelct:
                // The surrounding layout flips the checkbox by hand, then applies the state the
                // same way as a direct tap.
                mallShoppingImg.setChecked(!mallShoppingImg.isChecked());
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        handler.post(ChangeGoodsStatusRunnable);
                    }
                }.start();
                break;
            case R.id.mallShoppingDel:
                // Same check as checkout; a confirmation dialog comes first and the delete runs
                // only from its OK button.
                if (!TextUtils.isEmpty(stringBatch.toString().replace(",", ""))) {
                    deleteShop();
                } else {
                    showToast("您还没有选择商品！");
                }
                break;
        }
    }

    /**
     * Builds or refreshes the coupon bottom sheet. The dialog and the adapter are created once and
     * reused, while the content view is inflated anew on each call; the adapter reads
     * couponsDataList, so later refreshes only need notifyDataSetChanged.
     */
    public void initGetCouponsDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        // Back press does not close the sheet, but a touch outside it or the close icon does.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View recomentView = LayoutInflater.from(this).inflate(R.layout.activity_mall_balance_coupons_view, null);
        //标题
        TextView title = recomentView.findViewById(R.id.mallBalanceCouponTitle);
        ImageView mallBalanceCouponx = recomentView.findViewById(R.id.mallBalanceCouponx);
        mallBalanceCouponx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        RecyclerView mallBalanceCouponList = recomentView.findViewById(R.id.mallBalanceCouponList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置排列方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置layoutManager为RecyclerView的layoutManager
        mallBalanceCouponList.setLayoutManager(layoutManager);
        if (couponsAdapter == null) {
            couponsAdapter = new CommonAdapter<CouponsEntity>(this, R.layout.item_coupons_view, couponsDataList) {
                @Override
                protected void convert(ViewHolder holder, final CouponsEntity mData, int position) {
                    CouponsView couponsView = holder.getView(R.id.item_coupons_view);
                    couponsView.setData(mData);
                    // The coupon view's claim button is shown based on the coupon's count value.
                    couponsView.showGetCouponsButton(mData.getIntegerCount());
                    couponsView.setOnGetCouponsListenter(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Coupons with status 0 ignore the claim tap.
                            if (mData.getStatus() == 0)
                                return;
                            goodsCouponsPresenter.getGoodsCoupons(mData.getId(),extParams);
                        }
                    });


                }
            };
        }
        mallBalanceCouponList.setAdapter(couponsAdapter);

        bottomSheetDialog.setContentView(recomentView);
        // Replaces the sheet container's default background with the white sheet drawable; this
        // needs the content set first.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_sheet_white);
        bottomSheetDialog.show();
    }

    /**
     * Recomputes count, total and stringBatch from the chosen rows only. Prices are parsed from
     * strings as floats and multiplied by quantity: a row at "12.50" with quantity 2 and one at
     * "3.00" with quantity 1 give 28.0, shown as "￥28.00".
     */
    private void statistics() {
        totalCount = 0;
        totalPrice = 0.00;
        stringBatch.delete(0, stringBatch.length());
        for (int i = 0; i < mallShoppingCarEntities.size(); i++) {
            MallShoppingCarEntity entity = mallShoppingCarEntities.get(i);
            if (entity.isChoosed()) {
                totalCount++;
                totalPrice += Float.valueOf(entity.getDiscount_price()) * entity.getQuantity();
                stringBatch.append(mallShoppingCarEntities.get(i).getId()).append(",");
            }
        }
        Log.e("statistics", "合计===" + totalPrice);
        Log.e("statistics", "结算====" + totalCount);
        String price = decimalFormat.format(totalPrice);
        // Only the exact formatted text ".00" clears the price label; every other result is shown
        // with the ￥ prefix.
        if (".00".equals(price)) {
            mallShoppingImgPrice.setText("");
        } else {
            mallShoppingImgPrice.setText("￥" + price);
        }
    }

    /**
     * With an empty cart the select-all box is unchecked and its bar hidden, and recommendations
     * are requested only if none are held yet.
     */
    private void updateViewStatus() {
        if (mallShoppingCarEntities.size() == 0) {
            mallShoppingImg.setChecked(false);
            mallGoods_allSelelct_rl.setVisibility(View.GONE);
            if (recommendsList_data.size() <= 0)
                presenter.getRecommendsList();
        } else {
            mallGoods_allSelelct_rl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when a row's checkbox changes; the select-all box then mirrors whether every row is
     * chosen, and the total is recomputed.
     */
    @Override
    public void checkGroup(int position, boolean isChecked) {
        mallShoppingCarEntities.get(position).setChoosed(isChecked);
        if (isAllCheck()) {
            mallShoppingImg.setChecked(true);
        } else {
            mallShoppingImg.setChecked(false);
        }
        shoppingCarAdapter.notifyDataSetChanged();
        statistics();
    }

    /**
     * Returns true for an empty cart, since no row fails the test.
     */
    private boolean isAllCheck() {
        for (MallShoppingCarEntity group : mallShoppingCarEntities) {
            if (!group.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Raises the quantity by one but never past s_inventory. With stock 5, quantity 4 becomes 5
     * and plus is disabled; at 5 it stays 5. Either way the count is sent to the server and the
     * total recomputed.
     */
    @Override
    public void doIncrease(int position, View showCountView, boolean isChecked) {
        MallShoppingCarEntity entity = mallShoppingCarEntities.get(position);
        int currentCount = entity.getQuantity();
        if (currentCount >= entity.getS_inventory()) {
            entity.setCanClickAdd(false);
            entity.setCanClickReduce(true);
        } else {
            currentCount++;
            if (currentCount >= entity.getS_inventory()) {
                entity.setCanClickAdd(false);
            }
            entity.setCanClickReduce(true);
        }
        // The local value is set before the request; failureUpdateShoppingCar reloads the cart if
        // the server rejects it.
        entity.setQuantity(currentCount);
        ((TextView) showCountView).setText(currentCount + "");
        shoppingCarAdapter.notifyDataSetChanged();
        presenter.getShoppingCarNumUpdate(entity.getId(), currentCount);
        statistics();
    }

    /**
     * Lowers the quantity by one but never below 1. With quantity 2 it becomes 1 and minus is
     * disabled; at 1 it stays 1, yet the update is still sent.
     */
    @Override
    public void doDecrease(int position, View showCountView, boolean isChecked) {
        MallShoppingCarEntity entity = mallShoppingCarEntities.get(position);
        int currentCount = entity.getQuantity();
        if (currentCount <= 1) {
            entity.setCanClickAdd(true);
            entity.setCanClickReduce(false);
        } else {
            currentCount--;
            if (currentCount <= 1) {
                entity.setCanClickReduce(false);
            }
            entity.setCanClickAdd(true);
        }
        entity.setQuantity(currentCount);
        ((TextView) showCountView).setText(currentCount + "");
        shoppingCarAdapter.notifyDataSetChanged();
        presenter.getShoppingCarNumUpdate(entity.getId(), currentCount);
        statistics();
    }

    /**
     * Deletes a single row: its id is queued so deleteMoreGoodsRunnable can drop it once the
     * server confirms.
     */
    @Override
    public void childDelete(int position) {

        MallShoppingCarEntity entity = mallShoppingCarEntities.get(position);
        deleteGoodsList.add(entity.getId());
        presenter.getShoppingCarDelete(entity.getId() + "");
    }

    private AuthLockDialog deleteLockDialog;

    /**
     * Creates a new confirmation dialog on each call; OK starts the bulk delete through
     * filterGoodsRunnable, Cancel only closes the dialog.
     */
    private void deleteShop() {
        deleteLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk:
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                handler.post(filterGoodsRunnable);
                            }
                        }.start();
                        break;
                    case R.id.authCancel:
                        deleteLockDialog.dismiss();
                        break;
                }
            }
        });
        deleteLockDialog
                .show();
        // Title, icon and button texts are set after show().
        deleteLockDialog
                .setTitle("是否删除选中商品？")
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_information)
                .setOkBkg("确定").setNoBkg("取消");
    }

    /**
     * Joins deleteGoodsList into the request form, for example [7, 9] gives "7,9". Needs at least
     * one id: with none, lastIndexOf returns -1 and deleteCharAt throws
     * StringIndexOutOfBoundsException.
     */
    private String getGoodsIdFormat() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < deleteGoodsList.size(); i++) {
            builder.append(deleteGoodsList.get(i));
            builder.append(",");
        }
        builder.deleteCharAt(builder.toString().lastIndexOf(","));
        return builder.toString();
    }

    /**
     * An empty result leaves the current coupon list alone and only shows a toast. Otherwise the
     * list is replaced and either the open sheet is refreshed or the sheet is built and shown.
     */
    @Override
    public void successGetGoodsAllCouponsList(List<CouponsEntity> couponsEntities) {
        if (couponsEntities.size() > 0) {
            couponsDataList.clear();
            couponsDataList.addAll(couponsEntities);
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                couponsAdapter.notifyDataSetChanged();
            } else {
                initGetCouponsDialog();
            }
        } else {
            showToast("没有可领取的优惠券");
        }
    }

    /**
     * After a claim the full list is requested again, so the open sheet shows each coupon's new
     * state.
     */
    @Override
    public void successGetGoodsCoupons() {
        goodsCouponsPresenter.getGoodsAllCouponsList(0);
    }
}
