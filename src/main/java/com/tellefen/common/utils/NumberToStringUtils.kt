package com.tellefen.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberToStringUtils {
    @JvmStatic
    fun getInstance() = this

    /** A count in ten-thousands, cut to one decimal: 12345 gives 1.2. */
    fun intToDouble(count: Int): Double = BigDecimal(count).divide(BigDecimal(10000), 1, RoundingMode.DOWN).toDouble()
}
