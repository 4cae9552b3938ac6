/*
 * Wraps a BookStoreFragment and, when invoked, returns a Runnable that calls
 * showActivityIcon(true) on that fragment, doing nothing if the fragment reference is null.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

class BookStoreFragmentShowActivityIconRunnable(view: BookStoreFragment) : Function0<Runnable> {
    private var view: BookStoreFragment? = null
    override fun invoke(): Runnable {
        return Runnable {
            view?.showActivityIcon(true)
        }
    }

    init {
        this.view = view
    }
}
