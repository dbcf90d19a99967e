/*
 * Drives the gift-code exchange screen against a stubbed backend. openExchange opens the screen
 * through jump, and redeem types a code, presses the go button and settles the backend. Each test
 * then checks the request the backend recorded and the screen that follows. A served code finishes
 * the exchange screen and leads to the gift details with its two lists. A blank code is stopped
 * before any request, and a code answered from the used-code documents keeps the screen open with
 * the server's message in a dialog.
 */
package com.e.yxyt.ui.v3.exchange;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.dialogText;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.text;
import static com.e.yxyt.wallet.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.exchange.ok.GiftDetailsActivity;
import com.e.yxyt.wallet.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * A gift code is redeemed and the redeemed package shown; a code the server refuses shows its
 * reason, an empty one is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeGiftActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/exchange");

    @Before
    public void setUp() {
        Screens.login();
    }

    private ExchangeGiftActivity openExchange() {
        return jump(90014, "{}", ExchangeGiftActivity.class, backend);
    }

    private void redeem(ExchangeGiftActivity exchange, String code) {
        ((EditText) exchange.findViewById(R.id.exchangeGiftEdit)).setText(code);
        click(exchange, R.id.exchangeGiftGoBtn);
        // Settling after the click lets the assertions that follow see the answered exchange
        // request rather than one still pending.
        backend.settle();
    }

    @Test
    public void redeemsACodeAndShowsTheGift() {
        ExchangeGiftActivity exchange = openExchange();
        assertEquals("1. 兑换码区分大小写\n2. 每个兑换码只能用一次\n", text(exchange, R.id.exchangeGiftText));
        redeem(exchange, "SPRING2020");
        assertEquals("SPRING2020", backend.last("/package/doExchange").params.get("code"));
        // A successful exchange closes this screen, and follow then picks up the details screen it
        // started.
        assertTrue(exchange.isFinishing());

        GiftDetailsActivity gift = follow(exchange, GiftDetailsActivity.class, backend);
        assertEquals("春节礼包", text(gift, R.id.tv_gift));
        RecyclerView cards = gift.findViewById(R.id.rv_gift);
        assertEquals("服务卡", text(row(cards, 0), R.id.tv_title));
        RecyclerView vouchers = gift.findViewById(R.id.rv_gift_1);
        assertEquals("请联系客服领取", text(row(vouchers, 0), R.id.tv_hint));
    }

    @Test
    public void aRefusedCodeShowsWhyAndAnEmptyOneIsNotSent() {
        ExchangeGiftActivity exchange = openExchange();
        // Two spaces count as empty: a toast asks for a code and backend.last returns null because
        // no exchange request went out.
        redeem(exchange, "  ");
        assertEquals("请输入兑换码", toast());
        assertNull(backend.last("/package/doExchange"));

        // The used-code documents are named first, so this exchange is answered from them while
        // other requests still come from the common set.
        backend.serve("wallet/exchange_used", "wallet/exchange");
        redeem(exchange, "USED");
        assertEquals("该兑换码已被使用", dialogText(R.id.deleteAuthMsg));
        // A refused code leaves the screen open so another code can be typed.
        assertFalse(exchange.isFinishing());
    }
}
