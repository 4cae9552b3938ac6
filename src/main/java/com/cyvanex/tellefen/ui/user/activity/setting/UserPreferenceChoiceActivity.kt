/*
 * Lets the user choose a gender preference (1 or 2), any number of category tabs and one year tab,
 * then saves the choice. initData sends a check request, and onSuccessful for that code stores the
 * response, fills one category list per gender and the year grid, and reveals the panel. The boy
 * and girl buttons set mPreferenceId and swap which category list the adapter shows, while tab
 * taps change isSelect on the beans themselves. The finish button gathers selected category ids
 * and sends them with mPreferenceId and mYearId in a save request, whose result updates the ids in
 * MMKVUserManager, may post an EventBus refresh, and closes the screen.
 */
package com.cyvanex.tellefen.ui.user.activity.setting

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.showToast
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.tellefen.MainActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.user.UserPreferenceTabQuickAdapter
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.cyvanex.tellefen.util.QuickClickUtils
import com.tellefen.model.user.UserPreferenceCategoryListBean
import com.tellefen.model.user.UserPreferenceInfoBean
import com.cyvanex.widget.shadow.ShadowLayout
import org.greenrobot.eventbus.EventBus

/**
 * @Desc 性别偏好设置
 */
class UserPreferenceChoiceActivity : BaseActivity<View>(), View.OnClickListener {

    /**
     * Holds 1 after selectBoyView and 2 after selectGirlView, and is sent as the preference in the
     * save request.
     */
    var mPreferenceId = 1 // 初始值为男
    var mCategoryTabAdapter: UserPreferenceTabQuickAdapter? = null
    var mYearTabAdapter: UserPreferenceTabQuickAdapter? = null

    /**
     * Both lists come from the check response in setCategoryData and stay null until it arrives,
     * so the category grid is empty before then.
     */
    var girlCategoryList: MutableList<UserPreferenceInfoBean>? = null
    var boyCategoryList: MutableList<UserPreferenceInfoBean>? = null

    /**
     * Created on the first finish tap and cleared on later ones; it stays null, and is sent as
     * null, if the category adapter has no data at that point.
     */
    var mCategoryIds: ArrayList<Int>? = null
    /**
     * Set from the response in setYearData and then only by the year tap handler; null means no
     * year is chosen.
     */
    var mYearId: Int? = null // 年份ID

    var mPreferenceBean: UserPreferenceCategoryListBean? = null
    /**
     * Set to true just before the save request; the result handlers start MainActivity only while
     * this is false.
     */
    var isFinish = false

    override fun getLayoutId(): Int {
        return R.layout.user_preference_choice_activity
    }

