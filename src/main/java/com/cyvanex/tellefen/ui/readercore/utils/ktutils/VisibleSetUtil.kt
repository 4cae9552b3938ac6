/*
 * Creates a VisibleSet for a ConstraintLayout and reuses one ConstraintSet cached in its tag; a
 * null receiver or any other view gets an empty VisibleSet.
 */
package com.cyvanex.tellefen.ui.readercore.utils.ktutils

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.cyvanex.tellefen.R

/**
 * 描述 View的事例对象
 */
fun View?.visibleSet():VisibleSet{
    if (this !is ConstraintLayout) return VisibleSet(null,null)
    var cloneSet = getTag(R.id.constraint_set) as? ConstraintSet
    if (cloneSet == null){
        cloneSet = ConstraintSet()
        setTag(R.id.constraint_set,cloneSet)
    }
    // The set is copied again from the layout on every call, which drops earlier unapplied
    // changes.
    cloneSet.clone(this)
    return VisibleSet(cloneSet,this)
}
