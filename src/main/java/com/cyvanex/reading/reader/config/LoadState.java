package com.cyvanex.reading.reader.config;

/**
 * One success state, one in-progress state, and two distinct failure states.
 */
public enum LoadState {
    /** 加载成功 */
    SUCCESSFUL,

    /** 正在加载 */
    LOADING,

    /** 网络错误 */
    NET_ERROR,

    /** 书籍错误 */
    BOOK_ERROR
}
