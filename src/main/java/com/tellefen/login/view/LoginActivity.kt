/*
 * Runs the login screen: it binds a LoginViewModel, turns a consent line into two tappable links,
 * and turns the view model's LiveData events into titles, toasts, verification-code requests,
 * navigation and account-binding dialogs. Each button in onClick calls one view-model action. QQ
 * results come back through onActivityResult and tencentLoginListener, and a WeChat authorization
 * code is passed to beginBindWeiXin. The view model is created lazily from the launching intent's
 * extras, so the intent is read only when mViewModel is first used in initView.
 */
package com.tellefen.login.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.login.R
import com.tellefen.login.databinding.LoginActivityCoreBinding
import com.tellefen.login.viewmodel.LoginViewModel
import com.tencent.connect.common.Constants
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.cyvanex.config.activity.BaseBarActivity
import com.cyvanex.config.dialog.SelectDialogFragment
import com.cyvanex.config.tool.AppTool.singleClick
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.get
import com.cyvanex.config.tool.showToast
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Route(path = "/login/LoginHome")
class LoginActivity : BaseBarActivity<LoginActivityCoreBinding>() {


    /**
     * Defaults to 1 when the launcher sent no "login_tag" extra. It is lazy so the intent is read
     * only once the activity has it.
     */
    private val loginTag: Int by lazy { intent.getIntExtra("login_tag", 1) }
    /**
     * Null when there is no "otherPost" extra, and it is passed on unchanged.
     */
    private val otherPost: String? by lazy { intent.getStringExtra("otherPost") }

    /**
     * Koin builds the view model with loginTag and otherPost as parameters, in that order. It is
     * internal so that VerifyCodeCallback can post into its getCode LiveData.
     */
    internal val mViewModel by viewModel<LoginViewModel> { parametersOf(loginTag, otherPost) }
    private var toNext = -1

    override val layoutId: Int
        get() = R.layout.login_activity_core

    /**
     * The binding variables are set before initWidget and initObserver run, so layout expressions
     * can see the presenter, the view model and DeployBean. The lifecycleOwner lets bound LiveData
     * refresh the views.
     */
    override fun initView() {

        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.vm = mViewModel
        bindingView.depoly = DeployBean

        initWidget()
        initObserver()
    }

    override fun loadData(refresh: Boolean) {

    }

    /**
     * Both link ranges are found with indexOf on the full tip, so only the first occurrence of
     * each text becomes a link. A text that is missing from the tip gives -1 and gets no span.
     */
    fun initWidget() {
        val builder = SpannableStringBuilder()
        val headText = resources.getString(R.string.read_and_agreed_user_privacy_statement_and_user_agreement_tips)
        val statementStr = resources.getString(R.string.main_permission_login_yszc)
        val agreementStr = resources.getString(R.string.main_permission_login_yhxy)
        val statementStart = headText.indexOf(statementStr)
        // For example, a statement text of 6 characters found at index 12 gives the span [12, 18),
        // with the end excluded.
        val statementEnd = statementStart + statementStr.length
        val agreementStart = headText.indexOf(agreementStr)
        val agreementEnd = agreementStart + agreementStr.length
        builder.append(headText)
        if (statementStart >= 0) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val statementObverse = "https://cdn.app.example/tellefen/tellefen-test/axcaj-5109z.html"
                    val statementOverSea = "https://cdn.app.example/tellefen/tellefen-test/axcaj-5109z.html"
                    // DeployBean.overSea chooses between the two address variables. The "/app/H5"
                    // route gets that address and a localized title.
                    val purl = if (DeployBean.overSea) statementOverSea else statementObverse
                    ARouter.getInstance().build("/app/H5")
                            .with(Bundle().apply {
                                putString("webUrl", purl)
                                putString("title", resources.getString(R.string.user_privacy_statement_text))
                            })
                            .navigation()
                }

