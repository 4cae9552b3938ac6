/*
 * Binds the add-to-bookshelf dialog so that the book-cover image follows the view model's cover
 * LiveData, while the cancel and confirm buttons send clicks to the presenter. The setters and the
 * LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears the mask, re-reads vm.cover, re-registers that LiveData as local field 0, and passes its
 * value to setImgBinding together with a drawable resource.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;

public class ReadingDialogFragmentAddBookshelfBindingImpl extends ReadingDialogFragmentAddBookshelfBinding implements com.cyvanex.reading.generated.callback.ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title views carry no expressions, so they are found by resource id and placed in
        // slots 4 and 5 of the bindings array.
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ReadingDialogFragmentAddBookshelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    public ReadingDialogFragmentAddBookshelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the cover LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.imgBookCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xb and the 0x8 masks, so the first pass loads the image and
                // attaches both listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvanex.reading.viewmodel.AddBookshelfDialogViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvanex.reading.viewmodel.AddBookshelfDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in the 0xb mask, so a new view model makes the next pass fetch its cover
            // LiveData and observe that one instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x4. Clicks read mPresenter when they happen, so
            // no view update is needed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered through updateLiveDataRegistration with vm.cover,
                // so this cast matches what was observed.
                return onChangeVmCover((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmCover(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // A LiveData change arrives as BR._all, so this is the only field id that marks the cover
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCoverGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCover = null;
        android.graphics.drawable.Drawable drawableImgBookCoverAndroidAppcompatResourcesGetDrawableContextR1DrawableShelfImportBookTxtIcon1 = null;
        com.cyvanex.reading.viewmodel.AddBookshelfDialogViewModel vm = mVm;

        // 0xb covers bits 0, 1 and 3: a new cover value, a new view model, or invalidateAll.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.cover
                    vmCover = vm.getCover();
                }
                // Registering on every pass moves observation from the old LiveData to the current
                // one. When vm or its cover is null, null is passed and the earlier observation is
                // dropped.
                updateLiveDataRegistration(0, vmCover);


                // An unset LiveData or a missing view model leaves vmCoverGetValue null.
                if (vmCover != null) {
                    // read vm.cover.getValue()
                    vmCoverGetValue = vmCover.getValue();
                }


                // read @drawable/shelf_import_book_txt_icon1
                drawableImgBookCoverAndroidAppcompatResourcesGetDrawableContextR1DrawableShelfImportBookTxtIcon1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgBookCover.getContext(), R.drawable.shelf_import_book_txt_icon1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnCancel.setOnClickListener(mCallback1);
            this.btnConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same 0xb mask as the read above, so the image is set exactly when the cover
            // value was recomputed. With no cover value, only the drawable is non-null among the
            // image arguments.
            com.cyvanex.config.tool.BindingToolKt.setImgBinding(this.imgBookCover, vmCoverGetValue, null, null, null, null, null, null, drawableImgBookCoverAndroidAppcompatResourcesGetDrawableContextR1DrawableShelfImportBookTxtIcon1, 5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the clicked view to the presenter; while mPresenter is null the click
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cover
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
