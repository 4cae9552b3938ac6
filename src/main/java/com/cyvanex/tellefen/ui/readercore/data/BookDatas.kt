package com.cyvanex.tellefen.ui.readercore.data

import android.content.Intent
import com.cyvanex.books.fastread.doudou.module.reader.data.NetBookData
import com.cyvanex.books.fastread.doudou.module.reader.data.TxtBookData
import com.cyvanex.tellefen.ui.readercore.base.BaseActivity
import com.cyvanex.tellefen.ui.readercore.utils.ktutils.coroutineErrorHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as scopeLaunch

/**
 * The book a reader opens: a file on the phone when the intent names a book_path, else a book
 * of the server (book_id), each read from the intent's extras.
 */
fun createBookData(activity: BaseActivity, intent: Intent): BookData {
    val data = if (intent.getStringExtra("book_path").isNullOrEmpty()) NetBookData(activity) else TxtBookData(activity)
    data.parseIntent(intent)
    return data
}

/** A book of the server (not an imported file): it gets ads, sharing and the reading countdown. */
val BookData?.isOurBook: Boolean
    get() = this?.bookType == "net"

/** Runs the block in the book's own scope, under the given name. */
fun <T : BookData> T.launch(name: String, block: suspend (T) -> Unit): Job =
    scopeLaunch(CoroutineName(name) + coroutineErrorHandler) { block(this@launch) }

@JvmName("launchIn")
fun <T : BookData> launch(bookData: T, name: String, block: suspend (T) -> Unit): Job = bookData.launch(name, block)
