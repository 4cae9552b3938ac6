/*
 * Shows the user's locally imported books in a grid, with a trailing "+" tile that opens the
 * import screen; tapping a book opens the reader. Every load goes through
 * ShelfPresenter.getImportBookList, whose result arrives in showContent or showError; showContent
 * refills the shared list and normalises it with wrapBookList. Edit mode is shared with the
 * hosting context through DelInterface: the fragment hands the host a CallBack for cancel,
 * select-all, delete and rename, and reports the selection count back through showDelInfo.
 * EventBus events trigger reloads or leave edit mode after a delete. The enable flag drops
 * presenter results that arrive once the view is gone.
 */
package com.cyvanex.tellefen.ui.bookshelf.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookshelf.ImportBookAdapter
import com.cyvanex.tellefen.ui.bookshelf.activity.ImportBookActivity
import com.cyvanex.tellefen.ui.bookshelf.download.helper.SwipeRefreshHelper
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.DelInterface
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.PopupWindowCallBack
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.ShelfView
import com.cyvanex.tellefen.ui.bookshelf.presenter.ShelfPresenter
import com.cyvanex.tellefen.ui.bookshelf.view.EditTitleDialog
import com.cyvanex.tellefen.ui.login.event.BindEvent
import com.cyvanex.tellefen.ui.readercore.NewAdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.IMvpView
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ImportEvent
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.event.LoginEvent
import com.cyvanex.tellefen.ui.readercore.event.ReaderFinishEvent
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.retrofit.BookService
import com.cyvanex.tellefen.ui.readercore.utils.PermissionHelper
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout
import com.cyvanex.tellefen.view.recyclerviewhelper.helper.RecyclerViewHelper
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemClickListener
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemLongClickListener
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.RecentReadRequestParams
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.UpdateLocalBookNameRequestBean
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import com.cyvanex.ksgb.fastread.model.bookshelf.BookRackReadListBean
import com.cyvanex.ksgb.fastread.model.bookshelf.GetLocalBookListBean
import com.cyvanex.ksgb.fastread.model.bookshelf.UpdateLocalBookNameBean
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sjj.alog.Log as AlogLog

class ImportBookFragment : BaseFragment(), ShelfView {

    var mAdapter: ImportBookAdapter? = null
    /**
     * Number of selected books shown by the host. It is kept by tap toggles, select-all and cancel
     * rather than recounted from the list, so every path that changes selections must also update
     * it.
     */
    var mCheckCount: Int = 0
    /**
     * Set true at the end of onViewCreated and false in onDestroyView before super; showContent
     * and showError return early while it is false, so a late response never touches a destroyed
     * view.
     */
    private val enable = AtomicBoolean(false)
    /**
     * Built with the base fragment's lifecycle subject and attached to this view in onViewCreated.
     */
    val mShelfPresenter = ShelfPresenter(lifeCyclerSubject)


    //书架列表
    var mImportBookInfos: MutableList<GetLocalBookListBean.RowsBean> = CopyOnWriteArrayList()

    /**
     * Resolved from the context on every access, so it is null when detached or when the host does
     * not implement DelInterface; every call therefore goes through a null-safe call.
     */
    internal val delInterface: DelInterface?
        get() = if (context is DelInterface) context as DelInterface else null

