/*
 * Shows a "continue reading" card for the first reading record, slides it in from the right edge
 * and back out, and opens the reader for that book when tapped. bindData fills the cover, title
 * and chapter views and sets whether the card is visible. setupSlideAnimations parks the card
 * off-screen and builds the show and hide animators. slideIn and slideOut start those animators
 * only when translationX sits exactly at a resting value, so setupSlideAnimations must run first.
 * The hasRecord flag is shared by bindData, slideOut, the close button and the hide animator's end
 * listener, and decides whether the layout survives a hide.
 */
package com.tellefen.home.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.utils.SizeUtils
import com.tellefen.home.R
import com.tellefen.model.home.MainListDataBean
import com.tellefen.model.libraries.bookdetails.ReadeBookBean
import com.tellefen.model.user.UserReadRecordBean
import com.google.android.material.imageview.ShapeableImageView
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.image.ImageLoader
import com.cyvanex.widget.util.OnDragTouchListener

/**
 * Handles clicks for the layout, close button and background view, which are registered in init.
 */
class ContinueReadCard(v: View) : View.OnClickListener {
    private val rootView: View = v
    private val continueReadLayout: View = v.findViewById(R.id.ll_continueRead)
    private val bgView: View = v.findViewById(R.id.bgV)
    private val readBgView: View = v.findViewById(R.id.view_readBgView)
    private val closeButton: ImageView = v.findViewById<ImageView>(R.id.imageview_closeReadView)
    private val coverImage: ShapeableImageView =
        v.findViewById<ShapeableImageView>(R.id.textView_readImageLately)
    private val titleText: TextView = v.findViewById<TextView>(R.id.textView_readTitleLately)
    private val chapterText: TextView = v.findViewById<TextView>(R.id.textView_readChapterLately)

    private var latelyReadList: ArrayList<UserReadRecordBean>? = null
    private var hasRecord = false
    /**
     * The only effect here is that a true value stops a tap on the layout from sliding the card
     * in. The JVM getter is named isLocked, so it does not clash with getLocked below.
     */
    @get:JvmName("isLocked") var locked = false
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null

    init {
        continueReadLayout.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        bgView.setOnClickListener(this)
    }

    /**
     * Does nothing unless the root is visible. Dropping both animators makes slideIn and slideOut
     * return early until setupSlideAnimations runs again.
     */
    fun hide() {
        if(rootView.visibility == View.VISIBLE) {
            rootView.visibility = View.GONE
            showAnimator?.cancel()
            showAnimator = null
            hideAnimator?.cancel()
            hideAnimator = null
        }
    }


