/*
 * Every request is subscribed on the io scheduler and handled on the main thread, and each answer
 * is a JSON envelope whose code of 1 means success. Results go to the view only between attachView
 * and detachView; while mView is null they are dropped without notice. Deleting history and
 * deleting imports report through EventBus rather than the view, so those outcomes reach listeners
 * even without an attached view. Subscriptions live in one CompositeDisposable that detachView
 * clears, while request also ends its calls when lifeCyclerSubject emits.
 */
package com.cyvanex.tellefen.ui.bookshelf.presenter

import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.GetLocalBookListRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.RecentReadRequestParams
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.ShelfRequestBean
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.bookshelf.BookRackReadListBean
import com.cyvanex.ksgb.fastread.model.bookshelf.GetLocalBookListBean
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.ShelfView
import com.cyvanex.tellefen.ui.readercore.basemvp.IMvpView
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ImportEvent
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.retrofit.BookService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import okhttp3.ResponseBody
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

/**
 * Loads the reading history and the imported books for the shelf pages, and deletes history
 * entries. Requests end with the page (lifeCyclerSubject) or with detachView.
 */
class ShelfPresenter(private val lifeCyclerSubject: Subject<Int>?) {

    /**
     * Null before attachView and after detachView, so every callback uses a safe call.
     */
    private var mView: ShelfView? = null
    /**
     * clear() disposes the pending calls but leaves the container usable, so the presenter can be
     * attached again and make new requests.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * Built on first use, so a presenter that never requests never creates the service.
     */
    private val mService: BookService by lazy { RetrofitHelper.getInstance().createService(BookService::class.java) }

    fun attachView(view: IMvpView) {
        // Any IMvpView that is not a ShelfView fails here with a ClassCastException.
        mView = view as ShelfView
    }

    fun detachView() {
        mView = null
        mDisposables.clear()
    }

    fun readList(params: ShelfRequestBean) = request(mService.readList(params)) {
        // As the import list: code 1 is success, any other answer (e.g. 请先登录) is the page's error.
        val result = JSONObject(it)
        if (result.optInt("code") == 1) {
            // Unlike the import list, the whole body is parsed as the bean, not its source field.
            mView?.showNewRecentBookInfos(JsonUtils.json2BeanByFastJson(it, BookRackReadListBean::class.java))
        } else {
            mView?.showError(result.optInt("code"), result.optString("message"))
        }
    }

    /** The page reloads its history on ShelfEvent 4, which is posted once the server deleted. */
    fun deleteRecentBook(params: RecentReadRequestParams) = request(mService.removeReadCount(params)) {
        val result = JSONObject(it)
        if (result.optInt("code") == 1) {
            EventBus.getDefault().post(ShelfEvent(ShelfEvent.DELETE_RECENT_BOOK))
        } else {
            // A failed delete is shown twice: as a toast here and through the page's showError.
            ToastUtil.showStaticMessage(result.optString("message"))
            mView?.showError(result.optInt("code"), result.optString("message"))
        }
    }

    /** Deletes imported books by id; ImportEvent 3 (deleted, then the list reloads) or 4 ends the page's loading. */
    fun delImportBook(params: RecentReadRequestParams, reload: Boolean) {
        // Not bound to lifeCyclerSubject, so the call outlives the page unless detachView clears
        // it.
        val upstream = mService.deleteImportBook(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        mDisposables.add(upstream.subscribe({
            // An exception thrown in this consumer, such as a body that is not JSON, is routed by
            // RxJava to the error consumer, which posts code 4.
            val ok = JSONObject(it.string()).optInt("code") == 1
            EventBus.getDefault().post(ImportEvent().apply { code = if (ok) 3 else 4 })
            // The reload always asks for page 1 with 100 rows, whatever page the list was on.
            if (ok && reload) getImportBookList(1, 100)
        }, { EventBus.getDefault().post(ImportEvent().apply { code = 4 }) }))
    }

    fun getImportBookList(pageNum: Int, pageSize: Int) {
        val body = GetLocalBookListRequestBean()
        body.pageNum = pageNum
        body.pageSize = pageSize
        request(mService.getLocalBookList(body)) {
            // The list is the envelope's source; code 1 is success.
            val result = JSONObject(it)
            if (result.optInt("code") == 1) {
                // Gives the rows of the page, or null when source is missing or cannot be parsed.
                mView?.showContent(JsonUtils.json2BeanByFastJson(result.optString("source"), GetLocalBookListBean::class.java)?.rows)
            } else {
                mView?.showError(result.optInt("code"), result.optString("message"))
            }
        }
    }

    /**
     * The body is read once as a string and handed to onBody on the main thread; a network
     * failure, or an exception inside onBody, ends in showError with code -1 and the throwable's
     * message.
     */
    private fun request(observable: Observable<ResponseBody>, onBody: (String) -> Unit) {
        var upstream = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Any value emitted by the subject ends the call, after which neither onBody nor showError
        // runs.
        if (lifeCyclerSubject != null) upstream = upstream.takeUntil(lifeCyclerSubject)
        mDisposables.add(upstream.subscribe({ onBody(it.string()) }, { mView?.showError(-1, it.message) }))
    }
}
