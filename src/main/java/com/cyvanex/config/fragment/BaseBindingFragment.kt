package com.cyvanex.config.fragment

import androidx.databinding.ViewDataBinding

/**
 * 自定义Fragment基类
 */
abstract class BaseBindingFragment<VB : ViewDataBinding> : BaseFragment<VB>()