    override fun initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.preferences_setting), "")

        findViewById<TextView>(R.id.userPreference_categoryBoy).setOnClickListener(this)
        findViewById<TextView>(R.id.userPreference_categoryGirl).setOnClickListener(this)
        findViewById<TextView>(R.id.textView_finishBtn).setOnClickListener(this)

        // Both grids use four columns and the same item layout, and start with no data until the
        // check response fills them.
        mCategoryTabAdapter = UserPreferenceTabQuickAdapter(R.layout.user_preference_tab_item, null)
        val userPreference_categoryRecyclerView: RecyclerView? =
            findViewById(R.id.userPreference_categoryRecyclerView)
        userPreference_categoryRecyclerView?.layoutManager = GridLayoutManager(this, 4)
        userPreference_categoryRecyclerView?.adapter = mCategoryTabAdapter

        mYearTabAdapter = UserPreferenceTabQuickAdapter(R.layout.user_preference_tab_item, null)
        val userPreference_yearRecyclerView: RecyclerView? =
            findViewById(R.id.userPreference_yearRecyclerView)
        userPreference_yearRecyclerView?.layoutManager = GridLayoutManager(this, 4)
        userPreference_yearRecyclerView?.adapter = mYearTabAdapter

        // Only taps on this child view reach the listeners in setItemClick; taps elsewhere on an
        // item do nothing.
        mCategoryTabAdapter?.addChildClickViewIds(R.id.bookStore_rankingTabText)
        mYearTabAdapter?.addChildClickViewIds(R.id.bookStore_rankingTabText)
        // Called after both adapters exist, since the safe calls would otherwise skip attaching
        // the listeners.
        setItemClick()
    }

    override fun initData() {
        UserHttpClient.getInstance()
            .checkUserPerfrence(this, listCompositeDisposable, this)
    }

    private fun setItemClick() {
        // Category tabs allow several selections: each tap flips isSelect between 1 and 0 on that
        // item alone, and the whole grid is redrawn.
        mCategoryTabAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mCategoryTabAdapter?.data != null) {
                val item = mCategoryTabAdapter?.data?.get(position)
                if (item != null) {
                    if (item.isSelect == 1) {
                        item.isSelect = 0
                    } else {
                        item.isSelect = 1
                    }
                    mCategoryTabAdapter?.notifyDataSetChanged()
                }
            }
        }

        // Year tabs allow one selection: tapping the selected tab clears it and sets mYearId to
        // null; tapping another clears every tab, selects it and stores its id. For example, with
        // year 3 selected, tapping year 7 leaves only 7 selected and mYearId = 7.
        mYearTabAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = mYearTabAdapter?.data
            if (data != null) {
                val item = data[position]
                if (item != null) {
                    if (item.isSelect == 1) {
                        item.isSelect = 0
                        mYearId = null
                    } else {
                        // single choice: clear every other year first
                        for (other in data) {
                            if (null != other) other.isSelect = 0
                        }
                        item.isSelect = 1
                        mYearId = item.id
                    }
                    mYearTabAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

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
        // Shows the boy list from the check response, or no items if it has not arrived.
        mCategoryTabAdapter?.setNewInstance(boyCategoryList)
    }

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
        mCategoryTabAdapter?.setNewInstance(girlCategoryList)
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            R.id.userPreference_categoryBoy -> {
                selectBoyView()
            }
            R.id.userPreference_categoryGirl -> {
                selectGirlView()
            }
            R.id.textView_finishBtn -> {

                // The save runs only when isFastClick returns true; otherwise the tap does
                // nothing.
                if (QuickClickUtils.isFastClick()) {
                    if (mCategoryTabAdapter?.data != null) {
                        val data = mCategoryTabAdapter?.data
                        if (data != null) {
                            if (mCategoryIds == null) {
                                mCategoryIds = arrayListOf()
                            } else {
                                mCategoryIds?.clear()
                            }

                            // Only items with isSelect == 1 are added, so the ids match the gender
                            // list shown at tap time; selections in the hidden list are not sent.
                            for (item in data) {
                                if (null != item && item.isSelect == 1) {
                                    mCategoryIds?.add(item.categoryId)
                                }
                            }
                        }
                    }
                    isFinish = true
                    UserHttpClient.getInstance()
                        .saveUserPerfrence(
                            this,
                            listCompositeDisposable,
                            this,
                            mPreferenceId,
                            mCategoryIds,
                            mYearId
                        )
                }
            }
        }
    }

    private fun setCategoryData() {
        // With no category groups in the response the whole category section is hidden and both
        // gender lists stay null.
        if (mPreferenceBean?.categoryPreferences != null && mPreferenceBean?.categoryPreferences?.size!! > 0) {
            findViewById<ViewGroup>(R.id.userPreference_categoryView)?.visibility = View.VISIBLE
            mPreferenceBean?.categoryPreferences?.let {
                for (item in it) {
                    // An entry with preferenceId 1 fills the boy list; every other entry, null
                    // included, goes to the else branch and replaces the girl list, so a null
                    // entry sets girlCategoryList to null.
                    if (null != item && item.preferenceId == 1) {//男
                        boyCategoryList = item.categoryList
                        // If no entry has isSelect == 1, mPreferenceId stays 1 and the grid keeps
                        // whatever it showed before. If both are marked, the later entry wins.
                        if (item.isSelect == 1) {
                            selectBoyView()
                            mCategoryTabAdapter?.setNewInstance(boyCategoryList)
                        }
                    } else {//女
                        girlCategoryList = item?.categoryList
                        if (item?.isSelect == 1) {
                            selectGirlView()
                            mCategoryTabAdapter?.setNewInstance(girlCategoryList)
                        }
                    }
                }
            }
        } else {
            findViewById<ViewGroup>(R.id.userPreference_categoryView)?.visibility = View.GONE
        }
    }

    private fun setYearData() {
        if (mPreferenceBean?.years != null && mPreferenceBean?.years?.size!! > 0) {
            findViewById<LinearLayout>(R.id.userPreference_yearView)?.visibility = View.VISIBLE
            mYearTabAdapter?.setNewInstance(mPreferenceBean?.years)
            // Starts mYearId from the first year already marked selected. For example, years with
            // ids 3 (isSelect 0) and 7 (isSelect 1) give mYearId = 7; with none marked it stays
            // null.
            mYearId = mPreferenceBean?.years?.firstOrNull { it?.isSelect == 1 }?.id
        } else {
            findViewById<LinearLayout>(R.id.userPreference_yearView)?.visibility = View.GONE
        }
    }

    override fun onSuccessful(resultValue: Any?, requestCode: Int, parm: Map<*, *>?) {
        when (requestCode) {
            // preference check request
            Environment.USER_PERFERENCE_CHECK -> {
                // The cast requires the check result to be a non-null
                // UserPreferenceCategoryListBean. Categories are loaded before years, and the
                // panel is shown only after both.
                mPreferenceBean = resultValue as UserPreferenceCategoryListBean
                setCategoryData()
                setYearData()
                findViewById<ShadowLayout>(R.id.shadowLayout_userPreferenceView)?.visibility =
                    View.VISIBLE
            }
            // preference save request
            Environment.USER_PERFERENCE_SAVE -> {
                // When the stored user preference differs from the saved one, both the user and
                // book store ids are updated and the list-wide refresh event is posted.
                if (MMKVUserManager.getInstance()
                        .getUserPreferenceId() != mPreferenceId
                ) {//出现设置不一致的情况
                    MMKVUserManager.getInstance().saveUserPreferenceId(mPreferenceId)
                    MMKVUserManager.getInstance().saveBookStorePreferenceId(mPreferenceId)
                    EventBus.getDefault()
                        .post(
                            RefreshEvent.REFRESH_MOUDLES_SEX_LIST
                        )
                }else{
                    // If the user id already matches, only a differing book store id is updated,
                    // with the item refresh event. For example, stored user 1, book store 2 and
                    // chosen 1 take this path; if all are equal, nothing is saved or posted.
                    if (MMKVUserManager.getInstance()
                            .getBookStorePreferenceId() !=mPreferenceId
                    ){
                        MMKVUserManager.getInstance()
                            .saveBookStorePreferenceId(mPreferenceId)
                        EventBus.getDefault()
                        .post(
                                RefreshEvent.REFRESH_MOUDLE_SEX_ITEM
                            )
                    }
                }
                if (!isFinish) {
                    startActivity(MainActivity::class.java)
                }
                // The screen closes after every save success, whether or not any id changed.
                finish()
            }
        }
    }

    override fun onFail(errorHint: String?, httpcode: Int, parm: Map<Any?, Any?>?) {
        // The error hint is shown for every failure before the request code is matched against the
        // same constants as in onSuccessful.
        errorHint.showToast()
        when (httpcode) {
            // preference check request
            Environment.USER_PERFERENCE_CHECK -> {
                // A failed check hides the panel, so no choice can be made on this screen.
                findViewById<ShadowLayout>(R.id.shadowLayout_userPreferenceView)?.visibility =
                    View.GONE
            }
            // preference save request
            Environment.USER_PERFERENCE_SAVE -> {
                if (!isFinish) {
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    startActivity(MainActivity::class.java)
                }
                // A failed save still closes the screen, and the ids in MMKVUserManager stay as
                // they were.
                finish()
            }
        }
    }
}
