/*
 * Runs the premium maintenance flow with the store-screen helpers and a SignedIn rule. open jumps
 * with id 3 and shop 4, then settles. The main test checks the car, goods and price calculation,
 * then moves to the commit screen. There it swaps the store through the store list by feeding that
 * list's result back, and inspects the order request and the pay intent. Other tests serve
 * car-less or goods-less documents first, and the last test cancels an order and checks that it is
 * asked for again.
 */
package com.e.yxyt.ui.v3.maintenance;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.tap;
import static com.e.yxyt.ui.StoreScreens.text;
import static com.e.yxyt.ui.StoreScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.cars.SignedIn;
import com.e.yxyt.ui.v3.addcar.AddCarActivity;
import com.e.yxyt.ui.v3.maintenance.list.MaintenanceTypeGoodsActivity;
import com.e.yxyt.ui.v3.maintenance.order.MaintenanceOrderCommitActivity;
import com.e.yxyt.ui.v3.maintenance.order.MaintenanceOrderDetailActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.store.CarStoreListActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * Premium maintenance (JumpTools 90019) shows my car and the type's goods with their price;
 * the order is placed at another store and goes to the pay centre. Without a car, next leads to
 * adding one, and the added car is loaded. A maintenance order (JumpTools 90021) is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    @Rule
    public final SignedIn signedIn = new SignedIn();
    @Rule
    public final Backend backend = new Backend("stores/maintenance");

    private MaintenanceActivity open() {
        // The JSON given here comes back unchanged in the order request as qrcode_params$$.
        MaintenanceActivity screen = follow(jump(90019, "{\"id\":3,\"shop_id\":4}"), MaintenanceActivity.class);
        backend.settle();
        return screen;
    }

    @Test
    public void anOrderIsPlacedAtAPickedStore() throws Exception {
        MaintenanceActivity screen = open();
        assertEquals("大众", text(screen, R.id.tv_car_info_title));
        assertNotNull(withText(screen.findViewById(R.id.maintenance_goods_recyclerview), "全合成机油"));
        assertEquals("229", text(screen, R.id.tv_maintenance_allprice_needpay));
        // The price calculation asks for the one product, sku 9, with quantity 1.
        assertEquals("[{\"product_id\":5,\"sku_id\":9,\"quantity\":1}]",
                backend.last("/order/price/calculate").params.get("product_params"));

        tap(screen.findViewById(R.id.tv_btn_next));
        MaintenanceOrderCommitActivity commit = follow(screen, MaintenanceOrderCommitActivity.class);
        backend.settle();
        assertEquals("城东店", text(commit, R.id.tv_carshop_name));
        assertEquals("暂无可用优惠券", text(commit, R.id.tv_order_use_couponname));

        tap(commit.findViewById(R.id.tv_cahnge_carwash));
        // The intent is peeked, not taken, so follow can still open the store list from it and
        // receiveResult can be matched to it later.
        Intent pick = shadowOf(commit).peekNextStartedActivity();
        CarStoreListActivity stores = follow(commit, CarStoreListActivity.class);
        backend.settle();
        // categoryId 3 matches the id given to the jump, and the picker test below sees the same
        // category.
        assertEquals("3", backend.last("/index/list").params.get("categoryId"));
        tap((View) withText(stores.findViewById(R.id.recyclerView), "城西店").getParent());
        // These documents are served before the result arrives, so the detail of the newly picked
        // store is answered from the west documents.
        backend.serve("stores/maintenance-west", "stores/maintenance");
        // Hands the store list's result intent back to the commit screen as the answer to the
        // peeked request.
        shadowOf(commit).receiveResult(pick, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        backend.settle();
        assertEquals("6", backend.last("/shop/detail").params.get("shop_id"));

        tap(commit.findViewById(R.id.btn_commit_order));
        backend.settle();
        BackendServer.Request add = backend.last("/boutique/order/add");
        assertEquals("T1", add.authorization);
        JSONObject order = new JSONObject(add.params.get("params$$"));
        assertEquals(11, order.getInt("user_car_id"));
        // Shop 6, picked in the list, replaces shop 4 from the jump.
        assertEquals(6, order.getInt("order_shop_id"));
        assertEquals(7, order.getInt("service_id"));
        assertEquals("13800000000", order.getString("mobile"));
        assertEquals("{\"id\":3,\"shop_id\":4}", order.getString("qrcode_params$$"));
        Intent pay = shadowOf(commit).getNextStartedActivity();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("{\"consume_order_id\":31}", pay.getStringExtra("params$$"));
    }

    @Test
    public void withoutACarNextLeadsToAddingOne() {
        // The car-less documents are served first, so the car request finds no car and the add-car
        // view shows.
        backend.serve("stores/maintenance-nocar", "stores/maintenance");
        MaintenanceActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_car_add_view).getVisibility());

        tap(screen.findViewById(R.id.tv_btn_next));
        // Next without a car opens a dialog instead of moving on; its ok button leads to adding a
        // car.
        assertEquals("您还未添加车辆", text(ShadowDialog.getLatestDialog(), R.id.deleteAuthTitle));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        // Peeked so the intent remains both for follow and for receiveResult below.
        Intent add = shadowOf(screen).peekNextStartedActivity();
        follow(screen, AddCarActivity.class);

        // Switching back to the common documents lets the car request for the added car return a
        // car.
        backend.serve("stores/maintenance");
        // The result carries the added car's id, 11, which is what the car request then asks for.
        shadowOf(screen).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("id", 11));
        backend.settle();
        assertEquals("11", backend.last("/car/info").params.get("id"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_car_info_view).getVisibility());
    }

    @Test
    public void aTypeWithoutGoodsOpensThePickerEmpty() {
        backend.serve("stores/maintenance-nogoods", "stores/maintenance");
        MaintenanceActivity screen = open();
        tap(screen.findViewById(R.id.tv_getcoupon));
        tap(screen.findViewById(R.id.tv_btn_save));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(MaintenanceTypeGoodsActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is opened with the category but with no data extra, because this type has no
        // goods.
        assertEquals(3, pick.getIntExtra("categoryId", 0));
        assertFalse(pick.hasExtra("data"));
    }

    @Test
    public void aMaintenanceOrderIsCancelled() {
        MaintenanceOrderDetailActivity order = follow(jump(90021, "{\"id\":31}"), MaintenanceOrderDetailActivity.class);
        backend.settle();
        assertEquals("待服务", text(order, R.id.mall_order_detail_status_text));
        tap((View) withText(order.findViewById(R.id.lv_item_goods_labels), "取消订单").getParent());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        // Idling the main looper runs what it still holds, so the reload after the cancel has been
        // sent before the requests are read.
        ShadowLooper.idleMainLooper();
        assertEquals("31", backend.last("/boutique/order/cancel").params.get("id"));
        // The order is shown again after the cancel (screens of other tests may still be asking too).
        List<String> sent = new ArrayList<>();
        for (BackendServer.Request r : backend.requests()) sent.add(r.path);
        // Comparing the last detail request with the first cancel ignores detail requests made
        // earlier by this or other screens.
        assertTrue(sent.lastIndexOf("/api.service.example/app/v5/boutique/order/detail")
                > sent.indexOf("/api.service.example/app/v5/boutique/order/cancel"));
    }
}
