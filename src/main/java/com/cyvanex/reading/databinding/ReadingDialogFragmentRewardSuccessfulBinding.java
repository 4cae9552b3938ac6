/*
 * Declares the abstract binding for the reward-success dialog. It holds the confirm button and the
 * background image and exposes only a presenter variable, whose setter a subclass supplies.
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

public abstract class ReadingDialogFragmentRewardSuccessfulBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivBg;

    @Bindable
    public Presenter mPresenter;

    /**
     * The subclass passes the local-field count and the two views that it resolved from the
     * layout.
     */
    public ReadingDialogFragmentRewardSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, ImageView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivBg = ivBg;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
