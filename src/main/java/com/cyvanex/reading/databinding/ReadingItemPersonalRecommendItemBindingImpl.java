/*
 * Binds one recommended-book row: the item's title and introduction go into two text views, and
 * the reader configuration's page style supplies the row background and both text colours. Setters
 * store a variable, set its bit in mDirtyFlags and request a rebind. Observed changes arrive
 * through onFieldChange and set bits the same way. executeBindings takes and clears those bits,
 * then refreshes only the views whose mask overlaps them. A click on the book area goes through
 * mCallback1 to _internalCallbackOnClick, which reads the presenter and item current at that
 * moment.
 */
package com.cyvanex.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tellefen.model.reading.PersonalRecommendItemBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.config.tool.BindingToolKt;
import com.cyvanex.reading.BR;
import com.cyvanex.reading.generated.callback.ClickCallback;
import com.cyvanex.reading.reader.PageStyle;
import com.cyvanex.reading.sundry.ReaderConfigBean;

/**
 * Implements ClickCallback.CallbackListener so that clicks on bound views come back here tagged
 * with a source id.
 */
public class ReadingItemPersonalRecommendItemBindingImpl extends ReadingItemPersonalRecommendItemBinding implements ClickCallback.CallbackListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, the mapBindings call below fills its
        // slots only from the views this layout binds.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ReadingItemPersonalRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ReadingItemPersonalRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registrations: slot 0 for the item and slot 1 for
        // readerConfig.
        super(bindingComponent, root, 2
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clearing each tag once the view has been located leaves the view tags free for other
        // uses.
        this.areaBook.setTag(null);
        this.imgBookCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBookIntroduce.setTag(null);
        this.txtBookTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the 0x10 bit replaces any pending bits; 0x10 lies
                // in all three masks used in executeBindings, so the next pass refreshes every
                // view.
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
        // An id that matches none of the three variables leaves the state untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PersonalRecommendItemBean) variable);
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

    public void setItem(@Nullable PersonalRecommendItemBean Item) {
        // Registering in slot 0 ties this item's change notifications to onFieldChange with
        // localFieldId 0; passing null drops the old registration.
        updateRegistration(0, Item);
        this.mbean = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setReaderConfig(@Nullable ReaderConfigBean ReaderConfig) {
        updateRegistration(1, ReaderConfig);
        this.mreaderConfig = ReaderConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readerConfig);
        super.requestRebind();
    }
    /**
     * The presenter is not observed, so changes inside it never trigger a rebind; it is only read
     * when a click happens.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mpresenter = Presenter;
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
                return onItemChanged((PersonalRecommendItemBean) object, fieldId);
            case 1 :
                return onReaderConfigChanged((ReaderConfigBean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(PersonalRecommendItemBean Item, int fieldId) {
        // Only a whole-object change marks the item dirty; any other property id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReaderConfigChanged(ReaderConfigBean ReaderConfig, int fieldId) {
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
        // Copying and clearing under the lock means a setter that runs while binding is in
        // progress sets fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int setReadingConfigBeanBackgroundColor = 0;
        PersonalRecommendItemBean bean = mbean;
        String beanTitle = null;
        String beanIntroduce = null;
        int setReadingConfigBeanTextColorSecond = 0;
        ReaderConfigBean readerConfig = mreaderConfig;
        int setReadingConfigBeanTextColorPrimary = 0;

        // 0x11 is item or invalidateAll; for example, after setItem alone the flags are 0x1, so
        // this block runs and the 0x1a blocks are skipped. A null bean leaves both strings null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.introduce
                    beanIntroduce = bean.getIntroduce();
                }
        }
        // 0x1a is readerConfig, pageStyle or invalidateAll. If readerConfig or its pageStyle is
        // null, all three colours keep their default of 0.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read readerConfig.pageStyle
                PageStyle readingConfig = (readerConfig != null) ? readerConfig.getPageStyle() : null;

                if ((readingConfig) != null) {
                    setReadingConfigBeanTextColorPrimary = readingConfig.getPrimaryTextColor();
                    setReadingConfigBeanTextColorSecond = readingConfig.getSecondaryTextColor();
                    setReadingConfigBeanBackgroundColor = readingConfig.getBackgroundColor();
                }
        }
        // Runs only when invalidateAll has been called, so the listener and the cover setup are
        // applied on the first bind and not on later item changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.areaBook.setOnClickListener(mCallback1);
            BindingToolKt.setImgBinding(this.imgBookCover, null, null, null, null, null, null, null, null, 3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Converters.convertColorToDrawable wraps the int colour in a ColorDrawable, so a
            // colour of 0 gives a transparent background.
            ViewBindingAdapter.setBackground(this.areaBook, Converters.convertColorToDrawable(setReadingConfigBeanBackgroundColor));
            this.txtBookIntroduce.setTextColor(BindingToolKt.convertNumberToInt(setReadingConfigBeanTextColorSecond));
            this.txtBookTitle.setTextColor(BindingToolKt.convertNumberToInt(setReadingConfigBeanTextColorPrimary));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.txtBookIntroduce, beanIntroduce);
            TextViewBindingAdapter.setText(this.txtBookTitle, beanTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickPresenter presenter = mpresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        PersonalRecommendItemBean item = mbean;

        // With no presenter the click is ignored; the item is passed even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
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
    */
}
