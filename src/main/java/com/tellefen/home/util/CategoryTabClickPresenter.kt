/*
 * Handles a category tab click: categoryId -1 calls onSelect with getTypeArtist() and -1, and any
 * other id navigates to /home/CategoryContent with the item's site and categoryId.
 */
package com.tellefen.home.util

import android.view.View
import androidx.databinding.ObservableArrayList
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.home.databinding.BookstoreCategoryListBinding
import com.tellefen.model.home.CategoryTabItemBean
import com.cyvanex.config.adapter.ItemClickPresenter

class CategoryTabClickPresenter(
    val list: ObservableArrayList<CategoryTabItemBean>,
    val onSelect: (Int, Int) -> Unit,
    val bindingView: BookstoreCategoryListBinding
) : ItemClickPresenter<CategoryTabItemBean> {
    override fun onItemClick(view: View?, item: CategoryTabItemBean) {
        if (item.categoryId == -1) onSelect.invoke(BannerJumpUtils.getTypeArtist(), -1)
        else {
            // The target reads the extras under the keys "type" (site) and "id" (categoryId).
            ARouter.getInstance().build("/home/CategoryContent").withInt("type", item.site).withInt("id", item.categoryId).navigation()
        }
    }

}
