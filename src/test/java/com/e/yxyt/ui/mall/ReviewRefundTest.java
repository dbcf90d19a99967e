/*
 * Runs the order review and after-sales screens under Robolectric with the review and order
 * fixtures, checking the requests sent and the views shown. The first test reaches the review list
 * from my orders and goes on into the refund form. The second opens the refund detail directly
 * through StoreScreens.jump. The shown helper reads the holder the list has laid out, after idling
 * the main looper. The row helper builds and binds a new holder outside layout, so it also works
 * for positions not on screen.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import com.e.yxyt.ui.StoreScreens;
import com.e.yxyt.ui.mine.carservice.refund.ApplyRefundActivity;
import com.e.yxyt.ui.mine.carservice.refund.detail.RefundDetailActivity;
import com.e.yxyt.ui.v3.mineorder.MineOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * The goods of order 57, opened from the 评价 button of that order (it has several goods)
 * in my orders to review: one reviewed with stars and words, the other taken to the after-sales form,
 * where a request type is picked and submitting without pictures asks for them; then the detail of
 * after-sales request 9 as JumpTools 3020 opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewRefundTest {

    @Rule
    public final Backend backend = new Backend("mall/review", "mall/order");

    @Test
    public void reviewsOneGoodsAndAsksAfterSalesForTheOther() {
        MineOrderActivity orders = StoreScreens.follow(StoreScreens.jump(80014, "{\"status\":3}"), MineOrderActivity.class);
        backend.settle();
        // getChildAt(1) is the second child view of the order list, taken from OrderTest's helper.
        ListView list = OrderTest.orderList(orders);
        MallTestSupport.clickText(list.getChildAt(1), "评价");
        OrderCommentRefundListActivity screen = StoreScreens.follow(orders, OrderCommentRefundListActivity.class);
        backend.settle();
        BackendServer.Request items = backend.last("/orders/items/list");
        assertEquals("57", items.params.get("id"));
        // The items list is asked for order 57 with type "7".
        assertEquals("7", items.params.get("type"));

        RecyclerView goods = screen.findViewById(R.id.fragment_base_list_recycleview);
        MallTestSupport.tap(shown(goods, 0));
        // The review inputs are looked up through the activity's decor view, so the test relies on
        // them being in the activity's window.
        View popup = screen.getWindow().getDecorView();
        ((RatingBar) popup.findViewById(R.id.dialog_comment_rating)).setRating(4);
        ((EditText) popup.findViewById(R.id.dialog_comment_content)).setText("很好用");
        MallTestSupport.tap(popup.findViewById(R.id.dialog_comment_commit));
        backend.settle();
        BackendServer.Request comment = backend.last("/orders/comment");
        assertEquals("57", comment.params.get("id"));
        assertEquals("1", comment.params.get("item_id"));
        // The rating of 4 is sent as the float text "4.0".
        assertEquals("4.0", comment.params.get("stars"));
        assertEquals("很好用", comment.params.get("content"));

        // Goods 0 went to review with item_id 1. Goods 1 instead opens the refund form with
        // orderId 57, and its entity arrives as the serializable "data" extra with id 2.
        MallTestSupport.tap(shown(goods, 1));
        Intent refund = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(57, refund.getIntExtra("orderId", 0));
        assertEquals(2, ((BaseGoodInfoEntity) refund.getSerializableExtra("data")).getId());
        ApplyRefundActivity form = Robolectric.buildActivity(ApplyRefundActivity.class, refund).setup().get();
        backend.settle();
        MallTestSupport.clickText(form, "申请类型");
        // The request-type options are in a dialog, so the option is found in the latest dialog's
        // window and not in the form.
        MallTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退货");
        assertEquals("退货", StoreScreens.text(form, R.id.activity_refund_caues_type));
        ((EditText) form.findViewById(R.id.activity_refund_caues_content)).setText("尺寸不对");
        MallTestSupport.clickText(form, "提交");
        // No picture was added, so submit only shows this toast.
        assertEquals("请选择您要上传的图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheAfterSalesDetailWithItsTimelineAndPicture() {
        Activity host = StoreScreens.jump(3020, "{\"id\":9}");
        RefundDetailActivity screen = StoreScreens.follow(host, RefundDetailActivity.class);
        backend.settle();
        // The id 9 from the jump JSON is the one sent to the detail request.
        assertEquals("9", backend.last("/orders/post/sale/info").params.get("id"));
        assertEquals("售后详情", StoreScreens.text(screen, R.id.layout_title));
        assertEquals("S909", StoreScreens.text(screen, R.id.refund_order_num));
        assertEquals("退款中", StoreScreens.text(screen, R.id.refund_order_status));
        assertEquals("尺寸不对", StoreScreens.text(screen, R.id.refund_text_of_content));

        // The row helper binds position 1 directly, so the timeline step is read even if the list
        // has not laid it out.
        View step = row((RecyclerView) screen.findViewById(R.id.refund_oo_recycleview), 1);
        assertEquals("商家已同意退款", ((TextView) step.findViewById(R.id.itemDialogName)).getText().toString());
        assertEquals("2026-12-01 10:00", ((TextView) step.findViewById(R.id.itemDialogTime)).getText().toString());
        RecyclerView pictures = screen.findViewById(R.id.refund_img_recycleview);
        assertEquals(1, pictures.getChildCount());
        // The picture's delete control is hidden on this detail screen.
        assertEquals(View.GONE, pictures.getChildAt(0).findViewById(R.id.ll_del).getVisibility());
        assertTrue(pictures.getChildAt(0).findViewById(R.id.fiv) instanceof ImageView);
    }

    /** The row as the list shows it. */
    private static View shown(RecyclerView list, int position) {
        // Idling the main looper runs pending layout. Without it, findViewHolderForAdapterPosition
        // can return null and itemView throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound through the adapter only and is never attached to the
        // list, so no layout pass is needed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
