/*
 * Spins the tapped view itself, then reports the book's id and position to the callback.
 */
package com.tellefen.home.util

import android.view.View
import android.view.animation.AnimationUtils

import com.bytedance.applog.tracker.Tracker
import com.tellefen.home.R
import com.tellefen.model.bookstore.BookStoreBookListBean

class RotateAnimClickListener (private val callback : (Int?,Int) -> Unit,private val bookBean : BookStoreBookListBean?,private val  position : Int): View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        v.animation = AnimationUtils.loadAnimation(v.context, R.anim.rotate_anim)
        v.startAnimation(v.animation)
        // The running animation is also kept in the view's tag.
        v.tag = v.animation
        callback.invoke(bookBean?.mId,position)
    }
}
