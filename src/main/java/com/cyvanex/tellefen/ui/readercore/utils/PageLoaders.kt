/*
 * Appends pages to a chapter's page list and links each new page as the nextPage of the previous
 * last one, so the list also forms a forward chain. addPage moves the pending text builders and
 * text lines into the new page and then clears the caller's lists, so those lists can be refilled
 * for the next page. addPageTo exposes addPage to Java as a plain function.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import com.cyvanex.tellefen.ui.readercore.cardpage.CardBookIntroPage
import com.cyvanex.tellefen.ui.readercore.cardpage.CardTxtPage
import com.cyvanex.tellefen.ui.readercore.page.AdViewGroup
import com.cyvanex.tellefen.ui.readercore.page.Texts
import com.cyvanex.tellefen.ui.readercore.page.TxtChapter
import com.cyvanex.tellefen.ui.readercore.page.TxtPage

fun MutableList<CardTxtPage>.addCardIntroPage(additions:CardBookIntroPage ?= null,contentType: Int) {
   val page = CardTxtPage.obtain()
   // The intro page always takes position 0, however many pages the list already holds.
   page.position = 0
   page.contentType = contentType
   lastOrNull()?.nextPage = page
   additions?.let { page.bookIntroView.add(it) }
   add(page)
}
fun MutableList<TxtPage>.addPage(chapter: TxtChapter, additions: MutableList<(TxtPage) -> Texts>? = null, cancellations: MutableList<CharSequence>? = null, adView: AdViewGroup? = null, type: Int) {
    // The content type is set on the ad view as well as on the page.
    adView?.contentType = type
    val page = TxtPage.obtain()
    // The position is the list size before adding, which is the new page's index: a list of 3
    // pages gives position 3.
    page.position = size
    page.title = chapter.title
    page.chapterIndex = chapter.chapterIndex
    page.bookTitle = chapter.bookTitle
    additions?.let {
        page.textViews.addAll(it)
        it.clear()
    }
    cancellations?.let {
        page.textList.addAll(it)
        it.clear()
    }
    page.contentType = type
    lastOrNull()?.nextPage = page
    adView?.let { page.adView.add(it) }
    add(page)
}

@JvmName("addPageTo")
fun addPage(pages: MutableList<TxtPage>, chapter: TxtChapter, additions: MutableList<(TxtPage) -> Texts>? = null, cancellations: MutableList<CharSequence>? = null, group: AdViewGroup? = null, type: Int) =
    pages.addPage(chapter, additions, cancellations, group, type)
