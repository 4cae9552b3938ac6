// Stand-in for ShareSDK (cn.sharesdk): the name of the WeChat Moments target.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
