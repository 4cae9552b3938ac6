/*
 * Hosts the book store screen, a tab strip over a view pager whose tabs come from the view model,
 * with the tab list cached as JSON so that a failed request can fall back to the last good list.
 * Each time the tab list changes, the same steps run: pick the default tab, keep every page alive,
 * then refresh both the pager adapter and the navigator. A continue-reading card slides out while
 * content scrolls, on tab changes and when the app goes to the background. The activity icon fades
 * while content scrolls and comes back two seconds after scrolling stops. Read records are fetched
 * either when the user taps the record icon or on a refresh event, and a shared flag tells the two
 * cases apart. Hidden-state and user-site notices are passed on to the child fragments.
 */
package com.tellefen.home.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.base.BaseHomeFragment
import com.tellefen.common.utils.JsonUtils
import com.tellefen.common.utils.SizeUtils
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.widget.magicindicator.view.MyImageView
import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreFragmentBinding
import com.tellefen.home.dialog.ReadRecordDialog
import com.tellefen.home.util.ContinueReadCard
import com.tellefen.home.viewmodel.BookStoreViewModel
import com.tellefen.model.bookstore.BookStoreTabBean
import com.tellefen.model.user.UserReadRecordBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milara.hires.hires.adapter.BookStoreViewPageAdapter
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/home/main_bookcity")
class BookStoreFragment : BaseHomeFragment<BookstoreFragmentBinding>() {

    private val viewModel: BookStoreViewModel by viewModel<BookStoreViewModel>()

    /**
     * Built on first access, so it is created when setTabViewPager first attaches it, and it
     * shares the view model's page data that the tab refreshes update.
     */
    private val pageAdapter by lazy {
        BookStoreViewPageAdapter(viewModel.viewPageData, this, childFragmentManager)
    }
    /**
     * Stays null until setTabViewPager creates it, so every refresh reaches it through a safe
     * call.
     */
    var mCommonNavigator: CommonNavigator? = null

    /**
     * Null means the records have not been fetched yet, while an empty list means they were
     * fetched and none came back; onClick treats the two states differently.
     */
    var readRecords: ArrayList<UserReadRecordBean>? = null
    /**
     * True when the user asked for records by tapping the icon, and false when a refresh event
     * asked; only the user-initiated case shows the empty-records toast.
     */
    private var isRecordRefreshing: Boolean = false // 刷新状态标志


    var readRecordView: ContinueReadCard? = null
    /**
     * One lazily held instance, so animateRecordIcon(false) can cancel a restore that is still
     * pending, because removeCallbacks matches by identity.
     */
    private val hideRunnable by lazy { Runnable { animateRecordIcon(true) } }  // 恢复记录按钮显示

    override fun initView() {
        bindingView.viewModel = viewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this // 设置LiveData数据绑定时的生命周期
        val rootView = bindingView.libraryReadOpenView
        // The card wraps the open-view layout from the binding and is driven later by loadData,
        // scrollAnimation, onStop and the page listener.
        readRecordView = ContinueReadCard(rootView)
        ApplogReportUtils.instance.pageViewCenterReport(
            ApplogReportUtils.SHUGUAN_YM,
            ApplogReportUtils.CATEGORY_TAB
        )
        // The adapter and navigator are attached here, before loadData fills the tab list, so they
        // first report zero tabs and are refreshed when data arrives.
        setTabViewPager()
    }


