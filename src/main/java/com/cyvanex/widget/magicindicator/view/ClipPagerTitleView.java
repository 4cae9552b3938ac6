/*
 * A text title drawn twice: once in the base colour, then in the clip colour limited to a share of
 * its width, so the highlight covers none, part or all of the word. The navigator's selection and
 * scroll callbacks set that share and the side it grows from. The content-bound getters report
 * where the text lies, so an indicator can line up with it.
 */
package com.cyvanex.widget.magicindicator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cyvanex.widget.magicindicator.helper.ContentBoundsProvider;

/**
 * A pager title whose text turns from the text colour to the clip colour as the pager moves onto
 * it, the clip colour sweeping across the letters. setTextColor and setClipColor take colour
 * resources; setTextColorRes and setClipColorRes take colours.
 */
public class ClipPagerTitleView extends View implements ContentBoundsProvider {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private String text = "";
    private int textColor;
    private int clipColor;
    private boolean leftToRight;
    /**
     * Share of the width, from 0 to 1, covered by the clip colour; leftToRight says whether that
     * share starts at the left edge or the right.
     */
    private float clipPercent;
    private int padding;

    public ClipPagerTitleView(Context context) {
        super(context);
        // Text size starts at 16 scaled pixels and padding at 10 density-independent pixels.
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        padding = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        requestLayout();
    }

    public void setPadding(int padding) {
        this.padding = padding;
        requestLayout();
    }

    public void setTextColor(int colorRes) {
        setTextColorRes(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setTextColorRes(int color) {
        textColor = color;
        invalidate();
    }

    public void setClipColor(int colorRes) {
        setClipColorRes(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setClipColorRes(int color) {
        clipColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // textBounds is filled here and reused by getContentTop and getContentBottom, so those
        // report real heights only after a measure pass.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int width = (int) paint.measureText(text) + 2 * padding;
        int height = textBounds.height() + 2 * padding;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - paint.measureText(text)) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Places the baseline so the span from font top to font bottom is centred. With height
        // 100, top -40 and bottom 10, the baseline is 65 and the glyph box runs from 25 to 75.
        float y = (getHeight() - fm.bottom - fm.top) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        // save and restore limit the clip to the second drawing pass only.
        canvas.save();
        float clipWidth = getWidth() * clipPercent;
        if (leftToRight) {
            canvas.clipRect(0, 0, clipWidth, getHeight());
        } else {
            canvas.clipRect(getWidth() - clipWidth, 0, getWidth(), getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        clipPercent = 1;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        clipPercent = 0;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Inverted so the leaving title's highlight stays anchored on the far side. Leaving
        // rightwards at 0.3 keeps the clip colour on the right 70%, so it appears to slide off to
        // the right.
        this.leftToRight = !leftToRight;
        clipPercent = 1 - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Entering rightwards at 0.3 highlights the left 30%, continuing the sweep from the title
        // being left.
        this.leftToRight = leftToRight;
        clipPercent = enterPercent;
        invalidate();
    }

    @Override
    public int getContentLeft() {
        // Content bounds are relative to this view and match the x used in onDraw; the navigator
        // adds the view's left.
        return (int) ((getWidth() - paint.measureText(text)) / 2);
    }

    @Override
    public int getContentTop() {
        return (getHeight() - textBounds.height()) / 2;
    }

    @Override
    public int getContentRight() {
        return getContentLeft() + (int) paint.measureText(text);
    }

    @Override
    public int getContentBottom() {
        return getContentTop() + textBounds.height();
    }
}
