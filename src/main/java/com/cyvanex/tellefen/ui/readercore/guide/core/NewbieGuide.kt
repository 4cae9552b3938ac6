/*
 * Builds a guide and shows it over an activity. with returns a Builder that collects a label,
 * pages and listeners, and Builder.show hands it to a new Controller that shows it at once.
 * Controller records the label in the "newbie_guide" preferences and adds a full-screen dimmed
 * layer to the window's decor view. Each tap on that layer advances the page index until the pages
 * run out and the layer is removed.
 */
package com.cyvanex.tellefen.ui.readercore.guide.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvanex.tellefen.ui.readercore.guide.guidemodel.GuidePage
import com.cyvanex.tellefen.ui.readercore.guide.listener.OnGuideChangedListener
import com.cyvanex.tellefen.ui.readercore.guide.listener.OnPageChangedListener

/**
 * 新手引导：NewbieGuide.with(activity) 配置若干引导页后 show()。
 */
object NewbieGuide {
    @JvmStatic
    fun with(activity: Activity) = Builder(activity)
}

class Builder(val activity: Activity) {
    /**
     * An unset label is shared by every unlabelled guide, so the first of them to show hides the
     * rest.
     */
    var label: String = ""
        private set
    var alwaysShow = false
        private set
    val pages = mutableListOf<GuidePage>()
    var onGuideChangedListener: OnGuideChangedListener? = null
        private set
    var onPageChangedListener: OnPageChangedListener? = null
        private set

    fun setLabel(label: String) = apply { this.label = label }

    fun alwaysShow(alwaysShow: Boolean) = apply { this.alwaysShow = alwaysShow }

    fun addGuidePage(page: GuidePage) = apply { pages.add(page) }

    fun setOnGuideChangedListener(listener: OnGuideChangedListener) = apply { onGuideChangedListener = listener }

    fun setOnPageChangedListener(listener: OnPageChangedListener) = apply { onPageChangedListener = listener }

    fun show(): Controller = Controller(this).also { it.show() }
}

/**
 * Shows the pages one after another in a dimmed layer over the activity; a tap goes to the next
 * page and the last tap removes the layer. A guide whose label was shown before is skipped unless
 * it is set to always show.
 */
class Controller(private val builder: Builder) {
    private var layer: FrameLayout? = null
    private var index = -1

    fun show() {
        val activity = builder.activity
        val prefs = activity.getSharedPreferences("newbie_guide", Context.MODE_PRIVATE)
        // A guide labelled "read" that was shown once returns here unless alwaysShow is true.
        if (!builder.alwaysShow && prefs.getBoolean(builder.label, false)) return
        if (builder.pages.isEmpty() || activity.isFinishing) return
        // The label is stored before the layer appears, so a guide dismissed early still counts as
        // shown.
        prefs.edit().putBoolean(builder.label, true).apply()
        val decor = activity.window.decorView as ViewGroup
        layer = FrameLayout(activity).apply {
            setBackgroundColor(Color.parseColor("#B3000000"))
            isClickable = true
            // Tapping on the last page asks for a position past the end, which removes the layer.
            setOnClickListener { showPage(index + 1) }
        }
        decor.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        builder.onGuideChangedListener?.onShowed(this)
        showPage(0)
    }

    fun showPage(position: Int) {
        val layer = layer ?: return
        // For example, with 3 pages a request for position 3 removes the guide.
        if (position >= builder.pages.size) {
            remove()
            return
        }
        index = position
        layer.removeAllViews()
        val page = builder.pages[position]
        // A page with no layout shows only the dimmed layer.
        if (page.layoutRes != 0) {
            val view = LayoutInflater.from(layer.context).inflate(page.layoutRes, layer, false)
            layer.addView(view)
            page.onLayoutInflatedListener?.onLayoutInflated(view, this)
        }
        builder.onPageChangedListener?.onPageChanged(position)
    }

    fun isShowing(): Boolean = layer != null

    fun remove() {
        val layer = layer ?: return
        (layer.parent as? ViewGroup)?.removeView(layer)
        // With the layer cleared, later showPage and remove calls return at once.
        this.layer = null
        builder.onGuideChangedListener?.onRemoved(this)
    }
}
