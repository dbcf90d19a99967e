package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity chooser: a minus button, the amount and a plus button. The amount stays between the
 * least amount and the stock given by {@link #setAmountNum}.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    public interface OnAmountChangeListener {
        /**
         * @param isIncrease  whether plus (else minus) was pressed
         * @param isOverLimit whether the press hit the stock or the least amount, so the amount
         *                    did not change
         */
        void onAmountChange(boolean isIncrease, boolean isOverLimit, int amount);
    }

    private final TextView btnDecrease;
    private final TextView btnIncrease;
    private final TextView tvAmount;
    private int amount = 1;
    private int minAmount = 1;
    private int storage = Integer.MAX_VALUE;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        this(context, attrs, HORIZONTAL);
    }

    /** Lays the buttons out in this orientation; vertically the plus button comes first. */
    protected AmountView(Context context, AttributeSet attrs, int orientation) {
        super(context, attrs);
        setOrientation(orientation);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        btnDecrease = cell(context, "－", density);
        btnIncrease = cell(context, "＋", density);
        tvAmount = cell(context, "1", density);
        tvAmount.setMinWidth((int) (36 * density));
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        if (orientation == VERTICAL) {
            addView(btnIncrease);
            addView(tvAmount);
            addView(btnDecrease);
        } else {
            addView(btnDecrease);
            addView(tvAmount);
            addView(btnIncrease);
        }
        show();
    }

    private static TextView cell(Context context, String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth((int) (26 * density));
        view.setMinHeight((int) (26 * density));
        view.setTextColor(0xFF333333);
        GradientDrawable border = new GradientDrawable();
        border.setColor(0xFFFFFFFF);
        border.setStroke(Math.max(1, (int) density), 0xFFDDDDDD);
        view.setBackground(border);
        return view;
    }

    /**
     * @param amount    the amount shown
     * @param storage   the most that can be chosen (the stock)
     * @param minAmount the least that can be chosen
     */
    public void setAmountNum(int amount, int storage, int minAmount) {
        this.storage = storage;
        this.minAmount = minAmount;
        this.amount = amount;
        show();
    }

    public int getAmount() {
        return amount;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        boolean increase = v == btnIncrease;
        boolean overLimit;
        if (increase) {
            overLimit = amount >= storage;
            if (!overLimit) {
                amount++;
            }
        } else {
            overLimit = amount <= minAmount;
            if (!overLimit) {
                amount--;
            }
        }
        show();
        if (listener != null) {
            listener.onAmountChange(increase, overLimit, amount);
        }
    }

    private void show() {
        tvAmount.setText(String.valueOf(amount));
        // greyed at the limits, still pressable so the listener hears of the limit
        btnDecrease.setTextColor(amount > minAmount ? 0xFF333333 : 0xFFCCCCCC);
        btnIncrease.setTextColor(amount < storage ? 0xFF333333 : 0xFFCCCCCC);
    }
}
