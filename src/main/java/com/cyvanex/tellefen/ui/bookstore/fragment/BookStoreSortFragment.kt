/*
 * Drives the bookstore category page: a left list of filter rows and a right, paged list of books
 * matching the current filters. Taps on a filter row reach tabClick, which stores the chosen bean
 * and its values in fields. getBookStoreSortBookList turns those fields into one request, and
 * onSuccessful replaces or appends the results depending on the page the server reports. Changing
 * the preference re-requests the category list; that response re-inserts the category row at index
 * 1 and then reloads the books. onClick rebuilds mBookStoreSortTabList in place between an
 * expanded form with one row per filter and a collapsed form with one row of current choices, and
 * page-view time is measured from visibility or resume until hide or stop.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.MainActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreCommonListQuickAdapter
import com.cyvanex.tellefen.adapter.bookstore.BookStoreSortOutListQuickAdapter
import com.cyvanex.tellefen.commonlib.network.bookstore.BookStoreHttpClient
import com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreSortBookListRequest
import com.tellefen.common.utils.FragmentUtils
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the listener for its own network requests, pull-to-refresh and load-more, child taps
 * in the result list, the collapse toggle and filter taps from the left adapter. Every state
 * change therefore runs through the methods of this one instance.
 */
class BookStoreSortFragment : BaseLazyFragment(), OnItemChildClickListener, OnRefreshLoadMoreListener,
    HomeContract.BookStoreSortTabView, View.OnClickListener {

    //右边列表adapter
    var mBookStoreSortListAdapter: BookStoreCommonListQuickAdapter? = null

    //左边列表
    var mBookStoreSortOutListAdapter: BookStoreSortOutListQuickAdapter? = null
    //左边列表数据
    var mBookStoreSortTabList: MutableList<List<BookStoreSortBookListRequest?>?>? = null

    /**
     * Becomes false after the first category-list success. Until then that success only reveals
     * the collapse toggle, because initLazyData already requested page 1 of books itself.
     */
    var isFirst = true
    //当前页数
    var mPageNum = 1
    /**
     * Page count from the last book-list response; onLoadMore stops requesting pages once mPageNum
     * reaches it.
     */
    var mPages = 0
    var mTotal = 0


    //排序条件
    var mSexBean: BookStoreSortBookListRequest? = null
    /**
     * Chosen bean for each filter, matched with indexOf when rows are rebuilt so the check mark
     * comes back, and gathered into the collapsed row by onClick. A null bean means that filter's
     * "all" entry and is left out of the collapsed row.
     */
    var mCategoryBean: BookStoreSortBookListRequest? = null
    var mWritingProcessBean: BookStoreSortBookListRequest? = null
    var mWordCountBean: BookStoreSortBookListRequest? = null

    /**
     * Sent with every book request and category-list request. It is overwritten from the stored
     * user preference in initLazyData and refreshEventBus, and from the tapped bean on row 0 in
     * tabClick. getBookStoreSortBookList casts it to Int, so it must be set by then.
     */
    var mPreferenceId: Int? = 1
    /**
     * Filter values copied into the book request, where null leaves that field unset. The word
     * counts form a pair, e.g. 100000 and 300000 for the second range.
     */
    var mCategory1: Int? = null
    var mWritingProcess: Int? = null
    var mStartWordCount: Int? = null
    var mEndWordCount: Int? = null

    var mBookId = ""
    /**
     * Last value passed to mainScroll. onScrolled flips it, so mainScroll fires once per change of
     * scroll direction rather than on every scroll frame.
     */
    var isShowOrHide = true

    /**
     * The cast requires the host activity to be MainActivity and throws otherwise. It is read on
     * each scroll-state change, so it follows the activity's current bookstore fragment.
     */
    private val fragmentScrollListener: HomeContract.BookStoreFragmentScrollListener?
        get() {
            return (activity as MainActivity).bookStoreFragment
        }

    /**
     * A nullable cast: it gives null when no activity is attached, and the scroll callback checks
     * for that before use.
     */
    private val mainScrollListener: HomeContract.MainScrollListener?
        get() = activity as HomeContract.MainScrollListener?


    //左边列表分类展开收缩标识
    var mTabState = 0 // 0 展开  1 收缩


    /**
     * 左边列表收缩状态
     */
    var bookStoreSortCloseList: ArrayList<BookStoreSortBookListRequest>? = null

    /**
     * 左边列表分类标签数据
     */
    var bookStoreCategoryList: ArrayList<BookStoreSortBookListRequest>? = null

    /**
     * 分类条件 - 性别
     */
    var bookStoreSortSexList: ArrayList<BookStoreSortBookListRequest>? = null
    /**
     * 分类条件 - 连载 完本
     */
    var bookStoreSortWriteProcessList: ArrayList<BookStoreSortBookListRequest>? = null
    /**
     * 分类条件 - 字数
     */
    var bookStoreSortWordsList: ArrayList<BookStoreSortBookListRequest>? = null


    override fun getLayoutId(): Int {
        return R.layout.main_bookstore_ranking_fragment // bookstore_ranking_fragment is the home twin's layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs the first load. It builds the three local rows, then fires two requests: the category
     * list for the stored preference and page 1 of books with no category. The category row
     * arrives later through onSuccessful, so the left list starts with preference, writing process
     * and word count.
     */
    override fun initLazyData() {
        mPreferenceId = MMKVUserManager.getInstance().getUserPreferenceId()
        //排行榜左边列表 男频 女频      从第0条插入
        mBookStoreSortTabList = ArrayList()

        // getOrBuildSortSexList also sets mSexBean from the stored preference when none is chosen,
        // so row 0 has a checked entry before any tap.
        getOrBuildSortSexList()?.let { mBookStoreSortTabList?.add(it) }
        getOrBuildSortWriteProcessList()?.let { mBookStoreSortTabList?.add(it) }
        getOrBuildSortWordsList()?.let { mBookStoreSortTabList?.add(it) }

        BookStoreHttpClient.getInstance()
            .getBookStoreSortList(mContext, listCompositeDisposable, listener(), mPreferenceId);

        mPageNum = 1
        getBookStoreSortBookList()

        ApplogReportUtils.getInstance()
            .pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, "category_tab")
    }

    /**
     * api -> 300002
     * 添加分类条件
     */
    private fun addCategoryList() {
        // Keeps a chosen category checked if the new list still holds an equal bean. Otherwise it
        // checks the first entry, the "all" bean prepended in onSuccessful, and drops the category
        // filter, e.g. after a preference switch to a list without the old category. Nothing
        // happens while no category list has arrived.
        bookStoreCategoryList?.let {
            if (mCategoryBean != null && it.indexOf(mCategoryBean) != -1) {
                it[it.indexOf(mCategoryBean)]?.let { category -> category.isCheck = true }
            } else {
                it.firstOrNull()?.let { category -> category.isCheck = true }
                mCategoryBean = null
                mCategory1 = null
            }

            // Four rows means a category row already sits at index 1. It is replaced rather than
            // stacked, which keeps the order preference, category, writing process, word count.
            if (mBookStoreSortTabList?.size == 4) {
                mBookStoreSortTabList?.removeAt(1)
            }

            mBookStoreSortTabList?.add(1, it)
        }
    }

    /**
     * api -> 300003
     * 获取右侧列表数据
     */
    private fun getBookStoreSortBookList() {

        // Builds a fresh request from the current filter fields and page. Every filter tap,
        // refresh and load-more goes through here, and the response returns to onSuccessful under
        // BOOK_STORE_SORT_BOOKLIST_CODE.
        val requestBean = BookStoreSortBookListRequest()
        requestBean.preferenceId = mPreferenceId as Int
        requestBean.category1 = mCategory1
        requestBean.writingProcess = mWritingProcess
        requestBean.startWordCount = mStartWordCount
        requestBean.endWordCount = mEndWordCount
        requestBean.pageNum = mPageNum

        BookStoreHttpClient.getInstance().getBookStoreSortBookList(
            mContext,
            listCompositeDisposable,
            listener(),
            requestBean
        )
    }


    /**
     * Both lists use vertical linear layouts. The left adapter gets mBookStoreSortTabList and this
     * fragment for tab taps; the right adapter starts with no data and is filled by onSuccessful.
     */
    override fun initView() {
        //左边列表
        requireView().findViewById<RecyclerView?>(R.id.bookStore_rankingTabRecyclerView)
            ?.setLayoutManager(LinearLayoutManager(context))
        //右边列表
        requireView().findViewById<RecyclerView?>(R.id.bookStore_rankingListRecyclerView)
            ?.setLayoutManager(LinearLayoutManager(context))

        //左边列表
        mBookStoreSortOutListAdapter = BookStoreSortOutListQuickAdapter(
            R.layout.bookstore_sort_out_tab_item,
            mBookStoreSortTabList, this
        );
        requireView().findViewById<RecyclerView?>(R.id.bookStore_rankingTabRecyclerView)
            ?.setAdapter(mBookStoreSortOutListAdapter)

        //右边列表
        mBookStoreSortListAdapter = BookStoreCommonListQuickAdapter(R.layout.bookstore_commonlist_item,
            null, 2)
        requireView().findViewById<RecyclerView?>(R.id.bookStore_rankingListRecyclerView)
            ?.setAdapter(mBookStoreSortListAdapter)

        // Only taps on bookStore_soarItemView inside a result item reach onItemChildClick.
        mBookStoreSortListAdapter?.addChildClickViewIds(R.id.bookStore_soarItemView);
        mBookStoreSortListAdapter?.setOnItemChildClickListener(this);

        requireView().findViewById<TextView?>(R.id.bookStore_SortTabState)?.setOnClickListener(this)

        requireView().findViewById<MySmartRefreshLayout?>(R.id.bookStore_rankingSmartRefresh)
            ?.setOnRefreshLoadMoreListener(this)


        // Scroll state goes to the activity's bookstore fragment, and scroll direction goes to the
        // main activity.
        requireView().findViewById<RecyclerView>(R.id.bookStore_rankingListRecyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val listener = fragmentScrollListener
                    // The idle state reports scrollStop and dragging reports scrollAnimation; the
                    // settling state reports nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
                        listener.scrollStop()
                    }
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && listener != null) {
                        listener.scrollAnimation()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means the content moved up. The first such frame while
                    // isShowOrHide is true sends mainScroll(false), and the first negative dy
                    // while it is false sends mainScroll(true). Without a listener, neither the
                    // flag nor anything else changes.
                    if (dy > 0 && isShowOrHide) {
                        val listener = mainScrollListener
                        if (listener != null) {
                            isShowOrHide = false
                            listener?.mainScroll(isShowOrHide)
                        }
                    } else if (dy < 0 && !isShowOrHide) {
                        val listener = mainScrollListener
                        if (listener != null) {
                            isShowOrHide = true
                            listener?.mainScroll(isShowOrHide)
                        }
                    }
                }
            })

    }

    /**
     * 监听fragment是否可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // A visibility change both starts and ends timing: becoming visible records a start time,
        // and becoming hidden reports the elapsed time.
        super.setUserVisibleHint(isVisibleToUser)
        startBrowsing();
        if (!userVisibleHint) {
            notifyServeBrowseComplete();
        }
    }

    var mOldTime: Long = 0
    /**
     * A start is recorded only while FragmentUtils reports the fragment visible, so resuming a
     * hidden page starts no timing.
     */
    fun startBrowsing() {
        if (FragmentUtils.isFragmentVisible(this)) {
            mOldTime = System.currentTimeMillis();
        }
    }


    override fun onResume() {
        super.onResume()
        startBrowsing()
    }

    override fun onStop() {
        super.onStop()
        notifyServeBrowseComplete();
    }

    /**
     * Reports the elapsed seconds using integer division, e.g. 4500 ms reports 4. Resetting
     * mOldTime to 0 makes later calls return early until startBrowsing runs again, so hiding and
     * then stopping reports once.
     */
    fun notifyServeBrowseComplete() {
        if (mOldTime == 0L) {
            return
        } else {
            val browseTime: Long = System.currentTimeMillis() - mOldTime;
            ApplogReportUtils.getInstance().pageViewEndReport(
                ApplogReportUtils.FENLEI_YM,
                ApplogReportUtils.CATEGORY_TAB, browseTime/1000
            )
            mOldTime = 0
        }
    }


    /**
     * Toggles the left list between expanded (mTabState 0) and collapsed (1) by clearing and
     * refilling the same list object that the adapter was given.
     */
    override fun onClick(view: View) {
        Tracker.onClick(view)
        mBookStoreSortTabList?.let { it.clear() }
        if (mTabState == 0) {
            mTabState = 1
            requireView().findViewById<TextView?>(R.id.bookStore_SortTabState)
                ?.setText(getString(R.string.bookstore_open_txt))
            requireView().findViewById<TextView?>(R.id.bookStore_SortTabState)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.bookstore_down_icon,
                    0
                )
            //左边列表收缩状态
            bookStoreSortCloseList?.let { it.clear() } ?: let {
                bookStoreSortCloseList = ArrayList()
            }

            // The collapsed form is one row of the current choices in filter order. Filters on
            // "all" have a null bean and are skipped, e.g. a preference plus a word-count range
            // gives a two-entry row.
            mSexBean?.let { bookStoreSortCloseList?.add(it) }
            mCategoryBean?.let { bookStoreSortCloseList?.add(it) }
            mWritingProcessBean?.let { bookStoreSortCloseList?.add(it) }
            mWordCountBean?.let { bookStoreSortCloseList?.add(it) }

            bookStoreSortCloseList?.let {
                mBookStoreSortTabList?.add(it)
            }
        } else {
            mTabState = 0
            requireView().findViewById<TextView?>(R.id.bookStore_SortTabState)
                ?.setText(getString(R.string.bookstore_close_txt))
            requireView().findViewById<TextView?>(R.id.bookStore_SortTabState)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.bookstore_down_icon,
                    0
                )
            // The expanded form rebuilds the three local rows with their checks restored from the
            // chosen beans. addCategoryList then puts the category row back at index 1 if one was
            // loaded.
            getOrBuildSortSexList()?.let { mBookStoreSortTabList?.add(it) }
            getOrBuildSortWriteProcessList()?.let { mBookStoreSortTabList?.add(it) }
            getOrBuildSortWordsList()?.let { mBookStoreSortTabList?.add(it) }

            addCategoryList()
        }

        // Tells the left adapter which form to draw, once the rows have been rebuilt.
        mBookStoreSortOutListAdapter?.setTabState(mTabState)
    }


    /**
     * Maps a tapped bean to a filter by its row index. With the category row present, the rows are
     * preference, category, writing process and word count; without it, writing process and word
     * count sit at 1 and 2. Row 0 re-requests categories; every other row resets to page 1 and
     * re-requests books.
     */
    override fun tabClick(
        adapterPosition: Int,
        bookStoreSortTabBean: BookStoreSortBookListRequest?
    ) {
        // A missing or empty row list, or an index past its end, is ignored.
        if (mBookStoreSortTabList == null || mBookStoreSortTabList?.isEmpty()!!) {
            return
        }
        if (adapterPosition >= mBookStoreSortTabList?.size!!) {
            return
        } else {
            if (adapterPosition == 0) {
                // No book request is made here. The category-list success that follows reloads
                // page 1 once isFirst is false.
                mPreferenceId = bookStoreSortTabBean?.preferenceId
                mSexBean = bookStoreSortTabBean
                BookStoreHttpClient.getInstance()
                    .getBookStoreSortList(mContext, listCompositeDisposable, listener(), mPreferenceId);
            } else if (adapterPosition == 1) {
                // A bean without categoryId is read as a writing-process entry, since row 1 holds
                // that list when no category row has been inserted. A bean with neither field
                // clears the category filter, and the writing-process filter when row 1 holds it.
                if (bookStoreSortTabBean?.categoryId != null) {
                    mCategory1 = bookStoreSortTabBean?.categoryId
                    mCategoryBean = bookStoreSortTabBean
                } else {
                    mCategory1 = null
                    mCategoryBean = null
                    if (bookStoreSortTabBean?.writingProcess != null) {
                        mWritingProcess = bookStoreSortTabBean?.writingProcess
                        mWritingProcessBean = bookStoreSortTabBean
                    } else if (!isCategoryRowShown()) {
                        mWritingProcess = null
                        mWritingProcessBean = null
                    }
                }

                mPageNum = 1
                getBookStoreSortBookList()
            } else if (adapterPosition == 2) {
                // When row 2 holds writing process, its beans carry writingProcess except the
                // "all" entry. That entry has no word counts either, so isCategoryRowShown decides
                // whether a bean with neither field clears writing process or word count.
                if (bookStoreSortTabBean?.writingProcess != null) {
                    mWritingProcess = bookStoreSortTabBean?.writingProcess
                    mWritingProcessBean = bookStoreSortTabBean
                } else if (isCategoryRowShown()) {
                    mWritingProcess = null
                    mWritingProcessBean = null
                } else {
                    if (bookStoreSortTabBean?.startWordCount != null || bookStoreSortTabBean?.endWordCount != null) {
                        mStartWordCount = bookStoreSortTabBean?.startWordCount
                        mEndWordCount = bookStoreSortTabBean?.endWordCount
                        mWordCountBean = bookStoreSortTabBean
                    } else {
                        mStartWordCount = null
                        mEndWordCount = null
                        mWordCountBean = null
                    }
                }

                mPageNum = 1
                getBookStoreSortBookList()
            } else if (adapterPosition == 3) {
                // Row 3 exists only with four rows, so it holds word count. The "all" entry has
                // both counts null and clears the range.
                if (bookStoreSortTabBean?.startWordCount == null && bookStoreSortTabBean?.endWordCount == null) {
                    mStartWordCount = null
                    mEndWordCount = null
                    mWordCountBean = null
                } else {
                    mStartWordCount = bookStoreSortTabBean?.startWordCount
                    mEndWordCount = bookStoreSortTabBean?.endWordCount
                    mWordCountBean = bookStoreSortTabBean
                }
                mPageNum = 1
                getBookStoreSortBookList()
            }
        }
    }


    /**
     * 点击Item直接进入阅读
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Opens the reader for the tapped book, passing its id under "book_id" and 44 under
        // "position", and sends the same 44 with the category tab in the click report. A null list
        // or a null item does nothing.
        val list = mBookStoreSortListAdapter?.data
        if (list != null) {
            val bookListBean = list[position]
            if (bookListBean != null) {
                //直接进入阅读
                val intent2 = Intent(mContext, ReaderBookActivity::class.java)
                intent2.putExtra("book_id", bookListBean.bookId)
                intent2.putExtra("position", 44)
                mContext?.startActivity(intent2)
                ApplogReportUtils.getInstance().bookDetailViewClick(bookListBean.bookTitle, bookListBean.bookId, bookListBean.authorName, bookListBean.userId,bookListBean.category?.site, bookListBean.category?.name, 44, ApplogReportUtils.FENLEI_TAB, position)

            }
        }
    }

    /**
     * Handles both request kinds by requestCode; for either one the empty view is hidden and the
     * refresh header or footer is closed.
     */
    override fun onSuccessful(o: Any, requestCode: Int, parm: Map<*, *>?) {
        requireView().findViewById<CustomEmptyView?>(R.id.customEmptyView)?.hide()
        requireView().findViewById<MySmartRefreshLayout?>(R.id.bookStore_rankingSmartRefresh)
            ?.closeHeaderOrFooter()
        when (requestCode) {
            Environment.BOOK_STORE_SORT_LIST_CODE -> {
                requireView().findViewById<MySmartRefreshLayout?>(R.id.bookStore_rankingSmartRefresh)
                    ?.closeHeaderOrFooter()
                // An unchecked cast. A null result leaves bookStoreCategoryList null, so
                // addCategoryList adds no row.
                bookStoreCategoryList = o as ArrayList<BookStoreSortBookListRequest>?

                //带分类条件才添加全部
                if (bookStoreCategoryList != null && bookStoreCategoryList!!.isNotEmpty()) {
                    // The prepended "all" bean has no categoryId, so tapping it in tabClick clears
                    // mCategory1. With an empty server list no "all" is added, and the category
                    // row goes in empty.
                    val bookStoreCategorySortBean = BookStoreSortBookListRequest()
                    bookStoreCategorySortBean.name = getString(R.string.whole_text)
                    bookStoreCategoryList?.add(0, bookStoreCategorySortBean)
                }


                addCategoryList()
                mBookStoreSortOutListAdapter?.setNewInstance(mBookStoreSortTabList)
                mBookStoreSortOutListAdapter?.setTabState(mTabState)

                if (isFirst) {
                    requireView().findViewById<TextView?>(R.id.bookStore_SortTabState)
                        ?.setVisibility(View.VISIBLE)
                    isFirst = false
                } else {
                    mPageNum = 1
                    getBookStoreSortBookList()
                }
            }
            Environment.BOOK_STORE_SORT_BOOKLIST_CODE -> {
                val bean = o as MainListDataBean<BookStoreBookListBean>
                // mPageNum follows the server's current page, so a page-1 response replaces the
                // list and later pages are appended. For example, a load-more for page 3 receives
                // current 3 and appends.
                mPageNum = bean.current
                mPages = bean.pages
                mTotal = bean.total
                if (mPageNum == 1) {
                    mBookStoreSortListAdapter?.setNewData(bean.rows)
                } else {
                    mBookStoreSortListAdapter?.addData(bean.rows)
                }

            }
        }
    }

    /**
     * After a category-list failure, the category filter is dropped and any old category row
     * removed. The rows fall back to the layout without categories that tabClick expects, and the
     * books are not reloaded.
     */
    override fun onFail(errorHint: String?, httpcode: Int, parm: Map<*, *>?) {
        requireView().findViewById<MySmartRefreshLayout?>(R.id.bookStore_rankingSmartRefresh)
            ?.closeHeaderOrFooter()
        requireView().findViewById<CustomEmptyView?>(R.id.customEmptyView)?.hide()
        ToastUtils.showShort(errorHint)

        if (httpcode == Environment.BOOK_STORE_SORT_LIST_CODE) {
            mCategoryBean = null
            mCategory1 = null

            if (mBookStoreSortTabList?.size == 4) {
                mBookStoreSortTabList?.removeAt(1)
            }

            mBookStoreSortOutListAdapter?.setNewData(mBookStoreSortTabList)
            mBookStoreSortOutListAdapter?.setTabState(mTabState)
        }
        // Steps back the page that onLoadMore advanced, so the next load-more asks for it again,
        // e.g. a failed page 4 leaves mPageNum at 3. Page 1 is never stepped below.
        if (httpcode == Environment.BOOK_STORE_SORT_BOOKLIST_CODE && mPageNum > 1) {
            mPageNum = mPageNum - 1
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads page 1 with the current filters; onSuccessful then replaces the list.
        mPageNum = 1
        getBookStoreSortBookList()
    }

    /**
     * 加载更多
     */
    @SuppressLint("RestrictedApi")
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Guards the last page: with 3 pages and page 3 loaded, the footer is finished and marked
        // as having no more data instead of requesting page 4.
        if (mPageNum < mPages) {
            mPageNum = mPageNum + 1
            getBookStoreSortBookList()
        } else {
            requireView().findViewById<MySmartRefreshLayout?>(R.id.bookStore_rankingSmartRefresh)
                ?.finishLoadMore()?.refreshFooter?.setNoMoreData(true)
        }
    }


    /**
     * 更新列表 - 男频女频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventBus(refreshEvent: RefreshEvent?) {
        when (refreshEvent) {
            RefreshEvent.REFRESH_MOUDLES_SEX_LIST -> {
                // Clearing mSexBean makes getOrBuildSortSexList pick the checked entry again
                // from the stored preference. Row 0 is then swapped for that list.
                mSexBean = null
                // removeAt(0) requires at least one row in the list.
                mBookStoreSortTabList?.removeAt(0)
                mBookStoreSortTabList?.add(0, getOrBuildSortSexList())
                // The category request below uses this refreshed preference; its success handler
                // rebuilds the category row and reloads the books.
                mPreferenceId = MMKVUserManager.getInstance().getUserPreferenceId()
                mBookStoreSortOutListAdapter?.setNewData(mBookStoreSortTabList)
                BookStoreHttpClient.getInstance()
                    .getBookStoreSortList(
                        mContext,
                        listCompositeDisposable,
                        listener(),
                        mPreferenceId
                    );
            }
            else -> {}
        }
    }

    /** This page as a request's listener (the base implements the raw listener). */
    private fun <T> listener() = this as SubscriberListener<T>

    /**
     * Compares by identity, not equality. It is true only while addCategoryList's list object sits
     * at index 1, and false after onFail removes that row or in the collapsed form, which has no
     * index 1.
     */
    private fun isCategoryRowShown(): Boolean =
        bookStoreCategoryList != null && mBookStoreSortTabList?.getOrNull(1) === bookStoreCategoryList

    override fun onDestroy() {
        super.onDestroy()
        // Stops RefreshEvent delivery to refreshEventBus once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds the two preference entries (preferenceId 1 and 2) once and reuses them. A chosen
     * mSexBean found by equals is checked again. Otherwise the stored preference decides and the
     * chosen entry becomes mSexBean: a stored 1 checks the first entry, and any other value, e.g.
     * 2, checks the second.
     */
    private fun getOrBuildSortSexList(): List<BookStoreSortBookListRequest>? {
        if (bookStoreSortSexList == null) {
            bookStoreSortSexList = ArrayList()

            val sexMaleBean = BookStoreSortBookListRequest()
            sexMaleBean.preferenceId = 1
            sexMaleBean.name = getString(R.string.male_frequency_text)

            val sexFemaleBean = BookStoreSortBookListRequest()
            sexFemaleBean.preferenceId = 2
            sexFemaleBean.name = getString(R.string.female_frequency_text)

            bookStoreSortSexList?.add(sexMaleBean)
            bookStoreSortSexList?.add(sexFemaleBean)
        }

        bookStoreSortSexList?.let {
            if (it.indexOf(mSexBean) != -1) {
                it[it.indexOf(mSexBean)].isCheck = true
            } else {
                if (MMKVUserManager.getInstance().getUserPreferenceId() == 1) {
                    it[0].isCheck = true
                    mSexBean = it[0]
                } else {
                    it[1].isCheck = true
                    mSexBean = it[1]
                }
            }
        }
        return bookStoreSortSexList
    }

    /**
     * Builds three entries once: "all" with writingProcess null, then writingProcess 1 and 0. It
     * checks the entry equal to mWritingProcessBean, or "all" at index 0 when there is no match,
     * including when the filter was cleared to null.
     */
    private fun getOrBuildSortWriteProcessList(): List<BookStoreSortBookListRequest>? {
        if (bookStoreSortWriteProcessList == null) {
            bookStoreSortWriteProcessList = ArrayList()

            val finishType: BookStoreSortBookListRequest = BookStoreSortBookListRequest()
            finishType.name = getString(R.string.whole_text)
            finishType.writingProcess = null

            val finishedFinish: BookStoreSortBookListRequest = BookStoreSortBookListRequest()
            finishedFinish.writingProcess = 1
            finishedFinish.name = getString(R.string.main_end_txt)

            val finishedSerial: BookStoreSortBookListRequest = BookStoreSortBookListRequest()
            finishedSerial.writingProcess = 0
            finishedSerial.name = getString(R.string.main_serial_txt)

            bookStoreSortWriteProcessList?.add(finishType)
            bookStoreSortWriteProcessList?.add(finishedFinish)
            bookStoreSortWriteProcessList?.add(finishedSerial)
        }

        bookStoreSortWriteProcessList?.let {
            if (it.indexOf(mWritingProcessBean) != -1) {
                it[it.indexOf(mWritingProcessBean)].isCheck = true
            } else {
                it[0].isCheck = true
            }
        }
        return bookStoreSortWriteProcessList
    }


    /**
     * Builds seven entries once: "all" with no counts, checked from the start, and six word ranges
     * from 0–100000 up to 2000000–100000000. Neighbouring ranges share a boundary, e.g. 100000
     * ends the first range and starts the second. The check goes to mWordCountBean if found, else
     * to "all".
     */
    private fun getOrBuildSortWordsList(): List<BookStoreSortBookListRequest>? {
        if (bookStoreSortWordsList == null) {
            bookStoreSortWordsList = ArrayList();

            val bookStoreSortWordsBean = BookStoreSortBookListRequest()
            bookStoreSortWordsBean.name = getString(R.string.whole_text)
            bookStoreSortWordsBean.isCheck = true

            val bookStoreSortWordsBean0 = BookStoreSortBookListRequest()
            bookStoreSortWordsBean0.name = getString(R.string.less_100000_words_text)
            bookStoreSortWordsBean0.startWordCount = 0
            bookStoreSortWordsBean0.endWordCount = 10 * 10000

            val bookStoreSortWordsBean1 = BookStoreSortBookListRequest()
            bookStoreSortWordsBean1.name = getString(R.string.words_100000_300000_text)
            bookStoreSortWordsBean1.startWordCount = 10 * 10000
            bookStoreSortWordsBean1.endWordCount = 30 * 10000

            val bookStoreSortWordsBean2 = BookStoreSortBookListRequest()
            bookStoreSortWordsBean2.name = getString(R.string.words_300000_500000_text)
            bookStoreSortWordsBean2.startWordCount = 30 * 10000
            bookStoreSortWordsBean2.endWordCount = 50 * 10000

            val bookStoreSortWordsBean3 = BookStoreSortBookListRequest()
            bookStoreSortWordsBean3.name = getString(R.string.words_500000_1000000_text)
            bookStoreSortWordsBean3.startWordCount = 50 * 10000
            bookStoreSortWordsBean3.endWordCount = 100 * 10000

            val bookStoreSortWordsBean4 = BookStoreSortBookListRequest()
            bookStoreSortWordsBean4.name = getString(R.string.words_1000000_2000000_text)
            bookStoreSortWordsBean4.startWordCount = 100 * 10000
            bookStoreSortWordsBean4.endWordCount = 200 * 10000

            val bookStoreSortWordsBean5 = BookStoreSortBookListRequest()
            bookStoreSortWordsBean5.name = getString(R.string.more_than_two_million_words_text)
            bookStoreSortWordsBean5.startWordCount = 200 * 10000
            // 10000 * 10000 is 100000000, which fits in an Int.
            bookStoreSortWordsBean5.endWordCount = 10000 * 10000


            bookStoreSortWordsList?.add(bookStoreSortWordsBean)
            bookStoreSortWordsList?.add(bookStoreSortWordsBean0)
            bookStoreSortWordsList?.add(bookStoreSortWordsBean1)
            bookStoreSortWordsList?.add(bookStoreSortWordsBean2)
            bookStoreSortWordsList?.add(bookStoreSortWordsBean3)
            bookStoreSortWordsList?.add(bookStoreSortWordsBean4)
            bookStoreSortWordsList?.add(bookStoreSortWordsBean5)

        }

        bookStoreSortWordsList?.let {
            if (it.indexOf(mWordCountBean) != -1) {
                it[it.indexOf(mWordCountBean)].isCheck = true
            } else {
                it[0].isCheck = true
            }
        }
        return bookStoreSortWordsList
    }
}
