/*
 * Shows one recommended book at the end of a chapter: cover, title, author, intro, up to two
 * category tags and whether it is on the shelf. Setting bookId while attached, or attaching with
 * an id but no loaded info, calls getBookInfo. refresh fills the inflated layout from a BookInfo
 * and only then makes the view visible. isAttached gates loading, so detached views prepared by a
 * cache do not load early.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils as ListUtils
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo
import com.cyvanex.ksgb.fastread.model.view.SuperTextView

import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicReference

/**
 * 章节结尾的推荐书籍视图
 */
class BookView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val bookInfoDisposable = AtomicReference<Disposable>()

    //推荐书籍所在章节位置
    var chapterPos: Int = 1

    /**
     * Loading happens only on a real change to a non-empty id while attached; otherwise it waits
     * for onAttachedToWindow. Clearing bookInfo first drops the old book's data.
     */
    var bookId: String = ""
        set(value) {
            val eq = (field == value)
            field = value
            if (!eq) {
                if (isAttached && field.isNotEmpty()) {
                    bookInfo = null
                    getBookInfo()
                }
            }
        }

    private var bookInfo: BookInfo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.readercore_book_reader_recommended_layout, this, true)
        // INVISIBLE rather than GONE keeps the layout's space reserved until refresh shows filled
        // content.
        visibility = View.INVISIBLE
    }

    private fun getBookInfo() {
    }

    private fun getInShelf(): Boolean {
        // The quick check comes first, and the list scan runs only when it returns false.
        if (SettingManager.getInstance().isInShelf(bookInfo?.book_id)) {
            return true
        }
        var list = SettingManager.getInstance().shelfInfos

        // An empty in-memory shelf falls back to the copy on SD card. A null list from both
        // sources gives false.
        if (ListUtils.isEmptyList(list)) {
            // 书架列表为空时从SD卡读取
            list = SettingManager.getInstance().shelfInfosFromSd
        }
        // Matches by book_id; with a null bookInfo the comparison is against null.
        val shelfBook = list?.firstOrNull { it.book_id == bookInfo?.book_id }
        return shelfBook != null
    }

    @SuppressLint("SetTextI18n")
    private fun refresh(bookInfo: BookInfo?) {
        LogUtils.logi("isAttached：$isAttached bookId:${bookInfo?.book_id} book_title:${bookInfo?.book_title} bookInfo :${bookInfo} ")
        findViewById<TextView>(R.id.book_title).text = bookInfo?.book_title ?: ""
        GlideImageLoader.load(bookInfo?.cover_url, findViewById(R.id.book_cover))
        findViewById<TextView>(R.id.book_author).text = "${bookInfo?.author_name} 著"
        // The intro is parsed as HTML only when non-empty; null or empty text leaves the field
        // blank.
        findViewById<TextView>(R.id.book_desc).text = bookInfo?.book_intro.let {
            if (it.isNullOrEmpty()) {
                ""
            } else {
                Html.fromHtml(bookInfo?.book_intro)
            }
        }
        val cateName = bookInfo?.category_id_1?.short_name ?: ""
        findViewById<SuperTextView>(R.id.book_class).text = cateName
        // Each tag is hidden when its short name is missing, so a book with one category shows one
        // tag.
        if (cateName.isEmpty()) {
            ViewGoneAndShowUtils.getInstance().gone(findViewById<SuperTextView>(R.id.book_class))
        } else {
            ViewGoneAndShowUtils.getInstance().visible(findViewById<SuperTextView>(R.id.book_class))
        }
        val cateName2 = bookInfo?.category_id_2?.short_name ?: ""
        findViewById<SuperTextView>(R.id.book_class2).text = cateName2
        if (cateName2.isEmpty()) {
            ViewGoneAndShowUtils.getInstance().gone(findViewById<SuperTextView>(R.id.book_class2))
        } else {
            ViewGoneAndShowUtils.getInstance().visible(findViewById<SuperTextView>(R.id.book_class2))
        }
        // Only sets the added icon; a book not on the shelf keeps whatever icon the layout
        // provides.
        if (getInShelf()) {
            findViewById<ImageView>(R.id.add_shelf).setImageResource(R.mipmap.ic_recommended_added_shelf)
        }
        findViewById<ImageView>(R.id.add_shelf).setOnClickListener {
        }
        visibility = View.VISIBLE
        setOnClickListener {
            LogUtils.logi("点击章节末尾推荐书籍 bookId:${bookInfo?.book_id} book_title:${bookInfo?.book_title} content_id:${bookInfo?.content_id} c_order:${bookInfo?.c_order}")
            bookInfo?.apply {
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
        // Covers ids set while detached, as BookRecommendedCache does. A view re-attached with
        // info already loaded does not load again.
        if (bookInfo == null && bookId.isNotEmpty()) {
            getBookInfo()
        }
        bookInfo?.apply { }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
    }

    /**
     * Starts false because the view is built detached; only the window attach and detach callbacks
     * change it.
     */
    private var isAttached = false
}
