/*
 * Lets the user pick a boy or girl reading preference, or skip, before moving on to
 * UserYearChoiceActivity. A tap on either option first updates mPreferenceId and both icons, then
 * sends that id through UserHttpClient with this activity as the callback. onSuccessful stores the
 * id and opens the year screen. onFail clears the selection so the user can tap again. The skip
 * link opens the same screen without saving and tells it whether a preference is stored.
 */
package com.cyvanex.tellefen.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.user.UserPreferenceTabQuickAdapter
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.cyvanex.tellefen.util.QuickClickUtils
import com.tellefen.model.user.UserPreferenceInfoBean

class UserSexChoiceActivity : BaseActivity<View>(), View.OnClickListener {
    /**
     * Current choice: 0 means none, selectBoyView sets 1 and selectGirlView sets 2. onSuccessful
     * stores this value, so it has to match the id that was just sent.
     */
    var mPreferenceId = 0
    var mCategoryTabAdapter: UserPreferenceTabQuickAdapter? = null //类型适配器
    var boyCategoryList: List<UserPreferenceInfoBean>? = null //男生偏好列表
    var girlCategoryList: List<UserPreferenceInfoBean>? = null //女生偏好列表
    var isFinish = false

    /**
     * Returns the screen to the unselected state after a failed save. Without the reset to 0, the
     * mPreferenceId guard in onClick would block a retry of the same option.
     */
    private fun saveFail() {
        mPreferenceId = 0
        findViewById<TextView>(R.id.userPreference_categoryBoy)?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.user_boy_uncheck_icon,
            0,
            0
        )
        findViewById<TextView>(R.id.userPreference_categoryGirl)?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.user_girl_uncheck_icon,
            0,
            0
        )
    }

    /**
     * Marks boy as chosen: sets the id to 1, shows the checked boy icon and the unchecked girl
     * icon, then hands boyCategoryList to the category adapter if one is set.
     */
    private fun selectBoyView() {
        mPreferenceId = 1
        findViewById<TextView>(R.id.userPreference_categoryBoy)?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.user_boy_check_icon,
            0,
            0
        )
        findViewById<TextView>(R.id.userPreference_categoryGirl)?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.user_girl_uncheck_icon,
            0,
            0
        )
        mCategoryTabAdapter?.setNewInstance(boyCategoryList as MutableList<UserPreferenceInfoBean>?)
    }

    /**
     * Mirror of selectBoyView for girl, using id 2 and girlCategoryList.
     */
    private fun selectGirlView() {
        mPreferenceId = 2
        findViewById<TextView>(R.id.userPreference_categoryGirl)?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.user_girl_check_icon,
            0,
            0
        )
        findViewById<TextView>(R.id.userPreference_categoryBoy)?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.user_boy_uncheck_icon,
            0,
            0
        )
        mCategoryTabAdapter?.setNewInstance(girlCategoryList as MutableList<UserPreferenceInfoBean>?)
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.user_sex_choice_activity
    }

    override fun initView() {
        findViewById<TextView>(R.id.textView_sexChoiceJumpTxt)?.setOnClickListener(this)
        findViewById<TextView>(R.id.userPreference_categoryBoy)?.setOnClickListener(this)
        findViewById<TextView>(R.id.userPreference_categoryGirl)?.setOnClickListener(this)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            R.id.userPreference_categoryBoy -> {
                // Acts only when QuickClickUtils.isFastClick() returns true and boy is not already
                // chosen. selectBoyView runs before the request, so the mPreferenceId that is sent
                // is already 1.
                if (QuickClickUtils.isFastClick() && mPreferenceId != 1) {
                    selectBoyView()
                    UserHttpClient.getInstance().saveUserPerfrence(
                        this,
                        listCompositeDisposable,
                        this,
                        mPreferenceId,
                        null,
                        null,
                        1
                    )
                }
            }
            R.id.userPreference_categoryGirl -> {
                // Same rule as the boy branch, except the request goes out with mPreferenceId 2.
                if (QuickClickUtils.isFastClick() && mPreferenceId != 2) {
                    selectGirlView()
                    UserHttpClient.getInstance().saveUserPerfrence(
                        this,
                        listCompositeDisposable,
                        this,
                        mPreferenceId,
                        null,
                        null,
                        1
                    )
                }
            }
            R.id.textView_sexChoiceJumpTxt -> {
                if (QuickClickUtils.isFastClick()) {
                    val bundle = Intent(mContext, UserYearChoiceActivity::class.java)
                    // isSkip is true only when the stored userPreferenceId equals 0. With a stored
                    // 0, UserYearChoiceActivity then saves preference 1 itself.
                    bundle.putExtra(
                        "isSkip",
                        MMKVUserManager.getInstance().userPreferenceId.equals(0)
                    )
                    startActivity(bundle)
                    finish()
                }
            }
        }
    }

    override fun onFail(errorHint: String?, httpcode: Int, parm: Map<*, *>?) {
        ToastUtils.showShort(errorHint)
        // Only a failed preference save clears the selection. Any other failure just shows the
        // hint.
        if (httpcode == Environment.USER_PERFERENCE_SAVE) {
            saveFail()
        }
    }

    override fun onSuccessful(o: Any?, requestCode: Int, parm: MutableMap<*, *>?) {
        if (requestCode == Environment.USER_PERFERENCE_SAVE) {
            // The same id is saved as both the user and the book store preference before the year
            // screen opens.
            MMKVUserManager.getInstance().saveUserPreferenceId(mPreferenceId)
            MMKVUserManager.getInstance().saveBookStorePreferenceId(mPreferenceId)
            startActivity(UserYearChoiceActivity::class.java)
            finish()
        }
    }
}
