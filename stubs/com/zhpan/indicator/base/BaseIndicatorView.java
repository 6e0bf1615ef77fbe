// Stand-in for ViewPagerIndicator's BaseIndicatorView (com.zhpan.indicator, JitPack-only): keeps page count and the
// selected page; subclasses draw. Without a subclass' own drawing it draws dots / a wider selected slider.
package com.zhpan.indicator.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View {
    private int pageSize;
    private int currentPosition;
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float sliderGap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BaseIndicatorView(Context context) { this(context, null, 0); }

    public BaseIndicatorView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = 8 * density;
        sliderHeight = 4 * density;
        sliderGap = 8 * density;
    }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() { return currentPosition; }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize <= 0 ? 0 : checkedWidth + normalWidth * (pageSize - 1) + sliderGap * (pageSize - 1);
        setMeasuredDimension((int) width, (int) sliderHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getClass() != BaseIndicatorView.class) return;
        float x = 0;
        for (int i = 0; i < pageSize; i++) {
            float w = i == currentPosition ? checkedWidth : normalWidth;
            paint.setColor(i == currentPosition ? Color.WHITE : 0x80FFFFFF);
            rect.set(x, 0, x + w, sliderHeight);
            canvas.drawRoundRect(rect, sliderHeight / 2, sliderHeight / 2, paint);
            x += w + sliderGap;
        }
    }
}
