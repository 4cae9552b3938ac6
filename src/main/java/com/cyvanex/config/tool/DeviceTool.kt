/*
 * Answers device questions for the app: manufacturer checks, model, network connectivity, Android
 * ID, IMEI, OAID and a combined device ID. The shared oaid field is filled only by the
 * MdidSdkHelper callback registered in init; getOaId calls init when oaid is empty and then
 * returns whatever oaid holds, so a caller can get an empty string until the callback has run.
 * getDeviceId takes the first non-empty of oaid, getIMEI and getPseudoDeviceId, and the pseudo ID
 * is an MD5 hex digest of build fields and the Android ID. Methods with a Context parameter
 * default to ActivityMgr.context.
 */
package com.cyvanex.config.tool

import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.bun.miitmdid.core.IIdentifierListener
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.supplier.IdSupplier
import java.io.IOException
import java.security.MessageDigest

/**
 * 设备工具类
 * 比较全面的设备ID分析
 */
object DeviceTool {
    //获取msaid后，给oaid赋值
    var oaid: String? = null

    /**
     * Keys for android.os.SystemProperties, read through getSystemProperty; the MIUI keys are used
     * by isMiui.
     */
    private const val KEY_EMUI_VERSION_NAME = "ro.build.version.emui"
    private const val KEY_DISPLAY = "ro.build.display.id"
    private const val KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name"
    private const val KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code"
    private const val KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage"

    // 手机厂商
    private const val BRAND_XIAOMI = "xiaomi"
    private const val BRAND_HUAWEI = "huawei"
    private const val BRAND_MEIZU = "meizu"
    private const val BRAND_OPPO = "oppo"
    /**
     * Brand checks use startsWith with ignoreCase true, so the upper-case VIVO and IQOO constants
     * still match a manufacturer such as vivo.
     */
    private const val BRAND_VIVO = "VIVO"
    private const val BRAND_REALME = "realme"
    private const val BRAND_IQOO = "IQOO"
    private const val BRAND_SAMSUNG = "samsung"
    private const val BRAND_HONOUR = "honour"

    /**
     * 是否是OPPO
     */
    fun getIsoppo(): Boolean {
        val manufacturer = Build.MANUFACTURER
        // Realme devices count as OPPO here.
        return manufacturer.startsWith(BRAND_OPPO, true) || manufacturer.startsWith(BRAND_REALME, true)
    }

    /**
     * 是否是小米
     */
    fun isMiui(): Boolean {
        try {
            // Any one signal is enough: a manufacturer starting with xiaomi, or a non-empty value
            // for any of the three MIUI properties.
            if (Build.MANUFACTURER.startsWith(BRAND_XIAOMI, true) ||
                getSystemProperty(KEY_MIUI_VERSION_CODE).isNotEmpty() ||
                getSystemProperty(KEY_MIUI_VERSION_NAME).isNotEmpty() ||
                getSystemProperty(KEY_MIUI_INTERNAL_STORAGE).isNotEmpty()
            ){
                return true
            }
        } catch (ex: IOException) {
        }
        return false
    }

    /**
     * 是否是魅族
     */
    fun isMeizu(): Boolean {
        return Build.MANUFACTURER.startsWith(BRAND_MEIZU, true)
    }

    /**
     * 是否是华为
     */
    fun isHuawei(): Boolean {
        // Honour-prefixed manufacturers are treated as Huawei.
        return Build.MANUFACTURER.startsWith(BRAND_HUAWEI, true) || Build.MANUFACTURER.startsWith(
            BRAND_HONOUR,
            true
        )
    }

    /**
     * 是否是vivo
     */
    fun isVivo(): Boolean {
        return Build.MANUFACTURER.startsWith(BRAND_VIVO, true) || Build.MANUFACTURER.startsWith(
            BRAND_IQOO,
            true
        )
    }

    /**
     * 是否是三星
     */
    fun isSamsung(): Boolean {
        return Build.MANUFACTURER.startsWith(BRAND_SAMSUNG, true)
    }


    /**
     * 获取设备型号 xiaomi redmi k20 pro
     */
    fun getModel(): String = Build.MODEL

