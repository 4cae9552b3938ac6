/*
 * Binds the bookstore screen: it resolves sixteen view slots, attaches click listeners to the
 * activity animation, the record icon and the search icon, and sends each of those clicks to one
 * shared presenter. Setting the presenter marks a dirty bit and requests a rebind, while setting
 * the view model only stores it. The binding pass acts only on the full-invalidation bit. Each
 * click reads the presenter that is stored at that moment, so replacing the presenter needs no
 * binding pass to take effect.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.home.BR;
import com.tellefen.home.R;

// 书城视图片段
public class BookstoreFragmentBindingImpl extends BookstoreFragmentBinding implements com.tellefen.home.generated.callback.ViewClickCallback.ClickCallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 15 are found by view id; slots 1 to 3 hold the three clickable views and slot
        // 0 holds the root, so none of them appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magicIndicator, 4);
        sViewsWithIds.put(R.id.bookstore_viewPager, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.frameLayout_libiaryReadOpenView, 7);
        sViewsWithIds.put(R.id.view_readBgView, 8);
        sViewsWithIds.put(R.id.bgV, 9);
        sViewsWithIds.put(R.id.textView_readImageLately, 10);
        sViewsWithIds.put(R.id.textView_readTitleLately, 11);
        sViewsWithIds.put(R.id.textView_readChapterLately, 12);
        sViewsWithIds.put(R.id.textView_readContinueLately, 13);
        sViewsWithIds.put(R.id.imageview_closeReadView, 14);
        sViewsWithIds.put(R.id.ll_continueRead, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener recordIconClickListener;
    /**
     * The listener fields are final and are created once in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener activityClickListener;
    @Nullable
    public final android.view.View.OnClickListener searchClickListener;

    public BookstoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indexes 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public BookstoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order rather than index order; for example,
        // slot 2 becomes recordIcon and slot 1 becomes searchIcon.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.cyvanex.widget.view.SlipViewPager) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.cyvanex.widget.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clears the plain tags on the three clickable views and, below, on the root.
        this.activityIv.setTag(null);
        this.recordIcon.setTag(null);
        this.searchIcon.setTag(null);
        // The root layout is kept here because the parent constructor has no parameter for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        recordIconClickListener = new com.tellefen.home.generated.callback.ViewClickCallback(this, 2);
        activityClickListener = new com.tellefen.home.generated.callback.ViewClickCallback(this, 3);
        searchClickListener = new com.tellefen.home.generated.callback.ViewClickCallback(this, 1);
        // Leaves 0x4 set so that the first pass attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending presenter bit 0x2, which does no harm because the pass
                // reads only 0x4.
                mDirtyFlags = 0x4L;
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
        // Only viewModel and presenter are accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.tellefen.home.viewmodel.BookStoreViewModel) variable);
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
    public void setViewModel(@Nullable com.tellefen.home.viewmodel.BookStoreViewModel ViewModel) {
        // Stores the value only: no dirty bit is set, no notifyPropertyChanged call is made and no
        // rebind is requested.
        this.viewModel = ViewModel;
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The pass ignores 0x2, so the notification is the visible effect; listeners are
            // reattached only if 0x4 is still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear atomically so that a bit set by a concurrent setter survives for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x6 (construction plus setPresenter) run this branch, while flags of
        // 0x2 alone attach nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.activityIv.setOnClickListener(activityClickListener);
            this.recordIcon.setOnClickListener(recordIconClickListener);
            this.searchIcon.setOnClickListener(searchClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.cyvanex.config.base.Presenter presenter = this.presenter;



        // All three cases forward the clicked view to presenter.onClick, so the presenter has to
        // tell the views apart by the View argument; any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // A click that arrives before a presenter is set is dropped.
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
