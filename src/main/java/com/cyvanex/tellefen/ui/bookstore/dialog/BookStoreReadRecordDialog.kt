/*
 * Top-anchored dialog that shows the user's reading records as a horizontal gallery of cards. The
 * class extends Dialog but builds a second Dialog, mDialog, that holds the layout; show, cancel
 * and dismiss act on that inner dialog. The constructor calls initView, which wires the gallery
 * and its listeners. The caller then passes records to setCardData, which caps the total, appends
 * an empty record as a final "all records" card and optionally shows the dialog. Tapping a card
 * opens the reader or the record list and then closes the dialog, and selecting a card updates the
 * title counter.
 */
package com.cyvanex.tellefen.ui.bookstore.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreReadRecordGalleryAdapter
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.ui.user.activity.UserReadRecordActivity
import com.cyvanex.tellefen.view.HomeContract
import com.tellefen.model.libraries.bookdetails.ReadeBookBean
import com.tellefen.model.user.UserReadRecordBean
import com.cyvanex.widget.ecogallery.EcoGallery
import com.cyvanex.widget.ecogallery.EcoGalleryAdapterView

/**
 * mContext is force-unwrapped for the Dialog superclass, so a null context throws during
 * construction.
 */
class BookStoreReadRecordDialog(
    private val mContext: Context?,
    private val mView: HomeContract.UserChargeView?
) : Dialog(mContext!!) {
    /**
     * Inner dialog that actually holds the inflated layout and is shown; this outer Dialog
     * forwards show, cancel and dismiss to it.
     */
    var mDialog: Dialog? = null
    /**
     * Denominator of the title counter, capped at 20 by setCardData.
     */
    var mTotal: Int = 0
    var ecoGallery: EcoGallery? = null
    var bookStoreRecordTitle: TextView? = null
    var mBookStoreCardTitleAdapter: BookStoreReadRecordGalleryAdapter? = null
    var mHandler:Handler ? = Handler()
    /**
     * Records backing the gallery; after setCardData the last entry is the empty
     * UserReadRecordBean added there.
     */
    var mList: ArrayList<UserReadRecordBean>? = null

    /**
     * Views and listeners exist from construction, so setCardData can be called straight after
     * creating the dialog.
     */
    init {
        initView()
    }

    /**
     * Cancels only the inner dialog; super.cancel() is not called, so the outer Dialog's own
     * cancel handling does not run.
     */
    override fun cancel() {
        if (mDialog != null) {
            if (mDialog != null) {
                mDialog!!.cancel()
            }
        }
    }

    /**
     * Hides the soft keyboard if a TextView has focus, then dismisses the inner dialog and the
     * outer Dialog.
     */
    override fun dismiss() {
        val view: View? = currentFocus
        if (view is TextView) {
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        mDialog?.dismiss()
        super.dismiss()
    }

    fun initView() {
        // Inflated with no parent so it can become the inner dialog's content view.
        val view: View = View.inflate(mContext, R.layout.book_store_read_record_dialog, null)
        // TopDialogStyle theme; show() later pins this window to the top at full width.
        mDialog = Dialog(mContext!!, R.style.TopDialogStyle)
        if (mDialog != null) {
            mDialog!!.setContentView(view)
        }
        if (mDialog != null) {
            mDialog!!.setCanceledOnTouchOutside(true)
        }
        bookStoreRecordTitle = view.findViewById(R.id.bookStore_recordTitle) as TextView?
        ecoGallery = view.findViewById(R.id.ecoGallery) as EcoGallery?
        mBookStoreCardTitleAdapter = BookStoreReadRecordGalleryAdapter(
            mContext!!,
            null
        )

        if (ecoGallery != null) {
            ecoGallery!!.adapter = mBookStoreCardTitleAdapter
        }
        if (ecoGallery != null) {
            ecoGallery!!.onItemClickListener =
                object : EcoGalleryAdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: EcoGalleryAdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {

                        if (mList == null) {
                            //没有数据
                        } else {
                            // Example: with three real records mList has four entries, so position
                            // 3 (the appended empty record) opens UserReadRecordActivity and
                            // positions 0 to 2 open the reader.
                            if (position == mList!!.size - 1){
                                //最后一项跳转阅读记录页
                                if (mContext != null){
                                    mContext!!.startActivity(Intent(mContext,UserReadRecordActivity::class.java))
                                }
                            }else{
                                // Report details handed to the reader; each field keeps its
                                // default when appBook is null or the source text is empty.
                                var bean = ReadeBookBean()
                                if (mList!![position].appBook != null) {
                                    if (!TextUtils.isEmpty(mList!![position].appBook.authorName)) {
                                        bean.authorName = mList!![position].appBook.authorName
                                    }
                                    bean.authorId =
                                        "" + mList!![position].appBook.userId.toString()
                                    if (!TextUtils.isEmpty(mList!![position].appBook.bookTitle))
                                        bean.bookName = mList!![position].appBook.bookTitle

                                    // site and categoryId are set only when the category and its
                                    // site are present.
                                    mList!![position].appBook.category?.site?.let { bean.site = it }
                                    mList!![position].appBook.category?.categoryId?.let { bean.categoryId = it }
                                }
                                // Reader extras: book_id and order as strings, content_id as
                                // stored, book_title empty when appBook is null, and position
                                // fixed at 5.
                                val intent = Intent(mContext, ReaderBookActivity::class.java)
                                intent.putExtra("book_id", "" + mList!![position].bookId.toString())
                                intent.putExtra(
                                    "book_title",
                                    if (mList!![position].appBook != null) mList!![position].appBook.bookTitle else ""
                                )
                                intent.putExtra("from_type", "BookStoreFragment")
                                intent.putExtra("content_id", mList!![position].contentId)
                                intent.putExtra("order", "" + mList!![position].cOrder.toString())
                                intent.putExtra("position", 5)
                                intent.putExtra("read_book_report_bean", bean)
                                if (mContext != null) {
                                    mContext!!.startActivity(intent)
                                }
                            }
                        }
                        // Every tap closes the dialog, including when mList is null.
                        cancel()
                    }
                }
        }
        if (ecoGallery != null) {
            ecoGallery!!.onItemSelectedListener =
                object : EcoGalleryAdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: EcoGalleryAdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Only real records update the title; selecting the trailing empty record
                        // leaves the previous counter in place.
                        if (mList != null){
                            if (position == mList!!.size - 1){

                            }else{
                                //数据
                                if (bookStoreRecordTitle != null) {
                                    // Position is zero-based and the divisor is the capped total,
                                    // not the list size; with total 35 the fifth card (position 4)
                                    // shows "(5/20)".
                                    bookStoreRecordTitle!!.setText(
                                        context.getString(R.string.reading_notes_text) + "(" + (position + 1) + "/" + (mTotal) + ")"
                                    )
                                }
                            }
                        }

                    }

                    override fun onNothingSelected(parent: EcoGalleryAdapterView<*>?) {
                    }
                }
        }
    }

    /**
     * mList holds the caller's own ArrayList, so the empty record is appended to that list itself;
     * each call adds another one.
     */
    fun setCardData(list: ArrayList<UserReadRecordBean>, showDialog: Boolean, total: Int) {
        mList = list
        mTotal = total
        // Example: total 35 becomes 20, while total 7 stays 7.
        if (mTotal > 20){
            mTotal = 20
        }
        // Title starts at the first card; later selections rewrite it in onItemSelected.
        if (bookStoreRecordTitle != null) {
            bookStoreRecordTitle!!.setText(
                context.getString(R.string.reading_notes_text) + " (" + 1 + " /" + (mTotal) + ")"
            )
        }
        if (mList != null){
          if (mList != null){
              // This empty bean becomes the gallery's last card, which the click listener treats
              // as the link to the full reading record list.
              mList!!.add(UserReadRecordBean())
          }
        }
        if (mBookStoreCardTitleAdapter != null) {
            // mList was just assigned from a non-null parameter, so the !! cannot throw here.
            mBookStoreCardTitleAdapter!!.setCardData(mList!!)
        }

        // With showDialog false the data is loaded but the caller must call show() later.
        if (showDialog) {
            show()
        }
    }

    /**
     * Shows the inner dialog only, not the outer one, and once it is showing clears the decor
     * padding and sets its window to match-parent width with top gravity.
     */
    override fun show() {
        if (mDialog != null) {
            if (mDialog != null) {
                mDialog!!.show()
            }
            var dialogWindow: Window? = null
            if (mDialog != null) {
                dialogWindow = mDialog!!.window
            }
            if (dialogWindow != null) {
                dialogWindow.decorView.setPadding(0, 0, 0, 0)
                val lp = dialogWindow.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.TOP
                dialogWindow.attributes = lp
            }
        }
    }
}
