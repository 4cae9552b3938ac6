// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): its helpers (none are called here).
package com.paypal.pyplcheckout.utils

class PYPLCheckoutUtils
