/*
 * Shows a saved chapter-end comment as a card on a reader page and lets the reader like it. The
 * companion's setCommentIfHas reserves space on the chapter's last page, or on a new page, and
 * wraps a comment view, created only when the group loads, in an AdViewGroup. That view binds a
 * BookCommentBean through setData, opens a detail screen when tapped, and repaints its theme
 * colours through setStyle each time the group draws. A like updates the bean locally and sends a
 * request. On success it stores the bean and posts an event, which every attached instance handles
 * by re-binding.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.reader.ReadCommentOnTheDetails
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.event.BookCommentPraiseEvent
import com.cyvanex.tellefen.ui.readercore.page.AdViewGroup
import com.cyvanex.tellefen.ui.readercore.page.DisPlayParams
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.page.TxtChapter
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.tellefen.ui.readercore.retrofit.BookService
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.addPage
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.BookNestCommentLikeRequestBean
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.view.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.LinkedList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReaderParagraphCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last bean passed to setData. The event handler re-binds from it and stays null until setData
     * runs.
     */
    private var bean: BookCommentBean? = null

    init {
        inflate(context, R.layout.layout_reader_paragraph_comment_view, this)
    }

    @SuppressLint("CheckResult")
    fun setData(bean: BookCommentBean) {
        this.bean = bean
        findViewById<TextView>(R.id.comment_count).text = "${bean.totalNum}条评论"
        // Activated state marks the comment as already liked and guards the like handler below.
        findViewById<ImageView>(R.id.praise).isActivated = bean.isLike()
        findViewById<TextView>(R.id.praise_count).text = bean.total_like_num.toString()
        findViewById<TextView>(R.id.comment_content).text = bean.content
        findViewById<TextView>(R.id.user_name).text = bean.nickname
        GlideImageLoader.loadNoAnim(bean.headimgurl, findViewById<CircleImageView>(R.id.header))

        // Each call to setData replaces both listeners, so the re-bind at the like step does not
        // stack handlers.
        setOnClickListener {
            val intent = Intent(context, ReadCommentOnTheDetails::class.java)
            intent.putExtra("bookId", bean.book_id)
            intent.putExtra("contentId", bean.content_id)
            intent.putExtra("commentId", bean.id)
            context.startActivity(intent)
        }

        findViewById<ImageView>(R.id.praise).setOnClickListener {
            // Only an unliked comment can be liked. The icon is activated first, so repeated taps
            // before the request returns do nothing.
            if (!findViewById<ImageView>(R.id.praise).isActivated) {
                findViewById<ImageView>(R.id.praise).isActivated = true
                try {
                    bean.is_like = "1"
                    // If total_like_num is not an integer the count falls back to "1". is_like is
                    // already set to "1" by then.
                    bean.total_like_num = (bean.total_like_num.toInt() + 1).toString()
                } catch (e: NumberFormatException) {
                    bean.total_like_num = "1"
                }
                // Re-binds from the updated bean so the count and icon show the new values before
                // the server answers.
                setData(bean)
                val likeRequest = BookNestCommentLikeRequestBean()
                likeRequest.setComment_id(bean.id)
                likeRequest.setLike_type("0")
                RetrofitHelper.getInstance().createService(BookService::class.java)
                    .addBookCommentPraise(likeRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        ToastUtil.showMessage("点赞成功")
                        // Only after a successful request is the bean stored as this chapter's end
                        // comment and the event posted.
                        SettingManager.getInstance().setChapterEndComment(bean.book_id, bean.content_id, bean)
                        EventBus.getDefault().post(BookCommentPraiseEvent(bean))
                    }, {
                        ToastUtil.showMessage("网络不给力")
                    })

            }
        }
    }

    /**
     * 设置背景
     */
    internal fun setStyle() {
        if (PageStyles.getCurrentPageStyle().isDarkTheme) {
            findViewById<ConstraintLayout>(R.id.child_root).setBackgroundResource(R.drawable.shape_reader_private_recommended_dark)

            findViewById<TextView>(R.id.title).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.comment_content).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.comment_count).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.user_name).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.praise_count).setTextColor(Color.WHITE)
        } else {
            findViewById<ConstraintLayout>(R.id.child_root).setBackgroundResource(R.drawable.shape_reader_paragraph)

            findViewById<TextView>(R.id.title).setTextColor(Color.parseColor("#ff333333"))
            findViewById<TextView>(R.id.comment_content).setTextColor(Color.parseColor("#ff333333"))
            findViewById<TextView>(R.id.comment_count).setTextColor(Color.parseColor("#ff999999"))
            findViewById<TextView>(R.id.user_name).setTextColor(Color.parseColor("#ff000000"))
            findViewById<TextView>(R.id.praise_count).setTextColor(Color.parseColor("#ff999999"))
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBookCommentPraiseEvent(event: BookCommentPraiseEvent) {
        // Re-binds whatever bean this view last received rather than the event's payload.
        bean?.let { setData(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregister on detach, so only attached views receive praise
        // events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }


    companion object {
        /**
         * 设置书评
         * @return 实际绘制区域
         */
        fun setCommentIfHas(
            context: Context,
            chapter: TxtChapter,
            pages: LinkedList<TxtPage>,
            rHeight: Int,
            disPlayParams: DisPlayParams
        ) : Int {
            // Shadows the parameter so the remaining page height can be reduced below. It holds
            // the space still free on the last page.
            var rHeight = rHeight
            SettingManager.getInstance()
                .getChapterEndComment(chapter.bookId, chapter.content_id)
                ?.let { data ->
                    val adWidth = DisplayUtils.dpToPx(165.3f).toInt()
                    // The card is 165.3dp tall in pixels (adWidth). When the last page has less
                    // room, a type-1 page is added and the full content height becomes available.
                    if (rHeight < adWidth) {
                        rHeight = disPlayParams.contentHeight
                        pages.addPage(chapter, type = 1)
                    }
                    // If pages is empty this is null. The group is then never attached, but the
                    // height is still deducted.
                    val page = pages.lastOrNull()

                    // Second argument is the used height plus the top edge. For example,
                    // contentHeight 1500, rHeight 600 and contentTopEdge 40 give 940. After a new
                    // page it is just contentTopEdge.
                    val group = AdViewGroup.obtain(
                        adWidth,
                        disPlayParams.contentHeight - rHeight + disPlayParams.contentTopEdge
                    )
                    group.setLoadAd { view, listener ->
                        val commentView = ReaderParagraphCommentView(context, null, 0)
                        commentView.setData(data)
                        view.addView(commentView)
                        listener.onAdLoadSucceeded(view)
                        // Registered once the view exists, so each redraw reapplies theme colours.
                        group.setOnDrawContent { commentView.setStyle() }
                    }
                    page?.adView?.add(group)
                    // For example, with a card of 496 px and a gap of 24 px, rHeight 600 becomes
                    // 80.
                    rHeight -= adWidth + DisplayUtils.dpToPx(8).toInt() // 8是预留距离
                }
            // Returned unchanged when no comment is stored for this chapter.
            return rHeight
        }
    }

}
