/*
 * Runs a Runnable on an RxJava Scheduler in one of three ways: once, once after a delay, or
 * repeatedly. Each call returns the Disposable that cancels the work. Each of the three ways has
 * one core overload that builds the guarding lambda. The other overloads only fill in the
 * main-thread scheduler, a logging handler, or both, and then delegate to that core overload.
 * Delays and periods are always read as milliseconds.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Static helpers that wrap a Runnable so that its exceptions go to a handler. The overloads
 * without a p argument use AndroidSchedulers.mainThread().
 */
public final class MainPool {

    private MainPool() {
    }

    /**
     * Only Exception is caught, so an Error thrown by the runnable still escapes the scheduled
     * task. An exception thrown by the handler itself is dropped, so a failing handler cannot
     * escape either.
     */
    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable, @NonNull Consumer<Throwable> throwable) {
        return p.scheduleDirect((() -> {
            try {
                runnable.run();
            } catch (Exception e) {
                try {
                    throwable.accept(e);
                } catch (Exception ignored) {
                }
            }
        }));
    }

    /**
     * Same as above, with AndroidSchedulers.mainThread() as the p argument.
     */
    public static Disposable submit(@NonNull Runnable runnable, @NonNull Consumer<Throwable> throwable) {
        return submit(AndroidSchedulers.mainThread(), runnable, throwable);
    }

    /**
     * The default handler passes the failure to LogUtils.loge with the label "pool error".
     */
    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable) {
        return submit(p, runnable, (e) -> {
            LogUtils.loge("pool error", e);
        });
    }

    public static Disposable submit(@NonNull Runnable runnable) {
        return submit(AndroidSchedulers.mainThread(), runnable);
    }

    /**
     * Runs once after delay milliseconds. For example, delay 500 runs the runnable about half a
     * second after the call, unless the returned Disposable is disposed first.
     */
    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable, long delay, @NonNull Consumer<Throwable> throwable) {
        return p.scheduleDirect((() -> {
            try {
                runnable.run();
            } catch (Exception e) {
                try {
                    throwable.accept(e);
                } catch (Exception ignored) {
                }
            }
        }), delay, TimeUnit.MILLISECONDS);
    }

    public static Disposable submit(@NonNull Runnable runnable, long delay, @NonNull Consumer<Throwable> throwable) {
        return submit(AndroidSchedulers.mainThread(), runnable, delay, throwable);
    }

    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable, long delay) {
        return submit(p, runnable, delay, (e) -> {
            LogUtils.loge("pool error", e);
        });
    }

    public static Disposable submit(@NonNull Runnable runnable, long delay) {
        return submit(AndroidSchedulers.mainThread(), runnable, delay);
    }

    /**
     * The first run comes after delay ms, then one run every period ms. Delay 500 with period 1000
     * gives runs near 0.5 s, 1.5 s, 2.5 s and so on until disposed. Catching inside the lambda
     * keeps an exception from reaching RxJava's periodic task, which stops repeating when a run
     * throws.
     */
    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable, long delay, long period, @NonNull Consumer<Throwable> throwable) {
        return p.schedulePeriodicallyDirect((() -> {
            try {
                runnable.run();
            } catch (Exception e) {
                try {
                    throwable.accept(e);
                } catch (Exception ignored) {
                }
            }
        }), delay, period, TimeUnit.MILLISECONDS);
    }

    public static Disposable submit(@NonNull Runnable runnable, long delay, long period, @NonNull Consumer<Throwable> throwable) {
        return submit(AndroidSchedulers.mainThread(), runnable, delay, period, throwable);
    }

    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable, long delay, long period) {
        return submit(p, runnable, delay, period, (e) -> {
            LogUtils.loge("pool error", e);
        });
    }

    public static Disposable submit(@NonNull Runnable runnable, long delay, long period) {
        return submit(AndroidSchedulers.mainThread(), runnable, delay, period);
    }

}
