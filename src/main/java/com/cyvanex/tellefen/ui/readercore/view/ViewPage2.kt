/*
 * Makes a ViewPager size its height to the view that ViewPagerUtils.getCurrentView returns,
 * instead of using the height its parent offers.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * Description: 自定义Viewpage
 */
class ViewPage2 (context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // The view is remeasured with an unconstrained height, and its measured height then
        // becomes an exact spec for the pager. When no view is returned, the incoming spec is
        // passed to the pager unchanged.
        val currentView = ViewPagerUtils.getCurrentView(this)
        if (currentView != null) {
            // forceLayout clears the cached measurement, so the measure call below recomputes the
            // height even when the view requested no new layout.
            currentView.forceLayout()
            currentView.measure(
                widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(heightMeasureSpec),
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                currentView.measuredHeight,
                View.MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


}
