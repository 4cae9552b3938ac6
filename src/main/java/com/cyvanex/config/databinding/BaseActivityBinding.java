/*
 * Typed binding for layout base_activity that exposes its root LinearLayout, a toolbar and a
 * RelativeLayout container as final fields. The constructor receives the three views already cast
 * by the concrete subclass and stores them unchanged. The no-component inflate and bind overloads
 * pass the default binding component to the deprecated overloads. Those inflate or bind
 * base_activity through the data binding base class.
 */
package com.cyvanex.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.R;
import com.cyvanex.widget.toolbar.CommonToolBar;

public abstract class BaseActivityBinding extends ViewDataBinding {
    /**
     * Content area view, fixed once at construction.
     */
    @NonNull
    public final RelativeLayout container;
    /**
     * Root view of the layout, passed in as the first mapped view.
     */
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Toolbar view taken from the layout, also fixed at construction.
     */
    @NonNull
    public final CommonToolBar toolBar;

    /**
     * Takes the views in container, root, toolbar order, so a subclass must pass them in that
     * order and not in the mapping order.
     */
    public BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout container, LinearLayout llRoot, CommonToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llRoot = llRoot;
        this.toolBar = toolBar;
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // Inflates base_activity into the given parent, attaching only when attachToRoot is true.
        return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.base_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, leaving placement to the caller.
        return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.base_activity, null, false, component);
    }

    public static BaseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from base_activity instead of inflating a new one.
        return (BaseActivityBinding)bind(component, view, R.layout.base_activity);
    }
}
