/*
 * Drives the pick-up point screens under Robolectric against a Backend rule that serves the
 * pickup, checkout and address fixtures, and checks the requests those screens send and what they
 * show or finish. Each screen is reached through start(), which reads the intent the previous
 * screen started and builds the next screen from it. The test instance subscribes to EventBus only
 * around the final submit, and onPicked stores the posted SelfMentionEntity in the picked field.
 * The three change-screen tests differ in the community_id extra, which decides which store is
 * marked and saved.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.StoreScreens;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrActivity;
import com.e.yxyt.ui.mall.selectaddr.msg.SelectAddrMsgActivity;
import com.e.yxyt.ui.mall.selectaddr.newmsg.NewAddrMsgActivity;
import com.e.yxyt.ui.mall.selfmention.SelfMentionActivity;
import com.e.yxyt.ui.mall.selfmention.SelfMentionChangeActivity;
import com.e.yxyt.ui.mall.selfmention.SelfMentionEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * Community pick-up points: order 55's receiver changed at check-out to a pick-up point with a
 * new receiver; and a saved pick-up address edited from the address book, where the store marked
 * (the address's own, or the one picked) is the one saved.
 */
@RunWith(RobolectricTestRunner.class)
public class PickUpPointTest {

    /**
     * Tests that need other answers call serve with other fixture sets, such as pickup-none or
     * pickup-more, together with the base pickup set.
     */
    @Rule
    public final Backend backend = new Backend("mall/pickup", "mall/checkout", "mall/address");

    /**
     * Stays null until the checkout test's submit posts an entity, so the later reads of picked
     * fail with a NullPointerException if nothing was posted.
     */
    private SelfMentionEntity picked;

    /**
     * Receives events only while the instance is registered, and only the checkout test registers
     * it, so the other tests never fill picked.
     */
    @Subscribe
    public void onPicked(SelfMentionEntity point) {
        picked = point;
    }

    @Test
    public void checkoutPicksAPointWithANewReceiver() {
        // The name extra includes the label prefix, and the pick-up screen later shows the new
        // receiver with the same prefix.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAddrActivity.class)
                .putExtra("orderId", 55).putExtra("name", "收货人：张三").putExtra("phone", "13800000000");
        SelectAddrActivity addresses = Robolectric.buildActivity(SelectAddrActivity.class, intent).setup().get();
        backend.settle();
        MallTestSupport.clickText(addresses, "选择自提门店");
        // start asserts that the started intent targets SelfMentionActivity and builds the screen
        // from that intent, so the order extras pass on as the address picker set them.
        SelfMentionActivity points = start(SelfMentionActivity.class, addresses);
        backend.settle();
        // This list asks for page "0" first, while the voucher list in VoucherPickTest starts at
        // "1".
        assertEquals("0", backend.last("/communities/list").params.get("page"));
        ListView list = points.findViewById(R.id.selectAddrList);
        assertEquals(2, list.getAdapter().getCount());
        // Passing a null convertView makes the adapter inflate and bind a new row, so the text
        // comes from the adapter's binding and not from a row already laid out.
        TextView row = list.getAdapter().getView(1, null, list).findViewById(R.id.takeDeliveryAddr);
        assertEquals("收货地址：南京市绿地路2号", row.getText().toString());

        MallTestSupport.tap(points.findViewById(R.id.selectAddrName));
        SelectAddrMsgActivity receivers = start(SelectAddrMsgActivity.class, points);
        backend.settle();
        MallTestSupport.tap(receivers.findViewById(R.id.addAddrDelivery));
        NewAddrMsgActivity form = start(NewAddrMsgActivity.class, receivers);
        ((EditText) form.findViewById(R.id.addAddrName)).setText("王五");
        ((EditText) form.findViewById(R.id.addAddrPhone)).setText("13912345678");
        // No settle comes before these two assertions, so the form must finish and the pick-up
        // screen must show "收货人：王五" without waiting for a backend answer.
        MallTestSupport.tap(form.findViewById(R.id.addAddrDelivery));
        assertTrue(form.isFinishing());
        assertEquals("收货人：王五", ((TextView) points.findViewById(R.id.selectAddrUserName)).getText().toString());

        // Index 1 is the second store, the row checked above with 绿地路2号, and its community_id 13
        // appears in both requests below.
        MallTestSupport.tapRow(list, 1);
        // Registration wraps only the submit, and finally unregisters even if settle throws, so no
        // later test's EventBus posts reach this instance.
        EventBus.getDefault().register(this);
        try {
            MallTestSupport.tap(points.findViewById(R.id.addAddrDelivery));
            backend.settle();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // One submit sends two requests: the new receiver saved as a community address, then the
        // order update for order 55.
        BackendServer.Request added = backend.last("/addresses/community/add");
        assertEquals("13", added.params.get("community_id"));
        assertEquals("王五", added.params.get("name"));
        BackendServer.Request update = backend.last("/orders/address/update");
        assertEquals("55", update.params.get("id"));
        assertEquals("13", update.params.get("community_id"));
        assertEquals("13912345678", update.params.get("mobile"));
        // The order update joins city and street with a space, "南京市 绿地路2号", while the list row
        // showed them as "南京市绿地路2号".
        assertEquals("南京市 绿地路2号", update.params.get("address"));
        assertEquals(13, picked.getCommunity_id());
        assertEquals("王五", picked.getName());
        assertEquals("13912345678", picked.getMobile());
        // The pick-up screen closes itself once the submit is done.
        assertTrue(points.isFinishing());
    }

    @Test
    public void withNoPickUpPointListedSubmittingAsksForOne() {
        // With the pickup-none answers the store list comes back empty, so no row can be picked.
        backend.serve("mall/pickup-none", "mall/pickup");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfMentionActivity.class)
                .putExtra("orderId", 55).putExtra("name", "收货人：张三").putExtra("phone", "13800000000");
        SelfMentionActivity points = Robolectric.buildActivity(SelfMentionActivity.class, intent).setup().get();
        backend.settle();
        MallTestSupport.tap(points.findViewById(R.id.addAddrDelivery));
        // The toast appears at once. The settle that follows, with no order update recorded, shows
        // the submit stopped before any request.
        assertEquals("请选择自提门店", ShadowToast.getTextOfLatestToast());
        backend.settle();
        assertNull(backend.last("/orders/address/update"));
    }

