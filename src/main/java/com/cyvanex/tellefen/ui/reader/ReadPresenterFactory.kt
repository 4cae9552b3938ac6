/*
 * Factory function object that builds a new ReadPresenter("1", null) on every invoke.
 */
package com.cyvanex.tellefen.ui.reader

import com.cyvanex.tellefen.ui.readercore.presenter.ReadPresenter

object ReadPresenterFactory : () -> ReadPresenter {
    override fun invoke(): ReadPresenter = ReadPresenter("1",null)
}
