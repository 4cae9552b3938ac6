/*
 * Holds one app-supplied ShareInterface set through init and forwards show calls to it; before
 * init, show does nothing.
 */
package com.tellefen.common.utils.manager

import android.content.Context
import com.tellefen.model.libraries.bookdetails.ShareBean

/**
 * 描述：分享弹窗
 */
object ShareManager {
    var callBack: ShareInterface? = null

    fun init(interfaceImpl: ShareInterface) {
        callBack = interfaceImpl
    }

    fun show(mContext: Context, bean: ShareBean?, setting: (type: Int) -> Unit) {
        callBack?.show(mContext, bean, setting)
    }

}
