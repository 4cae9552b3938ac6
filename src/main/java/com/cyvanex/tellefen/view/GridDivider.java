/*
 * Spaces RecyclerView grid items. Every row but the first gets a vertical gap above it. When a
 * column count is given, horizontal gaps are split so that each item gives up the same total
 * width. With header set, position 0 gets only a bottom gap, and the remaining positions are
 * shifted down by one before the row and column rules apply.
 */
package com.cyvanex.tellefen.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 继承RecyclerView.ItemDecoration的一个GridView方式的分割线
 * 支持带表头的GridView
 */
public class GridDivider extends RecyclerView.ItemDecoration {
    private int horizontal;
    private int vertical;
    private int column;
    private boolean header;

    /**
     * Passing this as column turns off the left and right offsets.
     */
    private static final int DEFAULT_COLUMN = Integer.MAX_VALUE;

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
        int index = parent.getChildLayoutPosition(view);
        int lineCount = parent.getChildCount();
        if (index == 0 && header) {
            outRect.top = 0;
            outRect.bottom = vertical;
            outRect.left = 0;
            outRect.right = 0;
            return;
        } else if (header) {
            index--;
            lineCount--;
        }

        //第一行不需要上分割线
        if (isFirstRow(index)) {
            outRect.top = 0;
        }

        //最后一行不需要下分割线
        if (isLastRow(index, lineCount)) {
            outRect.bottom = 0;
        }

        //不需要左右分割线
        if (column == DEFAULT_COLUMN) {
            return;
        }

        //每项分摊的左右间距
        float left = (column - 1) * horizontal * 1.0f / column;
        // With column 3 and horizontal 30, left is 20 and each column step is 10. So columns 0, 1
        // and 2 get left/right offsets of 0/20, 10/10 and 20/0. Every item loses 20, and each gap
        // between items is 30.
        outRect.left = (int) (index % column * (horizontal - left));
        outRect.right = (int) (left - index % column * (horizontal - left));

        //最后一项overlay解决
        if (index == parent.getAdapter().getItemCount() - (header ? 2 : 1)) {
            outRect.right = 0;
        }
    }

    //首列
    public boolean isFirstColumn(int pos) {
        return pos % column == 0;
    }

    //末列
    public boolean isEndColumn(int pos) {
        return isFirstColumn(pos + 1);
    }

    //倒数第二列
    public boolean isNearEndColumn(int pos) {
        return isEndColumn(pos + 1);
    }

    //第二列
    public boolean isSecondColumn(int pos) {
        return isFirstColumn(pos - 1);
    }

    //第一行
    public boolean isFirstRow(int pos) {
        return pos < column;
    }

    //最后一行
    public boolean isLastRow(int pos, int length) {
        return length - pos <= column;
    }

}
