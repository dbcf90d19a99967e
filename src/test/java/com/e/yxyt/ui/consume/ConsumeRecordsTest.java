/*
 * Opens the consumption records with jump 12 and checks the status each tab sends: 0 for the tab
 * shown first and 2 after homePaidLogLay is tapped. A record row then opens its detail, where each
 * label is followed on screen by its value. In two tests, serve() with no folder leaves the next
 * requests unanswered. After that, a pull-down refresh must clear the list, and a failed load-more
 * must ask for the same page again.
 */
package com.e.yxyt.ui.consume;

import static org.junit.Assert.assertEquals;
import static com.e.yxyt.ui.StoreScreens.assertStateOnItsBadge;
import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.pull;
import static com.e.yxyt.ui.StoreScreens.tap;
import static com.e.yxyt.ui.StoreScreens.text;

import android.view.View;
import android.widget.ListView;

import java.util.List;

import com.e.yxyt.R;
import com.e.yxyt.ui.consume.log.ConsumeLogActivity;
import com.e.yxyt.ui.consume.log.details.ConsumeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;
import stubs.host.Screen;

/**
 * The consumption records (JumpTools 12) list what was bought, by state tab; a record opens
 * its detail, which shows the state and, with no discount, the validity of the cards bought, each
 * value after its label.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumeRecordsTest {

    @Rule
    public final Backend backend = new Backend("stores/consume");

    @Test
    public void aRecordOpensItsDetail() {
        ConsumeLogActivity log = follow(jump(12, ""), ConsumeLogActivity.class);
        backend.settle();
        // The tab shown first asks with status 0.
        assertEquals("0", backend.last("/user/consume/list").params.get("status"));
        ListView list = log.findViewById(R.id.refreshList);
        assertEquals(1, list.getAdapter().getCount());
        tap(list, 0);
        // The badge check runs after the tap has laid the row out.
        assertStateOnItsBadge(list.getChildAt(0));

        ConsumeDetailsActivity details = follow(log, ConsumeDetailsActivity.class);
        backend.settle();
        assertEquals("31", backend.last("/user/consume/detail").params.get("consume_order_id"));
        assertEquals("C31", text(details, R.id.consemeDetailsNameNum));
        assertEquals("已付款", text(details, R.id.consemeDetailsSoPrice));
        assertEquals("有效期", text(details, R.id.consemeDetailsSucTime));
        List<String> shown = Screen.texts(details);
        // Screen.texts lists the detail's texts in order, so the date must come right after its
        // label.
        assertEquals(shown.indexOf("有效期") + 1, shown.indexOf("2024-12-31"));

        tap(log.findViewById(R.id.homePaidLogLay));
        backend.settle();
        assertEquals("2", backend.last("/user/consume/list").params.get("status"));
    }

    @Test
    public void aFailedRefreshLeavesNoRecordToTap() {
        ConsumeLogActivity log = follow(jump(12, ""), ConsumeLogActivity.class);
        backend.settle();
        ListView list = log.findViewById(R.id.refreshList);
        // One record is on screen before the refresh fails.
        assertEquals(1, list.getChildCount());
        // Calling serve() with no folder means the requests that follow get no canned reply.
        backend.serve();
        // A 400 px drag downward starts the refresh.
        pull(list, 400);
        backend.settle();
        // The failed refresh leaves no rows behind.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() {
        ConsumeLogActivity log = follow(jump(12, ""), ConsumeLogActivity.class);
        backend.settle();
        tap(log.findViewById(R.id.homePaidLogLay));
        backend.settle();
        View records = log.findViewById(R.id.framePager);
        backend.serve();
        // A 400 px drag upward asks for the next page, which fails.
        pull(records, -400);
        backend.settle();
        // The replies come back before the second load-more.
        backend.serve("stores/consume");
        pull(records, -400);
        backend.settle();
        assertEquals("2", backend.last("/user/consume/list").params.get("status"));
        // Page 2 again, not 3: the page that failed is not skipped.
        assertEquals("2", backend.last("/user/consume/list").params.get("page"));
    }
}
