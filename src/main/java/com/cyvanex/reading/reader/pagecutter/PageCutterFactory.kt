/*
 * Picks a page cutter by bookInfo.type: 1 gives plain, 2 ad, 3 book start and end pages, any other
 * value plain.
 */
package com.cyvanex.reading.reader.pagecutter

import android.content.Context
import com.cyvanex.model.reading.BookBean

object PageCutterFactory {

    fun create(bookInfo: BookBean, context: Context): PageCutter {
        return when (bookInfo.type) {
            1 -> PlainPageCutter(context)
            2 -> AdPageCutter(context)
            3 -> BookAdPageCutter(context)
            else -> PlainPageCutter(context)
        }
    }
}
