/*
 * Binds an observable list to a RecyclerView through data-bound layouts. The constructor hooks the
 * list, so each list change becomes the matching notify call. onCreateViewHolder inflates the
 * layout that getLayoutRes picks for the view type. onBindViewHolder sets the row's item and
 * presenter variables, then hands the holder to the decorator. Subclasses such as MultiTypeAdapter
 * change only the view type and the layout lookup. The presenter and decorator can be set at any
 * time, and they reach the rows bound after that.
 */
package com.tellefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.common.BR;
import com.cyvanex.config.adapter.BindingViewHolder;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.config.adapter.ItemDecorator;

/**
 * A list of one data-bound layout: each row binds its item and the presenter, then the decorator
 * runs. The list is observed, so changes to it show at once.
 */
public class SingleTypeAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {
    protected final LayoutInflater inflater;
    protected final ObservableList<T> list;
    private final int layoutRes;
    private ItemClickPresenter<? super T> itemPresenter;
    private ItemDecorator itemDecorator;

    public SingleTypeAdapter(Context context, @LayoutRes int layoutRes, ObservableList<T> list) {
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
        this.list = list;
        // Each kind of list change maps to the narrowest notify call the adapter has, so
        // RecyclerView redraws and animates only the rows it touches.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            // RecyclerView's notifyItemMoved moves a single row, so a moved range of any size is
            // reported as a full change instead.
            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public ItemClickPresenter<? super T> getItemPresenter() {
        return itemPresenter;
    }

    public void setItemPresenter(ItemClickPresenter<? super T> itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    public ItemDecorator getItemDecorator() {
        return itemDecorator;
    }

    public void setItemDecorator(ItemDecorator itemDecorator) {
        this.itemDecorator = itemDecorator;
    }

    /**
     * Every view type gets the constructor's layout here; MultiTypeAdapter overrides this with its
     * own map and passes 0 to the constructor.
     */
    @LayoutRes
    protected int getLayoutRes(int viewType) {
        return layoutRes;
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, getLayoutRes(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {
        // BR.item and BR.presenter must be variables of the inflated layout; setVariable returns
        // false and sets nothing for a variable the layout lacks.
        holder.getBinding().setVariable(BR.item, list.get(position));
        holder.getBinding().setVariable(BR.presenter, itemPresenter);
        // Runs the bindings now rather than on the next frame, so the decorator below sees the row
        // already filled.
        holder.getBinding().executePendingBindings();
        if (itemDecorator != null) {
            itemDecorator.decorator(holder, position, getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
