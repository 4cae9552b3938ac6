/*
 * Binds InsetListItemDto items into view-bound holders and forwards taps through two optional
 * callbacks that receive the row position. The callbacks are set after construction. The list is
 * kept by reference, so a change made through set or by the caller shows only after a notify call.
 */
package com.cyvanex.tellefen.adapter.libraries

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.tellefen.databinding.IllustrationsListItemBinding
import com.tellefen.common.utils.GlideLoadUtils
import com.tellefen.model.libraries.bookdetails.InsetListItemDto

/**
 * The illustrations of a book in two staggered columns: picture, title and likes. A tap on an
 * item or on its like count is handed to the listeners with the item's position.
 */
class IllustrationsListItemAdapter(private val context: Context, private val list: MutableList<InsetListItemDto>?) :
    RecyclerView.Adapter<IllustrationsListItemAdapter.Holder>() {

    /**
     * Null until its setter is called, and a tap before then is ignored.
     */
    private var onItemClick: ((Int) -> Unit)? = null
    private var onLikeNumClick: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnLikeNumClickListener(listener: (Int) -> Unit) {
        onLikeNumClick = listener
    }

    operator fun set(position: Int, item: InsetListItemDto) {
        // Replaces the item without notifying the adapter, so the caller must call
        // notifyItemChanged to redraw the row. With a null list nothing happens.
        list?.set(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(IllustrationsListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * A null list shows zero rows, so onBindViewHolder is never called while the list is null and
     * the !! below holds.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list!![position]
        GlideLoadUtils.getInstance().glideLoad(context, item.insetUrl, holder.binding.imageViewArtistPic, false)
        holder.binding.imageViewArtistTitle.text = item.insetTitle ?: ""
        holder.binding.imageViewArtistLikeNum.text = item.likeNum.toString()
        // The selected state gives the like count its liked look when isLike is true.
        holder.binding.imageViewArtistLikeNum.isSelected = item.isLike
        // The position is read when the tap happens, not at bind time, so it stays right after
        // rows move. For a row being removed it can be RecyclerView.NO_POSITION (-1), which
        // reaches the listener unchanged.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
        holder.binding.imageViewArtistLikeNum.setOnClickListener { onLikeNumClick?.invoke(holder.bindingAdapterPosition) }
    }

    class Holder(val binding: IllustrationsListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
