package com.cyvanex.model.libraries.bookdetails

/**
 * The app's ad settings (appConfig/serverAppConfig): books that carry ads and the reader's ad counts.
 */
class ServerAppConfigBean {
    var adBookIds: MutableList<String> = mutableListOf()
    var readPageIndependentAdNum: Int = 0
    var readStartShowAdNum: Int = 0
}
