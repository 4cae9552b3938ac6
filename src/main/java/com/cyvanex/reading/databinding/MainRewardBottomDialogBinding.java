/*
 * Holds the views of a layout and three bindable variables, a Presenter, a RewardViewModel and an
 * AccountBean, for a subclass to bind. The getters return the fields directly, while the setters
 * are abstract, so each subclass decides what a change marks dirty and rebinds.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.reading.viewmodel.RewardViewModel;

public abstract class MainRewardBottomDialogBinding extends ViewDataBinding {

  /**
   * The bindable fields are public, so writing one directly skips whatever dirty-flag bookkeeping
   * the subclass setters do.
   */
  @Bindable
  public Presenter mPresenter;
  @Bindable
  public RewardViewModel mRewardViewModel;
  @NonNull
  public final ImageView imageAddPic;
  @NonNull
  public final ImageView imageReducePic;
  @NonNull
  public final ImageView ivHeader;
  @NonNull
  public final ImageView ivHeaderBg;
  @NonNull
  public final ImageView ivTitleBg;
  @NonNull
  public final RecyclerView recyclerViewRewardList;
  @NonNull
  public final TextView textViewRewardBtn;
  @NonNull
  public final TextView textViewRewardNum;
  @NonNull
  public final TextView textViewRewardNumTitle;
  @NonNull
  public final TextView tvAuthorName;
  @NonNull
  public final TextView tvAuthorThanks;
  @Bindable
  public AccountBean mAccount;

  /**
   * Views arrive already cast by the subclass in this fixed order; the first two parameters are
   * stored as imageAddPic and imageReducePic, and _localFieldCount tells the superclass how many
   * observable slots to track.
   */
  public MainRewardBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAddPic, ImageView imageViewReducePic, ImageView ivHeader,
      ImageView ivHeaderBg, ImageView ivTitleBg, RecyclerView recyclerViewRewardList,
      TextView textViewRewardBtn, TextView textViewRewardNum, TextView textViewRewardNumTitle,
      TextView tvAuthorName, TextView tvAuthorThanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAddPic = imageViewAddPic;
    this.imageReducePic = imageViewReducePic;
    this.ivHeader = ivHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.ivTitleBg = ivTitleBg;
    this.recyclerViewRewardList = recyclerViewRewardList;
    this.textViewRewardBtn = textViewRewardBtn;
    this.textViewRewardNum = textViewRewardNum;
    this.textViewRewardNumTitle = textViewRewardNumTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorThanks = tvAuthorThanks;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setRewardViewModel(@Nullable RewardViewModel rewardViewModel);

  /**
   * Supplies the value that getAccount returns; the setter and getter names differ.
   */
  public abstract void setAc(@Nullable AccountBean account);

  /**
   * May return null until a setter or a direct field write has supplied a value.
   */
  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public RewardViewModel getRewardViewModel() {
    return mRewardViewModel;
  }

  @Nullable
  public AccountBean getAccount() {
    return mAccount;
  }
}
