/*
 * Shows the exclusive-area bookstore module as a four-column grid filled directly from the
 * module's bookList, with a header link to the free tab. onBindViewData stores the context, data,
 * contract view and source section, then builds the grid adapter and registers this holder for
 * card taps. onItemChildClick opens the reader and reports the tap using that stored state, so
 * binding has to happen first.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreCardTitleQuickAdapter
import com.cyvanex.tellefen.adapter.bookstore.BookStoreFragmentPagerAdapter
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.util.QuickClickUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.bookstore.BookStoreBookListBean

/**
 * 独家专区
 */
class BookStoreType12ViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener,
    com.chad.library.adapter.base.listener.OnItemChildClickListener {
    var bookStoreBottomRecyclerView: RecyclerView? = null //分类书籍

    var mContext: Context? = null
    var mView: HomeContract.BookStoreMoudulesView? = null
    var mData: BookStoreBookListBean? = null
    var mSourceSection = ""

    var mBookStoreCardTitleAdapter: BookStoreCardTitleQuickAdapter? = null //卡片标题-带封面或者作者等信息

    fun onBindViewData(
        context: Context?,
        data: BookStoreBookListBean?,
        view: HomeContract.BookStoreMoudulesView?,
        sourceSection: String
    ) {
        this.mContext = context
        this.mView = view
        this.mData = data
        this.mSourceSection = sourceSection

        //找到控件
        setText(R.id.bookStore_moduleName, data?.mName)
            .setText(R.id.bookStore_rightText, context?.getString(R.string.exclusive_area))
            .setGone(R.id.bookStore_rightText, mData == null || mData!!.mId != 13)
        // The header link is visible only when the module is present and its mId equals 13.
        // Otherwise it is gone, though its click listener is still attached.
        getView<TextView>(R.id.bookStore_rightText)?.setOnClickListener(this)
        bookStoreBottomRecyclerView = getView(R.id.bookStore_bottomRecyclerView)
        // The cast assumes the RecyclerView's parent is a FrameLayout. Any other parent makes it
        // throw ClassCastException.
        val layoutParams = bookStoreBottomRecyclerView?.layoutParams as FrameLayout.LayoutParams
        // setMargins takes pixel values, so this spacing does not scale with screen density.
        layoutParams.setMargins(23, 144, 23, 0)//设置间距

        bookStoreBottomRecyclerView?.layoutManager = GridLayoutManager(mContext, 4)
        // Each bind creates a new adapter, which replaces the previous one.
        mBookStoreCardTitleAdapter =
            BookStoreCardTitleQuickAdapter(R.layout.bookstore_cardtitle_item, null)
        bookStoreBottomRecyclerView?.adapter = mBookStoreCardTitleAdapter

        //---独家专区数据
        mBookStoreCardTitleAdapter?.setList(mData?.bookList)
        //---控件点击事件
        mBookStoreCardTitleAdapter?.addChildClickViewIds(R.id.booStore_cardView) //整个cardView
        mBookStoreCardTitleAdapter?.setOnItemChildClickListener(this)
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            R.id.bookStore_rightText -> {//更多-每个板块的分类
                // Passes the free tab id, with -1 as the second argument.
                mView?.MoreClickData(BookStoreFragmentPagerAdapter.BOOKSTORE_FREE_TABID, -1)
            }
        }
    }

    /**
     * The child view id is not checked, so any registered child click in the grid opens a book.
     * Only booStore_cardView is registered.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Continues only when QuickClickUtils.isFastClick() returns true.
        if (QuickClickUtils.isFastClick()) {
            var data = mBookStoreCardTitleAdapter?.data

            if (data != null) {
                var intent = Intent(mContext, ReaderBookActivity::class.java)
                intent.putExtra("book_id", data[position]?.bookId)
                // The "position" extra carries the module id. The card index goes to the report as
                // position + 1, so the first card is rank 1.
                intent.putExtra("position", mData?.mId)
                mContext?.startActivity(intent)

                ApplogReportUtils.getInstance()?.bookDetailViewClick(
                    data[position]?.bookTitle,
                    data[position]?.bookId,
                    data[position]?.authorName,
                    data[position]?.userId,
                    data[position]?.category?.site,
                    data[position]?.category?.name,
                    mData?.mId,
                    mSourceSection,
                    position + 1
                )
            }
        }
    }

}
