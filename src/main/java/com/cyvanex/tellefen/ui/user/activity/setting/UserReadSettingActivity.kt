/*
 * Shows the reader settings screen. It holds two switches that are stored for each user: one buys
 * subscribed chapters automatically and one keeps the screen lit while reading. It also holds an
 * auto-renewal row that is driven by the network. initData loads both switches from SettingManager
 * and asks for the user's renewal signing info. onSuccessful then enables the renewal check only
 * for a signed user. Tapping that check opens a confirm dialog, and a false answer sends an unsign
 * request; when that request succeeds, the check is cleared and the stored member sign is reset.
 */
package com.cyvanex.tellefen.ui.user.activity.setting

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.network.Environment
import com.tellefen.common.network.user.UserHttpClient
import com.tellefen.common.utils.manager.SettingManager
import com.tellefen.model.user.UserCycleSignInfoBean
import com.cyvanex.config.dialog.SelectDialogFragment
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.config.tool.showToast
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.fishballbase.BaseActivity
import kotlinx.android.synthetic.main.user_read_setting_activity.*

class UserReadSettingActivity : BaseActivity<Any>(), View.OnClickListener {

    // Mirrors the stored subscribe state for the current user; onClick flips it and writes it
    // back.
    private var isAutoRead = false  //订阅章节自动购买
    private var isReadLight = false  //阅读中保持长亮

    // Set by UserReadSettingActivity_ViewBinding, which BaseActivity's ButterKnife.bind loads.
    @JvmField
    var textViewAutoRead: TextView? = null
    @JvmField
    var imageViewAutoReadCheck: ImageView? = null
    @JvmField
    var imageViewReadLightCheck: ImageView? = null

    override fun initData() {
        // Both flags are read for the current user id, and the check images and tip text are
        // derived from them so the screen opens matching stored values.
        isAutoRead = SettingManager.getInstance().getSubscribeState(UserUtils.getUserId())
        isReadLight = SettingManager.getInstance().getEverbrightState(UserUtils.getUserId())
        imageView_auto_read_check.isSelected = isAutoRead
        imageView_readLight_check.isSelected = isReadLight
        // The auto-read tip is visible only while auto-read is on; onClick keeps the same rule on
        // every toggle.
        textView_autoRead.visibility = if (isAutoRead) View.VISIBLE else View.GONE
        // The reply comes back through onSuccessful with USER_CIRCLE_SIGN_INFO, which is the only
        // place the renewal check gets enabled.
        UserHttpClient.getInstance()
            .cycleSignInfo(this, listCompositeDisposable, this, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_read_setting_activity
    }


    override fun initView() {
        setTitleContent(
            R.drawable.main_black_back_icon,
            getString(R.string.reader_setting),
            ""
        )
        imageView_auto_read_check.setOnClickListener(this)
        imageView_readLight_check.setOnClickListener(this)
        autoPayCheckIv.setOnClickListener(this)
        // A disabled view gets no clicks, so the renewal dialog cannot open until sign info
        // reports isSign == 1.
        autoPayCheckIv.isEnabled = false
        // Overseas builds hide the whole auto-renewal row.
        autoPayCl.visibility = if (DeployBean.overSea) View.GONE else View.VISIBLE
    }

    override fun onFail(
        `object`: String?,
        requestCode: Int,
        requestBodyMap: Map<*, *>?
    ) {
        super.onFail(`object`, requestCode, requestBodyMap)
        // Only a failed unsign shows the server's message; other failures get just the base
        // handling.
        if (requestCode == Environment.USER_CIRCLE_UN_SIGN)
            showToast(`object`)
    }

    override fun onSuccessful(
        `object`: Any?,
        requestCode: Int,
        requestBodyMap: Map<*, *>?
    ) {
        when (requestCode) {
            Environment.USER_CIRCLE_SIGN_INFO -> {
                // The cast assumes that a reply with this request code always carries a
                // UserCycleSignInfoBean.
                val data = `object` as UserCycleSignInfoBean
                // For example, isSign 1 makes the check selected and tappable; 0 or any other
                // value leaves it unselected and disabled.
                autoPayCheckIv.isSelected = data.isSign == 1
                autoPayCheckIv.isEnabled = data.isSign == 1
            }
            Environment.USER_CIRCLE_UN_SIGN -> {
                // After a successful unsign the check is cleared and the cached member sign is set
                // to 0.
                autoPayCheckIv.isSelected = false
                showToast(resources.getString(R.string.automatic_renewal_close))
                MMKVUserManager.getInstance().saveUserIsMemberSign(0)
            }
        }

    }

    /** The binding's taps on the two check images; initView then sets this screen as their listener. */
    fun onViewClicked(view: View) = onClick(view)

    override fun onClick(view: View?) {
        // The tap is reported to the tracker before any handling, including for ids not matched
        // below.
        Tracker.onClick(view)
        when (view?.id) {
            R.id.imageView_auto_read_check -> {
                // Each tap inverts the flag: off becomes on and shows the tip, and on becomes off
                // and hides it.
                if (!isAutoRead) {
                    isAutoRead = true
                    imageView_auto_read_check.isSelected = isAutoRead
                    textView_autoRead.visibility = View.VISIBLE
                } else {
                    isAutoRead = false
                    imageView_auto_read_check.isSelected = isAutoRead
                    textView_autoRead.visibility = View.GONE
                }
                // The flag is saved after every tap, so leaving the screen keeps the last state
                // without a separate save step.
                SettingManager.getInstance().saveSubscribeState(UserUtils.getUserId(), isAutoRead)
            }
            R.id.imageView_readLight_check -> {
                if (!isReadLight) {
                    isReadLight = true
                    imageView_readLight_check.isSelected = isReadLight
                } else {
                    isReadLight = false
                    imageView_readLight_check.isSelected = isReadLight
                }
                SettingManager.getInstance().saveEverbrightState(UserUtils.getUserId(), isReadLight)
            }
            R.id.autoPayCheckIv -> {
                automaticRenewalDialog()
            }

        }
    }

    private fun automaticRenewalDialog() {
        val selectDialog = SelectDialogFragment()
        val bundle = Bundle()
        bundle.putString(
            "content",
            resources.getString(R.string.automatic_renewal_dialog_content)
        )
        bundle.putString("confirm", resources.getString(R.string.re_use))
        bundle.putString("cancel", resources.getString(R.string.still_close))
        selectDialog.arguments = bundle
        // When the dialog reports true, only the tip text changes. When it reports false, the
        // unsign request is sent and the tip changes at once, before the server answers; the check
        // itself clears only in onSuccessful.
        selectDialog.select = { select ->
            run {
                autoPayTipsTv.text =
                    if (select) resources.getString(R.string.opened_automatic_renewal)
                    else {
                        UserHttpClient.getInstance()
                            .cycleUnSign(
                                this,
                                listCompositeDisposable,
                                this,
                                true
                            )
                        resources.getString(R.string.no_open_automatic_renewal)
                    }
            }
        }
        selectDialog.show(supportFragmentManager, "AutomaticRenewalDialog")
    }
}
