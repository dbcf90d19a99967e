package com.e.yxyt.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The login gate: a user counts as logged in only with a token and not as the visitor's default
 * account; otherwise the gate opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityManagerTest {

    @After
    public void tearDown() {
        AppController.authToken = "";
    }

    @Test
    public void loginNeedsTokenAndARealAccount() {
        Application app = RuntimeEnvironment.getApplication();
        AppController.authToken = "";
        assertFalse(EntityManager.isLogin(app, 0));
        AppController.authToken = "Bearer abc";
        assertTrue(EntityManager.isLogin(app, 0));
        assertFalse(EntityManager.isLogin(app, 1));
    }

    @Test
    public void gotoLoginOpensTheLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        EntityManager.gotoLogin(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.e.yxyt.ui.login.LoginActivity", started.getComponent().getClassName());
    }
}
