/*
 * Accepts any result, including null, and does nothing with it.
 */
package com.tellefen.login.viewmodel

internal object GetVerificationCodeCallback2 : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
