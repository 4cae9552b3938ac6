package com.cyvanex.tellefen.ui.bookshelf.interfacebehavior

/**
 * Actions of the search result rows: add to or remove from the shelf, see the catalogue, read or
 * listen, and search a hot word.
 */
interface SearchResultInterface {
    fun joinShelf(book_id: Int?, bookType: Int, selectPosition: Int)

    fun unJoinShelf(book_id: Int?, bookType: Int, selectPosition: Int)

    fun seeCatalog(book_id: Int?, bookType: Int, writing_process: Int)

    fun readOrListenerBook(book_id: Int?, bookType: Int)

    fun hotSearch(hotWord: String?)
}
