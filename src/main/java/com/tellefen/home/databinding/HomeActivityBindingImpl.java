/*
 * Attaches click handling to the home screen's views and relays clicks to a Presenter. The
 * constructor fills a 22-slot view array through mapBindings and builds five ViewClickCallback
 * listeners tied to this object. It then calls invalidateAll, and the resulting executeBindings
 * pass puts those listeners on the four tab layouts and the float view. A click comes back through
 * _internalCallbackOnClick with the listener's id, which reads mPresenter at that moment.
 * mDirtyFlags, guarded by this object's lock, is the only state the setters share with
 * executeBindings.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.home.BR;
import com.tellefen.home.R;

/**
 * Binds the home screen layout. Only click listeners on the four bottom tab layouts and the
 * limited-time float are set here,
 * and every click is forwarded to the presenter.
 */
public class HomeActivityBindingImpl extends HomeActivityBinding implements com.tellefen.home.generated.callback.ViewClickCallback.ClickCallbackListener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slots 5 to 21 come from
        // here; slots 0 to 4 are absent, and the constructor reads slot 0 as the root
        // RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_home, 5);
        sViewsWithIds.put(R.id.sl_bottom, 6);
        sViewsWithIds.put(R.id.linearLayout_bottom, 7);
        sViewsWithIds.put(R.id.imageView_artist, 8);
        sViewsWithIds.put(R.id.textView_artist, 9);
        sViewsWithIds.put(R.id.imageView_libraries, 10);
        sViewsWithIds.put(R.id.textView_libraries, 11);
        sViewsWithIds.put(R.id.imageView_category, 12);
        sViewsWithIds.put(R.id.textView_category, 13);
        sViewsWithIds.put(R.id.linearLayout_dynamic, 14);
        sViewsWithIds.put(R.id.imageView_dynamic, 15);
        sViewsWithIds.put(R.id.textView_dynamic, 16);
        sViewsWithIds.put(R.id.linearLayout_myView, 17);
        sViewsWithIds.put(R.id.imageView_mine, 18);
        sViewsWithIds.put(R.id.textView_mine, 19);
        sViewsWithIds.put(R.id.imageView_msgPoint, 20);
        sViewsWithIds.put(R.id.limitedTimePreferentialFv, 21);
    }
    /**
     * The five listener fields are final and created once in the constructor, so every
     * executeBindings pass that sets them uses the same objects.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // 0x2L: presenter changed, 0x4L: click listeners still need to be bound
    public long mDirtyFlags = -1L;

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 22 slots, one for each index 0 to 21, then hands the filled array
        // to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The views are passed by
        // position, so each bindings index must match the parameter order of HomeActivityBinding's
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.cyvanex.tellefen.view.LimitedTimePreferentialFloatView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cyvanex.widget.shadow.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // These four layouts and the root are not in sViewsWithIds; their tags are set to null
        // once they are placed, so getTag on them returns null afterwards.
        this.categoryLayout.setTag(null);
        this.libraryLayout.setTag(null);
        this.mineLayout.setTag(null);
        this.shelfLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 3);
        // Each listener's id picks the case in _internalCallbackOnClick: 1 shelf, 2 library, 3
        // category, 4 mine, 5 limited-time float, following the assignments in executeBindings.
        mCallback1 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 1);
        mCallback2 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 2);
        mCallback4 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 4);
        mCallback5 = new com.tellefen.home.generated.callback.ViewClickCallback(this, 5);
        // Replaces the starting -1 in mDirtyFlags with 0x4 and schedules the first executeBindings
        // pass, which is where the listeners built above get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 is dropped; executeBindings only acts
                // on 0x4 anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. After setPresenter alone this returns true, even though the next
            // pass only clears 0x2 without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.d or BR.e returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.d == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else if (BR.e == variableId) {
            setViewModel((com.tellefen.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        // _internalCallbackOnClick reads this field at click time, so a new presenter takes effect
        // on the next click even before any rebind runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings has no branch for 0x2, so the rebind requested below only clears
            // this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellefen.home.viewmodel.HomeViewModel ViewModel) {
        // Only stores the model: it raises no dirty bit, sends no notification and requests no
        // rebind, and nothing in this class reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is ever registered, so there is no change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a bit set by another thread while the views
            // are updated is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the pass after invalidateAll carries 0x4. Passes started by setPresenter skip this,
        // and the listeners stay attached because they look up the presenter themselves.
        if ((dirtyFlags & 0x4L) != 0) {
            this.categoryLayout.setOnClickListener(mCallback3);
            this.libraryLayout.setOnClickListener(mCallback2);
            this.mineLayout.setOnClickListener(mCallback4);
            this.shelfLayout.setOnClickListener(mCallback1);
            this.limitedTimeFloatView.setOnClickListener(mCallback5);
        }
    }

    /**
     * mPresenter is read once into a local, so the null check and the call in one click use the
     * same object even if setPresenter runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.cyvanex.config.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Every case forwards the clicked view the same way, so the presenter must tell the tabs
        // apart by that view. Ids outside 1–5 do nothing.
        switch(sourceId) {
            // With a null presenter the click is simply dropped; nothing is held for a presenter
            // set later.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Ids 4 and 5 share one body, which does exactly what cases 1 to 3 do.
            case 4:
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
