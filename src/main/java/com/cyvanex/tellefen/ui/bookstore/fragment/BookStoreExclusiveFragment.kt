/*
 * Runs the bookstore's exclusive tab: a paged, pull-to-refresh list of books, each row able to
 * show a chapter inline, with shelf toggles, a jump to the reader and view-time reporting.
 * loadData asks the view model for a page, caches page 1 as JSON in MMKV and replays that cache
 * when a refresh fails, then merges rows through setMoudleData. When a row asks for a chapter,
 * requestChapter, readerChapterContent, showReadView and showChapterContentData share mBookId,
 * mChapter, mCurChapterId and mCurPos, so those fields always describe the most recent request.
 * Shelf changes made here or posted over EventBus update the row's isCollect and rebind it with a
 * payload. Resume, stop, hide and visibility changes start and end a timed browse report.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tellefen.common.base.BaseHomeActivity
import com.tellefen.common.base.BaseHomeRefreshFragment
import com.tellefen.common.utils.ChapterCacheManager
import com.tellefen.common.utils.FragmentUtils
import com.tellefen.common.utils.JsonUtils
import com.tellefen.common.utils.ToastUtils
import com.tellefen.common.utils.manager.DiskLruCacheUtils
import com.tellefen.common.utils.manager.SettingManager
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.home.viewmodel.HomeExclusiveViewModel
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.tellefen.ui.readercore.bean.PhoneReleaseBookBean
import com.tellefen.model.home.MainListDataBean
import com.tellefen.model.libraries.EventCollection
import com.tellefen.model.libraries.bookdetails.ReadeBookBean
import com.tellefen.model.reader.ChapterContentBean
import com.tellefen.model.reader.SimpleChapterBean
import com.google.gson.Gson
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreExclusiveQuickAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment reached by ARouter path; registers itself as the child-click listener for every row's
 * left and right buttons and supplies the adapter to the refresh base class.
 */
