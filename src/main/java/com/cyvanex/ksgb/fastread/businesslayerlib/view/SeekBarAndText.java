/*
 * Draws one line of text over the normal seek bar, centred on the thumb, with a white anti-aliased
 * paint. The text comes from SongTimeCallBack.getDrawText on every onDraw. To change the text, a
 * caller changes what the callback returns and then calls invalidate. setSongTimeCallBack already
 * invalidates once.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that writes the callback's text (e.g. "01:02/30:00") centred on its thumb.
 */
public class SeekBarAndText extends AppCompatSeekBar {

    /**
     * getDrawText is asked for the text on every draw, and a null return skips the text for that
     * frame.
     */
    public interface SongTimeCallBack {
        String getDrawText();

        String getSongTime(int progress);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private SongTimeCallBack songTimeCallBack;

    public SeekBarAndText(Context context) {
        this(context, null);
    }

    public SeekBarAndText(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        // The size is in scaled pixels, so it follows the user's font-size setting; for example, a
        // scaledDensity of 3.0 gives 30px.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSongTimeCallBack(SongTimeCallBack songTimeCallBack) {
        this.songTimeCallBack = songTimeCallBack;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = songTimeCallBack == null ? null : songTimeCallBack.getDrawText();
        if (text == null || getThumb() == null) {
            return;
        }
        Rect thumb = getThumb().getBounds();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // The thumb's bounds are relative to the shifted origin the seek bar draws its thumb from,
        // so left padding less thumb offset is added back. For example, padding 16, offset 16,
        // thumb centre 120 and text width 40 give x = 16 - 16 + 120 - 20 = 100.
        float x = getPaddingLeft() - getThumbOffset() + thumb.exactCenterX() - textBounds.width() / 2f;
        // drawText takes a baseline, so adding half the text height puts the glyphs' middle
        // roughly on the thumb's middle.
        float y = getPaddingTop() + thumb.exactCenterY() + textBounds.height() / 2f;
        canvas.drawText(text, x, y, textPaint);
    }
}
