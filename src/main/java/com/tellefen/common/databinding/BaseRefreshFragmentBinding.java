/*
 * Declares the data-binding class for the base_refresh_fragment layout. It exposes the layout's
 * header, refresh container, list, empty view and footer as final fields and holds one bindable
 * Presenter variable. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout. The bind overloads attach to an already inflated view, and the concrete subclass
 * supplies setPresenter.
 */
package com.tellefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.common.R;
import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public abstract class BaseRefreshFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySmartRefreshLayout smartRefresh;

  /**
   * Bindable variable returned by getPresenter. The subclass setter only stores it and triggers no
   * rebind.
   */
  @Bindable
  public Presenter mPresenter;

  /**
   * The generated subclass calls this with views already mapped from the inflated layout and
   * passes 0 for _localFieldCount, since nothing here is observed.
   */
  public BaseRefreshFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView customEmptyView, RelativeLayout footer, RelativeLayout header,
      RecyclerView recyclerView, MySmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customEmptyView = customEmptyView;
    this.footer = footer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BaseRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These convenience overloads pass the default binding component from DataBindingUtil to the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseRefreshFragmentBinding>inflateInternal(inflater, R.layout.base_refresh_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<BaseRefreshFragmentBinding>inflateInternal(inflater, R.layout.base_refresh_fragment, null, false, component);
  }

  public static BaseRefreshFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRefreshFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a base_refresh_fragment layout.
    return (BaseRefreshFragmentBinding)bind(component, view, R.layout.base_refresh_fragment);
  }
}