    /**
     * 显示编辑
     *
     * @param pos
     */
    fun showEdit(pos: Int) {
        // Any running pull-to-refresh is stopped first so the grid is not mid-refresh when edit
        // mode starts.
        val swipeRefreshLayout =
            requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading)
        swipeRefreshLayout?.finishRefreshing()
        // Converts an adapter position to a list index. For example, with one header a long-press
        // at position 3 gives index 2.
        val localPos = pos - (mAdapter?.headerViewsCount ?: 0)
        // An index inside the list (negative ones included) enters edit mode with zero selected
        // and turns off refresh and load-more so the list cannot change during selection. A
        // position past the list, such as a footer, cancels edit mode instead, telling the host
        // whether any items exist.
        if (localPos < mImportBookInfos.size) {
            delInterface?.showEditMode()
            delInterface?.showDelInfo(0)
            mAdapter?.setIsEditable(true)
            requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading)
                .setEnableRefresh(false)
            mAdapter?.enableLoadMore(false)
        } else {
            delInterface?.cancelEditMode(mImportBookInfos.size > 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.book_shelf_recent_readding_my_import_fragment,container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter wraps the same mImportBookInfos instance, so changing that list and
        // notifying the adapter is how the grid is updated.
        val adapter = ImportBookAdapter(activity, mImportBookInfos, false)
        mAdapter = adapter
        adapter.setOnItemClickListener(object : OnRecyclerViewItemClickListener {
            override fun onItemClick(vh: View, position: Int) {
                // Footer or load-more positions map past the end of the list and are ignored.
                val pos = position - adapter.headerViewsCount
                if (pos >= mImportBookInfos.size) {
                    return
                }
                val bean = mImportBookInfos[pos]
                // In edit mode a tap on a book that isInvalidBook accepts toggles its selection
                // and adjusts the count by one. Entries it rejects fall through to the open
                // handling below.
                if (adapter.isEditable
                    && !ImportBookAdapter.isInvalidBook(mImportBookInfos[pos].hash_key)
                ) {
                    bean.setIs_selected(!bean.isIs_selected())
                    if (bean.isIs_selected()) {
                        mCheckCount++
                    } else {
                        mCheckCount--
                    }
                    delInterface?.showDelInfo(mCheckCount)
                    adapter.notifyDataSetChanged()
                    return
                }
                // The "+" tile opens the import screen. Any other entry opens the reader with its
                // path, reading progress and file type as extras.
                if (pos < mImportBookInfos.size && pos >= 0) {
                    if ("+" == mImportBookInfos[pos].hash_key) {
                        UmengBuriedPointUtils.getInstance()
                            ?.ModularClick("import", "", "old_importym", "", "")
                        //本地导入页
                        startActivity(Intent(mContext,ImportBookActivity::class.java))
                    } else {
                        //转入阅读页
                        val intent = Intent(mContext, NewAdBookReaderActivity::class.java)
                        intent.putExtra("book_path", bean.address)
                        intent.putExtra("book_read_spend", bean.spend)
                        intent.putExtra("book_type", bean.file_type)
                        startActivity(intent)
                    }
                }
            }
        })

        adapter.setOnItemLongClickListener(object : OnRecyclerViewItemLongClickListener {
            override fun onItemLongClick(view: View, position: Int): Boolean {
                // A long-press during edit mode is consumed with no action. Otherwise it enters
                // edit mode and returns false.
                if (adapter.isEditable) {
                    return true
                }
                showEdit(position)
                return false
            }
        })
        // Attached before the first load so presenter callbacks reach showContent and showError.
        mShelfPresenter.attachView(this as IMvpView)

        RecyclerViewHelper.initRecyclerViewG(
            activity, requireView().findViewById<BetterRecyclerView>(R.id.recylerView_recentReading),
            adapter , 4
        )
        // Pull-to-refresh repeats the same (1, 100) request that every reload in this class uses.
        SwipeRefreshHelper.init(
            requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading),
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    mShelfPresenter.getImportBookList(1, 100)
                }
            })
        requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading).setRetryListener(
            object : EmptyLayout.OnRetryListener {
                // Retry acts only in the error state, so taps while loading or on the no-data view
                // do nothing.
                override fun onRetry() {
                    val layout =
                        requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)
                    // 2: error state
                    if (layout.emptyStatus == 2) {
                        mShelfPresenter.getImportBookList(1, 100)
                    }
                }
            })
        val themecolor = resources.getColor(R.color.theme)
        val color = themecolor.toString(16)
        requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)
            .setNoDataTip(Html.fromHtml("~暂无导入，快去导入本地书籍吧~"))

        // Enabled only after the adapter, listeners and presenter are wired up. The EventBus
        // registration is paired with unregister in onDestroyView.
        enable.set(true)
        EventBus.getDefault().register(this)

        // Gives the host this fragment's CallBack so the host's edit-bar buttons act on this list.
        if (delInterface != null) {
            delInterface!!.setImportCallBack(callback)
        }
    }


    /**
     * Actions the host triggers from its edit bar; each one reports the resulting selection count
     * back through showDelInfo.
     */
    private val callback = object : DelInterface.CallBack {
        override fun onCancel() {
            // Clears every valid selection and resets the count before reporting it, so the host
            // shows zero. The reload is asynchronous: wrapBookList tidies the current list at
            // once, and showContent replaces it when the new data arrives.
            for (bean in mImportBookInfos) {
                if (!ImportBookAdapter.isInvalidBook(bean.hash_key)) {
                    bean.setIs_selected(false)
                }
            }
            mCheckCount = 0
            mShelfPresenter.getImportBookList(1, 100)
            delInterface?.showDelInfo(mCheckCount)
            wrapBookList()
            mAdapter?.setIsEditable(false)
            requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading)
                .setEnableRefresh(true)
        }

        // Marks every entry that isInvalidBook accepts and sets the count to exactly that number.
        // For example, five books plus the "+" tile give 5 if the tile is rejected.
        override fun onClickSelectAll() {
            var selectNum = 0
            for (bean in mImportBookInfos) {
                if (!ImportBookAdapter.isInvalidBook(bean.hash_key)) {
                    bean.setIs_selected(true)
                    selectNum++
                }
            }
            mCheckCount = selectNum
            delInterface?.showDelInfo(mCheckCount)
            mAdapter?.setIsEditable(true)
        }

        override fun onClickDel() {
            // Guard order is network, then selection count, then list contents, so an offline user
            // gets the network tip even with nothing selected.
            if (!NetUtils.isNetworkAvailable(activity)) {
                ToastUtil.showMessage(
                    activity,
                    getString(R.string.standard_net_tip)
                )
                return
            }
            if (mCheckCount == 0) {
                ToastUtil.showMessage(activity, "请选择要删除的书本")
                return
            }
            if (mImportBookInfos.isEmpty()) {
                return
            }
            // The loading dialog is dismissed here when no id is collected, and otherwise in the
            // ImportEvent handler for codes 3 and 4.
            showLoading("加载中")
            val ids: MutableList<Int> = ArrayList()
            val params = RecentReadRequestParams()
            for (bean in mImportBookInfos) {
                if (!ImportBookAdapter.isInvalidBook(bean.hash_key) && bean.isIs_selected()) {
                    ids.add(bean.id)
                }
            }
            // If the count claims selections but no selected valid book is found, the request is
            // skipped.
            if (ids.isEmpty()) {
                dismissLoading()
                return
            }
            params.setIds(ids)
            mShelfPresenter.delImportBook(params, true)
        }

        override fun onShowEdit() {
            // With a header, index 0 becomes negative, which is below the list size, so edit mode
            // is entered. With no header and an empty list, 0 is not below 0, so edit mode is
            // cancelled with false.
            showEdit(0)
        }

        override fun onEditTitle() {

            // The last selected entry in list order is edited. If nothing is selected, a blank
            // RowsBean is passed to the dialog.
            var item: GetLocalBookListBean.RowsBean = GetLocalBookListBean.RowsBean()
            for (bean in mImportBookInfos) {
                if (bean.isIs_selected()) {
                    item =  bean
                }
            }

            val popUpWindowCallBack: PopupWindowCallBack =
                object : PopupWindowCallBack {
                    override fun delete(item: GetLocalBookListBean.RowsBean) {
                    }

                    @SuppressLint("CheckResult")
                    override fun updateBookTile(item: GetLocalBookListBean.RowsBean) {
                        val updateRequestBean =
                            UpdateLocalBookNameRequestBean()
                        updateRequestBean.setId(item.id.toString())
                        updateRequestBean.setNet_name(item.net_name)
                        val customerObservable = RetrofitHelper.getInstance()
                            .createService(BookService::class.java)
                            .updateLocalBookName(updateRequestBean)
                        customerObservable.compose((mContext as ReaderBaseUiActivity).asyncRequest())
                            .subscribe(object : Observer<ResponseBody> {
                                override fun onSubscribe(d: Disposable) {}
                                override fun onNext(responseBody: ResponseBody) {
                                    val updateLocalBookNameBean =
                                        JsonUtils.json2BeanByFastJson(
                                            responseBody.string(),
                                            UpdateLocalBookNameBean::class.java
                                        )
                                    // Code 1 in the parsed reply is treated as success; any other
                                    // code shows the server's message.
                                    if (updateLocalBookNameBean.code == 1) {
                                        // Redraws each row whose hash_key matches the edited item;
                                        // the row data itself is not changed here.
                                        var row = 0
                                        val size = mImportBookInfos.size
                                        while (row < size) {
                                            if (TextUtils.equals(
                                                    item.hash_key,
                                                    mImportBookInfos[row].hash_key
                                                )
                                            ) {
                                                mAdapter?.notifyItemChanged(row)
                                            }
                                            row++
                                        }
                                        ToastUtil.showStaticMessage("修改成功")
                                        // Posts ShelfEvent(2) for other listeners. This fragment's
                                        // own ShelfEvent handler reacts only to code 8, so it does
                                        // not reload itself.
                                        EventBus.getDefault()
                                            .post(ShelfEvent(2))
                                    } else {
                                        ToastUtil.showStaticMessage(
                                            updateLocalBookNameBean.message
                                        )
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    // A network or parse failure is logged with its throwable, and
                                    // the user sees a failure toast.
                                    AlogLog.i("updateLocalBookName failed ${e.message}", e)
                                    ToastUtil.showStaticMessage("修改失败")
                                }

                                override fun onComplete() {}
                            })
                    }
                }
            // Requires a ReaderBaseUiActivity host; the non-null assertion throws if the fragment
            // is detached.
            EditTitleDialog.show(
                activity!! as ReaderBaseUiActivity,
                item,
                popUpWindowCallBack
            )

        }
    }



    override fun updateViews() {
        super.updateViews()
        // Puts the empty layout into its loading state before requesting data, so showContent or
        // showError later replaces that state.
        val layout = requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)
        // 1: loading state
        layout.setEmptyStatus(1)

        mShelfPresenter.getImportBookList(1, 100)
    }

    override fun onDestroyView() {
        // Disabled before super so callbacks arriving during teardown are dropped, and
        // unregistered so events no longer reach a view that is gone.
        enable.set(false)
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun showContent(data: Any?) {
        // Returns without changes once the view is destroyed.
        val beans = data as MutableList<GetLocalBookListBean.RowsBean>?
        if (!enable.get()) return
        SwipeRefreshHelper.swipeRefreshCompleted(
            requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading),
            mAdapter
        )
        // The list is cleared first and refilled only when data is present and the phone-state
        // permission is accepted; otherwise it stays empty and the no-data view appears.
        mImportBookInfos.clear()
        if (beans != null && PermissionHelper.isAcceptReadPhoneState()) {
            mImportBookInfos.addAll(beans)
        }
        // Adds the "+" tile and removes placeholders before notifying. For example, [A, B] becomes
        // [A, B, +], while an empty result stays empty and shows status 3.
        wrapBookList()
        mAdapter?.notifyDataSetChanged()

        if (mImportBookInfos.isEmpty()) {
            val layout = requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)
            if (layout != null) {
                // 3: no data state
                layout.setEmptyStatus(3)
            }
        } else {
            val layout = requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)
            layout?.hide()
        }
    }

    override fun showError(errCode: Int, errDesc: String?) {
        if (!enable.get()) return
        SwipeRefreshHelper.swipeRefreshCompleted(
            requireView().findViewById<TwinklingRefreshLayout>(R.id.swiperefresh_recentReading),
            mAdapter
        )
        // Existing content is kept on failure; the empty layout changes only when nothing is
        // shown.
        if (mImportBookInfos.isEmpty()) {
            // Error code -11282 is shown as the no-data state. Other codes show the error state,
            // which enables retry.
            if (errCode == -11282) {
                val layout = requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)
                if (layout != null) {
                    layout.setEmptyStatus(3)
                }
            } else {
                val layout = requireView().findViewById<EmptyLayout>(R.id.emptyLayout_recentReading)
                if (layout != null) {
                    layout.setEmptyStatus(2)
                }
            }
        }
    }

    override fun showNewRecentBookInfos(responseBody: BookRackReadListBean?) {}

    /**
     * Normalises the list in place. When isInvalidBook accepts no entry, the list is cleared so
     * the "+" tile never appears alone and the no-data view can show.
     */
    internal fun wrapBookList() {
        var validCount = 0
        for (bean in mImportBookInfos) {
            if (!ImportBookAdapter.isInvalidBook(bean.hash_key)) {
                validCount++
            }
        }
        if (validCount == 0) {
            mImportBookInfos.clear()
            return
        }

        // At most one "+" tile is appended at the end; an existing one is left where it is.
        var hasPlus = false
        for (bean in mImportBookInfos) {
            if (bean.hash_key == "+") {
                hasPlus = true
                break
            }
        }
        if (!hasPlus) {
            var bean = GetLocalBookListBean.RowsBean()
            bean.hash_key = "+"
            mImportBookInfos.add(bean)
        }

        // Iterates backwards so that removing an "empty" entry does not shift indices that are
        // still to be visited.
        for (i in mImportBookInfos.indices.reversed()) {
            if (mImportBookInfos[i].hash_key == "empty") {
                mImportBookInfos.removeAt(i)
            }
        }
    }

    /**
     * eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShelfEvent(importEvent: ImportEvent) {
        // Codes 1 and 2 reload. Codes 3 and 4 close the loading dialog, end the host's edit mode
        // and run onCancel, which clears selections and reloads.
        if (importEvent.code == 1) {//重新加载
            mShelfPresenter.getImportBookList(1, 100)
        }else if (importEvent.code == 2) {//重新加载
            mShelfPresenter.getImportBookList(1, 100)
        }else if (importEvent.code == 3 || importEvent.code == 4) {
            dismissLoading()
            delInterface?.cancelEditMode(true)
            callback.onCancel()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShelfEvent(shelfEvent: ShelfEvent) {
        Log.e("ShelfEvent", "code: " + shelfEvent.code)
        // The event is logged for every code, but only code 8 reloads this list.
        if (shelfEvent.code == 8) {
            mShelfPresenter.getImportBookList(1, 100)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBindEvent(bindEvent: BindEvent) {
        // Only bind code 1 reloads the list.
        if (bindEvent.code == 1) {
            mShelfPresenter.getImportBookList(1, 100)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginEvent(event: LoginEvent) {
        // Leaves edit mode and clears selections on any login event. onCancel already requests the
        // list, so together with the next line the list is requested twice.
        callback.onCancel()
        delInterface?.cancelEditMode(true)
        mShelfPresenter.getImportBookList(1, 100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFinishEvent(event: ReaderFinishEvent) {
        // Reloads when the reader closes, so entries opened from this grid are fetched again.
        mShelfPresenter.getImportBookList(1, 100)
    }
}
