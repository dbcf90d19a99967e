/*
 * Invoice menu screen with four rows. Two rows open InvoiceListActivity with order_type 2
 * (consumable orders) or 1 (VIP upgrades), one opens invoice history, and one opens the help page
 * in WebViewActivity. The activity registers on the event bus in init and unregisters in
 * onDestroy. While registered, an InvoiceCloseEvent finishes it, the same event that closes
 * InvoiceListActivity.
 */
package com.e.yxyt.ui.v3.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.even.InvoiceCloseEvent;
import com.e.yxyt.ui.v3.invoicehistory.InvoiceHistoryActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发票功能
 */
public class InvoiceFunctionActivity extends BaseTitleActivity {
    @BindView(R.id.rl_consumption_invoice_order)
    RelativeLayout rlConsumptionInvoiceOrder;
    //是否是VIP
    private int is_vip = 0;
    //发票帮助页面
    private String url = "https://static.example/shop/invoice_help.html";

    @Override
    protected void init() {
        super.init();
        setTitle("开具发票");
        EventBusUtils.register(this);
        // Defaults to 0 when the launching intent carries no is_vip extra.
        is_vip = getIntent().getIntExtra("is_vip",0);

    }

    @Override
    protected void setListener() {

    }

    /**
     * Delivered on the main thread, so finish is called from the UI thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseNotice(InvoiceCloseEvent msgEvent) {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_function;
    }

    @OnClick({R.id.rl_consumption_invoice_order, R.id.rl_vip_invoice_package, R.id.rl_history_invoice, R.id.rl_help_of_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // InvoiceListActivity reads order_type with a default of 1, so this explicit 2 is what
            // selects consumable orders.
            case R.id.rl_consumption_invoice_order:
                //消耗品订单
                startActivity(new Intent(this,InvoiceListActivity.class).putExtra("order_type",2));
                break;
            // Sends 1, the same value InvoiceListActivity assumes when the extra is missing.
            case R.id.rl_vip_invoice_package:
                //升级VIP
                startActivity(new Intent(this,InvoiceListActivity.class).putExtra("order_type",1));
                break;
            case R.id.rl_history_invoice:
                //历史发票
                startActivity(new Intent(this, InvoiceHistoryActivity.class));
                break;
            case R.id.rl_help_of_invoice:
                // WebViewActivity receives the help page address under the key "url".
                Intent intent = new Intent();
                //返回帮助发票说明
                intent.putExtra("url", url);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init so the bus drops its reference to this finished
        // activity.
        EventBusUtils.unregister(this);
    }
}
