package com.tellefen.common.base

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cyvanex.config.R
import com.cyvanex.config.dialog.SelectDialogFragment
import com.cyvanex.config.base.Presenter

/**
 * Host of the home tabs: the subclass fills fragments, tabImageVeiws and tabTextViews (one entry a
 * tab, in the same order) and maps the five tab positions to them with getTabIndex; switchFragment
 * shows the tab's fragment in getFragmentId() and marks its icon and text selected.
 */
abstract class BaseHomeActivity<VB : ViewDataBinding> : AppCompatActivity(), Presenter {
    lateinit var bindingView: VB
    lateinit var mContext: Context
    val fragments: MutableList<Fragment> = ArrayList()
    val tabImageVeiws: MutableList<ImageView> = ArrayList()
    val tabTextViews: MutableList<TextView> = ArrayList()

    /** The tab position shown last, -1 before any. */
    var previousTab = -1
    var userSite = 0

    /** The user's A/B group as the tabs were built for it, -1 before. */
    @get:JvmName("userInGroupValue")
    var userInGroup = -1

    abstract fun getLayoutId(): Int

    /** The container the tab fragments go in. */
    abstract fun getFragmentId(): Int

    /** The index in fragments of the tab at position (0 shelf ... 4 mine), or -1 when it has none. */
    abstract fun getTabIndex(position: Int): Int

    abstract fun initView()

    open fun initMiniAi() {}

    /** The bottom bar's answer to a list scrolling down (false) or up (true). */
    open fun mainScroll(isScrolled: Boolean) {}

    open fun scrollAnimation(isShow: Boolean) {}

    fun getUserInGroup(): Int = userInGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingView = DataBindingUtil.setContentView(this, getLayoutId())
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

    /** Back key: true when handled; the default leaves the app. */
    open fun back(): Boolean {
        finish()
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return back()
        }
        return super.onKeyDown(keyCode, event)
    }

    /** A two-button dialog; onSelect gets true for the confirm button. */
    fun showDialog(content: String, onSelect: ((Boolean) -> Unit)? = null, titleResId: Int? = null, confirmResId: Int = R.string.main_confirm_txt, cancelResId: Int = R.string.main_cancel_txt) {
        val dialog = SelectDialogFragment()
        val bundle = Bundle()
        bundle.putString("title", if (titleResId == null) "" else getString(titleResId))
        bundle.putString("content", content)
        bundle.putString("confirm", getString(confirmResId))
        bundle.putString("cancel", getString(cancelResId))
        dialog.arguments = bundle
        dialog.select = onSelect
        dialog.show(supportFragmentManager, "activityDialog")
    }

    fun showDialog(contentResId: Int, onSelect: ((Boolean) -> Unit)? = null, titleResId: Int? = null, confirmResId: Int = R.string.main_confirm_txt, cancelResId: Int = R.string.main_cancel_txt) =
        showDialog(getString(contentResId), onSelect, titleResId, confirmResId, cancelResId)
}
