/*
 * Shows the user's deposit options in a list and lets them pay for one or move to the refund
 * screen. On create it asks the presenter to load the deposits. successDeposit refills the list
 * the adapter reads and clears the selection. When the overall status is 1 it opens a dialog about
 * a refund in progress; when it is 2 it removes the refund footer. Tapping a row records its id
 * and, only for status 0 items, shows the pay button and the footer; the pay button sends that id
 * to the presenter, and the presenter's reply goes to WXPay before the screen closes.
 */
package com.e.yxyt.ui.card.minedeposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.pay.WXPay;
import com.e.yxyt.pay.WXPayEntity;
import com.e.yxyt.ui.card.minedeposit.backminedeposit.BackMineDepositActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/*
我的押金
 */
public class MineDepositActivity extends BaseActivity implements View.OnClickListener, MineDepositView, AdapterView.OnItemClickListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.itemMineDepositLevelDsp)
    RelativeLayout itemMineDepositLevelDsp;
    @BindView(R.id.itemMineDepositLevelPay)
    TextView itemMineDepositLevelPay;
    @BindView(R.id.itemMineDepositLevelList)
    ListView itemMineDepositLevelList;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    private MineDepositPresenter presenter;
    private MineDeposiAdapter deposiAdapter;
    /**
     * Stays null until the first load reply arrives, so an earlier tap on the description opens
     * the web page with a null url extra.
     */
    private String depositUrl;
    private View footerView;
    private TextView gotoBackDeposit;
    private RelativeLayout gotoBackDepositLayout;
    /**
     * The same list object is handed to the adapter, so successDeposit refills it in place instead
     * of replacing it.
     */
    private List<MineDepositEntity.DepositsBean> depositsBeanList = new ArrayList<>();
    /**
     * Holds the id of the last tapped row; it stays 0 until a row is tapped, and the pay click
     * sends whatever value it holds.
     */
    private int car_model_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的押金");
        setBackVisibily(true);
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_deposit;
    }

    private void initView() {
        presenter = new MineDepositPresenter(this, this);
        // The load is sent before initFooter creates the adapter, so successDeposit relies on the
        // reply arriving after initView has finished.
        presenter.setMineDeposit();
        itemMineDepositLevelDsp.setOnClickListener(this);
        itemMineDepositLevelPay.setOnClickListener(this);
        // WXPay is initialised here so that upWXPay in successDepositPay can use it later.
        WXPay.getInstance(this).init();
        initFooter();
    }

    private void initFooter() {
        footerView = LayoutInflater.from(this).inflate(R.layout.item_list_mine_deposit_heard, null);
        gotoBackDeposit = (TextView) footerView.findViewById(R.id.gotoBackDeposit);
        gotoBackDepositLayout = (RelativeLayout) footerView.findViewById(R.id.gotoBackDepositLayout);
        gotoBackDeposit.setOnClickListener(this);
        depositsBeanList.clear();
        // The footer is added before setAdapter, the order that older ListView versions require.
        itemMineDepositLevelList.addFooterView(footerView);
        deposiAdapter = new MineDeposiAdapter(this, depositsBeanList);
        itemMineDepositLevelList.setAdapter(deposiAdapter);
        itemMineDepositLevelList.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itemMineDepositLevelDsp:
                Intent intent = new Intent();
                intent.putExtra("url", depositUrl);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.itemMineDepositLevelPay:
                presenter.minePayDeposit(car_model_id);
                break;
            case R.id.gotoBackDeposit:
                Intent intents = new Intent();
                intents.setClass(this, BackMineDepositActivity.class);
                startActivity(intents);
                // Closing this screen means that going back from the refund screen does not return
                // here.
                finish();
                break;
        }
    }

    @Override
    public void successDeposit(MineDepositEntity mineDepositEntity) {
        depositUrl = mineDepositEntity.getUrl();
        depositsBeanList.clear();
        depositsBeanList.addAll(mineDepositEntity.getDeposits());
        // A reload clears any highlight, and -1 selects no row; the pay button and footer keep the
        // state of the last tap.
        deposiAdapter.setSelectedPosition(-1);
        deposiAdapter.notifyDataSetChanged();

        if (mineDepositEntity.getStatus() == 1) {
            showBackMineDeposit();
        } else if (mineDepositEntity.getStatus() == 2) {
            try {
                // Removal is wrapped so that a failure here is only printed and does not stop the
                // screen.
                itemMineDepositLevelList.removeFooterView(footerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void failureDeposit(String response) {

    }

    @Override
    public void successDepositPay(MineDepositPayEntity mineDepositPayEntity) {
        /*支付方式*/
        WXPayEntity wxPayEntity = new WXPayEntity();
        // Each WeChat pay field is copied from pay_config; a reply without pay_config would throw
        // on this first access.
        wxPayEntity.setNoncestr(mineDepositPayEntity.getPay_config().getNoncestr());
        wxPayEntity.setPackage_(mineDepositPayEntity.getPay_config().getPackage_());
        wxPayEntity.setPartnerid(mineDepositPayEntity.getPay_config().getPartnerid());
        wxPayEntity.setPrepayid(mineDepositPayEntity.getPay_config().getPrepayid());
        wxPayEntity.setSign(mineDepositPayEntity.getPay_config().getSign());
        wxPayEntity.setTimestamp(mineDepositPayEntity.getPay_config().getTimestamp());
        WXPay.getInstance(this).upWXPay(wxPayEntity);
        finish();
    }

    @Override
    public void failureDepositPay(String response) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The footer counts as a list position. Example: with 3 items, a tap on the footer
            // gives position 3, get throws, and the catch below ignores it, so footer taps change
            // nothing here.
            MineDepositEntity.DepositsBean depositsBean = depositsBeanList.get(position);
            deposiAdapter.setSelectedPosition(position);
            deposiAdapter.notifyDataSetChanged();
            car_model_id = depositsBean.getId();
            // Only status 0 items can be paid: they show the pay button with the item's own label,
            // and they show the refund footer.
            if (depositsBean.getStatus() == 0) {
                itemMineDepositLevelPay.setVisibility(View.VISIBLE);
                gotoBackDepositLayout.setVisibility(View.VISIBLE);
                itemMineDepositLevelPay.setText(depositsBean.getButton_name());
            } else {
                itemMineDepositLevelPay.setVisibility(View.GONE);
                gotoBackDepositLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AuthLockDialog authLockDialog;

    private void showBackMineDeposit() {
        // Cancel dismisses the dialog and closes the screen; OK opens the refund screen with
        // depositsStatus set to true, then closes this one.
        authLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authCancel:
                        authLockDialog.dismiss();
                        finish();
                        break;
                    case R.id.authOk:
                        authLockDialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(MineDepositActivity.this, BackMineDepositActivity.class);
                        intent.putExtra("depositsStatus",true);
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        });
        authLockDialog.show();
        // The title, message and button texts are applied right after show, on the dialog that is
        // already showing.
        authLockDialog.setTitle("您当前有押金正在退还中").setMsg("可以进行撤销").setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_information)
                .setOkBkg("查看").setNoBkg("返回");
    }
}
