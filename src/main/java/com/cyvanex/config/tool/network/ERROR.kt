package com.cyvanex.config.tool.network

/**
 * Failures found on this side of the call (no answer, or one that can't be read); any other code
 * is the server's own.
 */
enum class ERROR(val code: Int, val errMsg: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORK_ERROR(1002, "网络错误"),
    HTTP_ERROR(1003, "协议出错"),
    TIMEOUT_ERROR(1004, "连接超时")
}
