/*
 * RxJava observer that turns HttpResult emissions into SubscriberListener callbacks, passing back
 * the caller's httpcode and parm. It asks a ProgressDialogHandler to show the dialog on start
 * (message 1, when isShow) and to hide it on completion or error (message 2). A result with code 1
 * is delivered through onSuccessful with its payload. Any other code goes to onFail with the
 * server message, and errors go to onFail with a null message. Cancelling the progress dialog
 * disposes the observer.
 */
package com.cyvanex.ksgb.fastread.commonlib.network;

import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.Logger;
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class MySubscriber<T> extends DisposableObserver<HttpResult<T>> implements ProgressCancelListener {
    private SubscriberListener subscriberListener;
    private ProgressDialogHandler mProgressDialogHandler;
    private Context context;
    private int httpcode;
    private Map parm;
    private boolean isShow = true;

    public MySubscriber(SubscriberListener subscriberListener, Context context, int httpcode, Map parm, boolean isShow) {
        this.subscriberListener = subscriberListener;
        this.context = context;
        this.httpcode = httpcode;
        this.parm = parm;
        this.isShow = isShow;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            // Dropping the handler makes the hide message go out at most once, even when onStart,
            // onError and onComplete all reach here.
            mProgressDialogHandler = null;
        }
    }


    @Override
    public void onStart() {

        if (isShow) {
            showProgressDialog();
        }
        // Without a network, the listener gets onFail with a no-network text, then the dialog is
        // hidden and the subscription disposed.
        if (!NetUtils.isNetworkAvailable(context)) {
            if (subscriberListener != null) {
                subscriberListener.onFail("无网络", httpcode, parm);
            }
            onComplete();
            dispose();
        }
        super.onStart();
    }


    @Override
    public void onNext(HttpResult<T> httpResult) {
        try {
            analysisResult(httpResult);
        } catch (Exception e) {
            // Any exception from the result handling ends in onError, so the listener then sees
            // onFail with a null message.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            dismissProgressDialog();
            Logger.t("NET").e("出错了:" + (null != throwable ? throwable.getMessage() : ""), new Object[0]);
            if (subscriberListener != null) {
                subscriberListener.onFail(null, httpcode, parm);
            }

        } catch (Exception e1) {
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    /**
     * 解析数据结果
     * @param httpResult
     * @throws Exception
     */

    protected void analysisResult(HttpResult<T> httpResult) throws Exception {
        Intent intent1 = new Intent();
        if (httpResult.code != 1) {//失败

            if (subscriberListener != null) {
                // A missing map is created so that the server code can be stored under errorCode
                // for the listener.
                if (null == parm) parm = new HashMap();
                parm.put("errorCode", httpResult.code);

                subscriberListener.onFail(httpResult.message, httpcode, parm);
            }

        } else {//成功
            if (subscriberListener != null) {

                subscriberListener.onSuccessful(httpResult.source, httpcode, parm);
            }
        }
    }

    @Override
    public void onCancelProgress() {
        if (!this.isDisposed()) {
            this.dispose();
        }
    }

}
