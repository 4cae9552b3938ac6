/*
 * PagerAdapter that inflates layoutRes for each page, binds the item and click presenter, lets the
 * decorator adjust the page, and returns the page's root view as its key. The fields inflater,
 * items and layoutRes must be set before the pager requests pages. When infiniteLoop is on, the
 * count is Short.MAX_VALUE and positions wrap onto items by modulo.
 */
package com.cyvanex.reading.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.reading.BR

class BasePagerAdapter<T> : PagerAdapter() {

    // 公用binding定义
    private lateinit var binding: ViewDataBinding

    lateinit var inflater: LayoutInflater

    lateinit var items: List<T>

    var itemClickPresenter: ItemClickPresenter<in T>? = null

    var itemDecorator: ItemDecorator? = null

    var layoutRes: Int = 0

    var infiniteLoop: Boolean = false

    override fun getCount(): Int {
        return if (infiniteLoop) Short.MAX_VALUE.toInt() else items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page is keyed by its own root view, which instantiateItem returns and destroyItem
        // removes.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutRes, container, false
        )
        container.addView(binding.root)
        binding.setVariable(
            BR.item, items[(if (infiniteLoop) position % items.size else position)]
        )

        //点击事件
        binding.setVariable(BR.presenter, itemClickPresenter)
        // Pages have no view types, so the decorator gets a new holder wrapping this page and type
        // 0.
        itemDecorator?.decorator(
            BindingViewHolder(binding),
            position, 0
        )
        return binding.root
    }
}
