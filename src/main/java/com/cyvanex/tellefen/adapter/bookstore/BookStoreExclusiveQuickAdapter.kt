/*
 * Gives each row a CardNetPageLoader that drives the row's CardPageView, stored in mPageLoaders
 * under the row position. When a loader needs a chapter, it calls mView.requestChapter with the
 * book id and that position. The page answers through setReaderPageLoad, which finds the loader by
 * position and reparses its chapter. A bind with a payload refreshes only the shelf label and
 * leaves the loader untouched.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.util.SparseArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.cardpage.CardNetPageLoader
import com.cyvanex.tellefen.ui.readercore.cardpage.CardPageLoader
import com.cyvanex.tellefen.ui.readercore.cardpage.CardPageView
import java.io.File

/**
 * The featured tab's books as reading cards: the card opens on the book's intro and turns to the
 * first chapter, which the page asks for through mView.requestChapter. Left: shelf state; right:
 * read all.
 */
class BookStoreExclusiveQuickAdapter(
    layoutResId: Int,
    data: MutableList<BookStoreBookListBean?>?,
    var mView: BookStoreExclusiveView
) : BaseQuickAdapter<BookStoreBookListBean?, BaseViewHolder>(layoutResId, data) {

    //每行的卡片页面加载器
    private val mPageLoaders = SparseArray<CardNetPageLoader>()

    override fun convert(holder: BaseViewHolder, item: BookStoreBookListBean?) {
        setShelfStatus(holder, item)
        holder.setText(R.id.bookStore_rightView, R.string.main_read_all_txt)
        // The position is captured at bind time. It keys mPageLoaders and travels with
        // requestChapter, so the answer can find this row's loader.
        val pos = holder.layoutPosition
        val pageView = holder.getView<CardPageView>(R.id.bookStore_readPageView)
        pageView.setTouchListener(BookStoreExclusiveTouchListener())
        // A null item gives the loader an empty book id.
        val loader = CardNetPageLoader(pageView, item?.bookId ?: "")
        loader.onPageChangeListener = object : CardPageLoader.OnPageChangeListener {
            override fun requestChapter(chapterPos: Int, isAfter: Boolean) {
                mView.requestChapter(loader.mBookId, chapterPos, pos)
            }
        }
        loader.openBook(item)
        // Rebinding a row replaces the loader stored for its position.
        mPageLoaders.put(pos, loader)
    }

    /**
     * A payload rebinds only the shelf state.
     */
    override fun convert(holder: BaseViewHolder, item: BookStoreBookListBean?, payloads: List<Any>) {
        setShelfStatus(holder, item)
    }

    private fun setShelfStatus(holder: BaseViewHolder, item: BookStoreBookListBean?) {
        // Only an isCollect of 1 shows the in-shelf text. A null item or any other value shows the
        // add text.
        holder.setText(R.id.bookStore_leftView, if (item?.isCollect == 1) R.string.in_bookshelf_text else R.string.add_bookshelf_text)
    }

    fun clearPageLoader() {
        // Once the map is cleared, setReaderPageLoad finds no loader until rows are bound again.
        mPageLoaders.clear()
    }

    /**
     * The row's card shows chapter chapterIndex, now cached.
     */
    fun setReaderPageLoad(bookId: String?, chapterIndex: Int, pos: Int, content: String?, chapterFile: File?) {
        // An answer is dropped when its bookId no longer matches the loader at that position.
        // Example: row 3 asks for a chapter of book A and is then rebound to book B. The answer
        // for A finds B's loader and does nothing.
        mPageLoaders[pos]?.takeIf { it.mBookId == bookId }?.let {
            it.chapterPos = chapterIndex
            it.parseCurChapter(true)
        }
    }

    interface BookStoreExclusiveView {
        fun readerChapterContent()
        fun showChapterContent(content: String?, chapterIndex: Int, localChapterIndex: Int)
        fun requestChapter(bookId: String, chapter: Int, pos: Int)
    }
}
