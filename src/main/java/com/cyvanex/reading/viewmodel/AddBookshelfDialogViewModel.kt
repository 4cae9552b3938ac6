/*
 * Backs the add-to-shelf dialog. loadData copies the book's net id, type and cover into LiveData,
 * and addBookshelf sends whatever id bookId holds at that moment.
 */
package com.cyvanex.reading.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyvanex.model.reading.BookBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.reading.model.ReadingRepository

/**
 * 退出阅读时加入书架: shows the current book's cover and adds it to the shelf.
 */
class AddBookshelfDialogViewModel(private val currentBook: BookBean?, private val repository: ReadingRepository) : BaseViewMode() {

    val bookId = MutableLiveData<String>()

    val bookType = MutableLiveData<String>()

    val cover = MutableLiveData<String>()

    /**
     * Call this before addBookshelf; a null book leaves all three values null.
     */
    fun loadData() {
        bookId.value = currentBook?.netId
        bookType.value = currentBook?.type?.toString()
        cover.value = currentBook?.cover
    }

    fun addBookshelf(onResult: (Boolean) -> Unit) {
        // With no id loaded, an empty id is sent. onResult gets true from the success callback and
        // false from the failure one.
        launchOnlyResult({ repository.addBookToShelf(bookId.value ?: "") }, { onResult(true) }, { onResult(false) })
    }
}
