/*
 * Serializable holder for a success flag, an optional price and a dialog flag.
 */
package com.cyvanex.model.user.activities

import java.io.Serializable

class ActivitiesAmountBean : Serializable {
    var isSuccess: Int = 0
    var price: Double? = 0.0//推荐金额
    var automaticPopDialog:Boolean = true//是否自动弹出补签弹窗
}
