/*
 * A dialog fragment that reports a received reward as a count followed by a money or coin label.
 * Its button opens the wallet route, finishes the host activity and dismisses the dialog. The
 * reward is read from the fragment arguments on each access, not held in a field.
 */
package com.cyvanex.tellefen.ui.libraries.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.model.libraries.signin.UserReadRewardReceive
import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.tellefen.R

/**
 * The reward is kept in the arguments, so a dialog the system re-created (rotation, restored
 * process) shows the same reward.
 */
class GetGiftSuccessDialogFragment() : DialogFragment() {

    /**
     * The no-argument primary constructor is what the system calls when re-creating the fragment,
     * so the reward must live in the arguments set here.
     */
    constructor(userReceiveBean: UserReadRewardReceive) : this() {
        arguments = Bundle().apply { putSerializable("userReceiveBean", userReceiveBean) }
    }

    /**
     * requireArguments throws if the fragment was created through the no-argument constructor
     * without arguments.
     */
    private val userReceiveBean get() = requireArguments().getSerializable("userReceiveBean") as UserReadRewardReceive

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.0f).init()
        return inflater.inflate(R.layout.get_gift_success_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The transparent background lets the layout's own shape show, and WRAP_CONTENT sizes the
        // window to that layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClickListener()
    }

    private fun initClickListener() {
        view!!.findViewById<View>(R.id.v_get_benefits_btn).setOnClickListener {
            Tracker.onClick(it)
            //跳转我的钱包
            ARouter.getInstance().build("/app/MyWallet")
                .with(Bundle().apply {
                    // The from_page extra tells the wallet screen which page opened it.
                    putString("from_page", ApplogReportUtils.SHUJIA_YM)
                })
                .navigation()
            // The host activity is finished along with the dialog, so going back from the wallet
            // skips the screen that showed the reward.
            activity?.finish()
            dismiss()
        }
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // A rewardType of "1" selects the money label and any other value the coin label;
        // rewardCount 20 with type "1" shows 20 followed by the money text.
        view!!.findViewById<TextView>(R.id.tv_get_gift_num).text = "${userReceiveBean.rewardCount}${
            if ("1" == userReceiveBean.rewardType)
                getString(R.string.main_book_money_txt)
            else
                getString(R.string.main_book_coin_txt)}"
    }
}