                // Keeps the base link styling, then sets a fixed color and removes the underline.
                override fun updateDrawState(txt: TextPaint) {
                    super.updateDrawState(txt)
                    txt.color = resources.getColor(R.color.color_3385FD)
                    txt.isUnderlineText = false
                }
            }, statementStart, statementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Uses the same guard as the statement link and is skipped when the agreement text is not
        // in the tip.
        if (agreementStart >= 0) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    val agreementObverse = "https://cdn.app.example/tellefen/tellefen-test/ad2hb-tssnk.html"
                    val agreementOverSea = "https://cdn.app.example/tellefen/tellefen-test/ad2hb-tssnk.html"

                    val purl = if (DeployBean.overSea) agreementOverSea else agreementObverse
                    ARouter.getInstance().build("/app/H5")
                            .with(Bundle().apply {
                                putString("webUrl", purl)
                                putString("title", resources.getString(R.string.user_agreement_text))
                            })
                            .navigation()
                }

                override fun updateDrawState(txt: TextPaint) {
                    super.updateDrawState(txt)
                    txt.color = resources.getColor(R.color.color_3385FD)
                    txt.isUnderlineText = false
                }
            }, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the ClickableSpans would not receive taps. The transparent
        // highlight hides the background shown on press.
        bindingView.tvUserAgreement.movementMethod = LinkMovementMethod.getInstance()
        bindingView.tvUserAgreement.text = builder
        bindingView.tvUserAgreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * 用微信授权码获取用户信息后登录
     */
    fun beginBindWeiXin(code: String) {
        // Login happens only inside the user-info callback. A null nickname, avatar, openid or
        // unionid is replaced with an empty string.
        mViewModel.getWechatUserInfo(code) {
            mViewModel.loginByWechat(it.nickname
                    ?: "", it.headimgurl ?: "", it.openid ?: "", it.unionid ?: "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the QQ login request code is forwarded, and the Tencent SDK reports the result to
        // tencentLoginListener.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, tencentLoginListener)
        }
    }

    /**
     * On completion the raw response is turned into profile data, then login runs with nickname,
     * avatar and openid. An error shows a failure toast, while cancel and warnings do nothing.
     */
    val tencentLoginListener: IUiListener = object : IUiListener {
        override fun onComplete(o: Any?) {
            mViewModel.getQQUserInfo(o) {
                mViewModel.loginByQQ(it.nickName, it.headUrlImg, it.openId)
            }
        }

        override fun onError(e: UiError) {
            showToast(resources.getString(R.string.login_fail_tips))
        }

        override fun onCancel() {
        }

        override fun onWarning(i: Int) {
        }
    }

    /**
     * Each observer uses this activity as its lifecycle owner, so LiveData delivers events only
     * while the activity is active and drops the observers when it is destroyed.
     */
    fun initObserver() {

        mViewModel.bindPhoneMode.observe(this, Observer {
            if (it) setTitleContent(title = resources.getString(R.string.bind_phone_number_text)) else
                setTitleContent(title = resources.getString(R.string.main_login_txt))
        })

        mViewModel.defUI.toastEvent.observe(this, Observer {
            // Null messages are ignored.
            if (it != null) showToast(it)
        })
        mViewModel.getVerificationImg.observe(this, VerificationImageObserver(this))
        // A request posted here, for example by VerifyCodeCallback, sets off the actual
        // verification-code call.
        mViewModel.getCode.observe(this, Observer {
            mViewModel.getVerificationCode(it)
        })

        // The activity closes in both cases. When the value is true, the "/app/userInfoModify"
        // route is opened first.
        mViewModel.loginFinish.observe(this, Observer {
            if (it) {
                ARouter.getInstance().build("/app/userInfoModify")
                        .navigation()
            }
            back()
        })
        // A binding conflict opens two dialogs in a chain. When the first reports false, a second
        // one opens, and bindUsed runs only if that one also reports false. In the second dialog
        // the "confirm" slot shows the cancel text and the "cancel" slot shows the confirm text.
        mViewModel.handleBindError.observe(this, Observer { bindInfo ->
            val bindFragment = SelectDialogFragment()
            val bindBundle = Bundle()
            bindBundle.putString("title", resources.getString(R.string.binding_tips_text))
            // The template is filled in order with the user name, then the coin balance and the
            // arch balance as strings.
            bindBundle.putString("content", resources.getString(R.string.dyn_bind_hint).format(bindInfo.user_name, bindInfo.coin_balance.toString(), bindInfo.arch_balance.toString()))
            bindBundle.putString("confirm", resources.getString(R.string.main_cancl_bind_txt))
            bindBundle.putString("cancel", resources.getString(R.string.main_unbind_txt))
            bindFragment.arguments = bindBundle
            bindFragment.select = {
                if (!it) {
                    val unBindFragment = SelectDialogFragment()
                    val unBindBundle = Bundle()
                    unBindBundle.putString("title", resources.getString(R.string.unbinding_tips_text))
                    unBindBundle.putString("content", resources.getString(R.string.dyn_unbind_hint).format(bindInfo.user_name))
                    unBindBundle.putString("confirm", resources.getString(R.string.cancel))
                    unBindBundle.putString("cancel", resources.getString(R.string.confirm))
                    unBindFragment.arguments = unBindBundle
                    unBindFragment.select = {
                        if (!it) mViewModel.bindUsed()
                    }
                    unBindFragment.show(supportFragmentManager, "unBindHint")
                }
            }
            bindFragment.show(supportFragmentManager, "bindHint")
        })
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Every click handled here is dispatched inside singleClick.
        singleClick(view) {
            when (view.id) {
                R.id.btn_clear_account -> mViewModel.clearAccount()
                // The same button binds while bindPhoneMode is true and logs in otherwise.
                R.id.btn_login -> if (mViewModel.bindPhoneMode.get(false)) mViewModel.bind() else mViewModel.login()
                R.id.btn_user_agreement -> mViewModel.checkUserAgreement()
                R.id.tv_verification_code_interval -> mViewModel.applyForVerificationCode()
                // Each third-party login receives this activity. For QQ, the result later returns
                // through onActivityResult.
                R.id.btn_login_by_wechat -> mViewModel.getWechatLoginInfo(this)
                R.id.btn_login_by_qq -> mViewModel.getQQLoginInfo(this)
            }
        }
    }

}
