/*
 * Shows a cancel/confirm dialog for adding the book passed in the "bookInfo" argument to the
 * bookshelf. The book is handed to a Koin-built view model, and loadData forwards to it. The
 * binding gets the view model and this fragment as presenter, so layout clicks reach onClick.
 * Confirm asks the view model to add the book. On success it shows a toast, reports the collection
 * when a book type is known, posts refresh and collection events, then dismisses; on failure it
 * only shows a toast.
 */
package com.cyvanex.reading.view

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellefen.common.utils.report.ALiSLS
import com.tellefen.model.libraries.EventCollection
import com.cyvanex.model.reading.BookBean
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.argument
import com.cyvanex.config.tool.showToast
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.ReadingDialogFragmentAddBookshelfBinding
import com.cyvanex.reading.viewmodel.AddBookshelfDialogViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Route(path = "/reading/dialog_add_bookself")
class AddBookshelfDialogFragment :
    ShadowDialogFragment<ReadingDialogFragmentAddBookshelfBinding>() {

    /**
     * Read from the fragment arguments on first access; null when the argument is absent, and that
     * null is passed on to the view model.
     */
    private val bookInfo: BookBean? by lazy { argument<BookBean?>("bookInfo", null) }
    /**
     * 80% of screen width, truncated to whole pixels: 1080 becomes 864. setting dialogWidth can replace
     * it.
     */
    override var dialogWidth: Int = (AppTool.getScreenWidth() * 0.8).toInt()
    /**
     * Created lazily on first use, so bookInfo is read only then, once the arguments are attached.
     */
    private val viewModel by viewModel<AddBookshelfDialogViewModel> {
        parametersOf(bookInfo)
    }

    // Refreshes the bookshelf pages and announces the collected book
    private fun addToBookshelf() {
        val collection = EventCollection()
        // Both refresh events are posted before the collection event, so subscribers receive them
        // in that order.
        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF)
        EventBus.getDefault().post(RefreshEvent.REFRESH_BOOKSHELF_RECORD)

        // 1 flags the event as a collect; bookId is whatever the view model holds now and may be
        // null.
        collection.isCollection = 1
        collection.bookId = viewModel.bookId.value
        EventBus.getDefault().post(collection)
    }

    override val layoutId: Int
        get() = R.layout.reading_dialog_fragment_add_bookshelf

    override fun initView() {
        bindingView.vm = viewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
    }

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        viewModel.loadData()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.btn_cancel -> dismiss()
                    R.id.btn_confirm -> viewModel.addBookshelf {
                        // it is the success flag that addBookshelf passes to this callback.
                        if (it) {
                            showToast(ActivityMgr.context.getString(R.string.main_join_book_shelf_success))
                            // Reporting is skipped when bookType is null or empty, and also when
                            // ALiSLS.getInstance returns null.
                            viewModel.bookType.value?.let { bookType ->
                                if (bookType.isNotEmpty()) {
                                    ALiSLS.getInstance()
                                        ?.bookCollection(viewModel.bookId.value, bookType)
                                }
                            }
                            // Events are posted before dismiss, so they go out while the dialog is
                            // still attached.
                            addToBookshelf()
                            dismiss()
                        } else {
                            showToast(ActivityMgr.context.getString(R.string.main_join_book_shelf_fail))
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // close is nullable and only invoked if a caller set it, after the base teardown has run.
        close?.invoke()
    }
}
