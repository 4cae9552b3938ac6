package com.cyvanex.tellefen.ui.readercore.cardpage

/**
 * One page of the card reader: its position, type, the page after it and the book-intro views it
 * shows.
 */
class CardTxtPage {
    var position = 0
    var contentType = 0
    var nextPage: CardTxtPage? = null
    val bookIntroView: MutableList<CardBookIntroPage> = ArrayList()

    companion object {
        @JvmStatic
        fun obtain() = CardTxtPage()
    }
}