    override fun getLayoutId(): Int = R.layout.bookstore_fragment
    override fun loadData(refresh: Boolean) {
        // On failure the cached tabs are used only if nothing is in memory yet, so a failed reload
        // never replaces tabs that are already shown.
        viewModel.requestBookStoreTab { error, tabs ->
            if (error || tabs == null) {
                if (viewModel.mBookStoreTabList.isNullOrEmpty()) {
                    setDefalutData()
                }
            } else {
                // Only a non-empty list is cached, so the JSON that setDefalutData reads back
                // always comes from a successful load.
                if (!viewModel.mBookStoreTabList.isNullOrEmpty()) {
                    MMKVDefaultManager.getInstance()
                        .saveBookStoreTabData(JsonUtils.bean2JsonByFastJson(viewModel.mBookStoreTabList))
                    selectTab(-1)
                    // Setting the offscreen limit to the tab count keeps every tab page alive; for
                    // example, with 3 tabs all 3 pages stay attached while the user swipes.
                    bindingView.viewPager.offscreenPageLimit = viewModel.mBookStoreTabList.size
                    pageAdapter.notifyDataSetChanged()
                    mCommonNavigator?.notifyDataSetChanged()
                }
            }
        }
        // Fills the continue-reading card; a successful reply with a null list shows the no-record
        // toast, and an error shows nothing.
        viewModel.requestReadRecord { error, list ->
            if (!error) {
                if (list != null) {
                    readRecordView?.bindData(list)     //绑定书籍数据
                } else {
                    ToastUtils.showShort(getString(R.string.no_reading_record_hint_text))
                }
            }
        }
        // Runs on every load, whether or not either request has answered.
        readRecordView?.setupSlideAnimations()          //书籍弹窗移动动画
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.bookStore_recordIcon -> {
                        // Marks the request as started by the user, so requestReadRecords shows
                        // the toast if the result is empty.
                        isRecordRefreshing = true
                        when {
                            // A null list means nothing has been fetched, so it fetches; a
                            // non-empty list reopens the dialog with what it already holds,
                            // without fetching again.
                            readRecords == null -> requestReadRecords()
                            readRecords?.isEmpty() == false -> readDialog.show()
                            else -> ToastUtils.showShort(getString(R.string.no_reading_record_hint_text))
                        }
                    }
                    R.id.bookStore_searchIcon -> {
                        // Opens the import/search page and tags it with its source, then reports
                        // the search-button click.
                        ARouter.getInstance()
                            .build("/app/ShelfImportBook")
                            .withString("search_source", "shuguan")
                            .navigation(mContext)
                        ApplogReportUtils.instance.modularClick(
                            ApplogReportUtils.SEARCH_BUTTON,
                            ApplogReportUtils.SHUGUAN_YM
                        )
                    }
                    R.id.activityIv -> {
                        ARouter.getInstance().build("/userCenter/Activities").navigation(mContext)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStop() {
        super.onStop()
        // When the stop is caused by the app going to the background, the card slides out; any
        // other stop hides it directly.
        val isBG = ActivityMgr.isAppBackground?.invoke() == true
        if (isBG) {
            readRecordView?.slideOut()
        } else {
            readRecordView?.hide()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            readRecordView?.hide()          //隐藏书籍弹窗
        }
        // Forwards the new hidden state to the current child page as well, through
        // notifyHiddenState.
        notifyHiddenState(hidden)
    }

    override fun onUserSite() {
        // Passes the notice to every child page that is a BaseHomeFragment and skips any other
        // kind.
        viewModel.fragmentList.forEach {
            if (it is BaseHomeFragment<*>) {
                it.onUserSite()
            }
        }
    }

    private fun requestReadRecords() {
        // Asks for the first page of up to 20 records. A dialog opens only when both the total and
        // the returned rows are non-empty; the current flag is passed so the dialog knows whether
        // the user asked.
        viewModel.requestReadRecordList(1, 20) { error, rs ->
            if (!error) {
                if (rs != null) {
                    readRecords = rs.rows
                    if (rs.total > 0 && readRecords?.isNotEmpty() == true) {
                        readDialog.showRecords(readRecords!!, isRecordRefreshing, rs.total)
                    } else {

                        // Event-driven refreshes stay silent on an empty result, and only a tap on
                        // the icon produces the toast.
                        if (isRecordRefreshing) {
                            ToastUtils.showShort(getString(R.string.no_reading_record_hint_text))
                        }
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.no_reading_record_hint_text))
                }
            }
        }
    }

    /**
     * Created on first use with the fragment's context, after the fragment is attached.
     */
    private val readDialog: ReadRecordDialog by lazy {
        ReadRecordDialog(mContext)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventBus(event: RefreshEvent?) {
        // Both record refresh kinds are handled the same way, and any other kind is ignored.
        event?.let {
            when (it) {
                RefreshEvent.REFRESH_BOOKSHELF_RECORD,
                RefreshEvent.REFRESH_BOOKSTORE_RECORD -> {
                    // A non-null adapter shows that setTabViewPager has run, so the binding and
                    // the card are ready before the records are fetched.
                    if (bindingView.viewPager.adapter != null) {
                        // Clearing the flag makes this refresh silent: no toast on empty, and
                        // false is passed to the dialog.
                        isRecordRefreshing = false // 重置刷新状态
                        try {
                            requestReadRecords()
                        } catch (e: Exception) {

                        }
                    }
                }
                else -> {}
            }
        }
        // Runs for every event delivered here, including null and unrelated kinds, so any refresh
        // event hides the activity icon.
        bindingView.activityIv.visibility = View.GONE

    }

    /**
     * This holds the pager position set in onPageSelected and selectTab, not a tab id. The initial 1 matches the
     * fallback index in selectTab.
     */
    var currentTabId: Int? = 1
    /**
     * True only while the pager shows position 1, which is the same index selectTab falls back to.
     */
    override fun getIsVivaCurrentPage(): Boolean = currentTabId == 1

    /**
     * On the start of a scroll, the icon fades only on the first scroll event while the card is
     * unlocked. On a stop, the restore is posted only if a scroll had locked the card, so repeated
     * stop calls do not queue extra restores.
     */
    override fun scrollAnimation(isScroll: Boolean) {
        if (isScroll) {
            if (readRecordView?.locked != true) {
                animateRecordIcon(false)
            }
            readRecordView?.locked = true
            readRecordView?.slideOut()          //滚动时 滑出
        } else {
            if (readRecordView?.locked == true) {
                // 延迟2秒后恢复记录按钮
                (bindingView.activityIv).postDelayed(hideRunnable, 2000)
            }
            readRecordView?.locked = false
        }
    }
    /**
     * Works on the activity icon. Hiding first cancels any pending restore, so a new scroll inside
     * the two-second window keeps the icon faded.
     */
    private fun animateRecordIcon(show: Boolean) {
        val recordView = bindingView.activityIv

        if (show) {
            recordView.animate()
                .alpha(1f)
                .translationX(0f)
                .setDuration(500)
                .start()
        } else {
            recordView.removeCallbacks(hideRunnable)
            // Fades to 30% and shifts right by half the view's width; for example, a 120px wide
            // icon moves 60px, and integer division drops any odd half pixel.
            recordView.animate()
                .alpha(.3f)
                .translationX((recordView.width * 1 / 2).toFloat())
                .setDuration(500)
                .start()
        }
    }


    /**
     * Rebuilds the tabs from the JSON that loadData saved. An empty or missing cache, or a parse
     * that gives no items, leaves the tabs as they are.
     */
    fun setDefalutData() {
        var defalutTab: ArrayList<BookStoreTabBean>? = null
        defalutTab = if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().bookStoreTabData)) {
            // The TypeToken keeps the generic element type, so Gson builds BookStoreTabBean items
            // rather than plain maps.
            val tokenType = object : TypeToken<ArrayList<BookStoreTabBean>>() {}.type
            Gson().fromJson(MMKVDefaultManager.getInstance().bookStoreTabData, tokenType)
        } else {
            null
        }
        if (!defalutTab.isNullOrEmpty()) {
            // Then runs the same refresh sequence as a successful load: default tab, offscreen
            // limit, and both adapters.
            viewModel.updateTabList(defalutTab)
            selectTab(-1)
            bindingView.viewPager.offscreenPageLimit = viewModel.mBookStoreTabList.size
            pageAdapter.notifyDataSetChanged()
            mCommonNavigator?.notifyDataSetChanged()
        }
    }

