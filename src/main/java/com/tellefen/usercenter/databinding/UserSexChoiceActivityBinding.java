/*
 * Holds five views of the gender-choice screen: an animated logo, a hint, a skip text and the boy
 * and girl options. It also holds two bindable variables, a UserSexChoiceViewModel and a
 * presenter. A concrete subclass supplies the views after inflation and implements both setters.
 * The getters only read the fields back, so they return null before anything is set.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvanex.config.base.Presenter;
import com.tellefen.usercenter.viewmodel.UserSexChoiceViewModel;

/**
 * Binding of the user_sex_choice_activity layout: the logo, the hint, the skip text and the two
 * gender options; vm and presenter are its variables.
 */
public abstract class UserSexChoiceActivityBinding extends ViewDataBinding {
  /**
   * A LottieAnimationView, not a plain image view, so the logo can play an animation.
   */
  @NonNull
  public final LottieAnimationView imageViewSexChoiceLogo;

  @NonNull
  public final TextView textViewSexChoiceJumpTxt;

  @NonNull
  public final TextView textViewSexChoiceTxt;

  @NonNull
  public final TextView userPreferenceCategoryBoy;

  @NonNull
  public final TextView userPreferenceCategoryGirl;

  /**
   * Null until setVm runs; getVm hands it back unchanged.
   */
  @Bindable
  public UserSexChoiceViewModel mVm;

  @Bindable
  public Presenter mPresenter;

  /**
   * The five views are stored as given; only the component, root and local field count reach the
   * superclass.
   */
  public UserSexChoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView imageViewSexChoiceLogo, TextView textViewSexChoiceJumpTxt,
      TextView textViewSexChoiceTxt, TextView userPreferenceCategoryBoy,
      TextView userPreferenceCategoryGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSexChoiceLogo = imageViewSexChoiceLogo;
    this.textViewSexChoiceJumpTxt = textViewSexChoiceJumpTxt;
    this.textViewSexChoiceTxt = textViewSexChoiceTxt;
    this.userPreferenceCategoryBoy = userPreferenceCategoryBoy;
    this.userPreferenceCategoryGirl = userPreferenceCategoryGirl;
  }

  public abstract void setVm(@Nullable UserSexChoiceViewModel vm);

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public UserSexChoiceViewModel getVm() {
    return mVm;
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
