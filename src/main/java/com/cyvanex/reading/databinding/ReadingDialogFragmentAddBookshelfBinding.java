/*
 * Declares the abstract binding for the add-to-bookshelf dialog. It exposes the layout's five
 * views and the presenter and view-model variables, and leaves the setters that record changes and
 * schedule a rebind to the implementing subclass.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.base.Presenter;
import com.cyvanex.reading.viewmodel.AddBookshelfDialogViewModel;

public abstract class ReadingDialogFragmentAddBookshelfBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView imgBookCover;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public Presenter mPresenter;

    @Bindable
    public AddBookshelfDialogViewModel mVm;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the implementation passes
     * 1, for the cover LiveData.
     */
    public ReadingDialogFragmentAddBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, ImageView imgBookCover, ImageView ivTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.imgBookCover = imgBookCover;
        this.ivTitle = ivTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the view model and mark it dirty so the cover image is re-read on the
     * next bind.
     */
    public abstract void setVm(@Nullable AddBookshelfDialogViewModel vm);

    public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public AddBookshelfDialogViewModel getVm() {
    return mVm;
  }
}
