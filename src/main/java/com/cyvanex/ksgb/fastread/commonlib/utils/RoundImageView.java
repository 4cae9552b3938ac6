package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Book cover image with rounded corners (4dp unless the layout sets riv_corner_radius).
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getCornerRadius() == 0) {
            setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        }
    }
}
