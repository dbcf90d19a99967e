package com.e.yxyt.share;

import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatformActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.BackendServer;
import stubs.host.Screen;

/**
 * A store page records its share with the backend and offers WeChat and QQ in its share board;
 * neither app is on this host, so WeChat answers "not installed" and QQ a failed share. A
 * mini-program jump (JumpTools -2) without WeChat only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Rule
    public final Backend backend = new Backend("stores/platform", "share");

    @After
    public void logOut() {
        AppController.authToken = "";
    }

    @Test
    public void aStoreIsSharedToWeChatAndQQ() {
        AppController.authToken = "Bearer share";
        StoreDetailsPlatformActivity store = follow(jump(51, "{\"shop_id\":3}"), StoreDetailsPlatformActivity.class);
        backend.settle();
        BackendServer.Request record = backend.last("/share/config/actions/create");
        assertEquals("{\"shop_id\":3}", record.params.get("params$$"));
        assertEquals("Bearer share", record.authorization);

        assertEquals("未安装微信！", pick(store, "微信好友"));
        assertEquals("分享失败！", pick(store, "QQ好友"));
    }

    @Test
    public void aMiniProgramNeedsWeChat() {
        Activity host = jump(-2, "{\"userName\":\"gh_1\",\"path\":\"pages/card?token=\",\"miniprogramType\":0}");
        assertEquals("未安装微信！", toast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** Opens the store's share board, taps a target in it and returns the toast that answers. */
    private static String pick(Activity store, String target) {
        store.findViewById(R.id.storeDelShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View item = Screen.withText(store, target);
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return toast();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastText)).getText().toString();
    }
}
