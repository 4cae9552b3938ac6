/*
 * A horizontal, non-reversed ViewPagerLayoutManager with itemSpace as its item spacing, which
 * shrinks items by their distance from the middle. The Builder collects the context, spacing,
 * minimum scale and visible item count.
 */
package com.cyvanex.widget.layoutmanager;

import android.content.Context;
import android.view.View;

/**
 * A carousel: the item in the middle is full size, and the others shrink towards minScale as they
 * move one interval away from it. Neighbouring items lie itemSpace pixels apart.
 */
public class CarouselLayoutManager extends ViewPagerLayoutManager {

    private final int itemSpace;
    private final float minScale;

    public CarouselLayoutManager(Builder builder) {
        super(builder.context, HORIZONTAL, false);
        this.itemSpace = builder.itemSpace;
        this.minScale = builder.minScale;
        setMaxVisibleItemCount(builder.maxVisibleItemCount);
    }

    @Override
    public float getTotalOffset() {
        // The base class takes this as the interval, raised to at least 1 px.
        return itemSpace;
    }

    @Override
    public void transformItem(View itemView, float targetOffset) {
        // With minScale 0.6, an item half an interval from the middle gets ratio 0.5 and scale 1 -
        // 0.4 × 0.5 = 0.8; from one interval out the scale stays 0.6.
        float ratio = Math.min(1f, Math.abs(targetOffset) / getInterval());
        float scale = 1f - (1f - minScale) * ratio;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }

    public static class Builder {
        private final Context context;
        private final int itemSpace;
        /**
         * minScale 1 means no shrinking, and a maxVisibleItemCount of 0 lets the base class fill
         * the view width.
         */
        private float minScale = 1f;
        private int maxVisibleItemCount;

        public Builder(Context context, int itemSpace) {
            this.context = context;
            this.itemSpace = itemSpace;
        }

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public Builder setMaxVisibleItemCount(int maxVisibleItemCount) {
            this.maxVisibleItemCount = maxVisibleItemCount;
            return this;
        }
    }
}
