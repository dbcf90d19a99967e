/*
 * Exercises the BaseQuickAdapter family on a RecyclerView that fills a bare activity. A fresh
 * activity and list are created before each test, and layout() is run after data changes so that
 * rows are created and bound. One test binds pay methods of two types through PayCenterAdapter.
 * The other covers a header, the empty view, appended data and the two kinds of click.
 */
package com.e.yxyt.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.paycenter.PayCenterAdapter;
import com.e.yxyt.ui.v3.paycenter.PayMethodsEntity;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list adapters the screens build on: rows bound per item (per item type for the multi-type
 * adapter), the header and empty rows, and clicks reported with the item's position.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickAdapterTest {

    /**
     * Both fields are rebuilt by setUp before every test, so no list or adapter carries over
     * between tests.
     */
    private Activity activity;
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A RecyclerView lays out no rows without a layout manager.
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
    }

    /**
     * Measuring and laying out at 1080×1920 is what makes the RecyclerView create and bind its
     * rows in the test. The tests call it again after each data change.
     */
    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
    }

    /**
     * Only type, status, name and describe are set, and every test entity gets status 1.
     */
    private static PayMethodsEntity payMethod(int type, String name, String describe) {
        PayMethodsEntity entity = new PayMethodsEntity();
        entity.setType(type);
        entity.setStatus(1);
        entity.setName(name);
        entity.setDescribe(describe);
        return entity;
    }

    @Test
    public void payMethodsBindThroughTheProviderOfTheirType() {
        List<PayMethodsEntity> methods = new ArrayList<>(Arrays.asList(
                payMethod(0, "余额支付", "可用余额 ￥12.00"), payMethod(1, "微信支付", null)));
        PayCenterAdapter adapter = new PayCenterAdapter(methods);
        recyclerView.setAdapter(adapter);
        // The selection is changed before the first layout, so the row at position 1 is bound
        // already marked as chosen.
        adapter.changeSelectPosition(1);
        layout();

        assertEquals(2, recyclerView.getChildCount());
        View balanceRow = recyclerView.getChildAt(0);
        View otherRow = recyclerView.getChildAt(1);
        assertEquals("余额支付", ((TextView) balanceRow.findViewById(R.id.tv_paycenter_methods_name)).getText().toString());
        assertEquals("可用余额 ￥12.00", ((TextView) balanceRow.findViewById(R.id.tv_yue_money)).getText().toString());
        // the other row comes from the other provider's layout, which has no balance line
        assertNull(otherRow.findViewById(R.id.tv_yue_money));
        assertEquals("微信支付", ((TextView) otherRow.findViewById(R.id.tv_paycenter_methods_name)).getText().toString());
        ImageView mark = otherRow.findViewById(R.id.iv_paycenter_methods_elect_status);
        // The chosen row's mark is checked through the drawable resource it was created from.
        assertEquals(R.drawable.ic_circle_choice_p, shadowOf(mark.getDrawable()).getCreatedFromResId());
        assertEquals("微信支付", adapter.getSelectEntity().getName());
    }

    @Test
    public void headerEmptyViewAndClickPositions() {
        final List<String> clicked = new ArrayList<>();
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item).addOnClickListener(android.R.id.text1);
            }
        };
        TextView header = new TextView(activity);
        header.setText("头部");
        adapter.addHeaderView(header);
        // This flag lets the header show together with the empty view; without data both are
        // counted, as the assertion below checks.
        adapter.setHeaderAndEmpty(true);
        // The adapter is bound to the list before the empty layout is set by id, which gives that
        // layout a list to be inflated into.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(android.R.layout.simple_list_item_1);
        layout();
        // no data: the header and the empty view
        assertEquals(2, adapter.getItemCount());
        // Position 0 is the header, so the empty view sits at position 1.
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, adapter.getItemViewType(1));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                clicked.add("item " + position + " " + a.getItem(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                clicked.add("child " + position);
            }
        });
        // setNewData replaces the contents and addData appends, giving three items plus the
        // header, that is four rows.
        adapter.setNewData(new ArrayList<>(Arrays.asList("洗车", "保养")));
        adapter.addData(Arrays.asList("喷漆"));
        layout();
        assertEquals(4, recyclerView.getChildCount());
        // Child 2 is the second data row. Both listeners receive position 1, so positions passed
        // to them leave the header out.
        View secondRow = recyclerView.getChildAt(2);
        assertEquals("保养", ((TextView) secondRow.findViewById(android.R.id.text1)).getText().toString());
        secondRow.performClick();
        secondRow.findViewById(android.R.id.text1).performClick();
        assertEquals(Arrays.asList("item 1 保养", "child 1"), clicked);
        assertTrue(adapter.getData().contains("喷漆"));
    }
}
