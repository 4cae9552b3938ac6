/*
 * Inflates each screen's layout through data binding and, when the subclass asks for a toolbar,
 * nests the page inside a shared base layout that holds it. onCreate sets the content from
 * layoutId, then calls initView, then loadData(true) when autoRefresh is true; these members are
 * inherited. setContentView calls initBar last, passing the toolbar or null, and forces portrait
 * orientation each time it runs.
 */
package com.cyvanex.config.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyvanex.config.R
import com.cyvanex.config.base.Presenter
import com.cyvanex.config.databinding.BaseActivityBinding
import com.cyvanex.widget.toolbar.CommonToolBar

/**
 * 方便使用dataBinding
 */
abstract class BaseBindingActivity<VB : ViewDataBinding> : BasePermissionActivity(), Presenter {
    /**
     * Assigned in setContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindingView: VB
    /**
     * Non-null only after the toolbar branch of setContentView has run.
     */
    var mBaseBinding : BaseActivityBinding? = null

    override fun onClick(view: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: initView runs once the bindings exist, and loadData runs after
        // initView.
        setContentView(layoutId)
        initView()
        if (autoRefresh) {
            loadData(true)
        }
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        /**
         * 要求型框架每个Activity 都有  toolBar 那么在此初始化  toolBar
         */
        if (showToolBar()) {
            //base activity
            mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.base_activity, null, false)
            mBaseBinding!!.llRoot.setFitsSystemWindows(true)
            bindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
            // The page fills the whole container below the shared toolbar.
            val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            bindingView.root!!.setLayoutParams(params)
            // The container view in base_activity must be a RelativeLayout, or this cast throws
            // ClassCastException.
            val layout = mBaseBinding!!.root.findViewById<View>(R.id.container) as RelativeLayout
            layout.addView(bindingView.root)
            // Calling window.setContentView instead of this override avoids re-entering the
            // method.
            window.setContentView(mBaseBinding!!.root)
            // Runs after the content is attached, so subclasses can configure the toolbar that is
            // already in the view tree.
            initBar(mBaseBinding!!.toolBar)
        } else {
            bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, null, false)
            window.setContentView(bindingView.root)
            // Null tells initBar that there is no toolbar for this screen.
            initBar(null)
        }
        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 是否显示工具条
     */
    abstract fun showToolBar(): Boolean

    /**
     * Hook with an empty default; subclasses apply toolbar and system bar styling here.
     */
    open fun initBar(toolbar: CommonToolBar?) {}

}
