/*
 * Runs a callback once after a delay or repeatedly at a fixed period, delivering ticks on the
 * Android main thread. Both methods store their subscription in one static weak reference, so
 * cancel disposes only the most recently started timer or interval; an earlier one keeps running
 * until it ends on its own.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 时间间隔工具类
 */
public class RxTimerUtils {

    /**
     * Shared by timer and interval; each new subscription overwrites it, and cancel sets it to
     * null after disposing.
     */
    private static WeakReference<Disposable> mWeak;

    /**
     * sencond秒后执行next操作
     */
    public static void timer(long sencond, final IRxNext next) {
        Observable.timer(sencond, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Holds this timer's own Disposable so that completion can tell whether the
                    // shared reference has since moved to a newer subscription.
                    private Disposable mSelf;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mSelf = d;
                        mWeak = new WeakReference<>(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (null != next) {
                            next.doNext(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Disposes through the shared reference if it still holds this timer.
                        if (mWeak != null && mWeak.get() == mSelf) {
                            cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // A one-shot timer completes right after its single tick; the identity
                        // check keeps it from disposing a timer or interval started after it.
                        if (mWeak != null && mWeak.get() == mSelf) {
                            cancel();
                        }
                    }
                });
    }

    /**
     * 每隔sencond秒执行next操作
     */
    public static void interval(long sencond, final IRxNext next) {
        // The first tick comes after sencond seconds and then one every sencond seconds, counting
        // from 0: with sencond 2, doNext sees 0 at 2s and 1 at 4s. It never completes, so only
        // cancel stops it.
        Observable.interval(sencond, sencond, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mWeak = new WeakReference<>(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (null != next) {
                            next.doNext(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public static void cancel() {
        if (mWeak != null) {
            Disposable disposable = mWeak.get();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                // mWeak is cleared only after an actual dispose; an entry that is already disposed
                // stays in place.
                mWeak = null;
                Log.i("evan", "========取消定时器========");
            }
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
