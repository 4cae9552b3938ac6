/*
 * Builds a reader page that recommends either one book or up to three books, chosen by the
 * response's style field, and wires each cover, join and read control to its action. The
 * constructor inflates the layout and fills it from the bean at once, so every later view lookup
 * relies on that layout being attached. Tapping a cover or the read button finishes the current
 * activity and opens the reader for the chosen book id. Tapping a join button sends an
 * add-to-shelf request through the lazily built presenter; on success it marks the book collected
 * and posts refresh events. refresh recolors the page for the current page style or night mode and
 * rewrites the two button colors that setJoinBtn and joinShelf read afterwards.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.network.libraries.request.AddBookCaseRequestBean
import com.tellefen.common.utils.changeBgColor
import com.tellefen.common.utils.changeImageColor
import com.tellefen.common.utils.ToastUtils
import com.tellefen.common.utils.manager.SettingManager
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.model.libraries.EventCollection
import com.tellefen.model.reading.BookIndependentRecommendItemResponseBean
import com.tellefen.model.reading.BookIndependentRecommendResponseBean
import com.google.android.material.imageview.ShapeableImageView
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.image.load
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.presenter.ReadPresenter

import org.greenrobot.eventbus.EventBus

/**
 * bean is kept as a property because refresh reads bean.book again to choose the single-book join
 * button color.
 */
