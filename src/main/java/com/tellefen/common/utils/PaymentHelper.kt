package com.tellefen.common.utils

/** The WeChat Pay / Alipay helper of the app, under this package's name. */
typealias PaymentHelper = com.cyvanex.tellefen.view.PaymentHelper
