/*
 * A shared no-argument callback whose invocation performs no action.
 */
package com.cyvanex.tellefen.ui.readercore

object AutoReadHelperCloseAdAction: () -> Unit{
    override fun invoke() {

    }
}
