/*
 * Saves a preference update for the id held in mPreferenceId, which defaults to 0 and is sent as 0
 * unless set first. On success that id becomes AccountBean.userSite and onResult gets false; on
 * failure it gets true.
 */
package com.tellefen.usercenter.viewmodel

import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.usercenter.model.UserCenterRepository

class UserSexChoiceViewModel(private val repository: UserCenterRepository) :
    BaseViewMode() {
    var mPreferenceId:Int = 0



    fun saveUserPreference(
         categoryIds:List<Int>?=null,years: Int?=null,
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
