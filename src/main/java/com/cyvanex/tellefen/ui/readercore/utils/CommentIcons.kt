/*
 * Draws per-paragraph comment counts into reader text. setCommentIcon looks up the cached comments
 * for a chapter and picks the one for the given paragraph. It then appends a one-character
 * placeholder to the builder that carries two spans: an image of the count rendered by
 * createCommentBitmap, and a click handler that opens BookReaderCommentFragment for that
 * paragraph. With no comment data, no matching paragraph or a failed bitmap, the builder is left
 * unchanged.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.dialog.BookReaderCommentFragment
import com.cyvanex.tellefen.ui.readercore.page.TxtChapter
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

/**
 * Renders text into a bitmap by laying out an off-screen TextView over the comment background and
 * reading its drawing cache. Any exception is logged and yields null, which makes the caller skip
 * the icon.
 */
private fun createCommentBitmap(
        context: Context, text: String, textSize: Float, textColor: Int,
): Bitmap? {
    return try {
        val tv = TextView(context).apply {
            setBackgroundResource(R.mipmap.ic_book_reader_comment)
            setText(text)
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            includeFontPadding = false
            setPadding(
                    DisplayUtils.dpToPx(5), 0, DisplayUtils.dpToPx(3), 0
            )
            gravity = Gravity.CENTER

        }
        val width = DisplayUtils.getScreenWidth(context)
        // Width is left unconstrained so the bubble grows with the digit count, while height is
        // forced to textSize plus 5 dp.
        tv.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(
                        (textSize + DisplayUtils.dpToPx(5)).toInt(), View.MeasureSpec.EXACTLY
                )
        )
        // Without this layout pass the view keeps zero width and height, so there would be nothing
        // to capture.
        tv.layout(0, 0, tv.measuredWidth, tv.measuredHeight)
        tv.buildDrawingCache()
        tv.getDrawingCache()
    } catch (e: Exception) {
        LogUtils.loge("create bitmap failed $e", e)
        null
    }
}

fun setCommentIcon(
    context: Context,
        builder: SpannableStringBuilder, chapter: TxtChapter, textSize: Float, tipTextColor: Int,
        paragraph: Int,
        paragraphText: CharSequence
) {
    SettingManager.getInstance().getBookChapterComment(chapter.bookId, chapter.content_id)?.let { bookCommentList ->
        bookCommentList.find { it.paragraphIndex == paragraph }?.let { comment ->
            LogUtils.logd("lyf@@@", "total_comment_num" + comment.total_comment_num)
            // Only the first entry with a matching paragraphIndex is used. A null
            // total_comment_num is drawn as "0", at half the body text size.
            createCommentBitmap(
                context, comment.total_comment_num ?: "0", textSize / 2, tipTextColor
            )?.let {
                builder.apply {
                    val start = length
                    // The "." is a placeholder: both spans cover exactly this one character (start
                    // until length), so the image replaces it on screen and taps on it reach the
                    // ClickableSpan.
                    append(".")
                    setSpan(
                            ImageSpan(context, it, DynamicDrawableSpan.ALIGN_BASELINE), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                (context as AppCompatActivity)
                                val fragment = BookReaderCommentFragment().apply {
                                    // Every argument, the paragraph index included, is passed as a
                                    // string.
                                    arguments = Bundle().apply {
                                        putString(BookReaderCommentFragment.BOOK_ID, chapter.bookId)
                                        putString(BookReaderCommentFragment.CONTENT_ID, chapter.content_id)
                                        putString(BookReaderCommentFragment.PARAGRAPH_INDEX, paragraph.toString())
                                        putString(BookReaderCommentFragment.PARAGRAPH, paragraphText.toString())
                                    }
                                }
                                fragment.show(
                                    context.supportFragmentManager,
                                    "BookReaderCommentDialogFragment"
                                )
                            }
                        }, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                }

            }
        }

    }


}
