package com.cyvanex.tellefen.ui.readercore.data

import android.content.Intent

import com.cyvanex.books.fastread.doudou.module.reader.data.NetBookData
import com.cyvanex.books.fastread.doudou.module.reader.data.TxtBookData
import com.cyvanex.tellefen.ui.readercore.base.BaseActivity

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A file path in the intent ("book_path") opens a local TXT book; otherwise the book is ours,
 * loaded by its "book_id" from the server. The new book data has already parsed the intent.
 */
fun createBookData(activity: BaseActivity, intent: Intent): BookData {
    val data = if (intent.getStringExtra("book_path") != null) TxtBookData(activity) else NetBookData(activity)
    data.parseIntent(intent)
    return data
}

/**
 * Whether the book comes from our own server rather than from a local file.
 */
val BookData?.isOurBook: Boolean
    get() = this is NetBookData

/**
 * Runs [block] in the book data's own scope, named for debugging.
 */
fun BookData.launch(name: String, block: suspend (BookData) -> Unit): Job {
    val data = this
    return (data as kotlinx.coroutines.CoroutineScope).launch(CoroutineName(name)) { block(data) }
}
