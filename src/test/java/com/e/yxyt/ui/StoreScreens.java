package com.e.yxyt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.e.yxyt.ui.jump.JumpTools;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Steps shared by the store tests: open a page through its JumpTools code from a screen of the
 * app, tap what shows, follow the screen a tap started, find a row by its text, read a text.
 */
public final class StoreScreens {

    private StoreScreens() {
    }

    /** Runs a JumpTools code the way a home or list item does; returns the screen it ran from. */
    public static Activity jump(int code, String params) {
        ReflectionHelpers.setStaticField(JumpTools.class, "singleton", null);
        Activity host = Robolectric.setupActivity(Activity.class);
        JumpTools.getInstance(host).jump(code, "", "", params);
        return host;
    }

    /** Starts the screen that the given screen started last, which must be of the given type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Taps a view as a finger does: once the window is laid out (and scrolled to the view, as a
     * finger would), the view must show with a size.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        shown(view).performClick();
    }

    /** Taps row {@code position} of a list, which must show with a size as a tapped view. */
    public static void tap(AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = shown(list.getChildAt(position - list.getFirstVisiblePosition()));
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /**
     * Drags a finger from the middle of the view by {@code dy} px (down when positive), as a user
     * pulls a list down to refresh it or up to load more, then waits a second as the user does.
     */
    public static void pull(View view, int dy) {
        shadowOf(Looper.getMainLooper()).idle();
        shown(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View shown(View view) {
        if (view != null) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("not on screen, can't be tapped: " + (view == null ? "no such row"
                    : view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId())
                    : view instanceof TextView ? ((TextView) view).getText() : view));
        }
        return view;
    }

    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A record row's state word (autoOnceDraweeBkgText) stands on its badge (autoOnceDraweeBkg), as the adapters write it white. */
    public static void assertStateOnItsBadge(View row) {
        Rect badge = new Rect(), state = new Rect();
        row.findViewById(com.e.yxyt.R.id.autoOnceDraweeBkg).getGlobalVisibleRect(badge);
        row.findViewById(com.e.yxyt.R.id.autoOnceDraweeBkgText).getGlobalVisibleRect(state);
        assertTrue("the state word stands on its badge", badge.contains(state.centerX(), state.centerY()));
    }
}
