/*
 * Binds the recommendation title row. The item decides the completed or writing status text and
 * the top margin of one view. The page style's accent colour tints an image and colours two text
 * views. Setters and observed changes set bits in mDirtyFlags, and executeBindings refreshes each
 * group of views whose mask overlaps those bits. Clicks on the back area and on the
 * go-to-book-city text share one callback method, which tells them apart by source id and passes
 * the current item and the clicked view to the presenter.
 */
package com.cyvanex.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellefen.model.reading.PersonalRecommendTitleBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.config.tool.BindingToolKt;
import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;
import com.cyvanex.reading.generated.callback.ClickCallback;
import com.cyvanex.reading.reader.PageStyle;
import com.cyvanex.reading.sundry.ReaderConfigBean;

public class ReadingItemPersonalRecommendTitleBindingImpl extends ReadingItemPersonalRecommendTitleBinding implements ClickCallback.CallbackListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // margin_top and area_top have ids but no bindings, so they are placed in slots 6 and 7,
        // after the root and the five bound views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.margin_top, 6);
        sViewsWithIds.put(R.id.area_top, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final AppCompatImageView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ReadingItemPersonalRecommendTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 8 slots, which covers index 7, the highest slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ReadingItemPersonalRecommendTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // areaTop and marginTop come from the id-only slots 7 and 6, so their tags are not cleared
        // below.
        super(bindingComponent, root, 2
                , (View) bindings[3]
                , (View) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.areaBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtGoToBookCity.setTag(null);
        this.txtWriteStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10, which lies in every mask used in
                // executeBindings, so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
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
        if (BR.item == variableId) {
            setItem((PersonalRecommendTitleBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else if (BR.readerConfig == variableId) {
            setReaderConfig((ReaderConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PersonalRecommendTitleBean Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setReaderConfig(@Nullable ReaderConfigBean ReaderConfig) {
        // Slot 1 makes readerConfig changes arrive at onFieldChange with localFieldId 1.
        updateRegistration(1, ReaderConfig);
        this.mReaderConfig = ReaderConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readerConfig);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Not registered as observable, so only a new presenter set through this method marks
        // anything dirty.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((PersonalRecommendTitleBean) object, fieldId);
            case 1 :
                return onReaderConfigChanged((ReaderConfigBean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(PersonalRecommendTitleBean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReaderConfigChanged(ReaderConfigBean ReaderConfig, int fieldId) {
        // BR._all and BR.pageStyle each mark a bit; any other property id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pageStyle) {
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
            // Taking and clearing the flags together under the lock lets changes made during this
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanBookCompleted = false;
        int readerConfigAccentColor = 0;
        int beanMarginTop = 0;
        PersonalRecommendTitleBean bean = mItem;
        String beanBookCompletedTxtWriteStatusAndroidStringWriteStatusBookCompletedTxtWriteStatusAndroidStringWriteStatusBookWriting = null;
        ReaderConfigBean readerConfig = mReaderConfig;

        // With a null bean, bookCompleted stays false and marginTop stays 0, so the status shows
        // the writing string.
        if ((dirtyFlags & 0x11L) != 0) {
                if (bean != null) {
                    // read bean.bookCompleted
                    beanBookCompleted = bean.getBookCompleted();
                    // read bean.marginTop
                    beanMarginTop = bean.getMarginTop();
                }
            // Writes the branch bit into the local copy only; mDirtyFlags itself is left
            // unchanged.
            if((dirtyFlags & 0x11L) != 0) {
                if(beanBookCompleted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read bean.bookCompleted ? @string/write_status_book_completed : @string/write_status_book_writing
                beanBookCompletedTxtWriteStatusAndroidStringWriteStatusBookCompletedTxtWriteStatusAndroidStringWriteStatusBookWriting = ((beanBookCompleted) ? this.txtWriteStatus.getResources().getString(R.string.write_status_book_completed) : this.txtWriteStatus.getResources().getString(R.string.write_status_book_writing));
        }
        // A null readerConfig or pageStyle leaves the accent colour at 0.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read readerConfig.pageStyle
                PageStyle pageStyle = (readerConfig != null) ? readerConfig.getPageStyle() : null;
                if (pageStyle != null) {
                    readerConfigAccentColor = pageStyle.getAccentColor();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // image tint needs API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(readerConfigAccentColor));
            }
            this.txtGoToBookCity.setTextColor(BindingToolKt.convertNumberToInt(readerConfigAccentColor));
            this.txtWriteStatus.setTextColor(BindingToolKt.convertNumberToInt(readerConfigAccentColor));
        }
        // The listeners and the underline are set only on the invalidateAll pass, because none of
        // them depends on a variable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.areaBack.setOnClickListener(mCallback1);
            BindingToolKt.setUnderline(this.txtGoToBookCity, true);
            this.txtGoToBookCity.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // For example, a bean with marginTop 24 passes 24 here, and 0 when the bean is null;
            // the meaning of the null argument lies in setLayout.
            BindingToolKt.setLayout(this.mboundView1, null, beanMarginTop);
            TextViewBindingAdapter.setText(this.txtWriteStatus, beanBookCompletedTxtWriteStatusAndroidStringWriteStatusBookCompletedTxtWriteStatusAndroidStringWriteStatusBookWriting);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases pass the same item, so the presenter can tell the back area from the
        // go-to-book-city link only by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // item
                PersonalRecommendTitleBean item = mItem;

                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set the click is dropped.
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                PersonalRecommendTitleBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: readerConfig
        0x4L: presenter
        0x8L: readerConfig.pageStyle
        0x10L: invalidateAll
        0x20L: item.bookCompleted is false
        0x40L: item.bookCompleted is true
    */
}