    /**
     * 由设备信息拼接后取md5得到的伪设备ID
     */
    private fun getPseudoDeviceId(context: Context = ActivityMgr.context): String {
        // Each field contributes only its length mod 10, a single digit; for example a BRAND of
        // samsung, length 7, adds 7 followed by a colon.
        var m_szDevIDShort =
            "35:" +
                    Build.BOARD.length % 10 + ":" +
                    Build.BRAND.length % 10 + ":" +
                    Build.CPU_ABI.length % 10 + ":" +
                    Build.DEVICE.length % 10 + ":" +
                    Build.DISPLAY.length % 10 + ":" +
                    Build.HOST.length % 10 + ":" +
                    Build.ID.length % 10 + ":" +
                    Build.MANUFACTURER.length % 10 + ":" +
                    Build.MODEL.length % 10 + ":" +
                    Build.PRODUCT.length % 10 + ":" +
                    Build.TAGS.length % 10 + ":" +
                    Build.TYPE.length % 10 + ":" +
                    Build.USER.length % 10

        // Serial and Android ID are appended as they are, then the whole string is hashed so the
        // result has a fixed length.
        m_szDevIDShort += ":" + Build.SERIAL + ":" + getAndroidId(context)
        return md5(m_szDevIDShort)
    }

    /**
     * md5 加密
     */
    fun md5(psw: String?): String {
        // A null input is hashed as an empty string.
        val hash: ByteArray = MessageDigest.getInstance("md5").digest((psw ?: "").toByteArray())
        val hex = StringBuffer()
        for (b in hash) {
            // Masking with 0xFF makes the byte unsigned, and a single hex digit is zero-padded,
            // e.g. byte 10 gives a, written 0a, so each 16-byte digest becomes 32 hex characters.
            if (Integer.toHexString(0xFF and b.toInt()).length === 1) hex.append('0')
            hex.append(Integer.toHexString(0xFF and b.toInt()))
        }
        return hex.toString()
    }

    /**
     * 通过反射读取系统属性，失败时返回默认值
     */
    private fun getSystemProperty(key: String, default: String = ""): String {
        var result = default
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java, String::class.java)
            // Reflection calls SystemProperties.get(key, default); any exception prints its stack
            // trace and the default is returned, so callers see no exception from the lookup.
            result = get.invoke(c, key, default) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 检查网络连接
     */
    @SuppressLint("WrongConstant")
    fun checkConnectedNet(context: Context = ActivityMgr.context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查 API 23 及以上版本
            val network = cm.activeNetwork ?: return false
            val networkCapabilities = cm.getNetworkCapabilities(network) ?: return false
            // On API 23 and above the active network counts as connected only if it reports Wi-Fi,
            // cellular or Ethernet transport; a missing network or missing capabilities gives
            // false.
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // 检查 API 23 以下版本
            val netInfo = cm.activeNetworkInfo
            // Older versions rely on the activeNetworkInfo connection state.
            return netInfo != null && netInfo.isConnected
        }
    }

    /**
     * 获取ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context = ActivityMgr.context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)


    /**
     * 返回设备ID，依次取OAID、IMEI、伪设备ID
     * @param context Context
     * *
     * @return unique device id
     */
    fun getDeviceId(context: Context = ActivityMgr.context): String {
        return if (!oaid.isNullOrEmpty()) {
            oaid ?: ""
        } else {
            // getIMEI runs twice when it returns a value: once to test it and once to return it.
            if (getIMEI(context).isNotEmpty()) {
                getIMEI(context)
            } else {
                getPseudoDeviceId(context)
            }
        }
    }

    /**
     * 需要READ_PHONE_STATE 权限
     * @param context Context 上下文对象
     * @return IMEI string
     */
    @SuppressLint("HardwareIds")
    fun getIMEI(context: Context = ActivityMgr.context): String {
        var retstr = ""
        try {
            // Without READ_PHONE_STATE the result stays empty; any exception from the telephony
            // call also yields an empty string.
            val hasPerssion = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            if (hasPerssion) {
                retstr = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                    .deviceId
            }
        } catch (ex: Exception) {
        }

        return retstr
    }

    /**
     * 检测oaid
     * @param context
     */
    fun init(context: Context) {
        MdidSdkHelper.InitSdk(context, false, object : IIdentifierListener {
            override fun OnSupport(supported: Boolean, supplier: IdSupplier?) {
                // A null supplier leaves oaid null, so getOaId returns an empty string and calls
                // init again next time.
                oaid = supplier?.oaid
            }
        })
    }

    /**
     * 读取手机状态权限是否已授权
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun isMIUReadPhoneStateAuthorized(context: Context): Boolean {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Any mode other than MODE_IGNORED counts as authorized, checked for the calling UID and
        // this package.
        return ops.checkOp(AppOpsManager.OPSTR_READ_PHONE_STATE,
            android.os.Binder.getCallingUid(), context.packageName) != AppOpsManager.MODE_IGNORED
    }

    /**
     * 获取OAID，未获取到时先初始化
     * @param context 上下文对象
     * @return OAID string
     */
    fun getOaId(context: Context = ActivityMgr.context): String {
        if (oaid.isNullOrEmpty()) {
            init(context)
        }

        return oaid ?: ""
    }
}
