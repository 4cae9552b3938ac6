/*
 * Paints the background view of the interval row with the line color of the shared reader config's
 * page style. The ReaderConfigBean is the one observed object: replacing it, or changing its BR.a
 * or BR.q fields, sets dirty bits and requests a rebind. executeBindings then reads the line color
 * and sets it as a color drawable background. The bean and presenter are only stored.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.reading.BR;

public class ReadingItemPersonalRecommendIntervalBindingImpl extends ReadingItemPersonalRecommendIntervalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final View areaBackground;

    public ReadingItemPersonalRecommendIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root ConstraintLayout at index 0 and the background view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ReadingItemPersonalRecommendIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, used for the ReaderConfigBean at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.areaBackground = (View) bindings[1];
        this.areaBackground.setTag(null);
        // binding root
        setRootTag(root);
        // Sets the full-rebind bit, so the background is painted on the first pass.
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
                // 16L is bit 0x10, which mask 0x19 contains.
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
            setBean((com.tellefen.model.reading.PersonalRecommendIntervalBean) variable);
        }
        else if (BR.m == variableId) {
            setReaderConfig((com.cyvanex.reading.sundry.ReaderConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.tellefen.model.reading.PersonalRecommendIntervalBean Bean) {
        // Store-only: no dirty bit or rebind follows, so the row does not redraw for a new bean.
        this.mbean = Bean;
    }
    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.mpresenter = Presenter;
    }
    public void setReaderConfig(@Nullable com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfig) {
        // Registers the new config at local field 0 in place of the previous one.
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
        // Bits 0x1 and 0x8 are both inside mask 0x19, so either change repaints the background;
        // other ids return false.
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
            // Taking and clearing the bits in one locked step keeps changes made meanwhile for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvanex.reading.reader.PageStyle readerConfigPageStyle = null;
        com.cyvanex.reading.sundry.ReaderConfigBean readerConfig = mreaderConfig;
        int readerConfigPageStyleA = 0;

        if ((dirtyFlags & 0x19L) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    // A null config or page style leaves the color at 0, which gives a drawable
                    // made from color 0.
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
            // Works on every API level, because a background drawable is set here rather than a
            // tint list.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.areaBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(readerConfigPageStyleA));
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
