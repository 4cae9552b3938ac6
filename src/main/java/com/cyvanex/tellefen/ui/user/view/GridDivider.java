/*
 * RecyclerView decoration that spaces a grid of items. Each item gets a top gap of vertical,
 * except items in the first row, and the last row gets no bottom gap. The horizontal gap is split
 * across the columns so every item loses the same total width. With header set, position 0 gets
 * only a bottom gap, and positions and counts are shifted down by one before the grid math runs.
 */
package com.cyvanex.tellefen.ui.user.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDivider extends RecyclerView.ItemDecoration {
    /**
     * A column count equal to this sentinel skips the left and right offsets entirely.
     */
    private static final int DEFAULT_COLUMN = Integer.MAX_VALUE;
    private int horizontal;
    private int vertical;
    private int column;
    private boolean header;

    public GridDivider(int horizontal, int vertical, int column) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.column = column;
    }

    public GridDivider(int horizontal, int vertical, int column, boolean header) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.column = column;
        this.header = header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = vertical;
        int position = parent.getChildLayoutPosition(view);
        // getChildCount counts attached child views, not adapter items, so the last-row check is
        // relative to the children laid out.
        int itemCount = parent.getChildCount();
        if (position == 0 && header) {
            outRect.top = 0;
            outRect.bottom = vertical;
            outRect.left = 0;
            outRect.right = 0;
            return;
        }

        if (header) {
            position--;
            itemCount--;
        }
        if (isFirstRow(position))
            outRect.top = 0;
        if (isLastRow(position, itemCount))
            outRect.bottom = 0;

        if (column != DEFAULT_COLUMN) {
            // Example with column 3 and horizontal 30: contentSpace = 20; left = 0, 10, 20 and
            // right = 20, 10, 0, so each item is inset 20 and neighbours are 30 apart.
            float contentSpace = (column - 1) * horizontal * 1.0f / column;
            outRect.left = (int) (position % (column) * (horizontal - contentSpace));
            outRect.right = (int) (contentSpace - position % (column) * (horizontal - contentSpace));
            // The last adapter item gets no right inset; position has already been decremented for
            // the header, hence 2 instead of 1.
            if (position == parent.getAdapter().getItemCount() - (header ? 2 : 1)) {
                outRect.right = 0;
            }
        }
    }


    boolean isFirstRow(int pos) {
        return pos < column;
    }

    boolean isLastRow(int pos, int count) {
        return count - pos <= column;
    }

    /**
     * Requires column > 0, otherwise the modulo throws.
     */
    boolean isFirstColumn(int pos) {
        return pos % column == 0;
    }

    boolean isSecondColumn(int pos) {
        return isFirstColumn(pos - 1);
    }

    boolean isEndColumn(int pos) {
        return isFirstColumn(pos + 1);
    }

    boolean isNearEndColumn(int pos) {
        return isEndColumn(pos + 1);
    }


}
