/*
 * Hook for adjusting a bound list row holder by its position and view type.
 */
package com.cyvanex.config.adapter;

import androidx.databinding.ViewDataBinding;

public interface ItemDecorator {
    void decorator(BindingViewHolder<? extends ViewDataBinding> holder, int position, int viewType);
}
