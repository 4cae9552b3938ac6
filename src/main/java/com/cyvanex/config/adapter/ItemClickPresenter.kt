package com.cyvanex.config.adapter

import android.view.View

/**
 * Receives a click on a list item together with the item.
 */
interface ItemClickPresenter<in T> {
    fun onItemClick(view: View?, item: T)
}
