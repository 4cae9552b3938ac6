/*
 * Holds the nine views of the limited-time preferential dialog layout and three bindable
 * variables: a DeployBean, a Presenter and a LimitedTimePreferentialViewModel. Each variable has a
 * public field read by its getter and an abstract setter, so how a change reaches the views is up
 * to the implementing subclass. Static inflate and bind factories use
 * R.layout.dialog_fragment_limited_time_preferential. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding.
 */
package com.tellefen.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.tellefen.commonlib.view.CountDownView;
import com.tellefen.usercenter.R;
import com.tellefen.usercenter.viewmodel.LimitedTimePreferentialViewModel;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.tool.DeployBean;

public abstract class DialogFragmentLimitedTimePreferentialBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView bookCurrencyTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CountDownView countDownV;

  @NonNull
  public final TextView nowPriceTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView wxPayTv;

  @Bindable
  public DeployBean mDb;

  @Bindable
  public Presenter mPresenter;

  @Bindable
  public LimitedTimePreferentialViewModel mVm;

  public DialogFragmentLimitedTimePreferentialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alipayTv, ImageView bgIv, TextView bookCurrencyTv,
      ImageView closeIv, CountDownView countDownV, TextView nowPriceTv, TextView oldPriceTv,
      TextView tipsTv, TextView wxPayTv) {
    // The views arrive in the parameter order shown, which follows the field names alphabetically.
    // Several share the type TextView, so a subclass passing them out of order would compile yet
    // wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayTv = alipayTv;
    this.bgIv = bgIv;
    this.bookCurrencyTv = bookCurrencyTv;
    this.closeIv = closeIv;
    this.countDownV = countDownV;
    this.nowPriceTv = nowPriceTv;
    this.oldPriceTv = oldPriceTv;
    this.tipsTv = tipsTv;
    this.wxPayTv = wxPayTv;
  }

  /**
   * Abstract like setPresenter and setVm, so the subclass decides how a new DeployBean is applied.
   */
  public abstract void setDb(@Nullable DeployBean db);

  @Nullable
  public DeployBean getDb() {
    return mDb;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The view model is set through this abstract setter, leaving its effect on the views to the
   * subclass.
   */
  public abstract void setVm(@Nullable LimitedTimePreferentialViewModel vm);

  @Nullable
  public LimitedTimePreferentialViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogFragmentLimitedTimePreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentLimitedTimePreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLimitedTimePreferentialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the inflated dialog is not added to root; root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogFragmentLimitedTimePreferentialBinding>inflateInternal(inflater, R.layout.dialog_fragment_limited_time_preferential, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLimitedTimePreferentialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<DialogFragmentLimitedTimePreferentialBinding>inflateInternal(inflater, R.layout.dialog_fragment_limited_time_preferential, null, false, component);
  }

  public static DialogFragmentLimitedTimePreferentialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLimitedTimePreferentialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout, whose id selects the
    // binding class.
    return (DialogFragmentLimitedTimePreferentialBinding)bind(component, view, R.layout.dialog_fragment_limited_time_preferential);
  }
}
