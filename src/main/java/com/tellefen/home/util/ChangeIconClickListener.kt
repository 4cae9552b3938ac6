/*
 * When the change icon is tapped, it records the click, spins the icon, and passes the card's id
 * and position to the callback.
 */
package com.tellefen.home.util

import android.view.View
import android.view.animation.AnimationUtils

import com.bytedance.applog.tracker.Tracker
import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreTitleChangeListItemBinding
import com.tellefen.model.bookstore.BookStoreBookListBean

class ChangeIconClickListener (private val binding : BookstoreTitleChangeListItemBinding,private val callback : (Int?,Int) -> Unit,private val bookBean : BookStoreBookListBean?,private val  position : Int): View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        // The loaded animation is stored on the view, started, and then also kept in the icon's
        // tag.
        binding.changeIcon.animation = AnimationUtils.loadAnimation(v.context, R.anim.rotate_anim)
        binding.changeIcon.startAnimation(binding.changeIcon.animation)
        binding.changeIcon.tag = binding.changeIcon.animation
        // mId is null when no bookBean was supplied.
        callback.invoke(bookBean?.mId,position)
    }
}
