package com.cyvanex.tellefen.ui.login.event;

import com.alibaba.fastjson.annotation.JSONField;

/***
 * @description 提现账号信息
 */
public class BindInfo {
    /**
     * 提现类型 标志
     * 微信
     */
    public static final String TYPE_WECHAT = "1";
    /**
     * 提现类型 标志
     * 支付宝
     */
    public static final String TYPE_ALIPAY = "2";

    /**
     * 账号结果
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean result = false;


    /**
     * 用户id
     */
    public String user_id;
    /**
     * id
     */
    public String bind_id;
    /**
     * 提现类型
     * 1:微信  2:支付宝
     */
    public String type;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 授权id
     */
    public String authorization_id;
    /**
     * 类型用户id
     */
    public String type_user_id;
    /**
     * 绑定时间
     */
    public String add_time;

    /**
     * 错误信息
     */
    public String errorMsg;


    /**
     * Field values come from JSON. result is excluded from serialization in both directions, so
     * after parsing it stays false unless set in code.
     */
    public BindInfo() {
    }

    /**
     * Builds an instance that carries only the outcome flag, with every other field null.
     */
    public BindInfo(boolean result) {
        this.result = result;
    }

}
