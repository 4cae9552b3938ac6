package com.cyvanex.tellefen.ui.bookcity.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * How far a list has scrolled, in pixels: the rows above the first visible one, taken at that
 * row's height, plus the part of it already scrolled away.
 */
public class DistanceUtils {

    public static int getDistance(LinearLayoutManager layoutManager) {
        int position = layoutManager.findFirstVisibleItemPosition();
        View first = layoutManager.findViewByPosition(position);
        if (first == null) {
            return 0;
        }
        return position * first.getHeight() - first.getTop();
    }
}
