/*
 * Shows the user's recently read books as a paged grid, lets them select and delete entries, and
 * opens a tapped book in the listening or reading screen. Each load goes through
 * ShelfPresenter.readList with the shared mParams, and results come back through
 * showNewRecentBookInfos or showError. Page 1 replaces the list, while later pages are appended
 * without duplicate content_id values. Edit mode starts with a long press or a call from the host;
 * the host activity, reached through getDelInterface, receives selection counts and drives cancel,
 * select-all and delete through callback. An EventBus ShelfEvent with code 4 ends edit mode after
 * a delete.
 */
package com.cyvanex.tellefen.ui.bookshelf.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookshelf.BookRecentAdapter
import com.cyvanex.tellefen.adapter.bookshelf.BookShelfAdapter
import com.cyvanex.tellefen.ui.bookshelf.download.helper.SwipeRefreshHelper
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.DelInterface
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.ShelfView
import com.cyvanex.tellefen.ui.bookshelf.presenter.ShelfPresenter
import com.cyvanex.tellefen.ui.reader.ListenBookActivity
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.ui.readercore.bean.ReaderInputParams
import com.cyvanex.tellefen.ui.readercore.event.ReaderFinishEvent
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.utils.PermissionHelper
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout
import com.cyvanex.tellefen.view.recyclerviewhelper.helper.RecyclerViewHelper
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemClickListener
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemLongClickListener
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRequestDataListener
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.RecentReadRequestParams
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.ShelfRequestBean
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.bookshelf.BookRackReadListBean
import com.cyvanex.ksgb.fastread.model.bookshelf.BookRackReadListBean.SourceBean.RowsBean
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecentReadFragment : BaseFragment(), ShelfView {

    /**
     * Raised and lowered as items are toggled, set to the list size by select-all and reset to 0
     * by onCancel; this count is what the host is told and what onClickDel checks.
     */
    private var mCheckCount: Int = 0 //选中了几本书
    /**
     * True only from the end of onViewCreated until onDestroyView starts; presenter callbacks
     * return early when false, so they never call requireView() on a destroyed view.
     */
    private val enable=AtomicBoolean(false)
    private var mAdapter: BookRecentAdapter? = null
    /**
     * The same instance is handed to the adapter at construction and is only cleared and appended
     * to afterwards; items are changed in place through isSelected.
     */
    private var mBookInfos: MutableList<RowsBean> = CopyOnWriteArrayList()
    /**
     * Attached in onViewCreated before any request and detached in onDestroyView.
     */
    private var mShelfPresenter = ShelfPresenter(lifeCyclerSubject)
    /**
     * Its page is reset to 1 for every full reload and advanced only after a full page arrives;
     * num is both the page size and the end-of-data threshold.
     */
    private var mParams= ShelfRequestBean()


    /**
     * Returns the host only if it implements DelInterface; every caller uses ?. so without such a
     * host the edit-mode notifications are skipped silently.
     */
    private fun getDelInterface():DelInterface?{
        if(context==null){
            return null
        }
        if(context is DelInterface){
            return context as DelInterface
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.book_shelf_recent_readding_my_import_fragment,
            container,
            false
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mShelfPresenter.attachView(this)
        mAdapter = BookRecentAdapter(context, mBookInfos)
        mAdapter?.setNoMoreDataDesc("")
        // While already editing, a long press is consumed and does nothing more. Otherwise it
        // enters or cancels edit mode through showEdit and reports whether the press hit a book.
        // Example: with 1 header and 5 books, pos 6 gives 6 - 1 = 5, which is not less than 5, so
        // it returns false.
        mAdapter?.setOnItemLongClickListener(
                OnRecyclerViewItemLongClickListener { view, pos ->
                    if (mAdapter != null && mAdapter?.isEditable() == true) {
                        return@OnRecyclerViewItemLongClickListener true
                    }
                    showEdit(pos)
                    requireView().findViewById<TwinklingRefreshLayout>(
                        R.id.swiperefresh_recentReading
                    )?.finishRefreshing()
                    pos - (
                            if (mAdapter != null) mAdapter?.headerViewsCount
                                ?: 0 else 0
                            ) < mBookInfos.size
                })
        mAdapter?.setOnItemClickListener(
                OnRecyclerViewItemClickListener { view, position ->
                    val pos =
                        position - (mAdapter?.headerViewsCount ?: 0)

                    // In edit mode a tap toggles selection, but only for an index inside the list
                    // and a book that BookShelfAdapter.isInvalidBook does not reject; the count
                    // and the host display follow each toggle.
                    if (mAdapter?.isEditable == true
                        && pos in mBookInfos.indices
                        && !BookShelfAdapter.isInvalidBook(
                            mBookInfos[pos].content_id.toInt()
                        )
                    ) {
                        mBookInfos[pos].isSelected = !mBookInfos[pos].isSelected
                        when (mBookInfos.getOrNull(pos)?.isSelected) {
                            true -> mCheckCount += 1
                            false -> mCheckCount -= 1
                            else -> {}
                        }
                        getDelInterface()?.showDelInfo(mCheckCount)
                        mAdapter?.notifyDataSetChanged()
                        return@OnRecyclerViewItemClickListener
                    }
                    // Outside edit mode the tap opens the book; book_type 1 goes to the listening
                    // screen with the id under key_book_id.
                    if (pos < mBookInfos.size) {
                        val rowsBean = mBookInfos[pos]
                        if (rowsBean.book_type == 1) {
                            // 听书
                            val intent =
                                Intent(mContext, ListenBookActivity::class.java)
                            intent.putExtra(
                                "key_book_id",
                                "" + rowsBean.content_id.toInt()
                            )
                            startActivity(intent)
                            return@OnRecyclerViewItemClickListener
                        }
                        val order = rowsBean.read_chapter

                        // When SettingManager reports the id through isReadBook, the reader is
                        // opened with only book_id; otherwise the last read_chapter is also passed
                        // as order.
                        if (SettingManager.getInstance()
                                .isReadBook("" + rowsBean.content_id.toInt())
                        ) {
                            val comicInputParams = ReaderInputParams()
                            comicInputParams.book_id =
                                "" + rowsBean.content_id.toInt()
                            val intent =
                                Intent(mContext, AdBookReaderActivity::class.java)
                            intent.putExtra(
                                "book_id",
                                "" + rowsBean.content_id.toInt()
                            )
                            startActivity(intent)
                            return@OnRecyclerViewItemClickListener
                        }

                        val comicInputParams = ReaderInputParams()
                        comicInputParams.book_id =
                            "" + rowsBean.content_id.toInt()
                        comicInputParams.order = "" + order
                        comicInputParams.book_title = rowsBean.book_title
                        val intent =
                            Intent(mContext, AdBookReaderActivity::class.java)
                        intent.putExtra(
                            "book_id",
                            "" + rowsBean.content_id.toInt()
                        )
                        intent.putExtra("order", "" + order)
                        startActivity(intent)
                    }
                })
        // Load-more is ignored during edit mode. A page still at 1 is bumped to 2 so that
        // load-more never re-requests page 1, which showNewRecentBookInfos would treat as a full
        // replacement.
        mAdapter?.setRequestDataListener(object : OnRequestDataListener {
            override fun onLoadMore() {
                if (mAdapter?.isEditable == true) return
                if(mParams.page==1){
                    mParams.page++
                }
                mShelfPresenter.readList(mParams)
            }
        })

        // Retry restarts from page 1 with the same empty-layout status that updateViews sets
        // before its first request.
        requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading).setRetryListener {
            mParams.page = 1
            requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading).setEmptyStatus(1)
            mShelfPresenter.readList(mParams)
        }
        // Pull-to-refresh always reloads from the first page.
        SwipeRefreshHelper.init(
            requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading)
        ) {
            mParams.page = 1
            mShelfPresenter.readList(mParams)
        }
        val betterRecyclerView =
            requireView().findViewById<BetterRecyclerView>(R.id.recylerView_recentReading)
        RecyclerViewHelper.initRecyclerViewG(
            context,
            betterRecyclerView,
            false,
            mAdapter,
            4
        )
        // Only set once the views and listeners exist; the EventBus registration here is undone in
        // onDestroyView.
        enable.set( true)
        EventBus.getDefault().register(this)
        getDelInterface()?.setRecentCallBack(callback)
    }

    /**
     * Initial load: page 1 with 20 rows per page, so any response shorter than 20 marks the end of
     * the data.
     */
    override fun updateViews() {
        super.updateViews()
        requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading).setEmptyStatus(
            1
        )
        mParams.page = 1
        mParams.num=20
        mShelfPresenter.readList(mParams)
    }

    /**
     * Invoked by the host activity in response to its edit-mode controls.
     */
    private val callback = object : DelInterface.CallBack {
        // 取消编辑模式
        override fun onCancel() {
            // Leaves edit mode, reloads from page 1, and turns pull-to-refresh and load-more back
            // on after showEdit disabled them.
            mCheckCount = 0
            getDelInterface()?.showDelInfo(mCheckCount)
            mAdapter?.setEditable(false)
            mParams.page = 1
            mShelfPresenter.readList(mParams)
            requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading)?.setEnableRefresh(
                true
            )
            mAdapter?.enableLoadMore(true)
            mAdapter?.notifyDataSetChanged()
        }

        // 点击全选
        override fun onClickSelectAll() {
            // Marks every loaded book, so the count equals the list size; with 7 books loaded the
            // host is shown 7.
            var count = 0
            mBookInfos.forEach { t ->
                t.isSelected = true
                count++
            }
            mCheckCount = count

            getDelInterface()?.showDelInfo(count)
            mAdapter?.setEditable(true)
            mAdapter?.notifyDataSetChanged()
        }

        // 点击删除
        override fun onClickDel() {
            // Nothing happens without a context or without books; with none selected the user gets
            // a toast instead.
            val context = context ?: return
            if (mBookInfos.isEmpty()) return
            if (mCheckCount == 0) {
                ToastUtil.showMessage(context, "请选择要删除的书本")
                return
            }

            val params=RecentReadRequestParams()
            val list=ArrayList<Int>()
            // Collects the row id of each selected book, not its content_id, into the delete
            // request.
            mBookInfos.forEachIndexed { index, t ->
                if(t.isSelected){
                    list.add(t.id)
                    params.ids=list
                }
            }
            // The loading dialog shown here is dismissed by the ShelfEvent handler or by
            // showError.
            if(params.ids.isNotEmpty()){
                showLoading("加载中……")
                mShelfPresenter.deleteRecentBook(params)
            }
        }

        // 显示编辑模式
        override fun onShowEdit() {
            // Index 0 falls inside the list whenever the list is non-empty, so this enters edit
            // mode then; with no books and no header it cancels instead.
            showEdit(0)
        }

        // 编辑标题
        override fun onEditTitle() {}
    }

    /**
     * Stops any refresh first. A press on a book switches the host and adapter into edit mode with
     * 0 shown selected, and disables refresh and load-more so the list is not reloaded while items
     * are selected. A press past the last book asks the host to cancel edit mode, passing whether
     * any books exist.
     */
    fun showEdit(pos: Int) {
        requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading)?.finishRefreshing()
        if (pos - (if (mAdapter != null) mAdapter?.headerViewsCount
                    ?: 0 else 0) < mBookInfos.size
        ) {
            // 长按编辑
            getDelInterface()?.showEditMode()
            getDelInterface()?.showDelInfo(0)
            mAdapter?.setEditable(true)
            requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading).setEnableRefresh(
                false
            )
            mAdapter?.enableLoadMore(false)
        } else {
            // 长按空白区,去除编辑模式
            getDelInterface()?.cancelEditMode(mBookInfos.size > 0)
        }
    }
    /**
     * The flag is cleared before super so that late presenter results are ignored; the detach and
     * unregister here pair with onViewCreated.
     */
    override fun onDestroyView() {
        enable.set(false)
        super.onDestroyView()
        mShelfPresenter.detachView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; reloads from page 1 when the reader finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFinishEvent(event: ReaderFinishEvent) {
        mParams.page=1
        mShelfPresenter.readList(mParams)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShelfEvent(event: ShelfEvent) {
        // Only code 4 is handled: it closes the delete loading dialog, makes the host leave edit
        // mode, and runs onCancel to reset selection and reload.
        if (event.code == 4) {
            this.dismissLoading()
            getDelInterface()?.cancelEditMode(true)
            callback.onCancel()   //取消所有选中
        }
    }

    override fun showContent(t: Any?) {

    }

    /**
     * Errors change the empty layout only when no books are shown; -11282 uses status 3, the same
     * as an empty first page, and any other code uses status 2.
     */
    override fun showError(errCode: Int, errDesc: String?) {
        if(!enable.get()) return
        // A refused or failed delete also ends the loading dialog that onClickDel showed.
        dismissLoading()
        if (mBookInfos.isEmpty()) {
            if (errCode == -11282) {
                requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)?.setEmptyStatus(
                    3
                )
            } else {
                requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)?.setEmptyStatus(
                    2
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showNewRecentBookInfos(bookRackReadListBean: BookRackReadListBean?) {
        // A null bean or null rows returns without completing the refresh indicator.
        if(!enable.get()) return
        if(bookRackReadListBean==null) return
        val rows=bookRackReadListBean.source?.rows?:return
        // On page 1, an empty result or PermissionHelper.isAcceptReadPhoneState returning false
        // empties the list and shows status 3; otherwise the list is cleared for replacement and
        // the no-more-data flag is reset.
        if (mParams.page == 1) {
            if (Utils.isEmptyList(rows)
                || !PermissionHelper.isAcceptReadPhoneState()
            ) {
                requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)?.setEmptyStatus(3)
                SwipeRefreshHelper.swipeRefreshCompleted(
                    requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading),
                    mAdapter
                )
                mBookInfos.clear()
                mAdapter?.notifyDataSetChanged()
                return
            }
            mBookInfos.clear()
            mAdapter?.setIsNoMoreData(false)
        }
        // Skips rows whose content_id is already listed, so a book returned on two pages appears
        // once.
        rows.forEach {
            if(mBookInfos.firstOrNull { my ->
                it.content_id == my.content_id
                } ==null){
                mBookInfos.add(it)
            }
        }
        requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)?.hide()
        SwipeRefreshHelper.swipeRefreshCompleted(
            requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading),
            mAdapter
        )
        // 已经加载完毕所有数据
        if (rows.size < mParams.num) {
            mAdapter?.noMoreData()
        } else {
            mParams.page++
        }
        mAdapter?.notifyDataSetChanged()
    }
}
