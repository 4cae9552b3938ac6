/*
 * Wraps the reader's book-service requests for chapter content, chapter info, chapter purchase,
 * bookshelf, chapter comments, paragraph saves, reading records and rewards. Each method first
 * checks the network and, when it is down, reports code -2 with the network-failure string without
 * sending anything. Every request goes through asyncRequest, which runs it on the IO scheduler,
 * delivers results on the main thread, and ends it early when the lifecycle subject emits. Chapter
 * content goes to the attached view, while every other method passes results and errors to the
 * caller's callback. Only getChapterContent keeps state: mHashSet holds a key per content id being
 * loaded, so a repeat request is dropped until that key is cleared after a result or an error.
 */
package com.cyvanex.tellefen.util

import android.text.TextUtils
import com.tellefen.common.network.dynamic.request.DynamicBodyRequest
import com.tellefen.common.network.libraries.request.AddBookCaseRequestBean
import com.tellefen.common.network.libraries.request.AddBuyChapterRequestBean
import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean
import com.tellefen.common.network.libraries.request.ParagraphChapterNumRequestBean
import com.tellefen.common.network.libraries.request.ReaderCoreChapterContentRequest
import com.tellefen.common.network.user.request.UserRewardBodyRequest
import com.tellefen.model.libraries.bookdetails.SaveParagraphBean
import com.tellefen.model.reader.ChapterContentBean
import com.tellefen.model.reader.SimpleChapterBean
import com.tellefen.model.reading.BookCommentBean
import com.cyvanex.config.base.BaseRequestParams
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.AddBuyResponseCallback
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.basemvp.requst.ReaderCoreBookChapterInfoRequest
import com.cyvanex.tellefen.ui.readercore.basemvp.rx.BaseObserver
import com.cyvanex.tellefen.ui.readercore.bean.SaveUserBookReadRequestBean
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.presenter.RxPresenter
import com.cyvanex.tellefen.ui.readercore.service.BookService
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * Presenter for the reader screen. mLifeCyclerSubject can be null, and in that case requests run
 * until they finish on their own. It is a var, so its value when asyncRequest is called decides
 * whether that request gets the takeUntil step.
 */