class ChapterEndRecommendPage @JvmOverloads constructor(
    context: Context,
    val bean: BookIndependentRecommendResponseBean,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Background for a join button whose book is already on the shelf; refresh overwrites it, and
     * joinShelf reads it at success time, so a book joined after a refresh gets the refreshed
     * color.
     */
    var textBgColor1: Int = Color.parseColor("#B09C8C")
    /**
     * Background for a join button that can still be tapped, and for the single-book read button
     * once refresh has run.
     */
    var textBgColor2: Int = Color.parseColor("#634029")
    /**
     * Built on first use, which is the first join tap, not when the page is created.
     */
    val readPresenter: ReadPresenter? by lazy { ReadPresenter("1", null) }

    init {
        // Inflating into this page makes the layout's views its children, which every findViewById
        // below depends on, so setPageData must run after it.
        LayoutInflater.from(context)
            .inflate(R.layout.readercore_chapter_end_recommend_page, this)
        setPageData(bean, context)
    }

    /**
     * Fills title and intro, then shows one of the two blocks: style 1 uses the single-book block
     * from bean.book, and any other value uses the multi-book block from the first three entries
     * of bean.bookList. A null book, or a null or empty list, leaves the shown block's views as
     * inflated, and the report call still runs.
     */
    @SuppressLint("ResourceType")
    private fun setPageData(bean: BookIndependentRecommendResponseBean, context: Context) {
        findViewById<TextView>(R.id.tv_title).text = bean.title
        findViewById<TextView>(R.id.tv_recommend).text = bean.intro
        if (bean.style == 1) {
            findViewById<ConstraintLayout>(R.id.clSingle).visibility = VISIBLE
            findViewById<ConstraintLayout>(R.id.clMulti).visibility = GONE
            // A null book skips filling the single block entirely, including the read button
            // listener.
            bean.book?.let { book ->
                setBookCover(book, findViewById(R.id.imageView_bookPic),context,0)
                findViewById<TextView>(R.id.tv_bookname).text = book.bookTitle
                findViewById<TextView>(R.id.tv_to_join)
                    .let {
                        setJoinBtn(book, it)
                    }
                findViewById<TextView>(R.id.tv_to_read).setOnClickListener(View.OnClickListener { view ->
                    Tracker.onClick(view)
                    clickToRead(book)
                })
            }
            // Reported with 0 for the single layout and 1 for the multi layout, whether or not
            // book data was present.
            ApplogReportUtils.instance.chapterEndRecommendReport(0)
        } else {
            findViewById<ConstraintLayout>(R.id.clSingle).visibility = GONE
            findViewById<ConstraintLayout>(R.id.clMulti).visibility = VISIBLE
            bean.bookList?.let { bookList ->
                if (bookList.isNotEmpty()) {
                    bookList.get(0).let { book ->
                        setBookCover(book, findViewById(R.id.imageView_bookPic_1),context,1)
                        findViewById<TextView>(R.id.tv_bookname_1).text = book.bookTitle
                        findViewById<TextView>(R.id.tv_to_join_1)
                            .let {
                                setJoinBtn(book, it)
                            }
                    }
                    // A list of one sends slots 2 and 3 to the else branches, and a list of two
                    // only slot 3; the skipped join buttons are hidden with INVISIBLE, which keeps
                    // their space, and lose any listener, while their cover and name views stay as
                    // inflated.
                    if (bookList.size > 1) {
                        bookList.get(1).let { book ->
                            setBookCover(book, findViewById(R.id.imageView_bookPic_2),context,2)
                            findViewById<TextView>(R.id.tv_bookname_2).text = book.bookTitle
                            findViewById<TextView>(R.id.tv_to_join_2)
                                .let {
                                    setJoinBtn(book, it)
                                }
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_to_join_2).visibility = INVISIBLE
                        findViewById<TextView>(R.id.tv_to_join_2).setOnClickListener(null)
                    }
                    if (bookList.size > 2) {
                        bookList.get(2).let { book ->
                            setBookCover(book, findViewById(R.id.imageView_bookPic_3),context,3)
                            findViewById<TextView>(R.id.tv_bookname_3).text = book.bookTitle
                            findViewById<TextView>(R.id.tv_to_join_3)
                                .let {
                                    setJoinBtn(book, it)
                                }
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_to_join_3).visibility = INVISIBLE
                        findViewById<TextView>(R.id.tv_to_join_3).setOnClickListener(null)
                    }
                }
            }
            ApplogReportUtils.instance.chapterEndRecommendReport(1)
        }
    }

    /**
     * Chooses the button state by isCollect: any value other than 1, null included, gives a
     * tappable join button in textBgColor2; 1 gives an already-joined label with no listener in
     * textBgColor1. The parameter named it is the button itself, which the click lambda passes on
     * to joinShelf so the success callback can update it.
     */
    private fun setJoinBtn(
        book: BookIndependentRecommendItemResponseBean,
        it: TextView
    ) {
        if (book.isCollect != 1) {
            it.setOnClickListener { view ->
                Tracker.onClick(view)
                joinShelf(book, it)
            }
            it.text = resources.getString(R.string.main_join_shelf_txt)
            it.changeBgColor(this.textBgColor2)
        } else {
            it.setOnClickListener(null)
            it.text = resources.getString(R.string.main_have_join_shelf_txt)
            it.changeBgColor(this.textBgColor1)
        }
    }

    private fun setBookCover(
        book: BookIndependentRecommendItemResponseBean,
        iv: ShapeableImageView,
        context: Context,
        position: Int
    ) {
        // A null cover url is loaded as an empty string rather than skipped.
        iv.load(book.coverUrl ?: "")
        iv.setOnClickListener { view ->
            Tracker.onClick(view)
            // position 0 is the single-book layout, 1..3 are the multi-book slots
            if (position == 0) {
                // The single layout always reports slot value 1, while the multi layout reports
                // its own slot number, so a tap on slot 3 sends 3.
                ApplogReportUtils.instance.modularClick(
                    ApplogReportUtils.BOOKCOVER_BUTTON,
                    ApplogReportUtils.READER_YM, "","83","1")
            } else {
                ApplogReportUtils.instance.modularClick(
                    ApplogReportUtils.BOOKCOVER_BUTTON,
                    ApplogReportUtils.READER_YM, "","84",position.toString())
            }
            // Whatever ActivityMgr returns as current is finished before the new reader starts; if
            // it returns null, only the start happens.
            ActivityMgr.currentActivity()?.finish()
            val intent =
                Intent(context, AdBookReaderActivity::class.java)
            // The reader is handed the book id under the key book_id.
            intent.putExtra("book_id", book.bookId)
            context.startActivity(intent)
        }
    }

    /**
     * Builds a request from the book id and the current user id and sends it through the
     * presenter. The callback changes the UI only when the response starts with success; any other
     * response is silent and the button stays tappable for another try.
     */
    private fun joinShelf(
        book: BookIndependentRecommendItemResponseBean,
        tvJoinShelf: TextView
    ) {
        val bookRequestBean = AddBookCaseRequestBean()
        bookRequestBean.bookId = book.bookId
        bookRequestBean.userId = UserUtils.getUserId()
        readPresenter?.addBookCase(bookRequestBean, object :
            INetCommCallback<String> {
            override fun onError(code: Int, message: String) {
                // Errors only show a failure toast, and the button keeps its listener so the user
                // can tap again.
                ToastUtils.showShort(resources.getString(R.string.main_join_book_shelf_fail))
            }

            override fun onResponse(response: String) {
                if (response.startsWith("success")) {
                    ToastUtils.showShort(resources.getString(R.string.main_join_book_shelf_success))
                    // Dropping the listener and setting isCollect to 1 stops a second add from
                    // this button, and for the single layout a later refresh then paints
                    // tv_to_join with textBgColor1, because book is the same object as bean.book.
                    tvJoinShelf.setOnClickListener(null)
                    tvJoinShelf.changeBgColor(this@ChapterEndRecommendPage.textBgColor1)
                    tvJoinShelf.setText(resources.getString(R.string.main_have_join_shelf_txt))
                    book.isCollect = 1

                    // The local shelf flag is written only when bookId is non-null.
                    book.bookId?.let {
                        SettingManager.getInstance().setInShelf(it, true)
                    }
                    //上报
                    book.let {
                        ALiSLS.getInstance()?.bookCollection(it.bookId, it.bookTitle)
                    }
                    // Two refresh events are posted first, then an EventCollection carrying
                    // collection flag 1 and the book id, for subscribers outside this view.
                    val collection = EventCollection()
                    EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_BOOKSHELF_RECORD)
                    collection.isCollection = 1
                    collection.bookId = book.bookId
                    EventBus.getDefault().post(collection)
                }
            }
        })
    }

    /**
     * Maps the page style index to a drawable and color set, and night mode replaces the index
     * with -1 so its branch wins whatever page style is chosen. Index 0 and any unlisted index
     * fall to else, which restores the same join colors the fields start with.
     */
    @SuppressLint("ResourceType")
    fun refresh(pageStyle: PageStyle, type: String) {
        var style = pageStyle.index
        if (PageStyles.isNightStyle()) style = -1
        // These zero starting values never reach the views, because every branch, else included,
        // assigns all five locals.
        var icBackground = 0
        var icMulti = 0
        var icBgLine = 0
        var tvColor = 0
        var tvBookNameColor = 0

        when (style) {
            -1 -> {
                icBackground = R.drawable.reader_book_chapter_end_recommend_bg_title4
                icBgLine = Color.parseColor("#666666")
                // Writing the fields rather than locals also changes the colors used by later join
                // taps and setJoinBtn calls.
                textBgColor1 = Color.parseColor("#FFE0AB")
                textBgColor2 = Color.parseColor("#FBA002")
                tvColor = Color.parseColor("#ffffff")
                tvBookNameColor = Color.parseColor("#ffffff")
                icMulti = R.drawable.reader_book_chapter_end_recommend_bg_multi4
            }
            1 -> {
                icBackground = R.drawable.reader_book_chapter_end_recommend_bg_title5
                icBgLine = Color.parseColor("#CAEDE2")
                textBgColor1 = Color.parseColor("#8BAEA3")
                textBgColor2 = Color.parseColor("#306657")
                tvColor = Color.parseColor("#1E5042")
                tvBookNameColor = Color.parseColor("#333333")
                icMulti = R.drawable.reader_book_chapter_end_recommend_bg_multi5
            }
            2 -> {
                icBackground = R.drawable.reader_book_chapter_end_recommend_bg_title6
                icBgLine = Color.parseColor("#797F88")
                textBgColor1 = Color.parseColor("#BAD6FF")
                textBgColor2 = Color.parseColor("#3385FD")
                tvColor = Color.parseColor("#ffffff")
                tvBookNameColor = Color.parseColor("#ffffff")
                icMulti = R.drawable.reader_book_chapter_end_recommend_bg_multi6
            }
            4 -> {
                icBackground = R.drawable.reader_book_chapter_end_recommend_bg_title8
                icBgLine = Color.parseColor("#999999")
                textBgColor1 = Color.parseColor("#FFE0AB")
                textBgColor2 = Color.parseColor("#FBA002")
                tvColor = Color.parseColor("#ffffff")
                tvBookNameColor = Color.parseColor("#ffffff")
                icMulti = R.drawable.reader_book_chapter_end_recommend_bg_multi8
            }
            3 -> {
                icBackground = R.drawable.reader_book_chapter_end_recommend_bg_title7
                icBgLine = Color.parseColor("#D6CCC3")
                textBgColor1 = Color.parseColor("#E4B4CE")
                textBgColor2 = Color.parseColor("#73445E")
                tvColor = Color.parseColor("#98587C")
                tvBookNameColor = Color.parseColor("#333333")
                icMulti = R.drawable.reader_book_chapter_end_recommend_bg_multi7
            }
            else -> {
                icBackground = R.drawable.reader_book_chapter_end_recommend_bg_title1
                icBgLine = Color.parseColor("#D6CCC3")
                icMulti = R.drawable.reader_book_chapter_end_recommend_bg_multi1
                textBgColor1 = Color.parseColor("#B09C8C")
                textBgColor2 = Color.parseColor("#634029")
                tvColor = Color.parseColor("#291A10")
                tvBookNameColor = Color.parseColor("#333333")
            }
        }

        findViewById<ImageView>(R.id.ivBgTitle).setImageResource(icBackground)
        findViewById<ShapeableImageView>(R.id.iv_bg_multi).setImageResource(icMulti)
        findViewById<ImageView>(R.id.ivBgLine).changeImageColor(icBgLine)
        findViewById<TextView>(R.id.tv_to_read).changeBgColor(textBgColor2)
        // The single-book join button is recolored by its collected state, so a book already on
        // the shelf keeps the joined color under the new style.
        findViewById<TextView>(R.id.tv_to_join).changeBgColor(if (bean.book?.isCollect == 1) textBgColor1 else textBgColor2)
        findViewById<TextView>(R.id.tv_recommend).setTextColor(tvColor)
        findViewById<TextView>(R.id.tv_bookname).setTextColor(tvBookNameColor)
        // All three multi-book names get the same color, including slots that setPageData left
        // unfilled.
        for (id in intArrayOf(R.id.tv_bookname_1, R.id.tv_bookname_2, R.id.tv_bookname_3)) findViewById<TextView>(id).setTextColor(tvBookNameColor)
    }
    /**
     * Opens the same reader as a cover tap but reports under the read button with an empty slot
     * value; only the single layout wires this click.
     */
    private fun clickToRead(book: BookIndependentRecommendItemResponseBean){
        ApplogReportUtils.instance.modularClick(
            ApplogReportUtils.NOW_READ_BUTTON,
            ApplogReportUtils.READER_YM, "","83","")
        ActivityMgr.currentActivity()?.finish()
        val intent =
            Intent(context, AdBookReaderActivity::class.java)
        intent.putExtra("book_id", book.bookId)
        context.startActivity(intent)
    }
}
