/*
 * Keeps the footer's single image tinted with the line color of the shared reader config's page
 * style. Only the ReaderConfigBean is observed: setting it, or changing its BR.a or BR.q fields,
 * sets dirty bits and requests a rebind. executeBindings then reads getPageStyle().getLineColor()
 * and applies it as an image tint. The bean and presenter are stored but never read here, so
 * changing them redraws nothing.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.cyvanex.reading.BR;

public class ReadingItemPersonalRecommendFooterBindingImpl extends ReadingItemPersonalRecommendFooterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ReadingItemPersonalRecommendFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the view count: the root ConstraintLayout at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ReadingItemPersonalRecommendFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, used for the ReaderConfigBean at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // binding root
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass tints the image even before a config is
        // supplied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // 16L is the 0x10 full-rebind bit, which the 0x19 mask in executeBindings
                // includes.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.g == variableId) {
            setPresenter((com.cyvanex.config.adapter.ItemClickPresenter) variable);
        }
        else if (BR.e == variableId) {
            setBean((com.tellefen.model.reading.PersonalRecommendFooterBean) variable);
        }
        else if (BR.m == variableId) {
            setReaderConfig((com.cyvanex.reading.sundry.ReaderConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.tellefen.model.reading.PersonalRecommendFooterBean Bean) {
        // Stores only: no dirty bit, notification or rebind request follows, so views bound before
        // this call keep their state.
        this.mbean = Bean;
    }
    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.mpresenter = Presenter;
    }
    public void setReaderConfig(@Nullable com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfig) {
        // Re-points the listener at local field 0 to the new config; a null config leaves field 0
        // unobserved.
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
        // BR.a and BR.q changes both lead to re-reading the line color, because 0x1 and 0x8 are
        // both in mask 0x19; any other field id is ignored.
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
            // Taking and clearing the bits in one locked step keeps a change made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvanex.reading.reader.PageStyle readerConfigPageStyle = null;
        com.cyvanex.reading.sundry.ReaderConfigBean readerConfig = mreaderConfig;
        int readerConfigPageStyleA = 0;

        if ((dirtyFlags & 0x19L) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    // A null config or a null page style leaves the color at 0, so the tint list
                    // is built from color 0. Example: an unset config on the first bind gives tint
                    // color 0.
                    if (readerConfig != null) {
                        // read readerConfig.pageStyle
                        readerConfigPageStyle = readerConfig.getPageStyle();
                    }


                    if (readerConfigPageStyle != null) {
                        // read readerConfig.pageStyle.lineColor
                        readerConfigPageStyleA = readerConfigPageStyle.getLineColor();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // image tint needs api 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(readerConfigPageStyleA));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: readerConfig
        0x8L: readerConfig field BR.q
        0x10L: full rebind
    */
}
