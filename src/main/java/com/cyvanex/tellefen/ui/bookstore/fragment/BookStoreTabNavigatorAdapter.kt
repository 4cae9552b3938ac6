/*
 * Supplies the tab strip for the book store fragment. The tab count comes from the fragment's
 * mBookStoreTabList, each tab is built from the BookStoreTabBean at the same index, and the
 * indicator is a CustomPagerIndicator with a fixed drawable. Tabs whose tabNameType is 1 are
 * images with selected and unselected URLs, and all others are clip-text titles with optional
 * colour strings. Tapping any tab sets the fragment's NoScrollViewPager to that index, so tab
 * order must match the pager's page order.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.bytedance.applog.tracker.Tracker
import com.cyvanex.tellefen.R
import com.tellefen.common.utils.SizeUtils
import com.cyvanex.tellefen.view.NoScrollViewPager
import com.tellefen.model.bookstore.BookStoreTabBean
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener as PagerIndicator
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener as PagerTitleView
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator
import com.cyvanex.widget.magicindicator.view.MyImageView

class BookStoreTabNavigatorAdapter(view: BookStoreFragment) : CommonNavigatorAdapter() {
    private var view: BookStoreFragment? = null
    /**
     * A null fragment or null tab list yields zero tabs, so no title views are requested.
     */
    override fun getCount(): Int = view?.mBookStoreTabList?.size ?: 0
    override fun getIndicator(context: Context?): PagerIndicator {
        return CustomPagerIndicator(context, R.drawable.bookstore_indicator_icon)
    }

    override fun getTitleView(context: Context?, index: Int): PagerTitleView {
        // Indexes straight into the list; a null list gives a null bean, which falls to the text
        // branch with a null title.
        var bean = view?.mBookStoreTabList?.get(index)
        if (bean?.tabNameType == 1) {
            val title = MyImageView(context)
            bean?.unselectTabName?.let { title.setUnSelectUrl(it) }
            bean?.selectTabName?.let { title.setSelectUrl(it) }
            title.setOnClickListener {
                Tracker.onClick(it)
                // The fragment must have a created view at tap time, because requireView throws
                // otherwise.
                view!!.requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager).currentItem = index
            }
            return title
        } else {
            val title = ClipPagerTitleView(context)
            title.text = bean?.selectTabName
            title.setTextSize(SizeUtils.dp2px(17f).toFloat())
            if (TextUtils.isEmpty(bean?.unselectColor)) {
                title.setTextColor(R.color.color_333333)
            } else {
                // parseColor throws IllegalArgumentException on a string it cannot read, for
                // example anything that is neither #RRGGBB, #AARRGGBB nor a known colour name.
                title.setTextColorRes(Color.parseColor(bean?.unselectColor))
            }
            if (TextUtils.isEmpty(bean?.selectColor)) {
                title.setClipColor(R.color.color_3385FD)
            } else {
                title.setClipColorRes(Color.parseColor(bean?.selectColor))
            }
            title.setOnClickListener {
                Tracker.onClick(it)
                view!!.requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager).currentItem = index
            }
            return title
        }
    }

    init {
        this.view = view
    }
}
