/*
 * Shows a bookstore module made of a horizontal row of category tabs above a four-column grid of
 * the selected category's books. onBindViewData stores the context, module data, contract view and
 * source section in fields, builds both adapters and registers this holder as their child-click
 * listener, so the later tab and card callbacks work from that stored state. The selected tab is
 * kept in the isCheck flags of the module's categoryBookList entries. The grid shows the bookList
 * of the entry that was last checked.
 */
package com.cyvanex.tellefen.adapter.bookstore.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.R
import com.tellefen.common.utils.JsonUtils
import com.cyvanex.tellefen.adapter.bookstore.BookStoreCardTitleQuickAdapter
import com.cyvanex.tellefen.adapter.bookstore.BookStoreCategoryTabQuickAdapter
import com.cyvanex.tellefen.adapter.bookstore.BookStoreFragmentPagerAdapter
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.util.QuickClickUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.bookstore.BookStoreBookListBean

/**
 * Handles clicks on the header link and child clicks from both inner adapters.
 */
class BookStoreType11ViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener,
    com.chad.library.adapter.base.listener.OnItemChildClickListener {
    var bookStoreCategoryRecyclerView: RecyclerView? = null //分类tab
    var bookStoreCategoryBookRecyclerView: RecyclerView? = null //分类书籍

    var mContext: Context? = null
    var mView: HomeContract.BookStoreMoudulesView? = null
    /**
     * Tab clicks read this module's categoryBookList, and card clicks send its mId as the
     * "position" extra.
     */
    var mData: BookStoreBookListBean? = null
    /**
     * Passed unchanged to the book click report.
     */
    var mSourceSection = ""

    var mBookStoreSortTabAdapter: BookStoreCategoryTabQuickAdapter? = null
    var mBookStoreCardTitleAdapter: BookStoreCardTitleQuickAdapter? = null //卡片标题-带封面或者作者等信息

    /**
     * Must run before any click arrives, because the listeners depend on the fields set here. Each
     * call builds new layout managers and adapters instead of reusing the old ones.
     */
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
            .setText(R.id.bookStore_rightText, context?.getString(R.string.more_categories))
            .setGone(R.id.bookStore_rightText, DeployBean.overSea)
        // The link is hidden when DeployBean.overSea is true, and its taps are handled by onClick.
        getView<TextView>(R.id.bookStore_rightText)?.setOnClickListener(this)



        //分类集合
        bookStoreCategoryRecyclerView = getView(R.id.bookStore_categoryRecyclerView)
        bookStoreCategoryRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBookStoreSortTabAdapter =
            BookStoreCategoryTabQuickAdapter(R.layout.bookstore_sort_tab_item, null)
        bookStoreCategoryRecyclerView?.adapter = mBookStoreSortTabAdapter

        //分类中的书籍集合
        bookStoreCategoryBookRecyclerView = getView(R.id.bookStore_categoryBookRecyclerView)
        bookStoreCategoryBookRecyclerView?.layoutManager = GridLayoutManager(mContext, 4)
        mBookStoreCardTitleAdapter =
            BookStoreCardTitleQuickAdapter(R.layout.bookstore_cardtitle_item, null)
        bookStoreCategoryBookRecyclerView?.adapter = mBookStoreCardTitleAdapter

        //处理Tab选中状态
        if (mData?.categoryBookList?.isEmpty() == false) {
            // Clears every tab and checks the first, so a rebind always starts on category 0
            // whatever was selected before. A null or empty categoryBookList skips this step and
            // leaves the grid empty.
            mData?.categoryBookList?.forEach { it?.isCheck = false }
            mData?.categoryBookList?.get(0)?.let {
                it.isCheck = true
            }

            // The first category's books go through a JSON round trip (bean2Json, then
            // json2ArrayByFastJson) to become the list of BookStoreBookListBean items shown in the
            // grid.
            mBookStoreCardTitleAdapter?.setList(JsonUtils.json2ArrayByFastJson(JsonUtils.bean2Json(mData?.categoryBookList?.get(0)?.bookList), BookStoreBookListBean::class.java))
        }
        mBookStoreSortTabAdapter?.setList(mData?.categoryBookList)
        //---控件点击事件
        mBookStoreSortTabAdapter?.addChildClickViewIds(R.id.bookStore_rankingTabText)
        mBookStoreSortTabAdapter?.setOnItemChildClickListener(this)

        mBookStoreCardTitleAdapter?.addChildClickViewIds(R.id.booStore_cardView) //整个cardView
        mBookStoreCardTitleAdapter?.setOnItemChildClickListener(this)


    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.bookStore_rightText -> {//更多-每个板块的分类
                mView?.MoreClickData(BookStoreFragmentPagerAdapter.BOOKSTORE_SORT_TABID, -1)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            //tab点击事件
            R.id.bookStore_rankingTabText -> {
                var data = mData?.categoryBookList
                if (data != null && position < data?.size!!) {
                    // 判断是否选中状态
                    val check = data?.get(position)?.isCheck
                    // Tapping the tab that is already checked does nothing, so the grid is not
                    // reloaded. Otherwise selection is single: all flags are cleared and only this
                    // one is set.
                    if (!check!!) {
                        for (bean in data) {
                            bean?.isCheck = false
                        }
                        data?.get(position)?.isCheck = true //单选
                        // Redraws every tab, because two rows change state: the old selection and
                        // the new one.
                        mBookStoreSortTabAdapter?.notifyDataSetChanged()
                        mBookStoreCardTitleAdapter?.setList(JsonUtils.json2ArrayByFastJson(JsonUtils.bean2Json(data?.get(position)?.bookList), BookStoreBookListBean::class.java))
                    }
                }
            }

            R.id.booStore_cardView -> {
                // The card opens the reader only when QuickClickUtils.isFastClick() returns true.
                if (QuickClickUtils.isFastClick()) {
                    var data = mBookStoreCardTitleAdapter?.data

                    if (data != null) {
                        var intent = Intent(mContext, ReaderBookActivity::class.java)
                        // position indexes the grid adapter's current data, which is the selected
                        // category's books, not categoryBookList.
                        intent.putExtra("book_id", data[position]?.bookId)
                        // The "position" extra carries the module id mData.mId, not the card's
                        // index.
                        intent.putExtra("position", mData?.mId)
                        mContext?.startActivity(intent)

                        // The rank is reported one-based, so the third card, at position 2, is
                        // reported as 3.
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
    }

}
