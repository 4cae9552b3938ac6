// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): a payment plan, with the instrument that backs it up.
package com.paypal.pyplcheckout.pojo

class Plan(val id: String?, val backupFundingInstrument: FundingInstrument?)
