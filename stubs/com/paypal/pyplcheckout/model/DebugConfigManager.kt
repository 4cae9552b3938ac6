// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): its debug settings (none here).
package com.paypal.pyplcheckout.model

class DebugConfigManager
