/*
 * Shows one book-store module: a header with the module name and an optional "change" control, and
 * a four-column grid of its books in which the first book spans the full width. onBindViewData
 * stores the context, data, view and position that the click handlers use later. Tapping the
 * change text or icon starts a rotation on the icon and asks the view to reload the module. This
 * holder is passed to the grid adapter as its click view, and JumpBookDetails opens the reader
 * activity and logs the click.
 */
package com.cyvanex.tellefen.adapter.bookstore.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreTopItemFourGrideQuickAdapter
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.bookstore.BookStoreBookListBean

class BookStoreType1ViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener,
    HomeContract.BookStoreMoudulesClickView {

    var bookStoreTopItemFourGrideQuickAdapter: BookStoreTopItemFourGrideQuickAdapter? =
        null
    var bookStoreChangeIcon: ImageView? = null
    var bookStoreBottomRecyclerView: RecyclerView? = null
    var mView: HomeContract.BookStoreMoudulesView? = null
    var mContext: Context? = null
    var mData: BookStoreBookListBean? = null
    var mSourceSection: String = ""
    var mTabId : Int? = null
    var mPos = 0
    /**
     * Sends the module id under "position" along with the book id. adapterPosition is logged one
     * higher, so index 0 is reported as 1.
     */
    override fun JumpBookDetails(bookStoreBookListBean: BookStoreBookListBean, adapterPosition: Int) {
        val intent = Intent(mContext, ReaderBookActivity::class.java)
        intent.putExtra("book_id", bookStoreBookListBean.bookId)
        intent.putExtra("position", mData?.mId)
        mContext?.startActivity(intent)
        ApplogReportUtils.getInstance().bookDetailViewClick(
            bookStoreBookListBean.bookTitle,
            bookStoreBookListBean.bookId,
            bookStoreBookListBean.authorName,
            bookStoreBookListBean.userId,
            bookStoreBookListBean.category?.site,
            bookStoreBookListBean.category?.name,
            mData?.mId,
            mSourceSection,
            adapterPosition+1
        )
    }

    fun onBindViewData(
        context: Context?,
        data: BookStoreBookListBean?,
        view: HomeContract.BookStoreMoudulesView?,
        position: Int,
        sourceSection: String
    ) {
        mContext = context
        mView = view
        mData = data
        mPos = position
        mSourceSection = sourceSection
        // When isShowChange is 0, both the change text and the change icon are hidden. With any
        // other value, or with null data, both stay visible.
        setText(R.id.bookStore_moduleName, mData?.mName)
            .setGone(R.id.bookStore_changeText, mData?.isShowChange == 0)
            .setGone(R.id.bookStore_changeIcon, mData?.isShowChange == 0)
        val changeText=getView<TextView>(R.id.bookStore_changeText)
        changeText?.setOnClickListener(this) //模块表头标题
        bookStoreChangeIcon = getView(R.id.bookStore_changeIcon)
        bookStoreChangeIcon?.setOnClickListener(this)
        bookStoreBottomRecyclerView = getView(R.id.bookStore_bottomRecyclerView)
        // The cast requires the grid's layout params to be FrameLayout.LayoutParams. setMargins
        // takes raw pixel values, so these margins do not scale with screen density.
        val param = bookStoreBottomRecyclerView?.layoutParams as FrameLayout.LayoutParams
        param.setMargins(23, 144, 23, 0);
        val gridLayoutManager =
            GridLayoutManager(mContext, 4)
        bookStoreBottomRecyclerView?.layoutManager =gridLayoutManager
        // The first item fills all four spans and every other item fills one. With five books, for
        // example, the first row holds one book and the second row holds four.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if(position == 0) {
                    return 4
                }else {
                    return 1
                }
            }
        }
        // this is handed to the adapter as its BookStoreMoudulesClickView.
        bookStoreTopItemFourGrideQuickAdapter =
            BookStoreTopItemFourGrideQuickAdapter(-1, null, this)
        bookStoreBottomRecyclerView?.setAdapter(bookStoreTopItemFourGrideQuickAdapter)
        bookStoreTopItemFourGrideQuickAdapter?.setList(mData?.bookList)
        // Stop the rotation started by an earlier change click
        if (bookStoreChangeIcon?.tag != null) bookStoreChangeIcon?.clearAnimation()
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.bookStore_changeIcon, R.id.bookStore_changeText -> {
                bookStoreChangeIcon?.animation =
                    AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim)
                bookStoreChangeIcon?.startAnimation(bookStoreChangeIcon?.animation)
                // The tag is never reset. After the first change tap, every later bind clears the
                // icon's animation.
                bookStoreChangeIcon?.tag = bookStoreChangeIcon?.animation
                // Passes the module id and the module's position so the view can replace this
                // module's content.
                mView?.setChangeData(
                   mData?.mId,mPos
                )
            }
        }
    }

}
