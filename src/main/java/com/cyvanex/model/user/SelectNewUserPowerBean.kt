package com.cyvanex.model.user

import java.io.Serializable

/**
 * A new user's rights: the new-user state and the ad-free and pop-up coupons left.
 */
class SelectNewUserPowerBean : Serializable {
    var state: Int? = null
    var surplusAdvertisFree: Int? = null
    var surplusPopupFree: Int? = null
}
