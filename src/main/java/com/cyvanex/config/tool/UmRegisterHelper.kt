/*
 * Sets up the Umeng analytics and push SDK and decides how incoming pushes are shown and handled.
 * preInit does the SDK pre-initialisation. init does the full initialisation and then registers
 * the vendor push channels. initPushAgent registers the device, stores the device token in
 * DeployBean.pushId and reports success or failure through its callback. It also installs the
 * message and click handlers and turns on notifications while the app is in the foreground. Silent
 * messages and custom-action clicks parse the message's custom field as a MessageBean and post it
 * on the default EventBus.
 */
package com.cyvanex.config.tool

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.cyvanex.ksgb.fastread.model.user.MessageBean
import com.cyvanex.module_model.R
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.greenrobot.eventbus.EventBus

/**
 * @describe 作用: 友盟统计
 */

object UmRegisterHelper {

    //友盟消息推送的自定义通知栏样式
    private val messageHandler = object : UmengMessageHandler() {
        // Only a message whose builder_id is 0 gets the notification built by showNotification.
        // Any other id, a null message or context, or an exception while building falls through to
        // the SDK's default notification from super.
        override fun getNotification(context: Context?, msg: UMessage?): Notification {
            try {
                if (msg != null && context != null) {
                    when (msg.builder_id) {
                        0 -> {
                            return showNotification(context, msg)
                        }
                    }
                }
            } catch (e: Exception) {
                print(e.toString())
            }
            return super.getNotification(context, msg)
        }

        override fun dealWithCustomMessage(context: Context, uMessage: UMessage) {
            LogUtils.logd("umeng_push", "收到友盟推送的静默消息")
            // The custom string is read as MessageBean JSON, and the object is posted on the
            // default EventBus, where any subscriber for that type receives it.
            val json = Gson().fromJson<MessageBean>(uMessage.custom, MessageBean::class.java)
            EventBus.getDefault().post(json)
        }

    }

    /**
     * 对友盟消息推送的点击事件进行的一些自定义行为
     */
    private val notificationClickHandler = object : UmengNotificationClickHandler() {
        // Parsing errors are caught and printed, so the SDK's default custom-action handling in
        // super still runs afterwards.
        override fun dealWithCustomAction(context: Context?, msg: UMessage?) {
            //获取通知处理的消息
            try {
                if (msg != null) {
                    val json = Gson().fromJson<MessageBean>(msg.custom, MessageBean::class.java)
                    EventBus.getDefault().post(json)
                }
            } catch (e: Exception) {
                print(e.toString())
            }
            super.dealWithCustomAction(context, msg)
        }

        // When toJson yields a value for the message, it is printed before super launches the app.
        override fun launchApp(context: Context?, msg: UMessage?) {
            if (msg != null) {
                val json = toJson(msg)
                if (json != null) {
                    print(json)
                }
            }
            super.launchApp(context, msg)
        }
    }

    /**
     * 厂商通道集成判定
     */
    private fun registerDeviceChannel(context: Context) {
        //小米通道
        MiPushRegistar.register(context,
                context.resources.getString(R.string.xiaomi_push_appid),
                context.resources.getString(R.string.xiaomi_push_appkey))

        //华为通道
        val appContext = context as Application
        // The cast above requires init to receive the Application instance. Any other context type
        // throws ClassCastException before the remaining vendor channels are registered.
        HuaWeiRegister.register(appContext)

        //魅族通道
        MeizuRegister.register(context,
                appContext.resources.getString(R.string.meizu_push_appid),
                appContext.resources.getString(R.string.meizu_push_appkey))

        //oppo通道注册
        OppoRegister.register(
                context,
                appContext.resources.getString(R.string.oppo_push_appkey),
                appContext.resources.getString(R.string.oppo_push_appsecret))

        //vivo通道注册
        VivoRegister.register(context)

    }


