/*
 * Copies page metadata onto a page from TxtPage's companion obtain(): only position, title,
 * content type, chapter index and book title.
 */
package com.cyvanex.tellefen.ui.readercore.page;

public final class TxtPageKt {
    
    /**
     * 复制一个TxtPage
     */
    public static TxtPage copy(TxtPage first){
        TxtPage copyPage= TxtPage.Companion.obtain();
        // A null source still returns the obtained page, with nothing copied.
        if(first!=null){
            copyPage.setPosition(first.getPosition());
            copyPage.setTitle(first.getTitle());
            copyPage.setContentType(first.getContentType());
            copyPage.setChapterIndex(first.getChapterIndex());
            copyPage.setBookTitle(first.getBookTitle());
        }
        return copyPage;
    }
    
}
