/*
 * Sets up the whole app process when it starts, calling each SDK's setup step from onCreate in a
 * fixed order that later steps rely on. The instance field is set before anything else because
 * most steps read it. MMKV is set up before MMKVDefaultManager is read. The distribution channel
 * is read before the AppLog config, which uses it. The lifecycle handler is registered before
 * ActivityMgr is given the isAppBackground check that reads it. The MobSDK grant and the UM setup
 * can be held back until an observer on MobSubject delivers a flag.
 */
package com.cyvanex.tellefen

import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.webkit.WebView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.multidex.MultiDexApplication

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.AppLog
import com.bytedance.applog.ILogger
import com.bytedance.applog.InitConfig
import com.bytedance.applog.picker.Picker
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tellefen.common.utils.MobObserver
import com.tellefen.common.utils.MobSubject
import com.cyvanex.config.tool.UmRegisterHelper
import com.tellefen.common.utils.manager.ShareManager
import com.tellefen.home.reader.HomeAiManager
import com.getkeepsafe.relinker.ReLinker
import com.meituan.android.walle.WalleChannelReader
import com.mob.MobSDK
import com.orhanobut.logger.LogLevel
import com.orhanobut.logger.Logger
import com.qq.e.comm.managers.GDTADManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.tauth.Tencent
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.listener.OnUpdateFailureListener
import com.xuexiang.xupdate.utils.UpdateUtils
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.DeviceTool
import com.cyvanex.config.tool.LifecycleHandler
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.OKHttpUpdateHttpService
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.tellefen.util.HomeAiInterfaceImpl

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

import org.koin.android.ext.android.startKoin
import org.koin.android.logger.AndroidLogger

/**
 * @describe:程序入口
 */
class ApplicationContext : MultiDexApplication() {

    /**
     * Process-wide handles: the WeChat and QQ API objects, the instance that onCreate assigns, and
     * the lifecycle handler that isAppBackground reads.
     */
    companion object {
        var mWxApi: IWXAPI? = null
        var mTencent: Tencent? = null
        internal var instance: ApplicationContext? = null
        fun context(): ApplicationContext {
            // Depends on onCreate having assigned instance; every setup step below runs after that
            // assignment.
            return instance ?: ApplicationContext()
        }

        /**
         * 初始化微信
         */
        fun initWxApi() {
            // 注册到微信
            mWxApi = WXAPIFactory.createWXAPI(context(), "YOUR_WECHAT_APP_ID")
            // The API object is built through context(), so this must run after instance is set,
            // which onCreate does first.
            mWxApi?.registerApp("YOUR_WECHAT_APP_ID")
            ActivityMgr
        }

        private var lifecycleHandler: LifecycleHandler? = null

        fun isAppBackground(): Boolean {
            lifecycleHandler?.let {
                // A start count of zero means no activity is currently started; while
                // lifecycleHandler is still null, before registerLifeCycleHandler runs, the result
                // is false.
                if (it.getStartCount() == 0) {//应用在后台
                    return true
                }
            }
            return false
        }
    }

    /**
     * 读取walle渠道号，如果不存在则使用默认渠道号
     */
    private fun getChannelIdFromWalle() {
        // Reads the channel written into the installed APK by Walle; null or an empty channel
        // falls through to the resource default.
        val channelInfo = WalleChannelReader.getChannelInfo(context())
        if (channelInfo != null && channelInfo.channel.isNotEmpty()) {
            val stringBuilder = channelInfo.channel
            val channel = stringBuilder.toString()
            // Only the text after the first underscore is kept, e.g. "abc_1024" gives "1024"; a
            // channel with no underscore leaves both numbers unchanged.
            val index = channel.indexOf("_")
            if (index > -1) {
                DeployBean.appChannelNumber = channelInfo.channel.substring(index + 1)
                // The service channel is filled only when still empty, so a value already present
                // is kept.
                if (TextUtils.isEmpty(DeployBean.appServiceChannelNumber)) {
                    DeployBean.appServiceChannelNumber = channelInfo.channel.substring(index + 1)
                }
            }
        } else {
            // The default channel resource is used when the APK carries no channel information.
            DeployBean.appChannelNumber = context().getString(R.string.default_channel_id)
            if (TextUtils.isEmpty(DeployBean.appServiceChannelNumber)) {
                DeployBean.appServiceChannelNumber =
                    context().getString(R.string.default_channel_id)
            }
        }
    }

    /***
     * 初始化设备信息服务
     */
    private fun initDeviceSdk() {
        instance?.let {
            DeviceTool.init(it)
        }
    }

