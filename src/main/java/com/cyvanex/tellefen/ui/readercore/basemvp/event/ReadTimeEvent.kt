/*
 * Immutable event pairing a success flag with an integer count, both fixed at construction.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.event

class ReadTimeEvent {
    val success:Boolean
    val beans:Int
    constructor(success: Boolean, beans: Int) {
        this.success = success
        this.beans = beans
    }
}
