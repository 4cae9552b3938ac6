/*
 * Declares the views of a page-style item: a ConstraintLayout button and three images, plus
 * bindable fields for the page style, an item-click presenter and the reader config. Only the
 * reader config has an abstract setter and a getter here; the page style and presenter are public
 * fields reached directly. The constructor stores the four views as passed.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.reading.reader.PageStyle;
import com.cyvanex.reading.sundry.ReaderConfigBean;

public abstract class ReadingItemPageStyleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout styleChooseButton;

    @NonNull
    public final ImageView mboundView2;

    @NonNull
    public final ImageView mboundView3;

    @NonNull
    public final ImageView mboundView1;

    @Bindable
    public PageStyle mpageStyle;

    @Bindable
    public ItemClickPresenter mpresenter;

    @Bindable
    public ReaderConfigBean mreaderConfig;

    /**
     * The images arrive in the order mboundView2, mboundView3, mboundView1, and each is stored in
     * the field of the same name.
     */
    public ReadingItemPageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout styleChooseButton, ImageView mboundView2, ImageView mboundView3, ImageView mboundView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.styleChooseButton = styleChooseButton;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
        this.mboundView1 = mboundView1;
    }

    public abstract void setReaderConfig(@Nullable ReaderConfigBean readerConfig);

    @Nullable
    public ReaderConfigBean getReaderConfig() {
        return mreaderConfig;
    }
}
