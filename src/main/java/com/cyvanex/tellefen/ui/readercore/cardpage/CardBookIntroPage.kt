/*
 * Shows a book's intro card in the reader. The layout is inflated once at construction, and
 * setBookIntroData fills the cover, title, author, a category/status/word-count line, score, intro
 * text and two badge icons from a BookStoreBookListBean. The same call sets the cover click
 * listener, which captures that bean. Each new call therefore changes which book a tap opens in
 * AdBookReaderActivity.
 */
package com.cyvanex.tellefen.ui.readercore.cardpage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.utils.GlideLoadUtils
import com.tellefen.common.utils.NumberToStringUtils
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.tellefen.model.libraries.bookdetails.ReadeBookBean
import com.google.android.material.imageview.ShapeableImageView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.page.PageStyle

class CardBookIntroPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onDrawContent : ((CardTxtPage)->Unit)? = null

    init {
        // This inflates with this view as the root and attaches the result. Every findViewById in
        // setBookIntroData looks among these children, so the calls depend on this having run.
        LayoutInflater.from(context).inflate(R.layout.reader_card_bookintro_layout, this)
    }

    @SuppressLint("SetTextI18n")
    fun setBookIntroData(bookIntroInfo: BookStoreBookListBean?, style : PageStyle) {
        GlideLoadUtils.getInstance().glideLoad(context, bookIntroInfo?.coverUrl, findViewById<ShapeableImageView>(R.id.bookintro_cardPic), false)
        findViewById<TextView>(R.id.bookintro_cardTitle)?.text = bookIntroInfo?.bookTitle
        findViewById<TextView>(R.id.bookintro_cardAuthor)?.text = bookIntroInfo?.authorName

        val category = bookIntroInfo?.category?.name
        // A writingProcess of 1 picks is_over_text. Any other value, including null from a null
        // bean, picks in_series_text.
        val writingProcess = when (bookIntroInfo?.writingProcess) {
            1 -> context.getString(R.string.is_over_text)
            else -> context.getString(R.string.in_series_text)
        }
        val words = bookIntroInfo?.wordCount!!
        // Counts of 10000 and above go through NumberToStringUtils.intToDouble with the
        // company_words suffix. Smaller counts are shown as they are, so 9999 becomes "9999" plus
        // the words string.
        val sWord = if (words >= 10000) {
            NumberToStringUtils.intToDouble(words).toString() + getContext().getString(R.string.company_words)
        } else {
            words.toString() + getContext().getString(R.string.words)
        }
        // The three parts are joined with slashes. A null category name is written as the text
        // null by the string template.
        findViewById<TextView>(R.id.bookintro_cardinfo)?.text = "$category/$writingProcess/$sWord"
        // The score falls back to "0.0" when bookScore or its whole value is null, and the
        // number_point string is always appended.
        findViewById<TextView>(R.id.bookintro_score)?.text = "${bookIntroInfo?.bookScore?.whole ?: "0.0"}${getContext().getString(R.string.number_point)}"
        findViewById<TextView>(R.id.bookintro_cardintroContent)?.text = bookIntroInfo?.bookIntro

        // Each badge is hidden only when its flag equals 0. A null flag, including one from a null
        // bean, leaves the icon visible.
        findViewById<ImageView>(R.id.bookStore_soarIsSoleIcon).visibility =
            if (bookIntroInfo?.isSole == 0) View.GONE else View.VISIBLE
        //免费判断
        findViewById<ImageView>(R.id.bookStore_soarIsFreeIcon).visibility =
            if (bookIntroInfo?.isFree == 0) View.GONE else View.VISIBLE

        // The lambda keeps bookIntroInfo from this call. The reader gets book_id, order "1",
        // position 9 and the report bean built below.
        findViewById<ShapeableImageView>(R.id.bookintro_cardPic).setOnClickListener {
            Tracker.onClick(it)
            context?.run { startActivity(Intent(this, AdBookReaderActivity::class.java).apply {
                putExtra("book_id", bookIntroInfo?.bookId)
                putExtra("order", "1")
                putExtra("position", 9)
                val bean = ReadeBookBean()
                // The category name and id are copied together, and only when the name is
                // non-empty, so this path never sets an id without a name.
                if (bookIntroInfo?.category != null && !TextUtils.isEmpty(bookIntroInfo.category?.name)) {
                    bean.categoryName = bookIntroInfo.category?.name
                    bean.categoryId = bookIntroInfo.category?.categoryId
                }
                if (!TextUtils.isEmpty(bookIntroInfo?.bookTitle)) {
                    bean.bookName = bookIntroInfo?.bookTitle
                }
                // A null writingProcess is stored as 0.
                bean.writing_process = bookIntroInfo?.writingProcess ?: 0
                if (!TextUtils.isEmpty(bookIntroInfo?.category?.site.toString())) {
                    bean.site = bookIntroInfo?.category?.site ?: 0
                }
                putExtra("read_book_report_bean", bean)
            }) }
        }
    }
}
