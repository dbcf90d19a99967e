/*
 * Builds an AmountView in a bare activity and finds its plus and minus buttons by their full-width
 * sign text. A listener records every change it reports as a sign, an optional "limit" mark and
 * the amount. Pressing each button twice drives the amount against both of its bounds.
 */
package com.e.yxyt.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The quantity chooser of the goods sheet: the amount stays between the least amount and the
 * stock, and a press at a limit is reported as such.
 */
@RunWith(RobolectricTestRunner.class)
public class AmountViewTest {

    /**
     * Only the direct children of the group are searched, so the sign buttons must sit right under
     * AmountView. A missing text fails with that text as the message.
     */
    private static View withText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void amountStaysWithinStock() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AmountView amountView = new AmountView(activity);
        final List<String> changes = new ArrayList<>();
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(boolean isIncrease, boolean isOverLimit, int amount) {
                changes.add((isIncrease ? "+" : "-") + (isOverLimit ? "limit " : "") + amount);
            }
        });
        // With these values the amount starts at 1 and may only move between 1 and 2, as the
        // recorded changes below show.
        amountView.setAmountNum(1, 2, 1);
        View plus = withText(amountView, "＋");
        View minus = withText(amountView, "－");
        plus.performClick();
        plus.performClick();
        minus.performClick();
        minus.performClick();
        // Here is the trace. Plus goes 1→2, then plus at 2 is refused and reported as "+limit 2".
        // Minus goes 2→1, then minus at 1 is refused as "-limit 1". The final amount is therefore
        // 1.
        assertEquals("[+2, +limit 2, -1, -limit 1]", changes.toString());
        assertEquals(1, amountView.getAmount());
    }
}
