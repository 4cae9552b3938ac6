/*
 * Turns each BaseResult from an RxJava stream into a success or an error callback. A status code
 * of 0 hands the result and its data to onResponse; any other code, or a missing source or status,
 * goes to onError(int, String). Stream failures reach that same onError with code -2. Completion
 * calls onFinish, and an error does not. The Disposable from onSubscribe is kept so that
 * onResponse can receive it.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.rx;

import android.text.TextUtils;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResult<T>> {


    public Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(BaseResult<T> response) {
        // A missing source or status is reported as code 1 and never reaches onResponse.
        if (response.source == null || response.source.result.status == null) {
            onError(1, "no data");
            return;
        }

        if (response.source.result.status.code == 0) {
            onResponse(response, response.source.result.data, mDisposable);
        } else {
            if (!TextUtils.isEmpty(response.source.result.status.msg)) {
                onError(response.source.result.status.code, response.source.result.status.msg);
            } else {
                // When the server sends no message, the app's generic request-error string is used
                // instead.
                onError(response.source.result.status.code, ActivityMgr.INSTANCE.getContext().getString(R.string.request_exception_text));
            }
        }
    }


    public abstract void onResponse(BaseResult<T> response, T target, Disposable d);

    public void onError(int code, String errDesc) {
    }

    @Override
    public void onError(Throwable e) {
        String desc = "";
        // A null exception, or one without a message, reports the text "error". Only an exception
        // that has a message prints its stack trace.
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            desc = "error";
        } else {
            desc = e.getMessage();
            e.printStackTrace();
        }
        onError(-2, desc);
    }


    public void onFinish() {

    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
