package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsActivity;
import com.e.yxyt.ui.mall.specialsubject.SpecialSubjectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * Job D1: a goods category and a brand topic, opened as the classify tiles open them (JumpTools
 * 3006 with the category id, 3022 with title, id and type 1).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Rule
    public final Backend backend = new Backend("mall/browse");

    @Test
    public void showsACategoryAndABrandTopic() {
        Intent category = new Intent(RuntimeEnvironment.getApplication(), ClassifyDetailsActivity.class).putExtra("id", 5);
        ClassifyDetailsActivity screen = Robolectric.buildActivity(ClassifyDetailsActivity.class, category).setup().get();
        backend.settle();
        BackendServer.Request asked = backend.last("/category/products/list");
        assertEquals("5", asked.params.get("id"));
        assertEquals("1", asked.params.get("page"));
        ListView goods = screen.findViewById(R.id.mallList);
        View head = goods.getAdapter().getView(0, null, goods);
        assertEquals("汽车美容", ((TextView) head.findViewById(R.id.mallMainPageListItemName)).getText().toString());
        assertEquals(2, goods.getAdapter().getCount());

        Intent topic = new Intent(RuntimeEnvironment.getApplication(), SpecialSubjectActivity.class)
                .putExtra("title", "品牌专题").putExtra("id", 3).putExtra("type", 1);
        SpecialSubjectActivity subject = Robolectric.buildActivity(SpecialSubjectActivity.class, topic).setup().get();
        backend.settle();
        assertEquals("3", backend.last("/special/brand/products/list").params.get("id"));
        RecyclerView list = subject.findViewById(R.id.fragment_base_list_recycleview);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        assertEquals("夏日养车", ((TextView) first.itemView.findViewById(R.id.item_specialsubject_head_title)).getText().toString());
    }
}
