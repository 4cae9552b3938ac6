/*
 * Launches Alipay and WeChat payments for an order bean. For Alipay, startAliPay starts an
 * AliPayThread that runs the blocking PayTask.payV2 call, stores the returned map in the shared
 * result field and posts it to mHandler. mHandler turns the map into a UserPayResult and either
 * notifies mView and mSuccessCallback or shows a failure toast. For WeChat, startWechatPay builds
 * a PayReq from the bean and sends it through the app-wide WeChat API, and this class does not
 * handle the answer.
 */
package com.cyvanex.tellefen.view;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.alipay.sdk.app.PayTask;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserAccountOrderInfoBean;
import com.tellefen.model.user.UserPayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;

import java.util.Map;

public class PaymentHelper {
    /**
     * PayTask is built from this Activity; startAliPay does nothing while it is null.
     */
    private Activity mthis;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Null when the one-argument constructor is used, so the handler checks it before calling.
     */
    private HomeContract.PaySuccessView mView;

    public PaymentHelper(Activity mthis, HomeContract.PaySuccessView mView) {
        this.mthis = mthis;
        this.mView = mView;
    }

    /** For callers that take the Alipay success through the callback of startAliPay. */
    public PaymentHelper(Activity mthis) {
        this(mthis, null);
    }

    /**
     * Kept after a payment, so later calls through the one-argument startAliPay still run the last
     * callback that was set.
     */
    private Runnable mSuccessCallback;

    private Map<String, String> result;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this helper, so
     * results are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map that AliPayThread got from payV2.
                    UserPayResult payResult = new UserPayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Both listeners may fire for one payment.
                        if (mView != null) mView.zfbPaySuccess();
                        if (mSuccessCallback != null) mSuccessCallback.run();
                    } else {
                        // Any other status, null included, only shows the failure toast.
                        ToastUtils.showCustomShort(R.layout.main_toast_pay_fail_view);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    public void startAliPay(UserAccountOrderInfoBean orderInfo) {
        if (mthis == null) {
            return;
        }
        // Without a sign no thread starts, and no callback or toast follows.
        if (orderInfo == null || TextUtils.isEmpty(orderInfo.getSign())) {
            return;
        }
        // The sign string is passed to payV2 as the whole order info.
        AliPayThread payThread = new AliPayThread(orderInfo.getSign());
        payThread.start();

    }

    public void startAliPay(UserAccountOrderInfoBean orderInfo, Runnable successCallback) {
        // The callback is stored before the thread starts, so the handler can see it when the
        // result arrives.
        mSuccessCallback = successCallback;
        startAliPay(orderInfo);
    }

    public void startWechatPay(UserAccountOrderInfoBean createOrderBean) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = createOrderBean.getPartnerid();
        req.prepayId = createOrderBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = createOrderBean.getNoncestr();
        req.timeStamp = createOrderBean.timestamp;
        req.sign = createOrderBean.getSign();
        ApplicationContext.Companion.getMWxApi().sendReq(req);
    }

    /**
     * 支付宝
     */
    public class AliPayThread extends Thread {
        private String orderInfo;

        private AliPayThread(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        @Override
        public void run() {
            // payV2 blocks until the Alipay flow ends, which is why it runs on this thread and not
            // on the UI thread.
            PayTask alipay = new PayTask(mthis);
            result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            // The same map is also kept in the outer result field.
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    }
}
