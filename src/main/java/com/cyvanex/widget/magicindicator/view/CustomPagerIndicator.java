/*
 * Paints one drawable pinned to the bottom edge. It is centred on a point that moves from the
 * current title's text centre toward the next title's as the pager scrolls. It keeps the
 * navigator's position list and the latest page and offset; every callback just stores values and
 * asks for a redraw.
 */
package com.cyvanex.widget.magicindicator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener;
import com.cyvanex.widget.magicindicator.model.PositionData;

import java.util.List;

/**
 * Draws the given drawable at the bottom, centred under the current title's text, sliding to the
 * next title as the pager moves.
 */
public class CustomPagerIndicator extends View implements IndicatorPageListener {
    private final Drawable drawable;
    private List<PositionData> positions;
    private int position;
    private float offset;

    public CustomPagerIndicator(Context context, int drawableRes) {
        super(context);
        drawable = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null || positions == null || positions.isEmpty()) {
            return;
        }
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        // Both indices are capped at the last entry, so on the last page current and next are the
        // same entry and the drawable stays put.
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float center = (current.mContentLeft + current.mContentRight) / 2f;
        float nextCenter = (next.mContentLeft + next.mContentRight) / 2f;
        // A linear blend: centres 100 and 220 at offset 0.5 give 160.
        float x = center + (nextCenter - center) * offset;
        // A drawable with no intrinsic size, such as a colour fill, takes the text width and a
        // tenth of this view's height.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : current.mContentRight - current.mContentLeft;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight() / 10;
        drawable.setBounds((int) (x - w / 2f), getHeight() - h, (int) (x + w / 2f), getHeight());
        drawable.draw(canvas);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataChanged(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
