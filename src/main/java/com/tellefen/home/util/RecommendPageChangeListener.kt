/*
 * Keeps the beans' isCheck flags and the dot indicators in step with the selected page.
 */
package com.tellefen.home.util

import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreCardrecommendViewpagerItemBinding
import com.tellefen.model.bookstore.BookStoreBookListBean

class RecommendPageChangeListener(private val list: ArrayList<BookStoreBookListBean>, private val binding: BookstoreCardrecommendViewpagerItemBinding):
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // Only the selected index ends up checked and selected. indicatorView must have at least
        // list.size children, each containing imageView_oval_indicator.
        list.forEachIndexed { index, it -> it.isCheck = position == index
            binding.indicatorView.getChildAt(index).findViewById<ImageView>(R.id.imageView_oval_indicator).isSelected = position == index}
    }

    override fun onPageScrollStateChanged(state: Int) {}


}
