/*
 * Shows one book-store module: a title, a toggle icon tied to a stored preference, and a
 * two-column grid of the module's books. onBindViewData must run first, because it stores the
 * context, data, view and position that both click handlers read later. Tapping the icon swaps the
 * stored preference between 1 and 2 and passes the new value to the view. Tapping a grid item
 * opens the reader activity for that book and logs the click with a 1-based position.
 */
package com.cyvanex.tellefen.adapter.bookstore.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreGrideListQuickAdapter
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.util.QuickClickUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.bookstore.BookStoreBookListBean

/**
 * Description  书城
 */
class BookStoreType14ViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener,
    OnItemChildClickListener {

    /**
     * Rebuilt on every bind, so onItemChildClick looks up books in the list handed to setList
     * during the latest bind.
     */
    var mBookStoreGrideAdapter: BookStoreGrideListQuickAdapter? = null
    var mView: HomeContract.BookStoreMoudulesView? = null
    var mContext: Context? = null
    var mData: BookStoreBookListBean? = null
    var mSourceSection: String = ""
    /**
     * The module's own position in the outer list, passed back unchanged to setSexChangeData.
     */
    var mPos = 0
    var bookStoreSexSelectIcon: ImageView? = null
    var bookStoreBottomRecyclerView: RecyclerView? = null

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
        setText(R.id.bookStore_sexSelectModuleName, mData?.mName)
        //模块表头标题
        bookStoreSexSelectIcon = getView(R.id.bookStore_sexSelectIcon)
        // The icon is selected only when the stored preference id is 2; any other value, 1
        // included, leaves it unselected.
        bookStoreSexSelectIcon?.isSelected = MMKVUserManager.getInstance().bookStorePreferenceId == 2
        bookStoreSexSelectIcon?.setOnClickListener(this)
        //模块下面列表
        bookStoreBottomRecyclerView = getView(R.id.bookStore_bottomRecyclerView)
        bookStoreBottomRecyclerView?.layoutManager = GridLayoutManager(mContext, 2)
        // A new adapter is made on each bind, so a recycled holder never keeps books from the
        // module it showed before.
        mBookStoreGrideAdapter = BookStoreGrideListQuickAdapter(
            R.layout.bookstore_gridelist_item,
            null,
            1
        )
        bookStoreBottomRecyclerView?.setAdapter(mBookStoreGrideAdapter)
        mBookStoreGrideAdapter?.setList(mData?.bookList)
        // Only taps on bookStore_soarItemView inside a grid item reach onItemChildClick.
        mBookStoreGrideAdapter?.addChildClickViewIds(R.id.bookStore_soarItemView)
        mBookStoreGrideAdapter?.setOnItemChildClickListener(this)
        // Runs on every bind with false; onClick makes the same call with true after it saves the
        // new preference.
        mView?.setSexChangeData(
            mData?.mId,
            mPos,
            MMKVUserManager.getInstance().bookStorePreferenceId,
            false
        )

    }

    /**
     * Example: stored id 2 makes the icon selected, so a tap saves 1 and sends 1 with true.
     * isSelected is not changed here; the icon shows the new state only when onBindViewData runs
     * again.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        if (bookStoreSexSelectIcon?.isSelected!!) {
            //选中了
            MMKVUserManager.getInstance().saveBookStorePreferenceId(1)
        } else {
            MMKVUserManager.getInstance().saveBookStorePreferenceId(2)
        }
        mView?.setSexChangeData(
            mData?.mId,
            mPos,
            MMKVUserManager.getInstance().bookStorePreferenceId,
            true
        )

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (QuickClickUtils.isFastClick()) {
            // position is the item's index in the grid adapter, so it indexes the same list the
            // adapter shows.
            val bookItem: BookStoreBookListBean?= mBookStoreGrideAdapter?.data?.get(position)
            bookItem?.let {
            val intent = Intent(mContext, ReaderBookActivity::class.java)
            intent.putExtra("book_id", bookItem.bookId)
            // "position" carries the module id, not the item index.
            intent.putExtra("position", mData?.mId)
            mContext?.startActivity(intent)
            // The logged position adds one, so the first book in the grid is reported as 1.
            ApplogReportUtils.getInstance().bookDetailViewClick(
                bookItem.bookTitle,
                bookItem.bookId,
                bookItem.authorName,
                bookItem.userId,
                bookItem.category?.site,
                bookItem.category?.name,
                mData?.mId,
                mSourceSection,
                position+1
            )
        }
        }


    }


}
