/*
 * Shows a paged book list filtered by a gender tab, a category tab, a three-way state tab and a
 * word-count range tab, with pull-to-refresh and load-more. initView wires the four tab strips,
 * and their listeners write the chosen filters into BookStoreSortContentViewModel and then call
 * loadData. loadData fetches the category tabs first when the view model has none, and then calls
 * loadBookList, whose callback fills viewModel.bookList for the adapter. The counters page and
 * pages are shared by loadBookList, onLoadMore and onRefresh. A panel holding the state and
 * word-count tabs is toggled by a button or by starting to drag the list, and the time from
 * onResume to onStop is reported as a page view duration.
 */
package com.tellefen.home.view

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.common.base.SingleTypeAdapter
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreCategoryActivityBinding
import com.tellefen.home.databinding.BookstoreCommonlistItemBinding
import com.tellefen.home.util.BookStoreListListUtils
import com.tellefen.home.viewmodel.BookStoreSortContentViewModel
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cyvanex.config.activity.BaseBarActivity
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import com.cyvanex.widget.tab.TabSelectionListener

import androidx.databinding.ViewDataBinding

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Page Description: 书城分类内容页面
 *
 */
@Route(path = "/home/CategoryContent")
class BookStoreCategoryActivity : BaseBarActivity<BookstoreCategoryActivityBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Shared store for the filters, the categories and bookList; the listeners below write into it
     * and the adapter reads bookList from it.
     */
    private val viewModel: BookStoreSortContentViewModel by viewModel()

    /**
     * Category id from the intent, default -1. It is passed to getCategoryTabList and set back to
     * -1 in that call's callback, so later category fetches don't reuse it.
     */
    private var categoryId: Int = -1
    /**
     * Page number, starting at 1. onLoadMore advances it before a load and loadBookList overwrites
     * it with the page the response reports; pages holds the response's page count that onLoadMore
     * compares against.
     */
    var page: Int = 1
    var pages = 0
    var total = 0

    // 页面浏览开始时间戳（用于 PageView 上报）
    private var browseStartTime: Long = 0
    // 筛选面板状态：0=状态/字数标签条可见，1=已隐藏
    var sortState: Int = 0

    // 子标签数据
    private val stateTabLabels by lazy {
        arrayOf(
            mContext.getString(R.string.whole_text),
            mContext.getString(R.string.main_end_txt),
            mContext.getString(R.string.main_serial_txt)
        )
    }
    /**
     * Matches stateTabLabels by index: tab 0 maps to null, tab 1 to 1 and tab 2 to 0, and the
     * value is written to viewModel.sortType.
     */
    private val stateValues = arrayListOf<Int?>(null, 1, 0)
    private val numberTabLabels by lazy {
        arrayOf(
            mContext.getString(R.string.whole_text),
            mContext.getString(R.string.less_100000_words_text),
            mContext.getString(R.string.words_100000_300000_text),
            mContext.getString(R.string.words_300000_500000_text),
            mContext.getString(R.string.words_500000_1000000_text),
            mContext.getString(R.string.words_1000000_2000000_text),
            mContext.getString(R.string.more_than_two_million_words_text)
        )
    }
    // 字数区间的边界值，第 n 个区间为 [n-1, n]
    private val wordCountThresholds = arrayListOf(0, 100000, 300000, 500000, 1000000, 2000000, 100000000)

    /**
     * Created lazily on first access in initView and given viewModel.bookList, the list that
     * loadBookList clears and appends to.
     */
    private val listAdapter: SingleTypeAdapter<BookStoreBookListBean> by lazy {
        SingleTypeAdapter(
            mContext,
            R.layout.bookstore_commonlist_item,
            viewModel.bookList
        ).apply {
            setItemPresenter(object : ItemClickPresenter<BookStoreBookListBean> {
                override fun onItemClick(v: View?, item: BookStoreBookListBean) {
                    ARouter.getInstance()
                        .build("/app/ReaderBook")
                        .withString("book_id", item.bookId)
                        .navigation()
                    // indexOf searches bookList, so the reported position is that of the first
                    // matching entry.
                    ApplogReportUtils.instance.bookDetailViewClick(
                        item.bookTitle, item.bookId, item.authorName, item.userId,
                        item.category?.site, item.category?.name, 0,
                        ApplogReportUtils.PAIHANG_TAB, viewModel.bookList.indexOf(item)
                    )
                }
            })
            setItemDecorator(object : ItemDecorator {
                override fun decorator(viewHolder: BindingViewHolder<out ViewDataBinding>?, position: Int, type: Int) {
                    // Only rows whose binding is BookstoreCommonlistItemBinding are styled, with
                    // their position and the constant 2; a null holder or any other binding is
                    // left as it is.
                    viewHolder?.binding?.let { binding ->
                        if (binding is BookstoreCommonlistItemBinding) {
                            BookStoreListListUtils.instance.bindCommonListItem(binding, position, 2)
                        }
                    }
                }
            })
        }
    }

    override val layoutId: Int
        get() = R.layout.bookstore_category_activity

    override fun initView() {
        bindingView.viewModel = viewModel
        bindingView.presenter = this@BookStoreCategoryActivity
        // A lifecycle owner is needed for LiveData used in data-binding expressions to update the
        // views.
        bindingView.lifecycleOwner = this@BookStoreCategoryActivity

        setTitleContent(title = getString(R.string.tellefen_category))

        // 从intent获取参数
        val gender = intent.getIntExtra("type", 0)
        categoryId = intent.getIntExtra("id", -1)

        // Produces tab index 0 or 1. A type of 0 falls back to AccountBean.userSite (2 gives 1,
        // anything else 0); otherwise type 2 gives 1 and any other value gives 0. For example,
        // type 0 with userSite 2 selects tab 1.
        viewModel.gender.value = if (gender == 0) {
            if (AccountBean.userSite == 2) 1 else 0
        } else {
            if (gender == 2) 1 else 0
        }

        // 初始化RecyclerView
        bindingView.categoryListRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        // 滚动时收起排序区域
        bindingView.categoryListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The panel only collapses here: starting a drag hides it while it is shown
                // (sortState 0) and never reopens it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && sortState == 0) {
                    toggleSortPanel()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // 初始化SmartRefreshLayout
        bindingView.categorySmartRefresh.setOnRefreshLoadMoreListener(this)

        // 初始化主标签分类
        bindingView.tabLayoutGender.setTabData(
            arrayOf(
                getString(R.string.male_frequency_text),
                getString(R.string.female_frequency_text)
            )
        )
        // The !! cannot fail, because gender was assigned above.
        bindingView.tabLayoutGender.setCurrentTab(viewModel.gender.value!!, false)
        bindingView.tabLayoutGender.setOnTabSelectListener(object : TabSelectionListener {
            override fun onTabSelected(position: Int) {
                // A gender switch rebuilds the category tabs and clears the selected category and
                // the state and word-count filters before a single refresh, so no filter from the
                // other gender carries over.
                viewModel.gender.value = position
                viewModel.selectCategory()
                // 重置到"全部"，同时重置状态和字数筛选，然后重新加载
                bindingView.tabLayoutCategory.setTabData(viewModel.getCategoryNames())
                bindingView.tabLayoutCategory.setCurrentTab(0, false)
                viewModel.selectedCategory.value = null
                // 重置子标签到第0项
                bindingView.tabLayoutState.setCurrentTab(0, false)
                viewModel.sortType.value = stateValues[0]
                bindingView.tabLayoutNumber.setCurrentTab(0, false)
                viewModel.statusFilter.value = null
                viewModel.wordCountFilter.value = null
                loadData(true)
            }

            override fun onTabUnselected(position: Int) {
            }
        })

        // 设置分类标签选择监听
        bindingView.tabLayoutCategory.setOnTabSelectListener(object : TabSelectionListener {
            override fun onTabSelected(position: Int) {
                // Reloads only when the selection changes: tab 0 while nothing is selected returns
                // early, and so does tab k whose category id equals the selected one. Tab k maps
                // to categories[k-1], because tab 0 means no category. For example, if the
                // selection is categories[2], tapping tab 3 returns, while tapping tab 0 sets null
                // and reloads.
                if (position != 0 || viewModel.selectedCategory.value == null) {
                    if (position == 0 || (viewModel.selectedCategory.value != null && viewModel.selectedCategory.value!!.categoryId == viewModel.categories[position - 1].categoryId)) {
                        return
                    }
                }
                viewModel.selectedCategory.value = if (position == 0) null else viewModel.categories[position - 1]
                loadData(true)
            }

            override fun onTabUnselected(position: Int) {}
        })

        // 初始化状态子标签
        bindingView.tabLayoutState.setTabData(stateTabLabels)
        bindingView.tabLayoutState.setCurrentTab(0, false)
        bindingView.tabLayoutState.setOnTabSelectListener(object : TabSelectionListener {
            override fun onTabSelected(position: Int) {
                viewModel.sortType.value = stateValues[position]
                // While no categories are loaded, a refresh would fetch the category list, so the
                // choice is only stored here.
                if (viewModel.categories.size > 0) {
                    loadData(true)
                }
            }

            override fun onTabUnselected(position: Int) {}
        })

        // 初始化数字子标签
        bindingView.tabLayoutNumber.setTabData(numberTabLabels)
        bindingView.tabLayoutNumber.setCurrentTab(0, false)
        bindingView.tabLayoutNumber.setOnTabSelectListener(object : TabSelectionListener {
            override fun onTabSelected(position: Int) {
                // 记录所选字数区间的上下限
                viewModel.statusFilter.value = if (position == 0) null else wordCountThresholds[position - 1]
                viewModel.wordCountFilter.value = if (position == 0) null else wordCountThresholds[position]
                if (viewModel.categories.size > 0) {
                    loadData(true)
                }
            }

            override fun onTabUnselected(position: Int) {}
        })

    }

    /**
     * A refresh resets page to 1. If the view model holds no categories, it fetches them with
     * categoryId before listing books; otherwise it reloads the book list directly. A non-refresh
     * call loads the current page, which onLoadMore has already advanced.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
            // 刷新逻辑
            if (viewModel.categories.isNullOrEmpty()) {
                // 重新加载分类数据
                viewModel.getCategoryTabList(categoryId) { success, _, posBy ->
                    if (categoryId >= 0) {
                        // 传入的分类 id 只在首次加载时使用
                        categoryId = -1
                    }
                    if (!success) {
                        toggleSortPanel()
                        // 显示筛选区（分类/状态/字数标签条）
                        bindingView.sortTabState.visibility = View.VISIBLE
                        // The category strip is rebuilt from the fetched names, and posBy from the
                        // callback chooses the tab to select.
                        bindingView.tabLayoutCategory.setTabData(viewModel.getCategoryNames())
                        // 延迟切换tab，等待UI刷新完成
                        bindingView.tabLayoutCategory.postDelayed({
                            bindingView.tabLayoutCategory.setCurrentTab(posBy, false)
                        }, 500)
                        loadBookList()
                    }
                }
                // 上报书城分类页面曝光
                ApplogReportUtils.instance.pageViewCenterReport(
                    ApplogReportUtils.SHUGUAN_YM,
                    "category_tab"
                )
            } else {
                // 使用已有的分类数据重新加载书籍列表
                loadBookList()
                bindingView.tabLayoutCategory.setCurrentTab(bindingView.tabLayoutCategory.currentTab, false)
            }
        } else {
            loadBookList()
        }
    }

    /**
     * 切换状态/数字标签条的显示与隐藏
     */
    private fun toggleSortPanel() {
        // Does nothing unless loading is true. loading is cleared while the panel switches and
        // restored afterwards, and loadBookList's callback sets it to true after each load.
        if (viewModel.loading.value == true) {
            viewModel.loading.value = false
            // Each call flips sortState between 0 and 1, and the button text, the arrow icon and
            // both tab strips follow it.
            if (sortState != 0) {
                // 显示状态 + 数字标签条
                sortState = 0
                bindingView.sortTabState.text = mContext.getString(R.string.bookstore_close_txt)
                bindingView.sortTabState.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.bookstore_up_icon, 0
                )
                bindingView.tabLayoutState.visibility = View.VISIBLE
                bindingView.tabLayoutNumber.visibility = View.VISIBLE
            } else {
                // 隐藏状态 + 数字标签条
                sortState = 1
                bindingView.sortTabState.text = mContext.getString(R.string.bookstore_open_txt)
                bindingView.sortTabState.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.bookstore_down_icon, 0
                )
                bindingView.tabLayoutState.visibility = View.GONE
                bindingView.tabLayoutNumber.visibility = View.GONE
            }
            viewModel.loading.value = true
        }
    }

    /** 上报页面停留时长 */
    fun notifyServeBrowseComplete() {
        // Zero means no start time is pending, so a second onStop without an onResume reports
        // nothing.
        if (browseStartTime == 0L) return
        val duration = System.currentTimeMillis() - browseStartTime
        // The duration is in whole seconds by integer division; for example, 2500 ms is reported
        // as 2.
        ApplogReportUtils.instance.pageViewEndReport(
            ApplogReportUtils.FENLEI_YM, ApplogReportUtils.RANKLIST_TAB, duration / 1000
        )
        browseStartTime = 0
    }


    /**
     * Requests the current page. On success, page 1 clears bookList before rows are appended, so a
     * refresh replaces the list and later pages add to it.
     */
    private fun loadBookList() {
        viewModel.getBookStoreSortBookList(page) { isLoadError, dataBean ->
            var emptyStatus = 4
            if (!isLoadError) {
                if (page == 1) {
                    viewModel.bookList.clear()
                }
                // 返回结果的页码
                dataBean?.also {
                    // page, pages and total come from the response, so onLoadMore compares the
                    // page the server returned with its page count.
                    page = it.current
                    pages = it.pages
                    total = it.total
                    viewModel.bookList.addAll(it.rows)
                }
                // emptyStatus is 3 only when page 1 loads without error and bookList ends up
                // empty; it stays 4 after an error and whenever books were loaded.
                if (page == 1 && viewModel.bookList.isNullOrEmpty()) {
                    emptyStatus = 3
                }
            }
            // These steps run on every outcome, so the header or footer closes and loading becomes
            // true even after an error.
            bindingView.customEmptyView.setEmptyStatus(emptyStatus)
            bindingView.categorySmartRefresh.closeHeaderOrFooter()
            viewModel.loading.value = true
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v != null) {
            // Only clicks on sortTabState are handled, and only inside AppTool.singleClick.
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.sortTabState -> {
                        toggleSortPanel()
                    }
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Loads the next page only while page < pages. For example, at page 3 of 3 it finishes
        // load-more and marks the footer as having no more data.
        if (page < pages) {
            page += 1
            loadData(false)
        } else {
            bindingView.categorySmartRefresh.finishLoadMore()?.refreshFooter?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // loadData also resets page on refresh; existing categories are kept, and only books are
        // reloaded unless no categories are loaded.
        page = 1
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new timing, which onStop reports and clears.
        browseStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        notifyServeBrowseComplete()
    }
}
