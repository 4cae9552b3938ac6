/*
 * The fragment gets its book and its module id only through the arguments that newInstance fills.
 * initView reads them back and fills the card's cover, texts and marks. A tap on the card opens
 * the reader with the book id and the module id as position. initData and onSuccessful do nothing,
 * so the card makes no requests of its own.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.commonlib.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.widget.GlideLoadUtils

/**
 * One card of a store module's card row: the book's cover, title, intro, score, state, category
 * and free and exclusive marks; a tap opens it in the reader.
 */
class BookStoreCardRecommendFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.bookstore_cardrecommend_item

    override fun initView() {
        // Without the book bean the card stays as the layout drew it and gets no tap handler.
        val book = arguments?.getSerializable(BOOK) as BookStoreBookListBean? ?: return
        val view = requireView()
        GlideLoadUtils.getInstance().loadImageWithPlaceholder(context, book.coverUrl, view.findViewById(R.id.bookStore_cardRecommendBookPic), false)
        view.findViewById<TextView>(R.id.bookStore_cardRecommendBookTitle).text = book.bookTitle
        view.findViewById<TextView>(R.id.bookStore_cardRecommendBookIntro).text = book.bookIntro
        view.findViewById<TextView>(R.id.bookStore_cardRecommendBookSort).text = book.category?.name
        // A score whole of 8.5 shows as 8.5 followed by the number_point text; a missing score
        // shows 0.0.
        view.findViewById<TextView>(R.id.bookStore_score).text = "${book.bookScore?.whole ?: 0.0}${getString(R.string.number_point)}"
        // Only writingProcess 1 shows the finished text; any other value, null included, shows the
        // serial text.
        view.findViewById<TextView>(R.id.bookStore_cardRecommendBookState).text =
            getString(if (book.writingProcess == 1) R.string.main_end_txt else R.string.main_serial_txt)
        // Both marks show only for exactly 1; any other value, null included, hides them.
        view.findViewById<ImageView>(R.id.bookStore_cardRecommendIsFreeIcon).visibility = if (book.isFree == 1) ImageView.VISIBLE else ImageView.GONE
        view.findViewById<ImageView>(R.id.bookStore_cardRecommendIsSoleIcon).visibility = if (book.isSole == 1) ImageView.VISIBLE else ImageView.GONE
        view.findViewById<android.view.View>(R.id.bookStore_cardRecommendBookView).setOnClickListener {
            startActivity(Intent(context, ReaderBookActivity::class.java).putExtra("book_id", book.bookId)
                .putExtra("position", arguments?.getInt(M_ID)))
        }
    }

    override fun initData() {}

    override fun onSuccessful(o: Any, requestCode: Int, parm: Map<*, *>?) {}

    companion object {
        /**
         * These keys must match between newInstance and initView, which reads the bean by BOOK and
         * the module by M_ID.
         */
        private const val BOOK = "bean"
        private const val M_ID = "mId"

        /** sourceSection and index name where the card stands, for the store's reports. */
        fun newInstance(bean: BookStoreBookListBean, sourceSection: String, mId: Int, index: Int): BookStoreCardRecommendFragment? =
            BookStoreCardRecommendFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BOOK, bean)
                    putString("sourceSection", sourceSection)
                    putInt(M_ID, mId)
                    putInt("index", index)
                }
            }
    }
}
