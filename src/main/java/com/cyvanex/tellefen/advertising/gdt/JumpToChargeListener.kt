/*
 * On click, sends the fixed string "jump to charge" through onBackAd to the tag's listener, if it
 * has one.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.view.View

class JumpToChargeListener(private val tag: AdGdtNativeTag) : View.OnClickListener {
    override fun onClick(view: View?) {
       tag.adListener?.onBackAd("jump to charge")
    }

}
