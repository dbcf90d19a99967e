package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.orderdetail.MallOrderDetailActivity;
import com.e.yxyt.ui.v3.logistics.LogisticsInformationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/**
 * Job D7: order 55 as the order list opens it (extra "id"), its state buttons: cancel after the
 * confirmation, confirm receipt after the question, and its logistics.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Rule
    public final Backend backend = new Backend("mall/order");

    @Test
    public void buttonsCancelConfirmAndTrackTheOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallOrderDetailActivity.class).putExtra("id", 55);
        MallOrderDetailActivity screen = Robolectric.buildActivity(MallOrderDetailActivity.class, intent).setup().get();
        backend.settle();
        assertEquals("55", backend.last("/orders/detail").params.get("id"));
        android.view.View buttons = screen.findViewById(R.id.mall_order_detail_buttons);

        MallTestSupport.clickText(buttons, "取消订单");
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.authOk).performClick();
        backend.settle();
        assertEquals("55", backend.last("/orders/cancel").params.get("id"));

        MallTestSupport.clickText(buttons, "确认收货");
        MallTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        backend.settle();
        assertEquals("55", backend.last("/orders/confirm").params.get("id"));

        MallTestSupport.clickText(buttons, "查看物流");
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals(LogisticsInformationActivity.class.getName(), track.getComponent().getClassName());
        LogisticsInformationActivity logistics = Robolectric.buildActivity(LogisticsInformationActivity.class, track).setup().get();
        backend.settle();
        assertEquals("55", backend.last("/orders/expresses/info2").params.get("id"));
        assertEquals("顺丰速运", ((TextView) logistics.findViewById(R.id.tv_logistics_company)).getText().toString());
        assertEquals("SF100", ((TextView) logistics.findViewById(R.id.tv_logistics_num)).getText().toString());
        assertEquals(2, ((RecyclerView) logistics.findViewById(R.id.rv_logistics)).getAdapter().getItemCount());
    }
}
