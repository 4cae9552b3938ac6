/*
 * Colors the personal-recommendation header from the shared reader config: the title text takes
 * the page style's accent color, and the top border image is tinted with its line color. The
 * ReaderConfigBean is observed at local field 0, so replacing it, or changing its BR.a or BR.q
 * fields, sets dirty bits and requests a rebind. executeBindings then reads both colors in one
 * pass. The bean and presenter setters only store their values and drive no view.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.cyvanex.config.tool.BindingToolKt;
import com.cyvanex.reading.BR;

public class ReadingItemPersonalRecommendHeaderBindingImpl extends ReadingItemPersonalRecommendHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReadingItemPersonalRecommendHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at index 0, the title text at index 1 and the border image at
        // index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReadingItemPersonalRecommendHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The border image comes from index 2 and the title from index 1, matching the parameter
        // order of the base constructor.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.borderTopImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // binding root
        setRootTag(root);
        // Sets the full-rebind bit, so both colors are applied on the first pass even when no
        // config is set.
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
                // 16L equals 0x10, which lies inside the 0x19 mask that gates all work in
                // executeBindings.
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
            setBean((com.tellefen.model.reading.PersonalRecommendHeaderBean) variable);
        }
        else if (BR.m == variableId) {
            setReaderConfig((com.cyvanex.reading.sundry.ReaderConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.tellefen.model.reading.PersonalRecommendHeaderBean Bean) {
        // Store-only setter; no rebind follows.
        this.mbean = Bean;
    }
    public void setPresenter(@Nullable com.cyvanex.config.adapter.ItemClickPresenter Presenter) {
        this.mpresenter = Presenter;
    }
    public void setReaderConfig(@Nullable com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfig) {
        // Moves the field-0 listener to the new config so that its later changes reach
        // onFieldChange.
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
        // Either field id leads to the same work, because executeBindings tests only the 0x19
        // mask, which holds both 0x1 and 0x8; other ids return false.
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
            // Snapshot and clear happen under one lock, so bits set during binding survive to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvanex.reading.reader.PageStyle readerConfigPageStyle = null;
        int readerConfigPageStyleBottomTextColor = 0;
        com.cyvanex.reading.sundry.ReaderConfigBean readerConfig = mreaderConfig;
        int readerConfigPageStyleBottomTextColorReaderConfigPageStyleBottomTextColor = 0;
        int readerConfigPageStyleA = 0;

        if ((dirtyFlags & 0x19L) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                    // Both colors default to 0 when the config or its page style is null.
                    if (readerConfig != null) {
                        // read readerConfig.pageStyle
                        readerConfigPageStyle = readerConfig.getPageStyle();
                    }


                    if (readerConfigPageStyle != null) {
                        // read readerConfig.pageStyle.accentColor
                        readerConfigPageStyleBottomTextColor = readerConfigPageStyle.getAccentColor();
                        // read readerConfig.pageStyle.lineColor
                        readerConfigPageStyleA = readerConfigPageStyle.getLineColor();
                    }
                }

                    // read readerConfig.pageStyle.accentColor as int
            readerConfigPageStyleBottomTextColorReaderConfigPageStyleBottomTextColor = BindingToolKt.convertNumberToInt(Integer.valueOf(readerConfigPageStyleBottomTextColor)).intValue();
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // image tint needs api 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // The line-color tint is applied only on API 21 and above, while the text color in
                // the next step is set on every API level.
                this.borderTopImage.setImageTintList(Converters.convertColorToColorStateList(readerConfigPageStyleA));
            }
            this.titleText.setTextColor(readerConfigPageStyleBottomTextColorReaderConfigPageStyleBottomTextColor);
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
