// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the 3-D Secure screen; nothing opens it here, and it shows nothing.
package com.paypal.pyplcheckout.threeds

import androidx.appcompat.app.AppCompatActivity
import com.paypal.pyplcheckout.events.Events

class ThreeDS20Activity : AppCompatActivity() {
    lateinit var threeDS20: ThreeDS20
    lateinit var events: Events
}
