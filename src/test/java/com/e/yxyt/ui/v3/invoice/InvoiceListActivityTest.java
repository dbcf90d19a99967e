/*
 * Exercises picking invoiceable items and requesting invoices for them. openList goes from the
 * invoice screen to its consumption-order list. The order tests pick rows, watch the total and
 * follow the form to the doMake request. The voucher test switches to the second fragment and
 * reads the intent that would open the form. The last test recreates the list and counts the list
 * requests sent afterwards.
 */
package com.e.yxyt.ui.v3.invoice;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.text;
import static com.e.yxyt.wallet.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.e.yxyt.R;
import com.e.yxyt.wallet.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.Backend;

/**
 * Paid items are picked and an invoice is requested for them. An order list takes one order
 * at a time; gift-package vouchers are picked together, from one package only.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/invoice");

    @Before
    public void setUp() {
        Screens.login();
    }

    /** The invoice screen (JumpTools 90006), then its consumption-order list. */
    private InvoiceListActivity openList() {
        InvoiceFunctionActivity invoices = jump(90006, "{}", InvoiceFunctionActivity.class, backend);
        click(invoices, R.id.rl_consumption_invoice_order);
        return follow(invoices, InvoiceListActivity.class, backend);
    }

    @Test
    public void requestsAnInvoiceForAPickedOrder() {
        InvoiceListActivity list = openList();
        // The consumption-order list asks with order_type 2, and the recreate test expects the
        // same value again.
        assertEquals("2", backend.last("/invoice/list").params.get("order_type"));
        RecyclerView orders = list.findViewById(R.id.activity_invoice_list_recycleview);
        click(row(orders, 0));
        assertEquals("¥25.00", text(list, R.id.tv_total_money));
        click(list, R.id.tv_btn_next);

        InvoiceOpenActivity form = follow(list, InvoiceOpenActivity.class, backend);
        // The picked order, id 11, is what toMake receives in need_params.
        assertEquals("{\"order_id\":11}", backend.last("/invoice/toMake").params.get("need_params"));
        assertEquals("¥25.00", text(form, R.id.tv_invoice_money));
        assertEquals("13800000000", text(form, R.id.et_invoice_contract_phone));
        ((EditText) form.findViewById(R.id.et_invoice_rise_name)).setText("张三");
        click(form, R.id.btn_submit);
        // Submitting first opens a confirm dialog; doMake is only sent after its submit button is
        // pressed.
        click(form, R.id.dialog_tv_submit);
        backend.settle();

        stubs.backend.BackendServer.Request made = backend.last("/invoice/doMake");
        assertEquals("张三", made.params.get("buyer_name"));
        assertEquals("1", made.params.get("invoice_type"));
        assertEquals("{\"make\":11}", made.params.get("params$$"));
        follow(form, InvoiceOpenSuccessActivity.class, backend);
    }

    @Test
    public void submittingWithoutTheInvoiceDataSendsNothing() {
        InvoiceListActivity list = openList();
        click(row((RecyclerView) list.findViewById(R.id.activity_invoice_list_recycleview), 0));
        click(list, R.id.tv_btn_next);
        // With toMake unanswered the form has no invoice data, so the submit below must not reach
        // doMake.
        backend.serve(); // the invoice data is not answered
        InvoiceOpenActivity form = follow(list, InvoiceOpenActivity.class, backend);
        ((EditText) form.findViewById(R.id.et_invoice_rise_name)).setText("张三");
        click(form, R.id.btn_submit);
        backend.settle();
        assertNull(backend.last("/invoice/doMake"));
    }

    @Test
    public void anOrderListTakesOneOrderAtATimeAndNoneThatCannotBeInvoiced() {
        InvoiceListActivity list = openList();
        RecyclerView orders = list.findViewById(R.id.activity_invoice_list_recycleview);
        click(row(orders, 0));
        // Row 1 is picked while row 0 is still picked, and the total then shows ¥88.00.
        click(row(orders, 1));
        assertEquals("¥88.00", text(list, R.id.tv_total_money));
        click(row(orders, 1));
        // Clicking row 1 again clears it and the total drops to ¥0, not ¥25.00. This shows that
        // row 0 stopped being picked once row 1 was.
        assertEquals("¥0", text(list, R.id.tv_total_money));
        click(row(orders, 2));
        // Row 2 is refused with a toast and stays unpicked, so next below finds nothing chosen.
        assertEquals("该订单无法开具发票", toast());
        click(list, R.id.tv_btn_next);
        assertEquals("请选择要开具发票的项目", toast());
        // With nothing picked, next starts no activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void vouchersArePickedTogetherFromOnePackage() throws Exception {
        InvoiceListActivity list = openList();
        click(list, R.id.homeRadioR);
        backend.settle();
        // The voucher list lives in the second fragment, index 1, which the radio button brings
        // up.
        View page = list.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView vouchers = page.findViewById(R.id.activity_invoice_list_recycleview);
        click(row(vouchers, 0));
        click(row(vouchers, 1));
        click(row(vouchers, 2));
        // Row 2 is refused with a toast while rows 0 and 1 stay picked.
        assertEquals("请选择同一个礼包的提货券", toast());
        assertEquals("¥29.80", text(page, R.id.tv_total_money));
        click(page.findViewById(R.id.tv_btn_next));

        Intent next = shadowOf(list).getNextStartedActivity();
        // The ids of the two picked vouchers, 21 and 22, are joined by a comma.
        assertEquals("21,22", next.getStringExtra("user_coupon_ids"));
        JSONObject needParams = new JSONObject(next.getStringExtra("need_params"));
        // The price is sent in cents: the ¥29.80 total becomes 2980.
        assertEquals(2980, needParams.getInt("price"));
        assertEquals(3, needParams.getInt("source"));
    }

    @Test
    public void aTurnedScreenStillListsTheOrdersChosen() {
        InvoiceFunctionActivity invoices = jump(90006, "{}", InvoiceFunctionActivity.class, backend);
        click(invoices, R.id.rl_consumption_invoice_order);
        ActivityController<InvoiceListActivity> list = Robolectric.buildActivity(InvoiceListActivity.class,
                shadowOf(invoices).getNextStartedActivity()).setup();
        backend.settle();
        // Requests sent before the recreate are counted off, so only those of the recreated screen
        // are looked at.
        int before = backend.requests().size();
        list.recreate();
        backend.settle();
        List<String> orderTypes = new ArrayList<>();
        for (stubs.backend.BackendServer.Request request : backend.requests().subList(before, backend.requests().size())) {
            if (request.path.endsWith("/invoice/list")) {
                orderTypes.add(request.params.get("order_type"));
            }
        }
        // Exactly one list request, with order_type 2, may follow the recreate; a second request
        // or another type fails here.
        assertEquals(Arrays.asList("2"), orderTypes);
    }
}
