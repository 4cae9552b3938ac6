/*
 * Base activity that keeps text scale at 1.0, sends the back key through an overridable back(),
 * and shows dialogs, toasts and a loading indicator that subclasses supply. onCreate sets mContext
 * and the indicator, so helpers that use mContext need it to have run first. Between onResume and
 * onPause the activity is attached to ActivityMsgSubject, so published messages reach only the
 * resumed screen, and analytics calls are made only when the stored "agreeService" flag is true.
 */
package com.cyvanex.config.activity

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import com.cyvanex.config.R
import com.cyvanex.config.dialog.SelectDialogFragment
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.ActivityMsgObserver
import com.cyvanex.config.tool.ActivityMsgSubject
import com.cyvanex.config.tool.ToastTool
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr

/**
 *    desc   : Activity基类
 */
abstract class BaseActivity : FragmentActivity() {

    lateinit var mContext: Context

    open val autoRefresh = true

    /**
     * 加载圈
     */
    private var loadingDialog: Any? = null

    /**
     * Created on first use and kept for the activity's life, so the same instance is attached in
     * onResume and removed in onPause.
     */
    private val activityMsgObserver: ActivityMsgObserver by lazy {
        object : ActivityMsgObserver {
            override fun showMsg(msg: String, type: Int) {
                // Type 0 opens a confirm dialog that calls onMsgDialogConfirm(0) only on a true
                // choice, type 1 shows a toast, and type 3 shows a dialog with no cancel button
                // and no callback; other types show nothing.
                when (type) {
                    0 -> showDialog(msg, {
                        if (it) onMsgDialogConfirm(0)
                    })
                    1 -> showToast(msg)
                    3 -> {
                        val dialog = SelectDialogFragment()
                        val bundle = Bundle()
                        dialog.showCancelBtn = false
                        bundle.putString("content", msg)
                        dialog.setArguments(bundle)
                        dialog.show(supportFragmentManager, "activityDialog")
                    }
                }
            }
        }
    }

    /**
     * 返回标签
     */
    open fun back(): Boolean {
        // Default closes the screen and reports the back key as handled; subclasses override this
        // to intercept it.
        finish()
        return true
    }

    /**
     * 关闭加载圈
     */
    open fun dismissLoading() {
        // Handles the two indicator kinds that getLoadingDialog may return; any other value, or
        // null, is ignored.
        loadingDialog?.let {
            if (it is ShadowDialogFragment<*>) {
                it.dismiss()
            } else if (it is Dialog) {
                if (it.isShowing) it.dismiss()
            }
        }
    }

    /**
     * 消息对话框点击确定后回调
     */
    open fun onMsgDialogConfirm(code: Int): Boolean {
        return false
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        //修改字体的大小 textSize = 单位sp
        //修改configuration.fontScale 等于Activity内的Context内的 scaledDensity
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f

            val context: Context = createConfigurationContext(configuration)
            val mResources = context.resources
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
            return mResources
        }
        return resources
    }

    /**
     * 获取尺寸
     */
    fun getDimensionSize(dimenResId: Int): Int {
        // mContext is this activity, so the lookup goes through the overridden getResources; it
        // can be called only after onCreate.
        return mContext.resources.getDimensionPixelSize(dimenResId)
    }

    /**
     * 布局id
     */
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before getLoadingDialog so an override can already use mContext.
        mContext = this
        loadingDialog = getLoadingDialog()
        ARouter.getInstance().inject(this)
    }

    abstract fun initView()

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key never reaches super.onKeyDown; back() decides, and its result says
            // whether the key was consumed.
            return back()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Analytics session tracking is paired with onResume and gated on the same stored consent
        // flag, which defaults to false.
        if (MmkvKeyValueMgr.get("agreeService", false) == true) {
            MobclickAgent.onPause(mContext)
        }
        // Detaching here means messages published while another screen is in front are not shown
        // by this one.
        ActivityMsgSubject.remove(activityMsgObserver)
    }

    override fun onResume() {
        super.onResume()
        if (MmkvKeyValueMgr.get("agreeService", false) == true) {
            MobclickAgent.onResume(mContext)
        }
        ActivityMsgSubject.attach(activityMsgObserver)
    }

    fun showDialog(contentResId: Int, onSelect: ((Boolean) -> Unit)? = null, titleResId: Int? = null, confirmResId: Int = R.string.main_confirm_txt, cancelResId: Int = R.string.main_cancel_txt) {
        val dialog = SelectDialogFragment()
        val bundle = Bundle()
        val title = if (titleResId == null) "" else mContext.getString(titleResId)
        bundle.putString("title", title)
        bundle.putString("content", mContext.getString(contentResId))
        bundle.putString("confirm", mContext.getString(confirmResId))
        bundle.putString("cancel", mContext.getString(cancelResId))
        dialog.setArguments(bundle)
        dialog.select = onSelect
        dialog.show(supportFragmentManager, "activityDialog")
    }

    fun showDialog(content: String, onSelect: ((Boolean) -> Unit)? = null, titleResId: Int? = null, confirmResId: Int = R.string.main_confirm_txt, cancelResId: Int = R.string.main_cancel_txt) {
        val dialog = SelectDialogFragment()
        val bundle = Bundle()
        val title = if (titleResId ==null) "" else mContext.getString(titleResId)
        bundle.putString("title", title)
        bundle.putString("content", content)
        bundle.putString("confirm", mContext.getString(confirmResId))
        bundle.putString("cancel", mContext.getString(cancelResId))
        dialog.setArguments(bundle)
        dialog.select = onSelect
        dialog.show(supportFragmentManager, "activityDialog")
    }

    /**
     * 开启加载圈
     */
    open fun showLoading() {
        loadingDialog?.let {
            if (it is ShadowDialogFragment<*>) {
                // isAdded stops the same fragment from being added twice when showLoading is
                // called again before a dismiss.
                if (!it.isAdded) {
                    try {
                        it.show(supportFragmentManager, "showLoading")
                    } catch (ex: Exception) {
                        // An exception from show is printed and the fragment is dismissed instead
                        // of the exception reaching the caller.
                        ex.printStackTrace()
                        it.dismiss()
                    }
                }
            } else if (it is Dialog) {
                if (!it.isShowing) it.show()
            }
        }
    }

    fun showToast(contentResId: Int) {
        ToastTool.showToast(mContext.getString(contentResId), mContext)
    }

    fun showToast(content: String) {
        ToastTool.showToast(content, mContext)
    }

    fun showToast(contentResId: Int, content: Any) {
        // Formats the resource string with one argument, for example "%d books" with 3 gives "3
        // books".
        ToastTool.showToast(String.format(getString(contentResId), content), mContext)
    }

    /**
     * 加载圈
     */
    open fun getLoadingDialog(): Any? {
        // Subclasses return a ShadowDialogFragment or a Dialog to make showLoading and
        // dismissLoading work; the default null makes both do nothing.
        return null
    }

}
