/*
 * Declares the year-choice screen binding: four view references fixed at construction, plus vm and
 * presenter fields whose setters a subclass supplies. Static inflate and bind methods create or
 * attach a binding for the user_year_choice_activity layout, and each overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one.
 */
package com.tellefen.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tellefen.usercenter.R;
import com.tellefen.usercenter.viewmodel.UserYearChoiceViewModel;
import com.cyvanex.config.base.Presenter;

public abstract class UserYearChoiceActivityBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView imageViewYearChoiceLogo;
    @NonNull
    public final TextView textViewSexChoiceJumpTxt;
    @NonNull
    public final TextView textViewSexChoiceTxt;
    @NonNull
    public final RecyclerView yearChoiceRecyclerView;
    /**
     * Written by the subclass setters and read back by the getters below; both start null.
     */
    @Bindable
    public UserYearChoiceViewModel mVm;
    @Bindable
    public Presenter mPresenter;

    /**
     * Takes the views in the same order as the fields; the local field count goes straight to
     * ViewDataBinding.
     */
    public UserYearChoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView imageViewYearChoiceLogo, TextView textViewSexChoiceJumpTxt,
        TextView textViewSexChoiceTxt, RecyclerView yearChoiceRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewYearChoiceLogo = imageViewYearChoiceLogo;
        this.textViewSexChoiceJumpTxt = textViewSexChoiceJumpTxt;
        this.textViewSexChoiceTxt = textViewSexChoiceTxt;
        this.yearChoiceRecyclerView = yearChoiceRecyclerView;
    }

    /**
     * The subclass decides whether a new vm marks anything for rebinding.
     */
    public abstract void setVm(@Nullable UserYearChoiceViewModel vm);

    @Nullable
    public UserYearChoiceViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static UserYearChoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserYearChoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, reaching inflateInternal through the component
        // overload with a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserYearChoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UserYearChoiceActivityBinding>inflateInternal(inflater, R.layout.user_year_choice_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UserYearChoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged, so with attachToRoot true the inflated
        // view is added to root.
        return ViewDataBinding.<UserYearChoiceActivityBinding>inflateInternal(inflater, R.layout.user_year_choice_activity, root, attachToRoot, component);
    }

    public static UserYearChoiceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserYearChoiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to come from user_year_choice_activity; the result is cast to this binding
        // type.
        return (UserYearChoiceActivityBinding)bind(component, view, R.layout.user_year_choice_activity);
    }
}
