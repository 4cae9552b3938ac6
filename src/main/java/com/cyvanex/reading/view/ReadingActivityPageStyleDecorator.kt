/*
 * Item decorator for page-style rows. It sets each ReadingItemPageStyleBinding's readerConfig to
 * the ReaderConfigBean object so the layout can bind to it. Other binding types and a null holder
 * are ignored, and pos and span go unused.
 */
package com.cyvanex.reading.view

import androidx.databinding.ViewDataBinding
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.reading.databinding.ReadingItemPageStyleBinding
import com.cyvanex.reading.sundry.ReaderConfigBean

class ReadingActivityPageStyleDecorator : ItemDecorator {

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, pos: Int, span: Int) {
        val binding = holder?.binding
        if (binding is ReadingItemPageStyleBinding) {
            binding.readerConfig = ReaderConfigBean
        }
    }
}
