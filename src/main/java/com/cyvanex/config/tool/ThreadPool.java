/*
 * Runs Runnables on an RxJava Scheduler once, after a delay, or repeatedly, and returns the
 * Disposable that cancels pending or repeating work. Each of the three scheduling forms has a full
 * overload taking a scheduler and an error Consumer. Shorter overloads fill in Schedulers.io() for
 * a missing scheduler and a LogUtils.loge "pool error" logger for a missing consumer, then
 * delegate to the full one. The task body is always wrapped so that any Throwable goes to the
 * consumer instead of the scheduler.
 */
package com.cyvanex.config.tool;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * A final class with a private constructor keeps this a holder of static methods only.
 */
public final class ThreadPool {
    private ThreadPool() {
    }

    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable runnable, @NonNull final Consumer<Throwable> consumer) {
        return scheduler.scheduleDirect(() -> {
            try {
                runnable.run();
            } catch (Throwable throwable) {
                try {
                    consumer.accept(throwable);
                } catch (Throwable ignore) {
                }
            }
        });
    }

    public static Disposable submit(@NonNull final Runnable runnable, @NonNull Consumer<Throwable> consumer) {
        return submit(Schedulers.io(), runnable, consumer);
    }

    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable runnable) {
        return submit(scheduler, runnable, throwable -> LogUtils.loge("pool error", throwable));
    }

    public static Disposable submit(@NonNull final Runnable runnable) {
        return submit(Schedulers.io(), runnable);
    }

    /**
     * delay is in milliseconds: 500 runs the task once, half a second later, unless the Disposable
     * is disposed first.
     */
    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable run, long delay, @NonNull final Consumer<Throwable> consumer) {
        return scheduler.scheduleDirect(() -> {
            try {
                run.run();
            } catch (Throwable e) {
                try {
                    consumer.accept(e);
                } catch (Throwable ignore) {
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    public static Disposable submit(@NonNull final Runnable runnable, long delay, @NonNull Consumer<Throwable> consumer) {
        return submit(Schedulers.io(), runnable, delay, consumer);
    }

    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable runnable, long delay) {
        return submit(scheduler, runnable, delay, throwable -> LogUtils.loge("pool error", throwable));
    }

    public static Disposable submit(@NonNull final Runnable runnable, long delay) {
        return submit(Schedulers.io(), runnable, delay);
    }

    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable run, final long initialDelay, final long period, @NonNull final Consumer<Throwable> consumer) {
        // Because failures are caught inside the task, a throwing run does not reach the
        // scheduler, so later periods keep running. initialDelay 0 with period 1000 runs at about
        // 0, 1000 and 2000 ms until disposed.
        return scheduler.schedulePeriodicallyDirect(() -> {
            try {
                run.run();
            } catch (Throwable throwable) {
                try {
                    consumer.accept(throwable);
                } catch (Throwable ignore) {
                }
            }
        }, initialDelay, period, TimeUnit.MILLISECONDS);
    }

    public static Disposable submit(@NonNull final Runnable runnable, final long initialDelay, final long period, @NonNull Consumer<Throwable> consumer) {
        return submit(Schedulers.io(), runnable, initialDelay, period, consumer);
    }

    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable runnable, final long initialDelay, final long period) {
        return submit(scheduler, runnable, initialDelay, period, throwable -> LogUtils.loge("pool error", throwable));
    }

    public static Disposable submit(@NonNull final Runnable runnable, final long initialDelay, final long period) {
        return submit(Schedulers.io(), runnable, initialDelay, period);
    }
}
