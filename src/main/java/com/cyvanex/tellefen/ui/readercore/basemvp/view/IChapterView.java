package com.cyvanex.tellefen.ui.readercore.basemvp.view;

import com.cyvanex.tellefen.ui.readercore.basemvp.base.presenter.IMvpView;

/**
 * The chapter and book view that BookPresenter holds (its mChapterView); no member of it is called.
 */
public interface IChapterView extends IMvpView {
}
