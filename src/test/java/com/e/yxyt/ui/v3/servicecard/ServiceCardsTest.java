/*
 * Opens the service card list by jump with empty params against the stores/cards fixtures. It
 * follows the first card to the stores where that card is used, and the history button to the
 * cards that are used up or expired, checking texts and the intent extra along the way.
 */
package com.e.yxyt.ui.v3.servicecard;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static com.e.yxyt.ui.StoreScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.StoreScreens;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;
import com.e.yxyt.ui.v3.servicecard.history.ServiceCardHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * My service cards (JumpTools 58) show how many are left and until when; a card opens the
 * stores where it is used, and "已失效" lists the cards used up or expired.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCardsTest {

    @Rule
    public final Backend backend = new Backend("stores/cards");

    @Test
    public void myCardsAndTheirHistory() {
        ServiceCradV3Activity cards = follow(jump(58, ""), ServiceCradV3Activity.class);
        backend.settle();
        ListView list = cards.findViewById(R.id.cleanList);
        assertNotNull(StoreScreens.withText(list, "剩余3张"));
        tap(list, 0);
        UseServiceCardActivity stores = follow(cards, UseServiceCardActivity.class);
        // The first card's service_id 5 travels as an int extra; the 0 here is only the default
        // for when the extra is missing.
        assertEquals(5, stores.getIntent().getIntExtra("service_id", 0));

        tap(cards.findViewById(R.id.titleGiveLog));
        ServiceCardHistoryActivity history = follow(cards, ServiceCardHistoryActivity.class);
        // The history list loads on its own, so it needs another settle before it is searched.
        backend.settle();
        assertNotNull(StoreScreens.withText(history.findViewById(R.id.cleanList), "过期1张"));
    }
}
