/*
 * Shows a ranking screen with a horizontal strip of sort tabs above a paged, vertical list of
 * books. Both lists live in BookStoreRankingViewModel. Tapping a tab, pull-to-refresh, a site
 * change, an external tab id and a RefreshEvent all reload page one through loadData(true).
 * Load-more advances currentPage and calls loadData(false). updateList copies the page numbers
 * from each response into currentPage and totalPages, and onLoadMore compares the two to decide
 * whether another page exists. Scroll gestures are forwarded to a BaseHomeActivity host, and
 * visibility changes time how long the page is viewed for reporting.
 */
package com.tellefen.home.view

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.common.base.BaseHomeActivity
import com.tellefen.common.base.BaseHomeFragment
import com.tellefen.common.base.SingleTypeAdapter
import com.tellefen.common.network.bookstore.request.BookStoreSortBookListRequest
import com.tellefen.common.utils.FragmentUtils
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreRankingFragmentBinding
import com.tellefen.home.databinding.BookstoreRankingTabItemBinding
import com.tellefen.home.databinding.CategorySoaringlistItemBinding
import com.tellefen.home.util.setGone
import com.tellefen.home.util.setVisible
import com.tellefen.home.viewmodel.BookStoreRankingViewModel
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.tellefen.model.home.MainListDataBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.image.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/home/categoryRanking")
class BookStoreRankingFragment : BaseHomeFragment<BookstoreRankingFragmentBinding>(), OnRefreshLoadMoreListener {

    private val viewModel: BookStoreRankingViewModel by viewModel()

