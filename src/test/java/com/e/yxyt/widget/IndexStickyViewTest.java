/*
 * Gives an IndexStickyView a content adapter of unsorted brand names and a header adapter for the
 * hot section. The view is then laid out tall enough that every row exists, and the row texts are
 * read in order. Index rows are bound as "[name]" and content rows as the brand name, so both
 * kinds can be told apart in one string list. A click on a content row checks the position the
 * listener receives.
 */
package com.e.yxyt.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e.yxyt.widget.indexlist.IndexStickyView;
import com.e.yxyt.widget.indexlist.adapter.IndexHeaderFooterAdapter;
import com.e.yxyt.widget.indexlist.adapter.IndexStickyViewAdapter;
import com.e.yxyt.widget.indexlist.entity.BaseEntity;
import com.e.yxyt.widget.indexlist.listener.OnItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The brand list: brands under the first letter of their name's pinyin, the hot section first,
 * anything that does not start with a letter under "#" at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexStickyViewTest {

    /**
     * Only getIndexField is supplied; the grouping letter is worked out by the view from this raw
     * name.
     */
    static class Brand implements BaseEntity {
        final String name;

        Brand(String name) {
            this.name = name;
        }

        @Override
        public String getIndexField() {
            return name;
        }
    }

    /**
     * The platform layout simple_list_item_1 has a TextView as its root, which is why itemView can
     * be cast to TextView here and in the loop that reads the rows.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        void show(String text) {
            ((TextView) itemView).setText(text);
        }
    }

    @Test
    public void brandsAreGroupedByLetterUnderTheHotSection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndexStickyView view = new IndexStickyView(activity);
        activity.setContentView(view);
        // The names are given out of order and mix a Latin name, Chinese names and one starting
        // with a digit, so the sorting and the "#" group are both exercised.
        IndexStickyViewAdapter<Brand> adapter = new IndexStickyViewAdapter<Brand>(Arrays.asList(
                new Brand("北汽"), new Brand("Audi"), new Brand("7座车"), new Brand("奥迪"), new Brand("宝马"))) {
            @Override
            public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
                return new Holder(parent);
            }

            @Override
            public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
                return new Holder(parent);
            }

            @Override
            public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName) {
                ((Holder) holder).show("[" + indexName + "]");
            }

            @Override
            public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, Brand itemData) {
                ((Holder) holder).show(itemData.name);
            }
        };
        view.setAdapter(adapter);
        // The header's title "热门品牌" becomes its index row, while its index "热" is what getIndexes
        // lists.
        view.addIndexHeaderAdapter(new IndexHeaderFooterAdapter<Brand>("热", "热门品牌", Arrays.asList(new Brand("大众"))) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return new Holder(parent);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Brand itemData) {
                ((Holder) holder).show("hot " + itemData.name);
            }
        });
        final List<String> clicked = new ArrayList<>();
        adapter.setOnItemClickListener(new OnItemClickListener<Brand>() {
            @Override
            public void onItemClick(View v, int position, Brand brand) {
                clicked.add(position + " " + brand.name);
            }
        });
        RecyclerView list = view.getRecyclerView();
        // A 1080×3000 layout is large enough for all ten rows to be attached at once, so
        // getChildCount covers the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        // Audi and 奥迪 fall under A, and 北汽 and 宝马 under B. Within A, Audi comes before 奥迪. 7座车,
        // which starts with a digit, sits under "#" after every letter.
        assertEquals(Arrays.asList("[热门品牌]", "hot 大众", "[A]", "Audi", "奥迪", "[B]", "北汽", "宝马", "[#]", "7座车"), rows);
        // There is one index per group, with the header's index first and "#" last.
        assertEquals(Arrays.asList("热", "A", "B", "#"), adapter.getIndexes());
        // Child 4 is 奥迪, but the listener receives position 3, so the reported position is not the
        // row's index in the list.
        list.getChildAt(4).performClick();
        assertEquals(Arrays.asList("3 奥迪"), clicked);
    }
}
