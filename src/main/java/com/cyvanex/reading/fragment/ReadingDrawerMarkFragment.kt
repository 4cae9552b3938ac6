/*
 * Lists the book's bookmarks in the reading drawer, using the view model's bookmark list taken
 * from the host ReadingActivity. Each row has two click targets, told apart by view id. Tapping
 * the row body jumps the activity to the bookmark's chapter and its position within that chapter.
 * Tapping the delete icon passes the bookmark to the activity's gotoBookmark and then redraws the
 * whole list.
 */
package com.cyvanex.reading.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tellefen.model.reading.BookMarkBean
import com.cyvanex.config.fragment.BaseBindingFragment
import com.cyvanex.reading.R
import com.cyvanex.reading.adapter.ReadingDrawerMarkAdapter
import com.cyvanex.reading.databinding.ReadingDrawerMarkFragmentBinding
import com.cyvanex.reading.view.ReadingActivity
import com.cyvanex.reading.viewmodel.ReadingViewModel

class ReadingDrawerMarkFragment: BaseBindingFragment<ReadingDrawerMarkFragmentBinding>(), OnItemChildClickListener {

    private var viewModel: ReadingViewModel? = null
    private var adapter: ReadingDrawerMarkAdapter? = null

    override fun getLayoutId(): Int = R.layout.reading_drawer_mark_fragment

    override fun initView() {
        viewModel = (activity as ReadingActivity).viewModel
        // The adapter shares the view model's bookmarks list, which may be null.
        adapter = ReadingDrawerMarkAdapter(R.layout.reading_drawer_book_mark_item, this.viewModel?.bookmarks)
        // Both ids must be registered here, or their taps never reach onItemChildClick.
        adapter?.addChildClickViewIds(R.id.constraintLayout_bookMarkItem, R.id.imageView_bookCatalogMarkDelete)
        adapter?.setOnItemChildClickListener(this)
        bindingView.recyclerViewCatalogBookMarkList.adapter = adapter
    }

    override fun loadData(refresh: Boolean) {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id) {
            R.id.constraintLayout_bookMarkItem -> {
                this.adapter?.let {
                    val readingActivity = activity as ReadingActivity
                    // A null entry makes the jump fall back to the start of chapter 0.
                    val book = it.data[position] as BookMarkBean?
                    readingActivity.scrollToChapter(book?.chapterIndex ?: 0, book?.markIndexInChapter?.toInt() ?: 0)
                }
            }
            R.id.imageView_bookCatalogMarkDelete -> {
                this.adapter?.let {
                    // Ignores stale positions outside the current data.
                    if (position >= 0 && position < it.data.size) {
                        val readingActivity = activity as ReadingActivity
                        val book = it.data[position]
                        readingActivity.gotoBookmark(book)
                        // Redraws every row, so any change the activity made to the shared list
                        // shows up.
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
