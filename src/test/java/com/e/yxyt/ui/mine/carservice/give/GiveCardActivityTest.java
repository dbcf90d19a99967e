/*
 * Drives the gift card purchase screen and the gift record screens against the wallet/give
 * fixtures, both opened by jump code 90013. The first test switches with homeRadioR, adds one card
 * from row 1, opens the bottom sheet and pays, then reads the order parameters from the intent
 * sent to the cashier. The second test walks from the record list to a group, then an order, then
 * its detail, and checks each request and the names shown.
 */
package com.e.yxyt.ui.mine.carservice.give;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mine.carservice.give.details.GiveCardDetailsActivity;
import com.e.yxyt.ui.mine.carservice.give.record.GiveRecordActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.wallet.Screens;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/**
 * Gift cards are bought to be sent to a friend: cards are picked on a card face with a
 * greeting, and the order goes to the cashier.
 */
@RunWith(RobolectricTestRunner.class)
public class GiveCardActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/give");

    @Before
    public void setUp() {
        Screens.login();
    }

    @Test
    public void buysCardsToGiveThroughTheCashier() throws Exception {
        GiveCardActivity give = jump(90013, "{}", GiveCardActivity.class, backend);
        assertEquals("新年快乐", text(give, R.id.giveServiceHeardEdit));
        click(give, R.id.homeRadioR);
        ListView cards = give.findViewById(R.id.giveServiceList);
        View card = row(cards, 1);
        assertEquals("洗车卡", text(card, R.id.icCardGiveTtitle));
        click(card.findViewById(R.id.icCardGiverAdd));
        // One tap on the add button of row 1 makes the pay button read ￥30.00, the same amount the
        // bottom sheet repeats below.
        assertEquals("合计 ￥30.00 ，立即购买", text(give, R.id.giveServicePay));

        click(give, R.id.giveServiceLay);
        // The bottom sheet is a DialogFragment whose show is committed through the main looper, so
        // idling it first is what lets findFragmentByTag find "initBottomSheet" instead of
        // returning null.
        ShadowLooper.idleMainLooper();
        View sheet = ((DialogFragment) give.getSupportFragmentManager().findFragmentByTag("initBottomSheet")).getView();
        assertEquals("￥30.00", text(sheet, R.id.giveBottomSheetSJ));
        click(sheet.findViewById(R.id.giveCardPayBtn));

        Intent cashier = shadowOf(give).getNextStartedActivity();
        assertEquals(PayCenterActivity.class.getName(), cashier.getComponent().getClassName());
        // The finish extra is read with a default of 0, so an intent without it fails against 2019
        // rather than throwing.
        assertEquals(2019, cashier.getIntExtra("finish", 0));
        JSONObject order = new JSONObject(cashier.getStringExtra("params$$"));
        assertEquals(2, order.getInt("gift_config_id"));
        // services is compared as one exact string, trailing comma included.
        assertEquals("31:1:40.00,", order.getString("services"));
        assertEquals(2, order.getInt("pay_method"));
        assertEquals("新年快乐", order.getString("describe"));
    }

    @Test
    public void theRecordsOpenACardThatWasGiven() {
        GiveCardActivity give = jump(90013, "{}", GiveCardActivity.class, backend);
        click(give, R.id.titleGiveLog);
        GiveRecordActivity records = follow(give, GiveRecordActivity.class, backend);
        // The record list is requested with status "1". Group row 0 is then the 2020-05-01 group,
        // and its first order opens the detail for consume_order_id 88.
        assertEquals("1", backend.last("/giftcard/record/send/list").params.get("status"));
        View group = row((ListView) records.findViewById(R.id.tripList), 0);
        assertEquals("2020-05-01", text(group, R.id.giveRecordGroupTime));
        View order = row((ListView) group.findViewById(R.id.giveRecordGroupList), 0);
        click(order.findViewById(R.id.loadrefundLay));

        GiveCardDetailsActivity card = follow(records, GiveCardDetailsActivity.class, backend);
        assertEquals("88", backend.last("/giftcard/detail").params.get("consume_order_id"));
        assertEquals("小宜", text(card, R.id.giveCardDetailsUserName));
        assertEquals("小明", text(card, R.id.receiverUserName));
    }
}
