package com.tellefen.usercenter.viewmodel

import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.usercenter.model.UserCenterRepository

/**
 * The activities page (/userCenter/Activities, which has no screen yet).
 */
class ActivitiesViewModel(private val repository: UserCenterRepository) : BaseViewMode()
