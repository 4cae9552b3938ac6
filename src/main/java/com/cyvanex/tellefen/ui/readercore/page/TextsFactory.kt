/*
 * Creates the text view for one page of a chapter when given a TxtPage. It obtains a Texts view
 * and sets its text. Font size and color come from the given TextPaint, and line spacing and
 * horizontal padding come from the loader's display params. It attaches the selection and comment
 * listeners. The text offset, paragraph list and chapter text are kept so that TextCommentListener
 * can map a selection back to a chapter paragraph.
 */
package com.cyvanex.tellefen.ui.readercore.page

import android.text.TextPaint
import android.util.TypedValue
import com.cyvanex.tellefen.ui.readercore.utils.Paragraph

class TextsFactory
internal constructor(
    internal val loader: PageLoader,
    private val viewHeight: Int,
    private val remainHeight: Int,
    internal val text: CharSequence,
    internal val textStart: Int,
    internal val paragraphIndex: List<Paragraph>?,
    private val gravity: Int,
    private val textPaint: TextPaint,
    internal val chapter: TxtChapter,
    internal val completeText: CharSequence
) : (TxtPage) -> Texts {
    override fun invoke(page: TxtPage): Texts {
        // The third argument is content height minus remaining height plus top edge, for example
        // 1600 - 400 + 60 = 1260.
        val view = Texts.obtain(
            loader.context,
            viewHeight,
            loader.disPlayParams.contentHeight - remainHeight + loader.disPlayParams.contentTopEdge,
            loader.getPageStyle()
        )
        loader.setText(view, text)
        view.enableShowSelectMenu = loader.enableShowSelectMenu
        view.textStart = textStart
        view.paragraphIndex = paragraphIndex
        view.gravity = gravity
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.textSize)
        view.setTextColor(textPaint.color)
        view.setLineSpacing(loader.disPlayParams.lineSpacingExtra, loader.disPlayParams.lineSpacingMultiplier)
        // The left edge is used on both sides, so the horizontal padding is symmetric, and the
        // vertical padding stays as obtained.
        view.setPadding(
            loader.disPlayParams.contentLeftEdge,
            view.paddingTop,
            loader.disPlayParams.contentLeftEdge,
            view.paddingBottom
        )
        // Selections do nothing here; only the comment action has an effect.
        view.setOnSelectListener(EmptySelectListener)
        view.setOnCommentListener(TextCommentListener(this))
        return view
    }
}
