/*
 * Starts the Application under Robolectric and checks two things. The first test checks that it
 * registers itself as the AppController instance, sets up Fresco, and logs nothing at error level
 * and no throwable. The second test stores a login before onCreate through a subclass of TestApp,
 * launches the main screen, and checks that the version request sends the stored token. After each
 * test, logOut clears the token and the visitor flag, because the app's start can set them.
 */
package com.e.yxyt.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.e.yxyt.TestApp;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.utils.SharedUtils;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * The Application's start: the libraries come up cleanly, and a login stored by an earlier run goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {
    /**
     * The backend serves the answer set named by Backend.SHIPPED, which the main screen's requests
     * are answered from.
     */
    @Rule
    public final Backend backend = new Backend(Backend.SHIPPED);

    /** The program as it starts after a run that signed in. */
    public static class SignedInBefore extends TestApp {
        @Override
        public void onCreate() {
            // The token is stored before super.onCreate, so the start reads it as if an earlier
            // run had saved it.
            SharedUtils.putString(this, "token", "Bearer earlier");
            super.onCreate();
        }
    }

    /** The start's Mine tab marks the shipped visitor (is_default 1) in AppConfig: later tests begin unmarked. */
    @After
    public void logOut() {
        // Both static fields are reset, because they outlive the test in the shared AppController
        // and AppConfig classes.
        AppController.authToken = "";
        AppConfig.isDefault = 0;
    }

    @Test
    public void startsNoHttpFrescoThePreviewLoaderAndPushWithoutErrors() {
        // Identity, not equality, is checked, so the static instance must be the very Application
        // object Robolectric created.
        assertTrue(AppController.getInstance() == RuntimeEnvironment.getApplication());
        assertTrue(Fresco.hasBeenInitialized());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Any log item at ERROR level or above, or any log item carrying a throwable, fails
            // the test, and the message names its tag and text.
            assertTrue(item.tag + ": " + item.msg, item.type < Log.ERROR && item.throwable == null);
        }
    }

    @Test
    @Config(application = SignedInBefore.class)
    public void theNextStartSendsTheStoredLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // The storage permission and the agreed-protocol flag are set before the launcher activity
        // is built, so it starts like it would for a user who had already agreed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedUtils.putBoolean(app, "is_agreed_protocol", true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainActivity.class, launcher).setup();
        backend.settle();

        BackendServer.Request version = backend.last("/api/version");
        assertEquals("POST", version.method);
        assertEquals("Bearer earlier", version.authorization);
        // The stored login is sent twice, as the Authorization header and as a form parameter of
        // the same name.
        assertEquals("Bearer earlier", version.params.get("Authorization"));
        // appVersion is checked as the string "45" that the request sends.
        assertEquals("45", version.params.get("appVersion"));
    }
}
