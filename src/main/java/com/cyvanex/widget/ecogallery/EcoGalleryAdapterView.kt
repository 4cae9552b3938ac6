/*
 * A frame that holds an optional click listener, an optional selection listener and an adapter
 * property that subclasses implement. The listeners receive the outer view as parent, and
 * EcoGallery calls them whenever its inner Gallery reports a click or a selection change.
 */
package com.cyvanex.widget.ecogallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Adapter
import android.widget.FrameLayout

/**
 * An adapter-backed view that tells its listeners which item was tapped or came to the centre.
 */
abstract class EcoGalleryAdapterView<T : Adapter> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(parent: EcoGalleryAdapterView<*>?, view: View?, position: Int, id: Long)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(parent: EcoGalleryAdapterView<*>?, view: View?, position: Int, id: Long)
        fun onNothingSelected(parent: EcoGalleryAdapterView<*>?)
    }

    var onItemClickListener: OnItemClickListener? = null
    var onItemSelectedListener: OnItemSelectedListener? = null

    abstract var adapter: T?
}
