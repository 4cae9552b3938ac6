/*
 * Shows the user's profit screen: a pull-to-refresh layout around a pager of one or two list
 * fragments, with a tab strip whose titles and styling depend on the stored user identity.
 * initView builds the pager first and then registers this activity as the refresh and load-more
 * listener. Swipe gestures are then sent to whichever fragment matches the pager's current index,
 * using the instances held in the lazy fields. Each refresh also asks the view model to reload
 * account info, and the balance on AccountBean decides whether a click opens the cash screen.
 */
package com.tellefen.usercenter.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.utils.SizeUtils
import com.tellefen.usercenter.R
import com.tellefen.usercenter.databinding.UserProfitActivityBinding
import com.tellefen.usercenter.dialog.ProfitIntroDialogFragment
import com.tellefen.usercenter.fragment.ProfitDetailFragment
import com.tellefen.usercenter.fragment.ProfitRewardFragment
import com.tellefen.usercenter.viewmodel.MyProfitViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cyvanex.config.activity.BaseBarActivity
import com.cyvanex.config.adapter.BaseFragmentPageAdapter
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator
import com.cyvanex.widget.toolbar.CommonToolBar
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/userCenter/MyProfit")
class MyProfitActivity : BaseBarActivity<UserProfitActivityBinding>(), OnRefreshLoadMoreListener {
    /**
     * The lazy instances are the same objects given to the pager adapter, so later setRefreshData
     * and setLoadMoreData calls reach the pages on screen.
     */
    private val profitDetailFragment by lazy { ProfitDetailFragment() } //任务收益明细
    /**
     * With a single page the pager index stays 0, so the shown paths only build this fragment when
     * userIdentity is not 0.
     */
    private val profitRewardFragment by lazy { ProfitRewardFragment() }  //渠道奖励明细
    val mViewModelMy: MyProfitViewModel by viewModel()

    private var mCommonNavigator: CommonNavigator? = null

    override val layoutId: Int
        get() = R.layout.user_profit_activity

    override fun initBar(mBar: CommonToolBar?) {
        super.initBar(mBar)
        // Sets the back icon, the profit title and an intro label tinted with color_3385FD.
        setToolBar(
            R.drawable.main_black_back_icon,
            null,
            getString(R.string.user_profit_title_txt),
            -1,
            getString(R.string.main_intro_txt),
            R.color.color_3385FD
        )
    }

    override fun initView() {
        // The layout gets this activity as presenter and AccountBean as ac, so bound views can
        // show account data and call back into onClick.
        bindingView.lifecycleOwner = this
        bindingView.presenter = this
        bindingView.ac = AccountBean
        initFragment()
        // Registered after initFragment so the pager and its adapter exist before any refresh or
        // load-more callback reads the current item.
        bindingView.smartRefreshLayoutBaseList.setOnRefreshLoadMoreListener(this)
    }

    /**
     * The refresh flag is ignored; the same account request runs every time.
     */
    override fun loadData(refresh: Boolean) {
        mViewModelMy.getUserAccoutnInfo()
    }


    override fun onClick(v: View) {
        super.onClick(v)
        // Example: a balance reading 12.50 parses to 12.5 and opens /userCenter/MyCash, while 0 or
        // a negative value keeps the user on this screen.
        val balance = AccountBean.accountBalance.toDouble()
        if (balance > 0) ARouter.getInstance().build("/userCenter/MyCash").navigation()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(Bundle())
    }

    override fun onRightTextClick(view: View) {
        // A new dialog is created on each tap and shown with its class name as the tag.
        val fragment = ProfitIntroDialogFragment()
        fragment.showAllowingStateLoss(supportFragmentManager, "ProfitIntroDialogFragment")
    }