class ReadPresenter(private val mNovelSource: String, var mLifeCyclerSubject: Subject<Int>?) :
    RxPresenter<ReadContract.View>(), ReadContract.Presenter {
    /**
     * A single service instance is created with the presenter and shared by all request methods
     * below.
     */
    private val mBookService = RetrofitHelper.getInstance().createService(BookService::class.java)

    companion object {
        private const val TAG = "ReadPresenter"
    }

    /**
     * Builds the mHashSet key for a content id, for example "42" gives "content_id_42". A null id
     * gives "content_id_", so every null-id request shares one key and blocks the others while one
     * is in flight.
     */
    internal fun getContentIdKey(contentId: String?): String {
        return "content_id_${contentId ?: ""}"
    }

    /**
     * 存放开始加载书籍的key,防止重复加载
     */
    internal val mHashSet = HashSet<String>()

    /**
     * Loads one chapter's text and hands the whole BaseResult to the view's showContent. Errors
     * reach the view's showError along with the content id, so the view can tell which chapter
     * failed.
     */
    override fun getChapterContent(params: ReaderCoreChapterContentRequest) {
        // With no network the request is never added to mHashSet, so a later call after the
        // network returns is not blocked.
        if (!NetUtils.isNetworkAvailable(ActivityMgr.getContext())) {
            mView!!.showError(params.contentId, -2, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
            LogUtils.logd("无网络显示错误信息")
            return
        }

        // A second call for a content id that is still loading returns here without any callback
        // to the view or the caller.
        if (mHashSet.contains(getContentIdKey(params.contentId))) {
            LogUtils.logd("正在加载的书籍……")
            return
        }
        // The key is added before subscribing. It is removed from onError or from onNext; a result
        // with a null source counts as a failure with code 1.
        mHashSet.add(getContentIdKey(params.contentId))
        mBookService.getChapterContent(params)
            .compose(asyncRequest())
            .subscribe(object : BaseObserver<ChapterContentBean>() {

                // The key is freed 500 ms after a failure, so a retry for the same chapter within
                // that half second is still dropped by the guard above.
                override fun onError(code: Int, errorInfo: String?) {
                    super.onError(code, errorInfo)
                    AndroidSchedulers.mainThread().scheduleDirect({ mHashSet.remove(getContentIdKey(params.contentId)) }, 500, TimeUnit.MILLISECONDS)
                    // After the observer's subscription is disposed, the key removal is still
                    // scheduled, but the view is no longer told about the error.
                    if (mDisposable.isDisposed) {
                        return
                    }
                    if (mView != null) {
                        mView!!.showError(params.contentId, code, errorInfo)
                    }
                }

                // Overrides the base delivery so that onResponse is called only when source, its
                // result's data and its status are all present. In every other case the result is
                // routed to onError with code 1.
                override fun onNext(tBaseResult: BaseResult<ChapterContentBean>) {
                    val resultBean = tBaseResult.source
                    if (resultBean != null) {
                        val statusBean = resultBean.result
                        val bean = statusBean.data
                        if (bean != null && statusBean.status != null) {
                            onResponse(tBaseResult, bean, mDisposable)
                        } else {
                            onError(1, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
                        }
                        AndroidSchedulers.mainThread().scheduleDirect({ mHashSet.remove(getContentIdKey(params.contentId)) }, 10, TimeUnit.MILLISECONDS)
                    } else {
                        onError(1, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
                    }
                }

                // Called only from onNext above. It checks again that the subscription is still
                // live and that BaseResult.isNotNull accepts the result before the view is
                // updated.
                override fun onResponse(baseResult: BaseResult<ChapterContentBean>, bean: ChapterContentBean, disposable: Disposable) {
                    if (mDisposable.isDisposed) {
                        return
                    }
                    if (BaseResult.isNotNull(baseResult)) {
                        if (mView != null) {
                            mView!!.showContent(baseResult)
                        }
                    }
                }
            })
    }

    /**
     * Fetches summary info for a chapter by book id and sort order and passes the bean to the
     * callback. The callback is optional; with a null callback the request still runs, but its
     * result is discarded.
     */
    override fun getSimpleChapterInfo(
        bookId: String?,
        order: String,
        callback: INetCommCallback<SimpleChapterBean?>?
    ) {
        if (!NetUtils.isNetworkAvailable(ActivityMgr.getContext())) {
            callback?.onError(-2, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
            return
        }
        // 核查顺序编号是否合规
        var order = order
        // Only an all-digit string reaches toInt here. For example "0" becomes "1", while "7" and
        // an empty string are sent unchanged.
        if (!TextUtils.isEmpty(order) && TextUtils.isDigitsOnly(order) && order.toInt() <= 0) {
            order = "1"
        }
        val request = ReaderCoreBookChapterInfoRequest()
        request.book_id = bookId
        request.sort = order
        // The current user id is added to the request alongside the book id and sort order.
        request.userId= UserUtils.getUserId()
        mBookService.getContentInfo(request).compose(asyncRequest())
            .subscribe(object : BaseObserver<SimpleChapterBean>() {
                override fun onError(code: Int, errorInfo: String?) {
                    super.onError(code, errorInfo)
                    callback?.onError(code, errorInfo)
                }

                override fun onResponse(
                    baseResult: BaseResult<SimpleChapterBean>,
                    bean: SimpleChapterBean,
                    disposable: Disposable
                ) {
                    callback?.onResponse(bean)
                }
            })
    }

    /**
     * Sends a chapter purchase. Unlike the other callbacks here, this one receives both the full
     * BaseResult and the Int bean, so the caller can read the response wrapper as well as the
     * value.
     */
    override fun addBuyChapter(
        addBookCaseRequestBean: AddBuyChapterRequestBean,
        iNetCommCallback: AddBuyResponseCallback<Int?>
    ) {
        if (!NetUtils.isNetworkAvailable(ActivityMgr.getContext())) {
            iNetCommCallback?.onError(-2, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
            return
        }

        mBookService.addBuyChapter(addBookCaseRequestBean).compose(asyncRequest())
            .subscribe(object : BaseObserver<Int>() {
                override fun onError(code: Int, errorInfo: String?) {
                    super.onError(code, errorInfo)
                    iNetCommCallback?.onError(code, errorInfo)
                }

                override fun onResponse(baseResult: BaseResult<Int?>, bean: Int?, disposable: Disposable) {
                    iNetCommCallback?.onResponse(baseResult, bean)
                }
            })
    }


    /**
     * Fetches account info as a raw string. It uses a plain Observer rather than BaseObserver, so
     * the string is passed through without unwrapping.
     */
    override fun getUserAccountInfo(
        params: BaseRequestParams,
        iNetCommCallback: INetCommCallback<String>
    ) {
        if (!NetUtils.isNetworkAvailable(ActivityMgr.getContext())) {
            iNetCommCallback?.onError(-2, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
            return
        }
        mBookService.getUserAccountInfo(params).compose(asyncRequest())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                // The Disposable is not kept, so only the takeUntil step from asyncRequest can end
                // this request early.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: String) {
                    iNetCommCallback?.onResponse(t)
                }

                // The error code passed on is the throwable's hashCode, not a server or HTTP
                // status. Callers cannot compare it with the -2 or 1 codes used elsewhere.
                override fun onError(e: Throwable) {
                    iNetCommCallback?.onError(e.hashCode(), e.message)
                }
            })
    }

    override fun detachView() {
        super.detachView()
    }

    /**
     * Adds a book to the reading bookshelf and passes the server's string result to the optional
     * callback.
     */
    override fun addBookCase(
        addBookCaseRequestBean: AddBookCaseRequestBean,
        callback: INetCommCallback<String>?
    ) {

        if (!NetUtils.isNetworkAvailable(ActivityMgr.getContext())) {
            callback?.onError(-2, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
            return
        }

        mBookService.addReadBookCase(addBookCaseRequestBean).compose(
            asyncRequest())
            .subscribe(object : BaseObserver<String>() {
                override fun onResponse(baseResult: BaseResult<String>, s: String, disposable: Disposable) {
                    callback?.onResponse(s)
                }

                override fun onError(code: Int, errorInfo: String?) {
                    super.onError(code, errorInfo)
                    callback?.onError(code, errorInfo)
                }
            })

    }

    /**
     * Shared scheduling for every request here: work runs on Schedulers.io() and callbacks run on
     * the Android main thread. With a subject present, its first emission completes the stream and
     * disposes the upstream, so no further callbacks fire for that request.
     */
    fun <T : Any> asyncRequest(): ObservableTransformer<T, T> {
        return if (mLifeCyclerSubject == null) ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {

            ObservableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(mLifeCyclerSubject!!)
            }
        }
    }

    /**
     * Fetches per-chapter comment data. Both the list and its elements may be null, and they are
     * forwarded to the callback as received.
     */
    override fun chapterCommentNum(
        paragraphChapterNumRequestBean: ParagraphChapterNumRequestBean,
        iNetCommCallback: INetCommCallback<List<BookCommentBean?>?>
    ) {
        if (!NetUtils.isNetworkAvailable(ActivityMgr.getContext())) {
            iNetCommCallback?.onError(-2, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
            return
        }
        mBookService.getChapterCommentNum(paragraphChapterNumRequestBean).compose(
            asyncRequest())
            .subscribe(object : BaseObserver<List<BookCommentBean?>?>() {
                override fun onResponse(
                    baseResult: BaseResult<List<BookCommentBean?>?>,
                    bookCommentNumBeans: List<BookCommentBean?>?,
                    disposable: Disposable
                ) {
                    iNetCommCallback?.onResponse(bookCommentNumBeans)
                }

                override fun onError(code: Int, errorInfo: String?) {
                    super.onError(code, errorInfo)
                    iNetCommCallback?.onError(code, errorInfo)
                }
            })
    }

    /**
     * Saves a paragraph comment and forwards the possibly null SaveParagraphBean to the callback.
     */
    override fun saveParagraph(
        bookDuanReviewRequestBean: BookDuanReviewRequestBean,
        iNetCommCallback: INetCommCallback<SaveParagraphBean?>
    ) {
        if (!NetUtils.isNetworkAvailable(ActivityMgr.getContext())) {
            iNetCommCallback?.onError(-2, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
            return
        }
        mBookService.saveParagraph(bookDuanReviewRequestBean).compose(
            asyncRequest())
            .subscribe(object : BaseObserver<SaveParagraphBean?>() {
                override fun onResponse(
                    baseResult: BaseResult<SaveParagraphBean?>?,
                    saveParagraphCommentBean: SaveParagraphBean?,
                    disposable: Disposable
                ) {
                    iNetCommCallback?.onResponse(saveParagraphCommentBean)
                }

                override fun onError(code: Int, errorInfo: String?) {
                    super.onError(code, errorInfo)
                    iNetCommCallback?.onError(code, errorInfo)
                }
            })
    }

    /**
     * Saves the user's reading record. The request bean may be null and is passed to the service
     * as is.
     */
    override fun saveUserBookRead(
        bean: SaveUserBookReadRequestBean?,
        callback: INetCommCallback<String>?
    ) {
        if (!NetUtils.isNetworkAvailable(ActivityMgr.getContext())) {
            callback?.onError(-2, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
            return
        }
        mBookService.saveUserBookRead(bean).compose(
            asyncRequest())
            .subscribe(object : BaseObserver<String>() {
                override fun onResponse(baseResult: BaseResult<String>, s: String, disposable: Disposable) {
                    callback?.onResponse(s)
                }

                override fun onError(code: Int, errorInfo: String?) {
                    super.onError(code, errorInfo)
                    callback?.onError(code, errorInfo)
                }
            })
    }

    /**
     * Sends an author reward through the service's getAllGiveReward call. Like getUserAccountInfo,
     * it uses a plain Observer, so the raw string is returned and errors carry the throwable's
     * hashCode as the code.
     */
    override fun rewardAuthor(
        dynamicBodyRequest: DynamicBodyRequest,
        iNetCommCallback: INetCommCallback<String>
    ) {
        if (!NetUtils.isNetworkAvailable(ActivityMgr.getContext())) {
            iNetCommCallback?.onError(-2, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
            return
        }
        mBookService.getAllGiveReward(dynamicBodyRequest)
            .compose(asyncRequest())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    iNetCommCallback?.onResponse(t)
                }

                override fun onError(e: Throwable) {
                    iNetCommCallback?.onError(e.hashCode(), e.message)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Saves a reward through a plain Observer. It reports the raw string on success, and on
     * failure it reports the throwable's hashCode and message, with no BaseResult unwrapping.
     */
    override fun saveGiveReward(
        userBodyRequest: UserRewardBodyRequest,
        iNetCommCallback: INetCommCallback<String>
    ) {
        if (!NetUtils.isNetworkAvailable(ActivityMgr.getContext())) {
            iNetCommCallback?.onError(-2, ActivityMgr.getContext().getString(R.string.internet_fail_hint_text))
            return
        }
        mBookService.saveGiveReward(userBodyRequest)
            .compose(asyncRequest())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: String) {
                    iNetCommCallback?.onResponse(t)

                }

                override fun onError(e: Throwable) {
                    iNetCommCallback?.onError(e.hashCode(), e.message)
                }
            })
    }

}
