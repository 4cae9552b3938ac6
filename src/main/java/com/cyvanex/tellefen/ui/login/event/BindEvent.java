/*
 * Carries a bind or login result: code is SUCCESS or FAILED, data holds a JSON string, and
 * loginType takes one of the LOGIN_TYPE values.
 */
package com.cyvanex.tellefen.ui.login.event;

public class BindEvent {
    //成功标识
    public static final int SUCCESS = 1;
    //失败标识
    public static final int FAILED = 0;
    //绑定类型
    //手机
    public static final String LOGIN_TYPE_MOBILE = "mobile";
    //微博
    public static final String LOGIN_TYPE_WEIBO = "weibo";
    //qq
    public static final String LOGIN_TYPE_QQ = "qq";
    //微信
    public static final String LOGIN_TYPE_WEIXIN = "weixin";

    //绑定操作类型
    public static final String OPER_TYPE_BIND = "bind";
    /**
     * The OPER_TYPE strings name the operation, either bind or login.
     */
    public static final String OPER_TYPE_LOGIN = "login";



    /**
     * @description 绑定结果
     */
    public int code;
    /**
     * @description 数据：json字符串
     */
    public String data;
    /**
     * @description 绑定类型
     */
    public String loginType;
}
