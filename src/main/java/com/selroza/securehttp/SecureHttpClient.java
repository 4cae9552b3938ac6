/*
 * Each client holds its own PlatformManager, HttpHandler and ResultHandler, but the outcome of a
 * request goes into one static flag shared by all instances. ResultHandler turns a Message into
 * that flag: what 1 sets it true, and what 0 sets it false and logs the text. Any other code
 * leaves the flag unchanged.
 */
package com.selroza.securehttp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.selroza.tools.JDJRLog;
import com.talrinor.platform.PlatformManager;

import java.lang.ref.WeakReference;

public class SecureHttpClient {
    // 结果标志
    public static Boolean resultFlag = false;

    public PlatformManager platform = null;
    public HttpHandler handler = null;
    public Thread sendThread = null;
    public Thread receiveThread = null;

    public ResultHandler resultHandler = null;
    public Context context = null;

    public SecureHttpClient(Context context) {
        platform = PlatformManager.getInstance(context);
        handler = new HttpHandler();
        // The no-argument Handler constructor binds to the calling thread's Looper, so this
        // constructor must run on a thread that has one, such as the main thread.
        resultHandler = new ResultHandler(context);
        this.context = context;
    }

    /**
     * Returns the value just stored so a caller can set and test it in one expression.
     */
    public static Boolean setResultFlag(Boolean isSuccessUi) {
        resultFlag = isSuccessUi;
        return resultFlag;
    }

    public static class ResultHandler extends Handler {
        public WeakReference<Context> contextRef;

        public ResultHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // The payload is always null; msg.obj must be a String or null, or the cast throws
            // ClassCastException.
            HttpResult result = new HttpResult(null, (String) msg.obj);
            // 1 表示成功，0 表示失败
            switch (msg.what) {
                case 1:
                    setResultFlag(true);
                    break;
                case 0:
                    setResultFlag(false);
                    JDJRLog.log("SecureHttpHandler", "SecureHttpHandler failed:"+result);
                    break;
            }
        }
    }
}
