package com.tellefen.model.home

import java.io.Serializable

/**
 * A category tab: categoryId -1 is the extra "all" tab.
 */
class CategoryTabItemBean(
    var categoryId: Int = 0,
    var site: Int = 0,
    var name: String? = null,
    var sort: Int = 0,
    var checked: Boolean = false
) : Serializable
