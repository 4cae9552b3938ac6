package com.cyvanex.tellefen.ui.readercore.utils;

import androidx.annotation.NonNull;

import com.cyvanex.config.tool.LogUtils;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Static helpers that wrap a Runnable so its exceptions go to errorCall. Overloads without a
 * scheduler use the Android main thread. Overloads without errorCall log through LogUtils.loge.
 */
public final class MainPool {
    private MainPool() {
    }

    /**
     * 提交一个任务
     *
     * @param scheduler 任务的调度器
     * @param run       任务
     * @param errorCall 异常捕获
     * @return
     */
    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable run, @NonNull final Consumer<Throwable> errorCall) {
        return scheduler.scheduleDirect(() -> {
            try {
                // Only Exception is caught; an Error still propagates. An exception thrown by
                // errorCall itself is dropped.
                run.run();
            } catch (Exception e) {
                try {
                    errorCall.accept(e);
                } catch (Exception ignore) {
                }
            }
        });
    }

    /**
     * 提交一个任务
     *
     * @param run       任务
     * @param errorCall 异常捕获
     * @return
     */
    public static Disposable submit(@NonNull Runnable run, @NonNull Consumer<Throwable> errorCall) {
        return submit(AndroidSchedulers.mainThread(), run, errorCall);
    }

    /**
     * 提交一个任务
     *
     * @param scheduler 任务的调度器
     * @param run       任务
     * @return
     */
    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable run) {
        // This is the default error handler for every overload without errorCall.
        return submit(scheduler, run, throwable -> LogUtils.loge("pool error", throwable));
    }

    /**
     * 提交一个任务
     *
     * @param run 任务
     * @return
     */
    public static Disposable submit(@NonNull final Runnable run) {
        return submit(AndroidSchedulers.mainThread(), run);
    }

    /**
     * 提交一个任务
     *
     * @param scheduler 任务的调度器
     * @param run       任务
     * @param delay     多久后执行
     * @param errorCall 异常捕获
     * @return
     */
    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable run, long delay, @NonNull final Consumer<Throwable> errorCall) {
        // delay is in milliseconds.
        return scheduler.scheduleDirect(() -> {
            try {
                run.run();
            } catch (Exception e) {
                try {
                    errorCall.accept(e);
                } catch (Exception ignore) {
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * 提交一个任务
     *
     * @param run       任务
     * @param delay     多久后执行
     * @param errorCall 异常捕获
     * @return
     */
    public static Disposable submit(@NonNull Runnable run, long delay, @NonNull Consumer<Throwable> errorCall) {
        return submit(AndroidSchedulers.mainThread(), run, delay, errorCall);
    }

    /**
     * 提交一个任务
     *
     * @param scheduler 任务的调度器
     * @param run       任务
     * @param delay     多久后执行
     * @return
     */
    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable run, long delay) {
        return submit(scheduler, run, delay, throwable -> LogUtils.loge("pool error", throwable));
    }

    /**
     * 提交一个任务
     *
     * @param run   任务
     * @param delay 多久后执行
     * @return
     */
    public static Disposable submit(@NonNull final Runnable run, long delay) {
        return submit(AndroidSchedulers.mainThread(), run, delay);
    }


    /**
     * 提交一个任务
     *
     * @param scheduler    任务的调度器
     * @param run          任务
     * @param initialDelay 多久后执行
     * @param period       执行间隔
     * @param errorCall    异常捕获
     * @return
     */
    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable run, long initialDelay, long period, @NonNull final Consumer<Throwable> errorCall) {
        // Catching inside the task keeps the schedule running. RxJava ends a periodic task whose
        // Runnable throws. Both initialDelay and period are in milliseconds, and only disposing
        // the returned Disposable stops the repeats.
        return scheduler.schedulePeriodicallyDirect(() -> {
            try {
                run.run();
            } catch (Exception e) {
                try {
                    errorCall.accept(e);
                } catch (Exception ignore) {
                }
            }
        }, initialDelay, period, TimeUnit.MILLISECONDS);
    }

    /**
     * @param run          任务
     * @param initialDelay 多久后执行
     * @param period       执行间隔
     * @param errorCall    异常捕获
     * @return
     */
    public static Disposable submit(@NonNull Runnable run, long initialDelay, long period, @NonNull Consumer<Throwable> errorCall) {
        return submit(AndroidSchedulers.mainThread(), run, initialDelay, period, errorCall);
    }

    /**
     * 提交一个任务
     *
     * @param scheduler    任务的调度器
     * @param run          任务
     * @param initialDelay 多久后执行
     * @param period       执行间隔
     * @return
     */
    public static Disposable submit(@NonNull Scheduler scheduler, @NonNull final Runnable run, long initialDelay, long period) {
        return submit(scheduler, run, initialDelay, period, throwable -> LogUtils.loge("pool error", throwable));
    }

    /**
     * 提交一个任务
     *
     * @param run          任务
     * @param initialDelay 多久后执行
     * @param period       执行间隔
     * @return
     */
    public static Disposable submit(@NonNull final Runnable run, long initialDelay, long period) {
        return submit(AndroidSchedulers.mainThread(), run, initialDelay, period);
    }
}
