/*
 * Builds one TextView per data item, adds it to the wrap-line layout, and reacts to taps by
 * reporting a click and then changing the selection according to selectType. Background, text
 * colour, size and margins are read from attributes once in the constructor and applied to each
 * label that setLabels creates. labelData holds the items in child order, so a child's index is
 * also the index of its data. Selection lives in each TextView's selected flag. setLabelSelect is
 * the one place that changes it, and it fires the select-change listener only on an actual change.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.widget.flowlayout.WrapLineLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in lines that wrap, one per item. With a select type ({@code app:selectType}:
 * NONE, the default, SINGLE, SINGLE_IRREVOCABLY or MULTI) a tap also selects labels.
 */
public class LabelsView extends WrapLineLayout implements View.OnClickListener {

    /**
     * Compared with the value read from the selectType attribute; NONE is used when the attribute
     * is absent.
     */
    private static final int NONE = 1;
    private static final int SINGLE = 2;
    private static final int SINGLE_IRREVOCABLY = 3;
    private static final int MULTI = 4;

    public interface LabelTextProvider<T> {
        /**
         * Also gets the label itself, so it can style it before the label is added.
         */
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final int selectType;
    /**
     * Kept as a ConstantState so each label gets its own drawable through newDrawable().mutate();
     * labels sharing one drawable could share its state.
     */
    private final Drawable.ConstantState labelBackground;
    private final ColorStateList labelTextColor;
    private final float labelTextSize;
    private final int labelPaddingH;
    private final int labelPaddingV;
    /**
     * Same order as the children, so indexOfChild(label) indexes into it.
     */
    private final List<Object> labelData = new ArrayList<>();
    private OnLabelClickListener labelClickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        selectType = a.getInt(R.styleable.LabelsView_selectType, NONE);
        Drawable bg = a.getDrawable(R.styleable.LabelsView_labelBackground);
        if (bg == null) {
            // Fallback background when the attribute is not given.
            bg = context.getResources().getDrawable(R.drawable.widget_label_bg);
        }
        labelBackground = bg.getConstantState();
        ColorStateList textColor = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        labelTextColor = textColor != null ? textColor : context.getResources().getColorStateList(R.color.widget_label_text);
        // The default is 12dp converted to pixels; the value is later applied as px.
        labelTextSize = a.getDimension(R.styleable.LabelsView_labelTextSize, 12 * density);
        // wordMargin and lineMargin are inherited fields; they keep their current values when the
        // attributes are absent.
        wordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, wordMargin);
        lineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, lineMargin);
        a.recycle();
        // Fixed padding of 10dp horizontally and 5dp vertically, converted to px and truncated.
        labelPaddingH = (int) (10 * density);
        labelPaddingV = (int) (5 * density);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /** Shows one label per item, with the text the provider gives; clears the selection. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // New labels start unselected, so this clears the selection without calling the
        // select-change listener for the removed labels.
        removeAllViews();
        labelData.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setPadding(labelPaddingH, labelPaddingV, labelPaddingH, labelPaddingV);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            label.setTextColor(labelTextColor);
            // mutate keeps one label's drawable state changes from reaching the others.
            label.setBackground(labelBackground.newDrawable().mutate());
            label.setOnClickListener(this);
            labelData.add(data);
            // The provider runs after the data is recorded but before the label is added to the
            // layout.
            label.setText(provider.getLabelText(label, i, data));
            addView(label);
        }
    }

    /** Selects the labels at these positions (the first one only, for the single types). */
    public void setSelects(int... positions) {
        // With NONE nothing can be selected, so the call does nothing, not even clearing.
        if (selectType == NONE || positions == null) {
            return;
        }
        // Each label that gets deselected here fires the select-change listener.
        clearAllSelect();
        for (int position : positions) {
            // Out-of-range positions are skipped. For the single types the first valid one wins;
            // for example, setSelects(-1, 2, 3) with SINGLE selects only index 2.
            if (position >= 0 && position < getChildCount()) {
                setLabelSelect((TextView) getChildAt(position), true);
                if (selectType != MULTI) {
                    break;
                }
            }
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only labels built in setLabels have this view as their click listener.
        TextView label = (TextView) v;
        int position = indexOfChild(label);
        // The click listener runs before the selection changes, so it sees the old selected state.
        if (labelClickListener != null) {
            labelClickListener.onLabelClick(label, labelData.get(position), position);
        }
        switch (selectType) {
            case SINGLE:
            case SINGLE_IRREVOCABLY:
                // Tapping the selected label clears it under SINGLE. Under SINGLE_IRREVOCABLY it
                // stays selected, so once a label is picked exactly one remains selected.
                if (!label.isSelected()) {
                    clearAllSelect();
                    setLabelSelect(label, true);
                } else if (selectType == SINGLE) {
                    setLabelSelect(label, false);
                }
                break;
            case MULTI:
                setLabelSelect(label, !label.isSelected());
                break;
            default:
                break;
        }
    }

    private void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.isSelected()) {
                setLabelSelect((TextView) child, false);
            }
        }
    }

    private void setLabelSelect(TextView label, boolean select) {
        // Returning early on no change keeps the listener from firing on repeated or redundant
        // calls.
        if (label.isSelected() == select) {
            return;
        }
        label.setSelected(select);
        if (selectChangeListener != null) {
            int position = indexOfChild(label);
            selectChangeListener.onLabelSelectChange(label, labelData.get(position), select, position);
        }
    }
}
