/*
 * Fetches share data for shareUid and sends it to one of two callbacks the caller sets:
 * shareCallback gets a non-null ShareBean, and emptyShareCallback covers both a null result and a
 * failed request.
 */
package com.cyvanex.reading.viewmodel

import com.tellefen.model.libraries.bookdetails.ShareBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.reading.model.ReadingRepository

class ShareUserViewModel(val repository: ReadingRepository) : BaseViewMode() {

    var shareCallback: ((shareBean: ShareBean) -> Unit)? = null
    var emptyShareCallback: (() -> Unit)? = null

    //分享类型
    var shareType = -1

    var shareUid = ""

    fun getShareData(onResult: (Boolean) -> Unit) {
        // Any shareType other than 1 is sent as 0; for example, the default -1 becomes 0.
        val type = if (shareType == 1) 1 else null
        launchOnlyResult({
            repository.getShareInfo(type ?: 0, shareUid)
        }, success = {
            when {
                it == null -> {
                    emptyShareCallback?.invoke()
                }
                else -> {
                    shareCallback?.invoke(it)
                }
            }
        }, error = {
            emptyShareCallback?.invoke()
        })

    }
}
