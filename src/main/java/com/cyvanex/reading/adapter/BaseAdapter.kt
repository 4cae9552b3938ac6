/*
 * Base RecyclerView adapter that binds each entry of an observable list into a data-binding
 * holder, then lets an optional decorator style it and an optional animator play an entry
 * animation. For each bind, the item and click presenter are set as binding variables and flushed,
 * the decorator runs with the position and view type, and the scroll direction is inferred by
 * comparing the holder's position with lastPosition. Subclasses supply onCreateViewHolder and the
 * view types.
 */
package com.cyvanex.reading.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.adapter.animators.CustomItemAnimator
import com.cyvanex.config.adapter.animators.ScaleInItemAnimator
import com.cyvanex.reading.BR

abstract class BaseAdapter<T>(context: Context, val items: ObservableList<T>) :
    RecyclerView.Adapter<BindingViewHolder<out ViewDataBinding>>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    // 点击绑定数据
    var itemClickPresenter: ItemClickPresenter<in T>? = null

    // 设置样式
    var itemDecorator: ItemDecorator? = null

    var itemAnimator: CustomItemAnimator? = ScaleInItemAnimator(interpolator = DecelerateInterpolator())


    /**
     * 动画的参数设置
     */
    var resetOnScrollUp: Boolean = false
    private var animationsEnabled: Boolean = false
    /**
     * Adapter position of the last holder that was animated. Because it starts at -1, the first
     * bound holder always counts as scrolling down.
     */
    var lastPosition = -1


    /**
     * Clears any earlier animation from a recycled view: it restores the identity transform, puts
     * the pivot at the measured centre, and resets the view's animator to the default interpolator
     * with no start delay.
     */
    fun resetViewState(v: View) {
        v.apply {
            alpha = 1f
            scaleY = 1f
            scaleX = 1f
            translationY = 0f
            translationX = 0f
            rotation = 0f
            rotationX = 0f
            rotationY = 0f
            pivotX = v.measuredWidth / 2f
            pivotY = v.measuredHeight / 2f
            animate().apply {
                setInterpolator(null)
                startDelay = 0
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, p: Int) {
        val item = items[p]
        holder.binding.apply {
            setVariable(BR.item, item)
            setVariable(BR.presenter, itemClickPresenter)
            // Forces the bindings to apply now, so the view already shows this item's content
            // before the decorator and animator change it.
            executePendingBindings()
        }

        itemDecorator?.decorator(
            holder, p,
            this.getItemViewType(p)
        )

        itemAnimator?.let {
            if (animationsEnabled) {
                val adapterPosition = holder.adapterPosition
                // When resetOnScrollUp is set, a holder at or above the last animated position is
                // shown without animation, and lastPosition keeps its value.
                if (resetOnScrollUp && adapterPosition <= lastPosition) {
                    resetViewState(holder.binding.root)
                } else {
                    // A position equal to lastPosition counts as downward. For example, with
                    // lastPosition 5, holder 5 plays scrollDownAnim.
                    if (adapterPosition >= lastPosition) {
                        it.scrollDownAnim(holder.binding.root)
                    } else {
                        it.scrollUpAnim(holder.binding.root)
                    }
                    lastPosition = adapterPosition
                }
            }
        }
    }
}
