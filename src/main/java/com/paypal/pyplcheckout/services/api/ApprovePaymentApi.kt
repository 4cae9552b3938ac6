/*
 * Builds the OkHttp POST request that approves a payment through the GraphQL endpoint.
 * createService reads the current checkout state from the SDK repository into a variables object.
 * It then picks one of two mutations depending on whether a billing address is stored, and posts
 * {query, variables} as JSON with the access token header.
 */
package com.paypal.pyplcheckout.services.api

import com.paypal.pyplcheckout.di.SdkComponent
import com.paypal.pyplcheckout.services.queries.AddBillingAddressAndApprovePaymentQuery
import com.paypal.pyplcheckout.services.queries.ApprovePaymentQuery
import okhttp3.Request
import org.json.JSONObject

internal class ApprovePaymentApi(private val accessToken: String) : BaseApi() {
    override fun createService(): Request {
        val repository = SdkComponent.getInstance().repository
        val billingAddress = repository.getBillingAddress()
        val data = JSONObject()
        val variables = JSONObject()
        variables.put("token", repository.getPaymentToken())
        variables.put("selectedPlanId", repository.getSelectedPlanId())
        // A missing address id is sent as "" rather than null. With org.json, putting null removes
        // the key, so other null values are left out of the variables.
        variables.put("selectedAddressId", repository.getSelectedAddressId() ?: "")
        variables.put("preferredFundingOptionId", repository.getPreferredFundingOptionId())
        // With a stored billing address, the combined add-address-and-approve mutation is used
        // with the address fields and instrumentId. Otherwise only the four base variables go with
        // ApprovePaymentQuery.
        if (null != billingAddress) {
            val selectedFundingInstrumentId =
                repository.getSelectedFundingOption()?.fundingInstrument?.id
            // If no funding option or instrument is selected, this is null, so "instrumentId" is
            // absent from the variables.
            variables.put("instrumentId", selectedFundingInstrumentId)
            variables.put("line1", billingAddress.line1)
            variables.put("line2", billingAddress.line2)
            variables.put("city", billingAddress.city)
            variables.put("state", billingAddress.state)
            variables.put("postalCode", billingAddress.postalCode)
            variables.put("countryCode", billingAddress.countryCode)
            data.put("query", AddBillingAddressAndApprovePaymentQuery.get())
        } else data.put("query", ApprovePaymentQuery.get())
        data.put("variables", variables)
        val builder = Request.Builder()
        setGraphQlUrl(builder)
        addBaseHeadersWithAuthToken(builder, accessToken)
        addPostBody(builder, data.toString())
        return builder.build()
    }
}
