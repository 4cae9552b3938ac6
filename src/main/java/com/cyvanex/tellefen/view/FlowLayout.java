/*
 * Lays children out left to right and wraps to a new row when the next child, margins included,
 * would pass the right padding. onMeasure works out the height from the summed row heights unless
 * both dimensions are exact. The width always comes from the width spec. onLayout then places each
 * child from its measured size, and children marked GONE take no space. Children need
 * MarginLayoutParams, which generateLayoutParams supplies for attributes inflated from XML.
 */
package com.cyvanex.tellefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * @Description 流式布局
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 定位子View在FlowLayout中的位置
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int lineheight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != GONE) {
                MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
                int wight = childView.getMeasuredWidth();
                int wightSpace = wight + layoutParams.leftMargin + layoutParams.rightMargin;
                int childHeight = childView.getMeasuredHeight();
                int childHeightSpace = childHeight + layoutParams.topMargin + layoutParams.bottomMargin;
                // Wrap when this child's width plus side margins would pass the inner right edge.
                // For example, with an inner width of 300 and children 120 wide, the third child
                // would start at left 240; 240 plus 120 is 360, which exceeds 300, so it moves to
                // the next row at the left padding.
                if (left + wightSpace > width - getPaddingRight()) {//需要换行
                    left = getPaddingLeft();//返回起始位置
                    // The new row starts below the tallest row height recorded so far, margins
                    // included.
                    top += lineheight;//前面几行的高度
                }
                int viewLeft = left + layoutParams.leftMargin;
                int viewTop = top + layoutParams.topMargin;
                // Margins shift the child inside its reserved slot; the full slot width is added
                // to left below.
                childView.layout(viewLeft, viewTop, viewLeft + wight, viewTop
                        + childHeight);

                left += wightSpace;//累加当前行的宽度
                lineheight = Math.max(lineheight, childHeightSpace);//记录当前行的高度
            }
        }
    }

    /**
     * 计算ViewGroup的宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int hight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int hightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With both dimensions exact, the spec sizes are used as they are and no row height is
        // computed.
        if (widthMode != MeasureSpec.EXACTLY || hightMode != MeasureSpec.EXACTLY) {
            //测量的宽高
            int w = 0;
            int h = 0;
            int childViewCount = getChildCount();
            int lineWidth = 0;//每一行的宽度
            int lineHeight = 0;//每一行的高度
            for (int i = 0; i < childViewCount; i++) {
                View childView = getChildAt(i);
                if (childView.getVisibility() == GONE) {
                    // A GONE last child still has to close the final row, because continue skips
                    // the add at the end of the loop.
                    if (i == childViewCount - 1) {
                        //最后一行的高度汇总
                        h += lineHeight;
                    }
                    continue;
                }
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
                int childWidth = childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                int childHeight = childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                lineWidth += childWidth;
                // Example with inner width 300: children of 120x40, 120x50 and 120x30 give rows of
                // height 50 and 30. So h ends at 80, and the measured height is 80 plus the
                // vertical padding.
                if (lineWidth > width - getPaddingLeft() - getPaddingRight()) {//需要换行
                    w = Math.max(w, lineHeight);
                    //将新的一行的高度汇总
                    h += lineHeight;
                    //新的一行，行高变为新行的高
                    lineHeight = childHeight;
                    //新的一行的宽度为新行的宽
                    lineWidth = childWidth;
                } else {
                    lineHeight = Math.max(lineHeight, childHeight);
                }
                if (i == childViewCount - 1) {
                    //最后一行
                    w = Math.max(w, lineWidth);
                    //最后一行的高度汇总
                    h += lineHeight;
                }
            }
            hight = h + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, hight);
    }

    /**
     * 与当前ViewGroup对应的LayoutParams
     * @param attrs 让子布局获取控件属性时带有margin外间距属性
     * @return
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
