// Stand-in for ShareSDK (cn.sharesdk): the name of the Alipay target.
package cn.sharesdk.alipay.friends;

public class Alipay {
    public static final String NAME = "Alipay";
}
