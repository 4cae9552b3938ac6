/*
 * Wraps a framework Gallery that fills this frame. The adapter property reads and writes the
 * Gallery's adapter, and the Gallery's click and selection callbacks are passed on to the
 * inherited listeners, with this view rather than the inner Gallery as the parent.
 */
package com.cyvanex.widget.ecogallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Gallery
import android.widget.SpinnerAdapter

/**
 * A horizontally scrolling row of items that snaps the nearest one to the centre; it runs on the
 * framework Gallery.
 */
@Suppress("DEPRECATION")
class EcoGallery @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EcoGalleryAdapterView<SpinnerAdapter>(context, attrs) {

    private val gallery = Gallery(context)

    override var adapter: SpinnerAdapter?
        get() = gallery.adapter
        set(value) {
            gallery.adapter = value
        }

    init {
        addView(gallery, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The listener field is read only when a click happens, so one set later still hears it,
        // and with none set the click is dropped.
        gallery.setOnItemClickListener { _, view, position, id ->
            onItemClickListener?.onItemClick(this, view, position, id)
        }
        gallery.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onItemSelectedListener?.onItemSelected(this@EcoGallery, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                onItemSelectedListener?.onNothingSelected(this@EcoGallery)
            }
        }
    }
}
