/*
 * Exception carrying an integer code, plus an optional result set only by the three-argument
 * constructor. The companion constants are single digits. decode maps only codes 1000 through 1024
 * to fixed messages, so a companion code falls through to the generic code message.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils.flash

class FlashException : Exception {
    /**
     * Stays 0 unless the (code, result, msg) constructor is used.
     */
    var result: Int = 0
        private set
    val code: Int
    companion object {
        //================================错误信息的定义
        /**
         * SDK初始化失败
         */
        const val CODE_INIT_FAILED = 1

        const val CODE_PERMISSION_DENIED = 4

        const val CODE_DATA_PARSE_ERROR = 5

        /**

         * 用户点击其它登陆方式
         */
        const val CODE_OTHER_LOGIN = 6

        const val CODE_USER_OTHER = 8

        /**
         * 微信登陆
         */
        const val CODE_OTHER_LOGIN_WX = 9

        /**
         * 用户点击返回按钮、左上角返回键、底部返回键返回
         */
        const val CODE_USER_CLICK_BACK = 7

        /**
         * 用户取消授权
         */
        const val CODE_USER_CANCEL = 3

        /**
         * 请求接口被拒绝
         */
        const val CODE_API_DENIED = 2

    }

    /**
     * Keeps the cause so the underlying exception stays reachable.
     */
    constructor(code: Int, msg: String, exception: Exception?) : super(msg, exception) {
        this.code = code
    }

    constructor(code: Int, msg: String) : super(msg) {
        this.code = code
    }

    constructor(code: Int, result: Int, msg: String) : super(msg) {
        this.code = code
        this.result = result
    }

    /**
     * Example: code 1009 returns the no-SIM message. Code 6 (CODE_OTHER_LOGIN) and code 1006,
     * which has no case, both take the else branch, giving the prefix followed by the number.
     */
    fun decode(): String {
        val msg: String
        when (this.code) {
            1000 -> msg = "一键登录成功，解析result，可得到网络请求参数"
            1001 -> msg = "SDK初始化失败"
            1002 -> msg = "运营商信息获取失败"
            1003 -> msg = "一键登录联通获取token失败"
            1004 -> msg = "一键登录电信获取token失败"
            1005 -> msg = "一键登录移动获取token失败"
            1007 -> msg = "网络请求失败"
            1008 -> msg = "未开启移动网络"
            1009 -> msg = "未检测到sim卡"
            1010 -> msg = "OPPO手机第一次使用需关闭WiFi"
            1011 -> msg = "移动取消免密登录"
            1012 -> msg = "电信取消免密登录"
            1013 -> msg = "用户使用验证码进行注册登录"
            1014 -> msg = "未知错误"
            1015 -> msg = "签名验证不通过"
            1016 -> msg = "APPID为空"
            1017 -> msg = "AppKey为空"
            1018 -> msg = "无网络（缺少时间参数）"
            1019 -> msg = "系统异常/余额不足/请求非法超时"
            1020 -> msg = "非三大运营商，无法使用一键登录功能"
            1021 -> msg = "运营商信息获取失败（accessToken失效）"
            1022 -> msg = "移动、电信预初始化完成"
            1023 -> msg = "预初始化失败"
            1024 -> msg = "联通预初始化完成"
            else -> msg = "错误码：" + this.code
        }
        return msg
    }
}
