// Stand-in for iwgang's cn.iwgang.countdownview.CountdownView (not served): draws the remaining time
// as "HH:MM:SS" (with "D天 " in front while days remain, or always with isShowDay), ticks every
// second, and at zero shows 00:00:00 and calls OnCountdownEndListener.onEnd. Attributes: timeTextSize,
// timeTextColor, isShowDay (res/values/libraries.xml).
package cn.iwgang.countdownview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.e.yxyt.R;

import java.util.Locale;

/**
 * Unlike the library's view, this stub has no pause, restart, getRemainTime, updateShow or
 * interval listener; it offers only start, stop, allShowZero and the end listener.
 */
public class CountdownView extends View {
    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean mShowDay;
    private OnCountdownEndListener mListener;
    private long mEndAt;
    private String mText = "00:00:00";

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                allShowZero();
                if (mListener != null) mListener.onEnd(CountdownView.this);
                return;
            }
            show(left);
            postDelayed(this, left % 1000 == 0 ? 1000 : left % 1000);
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only timeTextSize, timeTextColor and isShowDay are read here; the library's other
        // attributes, such as isShowHour, isShowMillisecond, the suffixes and the time
        // backgrounds, have no effect in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountdownView);
        mPaint.setTextSize(a.getDimension(R.styleable.CountdownView_timeTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        mPaint.setColor(a.getColor(R.styleable.CountdownView_timeTextColor, 0xFF000000));
        mShowDay = a.getBoolean(R.styleable.CountdownView_isShowDay, false);
        a.recycle();
        show(0);
    }

    /** Starts counting down from millisecond; a value of 0 or less changes nothing (as the library). */
    public void start(long millisecond) {
        if (millisecond <= 0) return;
        stop();
        mEndAt = SystemClock.elapsedRealtime() + millisecond;
        mTick.run();
    }

    public void stop() {
        removeCallbacks(mTick);
    }

    public void allShowZero() {
        stop();
        show(0);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mListener = listener;
    }

    /** the text drawn now */
    public String getText() {
        return mText;
    }

    private void show(long millis) {
        long s = (millis + 999) / 1000;
        long day = s / 86400;
        String t = String.format(Locale.US, "%02d:%02d:%02d", (s % 86400) / 3600, (s % 3600) / 60, s % 60);
        if (day > 0 || mShowDay) t = day + "天 " + t;
        boolean resize = t.length() != mText.length();
        mText = t;
        if (resize) requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int w = (int) Math.ceil(mPaint.measureText(mText)) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        float y = getPaddingTop() + (contentH - (fm.descent - fm.ascent)) / 2 - fm.ascent;
        canvas.drawText(mText, getPaddingLeft(), y, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
