// Stand-in for carouselrecyclerview (not served): a RecyclerView that pages one item at a time,
// fades the side items when alpha is on, and tells the listener which item is selected.
// Infinite looping is not rebuilt (the app turns it off).
package com.jackandphantom.carouselrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselRecyclerview extends RecyclerView {

    private final CarouselLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private boolean alpha;

    public CarouselRecyclerview(Context context) {
        this(context, null);
    }

    public CarouselRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new CarouselLayoutManager(context);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
    }

    public void setAlpha(boolean alpha) {
        this.alpha = alpha;
        fade();
    }

    public void setInfinite(boolean infinite) {
    }

    public void setItemSelectListener(CarouselLayoutManager.OnSelected listener) {
        layoutManager.setOnSelectedListener(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View snapped = snapHelper.findSnapView(layoutManager);
        if (state == SCROLL_STATE_IDLE && snapped != null) {
            layoutManager.select(layoutManager.getPosition(snapped));
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        fade();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        fade();
    }

    private void fade() {
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - centre) / Math.max(1, getWidth());
            child.setAlpha(alpha ? 1f - Math.min(1f, distance) * 0.5f : 1f);
        }
    }
}
