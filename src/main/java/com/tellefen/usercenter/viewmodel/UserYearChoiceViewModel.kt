/*
 * Sends an optional preference id, categories and years to the repository, then reports through an
 * optional callback: false with an empty message on success, or true with the error's errMsg on
 * failure.
 */
package com.tellefen.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import com.tellefen.model.user.UserPreferenceInfoBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.usercenter.model.UserCenterRepository

class UserYearChoiceViewModel(private val repository: UserCenterRepository) : BaseViewMode() {

    val dataList = ObservableArrayList<UserPreferenceInfoBean>()

    fun saveUserPreference(
        preferenceId: Int? = null,
        categoryIds: List<Int>? = null,
        years: Int? = null,
        onResult: ((Boolean, String) -> Unit)? = null
    ) {
        launchOnlyResult(
            {
                repository.updatePreference(preferenceId, categoryIds, years, 1)
            },
            {
                // Unlike the other save methods, this one sets userSite to 1 whatever preferenceId
                // was passed.
                AccountBean.userSite = 1
                onResult?.invoke(false, "")
            },
            {
                onResult?.invoke(true, it.errMsg)
            }
        )
    }

}
