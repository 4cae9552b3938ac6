// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): its 3-D Secure 2.0 step over Cardinal; no card is challenged here.
package com.paypal.pyplcheckout.threeds

import com.cardinalcommerce.cardinalmobilesdk.Cardinal

class ThreeDS20(val cardinal: Cardinal)
