/*
 * Loads chapter content through BookService and drops repeat requests for the same content id.
 * mHashSet holds the ids in flight: an id is added before the request and removed when a result or
 * error is handled. A call for an id already in flight returns without any callback. Disposables
 * of handled results are gathered in mDisposables, and cancel disposes them and clears the set.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.base;

import com.tellefen.common.network.libraries.request.ReaderCoreChapterContentRequest;
import com.tellefen.model.reader.ChapterContentBean;
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper;
import com.cyvanex.tellefen.ui.readercore.basemvp.rx.BaseObserver;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.ksgb.fastread.model.reader.ChapterRequestParams;
import com.cyvanex.tellefen.ui.readercore.service.BookService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BookModel {

    public List<Disposable> mDisposables;

    /**
     * Content ids of requests in flight.
     */
    private HashSet<String> mHashSet;

    public BookService mBookService;

    public BookModel() {
        mDisposables = new ArrayList<>();
        mHashSet = new HashSet<>();
        mBookService = RetrofitHelper.getInstance().createService(BookService.class);
    }

    public void cancel() {
        Utils.dispose(mDisposables);
        mHashSet.clear();
    }

    /**
     * Loads the content of a chapter; a request for a content id already in flight is ignored.
     *
     * @param paramsBean request parameters
     * @param callBack   callback
     */
    public void getChapterContent(final ChapterRequestParams paramsBean, final INetCommCallback<BaseResult<ChapterContentBean>> callBack) {
        if (!NetUtils.isNetworkAvailable(ApplicationContext.Companion.context())) {
            // Called at once on the caller's thread, and the id is not added to the set.
            callBack.onError(-2, "no net");
            return;
        }
        if (mHashSet.contains(paramsBean.content_id)) {
            // Repeat call while in flight: no request and no callback.
            return;
        }
        // Added before subscribing, so a repeat call made during the request is dropped.
        mHashSet.add(paramsBean.content_id);
        ReaderCoreChapterContentRequest request = new ReaderCoreChapterContentRequest();
        request.contentId = paramsBean.content_id;
        request.book_id = paramsBean.book_id;
        // Runs on io and delivers on the main thread, so the callbacks below touch the set on the
        // main thread.
        mBookService.getChapterContent(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ChapterContentBean>() {
                    @Override
                    public void onNext(BaseResult<ChapterContentBean> info) {
                        if (info.source == null || info.source.result.status == null) {
                            // Missing source or status goes through onError with code 1. That also
                            // removes the id, and the second remove below does nothing.
                            onError(1,"no data");
                        } else {
                            onResponse(info, info.source.result.data, mDisposable);
                        }
                        // Runs after both branches, so the id is freed on success as well.
                        mHashSet.remove(paramsBean.content_id);
                    }

                    @Override
                    public void onError(int code, String errDesc) {
                        super.onError(code, errDesc);
                        // If already disposed, this returns before the callback and before the id
                        // is removed. The id then stays in the set until cancel clears it.
                        if (mDisposable.isDisposed()) return;
                        mDisposables.add(mDisposable);
                        callBack.onError(code, errDesc);
                        mHashSet.remove(paramsBean.content_id);
                    }

                    @Override
                    public void onResponse(BaseResult<ChapterContentBean> info, ChapterContentBean chapterContentBean, Disposable disposable) {
                        if (mDisposable.isDisposed()) return;
                        mDisposables.add(disposable);
                        // If the result fails this check, the caller gets neither onResponse nor
                        // onError.
                        if (BaseResult.isNotNull(info)) {
                            callBack.onResponse(info);
                        }
                    }
                });

    }
}
