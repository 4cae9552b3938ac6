/*
 * Process-wide holder of two executors created together with the eager singleton instance. One is
 * a single-thread executor that runs tasks one at a time in submission order. The other is a fixed
 * pool sized at three threads per available processor.
 */
package com.cyvanex.widget;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtil {

    public ExecutorService singleThreadPool;
    public ExecutorService fixedThreadPool;

    public static final ThreadPoolUtil instance = new ThreadPoolUtil();

    public static ThreadPoolUtil getInstance() {
        return instance;
    }

    public ThreadPoolUtil() {
        /**
         * 单一线程池
         */
        singleThreadPool = Executors.newSingleThreadExecutor();
        /**
         * 固定大小线程池
         */
        fixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 3);
    }

    public void runOnSingleThread(Runnable runnable) {
        singleThreadPool.execute(runnable);
    }

    public void runOnFixedThreadPool(Runnable runnable) {
        fixedThreadPool.execute(runnable);
    }
}
