package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import com.e.yxyt.ui.StoreScreens;
import com.e.yxyt.ui.mine.carservice.refund.ApplyRefundActivity;
import com.e.yxyt.ui.mine.carservice.refund.detail.RefundDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * Job D8: the goods of order 55 as an order with several goods opens them (extras "orderId",
 * "resource_type"): one reviewed with stars and words, the other taken to the after-sales form;
 * then the detail of after-sales request 9 as JumpTools 3020 opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewRefundTest {

    @Rule
    public final Backend backend = new Backend("mall/review");

    @Test
    public void reviewsOneGoodsAndAsksAfterSalesForTheOther() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCommentRefundListActivity.class)
                .putExtra("resource_type", 7).putExtra("orderId", 55);
        OrderCommentRefundListActivity screen = Robolectric.buildActivity(OrderCommentRefundListActivity.class, intent).setup().get();
        backend.settle();
        BackendServer.Request list = backend.last("/orders/items/list");
        assertEquals("55", list.params.get("id"));
        assertEquals("7", list.params.get("type"));

        RecyclerView goods = screen.findViewById(R.id.fragment_base_list_recycleview);
        row(goods, 0).performClick();
        View popup = screen.getWindow().getDecorView();
        ((RatingBar) popup.findViewById(R.id.dialog_comment_rating)).setRating(4);
        ((EditText) popup.findViewById(R.id.dialog_comment_content)).setText("很好用");
        popup.findViewById(R.id.dialog_comment_commit).performClick();
        backend.settle();
        BackendServer.Request comment = backend.last("/orders/comment");
        assertEquals("55", comment.params.get("id"));
        assertEquals("1", comment.params.get("item_id"));
        assertEquals("4.0", comment.params.get("stars"));
        assertEquals("很好用", comment.params.get("content"));

        row(goods, 1).performClick();
        Intent refund = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(55, refund.getIntExtra("orderId", 0));
        assertEquals(2, ((BaseGoodInfoEntity) refund.getSerializableExtra("data")).getId());
    }

    @Test
    public void showsTheAfterSalesDetailWithItsTimelineAndPicture() {
        Activity host = StoreScreens.jump(3020, "{\"id\":9}");
        RefundDetailActivity screen = StoreScreens.follow(host, RefundDetailActivity.class);
        backend.settle();
        assertEquals("9", backend.last("/orders/post/sale/info").params.get("id"));
        assertEquals("售后详情", StoreScreens.text(screen, R.id.layout_title));
        assertEquals("S909", StoreScreens.text(screen, R.id.refund_order_num));
        assertEquals("退款中", StoreScreens.text(screen, R.id.refund_order_status));
        assertEquals("尺寸不对", StoreScreens.text(screen, R.id.refund_text_of_content));

        View step = row((RecyclerView) screen.findViewById(R.id.refund_oo_recycleview), 1);
        assertEquals("商家已同意退款", ((TextView) step.findViewById(R.id.itemDialogName)).getText().toString());
        assertEquals("2026-12-01 10:00", ((TextView) step.findViewById(R.id.itemDialogTime)).getText().toString());
        RecyclerView pictures = screen.findViewById(R.id.refund_img_recycleview);
        assertEquals(1, pictures.getChildCount());
        assertEquals(View.GONE, pictures.getChildAt(0).findViewById(R.id.ll_del).getVisibility());
        assertTrue(pictures.getChildAt(0).findViewById(R.id.fiv) instanceof ImageView);
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
