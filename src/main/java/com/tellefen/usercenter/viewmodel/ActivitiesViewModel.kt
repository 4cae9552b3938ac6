/*
 * Keeps the activities page's state as LiveData fields for its binding. These cover the view
 * state, the status info, an integer status, the task progress, the selected task, the task
 * button's text and alpha, and a total amount. Each field is a MutableLiveData with no initial
 * value, so observers see nothing until a value is set.
 */
package com.tellefen.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.usercenter.model.UserCenterRepository
import com.tellefen.common.view.MultiStateView
import com.tellefen.model.user.activities.ActivitiesStatusInfoBean
import com.tellefen.model.user.activities.ActivitiesTaskBean
import com.tellefen.model.user.activities.TaskProgressBean

/**
 * The activities page (/userCenter/Activities, which has no screen yet). Its binding reads these.
 */
class ActivitiesViewModel(private val repository: UserCenterRepository) : BaseViewMode() {
    val mViewState = MutableLiveData<MultiStateView.ViewState>()
    val mInfoBean = MutableLiveData<ActivitiesStatusInfoBean>()
    val activitiesStatus = MutableLiveData<Int>()
    val taskProgressList = MutableLiveData<List<TaskProgressBean>>()
    val selectedTaskBean = MutableLiveData<ActivitiesTaskBean.ListBean>()
    val taskStatusBtnTxt = MutableLiveData<String>()
    val taskStatusBtnAlphaValue = MutableLiveData<Float>()
    val totalAmount = MutableLiveData<String>()
}
