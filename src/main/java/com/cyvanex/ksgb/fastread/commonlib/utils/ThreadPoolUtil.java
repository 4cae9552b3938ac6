/*
 * Holds one process-wide pair of executors. One is a fixed pool for tasks that may run in
 * parallel; the other is a single thread that runs its tasks one at a time in submission order.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * desc: 线程池工具类
 */
public class ThreadPoolUtil {
    private static final ThreadPoolUtil manager = new ThreadPoolUtil();

    public static ThreadPoolUtil getInstance() {
        return manager;
    }

    private ThreadPoolUtil() {
    }

    /**
     * The pool has three threads per available processor, for example 24 on an eight-core device.
     */
    private ExecutorService service = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 3);

    public void addTask(Runnable runnable) {
        service.execute(runnable);
    }

    private ExecutorService single = Executors.newSingleThreadExecutor();

    public void addSingleTask(Runnable runnable) {
        single.execute(runnable);
    }


}
