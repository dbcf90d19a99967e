/*
 * Opens the service-package list with jump 23 and checks that the first request asks for page 1
 * with 10 per page. It finds the package's texts in the rows and follows the first row into its
 * detail. Tapping the bottom buy bar starts the pay centre. The pay centre's payment-way request
 * carries the package id, the price of 199 as 19900 cents, and from_jump_id 3, and the screen
 * shows 199.00.
 */
package com.e.yxyt.ui.goods;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.tap;
import static com.e.yxyt.ui.StoreScreens.text;
import static com.e.yxyt.ui.StoreScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * The service-package list (JumpTools 23) shows the packages on sale; a package opens its
 * detail, and buying it takes its id and price to the pay centre.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    @Rule
    public final Backend backend = new Backend("stores/goods");

    @Test
    public void aServicePackageIsChosenAndPaidInThePayCentre() throws Exception {
        GoodsListActivity list = follow(jump(23, "{}"), GoodsListActivity.class);
        backend.settle();
        assertEquals("1", backend.last("/service/package/list").params.get("page"));
        assertEquals("10", backend.last("/service/package/list").params.get("per_page"));
        ListView rows = list.findViewById(R.id.cleanList);
        assertNotNull(withText(rows, "洗车年卡"));
        // withText matches a view's whole text, so 199 must stand in a text view of its own.
        assertNotNull(withText(rows, "199"));
        assertNotNull(withText(rows, "新客"));
        tap(rows, 0);

        GoodsDetailActivity detail = follow(list, GoodsDetailActivity.class);
        backend.settle();
        // Package 12 is the first row's id in the canned reply.
        assertEquals("12", backend.last("/service/package/detail").params.get("service_package_id"));
        assertEquals("服务简介", text(detail, R.id.layout_title));
        assertEquals("洗车年卡", text(detail, R.id.serviceDetailName));
        assertEquals("199", text(detail, R.id.serviceDetailPrice));
        assertEquals("限新客", text(detail, R.id.serviceDetailQualification));
        // The detail's grid holds one item.
        assertEquals(1, ((GridView) detail.findViewById(R.id.serviceDetailGrid)).getAdapter().getCount());
        View buy = detail.findViewById(R.id.subBottomLayout);
        assertNotNull(withText(buy, "立即购买"));
        // The whole bar is tapped, not its text.
        tap(buy);

        PayCenterActivity pay = follow(detail, PayCenterActivity.class);
        backend.settle();
        // The pay centre sends on the params the detail handed it, as the params$$ JSON.
        JSONObject params = new JSONObject(backend.last("/payment/way/list").params.get("params$$"));
        assertEquals("12", params.getString("service_package_id"));
        // 199 × 100 = 19900 cents.
        assertEquals(19900, params.getInt("should_payment"));
        assertEquals(3, params.getInt("from_jump_id"));
        // The pay centre shows the amount with two decimals.
        assertEquals("199.00", text(pay, R.id.tv_pay_money));
    }
}
