/*
 * Typed binding for layout a0 that carries one presenter variable. The inflate and bind overloads
 * that take no component pass the default binding component to their deprecated counterparts.
 * Those inflate or bind layout a0 through the data binding base class. The concrete subclass
 * supplies setPresenter, and getPresenter reads back whatever was stored.
 */
package com.cyvanex.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.R;
import com.cyvanex.config.base.Presenter;

public abstract class A0Binding extends ViewDataBinding {

    /**
     * Annotated as bindable so generated code can track it by its BR id; getPresenter reads it
     * back.
     */
    @Bindable
    public Presenter mPresenter;

    public A0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static A0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not pick one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static A0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<A0Binding>inflateInternal(inflater, R.layout.a0, root, attachToRoot, component);
    }

    @NonNull
    public static A0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static A0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<A0Binding>inflateInternal(inflater, R.layout.a0, null, false, component);
    }

    public static A0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static A0Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from a0 instead of inflating a new one.
        return (A0Binding)bind(component, view, R.layout.a0);
    }
}
