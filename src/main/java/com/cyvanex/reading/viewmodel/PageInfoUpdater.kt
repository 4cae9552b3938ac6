/*
 * Suspends while fetching the repository's book count for the book's netId.
 */
package com.cyvanex.reading.viewmodel

import com.cyvanex.model.reading.BookBean

private suspend fun PageInfoUpdater(bean: BookBean, model: ReadingViewModel) =
    model.repository.getBookCount(bean.netId)
