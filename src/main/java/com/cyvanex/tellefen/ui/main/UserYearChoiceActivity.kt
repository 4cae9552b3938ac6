/*
 * Lets the user pick an age group from a two-column grid, saves it through UserHttpClient, then
 * opens MainActivity. initView builds the grid adapter and the click listeners. initData saves a
 * default preference when the user arrived by skipping, then fills the adapter from the JSON in
 * yearListData. A tap on a year sends the save and sets isClick, which blocks further taps until
 * onSuccessful or onFail answers. The skip link goes straight to MainActivity without saving.
 */
package com.cyvanex.tellefen.ui.main

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.google.gson.Gson
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.tellefen.MainActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.user.UserPreferenceTabQuickAdapter
import com.cyvanex.tellefen.adapter.user.UserYearChoiceTabQuickAdapter
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.tellefen.model.user.UserPreferenceCategoryListBean
import com.tellefen.model.user.UserPreferenceInfoBean

import java.util.ArrayList

class UserYearChoiceActivity : BaseActivity<View>(), View.OnClickListener {
    var mPreferenceId = 0  //默认不限
    var mCategoryIds: ArrayList<Int>? = null //存储选择的分类
    var mYearId: Int? = null  //获取选择的年代
    var mPreferenceBean: UserPreferenceCategoryListBean? = null    //年代数据实体
    var boyCategoryList: List<UserPreferenceInfoBean>? = null //男生偏好列表
    var girlCategoryList: List<UserPreferenceInfoBean>? = null //女生偏好列表

    var mCategoryTabAdapter: UserPreferenceTabQuickAdapter? = null  //分类适配器
    var mYearTabAdapter: UserYearChoiceTabQuickAdapter? = null //年代适配器

    /**
     * Set to true once a year save is sent. onFail and onSuccessful clear it again.
     */
    var isClick = false      //防止点击多次
    var isFinish = false
    var mCheckPreferenceInfoBean: UserPreferenceInfoBean? = null   //选择的偏好信息

    override fun initData() {
        //控制跳过逻辑
        val isSkip = intent.getBooleanExtra("isSkip", false)
        if (isSkip) {
            // When isSkip is set, preference id 1 is saved unless the stored id is 2. A stored 0
            // or 1 sends 1, and a stored 2 sends nothing.
            if (!MMKVUserManager.getInstance().userPreferenceId.equals(2)) {
                UserHttpClient.getInstance().saveUserPerfrence(
                    this,
                    listCompositeDisposable,
                    this,
                    1,
                    null,
                    null,
                    1
                )
            }
        }
        //读取年代数据
        mPreferenceBean =
            Gson().fromJson(yearListData, UserPreferenceCategoryListBean::class.java)
        // The adapter is created in initView, so if initData runs first, mYearTabAdapter is null
        // and no years appear. A null or empty years list also leaves the grid empty.
        if (null != mPreferenceBean?.years) {
            if (mPreferenceBean?.years!!.size > 0) {
                mYearTabAdapter?.setNewInstance(mPreferenceBean?.years as MutableList<UserPreferenceInfoBean>?)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_year_choice_activity
    }

    override fun initView() {
        findViewById<TextView>(R.id.textView_sexChoiceJumpTxt)?.setOnClickListener(this)
        findViewById<TextView>(R.id.userPreference_categoryBoy)?.setOnClickListener(this)
        findViewById<TextView>(R.id.userPreference_categoryGirl)?.setOnClickListener(this)
        //初始化年代
        mYearTabAdapter =
            UserYearChoiceTabQuickAdapter(R.layout.main_year_tab_item, null)
        // Two columns, so the four entries in yearListData fill two rows.
        findViewById<RecyclerView>(R.id.yearChoice_recyclerView)?.layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.yearChoice_recyclerView)?.adapter = mYearTabAdapter
        mYearTabAdapter?.addChildClickViewIds(
            R.id.yearChoice_tabView
        )
        //年代监听
        mYearTabAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!isClick && mYearTabAdapter?.data != null && mYearTabAdapter?.data!![position] != null) {
                mCheckPreferenceInfoBean = mYearTabAdapter?.data!![position]
                // The id is read from the tapped entry: position 1 in yearListData gives 60002. It
                // is sent as the last argument, after two nulls.
                mYearId = mCheckPreferenceInfoBean?.id
                //保存选择的年代，成功后关闭此页面
                UserHttpClient.getInstance().saveUserPerfrence(
                    this,
                    listCompositeDisposable,
                    this,
                    null,
                    null,
                    mYearId
                )
                isClick = true
            }
        }
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            R.id.textView_sexChoiceJumpTxt -> {
                //点击跳过进入MainActivity
                startActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onFail(errorHint: String?, httpcode: Int, parm: Map<*, *>?) {
        isClick = false
        ToastUtils.showShort(errorHint)
    }

    override fun onSuccessful(o: Any?, requestCode: Int, parm: MutableMap<*, *>?) {
        isClick = false
        // For the save request code, every item's isSelect is cleared and only the tapped item is
        // set to 1. The grid then refreshes, MainActivity opens and this screen finishes.
        if (requestCode == Environment.USER_PERFERENCE_SAVE) {
            if (mCheckPreferenceInfoBean != null) {
                val data = mYearTabAdapter?.data
                if (data != null) {
                    for (itemBean in data) {
                        itemBean?.isSelect = 0
                    }
                    mCheckPreferenceInfoBean!!.isSelect = 1
                    mYearTabAdapter?.notifyDataSetChanged()
                }
            }
            startActivity(MainActivity::class.java)
            finish()
        } else {
            // Any other request code leaves isClick true, so later year taps send nothing.
            isClick = true
        }
    }

    /**
     * Four fixed entries, each with an id, isSelect 0 and a title. initData parses them with Gson
     * into UserPreferenceCategoryListBean.years.
     */
    var yearListData: String =
        "{\"years\":[{\"id\":60001,\"isSelect\":0,\"title\":\"00后\"},{\"id\":60002,\"isSelect\":0,\"title\":\"90后\"},{\"id\":60003,\"isSelect\":0,\"title\":\"80后\"},{\"id\":60004,\"isSelect\":0,\"title\":\"70后\"}]}"
}
