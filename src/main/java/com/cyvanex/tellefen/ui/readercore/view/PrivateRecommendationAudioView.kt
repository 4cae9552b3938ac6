/*
 * Shows up to six recommended audiobooks in the child_list ConstraintLayout of a
 * PrivateRecommendationActivity. refresh maps item i of the list to child i of that layout. A
 * missing item hides its slot, and a present item fills in its cover and title and opens
 * ListenBookActivity with its book id on click. The "more" button finishes the reader and
 * book-details activities if they exist, posts a banner-jump event with code 8 and then finishes
 * the host activity.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.annotation.SuppressLint
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.Glide
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookcity.fragment.EventBusBannerJumpBean
import com.cyvanex.tellefen.ui.reader.ListenBookActivity
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity as ReadBookDetailsActivity
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.PrivateRecommendationActivity
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo

import org.greenrobot.eventbus.EventBus

@SuppressLint("ViewConstructor")
class PrivateRecommendationAudioView @JvmOverloads constructor(
    context:PrivateRecommendationActivity, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Keeps the constructor argument typed as PrivateRecommendationActivity so the button handler
     * can call finish() on it.
     */
    val context = context
    init {
        View.inflate(context,R.layout.layout_book_reader_private_recommended_audio,this)
        findViewById<TextView>(R.id.more_audio_book).setOnClickListener {
            backToHomeActivity();
            context.finish()
        }
    }

    /**
     * Each activity is finished only when ActivityMgr reports it present, and the event is posted
     * in every case, after both checks.
     */
    private fun backToHomeActivity(){
        if (ActivityMgr.getInstance().existActivity(AdBookReaderActivity::class.java)) {
            ActivityMgr.getInstance().finishOneActivity(AdBookReaderActivity::class.java)
        }
        if (ActivityMgr.getInstance().existActivity(ReadBookDetailsActivity::class.java)) {
            ActivityMgr.getInstance().finishOneActivity(ReadBookDetailsActivity::class.java)
        }
        EventBus.getDefault().post(EventBusBannerJumpBean(8, ""))
    }
    /**
     * Reused across refresh calls, and each call clones child_list into it first, so no
     * constraints carry over from an earlier call.
     */
    private val set = ConstraintSet()

    fun refresh(bean: List<AudioBookInfo>) {
        set.clone(findViewById<ConstraintLayout>(R.id.child_list))
        // There are exactly six slots. With 4 books, indices 4 and 5 get null from getOrNull and
        // their slots become GONE, while any books past index 5 are ignored.
        for (b in 0..5) {
            val audioBook = bean.getOrNull(b)
            // Android's getChildAt returns null past the child count, so missing slots and
            // children that are not ViewGroups are skipped.
            val dom = findViewById<ConstraintLayout>(R.id.child_list).getChildAt(b) as? ViewGroup ?: continue
            if (audioBook == null) {
                set.setVisibility(dom.id, View.GONE)
            } else {
                set.setVisibility(dom.id, View.VISIBLE)
                val requestBuilder = Glide.with(this).load(audioBook.cover_url)
                // Expects the slot's first child to be a container holding the cover ImageView and
                // its second child to be the title TextView; any other layout throws
                // ClassCastException.
                val child = dom.getChildAt(0) as ViewGroup
                val img_cover = child.getChildAt(0) as ImageView
                requestBuilder.into(img_cover)
                val img_title = dom.getChildAt(1) as TextView
                img_title.text = audioBook.title
                // Replaces the slot's previous listener, so a tap opens the book currently shown
                // there.
                dom.setOnClickListener {
                    val intent = Intent(context, ListenBookActivity::class.java)
                    intent.putExtra( "key_book_id",audioBook.book_id)
                    context.startActivity(intent)
                }
            }
        }
        // The visibility changes above are only recorded in the set, and applying it here is what
        // makes them take effect on the layout.
        set.applyTo(findViewById(R.id.child_list))
    }
}