    private val sortAdapter by lazy {

        // The adapter is built on viewModel.sortList itself, so changes to that list appear only
        // after a notify call.
        SingleTypeAdapter<BookStoreSortBookListRequest>(mContext, R.layout.bookstore_ranking_tab_item, viewModel.sortList).apply {

            itemPresenter = object : ItemClickPresenter<BookStoreSortBookListRequest> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(v: View?, item: BookStoreSortBookListRequest) {
                    // The previous selection loses its flag before the tapped item gets it, which
                    // leaves one checked tab when selectedSort was the only checked item.
                    viewModel.selectedSort.value?.apply {
                        if (isCheck == true) {
                            isCheck = false
                        }
                    }
                    item.isCheck = true
                    viewModel.selectedSort.value = item
                    // Every tab is rebound so the decorator redraws the old and new selection
                    // states.
                    notifyDataSetChanged()
                    // The shared book list is emptied before page one of the new sort is
                    // requested.
                    viewModel.bookList.clear()
                    loadData(true)
                }
            }

            itemDecorator = object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    holder?.binding?.apply {
                        if (this is BookstoreRankingTabItemBinding) {
                            val p = root.layoutParams
                            if (p is RecyclerView.LayoutParams) {
                                // The first tab gets a left margin and the last tab gets a right
                                // margin, so the strip is padded only at its ends. With a single
                                // tab, the position 0 branch wins and only the left margin is
                                // applied.
                                val margin: Int = mContext.resources.getDimensionPixelOffset(R.dimen.px_20)
                                if (position == 0) {
                                    p.setMargins(margin, 0, 0, 0)
                                } else if (position == (viewModel.sortList.size - 1)) {
                                    p.setMargins(0, 0, margin, 0)
                                } else {
                                    p.setMargins(0, 0, 0, 0)
                                }
                            }
                            val item = viewModel.sortList[position]
                            // The label uses name and falls back to title when name is null or
                            // empty.
                            tabText.text = if (item?.name.isNullOrEmpty()) item?.title else item?.name
                            tabText.isSelected = item?.isCheck ?: false

                        }

                    }
                }

            }

        }
    }

    //排行
    private val bookAdapter by lazy {
        SingleTypeAdapter<BookStoreBookListBean>(
            mContext,
            R.layout.category_soaringlist_item,
            viewModel.bookList
        ).apply {

            itemPresenter = object : ItemClickPresenter<BookStoreBookListBean> {
                override fun onItemClick(v: View?, item: BookStoreBookListBean) {
                    // The current tab id is passed to the reader under the key "position".
                    ARouter.getInstance().build("/app/ReaderBook").withString("book_id", item.bookId).withInt("position", viewModel.currentTabId).navigation()
                    // The reported index comes from indexOf, so it is the first equal element in
                    // the list, or -1 if the item is no longer there.
                    ApplogReportUtils.instance.bookDetailViewClick(
                        item.bookTitle,
                        item.bookId,
                        item.authorName,
                        item.userId,
                        item.category?.site,
                        item.category?.name,
                        viewModel.currentTabId,
                        ApplogReportUtils.PAIHANG_TAB,
                        viewModel.bookList.indexOf(item)
                    )
                }
            }

            itemDecorator = object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    holder?.binding?.apply {
                        if (this is CategorySoaringlistItemBinding) {
                            val item = viewModel.bookList[position]
                            if (item.coverUrl != null) {
                                // The cover is requested only when coverUrl is not null.
                                ImageLoader.getGlideInstance().load(bookPic, item.coverUrl!!)
                            }
                            val num = bookNum
                            var nub = position + 1
                            // Only the first three ranks get their own colours. For example,
                            // position 2 shows "3" in color_FFC44B, while position 3 shows "4" in
                            // color_333333.
                            val color = when (position) {
                                0 -> R.color.color_FA5940
                                1 -> R.color.color_FA8247
                                2 -> R.color.color_FFC44B
                                else -> R.color.color_333333
                            }
                            num.setTextColor(ContextCompat.getColor(mContext, color))
                            num.text = "$nub"
                            bookName.text = item.bookTitle
                            bookIntro.text = item.bookIntro
                            // If bookScore or its whole value is null, "0.0" is shown instead.
                            score.text = String.format(bindingView.root.context.getString(R.string.bookstore_num_score_s), item.bookScore?.whole?.toString() ?: "0.0")
                            // A writingProcess of 1 selects the finished text, and any other
                            // value, null included, selects the serial text.
                            bookState.text = mContext.getString(if (item.writingProcess == 1) R.string.main_end_txt else R.string.main_serial_txt)
                            bookSort.text = item.category?.name
                            bookSort.setVisible(!item.category?.name.isNullOrEmpty())
                            // A flag equal to 0 is passed to setGone as the hide condition for
                            // each icon.
                            isFreeIcon.setGone(item.isFree == 0)
                            isSoleIcon.setGone(item.isSole == 0)
                        }
                    }

                }

            }

        }
    }

    override fun getLayoutId() = R.layout.bookstore_ranking_fragment

    var filterKey = ""

    /**
     * This is the 1-based page index sent to loadBookList, and it is overwritten by the server's
     * current value in updateList.
     */
    var currentPage = 1

    /**
     * This stays 0 until a response arrives, so onLoadMore reports no more data before the first
     * page has loaded.
     */
    var totalPages = 0

    /**
     * 控制父类显示隆藏
     */
    var isShowOrHide: Boolean = true

    override fun initView() {
        // This registration is undone in onDestroy, and the two must stay paired so that events
        // stop reaching the fragment.
        EventBus.getDefault().register(this@BookStoreRankingFragment)
        bindingView.viewModel = viewModel
        bindingView.presenter = this
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        bindingView.lifecycleOwner = this
        bindingView.rankingTabRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = sortAdapter
        }
        bindingView.rankingListRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bookAdapter
        }
        // This fragment itself receives onRefresh and onLoadMore.
        bindingView.rankingSmartRefresh.setOnRefreshLoadMoreListener(this)
        bindingView.rankingListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The host is told false when scrolling stops and true when a drag starts. The
                // settling state sends nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (activity as? BaseHomeActivity<*>)?.scrollAnimation(false)
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (activity as? BaseHomeActivity<*>)?.scrollAnimation(true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Tell the host activity only when the scroll direction changes the show state
                val show: Boolean? = if (dy > 0 && isShowOrHide) {
                    isShowOrHide = false
                    false
                } else if (dy < 0 && !isShowOrHide) {
                    isShowOrHide = true
                    true
                } else {
                    null
                }
                // For example, with the header shown, a first upward-content scroll (dy > 0) sends
                // mainScroll(false) once, and later dy > 0 events send nothing until dy < 0
                // arrives.
                show?.let {
                    (activity as? BaseHomeActivity<*>)?.mainScroll(it)
                }
            }
        })
    }

    override fun loadData(refresh: Boolean) {
        if (refresh) {
            showLoading()
            currentPage = 1
            // The first refresh has no tabs yet, so it loads the sorts and the books in one call.
            // The result goes to updateList whether or not the call succeeded.
            if (viewModel.sortList.isEmpty()) {
                viewModel.loadSortAndBooks { success, data ->
                    updateList(data)
                    dismissLoading()
                }
            } else {
                viewModel.loadBookList(currentPage) { success, data ->
                    if (success && data == null) {
                        bindingView.customEmptyView.setEmptyStatus(
                            if (!viewModel.bookList.isNullOrEmpty()) 4 else if (success) 5 else 3
                        )
                        bindingView.rankingSmartRefresh.closeHeaderOrFooter()
                    } else {
                        updateList(data)
                    }
                    dismissLoading()
                }
            }
        } else {
            viewModel.loadBookList(currentPage) { success, data ->
                if (!success) {
                    // On failure the page steps back, so the next load-more asks for the same page
                    // again. For example, a failed request for page 3 leaves currentPage at 2.
                    currentPage--
                }
                // A failed call still goes through updateList so the empty status and the footer
                // are reset. A successful empty reply is skipped.
                if (!success || data != null) {
                    updateList(data)
                }
                bindingView.customEmptyView.hide()
                bindingView.rankingSmartRefresh.closeHeaderOrFooter()
            }
        }
        // A page-view report is sent on every load, including load-more pages.
        ApplogReportUtils.instance.pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.PAIHANG_TAB)
    }

    private fun updateList(data: MainListDataBean<BookStoreBookListBean>?) {
        data?.run {
            currentPage = current
            totalPages = pages
            // Page one replaces the list, and later pages are appended.
            if (currentPage == 1) {
                viewModel.bookList.clear()
            }
            viewModel.bookList.addAll(this.rows)
        }
        // Status 3 is set only when page one leaves the list empty, and 4 is set in every other
        // case. For example, a first page with zero rows gives 3.
        bindingView.customEmptyView.setEmptyStatus(
            if (currentPage == 1) {
                if (viewModel.bookList.isNullOrEmpty()) {
                    3
                } else {
                    4
                }
            } else {
                4
            }
        )
        bindingView.rankingSmartRefresh.closeHeaderOrFooter()
    }

    override fun onResume() {
        super.onResume()
        startBrowsing()
    }

    override fun onStop() {
        super.onStop()
        notifyServeBrowseComplete()
    }

    /**
     * 宿主activity 不可见，需要在当前fragment onStop()中调用
     */
    fun notifyServeBrowseComplete() {
        // A start time of 0 means no timing is running, so a second call before startBrowsing does
        // not report twice.
        if (browseStartTime == 0L) return
        val stayTime: Long = System.currentTimeMillis() - browseStartTime
        // The stay time is sent in whole seconds by integer division, so 2500 ms is reported as 2.
        ApplogReportUtils.instance.pageViewEndReport(ApplogReportUtils.FENLEI_YM, ApplogReportUtils.RANKLIST_TAB, stayTime / 1000)
        browseStartTime = 0
    }


    /**
     * This holds a start time in epoch milliseconds, with 0 meaning not timing. Each startBrowsing
     * call while visible replaces it.
     */
    var browseStartTime: Long = 0

    fun startBrowsing() {
        if (FragmentUtils.isFragmentVisible(this)) {
            browseStartTime = System.currentTimeMillis()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Timing is restarted on every hint change, and when the hint is false any running timer
        // is reported and cleared.
        startBrowsing()
        if (!userVisibleHint) {
            notifyServeBrowseComplete()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@BookStoreRankingFragment)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadData(true)
    }

    @SuppressLint("RestrictedApi")
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, with currentPage 3 and totalPages 3, no request is made and the footer
        // shows no more data.
        if (currentPage < totalPages) {
            currentPage++
            loadData(false)
        } else {
            bindingView.rankingSmartRefresh.finishLoadMore()?.refreshFooter?.setNoMoreData(true)
        }
    }

    override fun scrollAnimation(isShow: Boolean) {
    }

    override fun onUserSite() {
        // A site of -1 is ignored. A reload happens only once tabs exist and the view model's site
        // differs from AccountBean.userSite.
        if (viewModel.site != -1) {
            if (!viewModel.sortList.isNullOrEmpty()) {
                if (viewModel.site != AccountBean.userSite) {
                    loadData(true)
                }
            }
        }
    }

    override fun setTabId(
            tabId: Int, category: Int
    ) {
        // Nothing happens before tabs load or when the tab is already current. Otherwise the first
        // tab whose mId equals tabId becomes selected and page one reloads.
        if (!viewModel.sortList.isNullOrEmpty() && tabId != viewModel.currentTabId) {
            for (item in viewModel.sortList) {
                if (item.mId != null && item.mId == tabId) {
                    item.isCheck = true
                    // The new tab is checked before the old selection is cleared.
                    viewModel.selectedSort.value?.isCheck = false
                    viewModel.selectedSort.value = item
                    sortAdapter.notifyDataSetChanged()
                    loadData(true)
                    break
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun refreshEventBus(refreshEvent: RefreshEvent?) {
        // Null events are ignored, and only REFRESH_MOUDLES_SEX_LIST triggers a reload of page
        // one.
        refreshEvent ?: return
        when (refreshEvent) {
            RefreshEvent.REFRESH_MOUDLES_SEX_LIST -> {
                //刷新相应数据
                currentPage = 1
                loadData(true)
            }
            else -> {}
        }
    }

}
