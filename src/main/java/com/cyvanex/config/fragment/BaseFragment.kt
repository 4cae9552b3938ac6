/*
 * Base fragment that inflates a data-binding layout, then, once the host activity exists, keeps it
 * as the context and calls initView before loadData(true). Visibility changes from
 * onHiddenChanged, onResume and setUserVisibleHint all pass through one 300 ms throttle sharing
 * lastVisibleMillis before reaching onFragmentShow. A change within 300 ms of the last accepted
 * one is dropped. The loading, toast and dialog helpers forward to the host activity when it is
 * attached.
 */
package com.cyvanex.config.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cyvanex.config.activity.BaseActivity
import com.cyvanex.config.base.Presenter

/**
 * 自定义Fragment基类
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), Presenter {
    lateinit var mContext: Context
    lateinit var bindingView: VB
    open var initVisible: Boolean = false
    var visible: Boolean = true
    abstract fun getLayoutId(): Int
    /**
     * Time of the last visibility change let through; it starts at 0, so the first change passes
     * the throttle.
     */
    private var lastVisibleMillis: Long = 0L

    private fun fragmentShowFilter(isShow: Boolean, callback: ((isShow: Boolean) -> Unit)) {
        val currentMillis = System.currentTimeMillis()
        // More than 300 ms must have passed. A call exactly 300 ms after the last accepted one is
        // dropped, while one at 301 ms runs and becomes the new reference time.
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

    override fun onClick(v: View) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through the activity's inflater with no parent, ignoring the supplied inflater
        // and container, and throws if the fragment is not attached.
        bindingView = DataBindingUtil.inflate(activity!!.layoutInflater, getLayoutId(), null, false)
        return bindingView.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContext = activity!!
        //屏幕旋转
        retainInstance = true
        initView()
        loadData(true)
    }

    /**
     * [loadData] 加载数据，在生命周期方法[onActivityCreated]中回调
     * @param isFirstLoad 是否首次加载
     */
    abstract override fun loadData(isFirstLoad: Boolean)

    abstract fun initView()

    /**
     * 隐藏显示切换
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reads isHidden rather than the argument and stores the result in visible, so that
        // onResume can report the same state again.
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
     * Returns null when detached; otherwise the cast fails if the host is not a BaseActivity.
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