    @SuppressLint("RestrictedApi")
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Index 0 is always the detail list; any other index is the reward list, which exists only
        // when userIdentity is not 0.
        if (bindingView.viewPagerProfitDetail.currentItem == 0) {
            if (mViewModelMy.getLoadMoreAble()) {
                profitDetailFragment.setLoadMoreData()
            } else {
                // When nothing is left to load, the loading footer is finished first and then
                // marked as having no more data.
                bindingView.smartRefreshLayoutBaseList.finishLoadMore().refreshFooter?.setNoMoreData(
                    true
                )
            }
        } else {
            // The reward flag is an observable wrapper, so its value is read with get(), unlike
            // the plain Boolean used for the detail list.
            if (mViewModelMy.getRewardLoadMoreAble().get()) {
                profitRewardFragment.setLoadMoreData()
            } else {
                bindingView.smartRefreshLayoutBaseList.finishLoadMore().refreshFooter?.setNoMoreData(
                    true
                )
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Account info is reloaded on every pull, but only the visible list is refreshed alongside
        // it.
        mViewModelMy.getUserAccoutnInfo()
        if (bindingView.viewPagerProfitDetail.currentItem == 0) {
            profitDetailFragment.setRefreshData()
        } else {
            profitRewardFragment.setRefreshData()
        }
    }


    /**
     * 关闭刷新加载更多
     */
    fun closeHeaderOrFooter() {
        bindingView.smartRefreshLayoutBaseList.closeHeaderOrFooter()
    }

    private fun initFragment() {
        // Identity 0 gets one tab and one fragment, and any other value gets both. titleText and
        // list must keep the same length and order, because getCount and getTitleView index
        // titleText for the pages of list.
        val titleText =
            if (MMKVUserManager.getInstance().userIdentity == 0) {
                arrayOf(getString(R.string.user_profit_detail_title))
            } else {
                arrayOf(
                    getString(R.string.user_profit_detail_title),
                    getString(R.string.user_profit_reward_title)
                )
            }
        val list =
            if (MMKVUserManager.getInstance().userIdentity == 0) {
                listOf(
                    profitDetailFragment
                )  //任务收益明细
            } else {
                listOf(
                    profitDetailFragment,
                    profitRewardFragment
                ) //任务收益明细 和 渠道奖励明细
            }

        val pagerAdapter = BaseFragmentPageAdapter(list, titleText, supportFragmentManager)
        bindingView.viewPagerProfitDetail.adapter = pagerAdapter
        mCommonNavigator = CommonNavigator(this)
        mCommonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleText.size
            }

            override fun getIndicator(context: Context?): IndicatorPageListener? {
                // A single tab gets no indicator, so null is returned.
                if (MMKVUserManager.getInstance().userIdentity == 0) {
                    return null
                } else {
                    val indicator = CustomPagerIndicator(
                        context,
                        R.drawable.bookstore_indicator_icon
                    )
                    return indicator
                }
            }


            override fun getTitleView(context: Context?, index: Int): PagerTitleStateListener? {
                val colorTransitionPagerTitleView = ClipPagerTitleView(context)
                colorTransitionPagerTitleView.text = titleText[index]
                // dp2px returns an Int, which is converted to Float for textSize.
                colorTransitionPagerTitleView.textSize = SizeUtils.dp2px(16f).toFloat()
                colorTransitionPagerTitleView.setPadding(16)
                colorTransitionPagerTitleView.setTextColor(R.color.color_333333)
                // For identity 0 the clip color matches the text color, so the single title keeps
                // one color.
                if (MMKVUserManager.getInstance().userIdentity == 0) {
                    colorTransitionPagerTitleView.setClipColor(R.color.color_333333)
                } else {
                    colorTransitionPagerTitleView.setClipColor(R.color.color_3385FD)
                }


                colorTransitionPagerTitleView.setOnClickListener {
                    // Tracker.onClick records the click before the pager jumps to the tapped
                    // index.
                    Tracker.onClick(it)
                    bindingView.viewPagerProfitDetail.currentItem = index
                }

                return colorTransitionPagerTitleView
            }
        }
        bindingView.magicIndicatorProfitTab.setIPagerNavigator(mCommonNavigator)

        ViewPagerHelper.bind(
            bindingView.magicIndicatorProfitTab,
            bindingView.viewPagerProfitDetail
        )
        // The screen always opens on the detail list.
        bindingView.viewPagerProfitDetail.currentItem = 0
    }


    /**
     *  刷新任务收益明细
     */
    fun refreshProfitDetailList() {
        // Refreshes only the detail list, whichever page is currently showing.
        profitDetailFragment.setRefreshData()
    }
}
