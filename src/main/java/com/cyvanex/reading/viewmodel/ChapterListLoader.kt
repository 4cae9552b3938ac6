/*
 * Loads a book's chapter list on the IO dispatcher, passes it to the callback, then saves it in a
 * child coroutine.
 */
package com.cyvanex.reading.viewmodel

import com.cyvanex.model.reading.BookBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.ChapterListLoader(
    model: ReadingViewModel,
    bean: BookBean,
    callback: (List<Any?>) -> Unit
) {
    val chapterList = withContext(Dispatchers.IO) {
        model.repository.getChapterList(bean)
    }
    callback(chapterList)

    // The callback gets the list before saving starts, so it never waits on the save.
    launch {
        model.repository.saveChapterList(bean, chapterList)
    }
}
