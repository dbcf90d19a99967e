/*
 * Checks how WXPayEntryActivity handles a WeChat PayResp. The purpose is recorded in
 * AppController.DEPOSIT, onResp is called, and both the broadcasts the application recorded and
 * any DepositEvent posted on the default EventBus are collected. A successful payment turns into a
 * broadcast whose action depends on the purpose. Every call finishes the screen.
 */
package com.e.yxyt.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.even.DepositEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat pay result is routed to the screen waiting for it by the purpose AppController.DEPOSIT
 * recorded; a cancelled payment reaches nobody. Either way the purpose is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(DepositEvent event) {
            got.add(event.getMsg());
        }
    }

    /**
     * The purpose is set before the screen starts, and broadcasts recorded during setup are
     * cleared, so only those sent by onResp are counted. The subscriber is registered only while
     * onResp runs. The method returns the broadcast actions in the order they were sent.
     */
    private List<String> deliver(int purpose, int errCode, Events events) {
        AppController.DEPOSIT = purpose;
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        EventBus.getDefault().register(events);
        try {
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            screen.onResp(resp);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertTrue(screen.isFinishing());
        List<String> actions = new ArrayList<>();
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(i.getAction());
        }
        return actions;
    }

    @Test
    public void paidResultGoesToTheScreenOfItsPurpose() {
        Events events = new Events();
        // Purpose 0 and MALL_PAY both lead to the same pay-center action.
        assertEquals("[pay_center_success]", deliver(0, BaseResp.ErrCode.ERR_OK, events).toString());
        assertEquals("[pay_center_success]", deliver(AppConfig.MALL_PAY, BaseResp.ErrCode.ERR_OK, events).toString());
        assertEquals("[0x_44]", deliver(AppConfig.CARWASH_PAY, BaseResp.ErrCode.ERR_OK, events).toString());
        assertEquals("[" + AppConfig.myRefresh + "]", deliver(AppConfig.RECH_MONEY, BaseResp.ErrCode.ERR_OK, events).toString());
        // None of the first four purposes posted a DepositEvent.
        assertTrue(events.got.isEmpty());
        assertEquals("[" + AppConfig.myRefresh + "]", deliver(AppConfig.FIRST_DEP, BaseResp.ErrCode.ERR_OK, events).toString());
        // FIRST_DEP sends the refresh broadcast and also posts a DepositEvent whose message is
        // "ok".
        assertEquals("[ok]", events.got.toString());
        assertEquals(0, AppController.DEPOSIT);
    }

    @Test
    public void cancelledOrFailedPaymentReachesNobody() {
        Events events = new Events();
        // A cancelled payment and a failed one send no broadcast at all, whatever the purpose.
        assertTrue(deliver(AppConfig.RECH_MONEY, BaseResp.ErrCode.ERR_USER_CANCEL, events).isEmpty());
        assertTrue(deliver(AppConfig.DEP, BaseResp.ErrCode.ERR_COMM, events).isEmpty());
        assertTrue(events.got.isEmpty());
        assertEquals(0, AppController.DEPOSIT);
    }
}
