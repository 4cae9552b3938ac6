/*
 * Parses a join-bookshelf JSON response and posts a shelf event on the default EventBus according
 * to its join type. Type "0" posts event code 11 alone, and type "1" posts code 9 carrying a book
 * with the response's book id. Any other type, or a null response or source, posts nothing.
 * Subscription, completion and errors are ignored.
 */
package com.cyvanex.tellefen.ui.reader

import com.google.gson.Gson
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo
import com.cyvanex.ksgb.fastread.model.reader.JoinBookResponseBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class JoinBookShelfObserver : Observer<String> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: String) {
        val responseBean = Gson().fromJson(t, JoinBookResponseBean::class.java)
        if (responseBean?.source?.join_type == "0") {
            val shelfEvent = ShelfEvent(11)
            EventBus.getDefault().post(shelfEvent)
        } else if (responseBean?.source?.join_type == "1") {
            // join type "1" posts the book id along with the event
            val shelfEvent = ShelfEvent(9)
            val bookInfo = BookInfo()
            bookInfo.book_id = "${responseBean.source.book_id}"
            shelfEvent.obj = bookInfo
            EventBus.getDefault().post(shelfEvent)
        }
    }

    override fun onError(e: Throwable) {

    }
}
