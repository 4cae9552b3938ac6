/*
 * Supplies item spacing for a RecyclerView grid: getItemOffsets gives each item a top gap except
 * in the first row, and when a real column count is set, splits the horizontal gap between
 * neighbouring columns so every column gives up the same width. An optional header at position 0
 * gets only a bottom gap and is left out of the row and column math.
 */
package com.cyvanex.tellefen.view.bookshelf.searchlayout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerGridDivider extends RecyclerView.ItemDecoration {
    /**
     * Sentinel column count; when column equals it, left and right offsets are never set.
     */
    private static final int DEFAULT_COLUMN = Integer.MAX_VALUE;

    private int horizontal;
    private int vertical;
    private int column;
    private boolean header;

    public RecyclerGridDivider(int horizontal, int vertical, int column) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.column = column;
    }

    public RecyclerGridDivider(int horizontal, int vertical, int column, boolean header) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.column = column;
        this.header = header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = vertical;

        int pos = parent.getChildLayoutPosition(view);
        // Counts the attached child views, which isLastRow compares with the position.
        int itemCount = parent.getChildCount();

        if (pos == 0 && header) {
            outRect.top = 0;
            outRect.bottom = vertical;
            outRect.left = 0;
            outRect.right = 0;
            return;
        }
        if (header) {
            // Shifts so the first item after the header is treated as position 0.
            pos--;
            itemCount--;
        }

        if (isFirstRow(pos)) {
            outRect.top = 0;
        }

        if (isLastRow(pos, itemCount)) {
            outRect.bottom = 0;
        }
        if (column != DEFAULT_COLUMN) {
            // Each item gives up f in total; e.g. horizontal 10, column 2: f is 5, so column 0
            // gets left 0 and right 5, and column 1 gets left 5 and right 0, leaving a 10 px gap
            // between them.
            float f = ((column - 1) * horizontal * 1.0f) / column;
            outRect.left = (int) ((pos % column) * (horizontal - f));
            outRect.right = (int) (f - ((pos % column) * (horizontal - f)));
            // The last adapter item keeps no right offset.
            int num = parent.getAdapter().getItemCount() - 1 - (header ? 1 : 0);
            if (pos == num){
                outRect.right = 0;
            }
        }
    }

    /**
     * 判断是否第一行
     *
     * @param pos 位置
     * @return 是否第一行
     */
    boolean isFirstRow(int pos) {
        return pos < column;
    }

    /**
     * 判断是否最后一行
     *
     * @param pos       位置
     * @param itemCount 数据量
     * @return 是否最后一行
     */
    boolean isLastRow(int pos, int itemCount) {
        return itemCount - pos <= column;
    }

    /**
     * 判断是否第一列
     *
     * @param pos 位置
     * @return 是否第一列
     */
    boolean isFirstColumn(int pos) {
        return pos % column == 0;
    }

    /**
     * 判断是否第二列
     *
     * @param pos 位置
     * @return 是否第二列
     */
    boolean isSecondColumn(int pos) {
        return isFirstColumn(pos - 1);
    }

    /**
     * 判断是否最后一列
     *
     * @param pos 位置
     * @return 是否最后一列
     */
    boolean isEndColumn(int pos) {
        return isFirstColumn(pos + 1);
    }

    /**
     * 判断是否倒数第二列
     *
     * @param pos 位置
     * @return 是否倒数第二列
     */
    boolean isNearEndColumn(int pos) {
        return isEndColumn(pos + 1);
    }
}
