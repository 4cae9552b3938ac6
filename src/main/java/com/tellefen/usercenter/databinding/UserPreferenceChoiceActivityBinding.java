/*
 * Abstract binding for the preference choice screen layout. It exposes ten views from that layout
 * as final fields: a shadow container, a finish text, two category texts, category and year lists
 * with their titles, and the category and year containers. It also holds a bindable view model and
 * presenter, whose setters are left abstract. Every static inflate and bind overload resolves the
 * user_preference_choice_activity layout through ViewDataBinding.inflateInternal or bind. When no
 * component is supplied, the default DataBindingComponent is used.
 */
package com.tellefen.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.usercenter.R;
import com.tellefen.usercenter.viewmodel.UserPreferenceChoiceViewModel;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.widget.shadow.ShadowLayout;

public abstract class UserPreferenceChoiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayoutUserPreferenceView;

  @NonNull
  public final TextView textViewFinishBtn;

  @NonNull
  public final TextView userPreferenceCategoryBoy;

  @NonNull
  public final TextView userPreferenceCategoryGirl;

  @NonNull
  public final RecyclerView userPreferenceCategoryRecyclerView;

  @NonNull
  public final TextView userPreferenceCategoryTitle;

  @NonNull
  public final ConstraintLayout userPreferenceCategoryView;

  @NonNull
  public final RecyclerView userPreferenceYearRecyclerView;

  @NonNull
  public final TextView userPreferenceYearTitle;

  @NonNull
  public final LinearLayout userPreferenceYearView;

  /**
   * Written by the subclass's setVm; getVm returns this field unchanged.
   */
  @Bindable
  public UserPreferenceChoiceViewModel mVm;

  /**
   * Written by the subclass's setPresenter; getPresenter returns this field unchanged.
   */
  @Bindable
  public Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers. The ten
   * views are passed in the order the subclass pulls them from its mapped bindings array, and each
   * is stored once and never reassigned.
   */
  public UserPreferenceChoiceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayoutUserPreferenceView,
      TextView textViewFinishBtn, TextView userPreferenceCategoryBoy,
      TextView userPreferenceCategoryGirl, RecyclerView userPreferenceCategoryRecyclerView,
      TextView userPreferenceCategoryTitle, ConstraintLayout userPreferenceCategoryView,
      RecyclerView userPreferenceYearRecyclerView, TextView userPreferenceYearTitle,
      LinearLayout userPreferenceYearView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayoutUserPreferenceView = shadowLayoutUserPreferenceView;
    this.textViewFinishBtn = textViewFinishBtn;
    this.userPreferenceCategoryBoy = userPreferenceCategoryBoy;
    this.userPreferenceCategoryGirl = userPreferenceCategoryGirl;
    this.userPreferenceCategoryRecyclerView = userPreferenceCategoryRecyclerView;
    this.userPreferenceCategoryTitle = userPreferenceCategoryTitle;
    this.userPreferenceCategoryView = userPreferenceCategoryView;
    this.userPreferenceYearRecyclerView = userPreferenceYearRecyclerView;
    this.userPreferenceYearTitle = userPreferenceYearTitle;
    this.userPreferenceYearView = userPreferenceYearView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable UserPreferenceChoiceViewModel vm);

  @Nullable
  public UserPreferenceChoiceViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm; null is accepted.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserPreferenceChoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; when attachToRoot is true, the inflated view is also added to
   * root. Either way, the binding is returned.
   */
  @NonNull
  public static UserPreferenceChoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component replaces the default DataBindingComponent that supplies binding adapters for this
   * binding.
   */
  @NonNull
  @Deprecated
  public static UserPreferenceChoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserPreferenceChoiceActivityBinding>inflateInternal(inflater, R.layout.user_preference_choice_activity, root, attachToRoot, component);
  }

  /**
   * The same as the overload above with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static UserPreferenceChoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserPreferenceChoiceActivityBinding>inflateInternal(inflater, R.layout.user_preference_choice_activity, null, false, component);
  }

  /**
   * For a view already inflated from user_preference_choice_activity; uses the default component.
   */
  public static UserPreferenceChoiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the user_preference_choice_activity layout to
   * this type.
   */
  @Deprecated
  public static UserPreferenceChoiceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserPreferenceChoiceActivityBinding)bind(component, view, R.layout.user_preference_choice_activity);
  }
}
