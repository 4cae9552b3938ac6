/*
 * Lets the user pick one writing category from a male and a female grid and returns the pick to
 * the caller. initData reads an optional preselected name and site, then requests all categories.
 * onSuccessful splits the reply into the two lists. setAdapterData marks the preselected item in
 * the matching list, and updateData binds each list and installs a tap handler. That handler keeps
 * at most one item marked across both grids. The confirm button refuses to finish until a category
 * with a name has been picked, then hands it back through setResult.
 */
package com.cyvanex.tellefen.ui.user.activity.work

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.network.Environment
import com.tellefen.common.network.libraries.BookNestHttpClient
import com.tellefen.common.utils.JsonUtils
import com.tellefen.common.utils.ToastUtils
import com.tellefen.model.user.UserPreferenceBean
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.user.UserChooseSortQuickAdapter
import com.cyvanex.tellefen.fishballbase.BaseActivity
import kotlinx.android.synthetic.main.user_choose_sort_activity.*

class UserChooseSortActivity : BaseActivity<Any>() {

    // Name of the category chosen earlier; it is matched by equality against each item's name.
    private var mSortName: String? = null
    // 1 searches the male list and 2 the female list for the preselection; the default 0
    // preselects nothing.
    private var mSortSite: Int = 0
    // The current pick, set either by preselection or by a tap; the confirm button sends this bean
    // back.
    private var mChooseSortBean: UserPreferenceBean? = null
    private var userChooseMaleSortQuickAdapter: UserChooseSortQuickAdapter? = null
    private var userChooseFemaleSortQuickAdapter: UserChooseSortQuickAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.user_choose_sort_activity
    }

    override fun initData() {
        if (intent != null) {
            // Both extras are optional; without them no item starts selected.
            mSortName = intent.getStringExtra("sortName")
            mSortSite = intent.getIntExtra("sortSite", 0)
        }
        // The reply arrives in onSuccessful with HTTP_GET_ALL_CATEGORY.
        BookNestHttpClient.getInstance().getAllCategory(mContext, listCompositeDisposable, this, Environment.HTTP_GET_ALL_CATEGORY, true)
    }

    override fun initView() {
        textView_baseTitle.text = getString(R.string.select_category_text)
        textView_rightBtn.text = getString(R.string.main_confirm_txt)
        textView_rightBtn.setBackgroundResource(R.drawable.user_shape_solid_3385fd_33)
        textView_rightBtn.setTextColor(resources.getColor(R.color.color_FFFFFF))
        //设置主体颜色-状态栏黑色的Api
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        //设置状态栏颜色-如果不要自定义状态栏颜色，这个可以不要
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_F9F9F9)
        }
        userChooseMaleSortQuickAdapter = UserChooseSortQuickAdapter("male", R.layout.user_choose_sort_item)
        // Both grids use four columns.
        recyclerView_male_chooseSort.layoutManager = GridLayoutManager(this, 4)
        recyclerView_male_chooseSort.adapter = userChooseMaleSortQuickAdapter

        userChooseFemaleSortQuickAdapter = UserChooseSortQuickAdapter("female", R.layout.user_choose_sort_item)
        recyclerView_female_chooseSort.layoutManager = GridLayoutManager(this, 4)
        recyclerView_female_chooseSort.adapter = userChooseFemaleSortQuickAdapter

        initClickListener()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun immersiveToolBar(): Boolean {
        return false
    }

    override fun onSuccessful(`object`: Any?, requestCode: Int, requestBodyMap: Map<*, *>?) {
        // Parsing is skipped when the reply serializes to an empty string.
        if (!TextUtils.isEmpty(JsonUtils.bean2Json(`object`))) {
            when (requestCode) {
                Environment.HTTP_GET_ALL_CATEGORY -> {
                    /*男频数据解析并填充显示*/
                    val jsonObject = JSONObject(`object` as? Map<String, Any>)
                    val maleList: List<UserPreferenceBean> = JSON.parseArray(jsonObject.getJSONArray("maleCategory").toString(), UserPreferenceBean::class.java)
                    setAdapterData("male", maleList)
                    /*女频数据解析并填充显示*/
                    val femaleList: List<UserPreferenceBean> = JSON.parseArray(jsonObject.getJSONArray("femaleCategory").toString(), UserPreferenceBean::class.java)
                    setAdapterData("female", femaleList)
                }
            }
        }
    }


    private fun setAdapterData(siteStr: String, list: List<UserPreferenceBean>) {
        // An empty list leaves its adapter unbound and with no tap handler.
        if (list.isNotEmpty()) {
            when (siteStr) {
                "female" -> {
                    // For example, sortName "A" with sortSite 2 searches only the female list, so
                    // an "A" in the male list stays unmarked.
                    if ((mSortName?.length ?: 0) > 0 && mSortSite ==2) {
                        getDataToUpdate(list)
                    }
                    // The female list fills its own adapter, and the male adapter is passed as the
                    // one to clear when a female item is tapped.
                    updateData(userChooseFemaleSortQuickAdapter!!, userChooseMaleSortQuickAdapter!!, list)
                }
                "male" -> {
                    if ((mSortName?.length ?: 0) > 0 && mSortSite == 1) {
                        getDataToUpdate(list)
                    }
                    // This mirrors the female case with the roles swapped.
                    updateData(userChooseMaleSortQuickAdapter!!, userChooseFemaleSortQuickAdapter!!, list)
                }
            }
        }
    }

    private fun getDataToUpdate(list: List<UserPreferenceBean>) {
        // Only the first item with a matching name is marked; with no match, mChooseSortBean keeps
        // its previous value.
        for (datum in list) {
            if (datum.name == mSortName) {
                datum.isLike = true
                mChooseSortBean = datum
                break
            }
        }
    }

    private fun initClickListener() {
        imageView_back.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
        textView_rightBtn.setOnClickListener {
            Tracker.onClick(it)
            // Without a named pick the screen stays open and only shows a toast.
            if (mChooseSortBean == null || TextUtils.isEmpty(mChooseSortBean!!.name)) {
                ToastUtils.showShort(getString(R.string.please_select_category_text))
            } else if (mChooseSortBean != null && !TextUtils.isEmpty(mChooseSortBean!!.name)) {
                // The pick travels under "sortNameBean" with RESULT_OK, for the caller to read in
                // its result handler.
                val intent = Intent(this, UserWorkPublishActivity::class.java)
                intent.putExtra("sortNameBean", mChooseSortBean)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

    private fun updateData(updateAdapter: UserChooseSortQuickAdapter, cleanAdapter: UserChooseSortQuickAdapter, list: List<UserPreferenceBean>) {
        // The list becomes the adapter's data, so isLike flags set on these items are what the
        // grid renders.
        updateAdapter.setNewInstance(list as MutableList<UserPreferenceBean>)
        // Only taps on the sortName text view reach the handler below.
        updateAdapter.addChildClickViewIds(R.id.textView_sortName)
        // Every flag in both grids is cleared before the tapped item is marked. For example, with
        // a female item chosen, tapping male position 3 unmarks the female item, marks male item 3
        // and makes it mChooseSortBean.
        updateAdapter.setOnItemChildClickListener { _, _, position ->
            for (mChooseSex in updateAdapter.data) {
                mChooseSex.isLike = false
            }
            for (mChooseSex in cleanAdapter.data) {
                mChooseSex.isLike = false
            }
            cleanAdapter.notifyDataSetChanged()
            updateAdapter.data[position].isLike = true
            mChooseSortBean = updateAdapter.data[position]
            updateAdapter.notifyDataSetChanged()
        }
    }
}
