/*
 * Lazily creates two service interfaces through RetrofitHelper on first request and then returns
 * the same cached instances on every later call.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.retrofit.BookCityService
import com.cyvanex.tellefen.ui.readercore.retrofit.BookService

private var server: BookService? = null
private var cityServer: BookCityService? = null

/**
 * Created on the first call and kept in the file-level server field. The non-null assertion relies
 * on that assignment.
 */
fun getBookService(): BookService {
    if (server == null) {
        server = RetrofitHelper.getInstance().createService(BookService::class.java)
    }
    return server!!
}
fun getBookCityService(): BookCityService {
    if (cityServer == null) {
        cityServer = RetrofitHelper.getInstance().createService(BookCityService::class.java)
    }
    return cityServer!!
}