    /***
     * 获取进程名称
     */
    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // /proc/<pid>/cmdline holds the process's command line, whose first part is the
            // process name; on any error the stack trace is printed and null is returned, and the
            // reader is closed in finally either way.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim()
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
        return null
    }

    /**
     * 初始化QQ
     */
    private fun initQQ() {
        // Creates the QQ API object from the app id in resources, bound to the application
        // instance.
        mTencent = Tencent.createInstance(resources.getString(R.string.qq_appid), instance)
    }


    /**
     * 在9.0中，系统禁止了非主进程访问应用数据目录，需要进程名作为后缀来区分
     */
    private fun processWebviewCompatAboveP() {
        // Runs only on API 28 and above, where WebView data directories cannot be shared between
        // processes. setDataDirectorySuffix must be called before any WebView is created in the
        // process, which is why it runs early in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(android.os.Process.myPid())
            val packageName = instance!!.packageName
            LogUtils.loge("process--", "processName:" + processName + ", package:" + packageName)
            // The main process is named after the package; any other process gets its own name as
            // the suffix.
            if (!TextUtils.equals(packageName, processName)) {//判断不等于默认进程名称
                try {
                    LogUtils.loge("process--", "setDataDirectorySuffix")
                    // 需要设置不同的进程名称，避免进程数据目录冲突
                    WebView.setDataDirectorySuffix(processName!!)
                } catch (e: Throwable) {//防止crash
                    LogUtils.loge("process--", "exception:" + e.message)
                }

            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.P)
    override fun onCreate() {
        super.onCreate()
        // Must come first: the WeChat, QQ, MMKV, device, ad, AppLog, Koin and ARouter steps all
        // pass or read instance.
        instance = this
        initLog()
        initWxApi()
        //解决Android 9webView兼容问题
        processWebviewCompatAboveP()
        //初始化QQ
        initQQ()
        //初始化MMKV
        initWrapMMKV(instance)
        //初始化Device
        initDeviceSdk()
        // 读取walle渠道号，如果不存在则使用默认渠道号
        getChannelIdFromWalle()
        //初始化Update
        initUpdate()
        //监听app前后台
        registerLifeCycleHandler()
        //初始化广告
        initAD()

        setRxJavaErrorHandler()
        //初始化UMSDK
        val mmkvDefaultManager = MMKVDefaultManager.getInstance()
        // Runs after MMKV is set up, since the manager reads from it. When firstUserState is true,
        // the observer waits for MobSubject to deliver a flag. It then submits that flag to
        // MobSDK, starts UM only when the flag is true, and detaches itself. Otherwise the grant
        // is submitted as true and UM starts at once.
        if (mmkvDefaultManager.firstUserState) {
            MobSubject.attach(object : MobObserver() {
                override fun setData(flag: Boolean) {
                    MobSDK.submitPolicyGrantResult(flag, null)
                    if (flag) {
                        initUMSDK()
                    }
                    MobSubject.remove(this)
                }
            })
        } else {
            MobSDK.submitPolicyGrantResult(true, null)
            initUMSDK()
        }
        //初始化头条
        initToutiao()
        //Activity管理
        initActivityManager(instance)
        // Starts Koin with appModule, and only when instance is non-null.
        initKoin()
        initArouter()
        HomeAiManager.init(HomeAiInterfaceImpl())
        ShareManager.init(ShareCallBack())

    }

    private fun setRxJavaErrorHandler() {
        // Global RxJava error handler. UndeliverableException is logged and dropped, IOException
        // and InterruptedException are dropped silently, and NullPointerException,
        // IllegalArgumentException and IllegalStateException go to the current thread's
        // uncaught-exception handler. Anything else is only logged.
        RxJavaPlugins.setErrorHandler(Consumer { throwable ->
            if (throwable is UndeliverableException) {
                LogUtils.logd("TAG", "UndeliverableException=" + throwable.cause!!)
                return@Consumer
            }
            if (throwable is IOException) {
                return@Consumer
            }
            if (throwable is InterruptedException) {
                return@Consumer
            }
            if (throwable is NullPointerException || throwable is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), throwable)
                return@Consumer
            }
            if (throwable is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), throwable)
                return@Consumer
            }
            LogUtils.logd("TAG", "unknown exception=" + throwable)
        })
    }


    /**
     * 注册生命周期监听
     */
    private fun registerLifeCycleHandler() {
        // Kept in the companion so isAppBackground, and through it ActivityMgr, can read the start
        // count.
        lifecycleHandler = LifecycleHandler()
        instance?.registerActivityLifecycleCallbacks(lifecycleHandler)
    }

    private fun initAD() {
        // Pangle ad config: video plays in a TextureView, notifications are allowed, debug logging
        // is on, multi-process support is off, and setup is asynchronous.
        val config: TTAdConfig =
            TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").useTextureView(
                true
            ) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(getString(R.string.main_app_name)).titleBarTheme(1) //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知消息，默认false
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(
                    4,
                    3,
                    5
                ) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .asyncInit(true) //是否异步初始化sdk,设置为true可以减少sdk初始化耗时。
                .build()


        // Both ad SDKs are set up with the application instance; the second takes its app id from
        // resources.
        TTAdSdk.init(instance, config)

        //广点通广告
        GDTADManager.getInstance().initWith(instance, resources.getString(R.string.ad_gdt_app_id))
    }

    /**
     * 初始化头条
     */
    private fun initToutiao() {
        // Uses DeployBean.appChannelNumber, so this must run after getChannelIdFromWalle in
        // onCreate.
        val config_pro =
            InitConfig(context().getString(R.string.toutiao_app_id), DeployBean.appChannelNumber)

        config_pro.uriConfig = 0
        // The empty logger discards all AppLog log output.
        config_pro.setLogger(ILogger { _, _ ->

        })

        //抖音切换环境
        config_pro.setPicker(Picker(instance, config_pro))

        // 开启一些安全相关的开关
        config_pro.setAbEnable(true)
        config_pro.setAutoTrackEnabled(true)
        // Encryption and compression are set on AppLog before AppLog.init runs below.
        AppLog.setEncryptAndCompress(true)
        // 开启启动加速开关
        config_pro.setAutoStart(true)


        instance?.let {
            // AppLog is set up only when instance is non-null.
            AppLog.init(
                it, config_pro
            )
        }
    }

    /**
     * 初始化KOIN
     */
    private fun initKoin() {

        instance?.let {
            //初始化Koin
            startKoin(
                it,
                appModule,
                logger = AndroidLogger()
            )
        }

    }

    /**
     * 初始化ARouter
     */
    private fun initArouter() {
        // ARouter is set up once here and released in onTerminate.
        ARouter.init(instance)
    }

    /**
     * 初始化友盟
     */
    private fun initUMSDK() {
        // Pre-setup uses the instance, full setup uses applicationContext, and the push agent is
        // registered with an empty callback.
        UmRegisterHelper.preInit(instance)
        UmRegisterHelper.init(applicationContext)
        instance?.let {
            UmRegisterHelper.initPushAgent(it) {

            }
        }
    }


    /**
     * 初始化Log
     */
    private fun initLog() {
        // LogLevel.NONE turns off all output from the orhanobut Logger.
        Logger.init().logLevel(LogLevel.NONE)
    }


    /**
     * 初始化版本更新
     */
    private fun initUpdate() {
        // Sets up XUpdate with the app's version code and its package name, under the key appKey,
        // as request parameters, and uses OKHttpUpdateHttpService for requests.
        XUpdate.get()
            .a(true)
            .h(false)
            .g(true)
            .f(false)
            .param(
                "versionCode",
                UpdateUtils.p(instance)
            )
            .param("appKey", packageName)
            .setOnUpdateFailureListener(object : OnUpdateFailureListener {
                override fun onFailure(updateError: UpdateError) {
                    updateError.printStackTrace()
                    // Every update failure is printed; a toast is shown for every failure code
                    // except 2004.
                    if (updateError.code != 2004) {
                        Toast.makeText(instance, updateError.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }).m(false)
            .setIUpdateHttpService(OKHttpUpdateHttpService())
            .init(instance)
    }

    /**
     * 初始化MMKV
     */
    private fun initMMKV(context: Context?, libLoader: MMKV.LibLoader?) {
        try {
            // MMKV files go under filesDir/mmkv. On a NullPointerException it retries under
            // cacheDir, or under the system root directory when cacheDir is null.
            MMKV.initialize(context?.filesDir?.absolutePath + "/mmkv", libLoader)
        } catch (e: NullPointerException) {
            MMKV.initialize(
                ((context!!.cacheDir
                    ?: Environment.getRootDirectory()).toString() + "/mmkv"), libLoader
            )
        }

    }


    /**
     * Try to initialize MMKV wrap ReLinker
     */
    private fun initWrapMMKV(context: Context?) {
        try {
            // Tries the default native library loading first; on UnsatisfiedLinkError it retries
            // with ReLinker loading the library.
            initMMKV(context, null)
        } catch (e: java.lang.UnsatisfiedLinkError) {
            initMMKV(context, object : MMKV.LibLoader {
                override fun loadLibrary(libName: String) {
                    ReLinker.loadLibrary(context, libName)
                }
            })
        }

    }

    /**
     * 初始化Activity管理
     */
    private fun initActivityManager(application: ApplicationContext?) {
        // The lambda lets ActivityMgr query background state later through the lifecycle handler
        // registered earlier in onCreate.
        ActivityMgr.init(application!!) { isAppBackground() }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Releases ARouter, which was set up in initArouter.
        ARouter.getInstance().destroy()
    }
}
