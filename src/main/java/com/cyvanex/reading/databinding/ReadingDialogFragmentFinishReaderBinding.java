/*
 * Declares the abstract binding for the finish-reading dialog. It holds the exit and read buttons,
 * the title image and the content text, plus presenter and view-model variables whose setters are
 * implemented by the subclass.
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
import com.cyvanex.reading.viewmodel.FinishReaderDialogViewModel;

public abstract class ReadingDialogFragmentFinishReaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView btnRead;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvContent;

    @Bindable
    public Presenter mPresenter;

    @Bindable
    public FinishReaderDialogViewModel mVm;

    /**
     * _localFieldCount sizes the observed-field table; the implementation passes 3, one slot for
     * each reward LiveData.
     */
    public ReadingDialogFragmentFinishReaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnExit, TextView btnRead, ImageView ivTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.btnRead = btnRead;
        this.ivTitle = ivTitle;
        this.tvContent = tvContent;
    }

    public abstract void setVm(@Nullable FinishReaderDialogViewModel vm);

    public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public FinishReaderDialogViewModel getVm() {
    return mVm;
  }
}
