/*
 * Typed binding for layout a1 that carries a text item and an item click presenter. The
 * no-component inflate and bind overloads pass the default binding component to the deprecated
 * overloads. Those inflate or bind layout a1 through the data binding base class. Both setters are
 * abstract and supplied by the concrete subclass, and the getters read the stored fields.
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
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class A1Binding extends ViewDataBinding {

    /**
     * Bindable so generated code can track the row's text by its BR id; null is allowed.
     */
    @Bindable
    public String mItem;
    /**
     * Bindable handler for item clicks, exposed through getPresenter.
     */
    @Bindable
    public ItemClickPresenter mPresenter;

    public A1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String item);

    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static A1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the row can be inflated into a parent with attachment
        // chosen by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static A1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<A1Binding>inflateInternal(inflater, R.layout.a1, root, attachToRoot, component);
    }

    @NonNull
    public static A1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static A1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller places the returned root.
        return ViewDataBinding.<A1Binding>inflateInternal(inflater, R.layout.a1, null, false, component);
    }

    public static A1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static A1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from a1 instead of inflating a new one.
        return (A1Binding)bind(component, view, R.layout.a1);
    }
}
