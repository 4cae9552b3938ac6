/*
 * Offers the same three scheduling shapes as MainPool on an RxJava Scheduler: a single run, a
 * delayed run, or a repeating run. Each call returns the Disposable that cancels the work. Each
 * shape has one core overload that holds the guarding lambda; the rest supply the default
 * scheduler, a logging handler, or both, and delegate. All times are milliseconds.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Like MainPool, but it catches Throwable, so Errors from the runnable or the handler are also
 * handled or swallowed. The default p is Schedulers.io().
 */
public final class ThreadPool {

    private ThreadPool() {
    }

    /**
     * The handler runs on the scheduler's thread right after the failed run, not on the caller's
     * thread.
     */
    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable, @NonNull Consumer<Throwable> throwable) {
        return p.scheduleDirect((() -> {
            try {
                runnable.run();
            } catch (Throwable e) {
                try {
                    throwable.accept(e);
                } catch (Throwable ignored) {
                }
            }
        }));
    }

    public static Disposable submit(@NonNull Runnable runnable, @NonNull Consumer<Throwable> throwable) {
        return submit(Schedulers.io(), runnable, throwable);
    }

    /**
     * The default handler passes the Throwable to LogUtils.loge labelled "pool error".
     */
    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable) {
        return submit(p, runnable, (e) -> {
            LogUtils.loge("pool error", e);
        });
    }

    public static Disposable submit(@NonNull Runnable runnable) {
        return submit(Schedulers.io(), runnable);
    }

    /**
     * Runs once after delay ms. For example, delay 2000 runs the runnable about two seconds later
     * on the scheduler, and disposing the result before then cancels it.
     */
    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable, long delay, @NonNull Consumer<Throwable> throwable) {
        return p.scheduleDirect((() -> {
            try {
                runnable.run();
            } catch (Throwable e) {
                try {
                    throwable.accept(e);
                } catch (Throwable ignored) {
                }
            }
        }), delay, TimeUnit.MILLISECONDS);
    }

    public static Disposable submit(@NonNull Runnable runnable, long delay, @NonNull Consumer<Throwable> throwable) {
        return submit(Schedulers.io(), runnable, delay, throwable);
    }

    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable, long delay) {
        return submit(p, runnable, delay, (e) -> {
            LogUtils.loge("pool error", e);
        });
    }

    public static Disposable submit(@NonNull Runnable runnable, long delay) {
        return submit(Schedulers.io(), runnable, delay);
    }

    /**
     * Runs after delay ms and then every period ms until disposed. For example, delay 0 with
     * period 60000 runs at once and then each minute. Since no Throwable reaches RxJava's periodic
     * task, a failing run does not stop the repetition.
     */
    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable, long delay, long period, @NonNull Consumer<Throwable> throwable) {
        return p.schedulePeriodicallyDirect((() -> {
            try {
                runnable.run();
            } catch (Throwable e) {
                try {
                    throwable.accept(e);
                } catch (Throwable ignored) {
                }
            }
        }), delay, period, TimeUnit.MILLISECONDS);
    }

    public static Disposable submit(@NonNull Runnable runnable, long delay, long period, @NonNull Consumer<Throwable> throwable) {
        return submit(Schedulers.io(), runnable, delay, period, throwable);
    }

    public static Disposable submit(@NonNull Scheduler p, @NonNull Runnable runnable, long delay, long period) {
        return submit(p, runnable, delay, period, (e) -> {
            LogUtils.loge("pool error", e);
        });
    }

    public static Disposable submit(@NonNull Runnable runnable, long delay, long period) {
        return submit(Schedulers.io(), runnable, delay, period);
    }

}
