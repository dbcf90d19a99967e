/*
 * Drives the deposit-refund screen: it loads deposit details into the views and grid, keeps the
 * latest order and violation state, and decides what the action button does. onCreate builds the
 * presenter, asks for deposit info once and attaches the grid adapter; each onResume re-fetches
 * the common car state into commonEntity. A tap at status 0 either prompts the user to handle a
 * pending order or violation, or asks them to confirm the refund. A tap at status 1 requests
 * cancellation. A successful refund or cancel reloads deposit info, so status and button text
 * always follow the last server response.
 */
package com.e.yxyt.ui.card.minedeposit.backminedeposit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.card.CarCommonEntity;
import com.e.yxyt.ui.card.bespeak.BespeakCarActivity;
import com.e.yxyt.ui.card.cost.CostActivity;
import com.e.yxyt.ui.card.order.OrderActivity;
import com.e.yxyt.ui.card.peccancy.nopay.PeccancyNoPayActivity;
import com.e.yxyt.ui.card.peccancy.pay.PeccancyPayActivity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:我的押金页面
 */
public class BackMineDepositActivity extends BaseActivity implements View.OnClickListener, BackMineDepositView {
    /**
     * The views below are assigned by BackMineDepositActivity_ViewBinding from the layout returned
     * by getLayout, and each id must exist there with the stated type.
     */
    @BindView(R.id.layout_title)
    CustomTextView              layoutTitle;
    @BindView(R.id.back_img)
    ImageView                   backImg;
    @BindView(R.id.layout_back)
    RelativeLayout              layoutBack;
    @BindView(R.id.titleRight)
    ImageView                   titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout                titleBlt;
    @BindView(R.id.itemMineDepositLevelList)
    ListView                    itemMineDepositLevelList;
    @BindView(R.id.itemMineDepositLevelPay)
    TextView                    itemMineDepositLevelPay;
    @BindView(R.id.itemMineDepositCarName)
    CustomTextView              itemMineDepositCarName;
    @BindView(R.id.itemMineDepositCarPrice)
    TextView                    itemMineDepositCarPrice;
    @BindView(R.id.itemMineDepositLv)
    TextView                    itemMineDepositLv;
    @BindView(R.id.itemMineDepositCarImg)
    ImageView                   itemMineDepositCarImg;
    @BindView(R.id.itemMineDepositText)
    TextView                    itemMineDepositText;
    @BindView(R.id.itemMineDepositCar)
    TextView                    itemMineDepositCar;
    @BindView(R.id.itemMineDepositCarHList)
    CustomGridView itemMineDepositCarHList;
    @BindView(R.id.selectCharLayout)
    LinearLayout   selectCharLayout;

    /**
     * Shared by both dialog builders; each call replaces it, and the confirmation listener
     * dismisses through this field, so it always refers to the most recently shown dialog.
     */
    private AuthLockDialog authLockDialog;
    private BackMineDepositPresenter backPresenter;
    /**
     * Latest result of getCommon; it stays null until the first successful response, and while
     * null a tap at status 0 does nothing.
     */
    private CarCommonEntity          commonEntity;
    /**
     * The same list instance is handed to childAdapter, so successBackDeposit refills it in place
     * instead of reassigning it, keeping the adapter's reference valid.
     */
    private List<BackMineDepositEntity.ModelsBean> models = new ArrayList<>();
    private BackMineDeposiChildAdapter             childAdapter;
    /**
     * Status from the last deposit response; it starts at 0 before any response arrives, and
     * onClick uses it to choose between the refund and cancel paths.
     */
    private int status;

