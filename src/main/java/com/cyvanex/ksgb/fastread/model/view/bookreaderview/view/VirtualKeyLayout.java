/*
 * A FrameLayout that reports its new bottom edge to a registered listener whenever a layout pass
 * changes its size or position.
 */
package com.cyvanex.ksgb.fastread.model.view.bookreaderview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VirtualKeyLayout extends FrameLayout {
    public VirtualKeyLayout(Context context) {
        super(context);
    }

    public VirtualKeyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VirtualKeyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ILayoutKeyChange mLayoutKeyChange;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Lays out the children first, so the listener is only told after the children are in
        // place.
        super.onLayout(changed, left, top, right, bottom);
        // When the bounds match the last pass, changed is false, so repeated layouts do not
        // re-notify. With no listener set, nothing happens.
        if (changed && mLayoutKeyChange != null) {
            // The bottom value is in the parent's coordinates.
            mLayoutKeyChange.onLayoutKeyChange(bottom);
        }
    }

    public void setonLayoutKeyChange(ILayoutKeyChange change) {
        mLayoutKeyChange = change;
    }

    public interface ILayoutKeyChange {
        void onLayoutKeyChange(int bottom);
    }
}