    @SuppressLint("Recycle")
    fun setupSlideAnimations() {
        // Start off-screen to the right, then slide in
        rootView.translationX = AppTool.getScreenWidth().toFloat()
        // The shown resting position is -1dp rather than 0. slideOut compares against this value,
        // and the end listener writes it again so that check matches exactly.
        showAnimator =
            ObjectAnimator.ofFloat(rootView, "translationX", -SizeUtils.dp2px(1F).toFloat())
        showAnimator?.setDuration(700)

        showAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                continueReadLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                rootView.translationX = SizeUtils.dp2px(-1F).toFloat()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        showAnimator?.start()



        // The hidden position equals the screen width, which is the exact value slideIn tests for.
        hideAnimator = ObjectAnimator.ofFloat(
            rootView, "translationX",
            AppTool.getScreenWidth().toFloat()
        )
        hideAnimator?.setDuration(700)
        hideAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // After slideOut, hasRecord is true, so the layout stays visible off-screen and
                // can be pulled back. After the close button, it is false, so the layout is
                // removed and both animators are dropped, which turns later slides into no-ops.
                if (hasRecord) {
                    continueReadLayout.visibility = View.VISIBLE
                } else {
                    continueReadLayout.visibility = View.GONE
                    if (null != showAnimator) {
                        showAnimator?.cancel()
                        showAnimator = null
                    }
                    if (null != hideAnimator) {
                        hideAnimator?.cancel()
                        hideAnimator = null
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // When a drag settles on the layout, this tries slideIn. A plain tap is forwarded to
        // bgView, whose click branch opens the book.
        val readTouchListener = OnDragTouchListener(true)
        continueReadLayout.setOnTouchListener(readTouchListener)
        readTouchListener.setOnDraggableClickListener(object : OnDragTouchListener.OnDragListener {
            override fun onPositionSettled(v: View, left: Int, top: Int) {
                slideIn()
            }

            //点击继续阅读条打开最近阅读的书籍
            override fun onClick(view: View) {
                bgView.performClick()
            }
        })

        // Dragging or tapping the read background slides the card out.
        val readBgTouchListener = OnDragTouchListener()
        readBgView.setOnTouchListener(readBgTouchListener)
        readBgTouchListener.setOnDraggableClickListener(object : OnDragTouchListener.OnDragListener {
            override fun onPositionSettled(v: View, left: Int, top: Int) {
                slideOut()
            }

            override fun onClick(view: View) {
                slideOut()
            }
        })
        continueReadLayout.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                slideIn()
                return false
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bindData(mainListDataBean: MainListDataBean<UserReadRecordBean>) {
        // Only the first row is used. With empty rows, or a first row without appBook, hasRecord
        // becomes false and the root is hidden.
        latelyReadList = mainListDataBean.rows as ArrayList<UserReadRecordBean>
        if (latelyReadList != null && latelyReadList!!.size > 0 && latelyReadList!![0].appBook != null) {
            hasRecord = true
            rootView.visibility = View.VISIBLE
            val recordBean = latelyReadList!![0]
            val bookBean = recordBean.appBook
            ImageLoader.getGlideInstance().load(coverImage, bookBean.coverUrl)
            titleText.text = bookBean.bookTitle
            // Chapter text is built from read_to_text, then the chapter value, then
            // main_unit_chapter.
            chapterText.text = rootView.resources.getString(R.string.read_to_text) +
                    bookBean.readChapter +
                    rootView.resources.getString(R.string.main_unit_chapter)
        } else {
            hasRecord = false
            rootView.visibility = View.GONE
        }
    }

    fun setHideAnimator(animator: ObjectAnimator?){
        this.hideAnimator = animator
    }

    fun setShowAnimator(animator: ObjectAnimator?){
        this.showAnimator = animator
    }

    fun getHideAnimator():ObjectAnimator? {
        return hideAnimator
    }

    fun getShowAnimator():ObjectAnimator? {
        return showAnimator
    }

    fun getHasRecord() = hasRecord

    fun getLocked() = locked

    fun slideOut() {
        // This is set even when no animation starts, so a later hide still keeps the layout
        // visible.
        hasRecord = true
        // Only slide out when the card is fully shown
        if (rootView.translationX == SizeUtils.dp2px(-1F).toFloat()) {
            if (null == hideAnimator) {
                return
            }
            hideAnimator?.start()
        }
    }

    fun slideIn() {
        // Only slide in when the card is fully hidden off-screen
        if (rootView.translationX == AppTool.getScreenWidth().toFloat()) {
            if (null == showAnimator) {
                return
            }
            showAnimator?.start()
        }
    }
    override fun onClick(v: View?) {
        // The click is reported to the tracker before any branch runs.
        Tracker.onClick(v)
        when (v?.id) {
            R.id.ll_continueRead -> {
                if(!locked) {
                    slideIn()
                }
            }
            R.id.imageview_closeReadView -> {
                // Clearing hasRecord makes the hide animator's end listener remove the layout. The
                // animator starts from whatever position the card is in.
                hasRecord = false
                hideAnimator?.start()
            }
            // The first record must carry a book. Author name and title are copied only when
            // non-empty, while the author id always comes from userId.
            R.id.bgV -> if (null != latelyReadList && latelyReadList!!.isNotEmpty()
                && null != latelyReadList!![0].appBook
            ) {
                val statisticsBean = ReadeBookBean()
                val recordBean = latelyReadList!![0]
                val appBook = recordBean.appBook
                if (null != appBook) {
                    if (!TextUtils.isEmpty(appBook.authorName)) {
                        statisticsBean.setAuthorName(appBook.authorName)
                    }
                    statisticsBean.setAuthorId(appBook.userId.toString())
                    if (!TextUtils.isEmpty(appBook.bookTitle)) {
                        statisticsBean.setBookName(appBook.bookTitle)
                    }
                }
                // Opens the reader route with the record's ids. The chapter order is passed as
                // text, so a cOrder of 3 becomes "3".
                ARouter.getInstance().build("/app/ReaderBook")
                    .withString("book_id", recordBean.bookId)
                    .withString("book_title", recordBean.appBook?.bookTitle)
                    .withString("from_type", "BookStoreFragment")
                    .withString("content_id", recordBean.contentId)
                    .withString("order", "" + recordBean.cOrder)
                    .withInt("position", 25)
                    .withSerializable("auto_ai_listen", "")
                    .withSerializable("auto_read_book", "false")
                    .withSerializable("read_book_report_bean", statisticsBean).navigation()
            }
        }
    }
}
