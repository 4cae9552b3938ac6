/*
 * Exposes the large and small puzzle image URLs as LiveData that start empty, and loads the
 * verification image through the repository.
 */
package com.tellefen.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tellefen.login.model.LoginRepository
import com.tellefen.model.user.UserCheckImageBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.tool.init

class VerifyPuzzleDialogViewModel(private val repository: LoginRepository) :
    BaseViewMode() {
    private val bigImageUrl = MutableLiveData<String>().init("")
    private val minImageUrl = MutableLiveData<String>().init("")

    /**
     * Both getters return the mutable instances themselves, so callers can observe and also write
     * them.
     */
    fun getBigImageUrl(): MutableLiveData<String> {
        return bigImageUrl
    }

    fun getMinImageUrl(): MutableLiveData<String> {
        return minImageUrl
    }

    /**
     * A null success result never reaches the callback; only the third lambda passes null to it.
     */
    fun getVerifyPuzzleImage(callback: ((UserCheckImageBean.SourceBean?) -> Unit)? = null) {
        launchOnlyResult(
            { repository.getVerificationImg() },
            { bean -> bean?.let { callback?.invoke(bean) } },
            { callback?.invoke(null) }
        )
    }
}
