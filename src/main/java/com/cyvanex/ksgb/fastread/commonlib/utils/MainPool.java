package com.cyvanex.ksgb.fastread.commonlib.utils;

import androidx.annotation.NonNull;

import io.reactivex.a.b.a_2;
import io.reactivex.b.b_2;
import io.reactivex.d.d_2;
import io.reactivex.p;

import java.util.concurrent.TimeUnit;

/**
 * Static helpers that wrap a Runnable so that its exceptions go to a handler. The overloads
 * without a p argument use a_2.a().
 */
public final class MainPool {

    private MainPool() {
    }

    /**
     * Only Exception is caught here, so an Error thrown by the runnable is not passed to the
     * handler. An exception thrown by the handler itself is swallowed.
     */
    public static b_2 submit(@NonNull p p, @NonNull Runnable runnable, @NonNull d_2<Throwable> throwable) {
        return p.a((() -> {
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
     * Same as above, with a_2.a() as the p argument.
     */
    public static b_2 submit(@NonNull Runnable runnable, @NonNull d_2<Throwable> throwable) {
        return submit(a_2.a(), runnable, throwable);
    }

    /**
     * The default handler only logs the exception under "pool error".
     */
    public static b_2 submit(@NonNull p p, @NonNull Runnable runnable) {
        return submit(p, runnable, (e) -> {
            LogUtils.loge("pool error", e);
        });
    }

    public static b_2 submit(@NonNull Runnable runnable) {
        return submit(a_2.a(), runnable);
    }

    /**
     * The delay is in milliseconds. The error handling is the same as in the immediate overload.
     */
    public static b_2 submit(@NonNull p p, @NonNull Runnable runnable, long delay, @NonNull d_2<Throwable> throwable) {
        return p.a((() -> {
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
     * Both delay and period are in milliseconds. An exception is handled on the run where it
     * occurs.
     */
    public static b_2 submit(@NonNull p p, @NonNull Runnable runnable, long delay, long period, @NonNull d_2<Throwable> throwable) {
        return p.a((() -> {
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
