/*
 * Adapter for mixed item kinds. itemTypes holds one view type per list position, layoutIds maps
 * each view type to a layout resource, and onCreateViewHolder inflates that layout into a binding
 * holder. itemTypes must stay index-aligned with items, and typeResolver is used to compute types
 * for new or changed entries. Every lateinit field must be assigned before the RecyclerView asks
 * for items.
 */
package com.cyvanex.reading.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.config.adapter.BindingViewHolder

class MultiTypeAdapter(context: Context, items: ObservableList<Any?>) :
    BaseAdapter<Any?>(context, items) {
    interface TypeResolver {
        fun resolveViewType(item: Any): Int
    }

    lateinit var typeResolver: TypeResolver

    lateinit var layoutIds: ArrayMap<Int, Int>

    private val spanSizes = ArrayMap<Int, Int>()
    lateinit var itemTypes: MutableList<Int>


    override fun getItemViewType(index: Int): Int {
        return itemTypes[index]
    }

    /**
     * Only a GridLayoutManager gets the span lookup; other layout managers are left as they are.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Looks up the span width by the view type at that position. View types
                    // without an entry take one column.
                    return spanSizes.get(getItemViewType(position)) ?: 1
                }
            }
        }
    }

    @LayoutRes
    fun getLayoutId(viewType: Int): Int {
        // Throws if no layout is registered for viewType.
        return layoutIds.get(viewType)!!
    }

    override fun onCreateViewHolder(
        p: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(DataBindingUtil.inflate(inflater, getLayoutId(viewType), p, false))
    }

}
