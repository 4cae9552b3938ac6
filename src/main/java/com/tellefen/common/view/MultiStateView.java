/*
 * Holds a four-value display state and applies it to the children on each change: every child is
 * made VISIBLE when the state is CONTENT and GONE otherwise. The container draws nothing of its
 * own for the other states.
 */
package com.tellefen.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container whose content shows only in the CONTENT state.
 */
public class MultiStateView extends FrameLayout {
    public enum ViewState {
        CONTENT, LOADING, EMPTY, ERROR
    }

    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        // Null falls back to CONTENT, so getViewState never returns null. Children added later
        // keep their own visibility until the next call.
        viewState = state == null ? ViewState.CONTENT : state;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(viewState == ViewState.CONTENT ? VISIBLE : GONE);
        }
    }
}
