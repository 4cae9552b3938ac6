/*
 * Shows the VIP center screen: a back button, a tab strip with indicator and a ViewPager whose
 * pages come from UserVipFragmentPagerAdapter. Launch extras are read in initView, which also
 * builds the tab title list and logs a page view; initData then calls setTabViewPager, which
 * builds the navigator from that list and picks the opening page. setTabViewPager reads
 * mUserVipTabList with !!, so initView must have run first. The companion start method is the
 * matching launcher and writes the same extra keys that initView reads.
 */
package com.cyvanex.tellefen.ui.user.activity

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.utils.SizeUtils
import com.tellefen.common.utils.report.ApplogReportUtils
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.user.UserVipFragmentPagerAdapter
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import kotlinx.android.synthetic.main.user_vip_activity.*

@Route(path = "/app/userVip")
class UserVipActivity : BaseActivity<Any>() {


    // Built in setTabViewPager and given to the indicator view; it is null until then.
    var mCommonNavigator: CommonNavigator? = null
    // Tab titles shared by the pager adapter, the navigator adapter and the start-page choice; the
    // navigator makes one title view per entry.
    var mUserVipTabList: MutableList<String>? = null
    private var fromPage: String? = null
    private var fromCard: String? = null
    // Empty string means "not chosen", which makes setTabViewPager pick the start page from the
    // stored VIP rank.
    var vipType = ""
    // -1 is the default when the caller passed no tag; it is passed on unchanged to the pager
    // adapter.
    private var vipTag: Int = -1


    override fun getLayoutId(): Int = R.layout.user_vip_activity
    override fun showToolBar(): Boolean = false
    override fun initView() {
        intent.let {
            fromPage = it.getStringExtra("from_page")
            fromCard = it.getStringExtra("from_card")
            // A missing extra becomes an empty string, so the later vipType.length check never
            // sees null.
            vipType = it.getStringExtra("vipType") ?: ""
            vipTag = it.getIntExtra("vip_tag", -1)
        }
        // Only one title is added here, so the pager and navigator start with one tab.
        mUserVipTabList = ArrayList()
        mUserVipTabList?.let {
            it.add(getString(R.string.my_vip))
        }
        imageView_back?.let {
            it.setOnClickListener {
                Tracker.onClick(it)
                finish()
            }
        }
        // Logs the first tab's page view on open, using the same event names as a tap on tab 0.
        ApplogReportUtils
            .getInstance()
            .pageViewCenterReport(
                "vipcenter_ym",
                "plusvip_tab", fromPage, fromCard
            )
    }
    override fun initData() {
        setTabViewPager()
    }
    // Wires the pager, the tab navigator and the indicator together and then picks the opening
    // page. It reads mUserVipTabList with !!, so it must run after initView.
    fun setTabViewPager() {
        userVip_viewPager?.let {
            it.adapter = UserVipFragmentPagerAdapter(
                supportFragmentManager, mUserVipTabList, vipTag,
                fromPage,fromCard
            )
        }

        mCommonNavigator = CommonNavigator(this)
        mCommonNavigator?.let {
            it.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int =
                    if (!mUserVipTabList?.isEmpty()!!) mUserVipTabList?.size!! else 0
                override fun getIndicator(context: Context?): IndicatorPageListener? {
                    // A sliding indicator is drawn only when there are at least two tabs; with the
                    // single tab from initView this returns null.
                    if (mUserVipTabList?.size!! > 1) {
                        return CustomPagerIndicator(
                            context,
                            R.drawable.user_vip_indicator_icon
                        )
                    } else {
                        return null
                    }

                }

                override fun getTitleView(context: Context?, index: Int): PagerTitleStateListener? {
                    val title: String? = mUserVipTabList?.get(index)
                    val titleView = ClipPagerTitleView(context)
                    titleView.let {
                        it.text = title
                        // The dp value is turned into pixels before it is passed as the text size.
                        it.setTextSize(SizeUtils.dp2px(17f).toFloat())
                        it.setTextColor(R.color.color_333333)
                        // With more than one tab the selected text uses the gold clip color;
                        // otherwise both colors are the same, so a lone tab looks the same whether
                        // selected or not.
                        if (mUserVipTabList?.size ?: 0 > 1) {
                            it.setClipColor(R.color.color_D5A852)
                        } else {
                            it.setClipColor(R.color.color_333333)
                        }
                        it.setOnClickListener {
                            Tracker.onClick(it)
                            // Switches the page first, then logs a page view; each tab index has
                            // its own tab name.
                            userVip_viewPager.currentItem = index
                            when (index) {
                                0 -> {
                                    ApplogReportUtils
                                        .getInstance()
                                        .pageViewCenterReport(
                                            "vipcenter_ym",
                                            "plusvip_tab",
                                            fromPage,
                                            fromCard
                                        )
                                }
                                1 -> {
                                    ApplogReportUtils
                                        .getInstance()
                                        .pageViewCenterReport(
                                            "vipcenter_ym",
                                            "premiumsvip_tab",
                                            fromPage, fromCard
                                        )
                                }
                            }
                        }
                    }
                    return titleView
                }


            }
            userVip_magicIndicator?.let {
                it.setIPagerNavigator(mCommonNavigator)
            }
            // Links the indicator to the pager so that paging and the tab strip stay in step.
            ViewPagerHelper.bind(userVip_magicIndicator, userVip_viewPager)
        }
        // An explicit vipType overrides the rank rule: "premium" opens page 1, and any other
        // non-empty value leaves the pager where it is.
        if (vipType.length > 0){
            if (vipType == "premium") {
                userVip_viewPager?.let {
                    it.currentItem = 1
                }
            }
        }else {
            // With no vipType, rank 2 opens the last tab: with the one tab from initView, size - 1
            // is 0.
            if (MMKVUserManager.getInstance().userVipRank == 2) {
                userVip_viewPager?.let {
                    it.currentItem = mUserVipTabList!!.size - 1
                }
            } else {
                userVip_viewPager?.let {
                    it.currentItem = 0
                }
            }
        }
    }

    override fun onSuccessful(o: Any?, tag: Int, ex: Map<*, *>?) {
    }

    companion object {
        @JvmOverloads
        fun start(
            context: Context,
            fromPage: String? = null,
            fromCard: String? = null,
            vipType: String = "",
            vipTag: Int = -1
        ) {
            context.let {
                val intent = Intent(it, UserVipActivity::class.java)
                // Null sources are stored as empty strings, so initView reads a non-null value
                // whenever the activity is started through here.
                intent.putExtra("from_page", fromPage ?: "")
                intent.putExtra("from_card", fromCard ?: "")
                intent.putExtra("vipType", vipType)
                intent.putExtra("vip_tag", vipTag)
                it.startActivity(intent)
            }

        }
    }
}
