/*
 * Declares the typed binding for the login_activity_core layout. It has public final fields for
 * nineteen of the layout's views, three nullable variables (a LoginViewModel, a DeployBean and a
 * Presenter), and static factories that inflate or bind the layout. The variable setters are
 * abstract, so this class only declares the fields and returns them through getters. Every inflate
 * variant ends in ViewDataBinding.inflateInternal with R.layout.login_activity_core. bind goes
 * through the registered mapper, where DataBinderMapperImpl checks the root view's tag before
 * building LoginActivityCoreBindingImpl.
 */
package com.tellefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellefen.login.R;
import com.tellefen.login.viewmodel.LoginViewModel;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.tool.DeployBean;

public abstract class LoginActivityCoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, from the constructor argument of the same name.
   */
  @NonNull
  public final View areaAccount;

  @NonNull
  public final View areaOtherLoginType;

  @NonNull
  public final View areaVerificationCode;

  @NonNull
  public final ImageView btnClearAccount;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView btnLoginByQq;

  @NonNull
  public final ImageView btnLoginByWechat;

  @NonNull
  public final View btnUserAgreement;

  @NonNull
  public final EditText etInputMail;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputVerification;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUserAgreement;

  @NonNull
  public final View lineAccount;

  @NonNull
  public final View lineVerificationCode;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvOtherLoginType;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVerificationCodeInterval;

  @Bindable
  public LoginViewModel mVm;

  @Bindable
  public DeployBean mDepoly;

  @Bindable
  public Presenter mPresenter;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The nineteen views follow in the order of
   * the field declarations and are matched by position, so swapping two arguments of the same type
   * would still compile.
   */
  public LoginActivityCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View areaAccount, View areaOtherLoginType, View areaVerificationCode,
      ImageView btnClearAccount, TextView btnLogin, ImageView btnLoginByQq,
      ImageView btnLoginByWechat, View btnUserAgreement, EditText etInputMail,
      EditText etInputPhone, EditText etInputVerification, ImageView ivIcon,
      ImageView ivUserAgreement, View lineAccount, View lineVerificationCode, TextView tvLoginTips,
      TextView tvOtherLoginType, TextView tvUserAgreement, TextView tvVerificationCodeInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaAccount = areaAccount;
    this.areaOtherLoginType = areaOtherLoginType;
    this.areaVerificationCode = areaVerificationCode;
    this.btnClearAccount = btnClearAccount;
    this.btnLogin = btnLogin;
    this.btnLoginByQq = btnLoginByQq;
    this.btnLoginByWechat = btnLoginByWechat;
    this.btnUserAgreement = btnUserAgreement;
    this.etInputMail = etInputMail;
    this.etInputPhone = etInputPhone;
    this.etInputVerification = etInputVerification;
    this.ivIcon = ivIcon;
    this.ivUserAgreement = ivUserAgreement;
    this.lineAccount = lineAccount;
    this.lineVerificationCode = lineVerificationCode;
    this.tvLoginTips = tvLoginTips;
    this.tvOtherLoginType = tvOtherLoginType;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVerificationCodeInterval = tvVerificationCodeInterval;
  }

  /**
   * How a new view model is stored and applied to the views is left to the concrete subclass.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setDepoly(@Nullable DeployBean depoly);

  @Nullable
  public DeployBean getDepoly() {
    return mDepoly;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LoginActivityCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload,
    // which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityCoreBinding>inflateInternal(inflater, R.layout.login_activity_core, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityCoreBinding>inflateInternal(inflater, R.layout.login_activity_core, root, attachToRoot, component);
  }

  public static LoginActivityCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type. Through DataBinderMapperImpl, a root
    // whose tag is not "layout/login_activity_core_0" raises IllegalArgumentException, and an
    // untagged one raises RuntimeException.
    return (LoginActivityCoreBinding)bind(component, view, R.layout.login_activity_core);
  }
}
