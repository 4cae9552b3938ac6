// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the base of its GraphQL requests. Requests are only built, never
// sent, and point at this machine, so nothing goes out.
package com.paypal.pyplcheckout.services.api

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

abstract class BaseApi {
    abstract fun createService(): Request

    protected fun setGraphQlUrl(builder: Request.Builder) {
        builder.url("http://127.0.0.1/graphql")
    }

    protected fun addBaseHeadersWithAuthToken(builder: Request.Builder, accessToken: String) {
        builder.header("Authorization", "Bearer $accessToken")
    }

    protected fun addPostBody(builder: Request.Builder, body: String) {
        builder.post(RequestBody.create(MediaType.get("application/json"), body))
    }
}
