package com.cyvanex.ksgb.fastread.commonlib.utils;

import androidx.annotation.NonNull;

import io.reactivex.b.b_2;
import io.reactivex.d.d_2;
import io.reactivex.g.a_2;
import io.reactivex.p;

import java.util.concurrent.TimeUnit;

/**
 * Like MainPool, but it catches Throwable, so Errors from the runnable or the handler are also
 * handled or swallowed. The default p is a_2.a() from io.reactivex.g.
 */
public final class ThreadPool {

    private ThreadPool() {
    }

    /**
     * Anything the handler throws is ignored, so nothing escapes the wrapped body.
     */
    public static b_2 submit(@NonNull p p, @NonNull Runnable runnable, @NonNull d_2<Throwable> throwable) {
        return p.a((() -> {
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

    public static b_2 submit(@NonNull Runnable runnable, @NonNull d_2<Throwable> throwable) {
        return submit(a_2.a(), runnable, throwable);
    }

    public static b_2 submit(@NonNull p p, @NonNull Runnable runnable) {
        return submit(p, runnable, (e) -> {
            LogUtils.loge("pool error", e);
        });
    }

    public static b_2 submit(@NonNull Runnable runnable) {
        return submit(a_2.a(), runnable);
    }

    /**
     * The delay is in milliseconds.
     */
    public static b_2 submit(@NonNull p p, @NonNull Runnable runnable, long delay, @NonNull d_2<Throwable> throwable) {
        return p.a((() -> {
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

    public static b_2 submit(@NonNull Runnable runnable, long delay, @NonNull d_2<Throwable> throwable) {
        return submit(a_2.a(), runnable, delay, throwable);
    }

    public static b_2 submit(@NonNull p p, @NonNull Runnable runnable, long delay) {
        return submit(p, runnable, delay, (e) -> {
            LogUtils.loge("pool error", e);
        });
    }

    public static b_2 submit(@NonNull Runnable runnable, long delay) {
        return submit(a_2.a(), runnable, delay);
    }

    /**
     * Both delay and period are in milliseconds. A failure is handled within that single run.
     */
    public static b_2 submit(@NonNull p p, @NonNull Runnable runnable, long delay, long period, @NonNull d_2<Throwable> throwable) {
        return p.a((() -> {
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

    public static b_2 submit(@NonNull Runnable runnable, long delay, long period, @NonNull d_2<Throwable> throwable) {
        return submit(a_2.a(), runnable, delay, period, throwable);
    }

    public static b_2 submit(@NonNull p p, @NonNull Runnable runnable, long delay, long period) {
        return submit(p, runnable, delay, period, (e) -> {
            LogUtils.loge("pool error", e);
        });
    }

    public static b_2 submit(@NonNull Runnable runnable, long delay, long period) {
        return submit(a_2.a(), runnable, delay, period);
    }

}
