package com.cyvanex.reading.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tellefen.model.user.UserSurplusReadTimeBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.reading.model.ReadingRepository

/**
 * 退出阅读挽留: the reading time still needed for today's reward, and the reward.
 */
class FinishReaderDialogViewModel(bean: UserSurplusReadTimeBean?, private val repository: ReadingRepository) : BaseViewMode() {

    val rewardType = MutableLiveData<Int>(bean?.rewardType)

    val rewardCount = MutableLiveData<Int>(bean?.rewardCount)

    val surplusReadTime = MutableLiveData<Int>(bean?.surplusReadTime)
}
