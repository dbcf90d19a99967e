package com.e.yxyt.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.jump.JumpTools;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/**
 * What the wallet tests do on screens: open one as the host does and let its requests be answered,
 * read what it shows, tap rows, and see what it opened.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * A logged-in user (the token the app sends as Authorization) on a fresh start: JumpTools keeps
     * the first screen it is given for good, which a new test must not inherit from the last one.
     */
    public static void login() {
        AppController.authToken = "Bearer wallet";
        try {
            Field singleton = JumpTools.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent, Backend backend) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        backend.settle();
        return activity;
    }

    /**
     * Opens a screen the way the app reaches it: JumpTools routes the jump code (with its params)
     * from a host screen, and the screen it starts is opened.
     */
    public static <T extends Activity> T jump(int code, String params, Class<T> expected, Backend backend) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpTools.getInstance(host).jump(code, "", "", params);
        return follow(host, expected, backend);
    }

    /** Opens the screen the given one started last, as the host would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected, Backend backend) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to open, got " + next);
        }
        return open(expected, next, backend);
    }

    /**
     * Taps a view, as a user can: one that is shown, has a size and lies inside its window (or its
     * row), or the test fails. ButterKnife's click listeners ignore a tap until the main looper has
     * run since the last one (a static flag, which a test ending early would leave off), so it is
     * set again.
     */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        if (!shown(view) || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("a user can't tap "
                    + (view.getId() == View.NO_ID ? view : view.getResources().getResourceEntryName(view.getId()))
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                    + ": " + view.getWidth() + "x" + view.getHeight());
        }
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** {@link View#isShown()}, which also holds for a row that an adapter made outside a window. */
    private static boolean shown(View view) {
        for (View v = view; v.getVisibility() == View.VISIBLE; v = (View) v.getParent()) {
            if (!(v.getParent() instanceof View)) {
                return true;
            }
        }
        return false;
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to row {@code position}, as a user would, and returns the row. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("row " + position + " of the list is not shown");
        }
        return row.itemView;
    }

    /** Row {@code position} of a list view, as its adapter makes it, laid out at the list's width. */
    public static View row(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        row.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        return row;
    }

    /** Taps row {@code position} of a list view (its header rows counted). */
    public static void tap(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
