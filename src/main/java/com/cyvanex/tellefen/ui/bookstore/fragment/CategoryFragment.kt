/*
 * Shows a tab strip (a MagicIndicator driven by a CommonNavigator) bound to a NoScrollViewPager of
 * book-store pages, and reports page views as tabs change. initData seeds two local tabs and calls
 * setTabViewPager, which builds the pager adapter and the navigator, selects the default tab and
 * attaches the page-change reporting. A result for request code 300001 replaces the tab list and
 * either builds the pager for the first time or refreshes the existing adapter. mBookStoreTabList
 * is the shared state read by the adapter, by the navigator's count and title callbacks, and by
 * setCurTab. Hiding or showing this fragment is forwarded to whichever child page is current.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreFragmentPagerAdapter
import com.cyvanex.tellefen.commonlib.base.BaseFragment
import com.tellefen.common.utils.SizeUtils
import com.cyvanex.tellefen.ui.shelf.activity.ShelfImportBookActivity
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.tellefen.view.NoScrollViewPager
import com.tellefen.model.bookstore.BookStoreTabBean
import com.cyvanex.widget.magicindicator.MagicIndicator
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator
import com.cyvanex.widget.magicindicator.view.MyImageView

/**
 * Registered under this ARouter path, so it can be created by path instead of by class reference.
 */
