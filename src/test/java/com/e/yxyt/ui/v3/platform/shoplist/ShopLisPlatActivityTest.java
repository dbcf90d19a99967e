/*
 * Opens the store list screen as a signed-in user and lets the stub backend answer from its
 * shipped fixtures. It then checks the texts on screen and the two requests the screen sent: the
 * paged shop list as a POST, and the filter conditions, each with the T1 authorization.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.e.yxyt.cars.SignedIn;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;
import stubs.backend.BackendServer;
import stubs.host.Screen;

/**
 * The store list screen (JumpTools 53) asks the backend for the filter conditions and the first page of shops
 * through net.CallServer and shows what it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopLisPlatActivityTest {
    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend(Backend.SHIPPED);

    @Test
    public void showsTheShopsAndFiltersTheBackendServes() {
        // setup runs the create, start and resume steps and visible attaches the window, so the
        // screen's requests are queued before settle answers them.
        ShopLisPlatActivity screen = Robolectric.buildActivity(ShopLisPlatActivity.class).setup().visible().get();
        backend.settle();

        assertTrue(Screen.texts(screen).containsAll(Arrays.asList(
                "门店", "全部城市", "全部服务", "距离最近", "宜行洗车中心", "朝阳区建国路 1 号", "1.2km", "宜行养护工坊")));
        BackendServer.Request list = backend.last("/backendUser/platform/shop/list");
        assertEquals("POST", list.method);
        assertEquals("T1", list.authorization);
        assertEquals("1", list.params.get("page"));
        assertEquals("10", list.params.get("per_page"));
        // The first page asks for 10 shops with city_id 0, while the filter on screen reads 全部城市.
        assertEquals("0", list.params.get("city_id"));
        assertEquals("T1", backend.last("/platform/shop/condition/list").authorization);
    }
}
