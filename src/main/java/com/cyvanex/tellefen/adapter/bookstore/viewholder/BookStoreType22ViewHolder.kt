/*
 * Shows one book store module as a titled three-column grid of books, and opens the reader and
 * logs analytics when a tile is tapped. onBindViewData stores the context, host view, module data
 * and source section in fields, builds a fresh BookStoreCardTitleQuickAdapter and registers this
 * holder as its child-click listener, so onItemChildClick later relies on those stored fields. The
 * right-hand text is hidden on every bind. onClick forwards a tap on that text to the host view's
 * MoreClickData with the free tab id and -1.
 */
package com.cyvanex.tellefen.adapter.bookstore.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreCardTitleQuickAdapter
import com.cyvanex.tellefen.adapter.bookstore.BookStoreFragmentPagerAdapter
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.util.QuickClickUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.bookstore.BookStoreBookListBean

class BookStoreType22ViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener,
    OnItemChildClickListener {
    var mContext: Context? = null
    var mBookStoreCardTitleAdapter: BookStoreCardTitleQuickAdapter? = null
    var bookStoreBottomRecyclerView: RecyclerView? = null
    var mView: HomeContract.BookStoreMoudulesView? = null
    var mData: BookStoreBookListBean? = null
    /**
     * Section label passed through to analytics; it is empty until the first bind.
     */
    var mSourceSection: String = ""

    fun onBindViewData(
        context: Context?,
        data: BookStoreBookListBean?,
        view: HomeContract.BookStoreMoudulesView?,
        sourceSection: String
    ) {
        this.mContext = context
        this.mView = view
        this.mData = data
        mSourceSection = sourceSection
        setText(R.id.bookStore_moduleName, data?.mName)
        getView<TextView>(R.id.bookStore_rightText).visibility = View.GONE
        bookStoreBottomRecyclerView = getView(R.id.bookStore_bottomRecyclerView)
        // The cast requires the RecyclerView's parent to be a FrameLayout, otherwise it throws
        // ClassCastException; setMargins takes raw pixel values, so these offsets do not scale
        // with screen density.
        val params = bookStoreBottomRecyclerView?.layoutParams as FrameLayout.LayoutParams
        params.setMargins(
            23,
            144,
            23,
            0
        )
        // Items fill three columns row by row, so position 4 lands in the second row, second
        // column.
        bookStoreBottomRecyclerView?.layoutManager = GridLayoutManager(mContext, 3)
        // A new adapter is created on each bind, so a recycled holder keeps no item list or
        // listener from the module it showed before.
        mBookStoreCardTitleAdapter = BookStoreCardTitleQuickAdapter(
            R.layout.bookstore_cardtitle_type22_item,
            null
        )
        bookStoreBottomRecyclerView?.adapter = mBookStoreCardTitleAdapter
        mBookStoreCardTitleAdapter?.setList(mData?.bookList)
        // Only taps on the card view inside each item reach onItemChildClick.
        mBookStoreCardTitleAdapter?.addChildClickViewIds(R.id.booStore_cardView)
        mBookStoreCardTitleAdapter?.setOnItemChildClickListener(this)
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            R.id.bookStore_rightText -> {
                mView?.MoreClickData(
                    BookStoreFragmentPagerAdapter.BOOKSTORE_FREE_TABID,
                    -1
                )
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tap goes on only when QuickClickUtils.isFastClick() returns true; otherwise it is
        // dropped.
        if (!QuickClickUtils.isFastClick()) {
            return
        }

        // The list is read back from the adapter built in onBindViewData, and the clicked position
        // indexes it directly.
        val mBookList = mBookStoreCardTitleAdapter?.data
        if (mBookList != null) {
            val intent = Intent(mContext, ReaderBookActivity::class.java)
            intent.putExtra("book_id", (mBookList[position] as BookStoreBookListBean?)?.bookId)
            // The "position" extra carries the module id, not the tapped item's index.
            intent.putExtra("position", mData?.mId)
            mContext?.startActivity(intent)

            // The last argument turns the 0-based adapter position into a 1-based rank, so the
            // third tile (position 2) is reported as 3.
            ApplogReportUtils.instance.bookDetailViewClick(
                (mBookList[position] as BookStoreBookListBean?)?.bookTitle,
                (mBookList[position] as BookStoreBookListBean?)?.bookId,
                (mBookList[position] as BookStoreBookListBean?)?.authorName,
                (mBookList[position] as BookStoreBookListBean?)?.userId,
                (mBookList[position] as BookStoreBookListBean?)?.category?.site,
                (mBookList[position] as BookStoreBookListBean?)?.category?.name,
                mData?.mId,
                mSourceSection,
                position + 1
            )
        }

    }

}
