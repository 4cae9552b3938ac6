/*
 * Shows a ranking page: a horizontal row of ranking tabs above a paged vertical list of books.
 * Both are loaded through BookStoreHttpClient, and the results come back through onSuccessful and
 * onFail, sorted by request code. The tab list, and the first page of the list for tab id 47, are
 * stored in MMKV and shown again on lazy load and when a request fails. Choosing a tab (by tap, by
 * setTabId or by the default first tab) sets mRankingTabId and resets mPageNum to 1 before
 * getRankBookList runs, and each response then overwrites the paging fields. Scrolling shows or
 * hides the activity's bottom tabs, and the visibility callbacks time each browsing session for
 * reporting.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.MainActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreRankingListQuickAdapter
import com.cyvanex.tellefen.adapter.bookstore.BookStoreRankingTabQuickAdapter
import com.cyvanex.tellefen.commonlib.network.bookstore.BookStoreHttpClient
import com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreSortBookListRequest
import com.tellefen.common.utils.FragmentUtils
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView
import com.cyvanex.tellefen.commonlib.base.BaseLazyFragment
import com.cyvanex.tellefen.commonlib.network.Environment
import com.tellefen.common.network.SubscriberListener
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.model.main.MainListDataBean
import com.cyvanex.widget.refresh.MySmartRefreshLayout
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * className：BookStoreRankingFragment
 * 书城-排行模块
 */
class BookStoreRankingFragment : BaseLazyFragment(), OnItemChildClickListener, OnRefreshLoadMoreListener {

    var mBookId = ""
    // 排行Tab
    var mRankingTabList: MutableList<BookStoreSortBookListRequest>? = null
    /**
     * Id of the selected tab, sent with each page request. It stays null until a tab list is
     * applied, and getRankBookList sends no page request while it is null.
     */
    var mRankingTabId: Int? = null
    var mBookStoreRankingTabAdapter: BookStoreRankingTabQuickAdapter? = null
    // 排行分页
    var mPageNum = 1
    /**
     * Total page count from the last response, which onLoadMore compares against. It stays 0 until
     * a response arrives, so a load-more before then only marks the footer as having no more data.
     */
    var mPages = 0
    // 排行榜书籍
    var mBookStoreRankingListAdapter: BookStoreRankingListQuickAdapter? = null
    /**
     * Start time of the open browsing session. 0 means no session is open.
     */
    var mOldTime : Long = 0
    /**
     * Index of the selected tab. getMid maps it to the position value sent to the reader and to
     * click reports.
     */
    var tabPosition = 0
    /**
     * Last state sent to mainScroll, so each change of scroll direction notifies the activity only
     * once.
     */
    var isShowOrHide = true//显示或隐藏 true:显示 false:隐藏