    @Test
    public void editedPickUpAddressNeedsANameAndSkipsTheHeaderRow() {
        // id 4 is the saved address being edited, and community_id 12 is its current store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfMentionChangeActivity.class)
                .putExtra("id", 4).putExtra("community_id", 12).putExtra("name", "李四").putExtra("phone", "13900000000");
        SelfMentionChangeActivity screen = Robolectric.buildActivity(SelfMentionChangeActivity.class, intent).setup().get();
        backend.settle();
        ListView list = screen.findViewById(R.id.selectAddrList);
        EditText name = screen.findViewById(R.id.user_name);
        assertEquals("李四", name.getText().toString());

        // An empty name is caught before the request: after a settle, /addresses/update is still
        // absent.
        name.setText("");
        MallTestSupport.tap(screen.findViewById(R.id.addAddrDelivery));
        assertEquals("收货人姓名不能为空", ShadowToast.getTextOfLatestToast());
        backend.settle();
        assertNull(backend.last("/addresses/update"));

        name.setText("李小四");
        // Position 2 saves community 13 and street 绿地路2号, the same store the checkout list showed
        // at index 1. This screen's list is offset by one row, and the marking loop below also
        // starts at 1.
        MallTestSupport.tapRow(list, 2);
        MallTestSupport.tap(screen.findViewById(R.id.addAddrDelivery));
        backend.settle();
        BackendServer.Request saved = backend.last("/addresses/update");
        // Joining id and name lets one assertion check both, for example "4|李小四".
        assertEquals("4|李小四", saved.params.get("id") + "|" + saved.params.get("name"));
        assertEquals("13", saved.params.get("community_id"));
        // Only the street is saved here, without the city that the order update adds.
        assertEquals("绿地路2号", saved.params.get("detail_address"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theStoreTheAddressHasIsSavedWhenItIsNotListedFirst() {
        // No row is tapped, so the submit saves community 13, the store given in the extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfMentionChangeActivity.class)
                .putExtra("id", 4).putExtra("community_id", 13).putExtra("name", "李四").putExtra("phone", "13900000000");
        SelfMentionChangeActivity screen = Robolectric.buildActivity(SelfMentionChangeActivity.class, intent).setup().get();
        backend.settle();
        MallTestSupport.tap(screen.findViewById(R.id.addAddrDelivery));
        backend.settle();
        assertEquals("13", backend.last("/addresses/update").params.get("community_id"));
    }

    @Test
    public void aPickedStoreStaysTheOnlyOneMarkedAndIsSavedAfterMoreStoresLoad() {
        // Without a community_id extra, only the tapped row decides which store is marked and
        // saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfMentionChangeActivity.class)
                .putExtra("id", 4).putExtra("name", "李四").putExtra("phone", "13900000000");
        SelfMentionChangeActivity screen = Robolectric.buildActivity(SelfMentionChangeActivity.class, intent).setup().get();
        backend.settle();
        ListView list = screen.findViewById(R.id.selectAddrList);
        MallTestSupport.tapRow(list, 2);
        // The pickup-more answers are served only after the tap, so the picked row must survive a
        // later page load.
        backend.serve("mall/pickup-more", "mall/pickup");
        // The loop scrolls toward the bottom at most five times, so it cannot spin if the list
        // never stops scrolling. The extra pull after it then loads more. A negative pull drags
        // upward, while VoucherPickTest uses a positive pull to refresh.
        for (int i = 0; i < 5 && list.canScrollVertically(1); i++) {
            StoreScreens.pull(list, -400);
        }
        StoreScreens.pull(list, -400);
        backend.settle();
        // The count of 5 includes the first row, which is not a store.
        assertEquals(5, list.getAdapter().getCount());
        List<String> marked = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A row counts as marked when its background was inflated from ic_time_choice_p.
            if (shadowOf(row.findViewById(R.id.takeDeliveryBg).getBackground()).getCreatedFromResId() == R.drawable.ic_time_choice_p) {
                marked.add(((TextView) row.findViewById(R.id.takeDeliveryName)).getText().toString());
            }
        }
        // Exactly one row is marked, the store tapped before the load, so loading more stores
        // neither cleared nor copied the mark.
        assertEquals(Arrays.asList("绿地小区"), marked);
        MallTestSupport.tap(screen.findViewById(R.id.addAddrDelivery));
        backend.settle();
        // The store saved after the load is still 13, the one tapped.
        assertEquals("13", backend.last("/addresses/update").params.get("community_id"));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next screen
     * started. If nothing was started, next is null and getComponent throws.
     */
    private static <T extends Activity> T start(Class<T> type, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
