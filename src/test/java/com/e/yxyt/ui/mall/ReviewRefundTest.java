package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import com.e.yxyt.ui.mine.carservice.refund.ApplyRefundActivity;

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
 * "resource_type"): one reviewed with stars and words, the other taken to the after-sales form.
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

    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
