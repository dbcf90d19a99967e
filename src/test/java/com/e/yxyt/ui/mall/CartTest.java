/*
 * Each test opens a fresh cart screen from the mall/cart fixtures in openCart, then acts on its
 * three lines through their row views and the bottom bar. Results are read from the adapter's
 * MallShoppingCarEntity items, the total text and the requests the backend recorded. line gives a
 * line's model object; row gives its current row view after idling the main looper, so that rows
 * from a pending layout exist.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/**
 * The shopping cart as the cart icons open it. Three lines: 39.00 x2 (all the stock),
 * 10.50 x1 of 2 in stock, and one that cannot be bought now (status 0).
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Rule
    public final Backend backend = new Backend("mall/cart");

    private MallShoppingCarActivity screen;
    private ListView lines;

    @Before
    public void openCart() {
        // setup runs create through resume, so the first cart load has been sent;
        // MallTestSupport.settle also waits for main-thread posts that follow the answer.
        screen = Robolectric.buildActivity(MallShoppingCarActivity.class).setup().get();
        MallTestSupport.settle(backend);
        lines = screen.findViewById(R.id.integralList);
    }

    @Test
    public void selectAllTakesOnlyAvailableLinesTotalsThemAndSettles() {
        MallTestSupport.tap(screen.findViewById(R.id.mallGoods_allSelelct));
        MallTestSupport.settle(backend);

        assertTrue(line(0).isChoosed());
        assertTrue(line(1).isChoosed());
        assertFalse(line(2).isChoosed());
        // 39.00 x 2 + 10.50 x 1 = 88.50; the unavailable line adds nothing.
        assertEquals("￥88.50", ((TextView) screen.findViewById(R.id.mallShoppingImgPrice)).getText().toString());

        MallTestSupport.tap(screen.findViewById(R.id.mallGoodsNumCar));
        backend.settle();
        assertEquals("1,2,", backend.last("/orders/batchAdd").params.get("ids"));
        Intent balance = shadowOf(screen).getNextStartedActivity();
        assertEquals(MallBalanceActivity.class.getName(), balance.getComponent().getClassName());
        // The new order's id reaches check-out as the int extra orderId.
        assertEquals(55, balance.getIntExtra("orderId", 0));
    }

    @Test
    public void oneLineCheckedCountsAloneAndNothingCheckedCannotSettle() {
        MallTestSupport.tap(screen.findViewById(R.id.mallGoodsNumCar));
        backend.settle();
        // With nothing checked, settle sends no batchAdd; last returns null for a path that was
        // never asked for.
        assertEquals(null, backend.last("/orders/batchAdd"));

        MallTestSupport.tap(row(1).findViewById(R.id.itemShopCarCheck));
        assertEquals("￥10.50", ((TextView) screen.findViewById(R.id.mallShoppingImgPrice)).getText().toString());
        assertFalse(((android.widget.CheckBox) screen.findViewById(R.id.mallShoppingImg)).isChecked());
    }

    @Test
    public void quantityStopsAtTheStockAndAtOne() {
        assertFalse(line(0).isCanClickAdd());
        assertFalse(line(1).isCanClickReduce());

        MallTestSupport.tap(row(1).findViewById(R.id.itemShopCarAdd));
        backend.settle();
        assertEquals(2, line(1).getQuantity());
        assertFalse(line(1).isCanClickAdd());
        assertTrue(line(1).isCanClickReduce());
        assertEquals("2", backend.last("/product/carts/num/update").params.get("quantity"));

        MallTestSupport.tap(row(1).findViewById(R.id.itemShopCarAdd));
        // A second add at the stock leaves the count at 2.
        assertEquals(2, line(1).getQuantity());

        MallTestSupport.tap(row(1).findViewById(R.id.itemShopCarJJ));
        MallTestSupport.tap(row(1).findViewById(R.id.itemShopCarJJ));
        // Two reduces from 2 stop at 1; the second has no effect.
        assertEquals(1, line(1).getQuantity());
        assertFalse(line(1).isCanClickReduce());
        assertTrue(line(1).isCanClickAdd());
    }

    @Test
    public void aLaterDeleteSendsOnlyTheLinesThenChosen() {
        MallTestSupport.tap(row(2).findViewById(R.id.itemShopCarStatusDel));
        MallTestSupport.settle(backend);
        // Deleting the unavailable line from its own row sends only its id 3, and two lines
        // remain.
        assertEquals("3", backend.last("/carts/num/delete").params.get("ids"));
        assertEquals(2, lines.getAdapter().getCount());

        MallTestSupport.tap(screen.findViewById(R.id.mallGoods_allSelelct));
        MallTestSupport.settle(backend);
        MallTestSupport.tap(screen.findViewById(R.id.mallShoppingDel));
        MallTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        MallTestSupport.settle(backend);
        // After authOk confirms, the ids are those chosen at that moment, 1 and 2, joined without
        // the trailing comma that batchAdd uses.
        assertEquals("1,2", backend.last("/carts/num/delete").params.get("ids"));
    }

    private MallShoppingCarEntity line(int position) {
        // The items are the adapter's entity objects, so the checks read model state rather than
        // the row views.
        return (MallShoppingCarEntity) lines.getAdapter().getItem(position);
    }

    /** The line's row as the list shows it. */
    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts from the first visible row, so the position is shifted by it; the
        // result is null for a row that is off screen.
        return lines.getChildAt(position - lines.getFirstVisiblePosition());
    }
}
