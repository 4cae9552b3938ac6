package com.tellefen.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The view com.cyvanex.tellefen.commonlib.view.CustomEmptyView under this package's name.
 */
public class CustomEmptyView extends com.cyvanex.tellefen.commonlib.view.CustomEmptyView {
    public CustomEmptyView(Context context) {
        super(context);
    }

    public CustomEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The retry callback under this package's name. */
    public interface OnRetryListener extends com.cyvanex.tellefen.commonlib.view.CustomEmptyView.OnRetryListener {
    }
}
