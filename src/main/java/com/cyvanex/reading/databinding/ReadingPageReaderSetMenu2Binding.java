/*
 * Declares the abstract data binding for the second reader settings menu layout. It holds final
 * references to the lock-time and page-animation option views, their border and separator images,
 * five part views and two labels. The constructor only passes the root and local field count to
 * ViewDataBinding and stores the views it is given, so nothing is bound here. The view model and
 * reader config are set through abstract setters that a concrete subclass supplies.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ReadingPageReaderSetMenu2Binding extends ViewDataBinding {

    /**
     * Image views for the lock-time and page-animation borders and separators. Each is stored
     * exactly as passed and is final, so it never changes after construction.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView borderLockTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView borderLockTimeSeparator1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView borderLockTimeSeparator2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView borderLockTimeSeparator3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView borderPageAnimMode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView borderPageAnimModeSeparator1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView borderPageAnimModeSeparator2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView borderPageAnimModeSeparator3;

    /**
     * Text views for the individual lock-time and page-animation options.
     */
    @NonNull
    public final android.widget.TextView readerLockTime10;

    @NonNull
    public final android.widget.TextView readerLockTime3;

    @NonNull
    public final android.widget.TextView readerLockTime5;

    @NonNull
    public final android.widget.TextView readerLockTimeNone;

    @NonNull
    public final android.widget.TextView readerPageAnimCover;

    @NonNull
    public final android.widget.TextView readerPageAnimNone;

    @NonNull
    public final android.widget.TextView readerPageAnimSimulation;

    @NonNull
    public final android.widget.TextView readerPageAnimSlide;

    /**
     * Part views typed as plain View, so only View methods are available on them without a cast.
     */
    @NonNull
    public final android.view.View setMenu2Part1;

    @NonNull
    public final android.view.View setMenu2Part2;

    @NonNull
    public final android.view.View setMenu2Part3;

    @NonNull
    public final android.view.View setMenu2Part4;

    @NonNull
    public final android.view.View setMenu2Part5;

    @NonNull
    public final android.widget.TextView txtLockTime;

    @NonNull
    public final android.widget.TextView txtPageAnimMode;

    /**
     * Public, bindable and not final; it stays null until a setter assigns it, so any code reading
     * it must allow for null.
     */
    @Bindable
    public com.cyvanex.reading.viewmodel.ReadingViewModel mViewModel;

    @Bindable
    public com.cyvanex.reading.sundry.ReaderConfigBean mReaderConfig;

    public ReadingPageReaderSetMenu2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView borderLockTime
        , androidx.appcompat.widget.AppCompatImageView borderLockTimeSeparator1
        , androidx.appcompat.widget.AppCompatImageView borderLockTimeSeparator2
        , androidx.appcompat.widget.AppCompatImageView borderLockTimeSeparator3
        , androidx.appcompat.widget.AppCompatImageView borderPageAnimMode
        , androidx.appcompat.widget.AppCompatImageView borderPageAnimModeSeparator1
        , androidx.appcompat.widget.AppCompatImageView borderPageAnimModeSeparator2
        , androidx.appcompat.widget.AppCompatImageView borderPageAnimModeSeparator3
        , android.widget.TextView readerLockTime10
        , android.widget.TextView readerLockTime3
        , android.widget.TextView readerLockTime5
        , android.widget.TextView readerLockTimeNone
        , android.widget.TextView readerPageAnimCover
        , android.widget.TextView readerPageAnimNone
        , android.widget.TextView readerPageAnimSimulation
        , android.widget.TextView readerPageAnimSlide
        , android.view.View setMenu2Part1
        , android.view.View setMenu2Part2
        , android.view.View setMenu2Part3
        , android.view.View setMenu2Part4
        , android.view.View setMenu2Part5
        , android.widget.TextView txtLockTime
        , android.widget.TextView txtPageAnimMode
    ) {
        // ViewDataBinding uses the local field count to size its observer slots before any
        // registration happens.
        super(_bindingComponent, _root, _localFieldCount);
        this.borderLockTime = borderLockTime;
        this.borderLockTimeSeparator1 = borderLockTimeSeparator1;
        this.borderLockTimeSeparator2 = borderLockTimeSeparator2;
        this.borderLockTimeSeparator3 = borderLockTimeSeparator3;
        this.borderPageAnimMode = borderPageAnimMode;
        this.borderPageAnimModeSeparator1 = borderPageAnimModeSeparator1;
        this.borderPageAnimModeSeparator2 = borderPageAnimModeSeparator2;
        this.borderPageAnimModeSeparator3 = borderPageAnimModeSeparator3;
        this.readerLockTime10 = readerLockTime10;
        this.readerLockTime3 = readerLockTime3;
        this.readerLockTime5 = readerLockTime5;
        this.readerLockTimeNone = readerLockTimeNone;
        this.readerPageAnimCover = readerPageAnimCover;
        this.readerPageAnimNone = readerPageAnimNone;
        this.readerPageAnimSimulation = readerPageAnimSimulation;
        this.readerPageAnimSlide = readerPageAnimSlide;
        this.setMenu2Part1 = setMenu2Part1;
        this.setMenu2Part2 = setMenu2Part2;
        this.setMenu2Part3 = setMenu2Part3;
        this.setMenu2Part4 = setMenu2Part4;
        this.setMenu2Part5 = setMenu2Part5;
        this.txtLockTime = txtLockTime;
        this.txtPageAnimMode = txtPageAnimMode;
    }

    /**
     * Implemented by the concrete binding; both setters are annotated to accept null.
     */
    public abstract void setViewModel(@Nullable com.cyvanex.reading.viewmodel.ReadingViewModel viewModel);

    public abstract void setReaderConfig(@Nullable com.cyvanex.reading.sundry.ReaderConfigBean readerConfig);

    /**
     * Unlike the view model and config, the presenter has no setter declared in this class.
     */
    @Bindable
    public com.cyvanex.config.base.Presenter mPresenter;
}
