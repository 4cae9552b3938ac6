package com.cyvanex.config.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyvanex.config.base.Presenter

/**
 * 自定义Fragment基类
 */
abstract class BaseBindingFragment<VB : ViewDataBinding> : BaseFragment(), Presenter {
    lateinit var bindingView: VB

    override fun onClick(v: View) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with no parent and without attaching; the fragment framework adds the returned
        // root to the container. Throws if the fragment has no activity yet.
        bindingView = DataBindingUtil.inflate(activity!!.layoutInflater, getLayoutId(), null, false)
        return bindingView.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView always runs before loadData, and this base class only ever passes true.
        initView()
        loadData(true)

    }

    /**
     * [loadData] 加载数据，在生命周期方法[onActivityCreated]中回调
     * @param isFirstLoad 是否首次加载
     */
    abstract override fun loadData(isFirstLoad: Boolean)

    abstract fun initView()


}
