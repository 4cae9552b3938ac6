/*
 * Adapts a Kotlin lambda into a View click listener, forwarding each clicked view.
 */
package com.cyvanex.tellefen.ui.reader

import android.view.View

class ViewClickListener(private val function: (View) -> Unit) :View.OnClickListener{
    override fun onClick(v: View) {
        function.invoke(v)
    }
}