@Route(path = "/app/bookStoreExclusive")
class BookStoreExclusiveFragment :
    BaseHomeRefreshFragment<HomeExclusiveViewModel, Unit, Unit>(HomeExclusiveViewModel::class), OnItemChildClickListener {

    //章节序号 默认从0开始
    var mChapter: Int = 0

    /**
     * Chapter index last handed to the adapter; set at the end of showChapterContentData.
     */
    var mCurChapterIndex: Int = 0
    /**
     * Set to mChapter only after chapter info is fetched inside readerChapterContent;
     * showChapterContentData compares it with the local index, and a mismatch is only logged.
     */
    var mCurChapterIndexFlag: Int = 0

    // 服务埋点 浏览埋点开始时间
    var mOldTime: Long = 0

    /**
     * Adapter position of the row that asked for a chapter; while it is null,
     * showChapterContentData caches content but does not push it to the adapter.
     */
    var mCurPos: Int? = 0
    /**
     * Cleared to an empty string each time showReadView accepts chapter data.
     */
    var mCurrentChapterPos: String? = ""

    //当前请求数据的章节id
    var mCurChapterId: String? = ""
    /**
     * Book of the current chapter request, set by requestChapter and used as the key for every
     * chapter cache read and write.
     */
    var mBookId: String? = ""
    /**
     * Row index of the latest shelf tap; the network callbacks read it when they run, so they act
     * on the row tapped last.
     */
    var mChangeAddBookPos = 0
    /**
     * Last bottom-bar state sent to the activity, true meaning shown; it keeps mainScroll to one
     * call per change of scroll direction.
     */
    var isShowOrHide = true

    /**
     * Built lazily with no data; the callback object lets a row request, load and display a
     * chapter through this fragment's view model and fields.
     */
    val mAdapter: BookStoreExclusiveQuickAdapter by lazy {
        BookStoreExclusiveQuickAdapter(R.layout.bookstore_exclusive_item, null,
            object : BookStoreExclusiveQuickAdapter.BookStoreExclusiveView {
                // Loads chapter mChapter of mBookId: from the chapter file cache when both the
                // file and its stored chapter info exist, otherwise by downloading content for a
                // known contentId, otherwise by fetching the chapter info first.
                override fun readerChapterContent() {
                    // This local copy hides the mCurChapterIndex field, so the field is not
                    // changed by this method.
                    var mCurChapterIndex: Int = mChapter
                    var simpleChapterBean: SimpleChapterBean? =
                        mBookId?.let { SettingManager.getInstance().getSimpleChapterInfo(it, mCurChapterIndex) }

                    // Keeps an existing chapter id and only fills it from the stored chapter info
                    // when it is empty.
                    mCurChapterId = if (TextUtils.isEmpty(mCurChapterId) && null != simpleChapterBean) {
                        simpleChapterBean.contentId
                    } else {
                        mCurChapterId
                    }

                    // Cached path passes null content, so showChapterContentData skips re-caching
                    // and reads the saved chapter file back for the adapter.
                    if (ChapterCacheManager.getInstance()
                            ?.getChapterFile(mBookId, mCurChapterIndex) != null && simpleChapterBean != null
                    ) {
                        LogUtils.logd("从缓存中读取数据")
                        showChapterContent(null, mCurChapterIndex, mCurChapterIndex)
                    } else {
                        // With a null or empty book id nothing is requested and the method does
                        // nothing.
                        if (mBookId != null && !TextUtils.isEmpty(mBookId)) {
                            LogUtils.logd(
                                "mBookId " + mBookId
                                        + " mCurChapterIndex:" + mCurChapterIndex + " SimpleChapterBean:" + simpleChapterBean
                            )
                            if (simpleChapterBean != null) {
                                LogUtils.logd("initChapterContent")
                                // The stored chapter info's contentId replaces any earlier id
                                // before the download.
                                mCurChapterId = simpleChapterBean.contentId
                                // 下载对应章节数据
                                this@BookStoreExclusiveFragment.mViewModel.getChapterContent(
                                    mBookId!!,
                                    "$mCurChapterId", "" + mCurChapterIndex
                                ) { error, data ->
                                    if (!error) {
                                        // Only status code 0 with non-null data is shown; any
                                        // other response shows the server message if one exists.
                                        if (data?.result?.data != null && data.result?.status?.code == 0) {
                                            showReadView(data.result?.data)
                                        } else {
                                            data?.result?.status?.msg?.let { ToastUtils.showShort(it) }
                                            // Code -1 also shows the offline-book notice, after
                                            // the server message.
                                            if (data?.result?.status?.code == -1) {
                                                LogUtils.logd(getString(R.string.offline_books_text))
                                                ToastUtils.showShort(getString(R.string.offline_books_text))
                                            }
                                        }
                                    }
                                }
                            } else {
                                // With no stored chapter info, the chapter info for this index is
                                // fetched.
                                LogUtils.logd("下载章节数据 downloadSimpleChapter mCurChapterIndex:" + mCurChapterIndex)
                                // 获取章节数据
                                this@BookStoreExclusiveFragment.mViewModel.getReaderContentInfo(
                                    mBookId!!,
                                    "$mCurChapterIndex"
                                ) { error, data ->
                                    if (!error) {
                                        // On success the flag and chapter id are updated; this
                                        // branch does not request the chapter content itself.
                                        var simpleChapterBean = data?.result?.data
                                        LogUtils.logd("下载章节数据 simpleChapterBean == null :" + (simpleChapterBean == null))
                                        if (simpleChapterBean != null) {
                                            mCurChapterIndexFlag = mChapter
                                            mCurChapterId = simpleChapterBean.contentId
                                        } else {
                                            ToastUtils.showShort(getString(R.string.get_current_content_failed_text))
                                            // Leaves only the lambda, after the failure toast.
                                            return@getReaderContentInfo
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Adapter hook that hands content straight to showChapterContentData with the same
                // indices.
                override fun showChapterContent(
                    content: String?,
                    chapterIndex: Int,
                    localChapterIndex: Int
                ) {
                    showChapterContentData(content, chapterIndex, localChapterIndex)
                }

                // Entry point from a row: records which book, chapter and row are wanted, then
                // makes sure chapter info is stored before readerChapterContent runs.
                override fun requestChapter(bookId: String, chapter: Int, pos: Int) {
                    mBookId = bookId
                    mChapter = chapter
                    mCurPos = pos
                    // A missing stored entry triggers a network fetch; once saved, the later
                    // readerChapterContent call finds the entry and takes its cached or download
                    // path.
                    if (SettingManager.getInstance().getSimpleChapterInfo(mBookId!!, chapter) == null) {
                        // 获取章节数据
                        this@BookStoreExclusiveFragment.mViewModel.getReaderContentInfo(
                            mBookId!!,
                            "$mChapter"
                        ) { error, data ->
                            if (!error) {
                                // The fetched info is saved per book and chapter so that later
                                // requests for the same chapter skip this call.
                                if (data?.result?.data != null && data.result?.data != null) {
                                    mBookId?.let {
                                        SettingManager.getInstance().saveSimpleChapterInfo(
                                            it, mChapter,
                                            data.result?.data!!
                                        )
                                    }
                                    // A count of "0" is not saved; any other value goes through
                                    // toInt, which throws NumberFormatException on non-numeric
                                    // text.
                                    if (data.result?.data?.chapterCount != "0") {
                                        MMKVDefaultManager.getInstance()
                                            .saveChapterCount(mBookId, data.result?.data?.chapterCount!!.toInt())
                                    }
                                    // The fresh contentId is set before readerChapterContent,
                                    // which keeps a non-empty id.
                                    mCurChapterId = data.result?.data?.contentId
                                    readerChapterContent()
                                } else {
                                    ToastUtils.showShort(getString(R.string.get_current_content_failed_text))
                                }
                            }
                        }
                    } else {
                        // Stored info already exists, so content is read from cache or downloaded
                        // right away.
                        readerChapterContent()
                    }
                }

            })
    }

    /**
     * Restores the last saved page-1 response from MMKV, used when a refresh request fails; an
     * empty saved string leaves the list unchanged.
     */
    private fun setDefalutData() {
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().bookStoreExclusiveData)) {
            // The TypeToken keeps the generic row type so Gson builds BookStoreBookListBean rows
            // rather than maps.
            val type =
                object : com.google.gson.reflect.TypeToken<MainListDataBean<BookStoreBookListBean>>() {}.type
            val gson: Gson = Gson()
            val data: MainListDataBean<BookStoreBookListBean>? = gson.fromJson(
                MMKVDefaultManager.getInstance().bookStoreExclusiveData,
                type
            )
            setMoudleData(data)
        }
    }


    /**
     * Merges a page into the adapter and copies the page number and page count into the base class
     * paging fields; null data changes nothing.
     */
    private fun setMoudleData(data: MainListDataBean<BookStoreBookListBean>?) {
        if (data != null) {
            mPageNum = data.current
            mPages = data.pages
            // Page 1 replaces the whole list and clears the adapter's page loader, for example on
            // first load or on the cache fallback.
            if (mPageNum == 1) {
                mAdapter.clearPageLoader()
                mAdapter.setList(data.rows)
            } else {
                // A later page arriving during a refresh is inserted ahead of the current rows and
                // the whole list is rebound; otherwise, as in loading page 3 after page 2, rows
                // are appended.
                if (isRefresh()) {
                    mAdapter.clearPageLoader()
                    mAdapter.data.addAll(0, data.rows)
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.addData(data.rows)
                }
            }
        }
    }

    /**
     * 子类提供adapter
     */
    override fun getRecycleAdapter(): RecyclerView.Adapter<*> {
        // The base refresh fragment attaches this adapter to its RecyclerView.
        return mAdapter
    }

    /**
     * Wires EventBus, row button clicks and scroll callbacks before the base class setup, then
     * reports a page view for the exclusive tab.
     */
    override fun initView() {
        // Registration is paired with the unregister in onDestroy; it lets refreshEventBus receive
        // shelf changes made elsewhere.
        EventBus.getDefault().register(this)
        mAdapter.addChildClickViewIds(R.id.bookStore_leftView, R.id.bookStore_rightView)
        mAdapter.setOnItemChildClickListener(this)
        bindingView.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle and dragging states are forwarded to the host activity's scrollAnimation,
                // only when the host is a BaseHomeActivity; this fragment's own override is empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    activity?.apply {
                        if (this is BaseHomeActivity<*>) {
                            scrollAnimation(false)
                        }
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    activity?.apply {
                        if (this is BaseHomeActivity<*>) {
                            scrollAnimation(true)
                        }
                    }
                }
            }

            // Sends mainScroll only when the direction flips: positive dy hides, negative dy
            // shows. For example three events of dy = 10 in a row give a single mainScroll(false).
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var isShow: Boolean? = null

                if (dy > 0 && isShowOrHide) {
                    isShowOrHide = false
                    isShow = false
                } else if (dy < 0 && !isShowOrHide) {
                    isShowOrHide = true
                    isShow = true
                }
                isShow?.let {
                    activity?.apply {
                        if (this is BaseHomeActivity<*>) {
                            this.mainScroll(it)
                        }
                    }
                }
            }
        })
        // Runs after the adapter listeners and scroll listener are in place.
        super.initView()
        // 上传浏览埋点 服务埋点
        ApplogReportUtils.getInstance()
            .pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.ZHUANSHU_TAB)
    }

    override fun scrollAnimation(isShow: Boolean) {
    }

    /**
     * Requests page mPageNum; on error a refresh falls back to the cached page 1, and a load-more
     * error just ends loading.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.getBookStoreExclusiveList(mPageNum) { error, data ->
            if (error) {
                if (isRefresh) {
                    setDefalutData()
                }
            } else {
                // Only a successful page 1 is cached, written with FastJson and read back with
                // Gson in setDefalutData.
                if (data != null && data.current == 1) {
                    MMKVDefaultManager.getInstance()
                        .saveBookStoreExclusiveData(JsonUtils.bean2JsonByFastJson(data))
                }
                setMoudleData(data)
            }
            // Called on both success and failure so the base class can stop the refresh or
            // load-more state.
            endLoadData(error)
        }
    }

    // 上传服务器浏览埋点
    fun notifyServeBrowseComplete() {
        // A zero start time means no session is open, so hide, stop and visibility changes that
        // follow each other report only once.
        if (mOldTime == 0L) {
            return
        }
        // Integer division truncates: 12,500 ms elapsed is reported as 12 seconds.
        val l: Long = System.currentTimeMillis() - mOldTime
        ApplogReportUtils.getInstance().pageViewEndReport(
            ApplogReportUtils.SHUGUAN_YM,
            ApplogReportUtils.ZHUANSHU_TAB, l / 1000
        )
        mOldTime = 0
        LogUtils.logd("----bookstore--", "onStop()")
    }

    /**
     * Unregisters before the base teardown so no event reaches a destroyed fragment.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Hiding ends the timed session and showing starts a new one.
     */
    override fun onHiddenSate(hidden: Boolean) {
        if (hidden) {
            notifyServeBrowseComplete()
        } else {
            startBrowsing()
        }
    }

    /**
     * Left button toggles the book on the shelf; right button opens the reader when it shows the
     * read-all label.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.bookStore_leftView -> {
                /**
                 * 添加书架 或者从书架移除
                 */
                mChangeAddBookPos = position
                // The tapped row is read only when the list is not empty.
                if (mAdapter.data.size > 0) {
                    val bean: BookStoreBookListBean? = mAdapter.data[position]
                    // Only isCollect equal to 0 adds the book; any other value, including a null
                    // row, takes the remove path.
                    if (bean?.isCollect == 0) {
                        val bean: BookStoreBookListBean? = mAdapter.data[position]
                        bean?.bookId?.let {
                            this@BookStoreExclusiveFragment.mViewModel.addBookCase(it) { error, _ ->
                                if (!error) {
                                    // On success the row at mChangeAddBookPos is marked collected,
                                    // rebound with the shelf-status payload, flagged in
                                    // SettingManager and reported to logging and analytics.
                                    if (mAdapter.data.size > 0) {
                                        val bean: BookStoreBookListBean? =
                                            mAdapter.data[mChangeAddBookPos]
                                        if (bean != null) {
                                            bean.isCollect = 1
                                            mAdapter.notifyItemChanged(
                                                mChangeAddBookPos,
                                                getString(R.string.only_refresh_add_bookshelf_status_text)
                                            )
                                            bean.bookId?.let {
                                                SettingManager.getInstance()
                                                    .setInShelf(it, true)
                                            }
                                            ToastUtils.showShort(getString(R.string.collection_success_text))
                                            ALiSLS.getInstance()!!
                                                .bookCollection(
                                                    bean.bookId,
                                                    bean.bookTitle
                                                )
                                            // 上传服务器 添加书架埋点
                                            ApplogReportUtils.getInstance().addBookShelf(
                                                bean.bookTitle,
                                                bean.bookId,
                                                bean.authorName,
                                                bean.userId,
                                                if ((bean.category?.site
                                                        ?: null) == 1
                                                ) ApplogReportUtils.MAN_SITE else ApplogReportUtils.WOMAN_SITE,
                                                bean.category?.name ?: null,
                                                if ((bean.isFree
                                                        ?: null) == 1
                                                ) ApplogReportUtils.YES_TYPE else ApplogReportUtils.NO_TYPE,
                                                ApplogReportUtils.SHUGUAN_YM,
                                                getString(R.string.book_store_text)
                                            )
                                            // Tells other screens, such as the bookshelf, to
                                            // reload.
                                            EventBus.getDefault()
                                                .post(RefreshEvent.REFRESH_MY_BOOKSHELF)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The delete call takes a list of book ids; here it holds at most the one
                        // tapped book.
                        val listHashMap: ArrayList<String?> = arrayListOf()

                        val bean: BookStoreBookListBean? = mAdapter.data[position]
                        bean?.bookId?.let {
                            listHashMap.add(
                                it
                            )
                        }

                        mViewModel.bookShelfDel(listHashMap) { error, _ ->
                            if (!error) {
                                // Mirrors the add path: sets isCollect to 0, rebinds the row,
                                // clears the shelf flag and posts the bookshelf refresh.
                                if (mAdapter.data.size > 0) {
                                    val bean: BookStoreBookListBean? =
                                        mAdapter.data[mChangeAddBookPos]
                                    if (bean != null) {
                                        bean.isCollect = 0
                                        mAdapter.notifyItemChanged(
                                            mChangeAddBookPos,
                                            getString(R.string.only_refresh_add_bookshelf_status_text)
                                        )

                                        bean.bookId?.let {
                                            SettingManager.getInstance().setInShelf(
                                                it, false
                                            )
                                        }
                                        ToastUtils.showShort(getString(R.string.collection_cancel_text))
                                        ALiSLS.getInstance()!!.bookCollection(
                                            bean.bookId,
                                            bean.bookTitle
                                        )

                                        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);

                                    }
                                }
                            }
                        }
                    }
                }
            }

            R.id.bookStore_rightView -> {
                // The button text decides the action, so this button only navigates while it shows
                // the read-all label.
                val rightView = adapter.getViewByPosition(position, R.id.bookStore_rightView) as TextView
                if (mAdapter.data.size > 0) {
                    if (rightView.text?.toString().equals(getString(R.string.main_read_all_txt))) {

                        // Opens the reader for the tapped book with order "1" and position 9.
                        ARouter.getInstance().build("/app/ReaderBook")
                            .withString("book_id", mAdapter.data[position]?.bookId)
                            .withString("order", "1")
                            .withInt("position", 9).apply {
                                // When the row exists, its category, title, writing process and
                                // site are copied into a report bean sent along with the
                                // navigation; otherwise it navigates without one.
                                val item: BookStoreBookListBean? =
                                    adapter.getItem(position) as BookStoreBookListBean?
                                if (item != null) {
                                    val bean = ReadeBookBean()
                                    if (item.category != null && !TextUtils.isEmpty(item.category?.name)) {
                                        bean.categoryName = item.category?.name
                                        bean.categoryId = item.category?.categoryId
                                    }
                                    if (!TextUtils.isEmpty(item.bookTitle)) {
                                        bean.bookName = item.bookTitle
                                    }
                                    if (!TextUtils.isEmpty("${item.writingProcess}")) {
                                        bean.writing_process = item.writingProcess
                                    }
                                    if (!TextUtils.isEmpty("${item.category?.site}")) {
                                        // Site falls back to 0 when the category or its site is
                                        // null.
                                        bean.site = item.category?.site ?: 0
                                    }
                                    this.withSerializable("read_book_report_bean", bean)
                                        .navigation(mContext)
                                } else {
                                    this.navigation(mContext)
                                }
                            }

                    }
                }
            }

        }
    }


    /**
     * Each resume starts a new browse timer.
     */
    override fun onResume() {
        super.onResume()
        startBrowsing()
    }

    /**
     * Stopping sends the elapsed browse time.
     */
    override fun onStop() {
        super.onStop()
        notifyServeBrowseComplete()
    }

    /**
     * Runs on the main thread, since it touches the adapter; every row with the event's book id
     * gets the new shelf state and a payload rebind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventBus(event: EventCollection?) {
        if (event != null) {
            for ((index, value) in mAdapter.data.withIndex()) {
                if (value?.bookId == event.bookId) {
                    value?.isCollect = event.isCollection
                    mAdapter.notifyItemChanged(index, getString(R.string.only_refresh_add_bookshelf_status_text))
                }
            }
        }
    }

    /**
     * Starts a session on any hint change, then ends it right away when the fragment became
     * invisible, so a hidden tab reports and clears its time.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.logd("----bookstore--", "setUserVisibleHint()" + isVisibleToUser)
        // 上传浏览埋点 服务埋点
        startBrowsing()
        if (!userVisibleHint) {
            notifyServeBrowseComplete()
        }
    }

    /**
     * Accepts downloaded chapter content only when it carries book info, saves the reader and book
     * details, then shows it at its sort and local indices.
     */
    fun showReadView(data: ChapterContentBean?) {
        if (data != null && data.bookInfo != null) {
            mCurChapterId = data.contentId.toString()
            mCurrentChapterPos = ""
            mBookId?.let {
                SettingManager.getInstance().saveReaderInfo(
                    it, data.bookInfo,
                    data
                )
            }
            var chapterIndex: Int? = data.sort
            // The local index defaults to the server sort; a non-empty local_chapter_index is
            // parsed instead and throws NumberFormatException if it is not a number.
            var localChapterIndex: Int? =
                if (TextUtils.isEmpty(data.local_chapter_index)) {
                    chapterIndex
                } else {
                    Integer.parseInt(data.local_chapter_index!!)
                }
            LogUtils.logi("http pageIndex:(parse)" + chapterIndex)
            // Stores the book info in the disk cache under the book id followed by "simple".
            DiskLruCacheUtils.put(mBookId + "simple", data.bookInfo, true)
            MMKVDefaultManager.getInstance()
                .setBookAttribute(
                    data.bookInfo.bookId,
                    "${data.bookInfo.writingProcess.toInt()}",
                    "${data.cpContentId}"
                )
            // Starts from the book info's chapter count and takes the count stored in
            // SettingManager when a book id is set.
            var mChapterCount = data.bookInfo.chapterCount.toInt()
            mBookId?.let {
                mChapterCount =
                    SettingManager.getInstance()
                        .getChapterCount(it)
            }

            // Content is shown only when both indices are non-null.
            chapterIndex?.let {
                localChapterIndex?.let { localIndex ->
                    showChapterContentData(
                        data.content,
                        it,
                        localIndex
                    )
                }
            }
        }
    }

    /**
     * Caches non-empty content as the chapter file for chapterIndex, then passes the content and
     * cached file to the adapter row at mCurPos.
     */
    private fun showChapterContentData(content: String?, chapterIndex: Int, localChapterIndex: Int) {
        if (!TextUtils.isEmpty(content)) {
            // Content starting with a list object is turned into plain text: each item becomes a
            // tab, its text and a newline, so items A and B give "\tA\n\tB\n". Any other content
            // is saved as is.
            if (content?.startsWith("{\"list\":")!!) {
                var data: PhoneReleaseBookBean? = null
                data = JsonUtils.json2Bean(content, PhoneReleaseBookBean::class.java)
                var stringBuffer: StringBuffer = StringBuffer()
                // A list that fails to parse or is empty is not cached.
                if (data != null && data.list.isNotEmpty()) {
                    data.list?.forEach {
                        stringBuffer.append("\t" + it?.text + "\n")
                    }

                    LogUtils.logd(
                        "缓存书籍信息" + stringBuffer
                    )
                    mBookId?.let { ChapterCacheManager.getInstance()?.saveChapterFile(it, chapterIndex, stringBuffer.toString()) }
                }
            } else {
                LogUtils.logd("缓存书籍信息" + content)
                mBookId?.let { ChapterCacheManager.getInstance()?.saveChapterFile(it, chapterIndex, content) }
            }
        }


        if (mCurChapterIndexFlag != localChapterIndex) {
            LogUtils.logd(
                "章节数不符 mCurChapterIndexFlag:" + mCurChapterIndexFlag
                        + " chapterIndex:" + chapterIndex
                        + " localChapterIndex:" + localChapterIndex
            )
        }

        // Read back after saving, so for cached loads with null content the adapter still gets the
        // file; it can be null if nothing was ever saved for this index.
        var chapterCacheFile = ChapterCacheManager.getInstance()?.getChapterFile(mBookId, chapterIndex)
        mCurChapterIndex = chapterIndex
        if (mCurPos != null) {
            // The adapter gets the local index, while the cache key and mCurChapterIndex use
            // chapterIndex.
            mAdapter.setReaderPageLoad(
                mBookId, localChapterIndex,
                mCurPos!!, content, chapterCacheFile
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Records the start time only when FragmentUtils reports the fragment as visible; each call
     * restarts the timer.
     */
    fun startBrowsing() {
        if (FragmentUtils.isFragmentVisible(this)) {
            mOldTime = System.currentTimeMillis()
        }
    }



}
