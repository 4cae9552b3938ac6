// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): a way to pay: an instrument and its plans.
package com.paypal.pyplcheckout.pojo

class FundingOption(val fundingInstrument: FundingInstrument, val allPlans: List<Plan>)
