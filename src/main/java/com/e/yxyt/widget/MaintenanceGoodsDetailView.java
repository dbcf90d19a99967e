/*
 * Bottom bar for a maintenance booking screen that shows the payable and original totals, a toggle
 * that opens a goods-detail popup, and a next button that leads to order submission. The host
 * passes in the maintenance type, car, shop id and request fields through setters. Each price
 * calculation is bracketed by showCalculateProgress and then setMoneyInfo, which hides the
 * progress and enables next only when the product list is non-empty. Clicking next either opens a
 * lock dialog that asks to add or complete a car, or starts MaintenanceOrderCommitActivity with
 * the stored fields as extras.
 */
package com.e.yxyt.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.addcar.AddCarActivity;
import com.e.yxyt.ui.v3.addcar.love.LoveCarActivity;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceMoneyInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceType;
import com.e.yxyt.ui.v3.maintenance.model.MyCarInfo;
import com.e.yxyt.ui.v3.maintenance.order.MaintenanceOrderCommitActivity;
import com.e.yxyt.utils.ScreenUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.List;

/**
 * 预约界面底部商品信息显示
 */
public class MaintenanceGoodsDetailView extends RelativeLayout {

    /**
     * The views below are assigned by ButterKnife.bind in initView, so they are null before it
     * runs and again after the binding's unbind.
     */
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_maintenance_allprice_needpay)
    TextView tvMaintenanceAllpriceNeedpay;
    @BindView(R.id.ll_needpay_info)
    LinearLayout llNeedpayInfo;
    @BindView(R.id.tv_maintenance_allprice_original)
    TextView tvMaintenanceAllpriceOriginal;
    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;
    @BindView(R.id.tv_maintenance_lookdetail)
    TextView tvMaintenanceLookdetail;
    @BindView(R.id.iv_maintenance_lookdetail_status)
    ImageView ivMaintenanceLookdetailStatus;
    @BindView(R.id.ll_maintenance_lookdetail)
    LinearLayout llMaintenanceLookdetail;
    @BindView(R.id.maintenance_bottom)
    RelativeLayout maintenanceBottom;
    @BindView(R.id.line1)
    View line;
    @BindView(R.id.rl_calculate_result_view)
    RelativeLayout rlCalculateResultView;
    @BindView(R.id.pb_calculate_progress)
    ProgressBar pbCalculateProgress;
    @BindView(R.id.rl_progress_view)
    RelativeLayout rlProgressView;
    /**
     * This is the constructor's context; it is used for startActivity and is cast to Activity for
     * the car screens.
     */
    private Context mContext;
    /**
     * Holds the latest price result; null means the bar is in its disabled state, and the popup
     * and the order page both check it.
     */
    private MaintenanceMoneyInfo moneyInfo;
    /**
     * Set from data.getProducts() or from setGoodInfos; whether it is empty decides if next
     * becomes enabled in hideCalculateProgress.
     */
    private List<MaintenanceGoodInfo> goodInfoList;
    MaintenanceType data;
    private String params$$;
    private int shop_id;
    private MyCarInfo myCarInfo = null;
    /**
     * Height cap for the detail popup, derived once in initView from 312 dp through
     * ScreenUtil.dp2px.
     */
    private int popuMaxHeight;
    /**
     * Holds the popup most recently shown; isShow() on it drives the toggle and decides whether
     * setMoneyInfo pushes new prices into the open popup.
     */
    private BasePopupView popupView;
    /**
     * Content of the latest popup, assigned inside asCustom so setMoneyInfo can update it while it
     * is open.
     */
    private BotttomGoodsDetailPopu botttomGoodsDetailPopu;
    /**
     * Kept in a field so the dialog's own listener can dismiss it.
     */
    private AuthLockDialog applyDialog;

    public MaintenanceGoodsDetailView(Context context) {
        this(context, null);
    }

    public MaintenanceGoodsDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors funnel into this one, so every creation path inflates and binds
     * the layout.
     */
    public MaintenanceGoodsDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        // Passing this as root attaches the layout directly to this view, and binding must follow
        // before any field is touched.
        View view = mLayoutInflater.inflate(R.layout.popu_maintenance_goods_info, this);
        ButterKnife.bind(this, view);
        // OR-ing the flag adds strike-through while keeping the paint's existing flags, so the
        // original total shows crossed out.
        tvMaintenanceAllpriceOriginal.getPaint().setFlags(tvMaintenanceAllpriceOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        popuMaxHeight = ScreenUtil.dp2px(getContext(), 312);
    }

    /**
     * 该方法设置价格信息然后隐藏进度条
     */
    public void setMoneyInfo(MaintenanceMoneyInfo moneyInfo) {
        // hideCalculateProgress runs before the null check, so a null result still clears the
        // progress. unable then runs after it and disables next even if the goods list had just
        // enabled it.
        this.moneyInfo = moneyInfo;
        hideCalculateProgress();
        if (this.moneyInfo == null) {
            unable();
            return;
        }
        // New prices are pushed only into an open popup; a closed one is rebuilt from moneyInfo on
        // the next toggle tap.
        if (botttomGoodsDetailPopu != null && popupView != null && popupView.isShow()) {
            botttomGoodsDetailPopu.setData(moneyInfo);
        }
        // The total is formatted through the money_format string resource, while the payable
        // amount is set as given.
        tvMaintenanceAllpriceOriginal.setText(String.format(getContext().getString(R.string.money_format), this.moneyInfo.getTotal_amount()));
        tvMaintenanceAllpriceNeedpay.setText(this.moneyInfo.getPay_amount());
    }

    public void setMyCarInfo(MyCarInfo myCarInfo) {
        this.myCarInfo = myCarInfo;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }

    /**
     * Defaults to 100 unless setReq_from is called, and is forwarded as the "req_from" extra.
     */
    private int req_from = 100;

    /**
     * Resets both totals to 0.00, hides the detail toggle, and grays and disables next. It leaves
     * moneyInfo and goodInfoList as they are.
     */
    public void unable() {
        tvMaintenanceAllpriceOriginal.setText(String.format(getContext().getString(R.string.money_format), "0.00"));
        tvMaintenanceAllpriceNeedpay.setText("0.00");
        showDetailLayout(false);
        tvBtnNext.setBackground(getResources().getDrawable(R.drawable.bg_gray_gradiencolor2));
        tvBtnNext.setEnabled(false);
    }

    public void setReq_from(int req_from) {
        this.req_from = req_from;
    }

    public void showDetailLayout(boolean isShow) {
        // INVISIBLE rather than GONE keeps the toggle's space in the layout while it is hidden.
        llMaintenanceLookdetail.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    /**
     * data must be non-null, because its product list immediately replaces goodInfoList.
     */
    public void setData(MaintenanceType data) {
        this.data = data;
        goodInfoList = data.getProducts();
    }

    /**
     * 显示进度条，显示期间不能进入下一步
     */
    public void showCalculateProgress() {
        // Swaps the result view for the progress view and disables next, but leaves next's
        // background unchanged.
        showDetailLayout(false);
        rlProgressView.setVisibility(View.VISIBLE);
        rlCalculateResultView.setVisibility(View.GONE);
        tvBtnNext.setEnabled(false);
    }

    /**
     * 隐藏进度条，有商品数据时才可进入下一步
     */
    public void hideCalculateProgress() {
        // With a null or empty list, next goes gray and disabled and the toggle keeps its current
        // visibility; with one or more items, the toggle shows and next gets the gradient
        // background and is enabled.
        boolean isOK = goodInfoList != null && goodInfoList.size() != 0;
        if (isOK) {
            showDetailLayout(true);
            tvBtnNext.setBackground(getResources().getDrawable(R.drawable.bg_circle_gradien_color5dp));
            tvBtnNext.setEnabled(true);
        } else {
            tvBtnNext.setBackground(getResources().getDrawable(R.drawable.bg_gray_gradiencolor2));
            tvBtnNext.setEnabled(false);
        }
        // Both branches end by swapping the progress view back to the result view.
        rlProgressView.setVisibility(View.GONE);
        rlCalculateResultView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores both values without refreshing anything; they take effect at the next
     * hideCalculateProgress, setMoneyInfo or popup opening.
     */
    public void setGoodInfos(MaintenanceMoneyInfo moneyInfo, List<MaintenanceGoodInfo> goodInfoList) {
        this.moneyInfo = moneyInfo;
        this.goodInfoList = goodInfoList;
    }

    @OnClick({R.id.tv_btn_next, R.id.ll_maintenance_lookdetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_maintenance_lookdetail:
                // A second tap on the toggle closes the open popup instead of stacking another
                // one.
                if (popupView != null && popupView.isShow()) {
                    popupView.dismiss();
                    return;
                }
                // The popup opens when at least one of the two is set, and it receives the other
                // one even if that one is null.
                if (moneyInfo == null && goodInfoList == null)
                    return;
                // The popup is anchored at the divider with its height capped. Its callbacks show
                // the divider and point the arrow down while it is open, and restore both on
                // dismiss.
                popupView = new XPopup.Builder(getContext())
                        .maxHeight(popuMaxHeight)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {
                                line.setVisibility(VISIBLE);
                                ivMaintenanceLookdetailStatus.setImageResource(R.drawable.ic_bottom_arrow_down);
                            }

                            @Override
                            public void onDismiss() {
                                line.setVisibility(INVISIBLE);
                                ivMaintenanceLookdetailStatus.setImageResource(R.drawable.ic_bottom_arrow_up);
                            }

                            @Override
                            public boolean onBackPressed() {
                                return false;
                            }

                            @Override
                            public void onCreated() {

                            }
                        })
                        .atView(line)
                        .asCustom(botttomGoodsDetailPopu = new BotttomGoodsDetailPopu(getContext(), moneyInfo, goodInfoList))
                        .show();
                break;
            case R.id.tv_btn_next:
                // The lock dialog covers two cases: no car, or a car whose detail is null or whose
                // brand ids are null or empty. Traced through: with myCarInfo null the check is
                // false, so the add prompt shows and OK opens AddCarActivity; with empty brand ids
                // it is true, so the completion prompt shows and OK opens LoveCarActivity.
                if (myCarInfo == null || isWaitForWanShan()) {
                    applyDialog = new AuthLockDialog(mContext, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.authOk:
                                    if (isWaitForWanShan()) {
                                        gotoUpdateCar();
                                    } else {
                                        gotoAddCar();
                                    }
                                    if (applyDialog != null)
                                        applyDialog.dismiss();
                                    break;
                                case R.id.authCancel:
                                    if (applyDialog != null)
                                        applyDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    applyDialog.show();

                    // The title, message and OK label are chosen by the same check that picks the
                    // target screen on OK.
                    String title = !isWaitForWanShan() ? "您还未添加车辆" : "您还未完善车辆品牌信息";
                    String msg = !isWaitForWanShan() ? "先添加车辆便于精准适配哦~" : "请先完善车辆品牌信息";
                    String btn2 = !isWaitForWanShan() ? "确定" : "立即完善";
                    applyDialog.setTitle(title).setMsg(msg).setTitleSize().setCancelVisibility(View.VISIBLE).setAuthBkg(R.drawable.ic_pop_addcar)
                            .setNoBkg("取消").setOkBkg(btn2);
                    return;
                }

                // Once the car checks pass, both data and moneyInfo are still required; without
                // them the tap is ignored with no feedback.
                if (data == null)
                    return;
                if (moneyInfo == null) {
                    return;
                }
                // Parcelable models travel in a Bundle, while strings and ints go in as direct
                // extras.
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data);
                bundle.putParcelable("carInfo", myCarInfo);
                bundle.putParcelable("moneyInfo", moneyInfo);
                mContext.startActivity(new Intent(mContext, MaintenanceOrderCommitActivity.class)
                        .putExtra("params$$", params$$)
                        .putExtra("id", shop_id)
                        .putExtra("req_from", req_from)
                        .putExtras(bundle));
                break;
        }
    }

    /**
     * Returns false when there is no car, so the caller can tell adding from completing; returns
     * true when the detail is null or its brand ids are null or "".
     */
    private boolean isWaitForWanShan() {
        if (myCarInfo == null) return false;
        if (myCarInfo.getCar_detail() == null) return true;
        return myCarInfo.getCar_detail().getBrand_ids() == null || myCarInfo.getCar_detail().getBrand_ids().equals("");
    }

    private void gotoAddCar() {
        // Only an Activity can start for a result; with any other context nothing opens, although
        // the dialog is still dismissed.
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(new Intent(mContext, AddCarActivity.class).putExtra("isReceiveAddResult", true), 13);
        }
    }

    /**
     * Reached only when the check above is true, so myCarInfo is non-null when its id is sent as
     * "card_id".
     */
    private void gotoUpdateCar() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(new Intent(mContext, LoveCarActivity.class).putExtra("isShowManage", true)
                    .putExtra("isEdit", true)
                    .putExtra("card_id", myCarInfo.getId()), 13);
        }

    }
}
