package com.cyvanex.config.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyvanex.config.activity.BaseActivity

/**
 * 自定义Fragment基类
 */
abstract class BaseFragment : Fragment() {
    lateinit var mContext: Context
    open var initVisible: Boolean = false
    var visible: Boolean = true
    abstract fun getLayoutId(): Int
    private var lastVisibleMillis: Long = 0L

    /**
     * Drops any show or hide event arriving within 300 ms of the last accepted one. For example, a
     * hint at 1000 ms is accepted and a resume at 1200 ms is ignored. The first event always
     * passes because lastVisibleMillis starts at 0.
     */
    private fun fragmentShowFilter(isShow: Boolean, callback: ((isShow: Boolean) -> Unit)) {
        val currentMillis = System.currentTimeMillis()
        if (currentMillis - lastVisibleMillis > 300) {
            lastVisibleMillis = currentMillis
            callback.invoke(isShow)
        }
    }
    /**
     * return true  实体类进行处理
     * return false 继续交给系统处理
     */
    fun onKeyUp(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mContext is only assigned here, so reading it before this point throws an uninitialized
        // property error.
        mContext = activity!!
        //屏幕旋转
        retainInstance = true
    }

    /**
     * 隐藏显示切换
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // After super, isHidden already matches the new state, so !isHidden equals !hidden.
        fragmentShowFilter(!isHidden) {
            visible = it
            onFragmentShow(visible)
        }
    }

    /**
     * 生命周期
     */
    override fun onResume() {
        super.onResume()
        fragmentShowFilter(visible) {
            onFragmentShow(it)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        fragmentShowFilter(userVisibleHint) {
            if (!initVisible) {
                visible = userVisibleHint//初始化visible
            } else {
                initVisible = true
            }
            onFragmentShow(userVisibleHint)
        }
    }

    /**
     * [Fragment]显示与隐藏的回调
     * @param isShow 是否显示
     */
    open fun onFragmentShow(isShow: Boolean) {
    }


    open fun dismissLoading() {
        getAct()?.dismissLoading()
    }

    /**
     * Returns null while detached. An activity that is not a BaseActivity makes the cast throw.
     */
    open fun getAct() = if (activity == null) null else activity as BaseActivity

    open fun showLoading() {
        getAct()?.showLoading()
    }

    fun showToast(resId: Int) {
        getAct()?.showToast(resId)
    }

    fun showDialog(layoutId: Int, initViewEvt: ((Boolean) -> Unit)? = null, y: Int? = null) {
        getAct()?.showDialog(layoutId, initViewEvt, y)
    }
}
