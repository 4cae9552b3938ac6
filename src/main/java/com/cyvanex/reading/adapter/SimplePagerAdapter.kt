/*
 * Supplies ViewPager pages by inflating data-binding layouts from a fixed array of layout
 * resources, picking one by position modulo the array size. Each page gets the presenter bound to
 * its BR.g variable and is then handed, with its position and layout index, to the optional
 * decorator. The binding is cached by position until the page is destroyed. The presenter and
 * decorator are only applied when a page is inflated, so they should be set before pages are
 * created.
 */
package com.cyvanex.reading.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.base.Presenter
import com.cyvanex.reading.BR

/**
 * 通用适配器 使用view创建Page
 */
class SimplePagerAdapter(context: Context, private val layoutRes: IntArray) : PagerAdapter() {
    private var presenter: Presenter? = null
    private var itemDecorator: ItemDecorator? = null

    /**
     * 是否无限循环
     */
    var infiniteLoop: Boolean = false

    private val inflater: LayoutInflater

    private lateinit var binding: ViewDataBinding

    private val bindingCache: HashMap<Int, ViewDataBinding> = HashMap()



    fun setPresenter(presenter: Presenter?) {
        this.presenter = presenter
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removing the entry keeps the cache limited to pages that are still attached.
        bindingCache.remove(position)
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // In loop mode the count is a fixed 32767, so positions run far past the layout count, and
        // instantiateItem maps each one back with modulo.
        return if (infiniteLoop) 32767 else layoutRes.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // An empty array would make the modulo below divide by zero, so it fails here with a
        // message instead.
        if (layoutRes.isEmpty()) {
            throw RuntimeException("未设置ViewPager视图")
        }
        binding = DataBindingUtil.inflate(
            inflater,
            layoutRes[position % layoutRes.size],
            container,
            false
        )
        container.addView(binding.root)
        binding.setVariable(BR.g, presenter)
        itemDecorator?.decorator(
            BindingViewHolder(binding),
            position,
            position % layoutRes.size
        )
        bindingCache[position] = binding

        return binding.root
    }

    fun setItemDecorator(itemDecorator: ItemDecorator?) {
        this.itemDecorator = itemDecorator
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the root view itself as the page key, so an identity check
        // matches the page.
        return view === obj
    }


    init {
        this.inflater = LayoutInflater.from(context)
    }
}
