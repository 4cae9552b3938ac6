/*
 * No-argument action shared through one static instance; its invoke has no effect.
 */
package com.cyvanex.reading.view

class ReadingActivityGuideAction : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance: ReadingActivityGuideAction = ReadingActivityGuideAction()
    }
}
