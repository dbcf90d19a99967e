// Stand-in for shaohui's me.shaohui.bottomdialog.BottomDialog (not served): the builder-style bottom
// dialog; create(fm) then set the layout, view listener, dim amount, outside-cancel and tag; show()
// adds it to that FragmentManager under the tag.
package me.shaohui.bottomdialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.view.View;

public class BottomDialog extends BaseBottomDialog {
    private static final String KEY_LAYOUT = "bottom_layout_res", KEY_DIM = "bottom_dim", KEY_CANCEL = "bottom_cancel_outside";

    public interface ViewListener {
        void bindView(View v);
    }

    private FragmentManager mFragmentManager;
    /**
     * The library's BottomDialog also has setHeight and saves the height with these fields, but
     * this stub has neither, so getHeight stays -1 and the window always wraps its content.
     */
    private int mLayoutRes;
    private float mDimAmount = super.getDimAmount();
    private boolean mCancelOutside = super.getCancelOutside();
    private String mTag = super.getFragmentTag();
    private ViewListener mViewListener;

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT);
            mDimAmount = savedInstanceState.getFloat(KEY_DIM);
            mCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_LAYOUT, mLayoutRes);
        outState.putFloat(KEY_DIM, mDimAmount);
        outState.putBoolean(KEY_CANCEL, mCancelOutside);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void bindView(View v) {
        if (mViewListener != null) mViewListener.bindView(v);
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    public BottomDialog setLayoutRes(@LayoutRes int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public BottomDialog setDimAmount(float dim) {
        mDimAmount = dim;
        return this;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    public BottomDialog setCancelOutside(boolean cancel) {
        mCancelOutside = cancel;
        return this;
    }

    @Override
    public boolean getCancelOutside() {
        return mCancelOutside;
    }

    public BottomDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    public BaseBottomDialog show() {
        show(mFragmentManager);
        return this;
    }
}
