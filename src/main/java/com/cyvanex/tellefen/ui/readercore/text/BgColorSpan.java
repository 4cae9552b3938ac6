/*
 * A background span that passes 0 to its superclass and keeps the requested color in its own
 * public field.
 */
package com.cyvanex.tellefen.ui.readercore.text;

import android.os.Parcel;
import android.text.style.BackgroundColorSpan;

import androidx.annotation.NonNull;

public class BgColorSpan extends BackgroundColorSpan {

    public int color; // 颜色值

    public BgColorSpan(int color) {
        super(0);
        this.color = color;
    }

    public BgColorSpan(@NonNull final Parcel src) {
        super(src);
    }
}
