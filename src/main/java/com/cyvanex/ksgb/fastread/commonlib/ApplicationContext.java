/*
 * Sets up the app's third-party services once per process, when the Application is created.
 * onCreate stores the instance in a static field, then init runs each setup step on the main
 * thread in a fixed order; logging and the g.a call go to a thread pool. The channel ID is read
 * from the APK before Umeng setup, because umengInit sends it. Silent and clicked push payloads
 * are both parsed with Gson into MessageBean and posted on the default EventBus. On Android P and
 * later, a process whose name differs from the package name gets its own WebView data-directory
 * suffix.
 */
package com.cyvanex.ksgb.fastread.commonlib;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.bun.miitmdid.core.JLibrary;
import com.getkeepsafe.relinker.ReLinker;
import com.dhcw.sdk.manager.BDAdvanceConfig;
import com.dhcw.sdk.manager.BDManager;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.ixnorel.tts.g;
import com.ixnorel.tts.j;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.cyvanex.ksgb.fastread.commonlib.utils.CrashHandler;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.MiitHelper;
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPoolUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.user.MessageBean;
import com.cyvanex.config.tool.LifecycleHandler;
import com.cyvanex.tellefen.advertising.toutiao.TTAdManagerHolder;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class ApplicationContext extends MultiDexApplication {

    private static final String TAG = "ApplicationContext";
    /**
     * Set only by getChannelIdFromWalle during init. It is null before then, and getChannelInfo
     * covers that case with the same default.
     */
    private String channelInfo;
    /**
     * Static, so the static helpers below reach the app through context(). It is assigned in
     * onCreate before any of them run.
     */
    private static Application instance;
    private static Map<String, String> sConfig;
    private static boolean sInitConfig;
    private static boolean sInitJLibrary;

    /**
     * This class once was the app's Application; when another class is, the running application
     * is returned instead.
     */
    public static Application context() {
        // Before onCreate has stored the instance, this falls back to the framework's current
        // application for the process.
        return instance != null ? instance : android.app.ActivityThread.currentApplication();
    }

    public String getChannelInfo() {
        // Null and empty both map to the default, so callers never receive null or "".
        if (TextUtils.isEmpty(channelInfo))
            return "1000010004";
        return channelInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before init(): initWrapMMKV and initDeviceSdk receive instance, and several
        // steps call context().
        instance = this;
        init();
    }

    private void init() {
        // Runs first because the WebView data-directory suffix only takes effect if it is set
        // before any WebView is used in the process.
        processWebviewCompatAboveP();
        initWrapMMKV(instance);
        initDeviceSdk(instance);
        // Must precede umengInit, which receives channelInfo; run later, the prefixed channel
        // would be built from null.
        getChannelIdFromWalle();  //获取渠道ID
        umengInit(this, channelInfo); //友盟
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").registerApp("YOUR_WECHAT_APP_ID");
        //子线程执行的初始化
        initInSubThread(context());
        instance.registerActivityLifecycleCallbacks(new LifecycleHandler());
        setRxJavaErrorHandler();
        // Binds whatever UserUtils.getUserId() returns at startup; nothing here binds the ID again
        // after it changes.
        initBxm(this);
    }

    /**
     * rxjava出现异常不崩溃
     */
    private void setRxJavaErrorHandler() {
        // Installed as RxJava's global handler, so errors no subscriber handles are logged with
        // one fixed message instead of reaching the default handler.
        RxJavaPlugins.setErrorHandler(e -> {
            LogUtils.loge(TAG, "网络连接失败");
        });
    }

    private void initBxm(ApplicationContext applicationContext) {
        BDAdvanceConfig.getInstance()
                .setAppName("鱼丸免费小说")
                .setDebug(true)
                .enableAudit(false);
        // Initialisation and user binding both read the same app ID string resource.
        BDManager.getStance().init(applicationContext, context().getResources().getString(R.string.bxm_app_id));
        BDManager.getStance().bindUserData(applicationContext, context().getResources().getString(R.string.bxm_app_id), UserUtils.getUserId());
    }

    /**
     * 初始化子线程任务
     */
    private static void initInSubThread(final Application application) {
        // The task is only queued here. TTAdManagerHolder.getInstance below runs at once on the
        // calling thread and does not wait for the task.
        ThreadPoolUtil.getInstance().addTask(() -> {
            // Affects only the pool thread running this task, not the main thread that queued it.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            //初始化日志
            initLogger();
            //初始化 TTS
            g.a(application, "assets", j.ONLINE);
        });
        TTAdManagerHolder.getInstance(application);
    }

    /**
     * crashHandler初始化
     */
    private static void crashHandlerInit(Application application) {
        CrashHandler.getInstance().init(application);
    }

    /**
     * 初始化Logger 日志打印框架
     */
    private static void initLogger() {
        // Every log line carries this tag and three stack frames of call-site info.
        Logger.init("DouDouOK")
                .methodCount(3)
                .hideThreadInfo();
    }


    /**
     * 初始化mmkv封装库
     */
    private static void initWrapMMKV(Context applicationContext) {
        // The first attempt passes a null loader, so MMKV loads its native library the default
        // way. Only an UnsatisfiedLinkError triggers the retry through ReLinker, which loads the
        // library from the APK.
        try {
            //如果没有发生异常 则使用自己的so库
            initMMKV(applicationContext, null);
        } catch (UnsatisfiedLinkError e) {
            //so库链接失败时 改用自定义加载器加载
            initMMKV(applicationContext, libName -> ReLinker.loadLibrary(applicationContext, libName));
        }
    }

    private static void initMMKV(Context applicationContext, MMKV.LibLoader libLoader) {
        try {
            // Storage goes under <filesDir>/mmkv. A NullPointerException from getFilesDir moves it
            // to the cache directory instead.
            MMKV.initialize(applicationContext.getFilesDir().getAbsolutePath() + "/mmkv", libLoader);
        } catch (NullPointerException nullPointerException) {
            File cacheDir = applicationContext.getCacheDir();
            if (cacheDir == null) {
                // Used only when getCacheDir also returns null. The File is concatenated through
                // its path string.
                cacheDir = Environment.getRootDirectory();
            }
            MMKV.initialize(cacheDir + "/mmkv", libLoader);
        }
    }

    /**
     * 初始化友盟
     */
    private static void umengInit(Application application, String info) {
        // A failing vendor channel is logged and skips the remaining channels but not the
        // handlers; any other Throwable is logged and skips the rest of the setup.
        try {
            // A null application or null resources skips all Umeng setup silently, with no log
            // line.
            if (application != null) {
                if (application.getResources() != null) {
                    String apiId = application.getResources().getString(R.string.umeng_app_key);
                    String messageSecret = application.getResources().getString(R.string.umeng_message_secret);
                    // The channel is sent with a prefix, e.g. "123" becomes "tellefen_123".
                    UMConfigure.init(application, apiId, "tellefen_" + info, UMConfigure.DEVICE_TYPE_PHONE, messageSecret);
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                    PushAgent mPushAgent = PushAgent.getInstance(application);
                    // Lets notifications appear even while the app is in the foreground.
                    mPushAgent.setNotificaitonOnForeground(true);
                    mPushAgent.register(new IUmengRegisterCallback() {
                        @Override
                        public void onSuccess(String deviceToken) {
                            //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                            LogUtils.loge("umeng_push", "注册成功 deviceToken:" + deviceToken + "  ");
                            // 保存到本地
                            UserUtils.saveUmDeviceToken(deviceToken);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            LogUtils.loge("umeng_push", "注册失败 s:" + s + " s1:" + s1);
                        }
                    });
                    try {
                        //小米通道
                        MiPushRegistar.register(application, application.getResources().getString(R.string.xiaomi_push_appid), application.getResources().getString(R.string.xiaomi_push_appkey));
                        //华为通道
                        HuaWeiRegister.register(application);
                        //魅族通道
                        MeizuRegister.register(application, application.getResources().getString(R.string.meizu_push_appid), application.getResources().getString(R.string.meizu_push_appkey));
                        //OPPO通道
                        OppoRegister.register(application, application.getResources().getString(R.string.oppo_push_appkey), application.getResources().getString(R.string.oppo_push_appsecret));
                        //VIVO通道
                        VivoRegister.register(application);
                    } catch (Throwable channelError) {
                        LogUtils.loge("umeng_push", "channel register failed: " + channelError);
                    }

                    mPushAgent.setMessageHandler(new UmengMessageHandler() {
                        @Override
                        public void dealWithCustomMessage(Context context, UMessage msg) {
                            LogUtils.logd("umeng_push", "收到友盟推送的静默消息");
                            LogUtils.logd("umeng_push", msg.custom);
                            // This callback runs later, outside umengInit's try, so a malformed
                            // msg.custom payload throws from the handler rather than being logged
                            // by the catch below.
                            MessageBean messageBean = new Gson().fromJson(msg.custom, MessageBean.class);
                            org.greenrobot.eventbus.EventBus.getDefault().post(messageBean);
                        }
                    });

                    mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
                        @Override
                        public void dealWithCustomAction(Context context, UMessage uMessage) {
                            LogUtils.logd("umeng_pushClick", uMessage.custom);
                            // Clicked and silent messages reach subscribers as the same
                            // MessageBean type, so subscribers cannot tell which path delivered
                            // them.
                            MessageBean messageBean = new Gson().fromJson(uMessage.custom, MessageBean.class);
                            org.greenrobot.eventbus.EventBus.getDefault().post(messageBean);
                        }
                    });
                    mPushAgent.setNotificationPlaySound(0);
                }
            }
        } catch (Throwable e) {
            LogUtils.loge("umeng_push", "umeng init failed: " + e);
        }
    }

    /**
     * 初始化设备参数
     *
     * @param context 上下文
     */
    private static void initDeviceSdk(Application context) {
        // sInitJLibrary makes the block run at most once per process, and only above API 16.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && !sInitJLibrary) {
            try {
                // A failure is only printed. Execution continues, and the flag is still set below,
                // so there is no retry.
                JLibrary.InitEntry(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtils.loge("lyf@@@", "JLibrary init");
            // The callback is empty, so the device IDs it receives are discarded here.
            MiitHelper miitHelper = new MiitHelper(ids -> {
            });
            miitHelper.getDeviceIds(context);
            sInitJLibrary = true;
        }
    }

    /**
     * 获取渠道ID
     */
    private void getChannelIdFromWalle() {
        // Returns null when the APK carries no channel block, which leaves the default in place.
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(context());
        String str = "1000010004";
        if (channelInfo != null && !TextUtils.isEmpty(channelInfo.getChannel())) {
            // Only the part after the last underscore is kept: "abc_123" gives "123" and "a_b_7"
            // gives "7". A channel with no underscore, e.g. "123", keeps the default "1000010004".
            int index = channelInfo.getChannel().lastIndexOf("_");
            if (index > -1)
                str = channelInfo.getChannel().substring(index + 1);
        }
        this.channelInfo = str;
    }

    /**
     * 第三方 如果不是主进程 需要设置目录名称
     * 解决高版本 webview 不支持多个进程使用同一数据目录的问题
     */
    private static void processWebviewCompatAboveP() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The process name is compared to the package name. The main process is named after
            // the package, so only secondary processes take the branch below.
            String processName = getProcessName(android.os.Process.myPid());
            String packageName = context().getPackageName();
            LogUtils.loge("process--", "processName:" + processName + ", package:" + packageName);
            if (!TextUtils.equals(packageName, processName)) { //判断不等于默认进程名称
                try {
                    LogUtils.loge("process--", "setDataDirectorySuffix");
                    // The suffix is the full process name, which gives each secondary process its
                    // own data directory. A call made after WebView is already in use throws, and
                    // the catch logs it.
                    WebView.setDataDirectorySuffix(processName);
                } catch (Throwable throwable) {
                    LogUtils.loge("process--", "exception:" + throwable.getMessage());
                }
            }
        }
    }

    /**
     * 获取进程名称
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds NUL-separated arguments with no newline, so readLine returns the whole
            // content. trim() then strips the trailing NUL characters, since they fall below a
            // space.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // An empty name closes the reader and falls through to the ActivityManager lookup. The
            // finally closes it again, which has no further effect on a BufferedReader.
            if (TextUtils.isEmpty(processName)) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The finally block still runs before this return, so the reader is closed twice
                // on this path as well.
                return processName;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //读取失败时从运行中的进程查找，找不到则返回默认进程名称
        String name = "com.cyvanex.tellefen:pushservice";
        // The lookup matches this process's pid among the running app processes. If no entry
        // matches, the default name set above is returned unchanged.
        ActivityManager activityManager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        List appProcesses = activityManager.getRunningAppProcesses();
        Iterator iterator = appProcesses.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) iterator.next();
            if (appProcess.pid == android.os.Process.myPid()) {
                name = appProcess.processName;
                break;
            }
        }
        return name;
    }

}
