package com.cyvanex.tellefen.ui.readercore.utils;

/**
 * 阅读时长上报 文件
 */
public final class ReadTimeReportKt {
    //上报时长异常时 标记为-1
    static final long INVALID_TIME = -1L;

    //最大上报时间 60s
    static final long MAX_TIME = 60 * 1000L;

    //最小上报时间 3s
    static final long MIN_TIME = 3 * 1000L;
}
