package com.tellefen.home.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * Base of the home module's plain dialogs: each inflates its own view; mContext is the host.
 */
open class BaseHomeDialogFragment : DialogFragment() {

    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
}
