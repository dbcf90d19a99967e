/*
 * FrameLayout that clips its whole drawing, background and children included, to the shape of a
 * mask drawable. Only pixels where the mask has coverage are kept. Without a mask, it draws as a
 * plain FrameLayout.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.e.yxyt.R;

public class MaskLayout extends FrameLayout {
    Drawable maskDrawable;
    Paint maskPaint;

    public MaskLayout(Context context) {
        this(context, null);
    }

    public MaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskLayout);
        // Index 0 is the first attribute of the MaskLayout styleable; if it is unset, the mask is
        // null and masking is skipped.
        maskDrawable = typedArray.getDrawable(0);
        typedArray.recycle();

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 位图过滤
        maskPaint.setFilterBitmap(true);
        // 只保留与遮罩重叠的部分
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // ViewGroups skip draw() by default; clearing the flag makes the overridden draw below
        // actually run.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        if (maskDrawable != null) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            // API 26 起使用不带 saveFlags 的 saveLayer
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The first layer isolates the mask, so the blending below does not touch what is
                // already under this view.
                canvas.saveLayer(0, 0, width, height, null);
            } else {
                canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
            }

            // The mask fills the padded content area and is resized on every draw to follow the
            // current measured size.
            maskDrawable.setBounds(getPaddingLeft(), getPaddingTop(),
                    width - getPaddingRight(), height - getPaddingBottom());
            // 绘制遮罩
            maskDrawable.draw(canvas);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The second layer uses the SRC_IN paint: when it is restored, its contents are
                // kept only where the first layer holds mask alpha.
                canvas.saveLayer(0, 0, width, height, maskPaint);
            } else {
                canvas.saveLayer(0, 0, width, height, maskPaint, Canvas.ALL_SAVE_FLAG);
            }

            super.draw(canvas);

            // The first restore blends the content through the mask into the first layer, and the
            // second puts the result on the canvas; reversing the saves or the restores would lose
            // the masking.
            canvas.restore();
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }
}
