/*
 * Shows the creator center screen: a titled toolbar, a welcome line and a grid of entries.
 * initView sets the title, builds the welcome text with the account nickname set in blue through
 * HTML, and logs a page view. The text fields are bound by ButterKnife, and one @OnClick handler
 * sends each icon or title tap on to a screen.
 */
package com.cyvanex.tellefen.ui.user.activity

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.common.utils.report.ApplogReportUtils
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.cyvanex.tellefen.ui.user.activity.illustration.UserIllustrationManageActivity
import com.cyvanex.tellefen.ui.user.activity.work.UserWorkPersonalInfoActivity
import com.cyvanex.tellefen.ui.user.activity.work.UserWorkPublishActivity

class UserWorkCenterActivity : BaseActivity<Any>() {


    override fun getLayoutId(): Int = R.layout.user_work_center_activity

    override fun initView() {
        // Sets the back icon and the creator center title; the last argument is passed as an empty
        // string.
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.creator_center), "")
        textViewWorkTips?.let {
            // The nickname sits inside a font tag, so only it is drawn in blue between the welcome
            // and creator center strings.
            it.text = Html.fromHtml(getString(R.string.welcome) + "<font color='#3385FD'>" + AccountBean.userNickname + "</font>" + getString(R.string.add_creator_center))
        }
        ApplogReportUtils
            .getInstance()
            .pageViewCenterReport(
                "novelistcenter_ym",
                null
            )
    }

    override fun initData() {

    }

    override fun onSuccessful(o: Any?, tag: Int, ex: Map<*, *>?) {
    }


    @JvmField
    @BindView(R.id.textView_workTips)
    var textViewWorkTips: TextView? = null

    @JvmField
    @BindView(R.id.textView_workTitle1)
    var textViewWorkTitle1: TextView? = null

    @OnClick(R.id.imageView_workIcon1, R.id.textView_workTitle1, R.id.imageView_workIcon2, R.id.textView_workTitle2, R.id.imageView_workIcon3, R.id.textView_workTitle3, R.id.textView_workCreatBtn)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.imageView_workIcon1, R.id.textView_workTitle1 -> {
                Intent(this, UserIllustrationManageActivity::class.java).let {
                    // Passes type 0 to the illustration manager.
                    it.putExtra("type", 0)
                    startActivity(it)
                }
            }
            R.id.imageView_workIcon2, R.id.textView_workTitle2 -> {
                // This entry is opened through an ARouter path rather than an explicit class.
                ARouter.getInstance().build("/userCenter/MyProfit").navigation()
            }
            R.id.imageView_workIcon3, R.id.textView_workTitle3 -> {
                Intent(this, UserWorkPersonalInfoActivity::class.java).let {
                    it.putExtra("type", 0)
                    startActivity(it)
                }
            }
            R.id.textView_workCreatBtn -> {
                // The create button uses the base class's class-based startActivity helper, with
                // no extras.
                startActivity(UserWorkPublishActivity::class.java)
            }
        }
    }

}