@Route(path = "/app/main_category")
class CategoryFragment() :
        BaseFragment(), View.OnClickListener, HomeContract.BookStoreFragmentScrollListener {

    /**
     * The navigator callbacks read this field on every call rather than a copy, so reassigning it
     * changes what they report the next time they are asked; the pager adapter only sees a new
     * list once it is given one.
     */
    var mBookStoreTabList: MutableList<BookStoreTabBean>? = null
    /**
     * Stays null until setTabViewPager runs; onSuccessful uses that null to choose between
     * building the pager and refreshing it.
     */
    var mBookStoreFragmentPagerAdapter: BookStoreFragmentPagerAdapter? = null
    var mCommonNavigator: CommonNavigator? = null
    var isShowDialog: Boolean = false
    var isContinueRead = false
    /**
     * Toggled by the HomeContract scroll callbacks; not read elsewhere in this class.
     */
    var isScroll = false


    /**
     * 设置选中的tab
     * @param tabId Int 传-1则是默认值,根据服务器传回的isDefault来判断
     */
    private fun setCurTab(tabId: Int) {
        // The starting value of 1 is the fallback: if no tab matches, the second tab is selected.
        // For example, with tabs [ranking id 5, category id 4], setCurTab(7) finds no match and
        // stays at index 1.
        var curTabIndex = 1
        if (mBookStoreTabList.isNullOrEmpty()){
            return
        }
        mBookStoreTabList?.let {
            for (bookStoreTabBean in it) {
                // With tabId -1, the first tab flagged isDefault == 1 wins; with the seeded list
                // that is the ranking tab at index 0.
                if (tabId == -1 && bookStoreTabBean != null && bookStoreTabBean.isDefault == 1 && mBookStoreTabList?.indexOf(
                                bookStoreTabBean
                        ) != null) {
                    curTabIndex = mBookStoreTabList!!.indexOf(bookStoreTabBean)
                    break
                }
                // Otherwise a tab is matched by id, and the first match ends the loop. This test
                // also runs when tabId is -1, so a tab whose id is -1 is chosen if it comes before
                // any default tab.
                if (bookStoreTabBean != null && bookStoreTabBean.id == tabId && mBookStoreTabList?.indexOf(
                                bookStoreTabBean
                        ) != null) {
                    curTabIndex = mBookStoreTabList!!.indexOf(bookStoreTabBean)
                    break
                }
            }
        }
        // Bounds guard: in a one-tab list the fallback index 1 is out of range, so the pager is
        // left where it is.
        if (mBookStoreTabList != null && curTabIndex >= 0 && curTabIndex < mBookStoreTabList!!.size) {
            view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)?.setCurrentItem(
                    curTabIndex
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.main_category_fragment // category_fragment is the home twin's layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initView() {
        // Setting noScroll to false leaves swiping between pages enabled.
        view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)?.noScroll = false
        view?.findViewById<LottieAnimationView>(R.id.activityIv)?.setOnClickListener(this)
        // The search entry opens the import/search screen, tagging it with the category page as
        // its search source, and then logs the button click.
        view?.findViewById<TextView>(R.id.searchTv)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(activity, ShelfImportBookActivity::class.java)
                intent.putExtra("search_source", ApplogReportUtils.CATEGORY_YM)
                startActivity(intent)
                ApplogReportUtils.instance.modularClick(ApplogReportUtils.SEARCH_BUTTON, ApplogReportUtils.CATEGORY_YM)
            }
        })
        // One page-view report each time the view is initialised, separate from the per-tab
        // reports sent by postData.
        ApplogReportUtils.instance.pageViewCenterReport(ApplogReportUtils.FENLEI_YM, ApplogReportUtils.CHANGDU_TAB)
    }

    override fun initData() {
        // Replaces any previous list with two local tabs. Ranking comes first and is the only
        // default, so setCurTab(-1) lands on index 0. tabNameType 2 sends both tabs down the
        // text-title path.
        mBookStoreTabList = mutableListOf()
        mBookStoreTabList?.let {
            it.add(
                    BookStoreTabBean().apply {
                        id = 5
                        selectTabName = getString(R.string.tellefen_ranking)
                        showOrder = 5
                        tabNameType = 2
                        isDefault = 1
                        unselectTabName = getString(R.string.tellefen_ranking)
                    }
            )
        }
        mBookStoreTabList?.let {
            it.add(
                    BookStoreTabBean().apply {
                        id = 4
                        selectTabName = getString(R.string.tellefen_category)
                        showOrder = 4
                        tabNameType = 2
                        unselectTabName = getString(R.string.tellefen_category)
                    }
            )
        }
        setTabViewPager()
    }

    override fun onSuccessful(t: Any, requestCode: Int, parm: Map<*, *>?) {
        when (requestCode) {
            300001 -> {
                // Unchecked cast: a result that is not a list of tabs throws ClassCastException
                // here. The field is reassigned before the emptiness check, so an empty result
                // still replaces what the navigator reads.
                mBookStoreTabList = t as MutableList<BookStoreTabBean>
                if (!mBookStoreTabList.isNullOrEmpty()) {
                    if (mBookStoreFragmentPagerAdapter == null) {
                        setTabViewPager()
                    } else {
                        // Runs before the adapter receives the new list, so the index comes from
                        // the new tabs while the pager still holds the old page count.
                        setCurTab(-1)
                        mBookStoreFragmentPagerAdapter?.mDataList = mBookStoreTabList
                        // The offscreen limit equals the tab count, so every tab's page stays
                        // alive when the user switches tabs.
                        view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)?.setOffscreenPageLimit(
                                mBookStoreTabList?.size!!
                        )
                        mBookStoreFragmentPagerAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onFail(errorHint: String?, httpcode: Int, parm: Map<*, *>?) {
        super.onFail(errorHint, httpcode, parm)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the visibility change down so the current child page can start or finish its
        // browse tracking.
        notifyChildFragment(hidden)
    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * 设置tab相关
     */
    fun setTabViewPager() {
        // A new adapter is built on every call, holding the current list reference.
        mBookStoreFragmentPagerAdapter = childFragmentManager?.let {
            BookStoreFragmentPagerAdapter(it, mBookStoreTabList)
        }
        view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)
                ?.setAdapter(mBookStoreFragmentPagerAdapter)
        // The !! throws if the list is null; initData and onSuccessful always assign a list before
        // this runs.
        view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)?.setOffscreenPageLimit(
                mBookStoreTabList?.size!!
        )
        // Requires the fragment to be attached; context!! throws otherwise.
        mCommonNavigator = CommonNavigator(context!!)
        mCommonNavigator?.let {

            it.setAdapter(object : CommonNavigatorAdapter() {


                override fun getCount(): Int {
                    return if (mBookStoreTabList?.isEmpty()!!) {
                        0
                    } else mBookStoreTabList!!.size
                }

                override fun getTitleView(context: Context,
                                          index: Int
                ): PagerTitleStateListener? {

                    var customPagerTitleView: PagerTitleStateListener?
                    var bookStoreTabBean: BookStoreTabBean? = null
                    if (mBookStoreTabList != null) {
                        // Indexes the list directly, so an index beyond the current list size
                        // throws.
                        bookStoreTabBean = mBookStoreTabList!![index]
                    }
                    // tabNameType 1 renders an image title, with selectTabName and unselectTabName
                    // used as image URLs; any other type renders the name as text.
                    if (bookStoreTabBean != null && bookStoreTabBean.tabNameType == 1) {
                        //使用图片
                        val myImageView = MyImageView(context)
                        if (bookStoreTabBean.unselectTabName != null) {
                            myImageView.setUnSelectUrl(bookStoreTabBean.unselectTabName)
                        }
                        if (bookStoreTabBean.selectTabName != null) {
                            myImageView.setSelectUrl(bookStoreTabBean.selectTabName)
                        }
                        myImageView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // A title tap jumps the pager to that tab's index.
                                view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)
                                        ?.setCurrentItem(index)
                            }
                        })
                        return myImageView
                    } else {
                        //使用文字
                        customPagerTitleView = ClipPagerTitleView(context)
                        customPagerTitleView.text = bookStoreTabBean?.selectTabName
                        customPagerTitleView.textSize = SizeUtils.dp2px(17f).toFloat()
                        // An empty unselectColor passes the resource id R.color.color_333333 to
                        // setTextColor; otherwise the parsed colour goes to setTextColorRes.
                        // Color.parseColor throws IllegalArgumentException on a malformed string.
                        // The selected-colour branch below follows the same pattern.
                        if (TextUtils.isEmpty(bookStoreTabBean?.unselectColor)) {
                            customPagerTitleView.setTextColor(R.color.color_333333)
                        } else {
                            customPagerTitleView.setTextColorRes(
                                    Color.parseColor(bookStoreTabBean?.unselectColor))
                        }
                        if (TextUtils.isEmpty(bookStoreTabBean?.selectColor)) {
                            customPagerTitleView.setClipColor(R.color.color_3385FD)
                        } else {
                            customPagerTitleView.setClipColorRes(
                                    Color.parseColor(bookStoreTabBean?.selectColor))
                        }
                        customPagerTitleView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)
                                        ?.setCurrentItem(index)

                            }
                        })
                    }
                    return customPagerTitleView
                }

                override fun getIndicator(context: Context): IndicatorPageListener? {
                    return CustomPagerIndicator(context, R.drawable.bookstore_indicator_icon)
                }
            })
            view?.findViewById<MagicIndicator>(R.id.bookStore_magicIndicator)
                    ?.setNavigator(mCommonNavigator)
            // Binding happens only after the navigator is attached to the indicator, so the tab
            // strip follows pager movement.
            ViewPagerHelper.bind(
                    view?.findViewById(R.id.bookStore_magicIndicator),
                    view?.findViewById(R.id.category_viewPager)
            )
            // Runs after the adapter is set, because setCurrentItem needs pages to select from.
            setCurTab(-1)
        }
        // Each call adds another listener; the earlier ones stay registered.
        view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)
                ?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Reporting happens only on selection, not while a page is being dragged.
                        postData(position)
                    }

                })
    }

    /**
     * 数据上报
     */
    fun postData(position: Int) {
        // Maps pager positions 0 to 6 to fixed tab labels under the SHUGUAN_YM page; any other
        // position reports nothing. With the two seeded tabs, only positions 0 and 1 occur.
        when (position) {
            0 -> {
                ApplogReportUtils.instance.pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.ZHUANSHU_TAB)
            }
            1 -> {
                ApplogReportUtils.instance.pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.CHANGDU_TAB)
            }
            2 -> {
                ApplogReportUtils.instance.pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.XIANMIAN_TAB)

            }
            3 -> {
                ApplogReportUtils.instance.pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.FENLEI_TAB)
            }
            4 -> {
                ApplogReportUtils.instance.pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.RANKLIST_TAB)

            }
            5 -> {
                ApplogReportUtils.instance.pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.NANSHENG_TAB)
            }
            6 -> {
                ApplogReportUtils.instance.pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.NVSHENG_TAB)
            }
        }
    }

    override fun onClick(v: View?) {
        // Receives clicks from the activityIv animation view registered in initView.
        when (v?.id) {
        }
    }

    override fun scrollAnimation() {
        isScroll = true
    }

    override fun scrollStop() {
        isScroll = false
    }

    fun notifyChildFragment(hidden: Boolean) {
        // Forwarding happens only when the pager's adapter is a FragmentStatePagerAdapter.
        if (view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)?.adapter is FragmentStatePagerAdapter) {
            // For a position it has already created, FragmentStatePagerAdapter.instantiateItem
            // returns the existing fragment, which is how the current child page is found here.
            val fragment =
                    ((view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)?.adapter) as FragmentStatePagerAdapter).instantiateItem(
                            view?.findViewById(R.id.category_viewPager)!!,
                            view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)?.getCurrentItem()!!
                    )
            //分类
            if (fragment is BookStoreSortFragment) {
                // Hiding ends the child's browse session and showing starts a new one; the ranking
                // and modules branches below do the same, and children of any other type are
                // ignored.
                if (hidden) {
                    fragment.notifyServeBrowseComplete()
                } else {
                    fragment.startBrowsing()
                }
            }
            //排行
            if (fragment is BookStoreRankingFragment) {
                if (hidden) {
                    fragment.notifyServeBrowseComplete()
                } else {
                    fragment.startBrowsing()
                }
            }
            //男频女频
            if (fragment is BookStoreModulesFragment) {
                if (hidden) {
                    fragment.notifyServeBrowseComplete()
                } else {
                    fragment.startBrowsing()
                }
            }
        }
    }

}
