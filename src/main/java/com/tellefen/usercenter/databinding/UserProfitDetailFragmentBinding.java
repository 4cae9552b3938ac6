/*
 * Declares the data-binding class for the profit detail screen, which exposes its RecyclerView and
 * holds a presenter as its one bindable variable. setPresenter is abstract and implemented by the
 * subclass, and getPresenter returns whatever that subclass stored in mPresenter, which is null
 * until set.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvanex.config.base.Presenter;

/**
 * Binding of the user_profit_detail_fragment layout: the list of task earnings.
 */
public abstract class UserProfitDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewProfitDetail;

  @Bindable
  public Presenter mPresenter;

  public UserProfitDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewProfitDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewProfitDetail = recyclerViewProfitDetail;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
