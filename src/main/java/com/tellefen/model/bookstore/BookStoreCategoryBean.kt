/*
 * A serializable category record; @JvmField makes name a public field for Java callers.
 */
package com.tellefen.model.bookstore

import java.io.Serializable

class BookStoreCategoryBean : Serializable {
    var categoryId = 0
    @JvmField
    var name: String? = null
    var site: Int? = null
    var short: String? = null
}
