/*
 * Holds the channel-reward list's RecyclerView and a presenter variable.
 * UserProfitRewardFragmentBindingImpl builds it and implements setPresenter. ProfitRewardFragment
 * gives the list its layout manager and adapter.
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
 * Binding of the user_profit_reward_fragment layout: the list of channel rewards.
 */
public abstract class UserProfitRewardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewProfitReward;

  @Bindable
  public Presenter mPresenter;

  public UserProfitRewardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewProfitReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewProfitReward = recyclerViewProfitReward;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  /**
   * Null until a presenter is set through setPresenter or setVariable.
   */
  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
