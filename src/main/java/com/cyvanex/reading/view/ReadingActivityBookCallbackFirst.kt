/*
 * Function object that passes each BookBean it is invoked with, unchanged, to the wrapped callback
 * through deliverBook.
 */
package com.cyvanex.reading.view

import com.cyvanex.model.reading.BookBean

class ReadingActivityBookCallbackFirst(val callback: (bookInfo: BookBean) -> Unit) :
    ((BookBean) -> Unit) {

    override fun invoke(bookInfo: BookBean) {
        deliverBook(bookInfo)
    }

    private fun deliverBook(bookInfo: BookBean) {
        callback(bookInfo)
    }
}
