/*
 * Binds one page-style choice item. It compares the item's own PageStyle with the page style held
 * by the shared ReaderConfigBean, and the result decides which of two image groups is shown. It
 * also tints one image with the config's accent color, and it passes clicks on the choose button
 * to an ItemClickPresenter together with the item's PageStyle. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose inputs changed. The ReaderConfigBean
 * is the only observed object, registered at local field id 0, so its property changes arrive
 * through onFieldChange.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.cyvanex.config.tool.image.ImageLoadConfig;
import com.cyvanex.reading.BR;
import com.cyvanex.reading.generated.callback.ClickCallback;
import com.cyvanex.reading.sundry.ReaderBindings;

public class ReadingItemPageStyleBindingImpl extends ReadingItemPageStyleBinding implements ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Locates the four tagged views of this layout and hands the resulting array to the main
     * constructor.
     */
    public ReadingItemPageStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReadingItemPageStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the ReaderConfigBean is registered,
        // at id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag each view was located by during mapBindings.
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView1.setTag(null);
        this.styleChooseButton.setTag(null);
        // binding root
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Sets the full-rebind bit 0x10, so the first executeBindings installs the click listener
        // and computes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit, including the full-rebind bit, has not yet been
        // consumed by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 16L is 0x10, the full-rebind bit, and it is contained
                // in every mask that executeBindings tests (0x1b, 0x10, 0x12 and 0x19).
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter; an unknown id leaves the binding untouched and
        // returns false so the caller knows it was not consumed.
        if (BR.e == variableId) {
            setPageStyle((com.cyvanex.reading.reader.PageStyle) variable);
        }
        else if (BR.g == variableId) {
            setPresenter((com.cyvanex.config.adapter.ItemClickPresenter) variable);
        }
        else if (BR.m == variableId) {
            setReaderConfig((com.cyvanex.reading.sundry.ReaderConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageStyle(@Nullable com.cyvanex.reading.reader.PageStyle PageStyle) {
        this.mpageStyle = PageStyle;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x1b and 0x12, so a new item style redoes the visibility
            // comparison and reloads both circle images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.mpresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings, because the presenter is read only
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.g);
        super.requestRebind();
    }
    @Override
    public void setReaderConfig(@Nullable com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfig) {
        // Moves the change listener at local field 0 from any previous config to this one, so
        // later BR.a or BR.q changes on it reach onFieldChange.
        updateRegistration(0, ReaderConfig);
        this.mreaderConfig = ReaderConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReaderConfigField((com.cyvanex.reading.sundry.ReaderConfigBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReaderConfigField(com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfigField, int fieldId) {
        // A BR.a change is treated like replacing the whole config (bit 0x1), and a BR.q change
        // sets bit 0x8; masks 0x1b and 0x19 contain both bits, so either change re-reads the page
        // style and the accent color. Other field ids return false and schedule nothing.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.q) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // during binding sets fresh bits for a later pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean readerConfigPageStyleMpageStyle = false;
        com.cyvanex.reading.reader.PageStyle readerConfigPageStyle = null;
        com.cyvanex.reading.reader.PageStyle pageStyle = mpageStyle;
        com.cyvanex.reading.sundry.ReaderConfigBean readerConfig = mreaderConfig;
        boolean readerConfigPageStyleMpageStyle3 = false;
        int readerConfigPageStyleS = 0;

        if ((dirtyFlags & 0x1bL) != 0) {

                // With no config, the page style stays null and the accent color stays 0.
                if (readerConfig != null) {
                    // read readerConfig.pageStyle
                    readerConfigPageStyle = readerConfig.getPageStyle();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (readerConfigPageStyle != null) {
                        // read readerConfig.pageStyle.accentColor
                        readerConfigPageStyleS = readerConfigPageStyle.getAccentColor();
                    }
                }
                if ((dirtyFlags & 0x1bL) != 0) {

                        // read readerConfig.pageStyle == mpageStyle
                        readerConfigPageStyleMpageStyle = (readerConfigPageStyle) == (pageStyle);
                }
                if ((dirtyFlags & 0x1bL) != 0) {

                        // read !(readerConfig.pageStyle == mpageStyle)
                        readerConfigPageStyleMpageStyle3 = !readerConfigPageStyleMpageStyle;
                }
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.styleChooseButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The two values are complementary: mboundView2 and mboundView3 get the match result
            // and mboundView1 gets its negation. Example: when the item style is the config's
            // style, they receive true, true and false.
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView2, readerConfigPageStyleMpageStyle);
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView3, readerConfigPageStyleMpageStyle);
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView1, readerConfigPageStyleMpageStyle3);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Depends only on the item's own PageStyle (bits 0x2 and 0x10), not on the config.
            ReaderBindings.loadPageStyleImage(this.mboundView2, pageStyle, true, ImageLoadConfig.LoadType.CIRCLE, null, null);
            ReaderBindings.loadPageStyleImage(this.mboundView1, pageStyle, true, ImageLoadConfig.LoadType.CIRCLE, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // background tint needs api 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // With no config or no page style, the tint is built from color 0; below API 21
                // the tint is skipped entirely.
                this.mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(readerConfigPageStyleS));
            }
        }
    }
    /**
     * sourceId is not checked, because mCallback1 is created with id 1 and is the only callback
     * here. The fields are copied to locals so a concurrent setter cannot change them between the
     * null test and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cyvanex.reading.reader.PageStyle pageStyle = mpageStyle;
        // presenter != null
        boolean pagePresenterJavaLangObjectNull = false;
        com.cyvanex.config.adapter.ItemClickPresenter presenter = mpresenter;



        pagePresenterJavaLangObjectNull = (presenter) != (null);
        if (pagePresenterJavaLangObjectNull) {

            // A null presenter makes the click a no-op.
            presenter.onItemClick(callbackArg_0, pageStyle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: readerConfig
        0x2L: pageStyle
        0x4L: presenter
        0x8L: readerConfig field BR.q
        0x10L: full rebind
    */
}
