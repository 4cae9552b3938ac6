package com.cyvanex.tellefen.ui.readercore.basemvp.view;

/**
 * The chapter and book view that BookPresenter holds and lets go of when it detaches.
 */
public interface IChapterView {
}
