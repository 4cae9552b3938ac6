/*
 * Shows one book-store tab as a scrolling list of modules, with pull-to-refresh, load-more and
 * in-place swapping of one module's books. On first lazy load it shows the cached JSON for tabs 2,
 * 3, 6 and 7 at once, then requests page 1; onSuccessful sends each response by request code to
 * replace or append modules, append rows to a bottom module, or swap a module's book list. For
 * each tab, the page to use for each module's next swap is kept as a JSON map in user storage; it
 * is written after list loads and swaps and cleared on init and refresh. The fragment also times
 * how long it stays visible and reports the seconds, and it pauses or resumes the card banner as
 * lifecycle and scroll state change.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.MainActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreFragmentPagerAdapter
import com.cyvanex.tellefen.adapter.bookstore.BookStoreMoudulesQuickAdapter
import com.cyvanex.tellefen.commonlib.network.bookstore.BookStoreHttpClient
import com.tellefen.common.network.SubscriberListener
import com.tellefen.common.utils.FragmentUtils
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView
import com.cyvanex.tellefen.commonlib.base.BaseLazyFragment
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.tellefen.view.NoScrollViewPager
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.model.main.MainListDataBean
import com.cyvanex.widget.cardBanner.CardBanner
import com.cyvanex.widget.refresh.MySmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view of the book-store contract, so adapter items call back into it for swaps,
 * bottom paging, "more" clicks and banner handoff; it also receives the results of every request
 * it sends.
 */
