/*
 * Hosts the reading drawer: a two-page pager holding the chapter catalog and the bookmark list,
 * with a tab indicator above it. setupPager first builds the pager adapter. It then builds a
 * navigator whose title views switch pages, and finally binds the indicator to the pager.
 * Visibility hints are forwarded to both child pages so the catalog can refresh its
 * current-chapter highlight when the drawer is shown.
 */
package com.cyvanex.reading.fragment

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellefen.common.utils.SizeUtils
import com.cyvanex.config.adapter.BaseFragmentPageAdapter
import com.cyvanex.config.fragment.BaseBindingFragment
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.ReadingDrawerFragmentBinding
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator

/**
 * Route path under which the router locates this fragment.
 */
@Route(path = "/reading/drawerragment")
class ReadingDrawerFragment : BaseBindingFragment<ReadingDrawerFragmentBinding>() {

    /**
     * Lazy single instances, so the pager and the visibility forwarding both talk to the same
     * fragments.
     */
    val catalogFragment: ReadingDrawerCatalogFragment by lazy { ReadingDrawerCatalogFragment() }
    val markFragment: ReadingDrawerMarkFragment by lazy { ReadingDrawerMarkFragment() }
    /**
     * Stays null when no context is available during setup.
     */
    var navigator: CommonNavigator? = null

    override fun getLayoutId(): Int = R.layout.reading_drawer_fragment

    override fun initView() {
        bindingView.lifecycleOwner = this
        setupPager()
    }

    override fun loadData(refresh: Boolean) {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwarded even before the child views exist. The catalog page ignores the hint until its
        // adapter is set.
        catalogFragment.setUserVisibleHint(isVisibleToUser)
        markFragment.setUserVisibleHint(isVisibleToUser)
    }

    fun setupPager() {
        // The title order must match the fragment order below, because index i picks both the tab
        // text and the page.
        val titles = arrayOf(
            resources.getString(R.string.readeing_drawer_catalog),
            resources.getString(R.string.readeing_drawer_mark)
        )
        // toList makes a read-only copy of the two fragments for the pager adapter.
        val fragments = mutableListOf(catalogFragment, markFragment).toList()
        val pageAdapter = BaseFragmentPageAdapter(fragments, titles, childFragmentManager)
        bindingView.viewPagerReadingDrawer.adapter = pageAdapter

        // When the fragment has no context, the whole indicator block below is skipped and the
        // pager has no tabs.
        navigator = context?.let { CommonNavigator(it) }
        navigator?.let { commonNavigator ->
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // One tab per title, which is two.
                    return titles.size
                }

                override fun getIndicator(context: Context?): IndicatorPageListener? {
                    return CustomPagerIndicator(context, R.drawable.bookstore_indicator_icon)
                }

                override fun getTitleView(context: Context?, i: Int): PagerTitleStateListener? {
                    val titleView = ClipPagerTitleView(context)
                    titleView.text = titles[i]
                    titleView.textSize = SizeUtils.dp2px(17F).toFloat()
                    titleView.setPadding(16)
                    titleView.setTextColor(R.color.color_333333)
                    titleView.setClipColor(R.color.color_3385FD)
                    // Tapping tab i switches the pager to page i.
                    titleView.setOnClickListener { //跳转到对应位置
                        bindingView.viewPagerReadingDrawer.currentItem = i
                    }
                    return titleView
                }
            }
            // The navigator must already have its adapter before it is handed to the indicator.
            bindingView.magicIndicatorReadingDrawer.setIPagerNavigator(navigator)
            // Links the indicator to the pager so the selected tab follows the current page.
            ViewPagerHelper.bind(bindingView.magicIndicatorReadingDrawer, bindingView.viewPagerReadingDrawer)
            // The drawer always opens on the catalog page.
            bindingView.viewPagerReadingDrawer.currentItem = 0
        }
    }
}
