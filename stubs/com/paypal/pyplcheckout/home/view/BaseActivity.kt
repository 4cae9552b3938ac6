// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the base of its screens, told when the app is created and moves to the foreground or background.
package com.paypal.pyplcheckout.home.view

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    fun onAppCreated() {}
    fun onMoveToForeground() {}
    fun onMoveToBackground() {}
}
