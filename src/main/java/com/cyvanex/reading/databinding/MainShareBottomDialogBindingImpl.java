/*
 * Routes eleven text views of a layout to one Presenter through numbered click callbacks and binds
 * nothing else. The constructor maps the layout into a 14-slot array, keeps the root, clears view
 * tags, creates ClickCallback listeners with ids 1 to 11, and calls invalidateAll; the next
 * executeBindings pass sets one listener on each view. A click reaches _internalCallbackOnClick
 * with its id, reads mPresenter at that moment and passes the View to onClick, so setting the
 * presenter later needs no listener rebinding. mDirtyFlags, under synchronized(this), tracks
 * whether a pass is still owed.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;

public class MainShareBottomDialogBindingImpl extends MainShareBottomDialogBinding implements com.cyvanex.reading.generated.callback.ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 12 and 13 are found by id; slot 0 is the root and slots 1 to 11 are tagged
        // text views, 14 slots in all.
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.line2, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    /**
     * 14 must be one more than the highest slot index used, 13.
     */
    public MainShareBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 because nothing observable is registered; slots 12 and 13 are cast only
     * to View, unlike the text views.
     */
    public MainShareBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root slot is not among the views handed to the superclass, so it is kept in
        // mboundView0 here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once the views are found, leaving them free for other use.
        this.shareCancel.setTag(null);
        this.shareCopyLink.setTag(null);
        this.shareFeedback.setTag(null);
        this.shareMore.setTag(null);
        this.shareMoments.setTag(null);
        this.shareQq.setTag(null);
        this.shareQzone.setTag(null);
        this.shareReport.setTag(null);
        this.shareSave.setTag(null);
        this.shareWechat.setTag(null);
        this.shareWeibo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 3);
        mCallback11 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 11);
        mCallback1 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 1);
        mCallback9 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 9);
        mCallback8 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 8);
        mCallback6 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 6);
        mCallback4 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 4);
        mCallback2 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 2);
        mCallback10 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 10);
        mCallback7 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 7);
        mCallback5 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 5);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and schedules the pass that
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, dropping bit 0x1, which executeBindings does not test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between a setPresenter or invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.presenter is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x1 bit and rebind request change no view, because executeBindings tests only 0x2; the
     * presenter takes effect because clicks read mPresenter when they fire.
     */
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Always false, because no observable is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every case reads mPresenter into a local once, drops the click if it is null, and passes the
     * clicked View to onClick, so the presenter tells the eleven views apart by the View itself.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached from shareMore through mCallback1.
            case 1: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from shareSave through mCallback2.
            case 2: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from shareReport through mCallback3.
            case 3: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from shareCancel through mCallback4.
            case 4: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from shareFeedback through mCallback5.
            case 5: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from shareMoments through mCallback6.
            case 6: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from shareQq through mCallback7.
            case 7: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from shareWechat through mCallback8.
            case 8: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from shareWeibo through mCallback9.
            case 9: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from shareQzone through mCallback10.
            case 10: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from shareCopyLink through mCallback11.
            case 11: {
                // localize variables for thread safety
                // Presenter
                com.cyvanex.config.base.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the flags under the lock first, so a change made during this pass schedules
     * another.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so all eleven listeners are attached; a later
        // setPresenter leaves 0x1, and 0x1 & 0x2 is 0, so no listener is set again.
        if ((dirtyFlags & 0x2L) != 0) {

            // setOnClickListener also makes each of these views clickable if it was not already.
            this.shareCancel.setOnClickListener(mCallback4);
            this.shareCopyLink.setOnClickListener(mCallback11);
            this.shareFeedback.setOnClickListener(mCallback5);
            this.shareMore.setOnClickListener(mCallback1);
            this.shareMoments.setOnClickListener(mCallback6);
            this.shareQq.setOnClickListener(mCallback7);
            this.shareQzone.setOnClickListener(mCallback10);
            this.shareReport.setOnClickListener(mCallback3);
            this.shareSave.setOnClickListener(mCallback2);
            this.shareWechat.setOnClickListener(mCallback8);
            this.shareWeibo.setOnClickListener(mCallback9);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
