package com.cyvanex.config.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyvanex.config.base.Presenter

/**
 * A dialog drawn from a data-binding layout over a dimmed screen. The binding is inflated in
 * onCreateView, then initView runs.
 */
abstract class ShadowDialogFragment<VB : ViewDataBinding> : BaseDialogFragment(), Presenter {
    lateinit var bindingView: VB

    abstract val layoutId: Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData(true)
    }

    override fun onClick(v: View?) {
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
