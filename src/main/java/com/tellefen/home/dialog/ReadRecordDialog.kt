/*
 * Shows reading records as a horizontal gallery inside a second, full-width dialog pinned to the
 * top of the screen. The outer Dialog mostly passes show, cancel and dismiss on to that inner
 * dialog. A caller hands records to showRecords, which refills the list the gallery adapter
 * shares, appends a trailing placeholder record and can show the dialog. Tapping a real record
 * opens the reader for that book, tapping the placeholder opens the full record page, and either
 * tap closes the dialog.
 */
package com.tellefen.home.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.home.R
import com.tellefen.home.adapter.BookGalleryAdapter
import com.tellefen.model.libraries.bookdetails.ReadeBookBean
import com.tellefen.model.user.UserReadRecordBean
import com.cyvanex.widget.ecogallery.EcoGallery
import com.cyvanex.widget.ecogallery.EcoGalleryAdapterView

class ReadRecordDialog(private val mContext: Context) : Dialog(mContext) {

    /**
     * This is the dialog actually displayed; the overridden show never calls the outer Dialog's
     * own show.
     */
    private var contentDialog: Dialog? = null

    private var adapter: BookGalleryAdapter? = null

    private var titleView: TextView? = null

    private var gallery: EcoGallery? = null

    /**
     * The adapter is given this same list instance, so it must only be changed in place with clear
     * and addAll; assigning a new list would leave the gallery showing the old one.
     */
    private var records: ArrayList<UserReadRecordBean> = ArrayList()

    /**
     * Total shown in the title counter, capped at 20 by showRecords.
     */
    private var pageCount: Int = 0

    init {
        initView()
    }

    /**
     * Cancelling reaches only the inner dialog; the outer dialog's own cancel does not run.
     */
    override fun cancel() {
        contentDialog?.cancel()
    }

    override fun dismiss() {
        // When a TextView holds focus, the soft keyboard is hidden first so it does not stay open
        // after the window closes.
        val focus = currentFocus
        if (focus is TextView) {
            val mInputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
        }
        contentDialog?.dismiss()
        super.dismiss()
    }

    private fun initView() {
        val view = View.inflate(mContext, R.layout.book_store_read_record_dialog, null)
        // The layout goes into a new dialog with the top style instead of into this dialog's own
        // window.
        contentDialog = Dialog(mContext, R.style.TopDialogStyle)
        contentDialog?.setContentView(view)
        contentDialog?.setCanceledOnTouchOutside(true)

        titleView = view.findViewById(R.id.bookStore_recordTitle)
        gallery = view.findViewById(R.id.ecoGallery)
        adapter = BookGalleryAdapter(mContext, records)
        gallery?.adapter = adapter
        //点击事件
        gallery?.onItemClickListener = object : EcoGalleryAdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: EcoGalleryAdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The last position is always the empty record appended in showRecords, so it
                // leads to the full record list instead of a book.
                if (position == records.size - 1) {
                    val path = "/app/UserReadRecord"
                    ARouter.getInstance().build(path)
                        .navigation(mContext)

                } else {
                    // Book details are copied only when appBook exists, and a blank author or
                    // title is skipped, so the bean keeps its defaults for those.
                    val readeBookBean = ReadeBookBean()
                    if (records[position].appBook != null) {
                        if (!TextUtils.isEmpty(records[position].appBook.authorName)) {
                            readeBookBean.setAuthorName(records[position].appBook.authorName)
                        }
                        readeBookBean.setAuthorId("" + records[position].appBook.userId.toString())
                        if (!TextUtils.isEmpty(records[position].appBook.bookTitle))
                            readeBookBean.setBookName(records[position].appBook.bookTitle)
                        records[position].appBook.category?.site?.let { readeBookBean.setSite(it) }
                        records[position].appBook.category?.categoryId?.let { readeBookBean.setCategoryId(it) }
                    }
                    // The reader route receives these extras; book_title falls back to an empty
                    // string when appBook is missing.
                    val path = "/app/ReaderBook"
                    ARouter.getInstance().build(path)
                        .withString("book_id", "" + records[position].bookId.toString())
                        .withString(
                            "book_title",
                            if (records[position].appBook != null) records[position].appBook.bookTitle else ""
                        )
                        .withString("from_type", "BookStoreFragment")
                        .withString("content_id", records[position].contentId)
                        .withString("order", "" + records[position].cOrder.toString())
                        .withInt("position", 5)
                        .withSerializable("read_book_report_bean", readeBookBean).navigation(mContext)
                }
                // Closes the inner dialog after either route has been started.
                cancel()
            }
        }
        gallery?.onItemSelectedListener = object : EcoGalleryAdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(
                parent: EcoGalleryAdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The placeholder is skipped so the counter never shows its position; with
                // pageCount 20, selecting position 2 shows (3/20).
                if (position != records.size - 1) {
                    titleView?.text =
                        context.getString(R.string.reading_notes_text) + "(" + (position + 1) + "/" + pageCount + ")"
                }
            }

            override fun onNothingSelected(parent: EcoGalleryAdapterView<*>?) {
            }
        }
    }

    /**
     * Replaces the records and caps the counter total at 20, so 35 becomes 20 and the title reads
     * (1 /20). It then appends an empty record as the last gallery item. Because the earlier
     * placeholder is cleared along with the old records, only one placeholder is ever present.
     */
    @SuppressLint("SetTextI18n")
    fun showRecords(
        list: ArrayList<UserReadRecordBean>,
        _isShow: Boolean,
        _pageCount: Int
    ) {
        records.clear()
        records.addAll(list)
        pageCount = _pageCount
        if (_pageCount > 20) {
            pageCount = 20
        }
        titleView?.text = context.getString(R.string.reading_notes_text) + " (1 /" + pageCount + ")"
        records.add(UserReadRecordBean())
        adapter?.notifyDataSetChanged()
        if (_isShow)
            show()
    }

    /**
     * Each time the dialog is shown, zero decor padding, MATCH_PARENT width and TOP gravity make
     * it span the top edge of the screen.
     */
    override fun show() {
        if (null != contentDialog) {
            contentDialog?.show()
            val window = contentDialog?.window
            if (null != window) {
                window.decorView.setPadding(0, 0, 0, 0)
                val attributes = window.attributes
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.gravity = Gravity.TOP
                window.attributes = attributes
            }
        }
    }

}
