/*
 * Builds the dynamic home tab: a two-page pager with a follow feed and a recommend feed, topped by
 * a clickable title indicator, plus a publish button and a double-tap area that scrolls the
 * current feed to the top. initView fills the titles and wires the buttons, and loadData then
 * builds the pages, adapter, page listener and indicator. The pager opens on the recommend page.
 * Page changes, tab clicks and publishing are checked against UserUtils.isLogin(), and a
 * logged-out user is sent to the login flow instead. mCurPos tracks the shown page so that
 * scroll-to-top reaches the right feed.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellefen.common.base.BaseHomeActivity
import com.tellefen.common.base.BaseHomeFragment
import com.tellefen.common.utils.SingleDoubleClickListener
import com.tellefen.common.utils.SizeUtils
import com.tellefen.home.databinding.DynamicFragmentBinding
import com.cyvanex.config.adapter.BaseFragmentPageAdapter
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPublishActivity
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicFollowFragment as DynamicFollowNewFragment
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicRecommendLazyFragment as DynamicRecommendNewLazyFragment
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator

/**
 * Registers this fragment with ARouter under this path so it can be created by route lookup.
 */
@Route(path = "/app/main_dynamic")
class DynamicFragment : BaseHomeFragment<DynamicFragmentBinding>(),
    SingleDoubleClickListener.MyClickCallBack {
    /**
     * Index 0 is the follow feed and index 1 is the recommend feed; mCurPos and the tab indexes
     * rely on this order.
     */
    var fragments = arrayListOf<Fragment>()
    /**
     * Filled in initView and passed to the pager adapter as page titles, so initView must run
     * before setTabViewPager.
     */
    private var titles = arrayListOf<String>()
    var mCommonNavigator: CommonNavigator? = null
    /** Set by DynamicFragment_ViewBinding (textView_follow, optional), which ButterKnife loads only when asked to bind this fragment. */
    @JvmField
    var textViewFollow: TextView? = null
    /**
     * Labels for the indicator tabs, read by position in getTitleView; it holds as many entries as
     * fragments.
     */
    var mCommendTabList: MutableList<String>? = null
    /**
     * Index of the last selected page, starting at 0; it is updated only at the end of
     * onPageSelected.
     */
    private var mCurPos = 0
    /**
     * Given to both feeds so they can drive the host's scroll state; the safe cast makes it do
     * nothing when the host is not a BaseHomeActivity.
     */
    var scrollMain: (Boolean) -> Unit = {
        (activity as? BaseHomeActivity<*>)?.mainScroll(it)
    }

    /**
     * Clears and rebuilds both feeds on each call, so the pages always match the listener passed
     * in.
     */
    private fun setTabViewPager() {
        fragments.run {
            clear()
            add(DynamicFollowNewFragment.newInstance().setMainFragmentScrollListener(scrollMain))
            add(DynamicRecommendNewLazyFragment.newInstance(1, "").setMainFragmentScrollListener(scrollMain))
        }
        val ss = titles.toTypedArray()
        bindingView.viewPager.adapter = BaseFragmentPageAdapter(fragments, ss, childFragmentManager)
        // With a limit of 2 for two pages, both feeds stay alive while the user swipes between
        // them.
        bindingView.viewPager.offscreenPageLimit = fragments.size
        bindingView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // mCurPos still holds the previous page here. For example, a logged-out user going
            // from page 1 to page 0 sees mCurPos == 1, gets the login prompt, and then mCurPos
            // becomes 0.
            override fun onPageSelected(position: Int) {
                scrollMain.invoke(true)
                // Passes true to setScroll while logged out and false once logged in.
                if (!UserUtils.isLogin()) {
                    bindingView.viewPager.setScroll(true)
                    if (mCurPos == 1) {//未登录状态下从推荐页滑走时，需要弹登录框
                        startFlashOrSimpleLogin()
                    }
                } else {
                    bindingView.viewPager.setScroll(false)
                }
                mCurPos = position
            }
        })
        // 引入ViewPagerIndicator
        mCommendTabList = mutableListOf()
        mCommendTabList?.add(this.getString(R.string.follow))
        mCommendTabList?.add(this.getString(R.string.recommend))

        mCommonNavigator = CommonNavigator(mContext)
        mCommonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(
                context: Context?,
                index: Int
            ): PagerTitleStateListener? {
                val title = mCommendTabList?.get(index)
                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.text = title
                // The 17dp size is converted to pixels before it is set.
                simplePagerTitleView.textSize = SizeUtils.dp2px(17f).toFloat()
                simplePagerTitleView.setTextColor(R.color.color_25000000)
                simplePagerTitleView.setClipColor(R.color.color_3385FD)
                simplePagerTitleView.setOnClickListener {
                    // While logged out, tapping tab 0 gives 1; every other tap selects the tapped
                    // index.
                    bindingView.viewPager.setCurrentItem(if (index == 0 && !UserUtils.isLogin()) {    //未登录时点击关注页：弹登录框并停留在推荐页
                        startFlashOrSimpleLogin()
                        1
                    } else {
                        index
                    })
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IndicatorPageListener? {
                return CustomPagerIndicator(context, R.drawable.bookstore_indicator_icon)
            }
        }

        bindingView.magicIndicator.setIPagerNavigator(mCommonNavigator)
        // The indicator is bound before the initial selection, so it starts on the recommend tab.
        ViewPagerHelper.bind(bindingView.magicIndicator, bindingView.viewPager)
        bindingView.viewPager.setCurrentItem(1) // 刚进来默认显示的位置
    }

    private fun setTop() {
        if (fragments.isNotEmpty()) {
            // Picks the scroll-to-top call by the type of the page at mCurPos; for any other type
            // nothing happens.
            when (fragments[mCurPos]) {
                is DynamicFollowNewFragment -> {
                    (fragments[mCurPos] as DynamicFollowNewFragment).scrollTop()
                }
                is DynamicRecommendNewLazyFragment -> {
                    (fragments[mCurPos] as DynamicRecommendNewLazyFragment).scrollTop()
                }
            }
        }
    }

    private fun startFlashOrSimpleLogin() {
        // requireContext() throws if the fragment is not attached to a context.
        com.tellefen.common.flash.startFlashOrSimpleLogin(requireContext(), "", 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.dynamic_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun oneClick(v: View?) {
    }

    /**
     * The double-tap comes from the SingleDoubleClickListener that initView sets on rightLayout.
     */
    override fun doubleClick(v: View?) {
        setTop()
    }

    override fun initView() {
        titles.addAll(listOf(mContext.getString(R.string.follow), mContext.getString(R.string.recommend)))
        bindingView.rightLayout.setOnTouchListener(SingleDoubleClickListener(this))
        // Logged-in users open the publish screen; all other users get the login flow.
        bindingView.publishIcon.setOnClickListener {
            if (UserUtils.isLogin()) {
                startActivity(Intent(mContext, DynamicPublishActivity::class.java))
            } else {
                startFlashOrSimpleLogin()
            }
        }
    }

    /**
     * isFirstLoad is ignored, so every load rebuilds the pager and indicator.
     */
    override fun loadData(isFirstLoad: Boolean) {
        setTabViewPager()
    }

    /**
     * Lets the home host scroll this tab's current feed to the top, the same way a double-tap
     * does.
     */
    override fun setScrollTop() {
        setTop()
    }

    override fun scrollAnimation(isShow: Boolean) {
    }
}
