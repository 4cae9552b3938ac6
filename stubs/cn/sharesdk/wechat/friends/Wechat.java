// Stand-in for ShareSDK (cn.sharesdk): the name of the WeChat target.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
