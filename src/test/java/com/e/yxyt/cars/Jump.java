package com.e.yxyt.cars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.e.yxyt.ui.jump.JumpTools;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Opens a screen the way the app routes to it: JumpTools.jump from an Activity (the home and mine
 * tabs hand their server-driven items to it), then the started screen is built from the Intent that
 * JumpTools sent. JumpTools keeps its first context for the process (in the app, the main screen):
 * a test gets a fresh one, and the screens JumpTools opens later are started from it too.
 */
final class Jump {
    private static Activity host;

    private Jump() {
    }

    static Intent jump(int type, String params) {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        clear(JumpTools.class, "singleton");
        JumpTools.getInstance(host).jump(type, "", "", params);
        return next();
    }

    /** The next screen JumpTools started. */
    static Intent next() {
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * The app's database helpers keep the context of their first use for the process; a test that
     * uses the database gets fresh ones on its own application.
     */
    static void freshDatabase() {
        clear(com.e.yxyt.db.DataBaseHelper.class, "instance");
        clear(com.e.yxyt.db.Helper.class, "helper");
    }

    private static void clear(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName() + ", not " + screen.getName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
