/*
 * Binds each row to a horizontal RecyclerView of ranking tabs. Each row gets one
 * BookStoreRankingTabQuickAdapter, cached in mTabAdapterArray by adapter position, so binding a
 * row again reuses its tab adapter. mTabState selects the tab mode: 0 makes a tap select a single
 * tab and report it through mView.tabClick, and 1 marks every tab of the row checked on each bind.
 * setTabState changes the mode and rebinds all rows.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.util.SparseArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreSortBookListRequest
import com.cyvanex.tellefen.view.HomeContract

class BookStoreSortOutListQuickAdapter(
        layoutResId: Int,
        data: List<List<BookStoreSortBookListRequest?>?>?,
        var mView: HomeContract.BookStoreSortTabView
) : BaseQuickAdapter<List<BookStoreSortBookListRequest?>?, BaseViewHolder>(
        layoutResId,
        data as MutableList<List<BookStoreSortBookListRequest?>?>?
) {
    //榜单Tab Adapter
    var mBookStoreSortTabAdapter: BookStoreRankingTabQuickAdapter? = null
    var bookStoreSortTabRecyclerView: RecyclerView? = null
    var mTabState: Int? = 0//多选还是单选
    var mTabAdapterArray: SparseArray<BookStoreRankingTabQuickAdapter?> = SparseArray()//保存Adapter的SparseArray
    /**
     * Holds the layout width of the first holder bound, so that rows other than position 0 can be
     * set back to it after position 0's holder is recycled.
     */
    private var mDefaultItemWidth: Int? = null

    fun setTabState(tabState: Int) {
        mTabState = tabState
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: List<BookStoreSortBookListRequest?>?) {
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        if (mDefaultItemWidth == null) {
            mDefaultItemWidth = layoutParams.width
        }
        if (helper.adapterPosition == 0) {
            // The row at position 0 gets its own width; other rows keep the layout's width.
            layoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.px_860)
        } else {
            layoutParams.width = mDefaultItemWidth!!
        }
        bookStoreSortTabRecyclerView = helper.getView(R.id.bookStore_sortTabRecyclerView)
        bookStoreSortTabRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The cache key is the adapter position, so one adapter is kept for each row index rather
        // than for each data list.
        if (mTabAdapterArray?.get(helper.adapterPosition) == null) {
            mBookStoreSortTabAdapter = BookStoreRankingTabQuickAdapter(R.layout.bookstore_ranking_tab_item, null)
            bookStoreSortTabRecyclerView?.adapter = mBookStoreSortTabAdapter
            mTabAdapterArray.put(helper.adapterPosition, mBookStoreSortTabAdapter)
        } else {
            mBookStoreSortTabAdapter = mTabAdapterArray[helper.adapterPosition]
            bookStoreSortTabRecyclerView?.adapter = mBookStoreSortTabAdapter
        }
        // The tab adapter's entries are the same request objects that item holds, so the isCheck
        // changes made on item below show up when that adapter redraws.
        mBookStoreSortTabAdapter?.setNewInstance(item as MutableList<BookStoreSortBookListRequest>?)
        mBookStoreSortTabAdapter?.addChildClickViewIds(R.id.bookStore_rankingTabText)
        mBookStoreSortTabAdapter?.setOnItemChildClickListener { _, _, position ->
            //单选
            if (mTabState != null && mTabState == 0) {
                // A tap on a tab that is already checked does nothing. Otherwise every tab in the
                // row is unchecked and the tapped one is checked, then the row's cached adapter is
                // redrawn and the row index and tapped request are reported.
                if (!item?.get(position)?.isCheck!!) {
                    for (it in item!!) {
                        it?.isCheck = false
                    }
                    item[position]?.isCheck = true
                    if (mTabAdapterArray[helper.adapterPosition] != null) {
                        mTabAdapterArray[helper.adapterPosition]?.notifyDataSetChanged()
                    }
                    mView.tabClick(helper.adapterPosition, item[position])
                }
            }
        }
        //多选
        if (mTabState != null && mTabState == 1 && item != null) {
            for (it in item) {
                it?.isCheck = true
            }
        }
    }
}
