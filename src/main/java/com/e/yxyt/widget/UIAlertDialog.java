/*
 * Builds a centred alert through DividerIOSBuilder. The builder stores a TextLine for each of the
 * title, message and two buttons, plus the button listeners and the cancel flags. create() stacks
 * whichever texts are non-empty into a rounded white LinearLayout, adds a horizontal divider, then
 * adds a row holding up to two equally wide buttons. line() and TextLine are package-private
 * helpers that UIActionSheetDialog also uses to build its views.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;

/**
 * iOS-style alert: title, message and one or two buttons side by side under a thin line.
 */
public class UIAlertDialog extends Dialog {

    /**
     * Private, so alerts are made only through DividerIOSBuilder.create().
     */
    private UIAlertDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * Builds the alert; a button is shown only when its text is set. Each button closes the dialog
     * and then calls its listener with {@link DialogInterface#BUTTON_NEGATIVE} or
     * {@link DialogInterface#BUTTON_POSITIVE}.
     */
    public static class DividerIOSBuilder {
        private final Context context;
        /**
         * Each TextLine starts with null text, colour resource 0 (the theme's text colour) and
         * 14sp, until a setter changes it.
         */
        private final TextLine title = new TextLine();
        private final TextLine message = new TextLine();
        private final TextLine negative = new TextLine();
        private final TextLine positive = new TextLine();
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;
        /**
         * Both start true, so by default the back key and a touch outside the alert dismiss it.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public DividerIOSBuilder(Context context) {
            this.context = context;
        }

        public DividerIOSBuilder setTitle(CharSequence text) {
            title.text = text;
            return this;
        }

        public DividerIOSBuilder setTitleTextColorResource(int colorRes) {
            title.colorRes = colorRes;
            return this;
        }

        public DividerIOSBuilder setTitleTextSize(float sp) {
            title.sizeSp = sp;
            return this;
        }

        public DividerIOSBuilder setMessage(CharSequence text) {
            message.text = text;
            return this;
        }

        public DividerIOSBuilder setMessageTextColorResource(int colorRes) {
            message.colorRes = colorRes;
            return this;
        }

        public DividerIOSBuilder setMessageTextSize(float sp) {
            message.sizeSp = sp;
            return this;
        }

        public DividerIOSBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negative.text = text;
            negativeListener = listener;
            return this;
        }

        public DividerIOSBuilder setNegativeButtonTextColorResource(int colorRes) {
            negative.colorRes = colorRes;
            return this;
        }

        public DividerIOSBuilder setNegativeButtonTextSize(float sp) {
            negative.sizeSp = sp;
            return this;
        }

        public DividerIOSBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positive.text = text;
            positiveListener = listener;
            return this;
        }

        public DividerIOSBuilder setPositiveButtonTextColorResource(int colorRes) {
            positive.colorRes = colorRes;
            return this;
        }

        public DividerIOSBuilder setPositiveButtonTextSize(float sp) {
            positive.sizeSp = sp;
            return this;
        }

        public DividerIOSBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DividerIOSBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Each call builds a new dialog. Views appear in a fixed order: title, message, divider,
         * then the button row.
         */
        public UIAlertDialog create() {
            final UIAlertDialog dialog = new UIAlertDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            // 16dp truncated to pixels; with density 2, pad is 32.
            int pad = (int) (16 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFFFFFF);
            bg.setCornerRadius(10 * density);
            root.setBackground(bg);
            // With density 2 the alert is at least 540px wide; the window layout is left to the
            // theme.
            root.setMinimumWidth((int) (270 * density));
            if (!TextUtils.isEmpty(title.text)) {
                TextView view = title.make(context, Gravity.CENTER);
                // The bottom padding is halved when message.text is non-null (32 becomes 16 at
                // density 2). Together with the zero top padding given to the message below, this
                // leaves a gap of pad/2 between the title and the message.
                view.setPadding(pad, pad, pad, message.text == null ? pad : pad / 2);
                root.addView(view);
            }
            if (!TextUtils.isEmpty(message.text)) {
                TextView view = message.make(context, Gravity.CENTER);
                // Without a title the message takes the full top padding, so the gap above the
                // text stays pad either way.
                view.setPadding(pad, TextUtils.isEmpty(title.text) ? pad : 0, pad, pad);
                root.addView(view);
            }
            // This divider is added every time, even when neither button has text.
            root.addView(line(context, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (!TextUtils.isEmpty(negative.text)) {
                buttons.addView(button(dialog, negative, negativeListener, DialogInterface.BUTTON_NEGATIVE, density));
            }
            // The vertical divider goes in only when both buttons are present, so a single button
            // fills the row.
            if (!TextUtils.isEmpty(negative.text) && !TextUtils.isEmpty(positive.text)) {
                buttons.addView(line(context, 1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (!TextUtils.isEmpty(positive.text)) {
                buttons.addView(button(dialog, positive, positiveListener, DialogInterface.BUTTON_POSITIVE, density));
            }
            root.addView(buttons);
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }

        /**
         * Width 0 with weight 1 makes every button share the row equally. The dialog is dismissed
         * before the listener gets which, and a null listener only dismisses.
         */
        private View button(final UIAlertDialog dialog, TextLine line, final DialogInterface.OnClickListener listener,
                            final int which, float density) {
            TextView view = line.make(context, Gravity.CENTER);
            // Buttons are at least 44dp tall; at density 3 that is 132px.
            view.setMinHeight((int) (44 * density));
            view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            return view;
        }
    }

    /** Thin grey divider. */
    static View line(Context context, int width, int height) {
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        line.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return line;
    }

    /** Text, colour and size of one text line of a dialog. */
    static class TextLine {
        CharSequence text;
        int colorRes;
        float sizeSp = 14;

        /**
         * Builds a new TextView each call from the current text, gravity, size in sp and, when
         * set, colour; changing the TextLine afterwards does not touch views already made.
         */
        TextView make(Context context, int gravity) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(gravity);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            if (colorRes != 0) {
                view.setTextColor(ContextCompat.getColor(context, colorRes));
            }
            return view;
        }
    }
}
