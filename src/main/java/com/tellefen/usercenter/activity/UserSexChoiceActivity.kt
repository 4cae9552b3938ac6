/*
 * Lets a first-time user pick a boy or girl category, or skip, before moving on to the year choice
 * screen. The view model's mPreferenceId holds the current pick (0 none, 1 boy, 2 girl). onClick
 * sets it and the matching icons through selectBoyView or selectGirlView, then asks the view model
 * to save. A failed save calls saveFail to clear the pick and icons so the user can tap again. A
 * successful save or a skip opens UserYearChoiceActivity, passes on the incoming messageBean extra
 * and closes this screen.
 */
package com.tellefen.usercenter.activity

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellefen.usercenter.R
import com.tellefen.usercenter.databinding.UserSexChoiceActivityBinding
import com.tellefen.usercenter.viewmodel.UserSexChoiceViewModel
import com.cyvanex.config.activity.BaseNoToolBarActivity
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * describe：用户性别选择页（首次进入选择页）
*/
@Route(path = "/userCenter/splashSexChoice")
class UserSexChoiceActivity : BaseNoToolBarActivity<UserSexChoiceActivityBinding>() {

    /**
     * Injected by Koin and bound into the layout in initView; its mPreferenceId is the only record
     * of the current choice on this screen.
     */
    val mViewModel: UserSexChoiceViewModel by viewModel()

    override val layoutId: Int
        get() = R.layout.user_sex_choice_activity

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.lifecycleOwner = this
        // The layout calls back into this activity as presenter, which routes its clicks to
        // onClick.
        bindingView.presenter = this
    }

    /**
     * 保存失败操作
     */
    fun saveFail() {
        // Resetting to 0 reopens both buttons, since onClick only acts when the tapped id differs
        // from the stored one.
        mViewModel.mPreferenceId = 0
        bindingView.apply {
            userPreferenceCategoryBoy.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.user_boy_uncheck_icon,
                0,
                0
            )
            userPreferenceCategoryGirl.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.user_girl_uncheck_icon,
                0,
                0
            )
        }
    }

    /**
     * 选中male
     */
    fun selectBoyView() {
        // The id is set before the save starts, so a second tap on the same button while the
        // request is running is ignored by the check in onClick.
        mViewModel.mPreferenceId = 1
        bindingView.apply {
            userPreferenceCategoryBoy.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.user_boy_check_icon,
                0,
                0
            )
            userPreferenceCategoryGirl.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.user_girl_uncheck_icon,
                0,
                0
            )
        }
    }

    /**
     * 选中female
     */
    fun selectGirlView() {
        mViewModel.mPreferenceId = 2
        bindingView.apply {
            userPreferenceCategoryGirl.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.user_girl_check_icon,
                0,
                0
            )
            userPreferenceCategoryBoy.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.user_boy_uncheck_icon,
                0,
                0
            )
        }
    }


    /**
     * Nothing is loaded here; the screen's state comes only from clicks.
     */
    override fun loadData(refresh: Boolean) {
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view != null) {
            AppTool.singleClick(view) {
                when (view.id) {
                    //选中男通道并保存到后台
                    R.id.userPreference_categoryBoy -> {
                        // Example: with mPreferenceId at 1, a second boy tap does nothing. From 0
                        // or 2, the tap marks boy and saves, and on failure saveFail puts the id
                        // back to 0.
                        if (mViewModel.mPreferenceId != 1) {
                            selectBoyView()
                            mViewModel.saveUserPreference { failed ->
                                if (failed) {
                                    saveFail()
                                } else {
                                    // The messageBean extra is read from this activity's intent
                                    // and handed on unchanged, so the next screen can pass it to
                                    // the home screen.
                                    startActivity(Intent(mContext, UserYearChoiceActivity::class.java).putExtra("messageBean", intent.getSerializableExtra("messageBean")))
                                    finish()
                                }
                            }
                        }
                    }
                    //选中女通道并保存到后台
                    R.id.userPreference_categoryGirl -> {
                        if (mViewModel.mPreferenceId != 2) {
                            selectGirlView()
                            mViewModel.saveUserPreference { failed ->
                                if (failed) {
                                    saveFail()
                                } else {
                                    startActivity(Intent(mContext, UserYearChoiceActivity::class.java).putExtra("messageBean", intent.getSerializableExtra("messageBean")))
                                    finish()
                                }
                            }
                        }
                    }
                    // 跳过通道
                    R.id.textView_sexChoiceJumpTxt -> {
                        val intent = Intent(mContext, UserYearChoiceActivity::class.java)
                        // isSkip is true only when AccountBean.userSite is 0; any other value
                        // sends false.
                        intent.putExtra("isSkip", if (AccountBean.userSite != 0) false else true)
                        // The local val intent shadows the activity's intent here, so getIntent()
                        // is needed to read the incoming extra.
                        intent.putExtra("messageBean", getIntent().getSerializableExtra("messageBean"))
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }
}
