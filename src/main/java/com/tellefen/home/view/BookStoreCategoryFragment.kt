/*
 * Shows book categories in a two-column grid, with full-width title rows, and opens a category
 * content page when a card is tapped. The adapter and the grid's span lookup both read
 * mViewModel.dataList and use the same test: String entries are titles and everything else is a
 * category card. Scroll events are passed on to a hosting BaseHomeActivity. Browse time runs from
 * startBrowsing to notifyServeBrowseComplete, driven by onResume, onStop and visibility changes.
 * An EventBus subscription, registered in initView and dropped in onDestroy, reloads the list on a
 * refresh event.
 */
package com.tellefen.home.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.common.base.BaseHomeActivity
import com.tellefen.common.base.BaseRefreshFragment
import com.tellefen.common.base.MultiTypeAdapter
import com.tellefen.common.utils.FragmentUtils
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.home.R
import com.tellefen.home.databinding.CategoryListItemBinding
import com.tellefen.home.util.BookStoreListListUtils
import com.tellefen.home.viewmodel.BookStoreSortViewModel
import com.tellefen.model.home.CategoryTabItemBean
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/categorySort")
class BookStoreCategoryFragment :
    BaseRefreshFragment<BookStoreSortViewModel, Unit, Unit>(BookStoreSortViewModel::class),
    ItemClickPresenter<Any> {

    /**
     * Built on first access and handed mViewModel.dataList, so it renders whatever that list holds
     * when notified.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(mContext, mViewModel.dataList, object : MultiTypeAdapter.MultiViewTyper {
            override fun getViewType(item: Any, position: Int): Int {
                // View type 0 (String) becomes a title row and 1 a category card; the span lookup
                // in initView must keep the same String test.
                return if (item is String) 0 else 1
            }
        }).apply {
            addViewTypeToLayoutMap(0, R.layout.category_title_item)
            addViewTypeToLayoutMap(1, R.layout.category_list_item)
            setItemPresenter(this@BookStoreCategoryFragment)
            setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<*>?, position: Int, viewType: Int) {
                    // Only category card bindings are decorated; the icon is picked from the
                    // item's name and site, and item!! assumes the binding already holds an item.
                    if (holder?.binding != null && holder.binding is CategoryListItemBinding) {
                        val itemBinding = holder.binding
                        itemBinding.pic.setImageResource(BookStoreListListUtils.getCategoryIconRes(bindingView.root.context, itemBinding.item!!.name, itemBinding.item!!.site))
                        itemBinding.categoryText.text = itemBinding.item!!.name
                    }
                }
            })
        }
    }

    override fun getRecycleAdapter(): RecyclerView.Adapter<*> = adapter

    init {
        // Two columns, which matches the span size of 2 that title rows take in initView.
        setSpanCount(2)
    }

    override fun loadData(isRefresh: Boolean) {
        // Both success and tab are ignored: the empty view is hidden and the refresh header or
        // footer is closed whatever the outcome.
        mViewModel.getCategoryTabList { success, tab ->
            bindingView.customEmptyView.hide()
            bindingView.smartRefresh.closeHeaderOrFooter()
        }
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)

        // Margins are only set when the refresh layout sits in a ConstraintLayout; any other
        // parent keeps its own layout params.
        if (bindingView.smartRefresh.layoutParams is ConstraintLayout.LayoutParams) {
            val margin = bindingView.smartRefresh.context.resources.getDimensionPixelSize(R.dimen.px_17)
            val marginTopDimen = bindingView.smartRefresh.context.resources.getDimensionPixelSize(R.dimen.px_12)
            (bindingView.smartRefresh.layoutParams as ConstraintLayout.LayoutParams).setMargins(margin, marginTopDimen, margin, 0)
        }

        val recyclerView = bindingView.recyclerView
        // The cast assumes the base class has already given the list a GridLayoutManager and
        // throws otherwise.
        val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example: for ["Male", a, b, c], position 0 fills both columns, a and b share the
                // next row and c starts the row after.
                return if (mViewModel.dataList[position] is String) 2 else 1
            }
        }
        recyclerView.layoutManager = gridLayoutManager
        bindingView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is idle and 1 is dragging; settling (2) triggers nothing.
                if (newState == 0 && activity != null && activity is BaseHomeActivity<*>) {
                    (activity as BaseHomeActivity<*>).scrollAnimation(false)
                }
                if (newState == 1 && activity != null && activity is BaseHomeActivity<*>) {
                    (activity as BaseHomeActivity<*>).scrollAnimation(true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // isShowOrHide latches the last direction, so mainScroll is called once per change
                // of direction: the first dy > 0 sends false, later dy > 0 events give null and
                // are dropped, and the first dy < 0 sends true.
                val isShow = if (dy > 0 && isShowOrHide) {
                    isShowOrHide = false
                    false
                } else if (dy < 0 && !isShowOrHide) {
                    isShowOrHide = true
                    true
                } else null
                isShow?.let {
                    if (activity != null && activity is BaseHomeActivity<*>) {
                        (activity as BaseHomeActivity<*>).mainScroll(isShow)
                    }
                }
            }
        })
        //书城埋点停留分类页
        ApplogReportUtils.instance.pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, "category_tab")
    }


    override fun onItemClick(view: View?, item: Any) {
        if (view != null) {
            AppTool.singleClick(view) {
                if (item is CategoryTabItemBean) {
                    ARouter.getInstance()
                        .build("/home/CategoryContent")
                        .withInt("type", item.site)
                        .withInt("id", item.categoryId)
                        .navigation(mContext)

                }
            }
        }
    }

    /**
     * Zero means no browse session is open.
     */
    private var browseStartTime: Long = 0L

    var isShowOrHide = true

    override fun onResume() {
        super.onResume()
        startBrowsing()
    }

    override fun onStop() {
        super.onStop()
        notifyServeBrowseComplete()
    }

    /**
     * 上报分类公母页面浏览记录
     */
    fun notifyServeBrowseComplete() {
        // Guards against a second report, because onStop and a hide through setUserVisibleHint can
        // both reach here for one session.
        if (browseStartTime == 0L) {
            return
        }
        val endTime = System.currentTimeMillis()
        val browseDuration = endTime - browseStartTime
        // Duration is sent in whole seconds by integer division; 2500 ms reports 2.
        ApplogReportUtils.instance.pageViewEndReport(
            ApplogReportUtils.FENLEI_YM,
            ApplogReportUtils.CATEGORY_TAB,
            browseDuration / 1000
        )

        // Closes the session so a later call does nothing until startBrowsing runs again.
        browseStartTime = 0L
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun scrollAnimation(show: Boolean) {

    }

    override fun onUserSite() {
        val oldSite = mViewModel.userSite
        // A userSite of -1 is skipped. Otherwise data is reloaded only when the stored site
        // differs from AccountBean.userSite, using a view model refresh if tabs were already
        // loaded and a full load if not.
        if (oldSite != -1 && oldSite != AccountBean.userSite) {
            if (mViewModel.categoryTab.value != null) {
                mViewModel.refresh()
            } else {
                loadData(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventBus(refreshEvent: RefreshEvent?) {
        refreshEvent?.let {
            when (refreshEvent) {
                RefreshEvent.REFRESH_MOUDLES_SEX_LIST -> {
                    // The page number is reset first so the reload starts from the first page.
                    mPageNum = 1
                    loadData(true)
                }
                else -> {}
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // startBrowsing runs for both true and false but only sets a start time when FragmentUtils
        // reports the fragment visible; a hide then closes the session.
        startBrowsing()
        if (!userVisibleHint) {
            notifyServeBrowseComplete()
        }
    }

    fun startBrowsing() {
        if (FragmentUtils.isFragmentVisible(this)) {
            // Each call restarts the clock, so repeated resume or visibility calls count from the
            // latest one.
            browseStartTime = System.currentTimeMillis()
        }
    }
}
