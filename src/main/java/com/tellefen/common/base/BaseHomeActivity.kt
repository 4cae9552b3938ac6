package com.tellefen.common.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cyvanex.config.activity.BaseActivity
import com.cyvanex.config.base.Presenter

/**
 * Host of the home tabs: the subclass fills fragments, tabImageVeiws and tabTextViews (one entry a
 * tab, in the same order) and maps the five tab positions to them with getTabIndex; switchFragment
 * shows the tab's fragment in getFragmentId() and marks its icon and text selected.
 */
abstract class BaseHomeActivity<VB : ViewDataBinding> : BaseActivity(), Presenter {
    lateinit var bindingView: VB
    val fragments: MutableList<Fragment> = ArrayList()
    val tabImageVeiws: MutableList<ImageView> = ArrayList()
    val tabTextViews: MutableList<TextView> = ArrayList()

    /** The tab position shown last, -1 before any. */
    var previousTab = -1
    var userSite = 0

    /** The user's A/B group as the tabs were built for it, -1 before. */
    @get:JvmName("userInGroupValue")
    var userInGroup = -1

    /** The container the tab fragments go in. */
    abstract fun getFragmentId(): Int

    /** The index in fragments of the tab at position (0 shelf ... 4 mine), or -1 when it has none. */
    abstract fun getTabIndex(position: Int): Int

    open fun initMiniAi() {}

    /** The bottom bar's answer to a list scrolling down (false) or up (true). */
    open fun mainScroll(isScrolled: Boolean) {}

    /** A store page's scroll (true while dragging), handed on to the shown tab's fragment. */
    open fun scrollAnimation(isShow: Boolean) {
        (fragments.getOrNull(getTabIndex(previousTab)) as? BaseHomeFragment<*>)?.scrollAnimation(isShow)
    }

    fun getUserInGroup(): Int = userInGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = DataBindingUtil.setContentView(this, layoutId)
        initView()
        initMiniAi()
        loadData(true)
    }

    override fun onClick(v: View?) {}

    open fun switchFragment(currentFragid: Int) {
        val index = getTabIndex(currentFragid)
        if (index < 0 || index >= fragments.size) return
        val target = fragments[index]
        val transaction = supportFragmentManager.beginTransaction()
        fragments.filter { it !== target && it.isAdded }.forEach { transaction.hide(it) }
        if (target.isAdded) transaction.show(target) else transaction.add(getFragmentId(), target)
        transaction.commitAllowingStateLoss()
        tabImageVeiws.forEachIndexed { i, view -> view.isSelected = i == index }
        tabTextViews.forEachIndexed { i, view -> view.isSelected = i == index }
        previousTab = currentFragid
    }
}
