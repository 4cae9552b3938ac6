// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the kinds, codes and transitions its log lines carry.
package com.paypal.pyplcheckout.instrumentation

object PEnums {
    enum class ErrorType { FATAL }
    enum class EventCode { E407 }
    enum class TransitionName { CONTEXT_INSTANCE }
}
