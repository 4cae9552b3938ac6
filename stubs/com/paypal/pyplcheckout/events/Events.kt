// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): its event bus (nothing is posted here).
package com.paypal.pyplcheckout.events

class Events
