/*
 * Shows the shopping cart: cart rows loaded through MallShoppingCarPresenter, a select-all
 * checkbox, a running price total, delete and checkout buttons, and a recommendation grid that
 * replaces the list when the cart is empty. Presenter callbacks and clicks start a thread that
 * only posts a Runnable onto the main-thread handler. Each Runnable then calls
 * handler.handleMessage directly, so cases 804, 805 and 806 run synchronously on the main thread.
 * The shared state is mallShoppingCarEntities, the comma-joined id string stringBatch and the
 * pending-delete list deleteGoodsList. statistics() must run after every selection or quantity
 * change to keep the total and stringBatch in step with the rows.
 */
package com.e.yxyt.ui.mall.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.pay.MallPayOkAdapter;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HeaderGridView;
import com.e.yxyt.widget.OrderEmptyView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MallShoppingCarActivity extends BaseActivity implements MallShoppingCarView, View.OnClickListener,
        MallShoppingCarAdapter.CheckInterface, MallShoppingCarAdapter.ModifyCountInterface {
    @BindView(R.id.integralList)
    ListView integralList;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.mallShoppingImg)
    CheckBox mallShoppingImg;
    @BindView(R.id.mallShoppingImgPrice)
    TextView mallShoppingImgPrice;
    @BindView(R.id.mallGoodsNumCar)
    CustomTextView mallGoodsNumCar;
    @BindView(R.id.mallShoppingDel)
    TextView mallShoppingDel;
    @BindView(R.id.mallGoods_allSelelct)
    LinearLayout mallGoodsAllSelelct;
    @BindView(R.id.mallGoods_allSelelct_rl)
    RelativeLayout mallGoods_allSelelct_rl;
    @BindView(R.id.shopcar_recomment_goods_gridview)
    HeaderGridView shopcarRecommentGoodsGridview;
    /**
     * Adapter for the recommendation grid; successLikeList refills its data list in place and then
     * notifies it.
     */
    private MallPayOkAdapter recommend_adapter;
    private List<MallPayOkEntity> recommendsList_data = new ArrayList<>();
    /**
     * Rows backing shoppingCarAdapter; the adapter is given this same list object, so it is only
     * cleared and refilled, never reassigned.
     */
    private List<MallShoppingCarEntity> mallShoppingCarEntities = new ArrayList<>();
    private MallShoppingCarAdapter shoppingCarAdapter;
    private double totalPrice = 0;
    private int totalCount = 0;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Comma-joined ids of the chosen rows as rebuilt by statistics(), e.g. "12,15,"; if it is
     * empty once commas are removed, delete and checkout are refused.
     */
    private StringBuilder stringBatch = new StringBuilder();
    private MallShoppingCarPresenter presenter;
    private AuthLockDialog deleteLockDialog;
    /**
     * Ids awaiting server deletion; filled by childDelete or filterGoodsRunnable, read by
     * getGoodsIdFormat and getDeleteGoodEntityList, and cleared once the local rows are removed or
     * the request fails.
     */
    List<Integer> deleteGoodsList = new ArrayList<>();
    /**
     * Intent extras: ids and type are resent on every cart reload, and type 3 switches checkout to
     * order type 4; type defaults to 1 when the extra is absent.
     */
    private String ids = "";
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ids = getIntent().getStringExtra("ids");
        type = getIntent().getIntExtra("type", 1);
        setActivityTitle("购物车");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        mallGoodsNumCar.setOnClickListener(this);
        mallShoppingDel.setOnClickListener(this);
        mallShoppingImg.setOnClickListener(this);
        mallGoodsAllSelelct.setOnClickListener(this);
        presenter = new MallShoppingCarPresenter(this, this);
        presenter.getShoppingCarList(type, ids);
        // The adapter holds the same list object as mallShoppingCarEntities, so
        // notifyDataSetChanged is enough after in-place changes.
        shoppingCarAdapter = new MallShoppingCarAdapter(this, mallShoppingCarEntities, type);
        shoppingCarAdapter.setCheckInterface(this);
        shoppingCarAdapter.setModifyCountInterface(this);
        integralList.setDividerHeight(ScreenUtil.dp2px(this, 12));
        integralList.setAdapter(shoppingCarAdapter);
        stringBatch.append("");
        stringBatch.delete(0, stringBatch.length());
        // The empty-cart message is a header of the recommendation grid, so it is seen only when
        // updateViewStatus shows the grid instead of the list.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_mall_order_footer, null);
        OrderEmptyView customEmptyView = emptyView.findViewById(R.id.customEmptyView);
        customEmptyView.setEmptyText("亲，您还没有添加商品到购物车哦~");
        customEmptyView.setEmptyImage(R.drawable.bg_default_03);
        shopcarRecommentGoodsGridview.addHeaderView(emptyView);
        recommend_adapter = new MallPayOkAdapter(this, recommendsList_data);
        shopcarRecommentGoodsGridview.setAdapter(recommend_adapter);
    }

    @Override
    public void successLikeList(List<MallPayOkEntity> recommendsList) {
        recommendsList_data.clear();
        recommendsList_data.addAll(recommendsList);
        recommend_adapter.notifyDataSetChanged();
    }

    @Override
    public void failureLikeList(String errMsg) {

    }

    @Override
    public void successAddShoppingCar(List<MallShoppingCarEntity> mallShoppingCarEntities) {
        // New rows are appended to the current list; ChangeGoodsStatusRunnable then sets button
        // states and selection from the select-all box and, through case 805, refreshes the list,
        // totals and visibility.
        this.mallShoppingCarEntities.addAll(mallShoppingCarEntities);
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Posting to handler makes the Runnable run on the main thread, where it may touch
                // views.
                handler.post(ChangeGoodsStatusRunnable);
            }
        }.start();
    }

    @Override
    public void failureAddShoppingCar(String errMsg) {

    }

    @Override
    public void successUpdateShoppingCar(int cartId) {
        // The totals already reflect the local change made in doIncrease or doDecrease;
        // recomputing keeps them in step once the server accepts it.
        statistics();
    }

    @Override
    public void failureUpdateShoppingCar(String errMsg) {
        showToast(errMsg);
        // A rejected quantity change is discarded by reloading the whole cart from the presenter
        // with the same type and ids.
        mallShoppingCarEntities.clear();
        shoppingCarAdapter.notifyDataSetChanged();
        presenter.getShoppingCarList(type, ids);
    }

    @Override
    public void successDeleteShoppingCar(int cartId) {
        // The deleted rows are found through the ids in deleteGoodsList, not through cartId, so
        // single and batch deletes both end in deleteMoreGoodsRunnable.
        new Thread() {
            @Override
            public void run() {
                super.run();
                handler.post(deleteMoreGoodsRunnable);
            }
        }.start();

    }

    @Override
    public void failureDeleteShoppingCar(String errMsg) {
        // Dropping the pending ids keeps them from being matched against the next successful
        // delete.
        deleteGoodsList.clear();
    }

    @Override
    public void successBatchAdd(int orderId) {
        // Checkout succeeded; the new order id goes to MallBalanceActivity under the "orderId"
        // extra.
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.setClass(MallShoppingCarActivity.this, MallBalanceActivity.class);
        startActivity(intent);
    }

    @Override
    public void failureBatchAdd(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mall_shopping_car;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A CheckBox toggles itself on click, so here its new state only has to be applied to
            // every row.
            case R.id.mallShoppingImg:
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        handler.post(ChangeGoodsStatusRunnable);
                    }
                }.start();

                break;
            case R.id.mallGoods_allSelelct:
                //获取id添加进合并购买字符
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

                // Removing commas makes a string such as "" or "," count as no selection.
                if (TextUtils.isEmpty(stringBatch.toString().replace(",", ""))) {
                    showToast("您还没有选择商品！");
                    return;
                }
                deleteShop();
                break;
            case R.id.mallGoodsNumCar:
                if (TextUtils.isEmpty(stringBatch.toString().replace(",", ""))) {
                    showToast("请选择购买商品！");
                    return;
                }
                // type 3 maps to order type 4; every other type maps to 1.
                int orderType = 1;
                if (type == 3) {
                    orderType = 4;
                }
                presenter.getShoppingCarBatchAdd(orderType, stringBatch.toString());
                break;
            default:
                break;
        }

    }

    /**
     * Recomputes totalPrice, totalCount and stringBatch from scratch over the chosen rows;
     * totalCount counts rows, not units. Example: chosen rows 12 at 9.90 × 2 and 15 at 5 × 1 give
     * totalPrice 24.8 shown as "￥24.80", totalCount 2 and stringBatch "12,15,".
     */
    private void statistics() {
        totalCount = 0;
        totalPrice = 0;
        stringBatch.delete(0, stringBatch.length());
        for (int i = 0; i < mallShoppingCarEntities.size(); i++) {
            MallShoppingCarEntity group = mallShoppingCarEntities.get(i);
            //商品被选中
            if (group.isChoosed()) {
                totalCount++;
                float unitPrice = 0.00f;
                // An empty discount price counts as 0; a non-numeric one makes Float.valueOf throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(group.getDiscount_price())) {
                    //商品单价
                    unitPrice = Float.valueOf(group.getDiscount_price());
                }
                //商品数量
                int quantity = group.getQuantity();
                totalPrice += unitPrice * quantity;
                stringBatch.append(mallShoppingCarEntities.get(i).getId()).append(",");
            }
        }
        Log.e("statistics", "合计===" + totalPrice);
        Log.e("statistics", "结算====" + totalCount);
        String price = decimalFormat.format(totalPrice);
        if (".00".equals(price)) {
            mallShoppingImgPrice.setText("");
        } else {
            mallShoppingImgPrice.setText("￥" + price);
        }


    }

    /**
     * Switches between the cart list and the recommendation grid; an empty cart also unticks
     * select-all, hides the delete button and select-all bar, and requests recommendations only if
     * none are loaded yet.
     */
    private void updateViewStatus() {
        if (mallShoppingCarEntities.size() == 0) {
            mallShoppingImg.setChecked(false);
            mallShoppingDel.setVisibility(View.GONE);
            mallGoods_allSelelct_rl.setVisibility(View.GONE);
            if (recommendsList_data.size() <= 0) {
                presenter.getRecommendsList();
            }
            integralList.setVisibility(View.GONE);
            shopcarRecommentGoodsGridview.setVisibility(View.VISIBLE);
        } else {

            integralList.setVisibility(View.VISIBLE);
            shopcarRecommentGoodsGridview.setVisibility(View.GONE);
        }
    }


    @Override
    public void checkGroup(int position, boolean isChecked) {
        // Called by the adapter when a row checkbox changes; select-all follows whether every row
        // is now chosen, then the list and totals refresh.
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
     * 判断是否全选
     */
    private boolean isAllCheck() {
        // On an empty list no row fails the check, so this returns true.
        for (MallShoppingCarEntity group : mallShoppingCarEntities) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    @Override
    public void doIncrease(int position, View showCountView, boolean isChecked) {
        // Raises quantity by one up to s_inventory: with stock 5, quantity 4 becomes 5 and
        // disables add, while quantity 5 stays 5. The count is shown and sent to the presenter at
        // once, and totals are recomputed before the server answers.
        MallShoppingCarEntity group = mallShoppingCarEntities.get(position);
        int quanitity = group.getQuantity();
        if (quanitity >= group.getS_inventory()) {
            group.setCanClickAdd(false);
            group.setCanClickReduce(true);
        } else {
            quanitity = quanitity + 1;
            if (quanitity >= group.getS_inventory()) {
                group.setCanClickAdd(false);
            }
            group.setCanClickReduce(true);
        }
        group.setQuantity(quanitity);
        ((TextView) showCountView).setText(quanitity + "");
        shoppingCarAdapter.notifyDataSetChanged();
        presenter.getShoppingCarNumUpdate(group.getId(), quanitity);
        statistics();
    }

    /**
     * 减少商品数量
     */
    @Override
    public void doDecrease(int position, View showCountView, boolean isChecked) {
        // Mirror of doIncrease with a floor of 1: quantity 2 becomes 1 and disables reduce,
        // quantity 1 stays 1; the update is still sent and totals recomputed.
        MallShoppingCarEntity group = mallShoppingCarEntities.get(position);
        int quanitity = group.getQuantity();
        if (quanitity <= 1) {
            group.setCanClickAdd(true);
            group.setCanClickReduce(false);
        } else {
            quanitity = quanitity - 1;
            if (quanitity <= 1) {
                group.setCanClickReduce(false);
            }
            group.setCanClickAdd(true);
        }
        group.setQuantity(quanitity);
        ((TextView) showCountView).setText(quanitity + "");
        shoppingCarAdapter.notifyDataSetChanged();
        presenter.getShoppingCarNumUpdate(group.getId(), quanitity);
        statistics();
    }

    @Override
    public void childDelete(int position) {
        // The id is recorded before the request so deleteMoreGoodsRunnable can find this row once
        // the delete succeeds.
        MallShoppingCarEntity group = mallShoppingCarEntities.get(position);
        deleteGoodsList.add(group.getId());
        presenter.getShoppingCarDelete(group.getId() + "");
    }


    /**
     * 删除弹窗
     */
    private void deleteShop() {
        // OK does not dismiss the dialog itself; case 804 dismisses it after the chosen ids are
        // collected. Cancel only dismisses.
        deleteLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authCancel:
                        deleteLockDialog.dismiss();
                        break;
                    case R.id.authOk:
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                handler.post(filterGoodsRunnable);
                            }
                        }.start();

                        break;
                    default:
                        break;
                }
            }
        });
        deleteLockDialog.show();
        deleteLockDialog.setTitle("是否删除选中商品？").setTitleSize().setAuthBkg(R.drawable.ic_pop_information).setOkBkg("确定").setNoBkg("取消");
    }

    /**
     * Created on the main thread without a Looper argument, so it is bound to the main looper and
     * posted Runnables run there; its cases are reached by direct handleMessage calls, not by
     * queued messages.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 804:
                    // The chosen ids are sent as one comma-joined delete request; the rows stay
                    // listed until successDeleteShoppingCar removes them.
                    updateViewStatus();
                    deleteLockDialog.dismiss();
                    presenter.getShoppingCarDelete(getGoodsIdFormat());
                    break;
                case 805:
                    //获取结果集
                    List<MallShoppingCarEntity> mallShoppingCarEntity = (List<MallShoppingCarEntity>) msg.obj;
                    // msg.obj is a separate list holding the same row objects, so clearing the
                    // field first does not empty it.
                    mallShoppingCarEntities.clear();
                    mallShoppingCarEntities.addAll(mallShoppingCarEntity);
                    shoppingCarAdapter.notifyDataSetChanged();
                    // statistics() rebuilds stringBatch from the rows chosen by
                    // ChangeGoodsStatusRunnable.
                    statistics();
                    updateViewStatus();
                    break;
                case 806:
                    //获取结果集
                    List<MallShoppingCarEntity> deleteMallShoppingCarEntity = (List<MallShoppingCarEntity>) msg.obj;
                    removeGoodsInLocalList(deleteMallShoppingCarEntity);
                    break;
                default:
                    break;
            }
        }
    };

    private void removeGoodsInLocalList(List<MallShoppingCarEntity> deleteMallShoppingCarEntity) {
        // The rows to remove were taken from this very list by getDeleteGoodEntityList.
        mallShoppingCarEntities.removeAll(deleteMallShoppingCarEntity);
        shoppingCarAdapter.notifyDataSetChanged();
        statistics();
        updateViewStatus();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping still-queued Runnables keeps them from touching views after the activity is
        // destroyed.
        handler.removeCallbacks(filterGoodsRunnable);
        handler.removeCallbacks(ChangeGoodsStatusRunnable);
        handler.removeCallbacks(deleteMoreGoodsRunnable);
    }

    private Runnable deleteMoreGoodsRunnable = new Runnable() {
        @Override
        public void run() {
            // The rows are resolved before deleteGoodsList is cleared, since the lookup reads it.
            List<MallShoppingCarEntity> deleteMallShoppingCarEntity = getDeleteGoodEntityList();
            deleteGoodsList.clear();
            Message msg = new Message();
            msg.obj = deleteMallShoppingCarEntity;
            msg.what = 806;
            handler.handleMessage(msg);
        }
    };

    /**
     * Returns the rows whose id is in deleteGoodsList, in cart order, each at most once because
     * the inner loop stops at the first match.
     */
    private List<MallShoppingCarEntity> getDeleteGoodEntityList() {
        List<MallShoppingCarEntity> deleteMallShoppingCarEntity = new ArrayList<>();
        for (int i = 0; i < mallShoppingCarEntities.size(); i++) {
            for (int j = 0; j < deleteGoodsList.size(); j++) {
                if (mallShoppingCarEntities.get(i).getId() == deleteGoodsList.get(j)) {
                    deleteMallShoppingCarEntity.add(mallShoppingCarEntities.get(i));
                    break;
                }
            }
        }
        return deleteMallShoppingCarEntity;
    }

    //筛选删除数据
    private Runnable filterGoodsRunnable = new Runnable() {
        @Override
        public void run() {
            // With an empty cart nothing is collected and no delete request is made.
            if (mallShoppingCarEntities.size()!=0){
                //遍历删除选中的
                for (int i = 0; i < mallShoppingCarEntities.size(); i++) {
                    //商品被选中
                    if (mallShoppingCarEntities.get(i).isChoosed()) {
                        MallShoppingCarEntity group = mallShoppingCarEntities.get(i);
                        deleteGoodsList.add(group.getId());
                    }
                }
                Message msg = new Message();
                msg.what = 804;
                handler.handleMessage(msg);
            }

        }
    };
    //遍历处理商品限购
    private Runnable ChangeGoodsStatusRunnable = new Runnable() {
        @Override
        public void run() {
            // For each row it disables add at or above stock and reduce at or below 1, never
            // re-enabling either, then marks the row chosen only if select-all is ticked and its
            // status is not 0, so rows with status 0 are never selected this way.
            List<MallShoppingCarEntity> mallShoppingCarEntity = new ArrayList<>();
            for (int i = 0; i < mallShoppingCarEntities.size(); i++) {
                //是否可以添加或减少商品
                MallShoppingCarEntity group = mallShoppingCarEntities.get(i);
                if (group.getQuantity() >= group.getS_inventory()) {
                    group.setCanClickAdd(false);
                }
                if (group.getQuantity() <= 1) {
                    group.setCanClickReduce(false);
                }
                if (mallShoppingImg.isChecked()) {
                    if (group.getStatus() != 0) {
                        group.setChoosed(true);
                        group.setCheck(true);
                        stringBatch.append(group.getId()).append(",");
                    } else {
                        group.setChoosed(false);
                        group.setCheck(false);
                    }
                } else {
                    group.setChoosed(false);
                    group.setCheck(false);
                }
                mallShoppingCarEntity.add(group);
            }
            // Strips the trailing comma, e.g. "12,15," becomes "12,15"; case 805 then calls
            // statistics(), which rebuilds stringBatch from the chosen rows.
            if (stringBatch.toString().contains(",")) {
                stringBatch.deleteCharAt(stringBatch.toString().lastIndexOf(","));
            }

            Message msg = new Message();
            msg.obj = mallShoppingCarEntity;
            msg.what = 805;
            handler.handleMessage(msg);
        }
    };

    /**
     * Joins deleteGoodsList as e.g. "12,15"; at least one id is needed, since the last comma is
     * removed by its index.
     */
    private String getGoodsIdFormat() {
        StringBuilder goodsIds = new StringBuilder();
        for (int i = 0; i < deleteGoodsList.size(); i++) {
            goodsIds.append(deleteGoodsList.get(i)).append(",");
        }
        goodsIds.deleteCharAt(goodsIds.toString().lastIndexOf(","));
        return goodsIds.toString();
    }
}
