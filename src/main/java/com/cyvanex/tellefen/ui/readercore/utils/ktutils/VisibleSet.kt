/*
 * Chains visibility changes for views inside a ConstraintLayout and commits them through a
 * ConstraintSet. Each change is recorded in the set by view id, and apply() then writes the set
 * onto the layout, for example layout.visibleSet().gone(a).visible(b).apply().
 */
package com.cyvanex.tellefen.ui.readercore.utils.ktutils

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * 描述 ConstraintSet的设置
 */
class VisibleSet(val constraintSet: ConstraintSet?, var constraintLayout: ConstraintLayout?) {
    fun visible(vararg view: View): VisibleSet{
        visibility(View.VISIBLE,*view)
        return this
    }

    fun invisible(vararg view: View): VisibleSet{
        visibility(View.INVISIBLE,*view)
        return this
    }

    fun gone(vararg view: View): VisibleSet{
        visibility(View.GONE,*view)
        return this
    }


    /**
     * The id overloads only change the set, so they have no visible effect until apply().
     */
    fun visible(vararg viewId: Int): VisibleSet{
        visibility(View.VISIBLE,*viewId)
        return this
    }

    fun invisible(vararg viewId: Int): VisibleSet{
        visibility(View.INVISIBLE,*viewId)
        return this
    }

    fun gone(vararg viewId: Int): VisibleSet{
        visibility(View.GONE,*viewId)
        return this
    }


    private fun visibility(visibility: Int, vararg viewId: Int){
        viewId.forEach {
            constraintSet?.setVisibility(it,visibility)
        }
    }
    private fun visibility(visibility: Int, vararg views: View){
        views.forEach {
            // The view is set directly, so the change shows even when no set or layout is held.
            it.visibility = visibility
            constraintSet?.setVisibility(it.id,visibility)
        }
    }


    fun apply(){
        if (constraintSet == null) return
        // Does nothing when either the set or the layout is null.
        constraintSet.applyTo(constraintLayout ?: return)
    }

}
