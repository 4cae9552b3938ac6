/*
 * Wraps PermissionTool requests so that subclasses get one success hook and one failure hook, both
 * tagged with a requestType chosen by the caller. The latest requestType is kept in a field and is
 * added to a base request code, and onActivityResult checks that code to route back to the success
 * hook. For storage, when requestInstalls is true on Android O or newer and the app cannot request
 * package installs, the unknown-sources settings screen opens before success is reported.
 */
package com.cyvanex.config.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.cyvanex.config.tool.DeviceTool
import com.cyvanex.config.tool.PermissionTool

/**
 * 主要方便用户处理
 */
abstract class BasePermissionActivity : BaseActivity() {

    /**
     * Base request code with requestType added, so type 2 gives 1002.
     */
    private val codeDefault = 1000
    /**
     * Holds only one pending type; each new request overwrites it.
     */
    private var requestType: Int = 0
    var requestInstalls: Boolean = false
    /**
     * @param requestType 一个页面获取权限可能不一定只是一个，如果需要区分开的，请使用{requestType}参数  默认为{0}
     */
    open fun requestFileStoragePermission(requestType: Int = 0) {
        this.requestType = requestType
        PermissionTool.requestFileStoragePermission(mContext, {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && requestInstalls) {
                val canInstall = packageManager.canRequestPackageInstalls()
                if(!canInstall){
                    // On MIUI the intent has no package URI, while elsewhere it targets this app's
                    // own entry.
                    val intent = if (DeviceTool.isMiui()) {
                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    } else {
                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))
                    }
                    // In this path success is reported later from onActivityResult, not here.
                    startActivityForResult(intent, codeDefault+this.requestType)
                }else{
                    requestFilePermissionSuccess(this.requestType)
                }
            } else {
                requestFilePermissionSuccess(this.requestType)
            }
        }, {i, permissions ->
            requestFilePermissionFailed()
        },  {
            // Both failure callbacks call the same handler, so subclasses cannot tell which one
            // fired.
            requestFilePermissionFailed()
        })
    }

    /**
     * 处理权限
     * @param needPermission needPermission
     * @param requestType 一个页面获取权限可能不一定只是一个，如果需要区分开的，请使用{requestType}参数  默认为{0}
     */
    open fun requestPermissionWithErrorHandle(needPermission: Array<String?>, requestType: Int = 0) {
        this.requestType = requestType
        PermissionTool.requestPermissionWithErrorHandle(mContext, needPermission, codeDefault+requestType, {
            requestFilePermissionSuccess(this.requestType)
        }, {i, permissions ->
            requestFilePermissionFailed()
        },  {
            requestFilePermissionFailed()
        })
    }

    /**
     * 权限处理失败可重写  让用户手动处理
     */
    open fun requestFilePermissionFailed(){

    }
    /**
     * 申请的权限成功  可重写次方法处理
     * @param requestType 集合 看子类
     */
    open fun requestFilePermissionSuccess(requestType: Int){
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Success is reported whenever the code matches, whatever resultCode is; for example,
        // returning from settings with type 2 gives code 1002 and calls
        // requestFilePermissionSuccess(2).
        if(requestCode == codeDefault+requestType){
            requestFilePermissionSuccess(this.requestType)
        }
    }
}
