/*
 * Paints itself in onDraw from two ints that setProgressValue stores; the fill width follows the
 * view's current width.
 */
package com.dorrivik.dxsh.paint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A grey track, value/max of it filled: none when max is 0, all when value >= max.
 */
public class GoodProgressView extends View {

    private final Paint mPaint = new Paint();
    private int mValue;
    private int mMax;

    public GoodProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressValue(int value, int max) {
        // Only stores; nothing here redraws, so the values show at the next draw.
        mValue = value;
        mMax = max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        if (mMax > 0) {
            mPaint.setColor(0xFFFF6F00);
            // Width 100, value 1, max 4 gives 100*1/4f = 25; value 6, max 4 caps at 4 and fills
            // 100.
            canvas.drawRect(0, 0, getWidth() * Math.min(mValue, mMax) / (float) mMax, getHeight(), mPaint);
        }
    }
}
