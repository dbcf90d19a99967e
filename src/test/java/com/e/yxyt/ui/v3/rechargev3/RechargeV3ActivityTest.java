/*
 * Opens the wallet and recharge screens against the wallet/recharge fixtures. It checks the
 * balance texts, the WeChat recharge request, the checks on the entered amount and the records
 * list. A recharge writes AppConfig.RECH_MONEY into the static AppController.DEPOSIT, so setUp
 * zeroes it before each test. Amounts are entered and shown in yuan and sent as should_payment in
 * hundredths, so 200 becomes 20000.
 */
package com.e.yxyt.ui.v3.rechargev3;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.open;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.text;
import static com.e.yxyt.wallet.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.e.yxyt.R;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.recharge.RechargeActivity;
import com.e.yxyt.ui.recharge.RechargeDetailedActivity;
import com.e.yxyt.wallet.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/**
 * The wallet shows the balance, is recharged by WeChat Pay (no WeChat app here: the request
 * is made, the payment never reports paid) and lists its records.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeV3ActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/recharge");

    @Before
    public void setUp() {
        Screens.login();
        // The field is static, so without this a value left by an earlier test could reach the
        // check made after okRecharge.
        AppController.DEPOSIT = 0;
    }

    private RechargeV3Activity openWallet() {
        // Starts the wallet with a plain explicit intent that carries no extras.
        return open(RechargeV3Activity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeV3Activity.class), backend);
    }

    @Test
    public void showsTheBalanceRechargesAndListsTheRecords() {
        RechargeV3Activity wallet = openWallet();
        assertEquals("100.00", text(wallet, R.id.tv_top_up_balance));
        assertEquals("5.00", text(wallet, R.id.tv_free_balance));
        assertEquals(View.GONE, wallet.findViewById(R.id.con_6).getVisibility());

        click(wallet, R.id.btn_recharge);
        RechargeActivity recharge = follow(wallet, RechargeActivity.class, backend);
        // The amount field opens already filled with the preset 200.
        assertEquals("200", text(recharge, R.id.rechargePrice));
        click(recharge, R.id.okRecharge);
        backend.settle();
        assertEquals("20000", backend.last("/recharge/online").params.get("should_payment"));
        assertEquals(AppConfig.RECH_MONEY, AppController.DEPOSIT);
        // No paid report ever comes back, so the recharge screen stays open.
        assertFalse(recharge.isFinishing());

        click(wallet, R.id.tv_more);
        RechargeDetailedActivity records = follow(wallet, RechargeDetailedActivity.class, backend);
        RecyclerView list = records.findViewById(R.id.integralList);
        // The records are read at row 1: a 洗车 spend of 25.00, shown with a minus sign.
        assertEquals("洗车", text(row(list, 1), R.id.balanceName));
        assertEquals("-25.00", text(row(list, 1), R.id.balancePrice));
    }

    @Test
    public void anAmountMustBeGivenAndAtMostTenThousand() {
        RechargeActivity recharge = open(RechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class), backend);
        EditText amount = recharge.findViewById(R.id.rechargePrice);
        amount.setText("");
        click(recharge, R.id.okRecharge);
        // Each toast text ends in a space, which the assertion has to match.
        assertEquals("请输入充值金额！ ", toast());
        // 10001 is one yuan over the 10000 limit.
        amount.setText("10001");
        click(recharge, R.id.okRecharge);
        assertEquals("单笔充值金额最多不能大于10000元！ ", toast());
        backend.settle();
        // After both refusals, settling shows that no recharge request went out.
        assertNull(backend.last("/recharge/online"));
    }

    @Test
    public void aPresetShownWithTheYuanSignIsRechargedAsItsAmount() {
        // Here the preset carries a ￥ sign, and the request must still send 20000, as it does for
        // the plain 200.
        backend.serve("wallet/recharge-yuan", "wallet/recharge");
        RechargeActivity recharge = open(RechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class), backend);
        click(recharge, R.id.okRecharge);
        backend.settle();
        assertEquals("20000", backend.last("/recharge/online").params.get("should_payment"));
    }
}
