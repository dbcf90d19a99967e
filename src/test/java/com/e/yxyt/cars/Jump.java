package com.e.yxyt.cars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.e.yxyt.ui.jump.JumpTools;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Opens a screen the way the app routes to it: JumpTools.jump from an Activity (the home and mine
 * tabs hand their server-driven items to it), then the started screen is built from the Intent that
 * JumpTools sent. JumpTools is built once for the process and follows the context it is given: a
 * test gets a fresh one from its own host. Screens open on a phone's screen (360x640 dp, 720x1280
 * px) and are tapped only where a user sees them.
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
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view as a user does: it must be shown, with a size, inside its window. */
    static void tap(View view) {
        shown(view).performClick();
    }

    /**
     * Swipes the pager on to its next page, as a user does on a pager that is shown; the screen is not drawn here,
     * so the pager lands on the page at once instead of gliding there.
     */
    static void swipe(ViewPager pager) {
        shown(pager);
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row {@code position} of the list where its screen lays it out. */
    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(shown(row(list, position)), position, list.getItemIdAtPosition(position));
    }

    /** Row {@code position} of the list as its screen lays it out (none if the list has no room). */
    static View row(AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) throw new AssertionError("row " + position + " of " + name(list) + " is not on screen");
        return row;
    }

    private static View shown(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("a user can't see " + name(view) + " (" + view.getWidth() + "x" + view.getHeight() + (view.isShown() ? ")" : ", not shown)"));
        }
        return view;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        return view instanceof TextView ? id + " '" + ((TextView) view).getText() + "'" : id;
    }
}
