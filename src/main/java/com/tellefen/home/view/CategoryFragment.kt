/*
 * Builds a two-tab pager screen. loadData fills the index-aligned tabBeans, titles and fragments
 * lists with a ranking tab and a category tab, each backed by a routed child fragment, then calls
 * setTabViewPager. setTabViewPager attaches a fragment adapter, a magic-indicator navigator whose
 * title views come from the tab descriptors, and a page-change listener that reports tab views. A
 * tab selection requested before loading is saved in pendingTabId and applied once the pager is
 * set up. Hidden-state and user-site callbacks are forwarded to child fragments that extend
 * BaseHomeFragment.
 */
package com.tellefen.home.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.base.BaseHomeFragment
import com.tellefen.common.utils.SizeUtils
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.widget.magicindicator.view.MyImageView
import com.tellefen.home.R
import com.tellefen.home.databinding.CategoryFragmentBinding
import com.tellefen.model.bookstore.BookStoreTabBean
import com.cyvanex.config.adapter.BaseFragmentPageAdapter
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator

/**
 *  分类
 */
@Route(path = "/home/main_category")
class CategoryFragment : BaseHomeFragment<CategoryFragmentBinding>() {

    /**
     * Tab descriptors in display order. This stays null until loadData runs, and selectTabById
     * uses that to decide whether to defer a selection.
     */
    private var tabBeans: MutableList<BookStoreTabBean>? = null
    /**
     * The fragments and titles lists are appended in the same order as tabBeans, so index i in the
     * pager, the indicator and reportTabView all refer to the same tab.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = arrayListOf<String>()

    private var navigator: CommonNavigator? = null

    // Tab id requested before the tabs were loaded; applied in setTabViewPager
    private var pendingTabId = -1

    override fun getLayoutId(): Int = R.layout.category_fragment

    /**
     * The search click opens the routed search screen with this page as its source and logs the
     * click; the page view is reported once, whenever the view is initialised.
     */
    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.viewPager.setScroll(true)
        bindingView.searchTv.setOnClickListener {
            Tracker.onClick(it)
            ARouter.getInstance()
                .build("/app/ShelfImportBook").withString(
                    "search_source",
                    ApplogReportUtils.CATEGORY_YM
                ).navigation(mContext)
            ApplogReportUtils.instance.modularClick(
                ApplogReportUtils.SEARCH_BUTTON,
                ApplogReportUtils.CATEGORY_YM
            )
        }
        ApplogReportUtils.instance.pageViewCenterReport(
            ApplogReportUtils.FENLEI_YM,
            ApplogReportUtils.CHANGDU_TAB
        )
    }

    /**
     * Builds the ranking tab (id 5, index 0) and then the category tab (id 4, index 1), creating
     * each child fragment through its route.
     */
    override fun loadData(isShowLoading: Boolean) {
        tabBeans = ArrayList()

        val tabBean = BookStoreTabBean()
        tabBean.id = 5
        tabBean.selectTabName = getString(R.string.tellefen_ranking)
        tabBean.showOrder = 5
        // tabNameType 2 sends this tab down the text-title branch of getTitleView; only type 1
        // produces an image title.
        tabBean.tabNameType = 2
        // isDefault = 1 makes this tab the match when selectTabById receives -1.
        tabBean.isDefault = 1
        tabBean.unselectTabName = getString(R.string.tellefen_ranking)
        titles.add(tabBean.unselectTabName!!)
        val homeFragment = ARouter.getInstance().build("/home/categoryRanking")
            .navigation() as Fragment
        fragments.add(homeFragment)
        tabBeans!!.add(tabBean)

        if (tabBeans != null) {
            val tabBean2 = BookStoreTabBean()
            tabBean2.id = 4
            tabBean2.selectTabName = getString(R.string.tellefen_category)
            tabBean2.showOrder = 4
            tabBean2.tabNameType = 2
            tabBean2.unselectTabName = getString(R.string.tellefen_category)
            titles.add(tabBean2.unselectTabName!!)
            val categoryFragment = ARouter.getInstance().build("/home/categorySort")
                .navigation() as Fragment
            fragments.add(categoryFragment)
            tabBeans!!.add(tabBean2)
        }

        // Must run after the lists are filled, because the adapter, offscreen limit and navigator
        // count are all read from them.
        setTabViewPager()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dispatchHiddenState(hidden)
    }

    /**
     * Indexes fragments by the pager's current item, so it needs loadData to have run first; only
     * the visible child is told about the hidden state.
     */
    fun dispatchHiddenState(hidden: Boolean) {
        val fragment = fragments[bindingView.viewPager.currentItem]
        if (fragment is BaseHomeFragment<*>) {
            fragment.onHiddenSate(hidden)
        }
    }

    /**
     * Forwards the call to every child fragment that is a BaseHomeFragment, whether or not it is
     * visible.
     */
    override fun onUserSite() {
        for (fragment in fragments) {
            if (fragment is BaseHomeFragment<*>) {
                fragment.onUserSite()
            }
        }
    }

    /**
     * 设置tab
     */
    override fun setTabId(tabType: Int, tabId: Int) {
        // Only tabType is read, and it is matched as a tab id; the tabId argument is not used.
        selectTabById(tabType)
    }

    /**
     * 设置tab
     */
    fun setTabViewPager() {
        bindingView.viewPager.adapter =
            BaseFragmentPageAdapter(fragments, titles.toTypedArray(), childFragmentManager)
        // A limit equal to the tab count (2 here) keeps every child fragment alive when the user
        // switches tabs.
        bindingView.viewPager.offscreenPageLimit = tabBeans!!.size
        navigator = CommonNavigator(context!!)
        navigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The navigator shows one title per tab descriptor, so it matches the adapter's
                // page count.
                return if (tabBeans?.isEmpty()!!) 0 else tabBeans?.size!!
            }

            override fun getIndicator(context: Context): IndicatorPageListener? {
                return CustomPagerIndicator(context, R.drawable.bookstore_indicator_icon)
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): PagerTitleStateListener {
                var colorTransitionPagerTitleView: PagerTitleStateListener?
                val tabBean = tabBeans?.get(index)
                // Type 1 tabs get an image title, and their select and unselect names are passed
                // as image URLs; every other type gets a clipped text title.
                if (tabBean != null && tabBean.tabNameType == 1) {
                    val imageView = MyImageView(context)
                    tabBean.unselectTabName?.let {
                        imageView.setUnSelectUrl(it)
                    }
                    tabBean.selectTabName?.let {
                        imageView.setSelectUrl(it)
                    }
                    imageView.setOnClickListener {
                        Tracker.onClick(it)
                        bindingView.viewPager.currentItem = index
                    }
                    colorTransitionPagerTitleView = imageView
                } else {
                    val simplePagerTitleView = ClipPagerTitleView(context)
                    simplePagerTitleView.text = tabBean?.selectTabName
                    simplePagerTitleView.textSize = SizeUtils.dp2px(17f).toFloat()
                    // A null or empty colour string falls back to a resource colour. A non-empty
                    // one goes through Color.parseColor, which throws IllegalArgumentException if
                    // it cannot parse the string.
                    if (TextUtils.isEmpty(tabBean?.unselectColor)) {
                        simplePagerTitleView.setTextColor(R.color.color_333333)
                    } else {
                        simplePagerTitleView.setTextColorRes(Color.parseColor(tabBean?.unselectColor))
                    }
                    if (TextUtils.isEmpty(tabBean?.selectColor)) {
                        simplePagerTitleView.setClipColor(R.color.color_3385FD)
                    } else {
                        simplePagerTitleView.setClipColorRes(Color.parseColor(tabBean?.selectColor))
                    }

                    simplePagerTitleView.setOnClickListener {
                        Tracker.onClick(it)
                        bindingView.viewPager.currentItem = index
                    }
                    colorTransitionPagerTitleView = simplePagerTitleView
                }

                return colorTransitionPagerTitleView
            }
        }
        bindingView.magicIndicator.setIPagerNavigator(navigator)
        // Links the indicator to the pager's scroll and selection events, so the indicator follows
        // swipes as well as taps.
        ViewPagerHelper.bind(bindingView.magicIndicator, bindingView.viewPager)

        // Applies any selection requested before loading. The default -1 picks the tab whose
        // isDefault is 1, which is ranking at index 0.
        selectTabById(pendingTabId)

        // This listener is added after the initial selection, so that selection does not trigger a
        // tab-view report; only later page changes do.
        bindingView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                reportTabView(position)
            }

        })
    }

    /**
     * Example: tabId -1 matches ranking (isDefault 1), giving index 0; tabId 4 gives index 1; an
     * unknown id such as 7 matches nothing, so targetIndex stays 1. Before loadData the id is
     * stored and applied later by setTabViewPager.
     */
    fun selectTabById(tabId: Int) {
        val tabs = tabBeans
        if (tabs == null || tabs.isEmpty()) {
            pendingTabId = tabId
            return
        }

        var targetIndex = 1
        for (i in tabs) {
            if ((tabId == -1 && i.isDefault == 1) || i.id == tabId) {
                targetIndex = tabs.indexOf(i)
                break
            }
        }
        // The bounds check leaves the current page unchanged if targetIndex falls outside the tab
        // list.
        if (targetIndex < 0 || targetIndex >= tabs.size) return
        bindingView.viewPager.currentItem = targetIndex
    }

    /**
     * Positions 0, 1 and 2 each map to a tab constant and any other position reports nothing.
     * loadData creates only positions 0 and 1.
     */
    fun reportTabView(position: Int) {
        when (position) {
            0 -> {
                ApplogReportUtils.instance.pageViewCenterReport(
                    ApplogReportUtils.SHUGUAN_YM,
                    ApplogReportUtils.RANKLIST_TAB
                )
            }

            1 -> {
                ApplogReportUtils.instance.pageViewCenterReport(
                    ApplogReportUtils.SHUGUAN_YM,
                    ApplogReportUtils.FENLEI_TAB
                )
            }

            2 -> {
                ApplogReportUtils.instance.pageViewCenterReport(
                    ApplogReportUtils.SHUGUAN_YM,
                    ApplogReportUtils.LABEL_TAB
                )
            }
        }
    }


    /**
     * Does nothing for either visibility value.
     */
    override fun scrollAnimation(isVisible: Boolean) {

    }
}
