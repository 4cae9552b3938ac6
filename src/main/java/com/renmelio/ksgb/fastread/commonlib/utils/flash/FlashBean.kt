/*
 * Plain holder of nullable string fields that default to null, plus a mutable errorCode (default
 * 0) and errorMessage (default empty) that can be set after construction.
 */
package com.renmelio.ksgb.fastread.commonlib.utils.flash

class FlashBean(
    val appId: String? = null,
    val accessToken: String? = null,
    val telecom: String? = null,
    val timestamp: String? = null,
    val randoms: String? = null,
    val version: String? = null,
    val sign: String? = null,
    val device: String? = null,
    val token: String? = null,
    var errorCode: Int = 0,
    var errorMessage: String = ""
) {

    /**
     * Prints every field, including accessToken, sign and token. A null field appears as 'null'
     * inside quotes.
     */
    override fun toString(): String {
        return "FlashBean(appId='$appId', accessToken='$accessToken', telecom='$telecom', timestamp='$timestamp', randoms='$randoms', version='$version', sign='$sign', device='$device', token='$token', errorCode='$errorCode', errorMessage='$errorMessage')"
    }
}
