/*
 * Payment result event whose public fields (payment, success, mark, error code and description)
 * have no constructor, so senders assign them directly.
 */
package com.cyvanex.tellefen.ui.readercore.event;

public class PayActionEvent {

    /**
     * 结束页面事件
     */
    public static final int FINISH_PAGE = 8188889;

    public int payment;

    public boolean isSuccess;


    public  String  mark;

    /**
     * 错误码
     */
    public  int errCode;

    /**
     * 错误描述
     */
    public  String errDesc;

    /**
     * Interface fields are implicitly public static final constants.
     */
    public  interface PAYMENT{
        //微信支付
        int WEI_XIN = 1;
        //支付宝支付
        int ZHI_FU_BAO = 2;
    }

}
