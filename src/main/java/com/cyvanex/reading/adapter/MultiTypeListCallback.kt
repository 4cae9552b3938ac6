/*
 * Observes the adapter's list and keeps adapter.itemTypes parallel to it. It resolves view types
 * for changed, inserted and moved entries before sending the matching RecyclerView notification.
 * The adapter field must be assigned before this callback receives any change.
 */
package com.cyvanex.reading.adapter

import androidx.databinding.ObservableList

class MultiTypeListCallback : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
    lateinit var adapter: MultiTypeAdapter
    override fun onChanged(sender: ObservableList<Any>?) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(sender: ObservableList<Any>?, start: Int, count: Int) {
        if (sender != null) {
            for (i in start until start + count) {
                // The type is resolved again because the replacing item may be of a different
                // kind.
                adapter.itemTypes[i] = adapter.typeResolver.resolveViewType(sender[i])
            }
        }
        adapter.notifyItemRangeChanged(start, count)
    }

    override fun onItemRangeInserted(sender: ObservableList<Any>?, start: Int, count: Int) {
        if (sender == null) {
            return
        }

        for (i in start until start + count) {
            val item: Any = sender[i]
            val viewType: Int = adapter.typeResolver.resolveViewType(item)
            // Inserting in ascending order shifts later types right, in the same way as the list.
            adapter.itemTypes.add(i, viewType)
        }
        adapter.notifyItemRangeInserted(start, count)
    }

    override fun onItemRangeMoved(
        sender: ObservableList<Any>?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
        if (sender != null) {
            // Recomputes every position between the two ends of the move, capped at the list size.
            // For example, moving 1 item from 2 to 5 recomputes positions 2 through 5.
            val end = minOf(maxOf(fromPosition, toPosition) + itemCount, sender.size)
            for (i in minOf(fromPosition, toPosition) until end) {
                adapter.itemTypes[i] = adapter.typeResolver.resolveViewType(sender[i])
            }
        }
        // RecyclerView has no notification for moving several items at once, so the whole list is
        // refreshed.
        if (itemCount == 1) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onItemRangeRemoved(sender: ObservableList<Any>?, start: Int, count: Int) {
        // Removing from the highest index down keeps the lower indices still to be removed valid.
        for (i in start + count - 1 downTo start) {
            adapter.itemTypes.removeAt(i)
        }
        // If the list is now empty, or sender is null, lastPosition is reset so that new items
        // animate as the first ones.
        if (sender?.isEmpty() == false) {
            adapter.notifyItemRangeRemoved(start, count)
        } else {
            adapter.lastPosition = -1
            adapter.notifyDataSetChanged()
        }
    }
}