    /**
     * Registration lasts from onCreate to onDestroy, so refreshEventBus can also run while the
     * page is hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册事件订阅者
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消事件订阅者
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_bookstore_ranking_fragment // bookstore_ranking_fragment is the home twin's layout
    }

    /**
     * Both adapters start with no data and send child clicks to the same onItemChildClick, which
     * tells them apart by view id.
     */
    override fun initView() {
        //排行Tab列表
        view?.findViewById<RecyclerView>(R.id.bookStore_rankingTabRecyclerView)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        //书籍列表
        view?.findViewById<RecyclerView>(R.id.bookStore_rankingListRecyclerView)?.layoutManager = LinearLayoutManager(context)
        mBookStoreRankingTabAdapter = BookStoreRankingTabQuickAdapter(R.layout.bookstore_ranking_tab_item, null)
        view?.findViewById<RecyclerView>(R.id.bookStore_rankingTabRecyclerView)?.adapter = mBookStoreRankingTabAdapter
        // 添加Item的子View点击事件
        mBookStoreRankingTabAdapter?.addChildClickViewIds(R.id.bookStore_rankingTabText)
        mBookStoreRankingTabAdapter?.setOnItemChildClickListener(this)
        mBookStoreRankingListAdapter = BookStoreRankingListQuickAdapter(R.layout.main_bookstore_soaringlist_item, null, 1)
        view?.findViewById<RecyclerView>(R.id.bookStore_rankingListRecyclerView)?.adapter = mBookStoreRankingListAdapter
        // 添加Item的子View点击事件
        mBookStoreRankingListAdapter?.addChildClickViewIds(R.id.bookStore_soarItemView)
        mBookStoreRankingListAdapter?.setOnItemChildClickListener(this)
        //刷新
        view?.findViewById<MySmartRefreshLayout>(R.id.bookStore_rankingSmartRefresh)?.setOnRefreshLoadMoreListener(this)
        view?.findViewById<RecyclerView>(R.id.bookStore_rankingListRecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Read through the property getter on every scroll-state change.
                val scrollListener = fragmentScrollListener
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//列表停止滑动
                    scrollListener?.scrollStop()
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//列表滑动中
                    scrollListener?.scrollAnimation()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with dy of 12 and isShowOrHide true, the bottom tabs are hidden
                // once and the flag flips. Later downward scrolls are ignored until a scroll with
                // dy below 0 shows them again.
                if (dy > 0 && isShowOrHide) {//列表向下滑动，隐藏首页底部tab
                    val get = getMainScrollListener()
                    if (get != null) {
                        isShowOrHide = false
                        get.mainScroll(false)
                    }
                } else if (dy < 0 && !isShowOrHide) {//列表向上滑动，显示首页底部tab
                    val get = getMainScrollListener()
                    if (get != null) {
                        isShowOrHide = true
                        get.mainScroll(true)
                    }
                }
            }
        })
    }

    /**
     * Evaluated on each access by casting the host activity to MainActivity, so this page must be
     * hosted there.
     */
    private val fragmentScrollListener:HomeContract.BookStoreFragmentScrollListener?
    get() = (activity as MainActivity).bookStoreFragment
    /** This page as a request's listener (the base implements the raw listener). */
    private fun <T> listener() = this as SubscriberListener<T>
    /**
     * Hosting activity seen as the bottom-tab scroll listener; null when the page is detached.
     */
    private fun getMainScrollListener(): HomeContract.MainScrollListener? {
        return activity as HomeContract.MainScrollListener?
    }

    /**
     * Cached data goes first, which may already request page 1 for the first cached tab. The fresh
     * tab list then arrives in onSuccessful, and setRankingTabView selects the first tab and
     * requests page 1 again.
     */
    override fun initLazyData() {
        setDefalutData()
        BookStoreHttpClient.getInstance().getBookStoreRankingTabList(mContext, listCompositeDisposable, listener())
        //排行
        ApplogReportUtils.getInstance().pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.PAIHANG_TAB)
    }

    /**
     * Restarts the timer on each call. When the hint turns false, the open session is reported and
     * closed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        startBrowsing()
        if (!getUserVisibleHint()) {//对用户不可见的状态下
            notifyServeBrowseComplete()
        }
    }

    override fun onResume() {
        super.onResume()
        startBrowsing()
    }

    /**
     * Leaving the screen ends and reports the session.
     */
    override fun onStop() {
        super.onStop()
        notifyServeBrowseComplete()
    }

    /**
     * 开始浏览
     */
    fun startBrowsing() {
        // Records a start time only while the fragment counts as visible, so time spent hidden is
        // never measured.
        if (FragmentUtils.isFragmentVisible(this)) {
            mOldTime = System.currentTimeMillis()
        }
    }

    /**
     * 通知后台浏览完成
     */
    fun notifyServeBrowseComplete() {
        // With no open session nothing is sent. This keeps onStop and setUserVisibleHint from
        // reporting the same session twice.
        if (mOldTime == 0L) {
            return
        }
        // For example, 4500 ms passes 4 seconds to the report, because integer division truncates.
        val browseTime = System.currentTimeMillis() - mOldTime
        ApplogReportUtils.getInstance().pageViewEndReport(ApplogReportUtils.FENLEI_YM, ApplogReportUtils.RANKLIST_TAB, browseTime / 1000)
        mOldTime = 0
    }

    // 访问网络失败
    override fun onFail(errorHint: String?, httpcode: Int, parm: Map<*, *>?) {
        // The empty view is hidden and the refresh header or footer closed whatever the request
        // code.
        super.onFail(errorHint, httpcode, parm)
        ToastUtils.showShort(errorHint)
        view?.findViewById<CustomEmptyView>(R.id.customEmptyView)?.hide()
        view?.findViewById<MySmartRefreshLayout>(R.id.bookStore_rankingSmartRefresh)?.closeHeaderOrFooter()
        // The request codes match onSuccessful. A failed tab request (300004) falls back to the
        // cached tabs, and a failed first-page request for the default list (300005) falls back
        // to the cached first page.
        when (httpcode) {
            Environment.BOOK_STORE_RANKING_TABLIST_CODE -> {
                setDefalutData()
            }


            // If the list had reached a later page, mPageNum steps back so the next load-more asks
            // for the same page again. For example, a failed load of page 3 leaves mPageNum at 2,
            // and the next load-more requests 3.
            Environment.BOOK_STORE_MODULE_PAGELIST_CODE -> {
                if (mPageNum == 1 && mRankingTabId == 47) {
                    setRankingListData()
                } else if (mPageNum > 1) {
                    mPageNum = mPageNum - 1
                }
            }
        }
    }

    // 访问网络成功
    override fun onSuccessful(o: Any, requestCode: Int, parm: Map<*, *>?) {
        // Same reset of the empty view and the refresh spinner as in onFail, before branching on
        // the code.
        view?.findViewById<CustomEmptyView>(R.id.customEmptyView)?.hide()
        view?.findViewById<MySmartRefreshLayout>(R.id.bookStore_rankingSmartRefresh)?.closeHeaderOrFooter()
        when (requestCode) {
            Environment.BOOK_STORE_RANKING_TABLIST_CODE -> {//排行Tab
                // The new tab list replaces the old one and is stored as JSON for setDefalutData.
                // setRankingTabView then selects the first tab and loads its first page.
                mRankingTabList = o as MutableList<BookStoreSortBookListRequest>
                MMKVDefaultManager.getInstance().saveBookStoreRankingTabData(JsonUtils.bean2JsonByFastJson(o))
                setRankingTabView()
            }
            Environment.BOOK_STORE_MODULE_PAGELIST_CODE -> {//排行榜书籍
                val bookStoreRankingListRequest  = o as MainListDataBean<BookStoreBookListBean>
                // Only page 1 of tab id 47 is stored, and this is the entry setRankingListData and
                // onFail read back.
                if (bookStoreRankingListRequest.current == 1 && mRankingTabId == 47) {  //缓存默认榜单第一页数据
                    MMKVDefaultManager.getInstance().saveBookStoreRankingListData(JsonUtils.bean2JsonByFastJson(bookStoreRankingListRequest))
                }
                setMainListDataBean(bookStoreRankingListRequest)
            }
        }
    }

    /**
     * position indexes into the data of whichever adapter sent the click.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            //排行Tab
            R.id.bookStore_rankingTabText -> {
                mRankingTabList?.let {
                    tabPosition = position
                    // A tap on the tab that is already checked does nothing. Otherwise every tab
                    // is unchecked, the tapped one is checked, and page 1 of its list is loaded.
                    if (!it[position]?.isCheck!!) {
                        for (item in it) {
                            item?.isCheck = false
                        }
                        it[position]?.isCheck = true
                        mRankingTabId = it[position]?.mId
                        mBookStoreRankingTabAdapter?.notifyDataSetChanged()
                        mPageNum = 1
                        getRankBookList()
                    }
                }
            }
            //书籍Item
            R.id.bookStore_soarItemView -> {
                // Opens the reader with the book id and the getMid value, then reports the click
                // with the item position.
                mBookStoreRankingListAdapter?.data?.let {
                    val item = it[position]
                    item?.let {
                        val readBook = Intent(mContext, ReaderBookActivity::class.java)
                        readBook.putExtra("book_id", it.bookId)
                        readBook.putExtra("position", getMid())
                        mContext?.startActivity(readBook)
                        ApplogReportUtils.getInstance().bookDetailViewClick(it.bookTitle, it.bookId, it.authorName, it.userId, it.category?.site, it.category?.name, getMid(), ApplogReportUtils.PAIHANG_TAB, position)
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh always reloads page 1 of the current tab.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getRankBookList()
    }

    @SuppressLint("RestrictedApi")
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, with mPages 5: at mPageNum 3 the counter becomes 4 and that page is
        // requested; at 5 the footer shows no more data.
        if (mPageNum < mPages) {
            mPageNum++
            getRankBookList()
        } else {
            view?.findViewById<MySmartRefreshLayout>(R.id.bookStore_rankingSmartRefresh)?.finishLoadMore()?.refreshFooter?.setNoMoreData(true)
        }
    }

    // 缓存数据
    private fun setDefalutData() {
        // Cached tabs are replayed only when their stored string is non-empty. The cached book
        // list is applied after setRankingTabView has already sent its page-1 request.
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().bookStoreRankingTabData)) {//排行榜Tab
            mRankingTabList = JsonUtils.json2ArrayByFastJson(MMKVDefaultManager.getInstance().bookStoreRankingTabData, BookStoreSortBookListRequest::class.java)
            setRankingTabView()
            setRankingListData()
        }
    }

    //排行Tab
    private fun setRankingTabView() {
        // Always selects index 0 and requests its page 1 whenever the list is non-empty. This
        // happens before the adapter receives the list on the next line.
        mRankingTabList?.let {
            if (it.isNotEmpty()) {
                it[0]?.isCheck = true
                mRankingTabId = it[0]?.mId
                mPageNum = 1
                getRankBookList()
            }
        }
        // Hands the tab list to the adapter, even when it is null.
        mBookStoreRankingTabAdapter?.setNewInstance(mRankingTabList)
    }

    /**
     * Maps tab indexes 0 to 3 to fixed values and every other index to 0. The result depends only
     * on tabPosition, not on the tabs' own mId values.
     */
    private fun getMid(): Int? {
        when (tabPosition) {
            0 -> return 47
            1 -> return 48
            2 -> return 49
            3 -> return 50
            else -> return 0
        }
    }

    //排行榜
    private fun setRankingListData() {
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().bookStoreRankingListData)) {//排行榜数据
            // TypeToken keeps the generic element type, which Gson would otherwise lose to
            // erasure, so rows deserialize as BookStoreBookListBean.
            val type: Type = object : TypeToken<MainListDataBean<BookStoreBookListBean>?>() {}.type
            val bookStoreRankingListRequest = Gson().fromJson<MainListDataBean<BookStoreBookListBean>?>(
                MMKVDefaultManager.getInstance().bookStoreRankingListData, type)
            setMainListDataBean(bookStoreRankingListRequest)
        }
    }

    /**
     * When no tabs are loaded yet, the tab list is requested as well. The page request still goes
     * out whenever a tab id is known.
     */
    private fun getRankBookList() {//排行列表和排行书籍数据
        if (mRankingTabList.isNullOrEmpty()) {
            BookStoreHttpClient.getInstance().getBookStoreRankingTabList(mContext, listCompositeDisposable, listener())
        }
        mRankingTabId?.let {
            // Requests page mPageNum with a page size of 10 for the selected tab.
            BookStoreHttpClient.getInstance().getBookStoreModulePageList(context, listCompositeDisposable, listener(), mPageNum,
                10, it, 0)
        }
    }

    /**
     * The paging fields come from the response, so the server's current page decides whether rows
     * replace the list or are appended. For example, current 1 calls setList and current 2 calls
     * addData.
     */
    private fun setMainListDataBean(bookStoreRankingListBean: MainListDataBean<BookStoreBookListBean>?) {
        bookStoreRankingListBean?.let { requestBook ->
            mPageNum = requestBook.current
            mPages = requestBook.pages
            if (mPageNum == 1) {
                mBookStoreRankingListAdapter?.setList(requestBook.rows)
            } else {
                mBookStoreRankingListAdapter?.addData(requestBook.rows)
            }
        }
    }

    /**
     * 刷新榜单数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventBus(refreshEvent: RefreshEvent?) {
        // Only REFRESH_MOUDLES_SEX_LIST reloads page 1 of the current tab; every other event is
        // ignored.
        if (refreshEvent != null) {
            when (refreshEvent) {
                RefreshEvent.REFRESH_MOUDLES_SEX_LIST -> {
                    mPageNum = 1
                    getRankBookList()
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing while the tab list is null or empty. Otherwise it checks the tab whose mId
     * matches the argument and unchecks the rest. For example, with tab ids 10, 20 and 30, an
     * argument of 30 sets tabPosition to 2.
     */
    fun setTabId(bookstoreInTabid: Int) {//固定Tabid跳转相关榜单
        mRankingTabList?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    if (item?.mId != null && item?.mId!! == bookstoreInTabid) {
                        mRankingTabId = bookstoreInTabid
                        tabPosition = it.indexOf(item)
                        item.isCheck = true
                    } else {
                        item?.isCheck = false
                    }
                }
                // Also catches an mRankingTabId left over from an earlier selection that does not
                // match the argument. In that case the first tab is checked and its list loaded.
                if (mRankingTabId == null || mRankingTabId != bookstoreInTabid) {//传入的id没有对应的榜单时，默认使用第一个榜单
                    mRankingTabId = it[0]?.mId
                    tabPosition = 0
                    it[0]?.isCheck = true
                }
                mBookStoreRankingTabAdapter?.notifyDataSetChanged()
                mPageNum = 1
                getRankBookList()
            }
        }
    }

}
