// Stand-in for matisse's CheckRadioView (matisse is not served): an ImageView drawing a check box
// in code, outlined when unchecked, filled with a tick when checked.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CheckRadioView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;

    public CheckRadioView(Context context) {
        this(context, null);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
    }

    /**
     * Unlike matisse's CheckRadioView, which swaps between its radio on and off drawables tinted
     * with theme colours, this stub only stores the flag and invalidates, and onDraw paints a box
     * in fixed colours.
     */
    public void setChecked(boolean enable) {
        checked = enable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) * 0.8f;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - side) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - side) / 2;
        float stroke = side / 9;
        paint.setColor(checked ? Color.rgb(0, 133, 119) : Color.GRAY);
        paint.setStrokeWidth(stroke);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawRect(left + stroke / 2, top + stroke / 2, left + side - stroke / 2, top + side - stroke / 2, paint);
        if (checked) {
            tick.reset();
            tick.moveTo(left + side * 0.22f, top + side * 0.52f);
            tick.lineTo(left + side * 0.42f, top + side * 0.72f);
            tick.lineTo(left + side * 0.80f, top + side * 0.30f);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(tick, paint);
        }
    }
}
