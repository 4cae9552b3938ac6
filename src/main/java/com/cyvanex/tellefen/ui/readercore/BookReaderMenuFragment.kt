/*
 * Shows a book's chapter list and its bookmarks as two pages of a ViewPager, with two text tabs
 * that switch between them and swap their colors. The host supplies the book id, the chapters and
 * the jump actions through CallBack, either set directly or taken from the attached context.
 * updateViews builds the two page views and the pager adapter. refreshStyle repaints everything
 * from the current PageStyle. Becoming visible re-scrolls the chapter list to the saved reading
 * chapter and reloads the bookmarks from SettingManager.
 */
package com.cyvanex.tellefen.ui.readercore

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.adapter.BookmarkAdapter
import com.cyvanex.tellefen.ui.readercore.adapter.ChapterListAdapter2
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.coroutine.launch
import com.cyvanex.tellefen.ui.readercore.utils.coroutine.withMain
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean

import kotlinx.android.synthetic.main.readercore_book_reader_menu_fragment.*
import kotlinx.android.synthetic.main.readercore_layout_chapter_list.view.*
import kotlinx.android.synthetic.main.readercore_layout_mark_list.view.*

/**
@描述    : 书籍的目录及书签显示
 */
class BookReaderMenuFragment : BaseFragment() {
    // Created in updateViews, so refreshStyle and setUserVisibleHint check isInitialized before
    // touching these two pages, since either can run first.
    private lateinit var chapterList: ChapterList
    private lateinit var bookMark: BookMark
    // A value set directly wins; otherwise a context that implements CallBack is cached into the
    // field and returned. With neither, null is returned and every callback?. call below is
    // skipped.
    var callback: CallBack? = null
        get() {
            if (field is CallBack) {
                return field
            } else if (context is CallBack) {
                field = context as CallBack
                return field
            }
            return null
        }

    // Null until refreshStyle runs; while it is null, every color lookup falls back to 0 through
    // the elvis operators.
    private var mPageStyle: PageStyle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.readercore_book_reader_menu_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page changes are driven by the two tab clicks below, which set currentItem directly.
        viewpager.setScroll(false)

        // The bookmark tab shows page 1 and gets the title color, while the chapter tab drops to
        // the tip color; the list tab below does the reverse for page 0.
        mark.setOnClickListener {
            viewpager.currentItem = 1
            mark.setTextColor(mPageStyle?.titleTextColor ?: 0)
            list.setTextColor(mPageStyle?.tipTextColor ?: 0)
        }

        list.setOnClickListener {
            viewpager.currentItem = 0
            list.setTextColor(mPageStyle?.titleTextColor ?: 0)
            mark.setTextColor(mPageStyle?.tipTextColor ?: 0)
        }

