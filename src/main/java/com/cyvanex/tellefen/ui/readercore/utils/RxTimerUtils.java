package com.cyvanex.tellefen.ui.readercore.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.a.b.a_2;
import io.reactivex.b.b_2;
import io.reactivex.j;
import io.reactivex.o;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 时间间隔工具类
 */
public class RxTimerUtils {

    /**
     * Holds only the most recently subscribed timer. Starting another replaces it, so cancel()
     * stops just the newest one.
     */
    private static WeakReference<b_2> mWeak;

    /**
     * sencond秒后执行next操作
     */
    public static void timer(long sencond, final IRxNext next) {
        // sencond is in seconds. If next is null, ticks are ignored.
        j.b(sencond, TimeUnit.SECONDS)
                .a(a_2.a())
                .c(new o<Long>() {
                    @Override
                    public void onSubscribe(@NonNull b_2 d) {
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
                        // Disposes through the shared reference once the stream stops.
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });
    }

    /**
     * 每隔sencond秒执行next操作
     */
    public static void interval(long sencond, final IRxNext next) {
        // Runs until cancel() disposes it; errors and completion are ignored.
        j.a(sencond, sencond, TimeUnit.SECONDS)
                .a(a_2.a())
                .c(new o<Long>() {
                    @Override
                    public void onSubscribe(@NonNull b_2 d) {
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


    /**
     * The reference is cleared only after disposing; an already-disposed handle stays in place.
     */
    public static void cancel() {
        if (mWeak != null) {
            b_2 disposable = mWeak.get();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                mWeak = null;
                Log.i("evan", "========取消定时器========");
            }
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
