/*
 * Binds a bookstore module whose category tabs each switch a ViewPager page of books.
 * onBindViewData stores the context, data and child FragmentManager, then builds the tabs only
 * when the category list has entries. setTabViewPager reads those stored fields, so it must run
 * after them. It wires a fragment pager adapter, a CommonNavigator whose title views come from the
 * same category list, and ViewPagerHelper to keep indicator and pager in step.
 */
package com.cyvanex.tellefen.adapter.bookstore.viewholder

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreCommonListFragmentPagerAdapter
import com.tellefen.common.utils.SizeUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.widget.magicindicator.MagicIndicator
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener as IPagerIndicator
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener as IPagerTitleView
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator

/**
 * 说明：首页样式布局  13 title ：title下面点击下面换不同的显示内容
 */
class BookStoreType13ViewHolder(view: View) : BaseViewHolder(view) {

    var mContext: Context? = null
    var mView: HomeContract.BookStoreMoudulesView? = null
    var mChildFragmentManager: FragmentManager? = null
    var mData: BookStoreBookListBean? = null

    var bookStoreTabMagicIndicator: MagicIndicator? = null
    var bookStoreTabViewPager: ViewPager? = null
    var mCommonNavigator: CommonNavigator? = null

    fun onBindViewData(
        context: Context?,
        data: BookStoreBookListBean?,
        view: HomeContract.BookStoreMoudulesView?,
        childFragmentManager: FragmentManager,sourceSection:String
    ) {
        mContext = context
        mView = view
        mData = data
        mChildFragmentManager = childFragmentManager

        // A null data, a null categoryBookList or an empty list builds
        // no tabs.
        if (data?.categoryBookList?.isNotEmpty() == true) {
            setTabViewPager(sourceSection)
        }
    }

    /**
     * Inside run, this is the category list, so pager pages and tab titles share one list and one
     * count.
     */
    fun setTabViewPager(sourceSection:String) {

        mData?.categoryBookList?.run {

            bookStoreTabViewPager = getView(R.id.bookStore_tabViewPager)
            bookStoreTabMagicIndicator = getView(R.id.bookStore_tabMagicIndicator)

            // No adapter is set when mData is null; mChildFragmentManager!! throws unless
            // onBindViewData stored it first.
            bookStoreTabViewPager?.adapter = mData?.let {
                BookStoreCommonListFragmentPagerAdapter(
                    mChildFragmentManager!!,
                    this, it.mId,sourceSection)
            }
            // A limit equal to the tab count keeps every category page alive, so 4 categories give
            // a limit of 4 and switching tabs never recreates a page.
            bookStoreTabViewPager?.offscreenPageLimit = this.size

            // Throws if onBindViewData received a null context.
            mCommonNavigator = CommonNavigator(mContext!!)
            mCommonNavigator?.adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = this@run.size
                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return CustomPagerIndicator(context, R.drawable.bookstore_indicator_icon)
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                    // index comes from the navigator and runs from 0 to the list size minus one.
                    val model = this@run[index]

                    val commonPagerTitleView = ClipPagerTitleView(context)
                    commonPagerTitleView.text = model?.categoryName
                    commonPagerTitleView.textSize = SizeUtils.dp2px(16f).toFloat()

                    commonPagerTitleView.setTextColor(R.color.color_25000000)

                    commonPagerTitleView.setClipColor(R.color.color_3385FD)

                    // Tapping a title only moves the pager; the indicator follows through the bind
                    // below.
                    commonPagerTitleView.setOnClickListener {
                        Tracker.onClick(it)
                        bookStoreTabViewPager?.currentItem = index
                    }
                    return commonPagerTitleView
                }
            }

            bookStoreTabMagicIndicator?.navigator = mCommonNavigator
            // Links page scrolls and selections to the indicator so the highlighted title tracks
            // the visible page.
            ViewPagerHelper.bind(bookStoreTabMagicIndicator, bookStoreTabViewPager)
        }
    }

}
