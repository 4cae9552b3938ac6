package com.cyvanex.ksgb.fastread.model.view.collapsedtextview;

/**
 * Kept by BookReaderPageView in an AtomicReference for long-click state.
 */
public interface Disposable {
    /**
     * Dispose the resource, the operation should be idempotent.
     */
    void dispose();

    /**
     * Returns true if this resource has been disposed.
     * @return true if this resource has been disposed
     */
    boolean isDisposed();
}
