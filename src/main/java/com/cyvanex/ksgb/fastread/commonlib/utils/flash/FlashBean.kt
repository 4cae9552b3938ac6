/*
 * Holds the login request parameters as nullable strings, all defaulting to null.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils.flash

class FlashBean(
    val appId: String? = null,
    val accessToken: String? = null,
    val telecom: String? = null,
    val timestamp: String? = null,
    val randoms: String? = null,
    val version: String? = null,
    val sign: String? = null,
    val device: String? = null,
    val token: String? = null
) {
    /**
     * Prints every field except token. A null field shows as 'null' inside the quotes.
     */
    override fun toString(): String {
        return "FlashBean(appId='$appId', accessToken='$accessToken', telecom='$telecom', timestamp='$timestamp', randoms='$randoms', version='$version', sign='$sign', device='$device')"
    }
}
