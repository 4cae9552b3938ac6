/*
 * Picks a typesetter for a book; both branches of the language check return a new PageTypesetter
 * built with the given context.
 */
package com.cyvanex.reading.reader.typesetter

import android.content.Context
import com.cyvanex.model.reading.BookBean

object TypesetterFactory {
    public fun createTypesetter(
        bookInfo: BookBean,
        context: Context
    ): Typesetter {

        return if (bookInfo.language == 101) {
            PageTypesetter(context)
        } else {
            PageTypesetter(context)
        }
    }
}
