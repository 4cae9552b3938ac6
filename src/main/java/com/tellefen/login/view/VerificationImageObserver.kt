package com.tellefen.login.view

import androidx.lifecycle.Observer

/**
 * Opens the slide puzzle when the phone path asks for a code; its result comes back through
 * VerifyCodeCallback.
 */
class VerificationImageObserver(private val activity: LoginActivity) : Observer<String> {
    override fun onChanged(value: String) {
        val fragment = VerifyPuzzleDialogFragment()
        fragment.onVerify = VerifyCodeCallback(fragment, activity)
        fragment.show(activity.supportFragmentManager, "VerifyPuzzleDialogFragment")
    }
}
