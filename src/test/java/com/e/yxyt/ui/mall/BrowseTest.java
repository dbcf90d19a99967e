/*
 * Launches the main screen through the package's launcher intent and opens its Classify tab
 * against the mall/browse fixtures. The fixtures are swapped before each category tap, so one tap
 * gets an empty answer and the next gets tiles. It then follows a tile into the category screen,
 * checks where the cart icon leads, and builds the brand-topic screen straight from an intent.
 * Each backend.settle lets the backend answer what the step before it asked, so a step's
 * assertions come after the settle that follows it.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.StoreScreens;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsActivity;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.ui.mall.specialsubject.SpecialSubjectActivity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.utils.SharedUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.Backend;
import stubs.backend.BackendServer;
import stubs.host.Screen;

/**
 * The Classify tab of the main screen (tab 1): categories on the left, the chosen one's
 * tiles beside them (or the empty view), a tile opening its category (JumpTools 3006), the cart
 * icon; and a brand topic as JumpTools 3022 opens it (title, id, type 1).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Each test starts from the mall/browse fixtures; the serve calls below swap in other sets
     * partway through.
     */
    @Rule
    public final Backend backend = new Backend("mall/browse", Backend.SHIPPED);

    @Test
    public void theClassifyTabOpensACategoryAndABrandTopic() {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before MainActivity is built, so the flag is already in shared preferences when
        // the screen starts.
        SharedUtils.putBoolean(app, "is_agreed_protocol", true);
        // Clears JumpTools' cached instance so it is built afresh for this test's application.
        ReflectionHelpers.setStaticField(JumpTools.class, "singleton", null);
        // MainActivity receives the same intent the launcher would send.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().visible().get();
        backend.settle();
        // Drops the activities started during launch, so the later getNextStartedActivity sees
        // only the one the cart icon starts.
        shadowOf(app).clearNextStartedActivities();
        MallTestSupport.tap(main.findViewById(R.id.id_indicator_card));
        backend.settle();
        ListView categories = main.findViewById(R.id.good_type_name_recycleview);
        // Two categories: row 0 is tapped under the empty fixtures and row 1 under the tiled ones.
        assertEquals(2, categories.getAdapter().getCount());
        // Looked up now, while the Classify tab is showing, and tapped only after the category
        // screen has been opened.
        View cart = main.findViewById(R.id.main_container_view).findViewById(R.id.mallListCar);

        // Switched before the tap, so the request the tap sends is answered from browse-empty.
        backend.serve("mall/browse-empty", "mall/browse", Backend.SHIPPED);
        MallTestSupport.tapRow(categories, 0);
        backend.settle();
        assertTrue(main.findViewById(R.id.mall_sort_empty_tiptext_view).isShown());

        backend.serve("mall/browse-tiles", "mall/browse", Backend.SHIPPED);
        MallTestSupport.tapRow(categories, 1);
        backend.settle();
        // Row 1's category id 12 is sent as pId, and the empty text must be hidden again.
        assertEquals("12", backend.last("/category/list").params.get("pId"));
        assertFalse(main.findViewById(R.id.mall_sort_empty_tiptext_view).isShown());
        // The tile is found by its label; clickText climbs to the nearest view with a click
        // listener, or touches the label's centre if none has one.
        MallTestSupport.clickText(main.findViewById(R.id.goodServviceGrid), "洗车美容");
        ClassifyDetailsActivity screen = StoreScreens.follow(main, ClassifyDetailsActivity.class);
        backend.settle();
        BackendServer.Request asked = backend.last("/category/products/list");
        // Tile id 5 is asked for from its first page.
        assertEquals("5", asked.params.get("id"));
        assertEquals("1", asked.params.get("page"));
        ListView goods = screen.findViewById(R.id.mallList);
        assertEquals(2, goods.getAdapter().getCount());
        assertTrue(Screen.texts(screen).contains("汽车美容"));
        assertFalse(Screen.texts(screen).contains("亲，该类型暂时没有商品哦！"));

        MallTestSupport.tap(cart);
        // The cart icon, found while on the Classify tab, starts the cart screen from
        // MainActivity.
        assertEquals(MallShoppingCarActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Intent topic = new Intent(app, SpecialSubjectActivity.class)
                .putExtra("title", "品牌专题").putExtra("id", 3).putExtra("type", 1);
        // Built directly with the extras that JumpTools 3022 supplies, so no jump is needed.
        SpecialSubjectActivity subject = Robolectric.buildActivity(SpecialSubjectActivity.class, topic).setup().get();
        backend.settle();
        // The id extra 3 goes out as the brand list's id.
        assertEquals("3", backend.last("/special/brand/products/list").params.get("id"));
        RecyclerView list = subject.findViewById(R.id.fragment_base_list_recycleview);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // Position 0 is bound by hand to get its row view without depending on which rows the list
        // has laid out.
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        assertEquals("夏日养车", ((TextView) first.itemView.findViewById(R.id.item_specialsubject_head_title)).getText().toString());
    }
}
