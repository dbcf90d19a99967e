/*
 * Builds the in-store cart directly with a qrCodeData extra and checks that each code is sent to
 * /qrcode/parse and that the cart is listed with type 2. The second code is delivered by posting a
 * QrCodeEvent on EventBus, as the capture screen started by the scan button would. The capture
 * screen itself is never run. Select-all, then settle, leads to /orders/batchAdd and the in-store
 * balance screen.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.e.yxyt.R;
import com.e.yxyt.even.QrCodeEvent;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.shoppingcar.localshopping.LocalShoppingCarActivity;
import com.e.yxyt.ui.qrcode.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/**
 * The in-store cart as a scanned goods code opens it (JumpTools 3026 with the code), a
 * second code scanned from its scan button, then the goods settled for paying in the store.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanToBuyTest {

    @Rule
    public final Backend backend = new Backend("mall/local");

    @Test
    public void scannedGoodsGoIntoTheStoreCartAndAreSettled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalShoppingCarActivity.class)
                .putExtra("qrCodeData", "QR-7").putExtra("coupon_ids", "").putExtra("extParams", "");
        LocalShoppingCarActivity screen = Robolectric.buildActivity(LocalShoppingCarActivity.class, intent).setup().get();
        MallTestSupport.settle(backend);
        assertEquals("QR-7", backend.last("/qrcode/parse").params.get("qrcodestr"));
        assertEquals("2", backend.last("/product/carts/list").params.get("type"));

        MallTestSupport.tap(screen.findViewById(R.id.iv_saoyi_sao));
        assertEquals(CaptureActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Posting the event takes the place of a scan result. The cart must be subscribed while it
        // is alive for the QR-8 parse to happen.
        EventBus.getDefault().post(new QrCodeEvent("QR-8"));
        MallTestSupport.settle(backend);
        assertEquals("QR-8", backend.last("/qrcode/parse").params.get("qrcodestr"));

        MallTestSupport.clickText(screen, "全选");
        MallTestSupport.settle(backend);
        MallTestSupport.clickText(screen, "结算");
        backend.settle();
        // Each selected cart id is followed by a comma, so one item, 21, gives "21,".
        // VoucherPickTest shows the same format with two ids.
        assertEquals("21,", backend.last("/orders/batchAdd").params.get("ids"));
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(MallBalanceActivity.class.getName(), pay.getComponent().getClassName());
        // The balance screen gets orderId 66 and view_typ 1, the extra name as the screen reads
        // it.
        assertEquals(66, pay.getIntExtra("orderId", 0));
        assertEquals(1, pay.getIntExtra("view_typ", 0));
    }
}
