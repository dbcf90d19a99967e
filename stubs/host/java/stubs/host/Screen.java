/*
 * What a screen shows, read from its views the way a person reads the screen: the texts of the visible views that
 * lie on the display, and the view that shows a given text (to tap it). Used by the host start (StartApp) and by
 * tests.
 */
package stubs.host;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class Screen {
    private Screen() {
    }

    /** The texts shown in the activity's window, top to bottom as the view tree holds them. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The visible view on the display showing exactly this text (a TextView), or null. */
    public static View withText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), null, found);
        for (View v : found) {
            if (text.equals(((TextView) v).getText().toString())) return v;
        }
        return null;
    }

    private static void collect(View view, List<String> texts, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) return;
        Rect r = new Rect();
        if (!view.getGlobalVisibleRect(r)) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                if (texts != null) texts.add(text.toString().replace('\n', ' '));
                if (views != null) views.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, views);
        }
    }
}
