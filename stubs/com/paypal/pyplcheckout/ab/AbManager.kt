// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): its A/B experiment manager (no experiments here).
package com.paypal.pyplcheckout.ab

class AbManager
