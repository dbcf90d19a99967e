/*
 * Builds a bottom sheet from a ListSheetBuilder, which collects texts, colours, sizes and a
 * listener. create() turns them into a vertical LinearLayout holding a rounded white block with
 * the list and, when set, a separate rounded cancel block. That layout becomes the content of a
 * full-width window pinned to the bottom. The title, item rows and cancel button are TextViews
 * made through UIAlertDialog.TextLine, and the dividers come from UIAlertDialog.line. Every click
 * in the sheet dismisses it, but only item clicks reach the OnItemClickListener, with the item's
 * index in the added list.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet at the bottom of the screen: an optional title, a list of items and a cancel button
 * below them. Picking an item closes the sheet and reports its position.
 */
public class UIActionSheetDialog extends Dialog {

    /**
     * Called after the sheet has already been dismissed; position is the index in the list given
     * to addItems, not counting the title or dividers.
     */
    public interface OnItemClickListener {
        void onClick(UIActionSheetDialog dialog, View itemView, int position);
    }

    /**
     * Private, so sheets are made only through ListSheetBuilder.create().
     */
    private UIActionSheetDialog(Context context) {
        super(context, R.style.dialog);
    }

    /** Dims what lies behind the sheet: 0 none, 1 black. */
    public UIActionSheetDialog setDimAmount(float amount) {
        // getWindow() can be null, and then the call changes nothing; an amount of 0 or less
        // clears FLAG_DIM_BEHIND before the amount itself is stored.
        Window window = getWindow();
        if (window != null) {
            if (amount > 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            window.setDimAmount(amount);
        }
        return this;
    }

    public static class ListSheetBuilder {
        private final Context context;
        private final List<CharSequence> items = new ArrayList<>();
        /**
         * A single TextLine shared by every item row: create() swaps its text for each item, so
         * all rows get the same colour and size.
         */
        private final UIAlertDialog.TextLine itemStyle = new UIAlertDialog.TextLine();
        private final UIAlertDialog.TextLine title = new UIAlertDialog.TextLine();
        private final UIAlertDialog.TextLine cancel = new UIAlertDialog.TextLine();
        /**
         * Zero by default, and a value under 48dp is overruled by the floor applied in create().
         */
        private int itemsMinHeight;
        /**
         * Zero by default, so the cancel block then sits directly under the list block.
         */
        private int cancelMarginTop;
        private OnItemClickListener listener;

        public ListSheetBuilder(Context context) {
            this.context = context;
            // Default sizes: items and cancel at 16sp and the title at 13sp; the TextLine default
            // of 14sp is not used here.
            itemStyle.sizeSp = 16;
            cancel.sizeSp = 16;
            title.sizeSp = 13;
        }

        public ListSheetBuilder addItems(List<CharSequence> list) {
            items.addAll(list);
            return this;
        }

        public ListSheetBuilder setItemsTextColorResource(int colorRes) {
            itemStyle.colorRes = colorRes;
            return this;
        }

        public ListSheetBuilder setTitle(CharSequence text) {
            title.text = text;
            return this;
        }

        public ListSheetBuilder setCancel(CharSequence text) {
            cancel.text = text;
            return this;
        }

        /** Least height of an item row, in px. */
        public ListSheetBuilder setItemsMinHeight(int px) {
            itemsMinHeight = px;
            return this;
        }

        /** Gap above the cancel button, in px. */
        public ListSheetBuilder setCancelMarginTop(int px) {
            cancelMarginTop = px;
            return this;
        }

        public ListSheetBuilder setCancelTextColorResource(int colorRes) {
            cancel.colorRes = colorRes;
            return this;
        }

        public ListSheetBuilder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog and new views from the builder's current state. The cancel
         * row appears only when cancel text was set, because its text starts as null.
         */
        public UIActionSheetDialog create() {
            final UIActionSheetDialog dialog = new UIActionSheetDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            // 12dp padding truncated to whole pixels; for example, density 2.5 gives 30px. It is
            // used for the sheet's sides and bottom and on all four sides of the title.
            int pad = (int) (12 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, 0, pad, pad);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackground(rounded(density));
            // An empty or null title adds neither the title view nor the divider under it.
            if (!TextUtils.isEmpty(title.text)) {
                TextView titleView = title.make(context, Gravity.CENTER);
                titleView.setPadding(pad, pad, pad, pad);
                list.addView(titleView);
                list.addView(UIAlertDialog.line(context, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            for (int i = 0; i < items.size(); i++) {
                // Dividers go only between items, so three items get two dividers and a single
                // item gets none.
                if (i > 0) {
                    list.addView(UIAlertDialog.line(context, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                // make() reads text at the moment it is called, so the text is set just before
                // each row is built; it is left holding the last item afterwards.
                itemStyle.text = items.get(i);
                TextView item = itemStyle.make(context, Gravity.CENTER);
                // Rows are at least 48dp tall. With density 2 and setItemsMinHeight(80), max(80,
                // 96) gives 96px.
                item.setMinHeight(Math.max(itemsMinHeight, (int) (48 * density)));
                // The loop index is copied into a final local so the anonymous listener can
                // capture each row's own value.
                final int position = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet closes before the listener runs, so a missing listener still
                        // closes it.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onClick(dialog, v, position);
                        }
                    }
                });
                list.addView(item);
            }
            root.addView(list);
            if (!TextUtils.isEmpty(cancel.text)) {
                TextView cancelView = cancel.make(context, Gravity.CENTER);
                cancelView.setMinHeight((int) (48 * density));
                cancelView.setBackground(rounded(density));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The top margin goes into the cancel view's own LinearLayout params, which sit
                // inside root and outside the rounded list block.
                lp.topMargin = cancelMarginTop;
                cancelView.setLayoutParams(lp);
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                root.addView(cancelView);
            }
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // setContentView comes first, then the window is pinned to the bottom and
                // stretched to full width, with the height wrapping the content.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * Each call returns a new drawable, so the list and cancel blocks do not share one
         * background instance.
         */
        private static GradientDrawable rounded(float density) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFFFFFF);
            bg.setCornerRadius(10 * density);
            return bg;
        }
    }
}
