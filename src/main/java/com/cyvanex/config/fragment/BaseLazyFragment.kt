/*
 * Lazy-loading base fragment that calls initLazyData(true) once, and only after onActivityCreated
 * has marked the view prepared and setUserVisibleHint has reported the page visible, in whichever
 * order they arrive. Visibility changes pass through a 300 ms throttle into updateShowStatusInfo,
 * which records the latest show status and forwards it to onFragmentShow. Each status update also
 * cancels the previous pending job and starts a GlobalScope coroutine that sets
 * fragmentShowStatusChangeAble to true after 100 ms.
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
import com.cyvanex.config.base.LazyPresenter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 自定义Fragment基类(懒加载)
 */
abstract class BaseLazyFragment<VB : ViewDataBinding> : Fragment(), LazyPresenter {
    lateinit var mContext: Context
    lateinit var bindingView: VB
    /**
     * Keeps initLazyData to a single run per instance; it is set once and never cleared.
     */
    private var isFetchData = false
    private var isPrepared = false
    private var isViewVisible = false
    var initVisible: Boolean = false
    var visible: Boolean = true
    var fragmentShowStatus = false//true展示 false不展示，默认为false
    /**
     * When false, an update that repeats the current status is swallowed instead of reaching
     * onFragmentShow.
     */
    var fragmentShowStatusChangeAble = true//展示状态值是否可修改，默认为true
    var fragmentShowStatusLockStatusJob: Job? = null
    override fun onClick(v: View) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(activity!!.layoutInflater, getLayoutId(), null, false)
        return bindingView.root
    }

    private var lastVisibleMillis: Long = 0L

    private fun fragmentShowFilter(isShow: Boolean, callback: ((isShow: Boolean) -> Unit)) {
        val currentMillis = System.currentTimeMillis()
        if (currentMillis - lastVisibleMillis > 300) {
            lastVisibleMillis = currentMillis
            callback.invoke(isShow)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContext = activity!!
        //屏幕旋转
        retainInstance = true
        initView()
        isPrepared = true
        loadLazyData()
    }

    /**
     * 实现懒加载的逻辑
     */
    private fun loadLazyData() {
        // Called from both onActivityCreated and setUserVisibleHint, so whichever of the two comes
        // second triggers the load. For example, a hint that arrives before the view exists only
        // sets isViewVisible, and the load then happens in onActivityCreated.
        if (isPrepared && isViewVisible) {
            if (!isFetchData) {
                initLazyData(true)
                isFetchData = true
            }
        }
    }

    /**
     * 隐藏显示切换
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentShowFilter(!isHidden) {
            visible = it
            updateShowStatusInfo(visible)
        }
    }

    /**
     * 生命周期
     */
    override fun onResume() {
        super.onResume()
        fragmentShowFilter(visible) {
            updateShowStatusInfo(it)
        }
    }

    /**
     * 懒加载
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The throttled report and the lazy-load check below are independent, so isViewVisible is
        // updated even when the throttle drops this callback.
        fragmentShowFilter(userVisibleHint) {
            if (!initVisible) {
                visible = userVisibleHint//初始化visible
            } else {
                initVisible = true
            }
            updateShowStatusInfo(it)
        }
        if (userVisibleHint) {
            isViewVisible = true
            loadLazyData()
        } else {
            isViewVisible = false
        }
    }

    /**
     * 更新Fragment展示状态
     */
    private fun updateShowStatusInfo(fragmentShowStatus: Boolean) {
        // A changed status always reaches onFragmentShow; an unchanged one reaches it only while
        // fragmentShowStatusChangeAble is true.
        if (this.fragmentShowStatus != fragmentShowStatus) {//若this与要修改的值不相同,则直接赋值
            this.fragmentShowStatus = fragmentShowStatus
            onFragmentShow(fragmentShowStatus)
        } else {//相同,则仅在状态值可修改时回调
            if (fragmentShowStatusChangeAble) {
                onFragmentShow(fragmentShowStatus)
            }
        }
        fragmentShowStatusLockStatusJob?.cancel()
        // Because the previous job is cancelled first, a burst of updates leaves a single pending
        // 100 ms timer, and it runs on GlobalScope rather than on the fragment's lifecycle.
        fragmentShowStatusLockStatusJob = GlobalScope.launch {
            delay(100)
            fragmentShowStatusChangeAble = true
        }
    }

    abstract fun getLayoutId(): Int

    open fun onFragmentShow(fragmentShowStatus: Boolean) {

    }

    /**
     * [initLazyData] 加载数据，在视图准备完成且可见时首次回调
     * @param isFirstLoad 是否首次加载
     */
    abstract fun initLazyData(isFirstLoad: Boolean)

    abstract fun initView()

}
