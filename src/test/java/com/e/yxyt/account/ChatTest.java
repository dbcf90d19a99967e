/*
 * Checks that one jump code leads to the login screen or to the chat depending only on the static
 * AppController.authToken. jump() is called once with the empty token and once with a bearer
 * token. tearDown empties the token again because it is static and would otherwise carry into
 * later tests.
 */
package com.e.yxyt.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.login.LoginActivity;
import com.kf5.sdk.im.ui.KF5ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The online consultation item (JumpTools 90027, from the Mine tools and home) opens the
 * customer-service chat for a signed-in user and the login screen otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @After
    public void tearDown() {
        AppController.authToken = "";
    }

    private String jump() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Field singleton = JumpTools.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // Clearing the cached singleton makes getInstance(host) build an instance on this fresh
        // host. Otherwise it could return one cached with an earlier call's host, and this host's
        // shadow would record no started activity.
        singleton.set(null, null);
        JumpTools.getInstance(host).jump(90027, "", "", "{}");
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void consultationOpensTheChatOnlyWhenSignedIn() throws Exception {
        assertEquals(LoginActivity.class.getName(), jump());
        AppController.authToken = "Bearer t1";
        assertEquals(KF5ChatActivity.class.getName(), jump());
    }
}
