package com.cyvanex.tellefen.ui.bookstore.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreCommonListQuickAdapter
import com.cyvanex.tellefen.commonlib.base.BaseLazyFragment
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.tellefen.common.utils.JsonUtils
import com.tellefen.model.bookstore.BookStoreCategoryBookListBean

/**
 * One category page of a store module's tabs: the category's books as a list; a book opens in the
 * reader. Arguments: listBean (the category and its books), mId (the module), sourceSection and
 * fragmentPos, as BookStoreCommonListFragmentPagerAdapter puts them.
 */
class BookStoreCommonListFragment : BaseLazyFragment(), OnItemChildClickListener {
    private var mAdapter: BookStoreCommonListQuickAdapter? = null

    override fun getLayoutId(): Int = R.layout.bookstore_recyclerview_fragment

    override fun initView() {
        val list = requireView().findViewById<RecyclerView>(R.id.bookStore_commonRecyclerView)
        list.layoutManager = LinearLayoutManager(context)
        mAdapter = BookStoreCommonListQuickAdapter(R.layout.bookstore_commonlist_item, null, 1)
        mAdapter?.addChildClickViewIds(R.id.bookStore_soarItemView)
        mAdapter?.setOnItemChildClickListener(this)
        list.adapter = mAdapter
    }

    override fun initLazyData() {
        val bean = arguments?.getSerializable("listBean") as BookStoreCategoryBookListBean?
        // The category bean holds the model module's book beans; the list shows the app's own.
        mAdapter?.setList(JsonUtils.json2ArrayByFastJson(JsonUtils.bean2Json(bean?.bookList), BookStoreBookListBean::class.java))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val book = mAdapter?.data?.getOrNull(position) ?: return
        val intent = Intent(context, ReaderBookActivity::class.java)
        intent.putExtra("book_id", book.bookId)
        intent.putExtra("position", arguments?.getInt("mId"))
        startActivity(intent)
    }

    override fun onSuccessful(o: Any, requestCode: Int, parm: Map<*, *>?) {}
}
