/*
 * Sends the reader screen's network requests through a Retrofit-built BookService and routes each
 * result either to the attached view or to a per-call callback. Every request first checks
 * connectivity; when offline it reports code -2 with the no-network string and never calls the
 * service. Each call is composed with asyncRequest, so the work runs on the io scheduler, results
 * arrive on the Android main thread, and the stream ends early once the lifecycle subject emits.
 * Only chapter content goes to the view, and it is deduplicated per content id through mHashSet.
 */
package com.cyvanex.tellefen.ui.readercore.presenter;

import android.text.TextUtils;

import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils;
import com.cyvanex.config.tool.report.UserUtils;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;
import com.tellefen.common.network.dynamic.request.DynamicBodyRequest;
import com.tellefen.common.network.libraries.request.AddBookCaseRequestBean;
import com.tellefen.common.network.libraries.request.AddBuyChapterRequestBean;
import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean;
import com.tellefen.common.network.libraries.request.ParagraphChapterNumRequestBean;
import com.tellefen.common.network.libraries.request.ReaderCoreChapterContentRequest;
import com.tellefen.common.network.user.request.UserRewardBodyRequest;
import com.cyvanex.tellefen.ui.readercore.AddBuyResponseCallback;
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper;
import com.cyvanex.tellefen.ui.readercore.basemvp.requst.ReaderCoreBookChapterInfoRequest;
import com.cyvanex.tellefen.ui.readercore.basemvp.rx.BaseObserver;
import com.cyvanex.model.reading.BookCommentBean;
import com.cyvanex.tellefen.ui.readercore.bean.SaveUserBookReadRequestBean;
import com.cyvanex.tellefen.ui.readercore.service.BookService;
import com.tellefen.model.libraries.bookdetails.SaveParagraphBean;
import com.tellefen.model.reader.ChapterContentBean;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReadPresenter extends RxPresenter<ReadContract.View> implements ReadContract.Presenter {
    private static final String TAG = "ReadPresenter";
    /**
     * Created once in the constructor and shared by every request method.
     */
    private BookService mBookService;
    //保存正在加载的书籍内容
    private HashSet<String> mHashSet = new HashSet<>();
    private String mNovelSource;
    /**
     * Any item emitted here ends every stream composed through asyncRequest after that point. When
     * it is null, requests run to completion regardless of lifecycle.
     */
    public Subject<Integer> mLifeCyclerSubject;

    /**
     * Builds the in-flight key for getChapterContent, for example "42" gives "content_id_42". A
     * null id and an empty id both give "content_id_", so they share one slot.
     */
    private String getContentIdKey(String contentId) {
        return "content_id_" + (contentId != null ? contentId : "");
    }

    /**
     * The subject is kept for asyncRequest. The service is created here, so the presenter is ready
     * to send requests as soon as it is constructed.
     */
    public ReadPresenter(String novelSource, Subject<Integer> subject) {
        this.mLifeCyclerSubject = subject;
        mNovelSource = novelSource;
        mBookService = RetrofitHelper.getInstance().createService(BookService.class);
    }

    /**
     * Adds a book to the shelf. The callback receives only the unwrapped String payload.
     */
    @Override
    public void addBookCase(AddBookCaseRequestBean addBookCaseRequestBean, INetCommCallback<String> iNetCommCallback) {

        // The same connectivity guard opens every request method. Code -2 marks "no network" as
        // opposed to a server failure.
        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            if (iNetCommCallback != null) {
                // With a null callback, an offline call does nothing visible.
                iNetCommCallback.onError(-2, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
            }
            return;
        }
        mBookService.addReadBookCase(addBookCaseRequestBean)
                .compose(asyncRequest())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onError(int responseCode, String message) {
                        // The base observer's error handling runs before the callback is told.
                        super.onError(responseCode, message);
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onError(responseCode, message);
                        }
                    }

                    @Override
                    public void onResponse(BaseResult<String> info, String simpleChapterBean, Disposable disposable) {
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onResponse(simpleChapterBean);
                        }
                    }
                });
    }

    @Override
    public void addBuyChapter(AddBuyChapterRequestBean addBookCaseRequestBean, AddBuyResponseCallback<Integer> iNetCommCallback) {
        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            if (iNetCommCallback != null) {
                iNetCommCallback.onError(-2, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
            }
            return;
        }
        mBookService.addBuyChapter(addBookCaseRequestBean)
                .compose(asyncRequest())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onError(int responseCode, String message) {
                        super.onError(responseCode, message);
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onError(responseCode, message);
                        }
                    }

                    @Override
                    public void onResponse(BaseResult<Integer> addBuyChapterSuccessBeanBaseResult, Integer addBuyChapterSuccessBean, Disposable disposable) {
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onResponse(addBuyChapterSuccessBeanBaseResult, addBuyChapterSuccessBean);
                        }
                    }
                });
    }

    /**
     * Shared transformer: subscribe on io, deliver on the main thread, and cut the stream with
     * takeUntil when mLifeCyclerSubject is set. It is generic so the same method fits every
     * response type.
     */
    public <T> ObservableTransformer<T, T> asyncRequest() {
        if (mLifeCyclerSubject == null) {
            // The null check avoids calling takeUntil with a null subject.
            return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(mLifeCyclerSubject);
    }

    @Override
    public void chapterCommentNum(ParagraphChapterNumRequestBean paragraphChapterNumRequestBean, INetCommCallback<List<BookCommentBean>> iNetCommCallback) {
        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            if (iNetCommCallback != null) {
                iNetCommCallback.onError(-2, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
            }
            return;
        }
        mBookService.getChapterCommentNum(paragraphChapterNumRequestBean)
                .compose(asyncRequest())
                .subscribe(new BaseObserver<List<BookCommentBean>>() {
                    @Override
                    public void onError(int responseCode, String message) {
                        super.onError(responseCode, message);
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onError(responseCode, message);
                        }
                    }

                    @Override
                    public void onResponse(BaseResult<List<BookCommentBean>> saveParagraphBeanBaseResult, List<BookCommentBean> saveParagraphBean, Disposable disposable) {
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onResponse(saveParagraphBean);
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void getChapterContent(ReaderCoreChapterContentRequest params) {
        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            // No key is added on this path, so a later retry is not blocked.
            mView.showError(params.contentId, -2, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
            LogUtils.logd("无网络显示错误信息");
            return;
        }

        // A second request for a chapter already loading is dropped without any callback to the
        // view.
        if (mHashSet.contains(getContentIdKey(params.contentId))) {
            LogUtils.logd("正在加载的书籍……");
            return;
        }
        // The key is reserved before subscribing, and only the scheduled removals in onError and
        // onNext release it.
        mHashSet.add(getContentIdKey(params.contentId));
        mBookService.getChapterContent(params)
                .compose(asyncRequest())
                .subscribe(new BaseObserver<ChapterContentBean>() {
                    @Override
                    public void onError(int responseCode, String message) {
                        super.onError(responseCode, message);
                        // A failed chapter stays locked for 500 ms, so a retry within half a
                        // second is silently dropped by the contains check.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> mHashSet.remove(getContentIdKey(params.contentId)), 500, TimeUnit.MILLISECONDS);
                        if (mDisposable.isDisposed()) {
                            return;
                        }
                        if (mView != null) {
                            mView.showError(params.contentId, responseCode, message);
                        }
                    }

                    @Override
                    public void onNext(BaseResult<ChapterContentBean> tBaseResult) {
                        // If the result or its source is null, the response counts as a failure
                        // with code 1.
                        if (tBaseResult != null && tBaseResult.source != null) {
                            // Both data and status must be non-null to count as success. Otherwise
                            // code 1 is raised with the no-network text.
                            if (tBaseResult.source.result.data != null && tBaseResult.source.result.status != null) {
                                onResponse(tBaseResult, tBaseResult.source.result.data, mDisposable);
                            } else {
                                onError(1, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
                            }
                            // Freed after 10 ms on both branches. If onError ran just above, its
                            // 500 ms removal later hits an absent key and does nothing, so the key
                            // is actually free after 10 ms.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> mHashSet.remove(getContentIdKey(params.contentId)), 10, TimeUnit.MILLISECONDS);
                        } else {
                            // A null result or source frees the key only through onError's 500 ms
                            // removal.
                            onError(1, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
                        }
                    }

                    @Override
                    public void onResponse(BaseResult<ChapterContentBean> info, ChapterContentBean temp, Disposable disposable) {
                        if (mDisposable.isDisposed()) {
                            return;
                        }
                        // BaseResult.isNotNull decides whether the view sees the content. When it
                        // fails, the view gets neither content nor an error.
                        if (BaseResult.isNotNull(info)) {
                            if (mView != null) {
                                mView.showContent(info);
                            }
                        }
                    }
                });
    }


    @Override
    public void getSimpleChapterInfo(String book_id, String order, INetCommCallback<SimpleChapterBean> callback) {
        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            if (callback != null) {
                callback.onError(-2, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
            }
            return;
        }
        // Only an all-digit order whose value is 0 or less becomes "1": "0" and "00" give "1", "5"
        // stays "5". "-3" is not digits-only and "" is empty, so both pass through unchanged. A
        // digit string too long for int makes parseInt throw NumberFormatException before any
        // request is sent.
        if (TextUtils.isEmpty(order) || !TextUtils.isDigitsOnly(order) || Integer.parseInt(order) > 0) {
        } else {
            order = "1";
        }
        ReaderCoreBookChapterInfoRequest request = new ReaderCoreBookChapterInfoRequest();
        request.setBook_id(book_id);
        request.setSort(order);
        // The user id comes from UserUtils, not from the caller.
        request.userId = UserUtils.getUserId();
        mBookService.getContentInfo(request)
                .compose(asyncRequest())
                .subscribe(new BaseObserver<SimpleChapterBean>() {
                    @Override
                    public void onError(int responseCode, String message) {
                        super.onError(responseCode, message);
                        if (callback != null) {
                            callback.onError(responseCode, message);
                        }
                    }

                    @Override
                    public void onResponse(BaseResult<SimpleChapterBean> info, SimpleChapterBean temp, Disposable disposable) {
                        if (callback != null) {
                            callback.onResponse(temp);
                        }

                    }
                });


    }

    @Override
    public void getUserAccountInfo(BaseRequestParams params, INetCommCallback<String> iNetCommCallback) {
        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            if (iNetCommCallback != null) {
                iNetCommCallback.onError(-2, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
            }
            return;
        }

        mBookService.getUserAccountInfo(params)
                .compose(asyncRequest())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (iNetCommCallback != null) {
                            // The code passed here is the throwable's hashCode, not a server or -2
                            // code, so callers cannot match it against fixed values.
                            iNetCommCallback.onError(e.hashCode(), e.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onResponse(s);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void rewardAuthor(DynamicBodyRequest dynamicBodyRequest, INetCommCallback<String> iNetCommCallback) {
        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            if (iNetCommCallback != null) {
                iNetCommCallback.onError(-2, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
            }
            return;
        }

        mBookService.getAllGiveReward(dynamicBodyRequest).compose(asyncRequest())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onError(e.hashCode(), e.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String rewardAllBean) {
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onResponse(rewardAllBean);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveUserBookRead(SaveUserBookReadRequestBean saveUserBookReadRequestBean, INetCommCallback<String> iNetCommCallback) {
        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            if (iNetCommCallback != null) {
                iNetCommCallback.onError(-2, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
            }
            return;
        }
        mBookService.saveUserBookRead(saveUserBookReadRequestBean)
                .compose(asyncRequest())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onError(int responseCode, String message) {
                        super.onError(responseCode, message);
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onError(responseCode, message);
                        }
                    }

                    @Override
                    public void onResponse(BaseResult<String> stringBaseResult, String s, Disposable disposable) {
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onResponse(s);
                        }
                    }
                });
    }

    @Override
    public void saveParagraph(BookDuanReviewRequestBean bookDuanReviewRequestBean, INetCommCallback<SaveParagraphBean> iNetCommCallback) {
        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            if (iNetCommCallback != null) {
                iNetCommCallback.onError(-2, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
            }
            return;
        }
        mBookService.saveParagraph(bookDuanReviewRequestBean)
                .compose(asyncRequest())
                .subscribe(new BaseObserver<SaveParagraphBean>() {
                    @Override
                    public void onError(int responseCode, String message) {
                        super.onError(responseCode, message);
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onError(responseCode, message);
                        }
                    }

                    @Override
                    public void onResponse(BaseResult<SaveParagraphBean> saveParagraphBeanBaseResult, SaveParagraphBean saveParagraphBean, Disposable disposable) {
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onResponse(saveParagraphBean);
                        }
                    }
                });
    }

    @Override
    public void saveGiveReward(UserRewardBodyRequest userBodyRequest, INetCommCallback<String> iNetCommCallback) {

        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            if (iNetCommCallback != null) {
                iNetCommCallback.onError(-2, ActivityMgr.INSTANCE.getContext().getString(R.string.internet_fail_hint_text));
            }
            return;
        }
        mBookService.saveGiveReward(userBodyRequest).compose(asyncRequest())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onResponse(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (iNetCommCallback != null) {
                            iNetCommCallback.onError(e.hashCode(), e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
