/*
 * Opens the detail for goods id 7 straight from an intent, checks the fields filled from the
 * /product/detail2 answer, and follows the cart entry. It then opens the spec sheet dialog from
 * the add-to-cart bar and confirms it, reading the product, sku and quantity that the add request
 * carried.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * A goods detail as the goods tiles open it (extra "id"), its image on a banner
 * page, its cart entry (购物车) opening the cart, then its sku put into the cart from the spec sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Rule
    public final Backend backend = new Backend("mall/goods");

    @Test
    public void showsTheGoodsAndAddsTheChosenSkuToTheCart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallGoodsDetailsActivity2.class).putExtra("id", 7);
        MallGoodsDetailsActivity2 screen = Robolectric.buildActivity(MallGoodsDetailsActivity2.class, intent).setup().get();
        backend.settle();

        // The intent's id extra goes out as the detail request's id.
        assertEquals("7", backend.last("/product/detail2").params.get("id"));
        assertEquals("洗车液", text(screen, R.id.mallGoodsName));
        assertEquals("39.00", text(screen, R.id.mallGoodsPrice));
        assertEquals("3", text(screen, R.id.mallListBadge));
        // 1/1 means one image, shown on the first banner page.
        assertEquals("1/1", text(screen, R.id.mallGoodsBannerIndex));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.simpleDraweeView).getVisibility());
        MallTestSupport.clickText(screen, "购物车");
        assertEquals(MallShoppingCarActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        MallTestSupport.tap(screen.findViewById(R.id.mallGoodsAddCar_ll));
        // The add-to-cart bar opens the spec sheet as the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("快递 ￥6.00", ((TextView) sheet.findViewById(R.id.shoppingCarBotPost)).getText().toString());
        // The dialog's own decor view is searched because its views are not under the activity's
        // window.
        MallTestSupport.clickText(sheet.getWindow().getDecorView(), "加入购物车");
        backend.settle();

        BackendServer.Request add = backend.last("/product/carts/add");
        // No spec is tapped, so the sheet sends the sku it starts with, 71, with quantity 1.
        assertEquals("7", add.params.get("product_id"));
        assertEquals("71", add.params.get("sku_id"));
        assertEquals("1", add.params.get("quantity"));
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
