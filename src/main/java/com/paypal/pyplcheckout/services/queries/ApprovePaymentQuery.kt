package com.paypal.pyplcheckout.services.queries

/**
 * `${'$'}` writes a literal dollar sign, so GraphQL variable names such as $token survive Kotlin
 * string templates.
 */
internal object ApprovePaymentQuery {
    fun get(): String {
        // token and selectedPlanId are declared required and the other two nullable. The
        // interpolated mutation lines include some that start at column zero, so trimIndent strips
        // little beyond the first and last blank lines. GraphQL ignores that whitespace.
        return """
            mutation APPROVE_PAYMENT(
                ${'$'}token: String!
                ${'$'}selectedPlanId: String!
                ${'$'}selectedAddressId: String
                ${'$'}preferredFundingOptionId: String
            ) {
                $mutation
            } 
        """.trimIndent()
    }

    /**
     * Rebuilt on every read. The argument names must match those declared in get() and the keys
     * ApprovePaymentApi puts. The comma after the last argument is allowed because GraphQL treats
     * commas as whitespace.
     */
    val mutation: String
        get() =
            "approvePayment (\n" +
                "    token: ${'$'}token, \n" +
                "    selectedPlanId: ${'$'}selectedPlanId, \n" +
                "    selectedAddressId: ${'$'}selectedAddressId, \n" +
                "    preferredFundingOptionId: ${'$'}preferredFundingOptionId,\n" +
                ") { \n" +
                "    paymentContingencies {\n" +
                "        threeDomainSecure {\n" +
                "            status\n" +
                "            encryptedId\n" +
                "            redirectUrl {\n" +
                "                href\n" +
                "            }\n" +
                "            method\n" +
                "            parameter\n" +
                "            experience\n" +
                "        }\n" +
                "        threeDSContingencyData {\n" +
                "            name\n" +
                "            causeName\n" +
                "            resolution {\n" +
                "                type\n" +
                "                resolutionName\n" +
                "                paymentCard {\n" +
                "                    id\n" +
                "                    type\n" +
                "                    number\n" +
                "                    encryptedNumber\n" +
                "                    bankIdentificationNumber\n" +
                "                    billingAddress { \n" +
                "                        country\n" +
                "                        fullAddress\n" +
                "                    }\n" +
                "                    expireYear\n" +
                "                    expireMonth\n" +
                "                    currencyCode\n" +
                "                    cardProductClass\n" +
                "                    partialFpan\n" +
                "                } \n" +
                "                contingencyContext {\n" +
                "                    source\n" +
                "                    reason\n" +
                "                    referenceId\n" +
                "                    deviceDataCollectionUrl {\n" +
                "                        href\n" +
                "                    } \n" +
                "                    jwtSpecification { \n" +
                "                        jwtIssuer\n" +
                "                        jwtOrgUnitId\n" +
                "                        type\n" +
                "                        jwtDuration\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "        confirmCreditCardCvvData {\n" +
                "            lastFourDigits\n" +
                "        }\n" +
                "        sepaMandateAcceptanceNeeded {\n" +
                "            id\n" +
                "        }\n" +
                "        needConsentForBankAccountInfoRetrieval {\n" +
                "            encryptedId\n" +
                "        }\n" +
                "        needRealTimeBalanceForBankAccount {\n" +
                "            encryptedId\n" +
                "        }\n" +
                "    }\n" +
                "    cart {\n" +
                "        paymentId\n" +
                "        billingToken\n" +
                "        intent\n" +
                "        returnUrl {\n" +
                "            href\n" +
                "        }\n" +
                "    }\n" +
                "    buyer {\n" +
                "        userId\n" +
                "    }\n" +
                "}"
}