    //自定义通知样式
    @SuppressLint("WrongConstant")
    private fun showNotification(context: Context, msg: UMessage): Notification {

        val notification: Notification
        val icon = R.drawable.user_login_tellefen_logo_icon
        val builder: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The static isChannelSet flag makes the "upush_default" channel get created at most
            // once per process. On O and later, a notification must name an existing channel; this
            // one takes its name from the push agent and uses maximum importance.
            if (!UmengMessageHandler.isChannelSet) {
                UmengMessageHandler.isChannelSet = true
                val pushAgent = PushAgent.getInstance(context)

                val channelName = pushAgent.notificationChannelName
                val importance = NotificationManager.IMPORTANCE_MAX
                val mChannel = NotificationChannel("upush_default", channelName, importance)
                val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mNotificationManager.createNotificationChannel(mChannel)
            }
            builder = Notification.Builder(context, "upush_default")
        } else {
            // Before O there are no notification channels, so the channel-less builder constructor
            // is used.
            builder = Notification.Builder(context)
        }

        // The same drawable serves as small icon and decoded large icon. The timestamp is the
        // build time, and auto-cancel dismisses the notification when it is tapped.
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setSmallIcon(icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, icon))
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
        notification = builder.build()

        return notification
    }


    /**
     * Logging is turned off and page collection set to automatic before the full init with app
     * key, channel number, phone device type and message secret. The context must be the
     * Application, because registerDeviceChannel casts it.
     */
    fun init(context: Context) {
        //设置日志开关, 参数：是否输出日志
        UMConfigure.setLogEnabled(false)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        //初始化------appKey--渠道号-设备类型-----pushSecret；
        UMConfigure.init(
                context,
                context.getString(R.string.umeng_app_key),
                DeployBean.appChannelNumber,
                UMConfigure.DEVICE_TYPE_PHONE,
                context.getString(R.string.umeng_message_secret))
        print("友盟统计初始化的渠道号" + DeployBean.appChannelNumber, "egg_um")
        //各推送通道的集成
        registerDeviceChannel(context)

    }

    /**
     * 初始化完成后，进行推送通道的集成，返回集成结果是“注册成功”还是“注册失败”
     */
    fun initPushAgent(context: Context, pushIdResult: (Boolean) -> Unit) {
        val mPushAgent = PushAgent.getInstance(context)
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(object : IUmengRegisterCallback {

            // The token is stored before the callback is invoked, so the callback can already read
            // DeployBean.pushId.
            override fun onSuccess(deviceToken: String) {
                print("注册成功：deviceToken：--> $deviceToken")
                DeployBean.pushId = deviceToken
                pushIdResult.invoke(true)
            }

            // The callback receives only false; the error code and message are just printed.
            override fun onFailure(code: String, message: String) {
                print("注册失败：--> s:$code------s1:$message")
                pushIdResult.invoke(false)
            }

        })
        mPushAgent.setPushIntentServiceClass(null)
        mPushAgent.messageHandler = object : UmengMessageHandler() {
            override fun dealWithCustomMessage(context: Context, uMessage: UMessage) {
                LogUtils.logd("umeng_push", "收到友盟推送的静默消息")
                val json = Gson().fromJson<MessageBean>(uMessage.custom, MessageBean::class.java)
                EventBus.getDefault().post(json)
            }
        }
        mPushAgent.notificationPlaySound = 1
        mPushAgent.messageHandler = messageHandler
        // The click handler posts custom-action payloads on the EventBus and prints the message on
        // app launch.
        mPushAgent.notificationClickHandler = notificationClickHandler

        //App运行在前台时也显示通知
        mPushAgent.notificationOnForeground = true
    }

    //预初始化
    fun preInit(context: Context?) {
        // With a null context the safe call passes a null app key too; the channel number comes
        // from DeployBean.
        UMConfigure.preInit(context, context?.getString(R.string.umeng_app_key),DeployBean.appChannelNumber)
    }
}