class BookStoreModulesFragment : BaseLazyFragment(), OnRefreshLoadMoreListener,
    HomeContract.BookStoreMoudulesView {
    /**
     * Bundle.getInt gives 0 when "tabId" is missing, so this is null only when the fragment has no
     * arguments at all; a null id skips list requests and adapter creation.
     */
    val mTabId: Int? by lazy { arguments?.getInt("tabId") }
    var mBookStoreMoudulesAdapter: BookStoreMoudulesQuickAdapter? = null
    /**
     * Top-level module paging; both values are overwritten from each module-list response in
     * setModuleData.
     */
    var mPageNum = 1 //页码
    var mPages: Int = 0  //总页数
    /**
     * Paging for the bottom module; loadMorePage sets these only while isFirst is true, and
     * bottom-page responses update them later.
     */
    var mBottomPageNum = 1 //底部页码
    var mBottomPages: Int = 0  //底部总页数
    var mMouduleId: Int? = 0
    /**
     * Raised by one on each pull-to-refresh and sent with the module-list request; setMidPage also
     * stores it as the swap page for every swappable module.
     */
    var changeHomePage: Int = 1  //换一批页码
    /**
     * Lets only the first loadMorePage call after a reset record the bottom module; onRefresh and
     * setRefreshData set it back to true.
     */
    var isFirst = true
    /**
     * Banner passed in by the adapter; every start and stop of its loop goes through this
     * reference.
     */
    var mCardBanner: CardBanner? = null
    /**
     * Module targeted by the latest swap request; mChangePos is its adapter index, and
     * onSuccessful uses that index to place the new rows.
     */
    var mId: Int? = 0
    var mSexChange = false
    var mChangePos = 0
    var mBottomPos = 0

    /** This page as the module requests' listener (the base implements the raw listener). */
    @Suppress("UNCHECKED_CAST")
    private val listener get() = this as SubscriberListener<MainListDataBean<BookStoreBookListBean>>

    /**
     * Records the target module and marks a sex-based swap, so a later REFRESH_MOUDLE_SEX_ITEM
     * event requests page 1 for it again. A request is sent now only when isChange is true and mid
     * is not null.
     */
    override fun setSexChangeData(mid: Int?, position: Int, preferenceId: Int, isChange: Boolean) {
        mId = mid
        mSexChange = true
        mChangePos = position
        if (isChange) {
            mId?.apply {
                BookStoreHttpClient.getInstance().getBookStoreModulesChangeList(context, listCompositeDisposable,
                    listener, 1, this, preferenceId)
            }
        }
    }

    /**
     * Requests the next batch for a module: it reads the stored page for this module from the
     * tab's map, defaults to 1, and asks for page + 1. For example, with a stored map of {12: 3}
     * and mid 12 it requests page 4; for a module not in the map it requests page 2.
     */
    override fun setChangeData(mid: Int?, position: Int) {
        mId = mid
        mChangePos = position
        mId?.apply {
            val moduleId = this
            var page = 1
            mTabId?.apply {
                val userBookStoreChangePageMap =
                    MMKVUserManager.getInstance().getUserBookStoreChangePageMap(this)
                if (userBookStoreChangePageMap.isNotEmpty()) {
                    val stringToMap: MutableMap<Int, Int?>? =
                        JsonUtils.getStringToMap(MMKVUserManager.getInstance().getUserBookStoreChangePageMap(this))
                    if (stringToMap != null && stringToMap.containsKey(moduleId)) {
                        page = stringToMap[moduleId] ?: 1
                    }
                }
            }
            // The boy and girl tabs use fixed preferences 1 and 2; every other tab uses the user's
            // saved preference.
            val preferenceId = when (mTabId) {
                BookStoreFragmentPagerAdapter.BOOKSTORE_BOY_TABID -> 1
                BookStoreFragmentPagerAdapter.BOOKSTORE_GIRL_TABID -> 2
                else -> MMKVUserManager.getInstance().userPreferenceId
            }
            BookStoreHttpClient.getInstance().getBookStoreModulesChangeList(context, listCompositeDisposable,
                listener, page + 1, this, preferenceId)
        }
    }

    /**
     * Later calls are ignored until a refresh resets isFirst, so the first module that reports
     * paging becomes the one onLoadMore pages through.
     */
    override fun loadMorePage(pages: Int, current: Int, mId: Int?, position: Int) {
        if (isFirst) {
            mBottomPages = pages
            mBottomPageNum = current
            mMouduleId = mId
            mBottomPos = position
            isFirst = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Requests module page mPageNum with page size 8 and the current swap page. Nothing is sent
     * when the tab id is null.
     */
    private fun getBookStoreMoudulesList() {
        mTabId?.apply {
            // 男生、女生频道固定偏好，其余频道取用户偏好
            val preferenceId = when (this) {
                BookStoreFragmentPagerAdapter.BOOKSTORE_BOY_TABID -> 1
                BookStoreFragmentPagerAdapter.BOOKSTORE_GIRL_TABID -> 2
                else -> MMKVUserManager.getInstance().userPreferenceId
            }
            BookStoreHttpClient.getInstance().getBookStoreModulesList(context,
                listCompositeDisposable, listener, mPageNum, 8,
                mTabId, preferenceId, changeHomePage)
        }
    }

    /**
     * Runs only when tab_id maps to a book-store tab position. The sort and ranking tabs first
     * switch the host to fragment index 2 and move the category pager to page 1 or page 0. Every
     * matching tab then moves the book-store pager to that tab's position. The host activity must
     * be MainActivity.
     */
    override fun MoreClickData(tab_id: Int, site: Int) {
        if (BookStoreFragmentPagerAdapter.getTabIdPos(tab_id) != -1) {
            activity?.apply {
                when (tab_id) {
                    BookStoreFragmentPagerAdapter.BOOKSTORE_SORT_TABID -> {  //分类
                        this as MainActivity
                        switchFragment(2)
                        //设置viewPager默认滑动到分类
                        categoryFragment?.view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)
                            ?.setCurrentItem(1)
                    }
                    BookStoreFragmentPagerAdapter.BOOKSTORE_RANKING_TABID -> {  //排行
                        this as MainActivity
                        switchFragment(2)
                        //设置viewPager默认滑动到排行
                        categoryFragment?.view?.findViewById<NoScrollViewPager>(R.id.category_viewPager)
                            ?.setCurrentItem(0)
                    }
                }
                (this as MainActivity)
                    .bookStoreFragment?.view?.findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)
                    ?.setCurrentItem(BookStoreFragmentPagerAdapter.getTabIdPos(tab_id))
            }
        }
    }

    /**
     * Only keeps the banner reference; the lifecycle and scroll callbacks below drive its loop.
     */
    override fun BannerDestroy(banner: CardBanner) {
        mCardBanner = banner
    }

    /**
     * startBrowsing restarts the timer only if the fragment is really visible; losing the hint
     * reports the time spent so far.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        startBrowsing()
        if (!userVisibleHint) { //切换tab
            notifyServeBrowseComplete()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mCardBanner?.stopLoop()
        } else {
            mCardBanner?.resumeLoop()
        }
    }

    //在回到应用显示时调用这里的逻辑
    override fun onResume() {
        // Restarts the stay timer when the app returns to the foreground; the banner loop resumes
        // with it.
        super.onResume()
        startBrowsing()
        mCardBanner?.resumeLoop()
    }

    override fun onPause() {
        super.onPause()
        mCardBanner?.stopLoop()
    }

    /**
     * Reports the stay when the fragment stops; notifyServeBrowseComplete clears the timer, so a
     * report that already happened on a tab switch is not sent again.
     */
    override fun onStop() {
        super.onStop()
        notifyServeBrowseComplete()
        mCardBanner?.stopLoop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, from onCreate to onDestroy, rather than for
        // the life of the view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. A sex-list change reloads only the tabs that do not use a fixed
     * preference. A sex-item swap re-requests page 1 of the module marked by setSexChangeData,
     * using the preference saved at the last refresh. A user-info change reloads only the changdu
     * tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventBus(refreshEvent: RefreshEvent?) {
        refreshEvent?.apply {
            when (refreshEvent) {
                RefreshEvent.REFRESH_MOUDLES_SEX_LIST -> {
                    if (mTabId != BookStoreFragmentPagerAdapter.BOOKSTORE_BOY_TABID &&
                        mTabId != BookStoreFragmentPagerAdapter.BOOKSTORE_GIRL_TABID) {
                        setRefreshData()
                    }
                }
                RefreshEvent.REFRESH_MOUDLE_SEX_ITEM -> {  //替换
                    if (mSexChange) {
                        mId?.apply {
                            BookStoreHttpClient.getInstance()
                                .getBookStoreModulesChangeList(context, listCompositeDisposable,
                                    listener, 1, this,
                                    MMKVUserManager.getInstance().bookStorePreferenceId)
                        }
                    }
                }
                RefreshEvent.REFRESH_USERINFO -> {
                    if (mTabId == BookStoreFragmentPagerAdapter.BOOKSTORE_CHANGDU_TABID) {
                        setRefreshData()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Resets paging the same way onRefresh does, but puts the swap page back to 1 instead of
     * raising it.
     */
    private fun setRefreshData() {
        mTabId?.apply { MMKVUserManager.getInstance().clearUserBookStoreChangePage(this) }
        isFirst = true
        mPageNum = 1
        mBottomPageNum = 1
        changeHomePage = 1
        getBookStoreMoudulesList()
    }

    /**
     * The cached data goes through setModuleData, which sets mPageNum from the cached current
     * page, so mPageNum is set back to 1 afterwards to make the network load start from the first
     * page.
     */
    override fun initLazyData() {
        mTabId?.apply {
            MMKVUserManager.getInstance().clearUserBookStoreChangePage(this)
            setDefalutData()
        }
        mPageNum = 1
        getBookStoreMoudulesList()
        ApplogReportUtils.getInstance().pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM,
            ApplogReportUtils.CHANGDU_TAB)
    }

    /**
     * Only tabs 2, 3, 6 and 7 have a cache slot; responses for any other tab are not stored. Only
     * first-page responses are saved.
     */
    private fun saveModuleData(mainListDataBean: MainListDataBean<BookStoreBookListBean>) {
        when (mTabId) {
            2 -> {  //畅读
                MMKVDefaultManager.getInstance()
                    .saveBookStoreChangeDuData(JsonUtils.bean2JsonByFastJson(mainListDataBean))
            }
            3 -> {  //限免
                MMKVDefaultManager.getInstance()
                    .saveBookStoreXianMianData(JsonUtils.bean2JsonByFastJson(mainListDataBean))
            }
            6 -> {  //男生
                MMKVDefaultManager.getInstance()
                    .saveBookStoreNanShengData(JsonUtils.bean2JsonByFastJson(mainListDataBean))
            }
            7 -> {  //女生
                MMKVDefaultManager.getInstance()
                    .saveBookStoreNvShengData(JsonUtils.bean2JsonByFastJson(mainListDataBean))
            }
        }
    }

    /**
     * The TypeToken keeps the generic element type for Gson. An empty cached string is skipped,
     * and a null parse result is dropped by setMainListDataBean.
     */
    private fun setDefalutData() {
        val type = object : TypeToken<MainListDataBean<BookStoreBookListBean>?>() {}.type
        when (mTabId) {
            2 -> {  //畅读
                if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().bookStoreChangeDuData)) {
                    setMainListDataBean(Gson().fromJson(MMKVDefaultManager.getInstance()
                        .bookStoreChangeDuData, type))
                }
            }
            3 -> {  //限免
                if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().bookStoreXianMianData)) {
                    setMainListDataBean(Gson().fromJson(MMKVDefaultManager.getInstance()
                        .bookStoreXianMianData, type))
                }
            }
            6 -> {  //男生
                if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().bookStoreNanShengData)) {
                    setMainListDataBean(Gson().fromJson(MMKVDefaultManager.getInstance()
                        .bookStoreNanShengData, type))
                }
            }
            7 -> {  //女生
                if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().bookStoreNvShengData)) {
                    setMainListDataBean(Gson().fromJson(MMKVDefaultManager.getInstance()
                        .bookStoreNvShengData, type))
                }
            }
        }
    }

    private fun setMainListDataBean(mainListDataBean: MainListDataBean<BookStoreBookListBean>?) {
        mainListDataBean?.apply { setModuleData(this) }
    }

    /**
     * Clears this tab's swap-page map and creates the adapter only when the tab id is known. It
     * then sets up the list, connects the refresh layout to this fragment, keeps up to 20
     * off-screen item views, and watches scrolling.
     */
    override fun initView() {
        mTabId?.apply {
            MMKVUserManager.getInstance().clearUserBookStoreChangePage(this)
            mBookStoreMoudulesAdapter =
                BookStoreMoudulesQuickAdapter(-1, null, this@BookStoreModulesFragment,
                    childFragmentManager, this)
        }
        requireView().findViewById<RecyclerView>(R.id.bookStore_exclusiveRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@BookStoreModulesFragment.context)
        }
        requireView().findViewById<RecyclerView>(R.id.bookStore_exclusiveRecyclerView)?.apply {
            adapter = mBookStoreMoudulesAdapter
        }
        requireView().findViewById<MySmartRefreshLayout>(R.id.bookStore_smartRefresh)?.apply {
            setOnRefreshLoadMoreListener(this@BookStoreModulesFragment)
        }
        requireView().findViewById<RecyclerView>(R.id.bookStore_exclusiveRecyclerView)?.apply {
            this.setItemViewCacheSize(20)
        }
        requireView().findViewById<RecyclerView>(R.id.bookStore_exclusiveRecyclerView)
            ?.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // isShowOrHide makes the main bars change only when the scroll direction
                    // flips. For example, with the flag true, dy = 5 hides them once and sets the
                    // flag false; further downward scrolling does nothing until some dy < 0.
                    if (dy > 0 && isShowOrHide) {  //向下滑动
                        getMainScrollListener()?.apply {
                            isShowOrHide = false
                            mainScroll(false)
                        }
                    } else if (dy < 0 && !isShowOrHide) {  //向上滑动
                        getMainScrollListener()?.apply {
                            isShowOrHide = true
                            mainScroll(true)
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling settles, the banner loop resumes and the book-store fragment
                    // gets scrollStop; when dragging starts, the banner stops and scrollAnimation
                    // runs.
                    if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                        LogUtils.logd("------------mCardBanner?.startAutoPlay()")
                        mCardBanner?.resumeLoop() //滑动停止
                        getFragmentScrollListener()?.apply { scrollStop() }
                    }
                    if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING) {
                        LogUtils.logd("------------mCardBanner?.stopAutoPlay()")
                        mCardBanner?.stopLoop() //开始滑动
                        getFragmentScrollListener()?.apply { scrollAnimation() }
                    }
                }
            })
    }

    /**
     * A null activity gives null; a non-null activity has to implement the interface.
     */
    private fun getMainScrollListener(): HomeContract.MainScrollListener? {
        return activity as HomeContract.MainScrollListener?
    }

    /**
     * The non-null cast requires the fragment to be attached to MainActivity.
     */
    private fun getFragmentScrollListener(): HomeContract.BookStoreFragmentScrollListener? {
        val bookStoreFragment = activity as MainActivity
        return bookStoreFragment.bookStoreFragment
    }

    /**
     * True while the main bars are shown; only the scroll listener changes it.
     */
    var isShowOrHide = true

    override fun getLayoutId(): Int {
        return R.layout.bookstore_exclusive_fragment
    }

    @SuppressLint("RestrictedApi")
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mPageNum < mPages) {
            mPageNum += 1
            getBookStoreMoudulesList()
        } else if (mBottomPageNum < mBottomPages && !DeployBean.overSea) {
            mBottomPageNum += 1
            mMouduleId?.apply {
                BookStoreHttpClient.getInstance().getBookStoreModulePageList(context,
                    listCompositeDisposable, listener, mBottomPageNum, 10,
                    this, MMKVUserManager.getInstance().userPreferenceId)
            }
        } else {
            requireView().findViewById<MySmartRefreshLayout>(R.id.bookStore_smartRefresh)
                ?.finishLoadMore()
                ?.refreshFooter
                ?.setNoMoreData(true)
        }
    }

    /**
     * Saves the current user preference as the book-store preference, which the sex-item event
     * uses later. It then clears the swap map, resets paging and raises changeHomePage so the next
     * request asks for a new batch.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCardBanner?.stopLoop()
        MMKVUserManager.getInstance()
            .saveBookStorePreferenceId(MMKVUserManager.getInstance().userPreferenceId)
        mTabId?.apply { MMKVUserManager.getInstance().clearUserBookStoreChangePage(this) }
        isFirst = true
        mPageNum = 1
        mBottomPageNum = 1
        changeHomePage++
        getBookStoreMoudulesList()
    }

    override fun onSuccessful(t: Any, requestCode: Int, parm: Map<*, *>?) {
        requireView().findViewById<CustomEmptyView>(R.id.customEmptyView)?.apply { hide() }
        // A missing refresh layout counts as refreshing, so the banner loop also resumes in that
        // case.
        if (requireView().findViewById<MySmartRefreshLayout>(R.id.bookStore_smartRefresh)?.isRefreshing ?: true) {
            requireView().findViewById<MySmartRefreshLayout>(R.id.bookStore_smartRefresh)
                ?.closeHeaderOrFooter()
            mCardBanner?.resumeLoop()
        } else {
            requireView().findViewById<MySmartRefreshLayout>(R.id.bookStore_smartRefresh)
                ?.closeHeaderOrFooter()
        }
        when (requestCode) {
            Environment.BOOK_STORE_MODULES_LIST_CODE -> {  //书城书单列表
                t as MainListDataBean<BookStoreBookListBean>
                //首次全量添加缓存数据
                if (t.current == 1) {
                    saveModuleData(t)
                }
                setModuleData(t)
            }
            // Takes paging from the response, appends the new rows to the module at mBottomPos and
            // redraws only that item. Nothing is appended when the list is empty or the index is
            // out of range.
            Environment.BOOK_STORE_MODULE_PAGELIST_CODE -> {  //底部模块分页列表
                t as MainListDataBean<BookStoreBookListBean>
                mBottomPageNum = t.current
                mBottomPages = t.pages
                if (mBookStoreMoudulesAdapter?.data?.isNotEmpty() == true) {
                    mBookStoreMoudulesAdapter?.data?.let { data ->
                        if (mBottomPos < data.size) {
                            data[mBottomPos]?.bookPage?.rows?.addAll(t.rows)
                            mBookStoreMoudulesAdapter?.notifyItemChanged(mBottomPos)
                        }
                    }
                }
            }
            // Stores the returned current page for mId, but only when the tab's map already has
            // entries, so the next setChangeData asks for current + 1. It then replaces the book
            // list at mChangePos, and type 1 tells the adapter to redraw that module only.
            Environment.BOOK_STORE_MODULES_CHANGE_CODE -> {  //上一个书单列表换一换
                t as MainListDataBean<BookStoreBookListBean>
                mTabId?.apply {
                    val userBookStoreChangePageMap =
                        MMKVUserManager.getInstance().getUserBookStoreChangePageMap(this)
                    if (userBookStoreChangePageMap.isNotEmpty()) {
                        val stringToMap: MutableMap<Int?, Int?>? =
                            JsonUtils.getStringToMap(MMKVUserManager.getInstance().getUserBookStoreChangePageMap(this))
                        stringToMap?.let { map ->
                            map[mId] = t.current
                            MMKVUserManager.getInstance().saveUserBookStoreChangePageMap(this,
                                JsonUtils.getMapToString(map))
                        }
                    }
                }
                if (mBookStoreMoudulesAdapter?.data?.isNotEmpty() == true) {
                    mBookStoreMoudulesAdapter?.data?.let { data ->
                        if (mChangePos < data.size) {
                            data[mChangePos]?.apply { bookList = t.rows as ArrayList<BookStoreBookListBean> }
                            mBookStoreMoudulesAdapter?.setType(1) //换一换 局部刷新
                            mBookStoreMoudulesAdapter?.notifyItemChanged(mChangePos)
                        }
                    }
                }
            }
        }
    }

    override fun onFail(errorHint: String, httpcode: Int, parm: Map<*, *>?) {
        super.onFail(errorHint, httpcode, parm)
        requireView().findViewById<CustomEmptyView>(R.id.customEmptyView)?.apply { hide() }
        // The banner resumes unless the layout exists and is not refreshing; the header or footer
        // is closed in both cases.
        if (requireView().findViewById<MySmartRefreshLayout>(R.id.bookStore_smartRefresh)?.isRefreshing == false) {
            requireView().findViewById<MySmartRefreshLayout>(R.id.bookStore_smartRefresh)
                ?.closeHeaderOrFooter()
        } else {
            requireView().findViewById<MySmartRefreshLayout>(R.id.bookStore_smartRefresh)
                ?.closeHeaderOrFooter()
            mCardBanner?.resumeLoop()
        }
        when (httpcode) {
            // The httpcode argument is compared with the module-list request code. On that failure
            // a toast shows the hint, and the cached copy for the tab is shown after its swap map
            // is cleared.
            Environment.BOOK_STORE_MODULES_LIST_CODE -> {  //拉取缓存数据
                ToastUtils.showShort(errorHint)
                mTabId?.apply {
                    MMKVUserManager.getInstance().clearUserBookStoreChangePage(this)
                    setDefalutData()
                }
            }
            else -> {

            }
        }
    }

    /**
     * Page 1 replaces the whole list with type 0 (full data); any other page is appended. The swap
     * map is rebuilt after either one.
     */
    private fun setModuleData(mainListDataBean: MainListDataBean<BookStoreBookListBean>) {
        mPageNum = mainListDataBean.current
        mPages = mainListDataBean.pages
        if (mPageNum == 1) {
            mBookStoreMoudulesAdapter?.setType(0) //全量数据
            mBookStoreMoudulesAdapter?.setList(mainListDataBean.rows)
        } else {
            mBookStoreMoudulesAdapter?.addData(mainListDataBean.rows)
        }
        setMidPage()
    }

    /**
     * Maps every item with isShowChange == 1 to the current changeHomePage. For example, with
     * changeHomePage 2 and swappable modules 5 and 9 it stores {5: 2, 9: 2}, so swapping module 5
     * then requests page 3. An empty result leaves the stored map as it was.
     */
    private fun setMidPage() {
        val map = HashMap<Int?, Int?>()
        mBookStoreMoudulesAdapter?.data?.forEach {
            if (it != null && it.isShowChange == 1) {
                if (!map.containsKey(it.mId)) {
                    map[it.mId] = changeHomePage
                } else {
                    map[it.mId] = changeHomePage
                }
            }
        }
        if (map.isNotEmpty()) {
            mTabId?.apply {
                MMKVUserManager.getInstance().saveUserBookStoreChangePageMap(this,
                    JsonUtils.getMapToString(map))
            }
        }
    }

    /**
     * 0 means no stay is being timed; startBrowsing sets it, and each report sets it back to 0.
     */
    var mOldTime = 0L;  //每次停留的时间

    /**
     * Starts timing only when FragmentUtils reports the fragment as visible, so hint changes while
     * it is hidden do not start a stay.
     */
    fun startBrowsing() {
        if (FragmentUtils.isFragmentVisible(this)) {
            mOldTime = System.currentTimeMillis()
        }
    }

    // 统计书城时长
    fun notifyServeBrowseComplete() {
        // Returns when no stay was started, so repeated lifecycle calls report at most once per
        // stay.
        if (mOldTime == 0L) {
            return
        }
        // Elapsed milliseconds; these are sent as whole seconds, so 4500 ms is reported as 4.
        val browseTime = System.currentTimeMillis() - mOldTime
        var springboard: String? = null

        // Tabs other than 2, 3, 6 and 7 report a null springboard.
        when (mTabId) {
            2 -> {  //畅读
                springboard = ApplogReportUtils.CHANGDU_TAB
            }
            3 -> {  //限免
                springboard = ApplogReportUtils.XIANMIAN_TAB
            }
            6 -> {  //男生
                springboard = ApplogReportUtils.NANSHENG_TAB
            }
            7 -> {  //女生
                springboard = ApplogReportUtils.NVSHENG_TAB
            }
        }
        ApplogReportUtils.getInstance().pageViewEndReport(ApplogReportUtils.SHUGUAN_YM,
            springboard, browseTime / 1000)
        mOldTime = 0L
    }
}
