/*
 * Exposes the catalogue row's chapter button and four bindable variables: the chapter item, an
 * item-click presenter, the reader config and the reading view model. Each variable has an
 * abstract setter that a subclass supplies and a getter that returns the stored field.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.reading.sundry.ReaderConfigBean;
import com.cyvanex.reading.viewmodel.ReadingViewModel;
import com.tellefen.model.reading.ChapterBean;

/**
 * One catalogue row: the chapter title, which passes taps to the item presenter.
 */
public abstract class ReadingItemChapterBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnChapterChoose;

    @Bindable
    public ChapterBean mItem;

    @Bindable
    public ItemClickPresenter mPresenter;

    @Bindable
    public ReaderConfigBean mReaderConfig;

    @Bindable
    public ReadingViewModel mViewModel;

    /**
     * The one view is stored as passed; the variables start null until their setters run.
     */
    public ReadingItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnChapterChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChapterChoose = btnChapterChoose;
    }

    /**
     * The subclass supplies whether setting the item triggers a rebind; getItem returns whatever
     * was last set, possibly null.
     */
    public abstract void setItem(@Nullable ChapterBean item);

    @Nullable
    public ChapterBean getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setReaderConfig(@Nullable ReaderConfigBean readerConfig);

    @Nullable
    public ReaderConfigBean getReaderConfig() {
        return mReaderConfig;
    }

    public abstract void setViewModel(@Nullable ReadingViewModel viewModel);

    @Nullable
    public ReadingViewModel getViewModel() {
        return mViewModel;
    }
}