    @Override
    public int getLayout() {
        return R.layout.activity_back_mine_deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("退还押金");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // The activity is both context and view, so every presenter result comes back through the
        // BackMineDepositView methods below.
        backPresenter = new BackMineDepositPresenter(this, this);
        // Deposit info is requested only here and after a successful refund or cancel, not on
        // every resume.
        backPresenter.setBackMineDeposit();
        itemMineDepositLevelPay.setOnClickListener(this);
        childAdapter = new BackMineDeposiChildAdapter(this, models);
        itemMineDepositCarHList.setAdapter(childAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume means returning from an order or violation screen updates the
        // pending-state check before the next tap.
        backPresenter.getCommon();
    }

    /**
     * Refund confirmation: only the OK button sends the refund request, and both buttons close the
     * dialog.
     */
    private void showBackMineDeposit() {
        authLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authOk:
                        backPresenter.setRefundDeposit();
                        authLockDialog.dismiss();
                        break;
                    case R.id.authCancel:
                        authLockDialog.dismiss();
                        break;
                }
            }
        });
        authLockDialog.show();
        SpannableString msp = new SpannableString("退还押金将无法用车");
        // Indices 5 to 9, end exclusive, bold characters 5–8, which are the last four of the
        // nine-character title.
        msp.setSpan(new StyleSpan(Typeface.BOLD), 5, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        authLockDialog.setTitleSpannable(msp).setMsg("是否再考虑一下？")
                .setTitleSize().setAuthBkg(R.drawable.ic_pop_information).setOkBkg("坚持退还").setNoBkg("考虑一下");
    }

    /**
     * 当前车的订单跳转
     */
    private void jumpOrder(CarCommonEntity bean) {
        // Order codes are checked in a fixed order and each match returns at once: 50 opens
        // BespeakCarActivity, 1 opens CostActivity, and 2 or 6 open OrderActivity, each with
        // branchId "0" and the order id as a string.
        if (bean.getHas_order() == 50) {
            Intent intent = new Intent();
            intent.setClass(BackMineDepositActivity.this, BespeakCarActivity.class);
            intent.putExtra("branchId", "0");
            intent.putExtra("orderId", bean.getOrder_id() + "");
            // SINGLE_TOP with REORDER_TO_FRONT brings an existing instance of the target to the
            // front instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return;
        }
        if (bean.getHas_order() == 1) {
            Intent intent = new Intent();
            intent.setClass(BackMineDepositActivity.this, CostActivity.class);
            intent.putExtra("branchId", "0");
            intent.putExtra("orderId", bean.getOrder_id() + "");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return;
        }
        if (bean.getHas_order() == 2) {
            Intent intent = new Intent();
            intent.setClass(BackMineDepositActivity.this, OrderActivity.class);
            intent.putExtra("branchId", "0");
            intent.putExtra("orderId", bean.getOrder_id() + "");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return;
        }
        if (bean.getHas_order() == 6) {
            Intent intent = new Intent();
            intent.setClass(BackMineDepositActivity.this, OrderActivity.class);
            intent.putExtra("branchId", "0");
            intent.putExtra("orderId", bean.getOrder_id() + "");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return;
        }
        // Violations are reached only when has_order matched none of 50, 1, 2 or 6. For example,
        // has_order 1 with has_violation 1 opens only CostActivity. Any has_violation other than 1
        // or 2 starts nothing.
        if (bean.getHas_violation() == 1) {
            Intent intent = new Intent();
            intent.putExtra("violation_id", bean.getViolation_id());
            intent.setClass(BackMineDepositActivity.this, PeccancyPayActivity.class);
            startActivity(intent);
        } else if (bean.getHas_violation() == 2) {
            Intent intent = new Intent();
            intent.putExtra("violation_id", bean.getViolation_id());
            intent.setClass(BackMineDepositActivity.this, PeccancyNoPayActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Uses the same codes, in the same order, as jumpOrder: any case jumpOrder would route shows
     * the pending prompt, and only when none matches does the refund confirmation appear. A code
     * added to one method must be added to the other, or the prompt's OK will open nothing.
     */
    private void hasOrder(CarCommonEntity bean) {
        if (bean.getHas_order() == 50) {
            showCommons(bean);
            return;
        }
        if (bean.getHas_order() == 1) {
            showCommons(bean);
            return;
        }
        if (bean.getHas_order() == 2) {
            showCommons(bean);
            return;
        }
        if (bean.getHas_order() == 6) {
            showCommons(bean);
            return;
        }
        if (bean.getHas_violation() == 1) {
            showCommons(bean);
            return;
        }
        if (bean.getHas_violation() == 2) {
            showCommons(bean);
            return;
        }
        showBackMineDeposit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itemMineDepositLevelPay:
                // At status 0 the refund path needs the cached common state first. Status 1 sends
                // a cancellation request, and any other status ignores the tap.
                if (status == 0) {
                    if (commonEntity != null) {
                        hasOrder(commonEntity);
                    }
                } else if (status == 1) {
                    backPresenter.setRefundDepositCancel();
                }
                break;
        }
    }

    @Override
    public void successBackDeposit(BackMineDepositEntity entity) {
        // Clearing and refilling the shared list, then notifying, updates the grid without
        // replacing the adapter's data.
        models.clear();
        models.addAll(entity.getModels());
        childAdapter.notifyDataSetChanged();
        // Stored so that the next button tap picks the refund or cancel branch for this state.
        status = entity.getStatus();
        // The styling below is applied the same way whatever the status.
        itemMineDepositText.setVisibility(View.GONE);
        selectCharLayout.setBackgroundResource(R.drawable.bg_fillet_blue);
        itemMineDepositCarImg.setBackgroundResource(R.drawable.ic_deposit_p);
        itemMineDepositCarPrice.setTextColor(Color.parseColor("#65cfde"));
        itemMineDepositLv.setBackgroundResource(R.drawable.item_deposit_lv_3);

        itemMineDepositCarName.setText(entity.getTitle());
        itemMineDepositCarPrice.setText(entity.getAmount());
        itemMineDepositCar.setText(entity.getDescribe());

        itemMineDepositLevelPay.setText(entity.getButton_name());
        itemMineDepositLv.setText(entity.getStatus_text());
        // TextUtils.isEmpty treats null and "" alike, so a missing status text hides the label
        // instead of showing an empty one.
        if (TextUtils.isEmpty(entity.getStatus_text())) {
            itemMineDepositLv.setVisibility(View.GONE);
        } else {
            itemMineDepositLv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failureBackDeposit(String msg) {
    }

    @Override
    public void successCommons(CarCommonEntity entity) {
        commonEntity = entity;
    }

    @Override
    public void failureCommons(String msg) {
    }

    @Override
    public void successBackRefund(int code) {
        // The returned code is not read here; any successful response reloads deposit info so
        // status and button text refresh.
        backPresenter.setBackMineDeposit();
    }

    @Override
    public void failureBackRefund(String msg) {
    }

    @Override
    public void successBackRefundCancel(int msg) {
        // Like a refund, a cancel reloads deposit info so the button switches back according to
        // the new status.
        backPresenter.setBackMineDeposit();
    }

    @Override
    public void failureBackRefundCancel(String msg) {
    }

    /**
     * Pending-order prompt: the cancel button is hidden, and OK hands the same entity to
     * jumpOrder, which picks the target screen from its codes.
     */
    private void showCommons(CarCommonEntity bean) {
        authLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authOk:
                        jumpOrder(bean);
                        break;
                }
            }
        });
        authLockDialog.show();
        authLockDialog.setTitle("您有订单暂未处理").setMsg("请及时处理").setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_information).setOkBkg("立即处理").setCancelVisibility(View.GONE);
    }
}
