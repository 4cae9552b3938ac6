/*
 * Data-binding implementation for the paragraph comment dialog layout. It resolves the layout's
 * views into typed fields and attaches one click listener to relativeLayoutCommentView, which
 * forwards taps to whatever Presenter is set when the tap happens. Pending work is tracked in
 * mDirtyFlags, guarded by synchronized(this). Setters and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears all bits in one step. Only bit 0x4, which
 * invalidateAll sets, causes any view work, so the listener is attached on the first binding pass
 * after construction.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.config.base.Presenter;
import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;

public class ReadingParagraphCommentDialogBindingImpl extends ReadingParagraphCommentDialogBinding implements com.cyvanex.reading.generated.callback.ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. Slots 0 and 1 are not listed
        // because the root and relativeLayoutCommentView are located through their layout tags,
        // which is why the constructor clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_commentCountTitle, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout_bookReaderParagraph, 3);
        sViewsWithIds.put(R.id.recycleView_commentList, 4);
        sViewsWithIds.put(R.id.textView_inputView, 5);
        sViewsWithIds.put(R.id.textView_send, 6);
        sViewsWithIds.put(R.id.paragraph_comment, 7);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ReadingParagraphCommentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, indices 0 through 7, from the view tree, and the
        // second constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ReadingParagraphCommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cyvanex.widget.refresh.MySmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.readerCommentRoot.setTag(null);
        this.relativeLayoutCommentView.setTag(null);
        // Associates the root view with this binding so that the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 1);
        // Replaces the initial -1L with 0x4, so the first executeBindings attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x2 from setPresenter is replaced; 0x4
                // alone triggers the full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, even though executeBindings only acts
            // on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.x == variableId) {
            setViewModel((com.cyvanex.reading.viewmodel.ParagraphCommentViewModel) variable);
        }
        else if (BR.g == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            // Ids other than BR.x and BR.g are reported as not belonging to this layout by
            // returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyvanex.reading.viewmodel.ParagraphCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs concurrently sets its
            // bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x4, so the listener is set. A later
        // setPresenter leaves 0x2, and 0x2 & 0x4 is 0, so nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.relativeLayoutCommentView.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Presenter presenter = mPresenter;

        boolean presenterJavaLangObjectNull;

        presenterJavaLangObjectNull = (presenter) != (null);
        // True only when a presenter is set; clicks before that are dropped. Checking the local
        // copy keeps a concurrent setPresenter(null) from nulling it between the check and the
        // call.
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }
    /**
     * Sets the presenter.
     * @param Presenter the new presenter
     */
    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The listener needs no rebind for a new presenter, because it reads mPresenter on
            // each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.g);
        super.requestRebind();
    }
}
