/*
 * Shows a two-column grid of four year categories, parsed from an embedded JSON string, and saves
 * the one the user taps before opening the home screen. loadData fills the view model's dataList,
 * which the lazily built adapter shares, and may first save a preference when the previous screen
 * was skipped. A tap calls the view model's save with the item id. On success the selection flags
 * are reset so only the tapped item has isSelect 1, the grid redraws, and the user is sent home
 * with the incoming messageBean extra. A failed save only shows the returned message.
 */
package com.tellefen.usercenter.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellefen.common.base.SingleTypeAdapter
import com.tellefen.common.utils.JumpHomeActivityUtil
import com.tellefen.model.user.UserPreferenceCategoryListBean
import com.tellefen.model.user.UserPreferenceInfoBean
import com.tellefen.usercenter.R
import com.tellefen.usercenter.databinding.MainYearTabItemBinding
import com.tellefen.usercenter.databinding.UserYearChoiceActivityBinding
import com.tellefen.usercenter.viewmodel.UserYearChoiceViewModel
import com.google.gson.Gson
import com.cyvanex.config.activity.BaseNoToolBarActivity
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Description:首次打开APP选择年代页
 */
@Route(path = "/userCenter/splashYearChoice")
class UserYearChoiceActivity : BaseNoToolBarActivity<UserYearChoiceActivityBinding>(),ItemClickPresenter<UserPreferenceInfoBean> {

    val mViewModel: UserYearChoiceViewModel by viewModel()

    /**
     * Both are set on every item tap before the save starts and are read back in its callback.
     */
    var mYearId: Int? = null
    var mCheckPreferenceInfoBean: UserPreferenceInfoBean? = null

    /**
     * 年代数据
     */
    private var yearListData = "" +
            "{\"years\":[{\"id\":60001,\"isSelect\":0,\"title\":\"00后\"},{\"id\":60002,\"isSelect\":0,\"title\":\"90后\"},{\"id\":60003,\"isSelect\":0,\"title\":\"80后\"},{\"id\":60004,\"isSelect\":0,\"title\":\"70后\"}]}"

    /**
     * 年代列表适配器
     */
    val mYearTabAdapter: SingleTypeAdapter<UserPreferenceInfoBean>  by lazy {
        // Created on first access in initView and built over mViewModel.dataList itself, so the
        // items that loadData adds to that list are what the grid shows.
        SingleTypeAdapter<UserPreferenceInfoBean>(
            mContext,
            R.layout.main_year_tab_item,
            mViewModel.dataList
        ).apply {
            itemPresenter = this@UserYearChoiceActivity

            // 改变View样式
            itemDecorator = ItemDecorator { holder, position, type ->
                (holder?.binding as? MainYearTabItemBinding)?.apply {
                    // Each bound row picks its background from the item's flag: isSelect 1 gets
                    // the stroked drawable, and any other value gets the solid one.
                    yearChoiceTabView.setmBackGround(
                        if(item?.isSelect == 1) mContext.resources.getDrawable(R.drawable.main_stroke_3384fd_30) else mContext.resources.getDrawable(R.drawable.main_solid_fff_30))
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.user_year_choice_activity

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this

        bindingView.yearChoiceRecyclerView.apply {
            // Two columns, so the four entries sit in two rows.
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = mYearTabAdapter
        }
    }

    override fun loadData(refresh: Boolean) {
        val isSkip = intent.getBooleanExtra("isSkip", false)
        // The save runs only when the previous screen passed isSkip true and AccountBean.userSite
        // is not 2; the sex screen sets isSkip true only when userSite is 0.
        if (isSkip && AccountBean.userSite != 2) {
            mViewModel.saveUserPreference(1)
        }

        //  Json解析
        val jsonEntity =
            Gson().fromJson(yearListData, UserPreferenceCategoryListBean::class.java)
        //  添加列表
        if (jsonEntity?.years != null) {
            // An empty or missing years array leaves dataList untouched; with the embedded string
            // it gains the four entries with ids 60001 to 60004.
            if (jsonEntity.years.size > 0) mViewModel.dataList.addAll(jsonEntity.years)
        }
    }

    override fun onItemClick(view: View?, item: UserPreferenceInfoBean) {
        if (view != null) {
            AppTool.singleClick(view) {
                // The bean is kept so the success callback can flag it, even though the callback
                // runs after this block returns.
                mCheckPreferenceInfoBean = item
                mYearId = item.id
                mViewModel.saveUserPreference(years = mYearId){failed, msg->
                    if (failed) {
                        showToast(msg)
                    } else {
                        // Clearing every flag first keeps at most one item marked selected after
                        // the redraw.
                        mViewModel.dataList.forEach {
                            it?.isSelect = 0
                        }
                        mCheckPreferenceInfoBean?.isSelect = 1
                        // A full redraw is used because two rows may change: the old selection and
                        // the new one.
                        mYearTabAdapter.notifyDataSetChanged()

                        //跳转主页
                        JumpHomeActivityUtil.jumpHomeActivity(mContext, messageBean = intent.getSerializableExtra("messageBean"))
                        // Closing this screen after the jump keeps the back button from returning
                        // the user to the year choice.
                        finish()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view != null) {
            AppTool.singleClick(view) {
                when (view.id) {
                    // 跳转首页
                    R.id.textView_sexChoiceJumpTxt -> {
                        //跳转主页
                        JumpHomeActivityUtil.jumpHomeActivity(mContext, messageBean = intent.getSerializableExtra("messageBean"))
                        // The skip text leaves without saving any year and passes the messageBean
                        // extra on to the home screen, the same way a successful tap does.
                        finish()
                    }
                }
            }
        }
    }
}