        isPrepared = true
        isFetchData = false
        refreshStyle()
    }

    override fun updateViews() {
        super.updateViews()
        // context!! throws if the fragment is not attached when views are built.
        chapterList = ChapterList(context!!)
        bookMark = BookMark(context!!)
        viewpager.adapter = Adapter()
    }


    // Reads the current style, paints the fragment's own views, then forwards to each page that
    // already exists so its adapter repaints with the same style object.
    fun refreshStyle() {
        mPageStyle = PageStyles.getCurrentPageStyle()
        root_container.setBackgroundColor(mPageStyle?.backgroundColor ?: 0)
        list.setTextColor(mPageStyle?.titleTextColor ?: 0)
        mark.setTextColor(mPageStyle?.tipTextColor ?: 0)
        line.setBackgroundColor(mPageStyle?.tipTextColor ?: 0)
        if (this::chapterList.isInitialized) {
            chapterList.refreshChapterStyle()
        }
        if (this::bookMark.isInitialized) {
            bookMark.refreshMarkStyle()
        }
    }

    // refreshCurOrder runs before refresh, so the highlight and scroll position are updated even
    // when refresh does not reload.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && this::chapterList.isInitialized) {
            chapterList.refreshCurOrder()
            chapterList.refresh()
        }
        if (isVisibleToUser && this::bookMark.isInitialized) {
            bookMark.refresh()
        }
    }

    // Page 0 of the pager, a FrameLayout wrapping the inflated chapter-list layout; the adapter's
    // list order always mirrors the ascending flag.
    inner class ChapterList @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {
        val adapter = ChapterListAdapter2()
        private var lastBookId: String? = null
        /**
         * The label names the order a tap will switch to, so ascending shows "倒序" with a down
         * icon. Styles whose sort is 3, 5 or 7 use the white icon variants.
         */
        var ascending: Boolean = true
            set(value) {
                field = value
                if (value) {
                    //当前升序
                    book_chapter_order2?.let {
                        if (mPageStyle?.sort == 3 || mPageStyle?.sort == 5 || mPageStyle?.sort == 7) {
                            book_chapter_order2?.setImageResource(R.mipmap.icon_chapter_list_down_white)
                        } else {
                            book_chapter_order2?.setImageResource(R.mipmap.icon_chapter_list_down)
                        }
                    }
                    book_chapter_order_text.text = "倒序"
                } else {
                    //当前降序
                    book_chapter_order2?.let {
                        if (mPageStyle?.sort == 3 || mPageStyle?.sort == 5 || mPageStyle?.sort == 7) {
                            book_chapter_order2?.setImageResource(R.mipmap.icon_chapter_list_up_white)
                        } else {
                            book_chapter_order2?.setImageResource(R.mipmap.icon_chapter_list_up)
                        }
                    }
                    book_chapter_order_text.text = "正序"
                }
            }

        init {
            LayoutInflater.from(context).inflate(R.layout.readercore_layout_chapter_list, this)
            empty_layout.setBackgroundBgColor(context.resources.getColor(R.color.transparent))
            adapter.getData()
            // Each tap reverses the adapter's list in place rather than reloading it. Switching to
            // descending jumps to the top, while switching back re-scrolls to the current chapter.
            book_chapter_order_text.setOnClickListener {
                if (ascending) {
                    ascending = false
                    adapter.getData().reverse()
                    adapter.notifyDataSetChanged()
                    chapterList.scrollToPosition(0)
                } else {
                    ascending = true
                    adapter.getData().reverse()
                    adapter.notifyDataSetChanged()
                    refreshCurOrder()
                }
            }
            chapterList.adapter = adapter
            // The chapter's order string is converted with toInt, so a non-numeric order throws
            // here.
            adapter.setOnClick { bean ->
                callback?.skipToChapter(bean.getOrder().toInt())
            }
            chapterList.layoutManager = LinearLayoutManager(context)
            refreshChapterStyle()
            refreshData()
        }

        fun refreshChapterStyle() {
            book_status.setTextColor(mPageStyle?.tipTextColor ?: 0)
            book_chapter_order_text.setTextColor(mPageStyle?.tipTextColor ?: 0)
            adapter.setStyle(mPageStyle)
            adapter.notifyDataSetChanged()
        }

        /**
         * Marks the saved reading chapter as current and scrolls to it. For example, saved chapter
         * 5 gives rightOrder "5"; if no bean has order "5", the fallback is position 4 when
         * ascending, or 100 - 1 - 4 = 95 in a 100-item descending list, and it is clamped to at
         * least 0.
         */
        fun refreshCurOrder() {
            val bookId: String? = callback?.getBookId()
            if (bookId.isNullOrEmpty()) {
                return
            }
            val chapter = SettingManager.getInstance().getCurReadProgress(bookId).chapter
            val rightOrder: String = chapter.toString()

            // The adapter is only redrawn when the highlighted chapter actually changes.
            if (adapter.getCurReadChapter() != rightOrder) {
                adapter.setCurReadChapter(rightOrder)
                adapter.notifyDataSetChanged()
            }
            val curReadProgress =
                SettingManager.getInstance().getCurReadProgress(bookId)
            //这里不相等的原因是order是从1开始，而position是从0开始
            val chapterPos = curReadProgress.chapter - 1
            var targetPos = -1
            for (i in 0 until adapter.getData().count()) {
                val bean = adapter.getData().get(i)
                if (bean.order == rightOrder) {
                    targetPos = i

                    break
                }
            }

            if (targetPos < 0) {
                targetPos = if (ascending) {
                    chapterPos
                } else {
                    adapter.getData().size - 1 - chapterPos
                }
                targetPos = Math.max(targetPos, 0)
            }

            // The scroll is skipped when the computed position lies past the end, for example
            // while the list is still empty.
            if (adapter.getItemCount() > targetPos) {
                val layoutManager = chapterList?.getLayoutManager()
                var ll = layoutManager as? LinearLayoutManager
                ll?.scrollToPositionWithOffset(targetPos, 0)
                ll?.stackFromEnd = false
            }
        }

        /**
         * Reloads only when the current book id differs from lastBookId; a null or empty id does
         * nothing.
         */
        fun refresh() {
            val bookId = callback?.getBookId()
            if (bookId.isNullOrEmpty()) {
                return
            }

            if (bookId != lastBookId) {
                refreshData()
            }
        }

        /**
         * Fetches chapters through the suspend callback and applies them on the main thread. Empty
         * status 1 is shown only when nothing is listed yet.
         */
        private fun refreshData() {
            val bookId = callback?.getBookId()
            if (bookId.isNullOrEmpty()) {
                return
            }
            refreshBookStatus()
            if (adapter.getData().isEmpty()) {
                empty_layout.setEmptyStatus(1)
            }
            launch(tag = "book_reader_menu_chapter_list") {
                try {
                    val chapterList = callback?.getChapterList()
                    // A null result leaves the list and the empty status as they were.
                    if (chapterList != null) {
                        // 保存本书总章节数
                        SettingManager.getInstance()
                            .saveBookChapterCount(bookId, chapterList.size)
                        withMain {
                            adapter.getData().clear()
                            adapter.getData().addAll(chapterList)
                            adapter.notifyDataSetChanged()
                            // The fresh list comes in source order, so the flag is reset to match
                            // it before scrolling.
                            ascending = true // 设置为正序
                            refreshCurOrder()
                            empty_layout?.setEmptyStatus(4)
                            refreshBookStatus()
                        }
                    }
                } catch (e: Exception) {
                    // On failure the existing chapters stay visible (status 4), and status 3 is
                    // used only when there is nothing to show.
                    withMain {
                        if (adapter.getData().isEmpty()) {
                            empty_layout?.setEmptyStatus(3)
                        } else {
                            empty_layout?.setEmptyStatus(4)
                        }
                        refreshBookStatus()
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun refreshBookStatus() {
            val bookId = callback?.getBookId()
            if (bookId.isNullOrEmpty()) {
                return
            }
            val setting = SettingManager.getInstance()

            val processStr = if (setting.isWritingProcess(bookId)) "连载中" else "已完结"
            val chaptersNum: Int = setting.getChapterCount(bookId)
            book_status?.text = "$processStr 共${chaptersNum}章"
        }
    }

    // Page 1 of the pager, listing the book's bookmarks through BookmarkAdapter; tapping a mark
    // hands it to the callback.
    inner class BookMark @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {
        val adapter: BookmarkAdapter = BookmarkAdapter()

        init {
            LayoutInflater.from(context).inflate(R.layout.readercore_layout_mark_list, this)
            mark_empty_layout.setBackgroundBgColor(context.resources.getColor(R.color.transparent))
            mark_recycle_view.adapter = adapter
            adapter.setOnMarkClick { mark: com.cyvanex.ksgb.fastread.model.reader.BookMark ->
                callback?.skipToMark(mark)
            }
            refreshMarkStyle()
        }

        fun refreshMarkStyle() {
            adapter.setStyle(mPageStyle)
            adapter.notifyDataSetChanged()
        }

        /**
         * Unlike the chapter page, only a null id is rejected here. The list is cleared and
         * refilled on every call, with the marks reversed from the order SettingManager returns
         * them in.
         */
        fun refresh() {
            val bookId = callback?.getBookId()
            if (bookId == null) {
                return
            }
            adapter.setBookId(bookId)
            adapter.getBookMarks().clear()
            val marks = SettingManager.getInstance().getBookMarks(bookId)
            if (null != marks && !marks.isEmpty()) {// 有书签显示
                mark_empty_layout.setEmptyStatus(4)
                marks.reverse()
                adapter.getBookMarks().addAll(marks)
            } else {
                mark_empty_layout.setEmptyStatus(6)
                // Copied to a local so the null check smart-casts; without a style, the empty text
                // is not set.
                val pageStyle = mPageStyle
                if (null != pageStyle) {
                    val tipTextColor = pageStyle.tipTextColor
                    mark_empty_layout.setOnlyText("暂无内容", tipTextColor)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    // Serves the two fixed pages: position 0 is the chapter list and any other position is the
    // bookmark list.
    inner class Adapter : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            if (position == 0) {
                // The same view objects are reused, so each one is detached first; adding a view
                // that still has a parent would throw. The two -1 arguments are MATCH_PARENT for
                // width and height.
                container.removeView(chapterList)
                container.addView(chapterList, -1, -1)
                return chapterList
            }
            container.removeView(bookMark)
            container.addView(bookMark, -1, -1)
            return bookMark
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val view: View = obj as View
            container.removeView(view)
        }

        override fun getCount(): Int {
            return 2
        }
    }

    // getChapterList is suspend and is only called inside the launched block in refreshData.
    interface CallBack {
        /**
         * 获取当前的章节信息
         */
        suspend fun getChapterList(): List<SimpleChapterBean>

        fun getBookId(): String
        fun skipToChapter(position: Int)
        fun skipToMark(mark: com.cyvanex.ksgb.fastread.model.reader.BookMark)
    }
}
