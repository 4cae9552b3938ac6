/*
 * A plain FrameLayout used as a page container, with only the context constructor.
 */
package com.cyvanex.ksgb.fastread.model.view.bookreaderview.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class TextPageView extends FrameLayout {
    public TextPageView(@NonNull Context context) {
        super(context);
    }
}
