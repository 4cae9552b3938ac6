/*
 * A span that draws its text at a fixed pixel size and centres it vertically in the line box
 * instead of on the shared baseline. getSize and draw build the same resized paint, so the
 * measured width matches the drawn text.
 */
package com.cyvanex.tellefen.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class VerticalCenterSpan extends ReplacementSpan {
    private float fontSizePx;

    public VerticalCenterSpan(float fontSizePx) {
        this.fontSizePx = fontSizePx;
    }


    private TextPaint getCustomTextPaint(Paint srcPaint) {
        // Copying the source paint keeps its colour and typeface and leaves the caller's paint
        // unchanged.
        TextPaint textPaint = new TextPaint(srcPaint);
        textPaint.setTextSize(fontSizePx);
        return textPaint;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence charSequence = text.subSequence(start, end);
        Paint p = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        //计算绘制中心线并进行偏移,计算出来的转移距离正负要根据情况来判断
        int shift = ((fm.descent + y) + (fm.ascent + y)) / 2 - (bottom + top) / 2;
        canvas.drawText(charSequence.toString(), x, y - shift, p);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence charSequence = text.subSequence(start, end);
        // fm is left untouched, so line height comes from the surrounding text; the width is
        // truncated to an int.
        return (int) getCustomTextPaint(paint).measureText(charSequence.toString());
    }
}