    override fun setTabId(tabId: Int, bookId: Int) {
        // Does nothing while the pager is at position 2.
        if (bindingView.viewPager.getCurrentItem() != 2)
            selectTab(tabId)
    }

    fun setTabViewPager() {
        bindingView.viewPager.setScroll(true)
        bindingView.viewPager.adapter = pageAdapter
        mCommonNavigator = CommonNavigator(mContext)
        mCommonNavigator!!.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reports zero while the tab list is empty or null, so the navigator draws no
                // titles until tabs arrive.
                return if (viewModel.mBookStoreTabList
                        .isNullOrEmpty()
                ) 0 else viewModel.mBookStoreTabList.size
            }

            override fun getIndicator(context: Context): IndicatorPageListener {
                return CustomPagerIndicator(
                    context,
                    R.drawable.bookstore_indicator_icon
                )
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): PagerTitleStateListener {
                // Type 1 tabs are drawn as images with separate selected and unselected URLs, and
                // every other type is drawn as clipped text.
                val bean = viewModel.mBookStoreTabList[index]
                if (bean.getTabNameType() == 1) { //图片
                    val imageView = MyImageView(context)
                    bean.getUnselectTabName()
                        ?.let { imageView.setUnSelectUrl(it) }
                    bean.selectTabName
                        ?.let { imageView.setSelectUrl(it) }
                    imageView.setOnClickListener { view: View? ->
                        Tracker.onClick(view)
                        bindingView.viewPager.setCurrentItem(index)
                    }
                    return imageView
                } else {
                    val titleView =
                        ClipPagerTitleView(context)
                    titleView.setText(bean.selectTabName)
                    // Passes the 17dp size converted to pixels.
                    titleView.setTextSize(SizeUtils.dp2px(17F).toFloat())
                    // Bean colors are parsed as colour strings; when a bean has none, the text
                    // falls back to the fixed colour resources.
                    if (!TextUtils.isEmpty(bean.getUnselectColor()))
                        titleView.setTextColorRes(Color.parseColor(bean.getUnselectColor()))
                    else
                        titleView.setTextColor(R.color.color_333333)
                    if (!TextUtils.isEmpty(bean.getSelectColor()))
                        titleView.setClipColorRes(Color.parseColor(bean.getSelectColor()))
                    else
                        titleView.setClipColor(R.color.color_3385FD)
                    titleView.setOnClickListener {
                        Tracker.onClick(it)
                        bindingView.viewPager.setCurrentItem(index)
                    }
                    return titleView
                }
            }
        })
        bindingView.magicIndicator.setIPagerNavigator(mCommonNavigator)
        // Relays every pager callback to the magic indicator so the strip follows swipes as well
        // as taps.
        bindingView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                bindingView.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                bindingView.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                bindingView.magicIndicator.onPageSelected(position)
                reportTabView(position)
                // 书籍弹窗切换书籍Tab页时隐藏
                if (currentTabId == null || currentTabId != position) {
                    readRecordView?.slideOut()
                }
                currentTabId = position
            }
        })
        selectTab(-1)
    }

    fun reportTabView(position: Int) {
        // Only positions 0 to 2 send a page-view report, each with its own tab constant; any other
        // position is not reported.
        when(position){
            0 -> ApplogReportUtils.instance.pageViewCenterReport(
                ApplogReportUtils.SHUGUAN_YM,
                ApplogReportUtils.ZHUANSHU_TAB
            )
            1 -> ApplogReportUtils.instance.pageViewCenterReport(
                ApplogReportUtils.SHUGUAN_YM,
                ApplogReportUtils.CHANGDU_TAB
            )
            2 -> ApplogReportUtils.instance.pageViewCenterReport(
                ApplogReportUtils.SHUGUAN_YM,
                ApplogReportUtils.XIANMIAN_TAB
            )
        }
    }


    /**
     * 选择指定Tab
     * @param tabId 需要选中的Tab ID，-1表示选择默认Tab
     */
    private fun selectTab(tabId: Int) {
        // 查找指定ID的Tab
        var index = 1
        // Returns at the first match. With -1, the first item whose default flag is 1 wins;
        // otherwise the first item whose id equals tabId wins. With no match the index stays 1, so
        // with 3 tabs and none marked default, the second tab is selected.
        if (!viewModel.mBookStoreTabList
                .isNullOrEmpty()
        ) {
            val iterator: Iterator<BookStoreTabBean> = viewModel.mBookStoreTabList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (tabId == -1 && item.isDefault == 1) {
                    //默认第一个tab
                    index = viewModel.mBookStoreTabList.indexOf(item)
                    break
                }
                if (item.id == tabId) {
                    index = viewModel.mBookStoreTabList.indexOf(item)
                    break
                }
            }
        }
        // The range check covers the fallback as well: with a single tab, index 1 is out of range,
        // so the pager is left where it is.
        if (!viewModel.mBookStoreTabList
                .isNullOrEmpty() && index >= 0 && index < viewModel.mBookStoreTabList.size
        ) {
            bindingView.viewPager.currentItem = index
            // Read back from the pager, so it holds the position that was actually set and stays
            // in step with onPageSelected.
            currentTabId = bindingView.viewPager.currentItem
        }
    }

    fun notifyHiddenState(hidden: Boolean) {
        if (bindingView.viewPager.adapter is FragmentStatePagerAdapter) {
            val pagerAdapter =
                bindingView.viewPager.adapter as FragmentStatePagerAdapter
            // instantiateItem returns the fragment the state adapter already holds for that
            // position, or creates it, so the notice reaches the visible page.
            val currentFragment = pagerAdapter.instantiateItem(
                bindingView.viewPager,
                bindingView.viewPager.currentItem
            )
            if (currentFragment is BaseHomeFragment<*>) {
                currentFragment.onHiddenSate(hidden)
            }
        }
    }

}
