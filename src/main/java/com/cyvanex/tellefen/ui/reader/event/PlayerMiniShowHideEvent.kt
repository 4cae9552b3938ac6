/*
 * Carries an action code, SHOW (1) or HIDE (2), and a bottom flag that defaults to true.
 */
package com.cyvanex.tellefen.ui.reader.event

class PlayerMiniShowHideEvent @JvmOverloads constructor(val action: Int, val bottom: Boolean = true) {

    companion object {
        const val SHOW = 1
        const val HIDE = 2
    }
}
