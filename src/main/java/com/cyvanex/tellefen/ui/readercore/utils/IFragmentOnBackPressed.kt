/*
 * Contract for a fragment that handles back presses itself and supplies a tag string.
 */
package com.cyvanex.tellefen.ui.readercore.utils

interface IFragmentOnBackPressed {

    fun onBackPressed(): Boolean

    fun getFragmentTag(): String
}
