/*
 * Shows the reading drawer's chapter list, backed by the view model's chapter list, with the
 * current chapter highlighted. The view model comes from the host ReadingActivity, so the fragment
 * only works inside that activity. Tapping a row asks the activity to jump to that chapter, then
 * scrolls the list to whatever the view model reports as current. When the fragment becomes
 * visible, it refreshes both the highlight and the scroll position.
 */
package com.cyvanex.reading.fragment

import android.view.View
import androidx.databinding.ObservableArrayList
import com.tellefen.model.reading.ChapterBean
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.cyvanex.config.fragment.BaseBindingFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.reading.R
import com.cyvanex.reading.adapter.ReadingDrawerCatalogQuickAdapter
import com.cyvanex.reading.databinding.ReadingDrawerCatalogFragmentBinding
import com.cyvanex.reading.view.ReadingActivity
import com.cyvanex.reading.viewmodel.ReadingViewModel

class ReadingDrawerCatalogFragment : BaseBindingFragment<ReadingDrawerCatalogFragmentBinding>(),
    OnItemChildClickListener {

    private var viewModel: ReadingViewModel? = null
    private var adapter: ReadingDrawerCatalogQuickAdapter? = null

    override fun getLayoutId(): Int = R.layout.reading_drawer_catalog_fragment

    override fun initView() {
        bindingView.presenter = this
        // The unchecked cast requires a ReadingActivity host; any other host throws here.
        viewModel = (activity as ReadingActivity).viewModel
        val currentChapter = viewModel?.chapterInfo?.value
        // The adapter is given the view model's list itself, not a copy. The cast fails if
        // chapterList is null or is not an ObservableArrayList.
        adapter = ReadingDrawerCatalogQuickAdapter(
            R.layout.reading_drawer_catalog_item,
            viewModel?.chapterList as ObservableArrayList<ChapterBean?>
        )
        // This only captures the chapter current at setup. setUserVisibleHint refreshes it later.
        adapter?.selectedChapter = currentChapter
        // Only the row's root layout is registered, so a tap on it reaches onItemChildClick.
        adapter?.addChildClickViewIds(R.id.relativeLayout_drawerCatalogItem)
        adapter?.setOnItemChildClickListener(this)
        bindingView.recyclerViewCatalogList.adapter = adapter
    }

    override fun loadData(refresh: Boolean) {

    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Returns early while no chapter list exists, so back-to-top does nothing before data is
        // present.
        viewModel?.chapterList ?: return
        v?.let {
            AppTool.singleClick(it) {
                when (it.id) {
                    R.id.imageView_catalogBackTop -> {
                        bindingView.recyclerViewCatalogList.smoothScrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = activity as ReadingActivity
        // The adapter position is passed straight through as the chapter index.
        activity.scrollToChapter(position)
        scrollToCurrentChapter()
    }

    fun scrollToCurrentChapter() {
        // indexOf gives -1 when the current chapter is null or not in the list, and a null adapter
        // gives 0. For example, if the current chapter sits at index 5 of 20, row 5 is scrolled to
        // the top with no offset.
        var index = adapter?.data?.indexOf(viewModel?.chapterInfo?.value)?.run {
            this
        } ?: 0
        // Rejects -1 from a missing chapter, and also index 0 when the list is empty.
        if (index >= 0 && index < (adapter?.data?.size ?: 0)) {
            (bindingView.recyclerViewCatalogList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 刷新目录列表当前选择的章节
    ///////////////////////////////////////////////////////////////////////////
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The property is read after super has stored the new hint.
        if (userVisibleHint) {
            // The adapter is non-null only after initView, so hints that arrive before the view
            // exists do nothing.
            adapter?.run {
                viewModel = (activity as ReadingActivity).viewModel
                scrollToCurrentChapter()
                adapter?.selectedChapter = viewModel?.chapterInfo?.value
            }
        }
    }
}
