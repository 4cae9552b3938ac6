/*
 * Fetches the preference category list and saves a chosen preference through UserCenterRepository,
 * and each reports back through a callback whose Boolean is true on failure. A successful fetch is
 * published on mPreferenceBean, and a successful save copies the chosen id into
 * AccountBean.userSite.
 */
package com.tellefen.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.tellefen.model.user.UserPreferenceCategoryListBean
import com.tellefen.model.user.UserPreferenceInfoBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.usercenter.model.UserCenterRepository

class UserPreferenceChoiceViewModel(private val repository: UserCenterRepository) :
    BaseViewMode() {
    val yearDataList = ObservableArrayList<UserPreferenceInfoBean>()
    val categoryDataList = ObservableArrayList<UserPreferenceInfoBean>()

    val mPreferenceBean = MutableLiveData<UserPreferenceCategoryListBean>()

    /**
     * A null result counts as a failure, so onResult(true) comes either from a null list or from
     * the error block.
     */
    fun getPreferenceData(onResult: (Boolean) -> Unit) {
        launchOnlyResult(
            {
                repository.getPreferenceCategoryList()
            },
            {
                mPreferenceBean.value = it

                // Both lists are emptied on each successful fetch and are not refilled here.
                yearDataList.clear()
                categoryDataList.clear()
                onResult(it == null)
            },
            {
                onResult(true)
            })
    }

    fun saveUserPreference(
        mPreferenceId:Int,categoryIds:List<Int>?=null,years: Int?=null,
        onResult: (Boolean) -> Unit ){
    launchOnlyResult(
    {
    repository.updatePreference(mPreferenceId,categoryIds,years,1)
    },
    {
    AccountBean.userSite = mPreferenceId
    onResult(false)
    },
    {
    onResult(true)
    })
    }

}
