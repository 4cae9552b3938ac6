/*
 * Lets the user choose a channel (1 or 2), at most one year and any number of categories, then
 * saves the choice. loadData asks the view model for preference data, fills the year list, stores
 * one category list per channel and applies whichever channel arrives marked selected.
 * selectBoyView and selectGirlView swap the contents of the view model's categoryDataList, which
 * the category adapter shows. Both adapters hold the view model's lists and flip isSelect on the
 * item beans. The finish button collects the selected category ids, saves them, and on a false
 * callback result updates the stored site and returns to the home screen.
 */
package com.tellefen.usercenter.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.tellefen.common.base.SingleTypeAdapter
import com.tellefen.common.utils.JumpHomeActivityUtil
import com.tellefen.model.user.UserPreferenceInfoBean
import com.tellefen.usercenter.R
import com.tellefen.usercenter.databinding.UserPreferenceChoiceActivityBinding
import com.tellefen.usercenter.databinding.UserPreferenceTabItemBinding
import com.tellefen.usercenter.viewmodel.UserPreferenceChoiceViewModel
import com.cyvanex.config.activity.BaseBarActivity
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * description：用户偏好页面
 */
class UserPreferenceChoiceActivity : BaseBarActivity<UserPreferenceChoiceActivityBinding>() {
    /**
     * Injected through Koin's viewModel delegate, so it is created on first access.
     */
    val mViewModel by viewModel<UserPreferenceChoiceViewModel>()

    /*偏好-选择的性别id*/
    var mPreferenceId: Int = 1

    /*偏好-选择的年份id*/
    var mYearId: Int? = null

    /*偏好-选择的分类id*/
    var mCategoryIds: ArrayList<Int>? = null

    /*男频分类*/
    var boyCategoryList: MutableList<UserPreferenceInfoBean>? = null

    /*女频分类*/
    var girlCategoryList: MutableList<UserPreferenceInfoBean>? = null

    /**
     * Created lazily on first use in initView; it holds mViewModel.yearDataList itself, so items
     * appended in loadData belong to the same list.
     */
    private val mYearTabAdapter: SingleTypeAdapter<UserPreferenceInfoBean> by lazy {
        val adapter = SingleTypeAdapter(
            mContext,
            R.layout.user_preference_tab_item,
            mViewModel.yearDataList
        )
        adapter.setItemPresenter(object : ItemClickPresenter<UserPreferenceInfoBean> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View?, item: UserPreferenceInfoBean) {
                // Single-choice toggle. With years A (selected) and B, tapping B clears A, selects
                // B and sets mYearId to B's id; tapping B again clears it and sets mYearId to
                // null.
                if (item.isSelect == 1) {
                    item.isSelect = 0
                    mYearId = null
                } else {
                    // only one year can be selected at a time
                    for (bean in mViewModel.yearDataList) {
                        bean?.isSelect = 0
                    }
                    item.isSelect = 1
                    mYearId = item.id
                }
                // A full refresh is used because the cell of the previously selected year must
                // also redraw as unselected.
                adapter.notifyDataSetChanged()
            }
        })
        adapter.setItemDecorator(object : ItemDecorator {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun decorator(
                holder: BindingViewHolder<out ViewDataBinding>?,
                position: Int,
                viewType: Int
            ) {
                // Runs for each bound cell and copies isSelect into the text view's selected
                // state, so the cell's look follows the bean.
                if (holder?.binding != null && holder.binding is UserPreferenceTabItemBinding) {
                    val binding = holder.binding
                    binding.bookStoreRankingTabText.isSelected = binding.item?.isSelect == 1
                }
            }
        })
        adapter
    }

    private val mCategoryTabAdapter: SingleTypeAdapter<UserPreferenceInfoBean> by lazy {
        val adapter = SingleTypeAdapter(
            mContext,
            R.layout.user_preference_tab_item,
            mViewModel.categoryDataList
        )
        adapter.setItemPresenter(object : ItemClickPresenter<UserPreferenceInfoBean> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View?, item: UserPreferenceInfoBean) {
                // Multi-select toggle; no ids are tracked here because the finish click reads
                // isSelect from the list.
                if (item.isSelect == 1) {
                    item.isSelect = 0
                } else {
                    item.isSelect = 1
                }
                adapter.notifyDataSetChanged()
            }
        })
        adapter.setItemDecorator(object : ItemDecorator {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun decorator(
                holder: BindingViewHolder<out ViewDataBinding>?,
                position: Int,
                viewType: Int
            ) {
                if (holder?.binding != null && holder.binding is UserPreferenceTabItemBinding) {
                    val binding = holder.binding
                    binding.bookStoreRankingTabText.isSelected = binding.item?.isSelect == 1
                }
            }
        })
        adapter
    }

    /**
     * 男生频道选择和界面处理
     */
    internal fun selectBoyView() {
        // Sets the channel to 1, shows the checked icon on this button and the unchecked icon on
        // the other.
        mPreferenceId = 1
        bindingView.userPreferenceCategoryBoy.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.user_boy_check_icon,
            0,
            0
        )
        bindingView.userPreferenceCategoryGirl.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.user_girl_uncheck_icon,
            0,
            0
        )
        // The list is cleared and refilled with the stored channel list; if that list is null the
        // category list stays empty. Beans of the other channel keep their isSelect, but they are
        // no longer in the list, so they are not sent on save.
        mViewModel.categoryDataList.clear()
        boyCategoryList?.let { mViewModel.categoryDataList.addAll(it) }
    }


    /**
     * 女生频道选择和界面处理
     */
    internal fun selectGirlView() {
        mPreferenceId = 2
        bindingView.userPreferenceCategoryGirl.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.user_girl_check_icon,
            0,
            0
        )
        bindingView.userPreferenceCategoryBoy.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.user_boy_uncheck_icon,
            0,
            0
        )

        mViewModel.categoryDataList.clear()
        girlCategoryList?.let { mViewModel.categoryDataList.addAll(it) }
    }


    override val layoutId: Int
        get() = R.layout.user_preference_choice_activity

    /**
     * 初始化界面
     */
    override fun initView() {
        // presenter = this routes the layout's click bindings to onClick below.
        bindingView.vm = mViewModel
        bindingView.lifecycleOwner = this
        bindingView.presenter = this
        setTitleContent(
            R.drawable.main_black_back_icon,
            getString(R.string.preferences_setting),
            ""
        )

        val userPreferenceYearRecyclerView = bindingView.userPreferenceYearRecyclerView
        // Both grids use four columns.
        userPreferenceYearRecyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
        userPreferenceYearRecyclerView.setAdapter(mYearTabAdapter)

        val userPreferenceCategoryRecyclerView = bindingView.userPreferenceCategoryRecyclerView
        userPreferenceCategoryRecyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
        userPreferenceCategoryRecyclerView.setAdapter(mCategoryTabAdapter)
    }

    /**
     * 加载数据
     */
    override fun loadData(isLoadMore: Boolean) {
        // Runs after the preference request ends; isError decides only whether the shadow layout
        // is shown.
        mViewModel.getPreferenceData { isError ->
            //请求完成回调

            //按钮显示和数据处理
            this.mViewModel.mPreferenceBean.value?.years?.let {  //年份集合出来
                // An empty year list hides the whole year section. A non-empty one is appended to
                // the adapter's list, and mYearId starts at the first year already marked
                // selected.
                bindingView.userPreferenceYearView.visibility = if (it.isNotEmpty()) {
                    mViewModel.yearDataList.addAll(it)
                    mYearId = it.firstOrNull { year -> year?.isSelect == 1 }?.id
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            this.mViewModel.mPreferenceBean.value?.categoryPreferences?.let { //分类集合出来，男频和女频显示
                bindingView.userPreferenceCategoryView.visibility = if (it.isNotEmpty()) {
                    for (bean in it) {
                        // A bean with preferenceId 1 supplies the first channel's list; any other
                        // id, or a null bean, supplies the second. categoryList is stored even
                        // when it is null. If both beans are marked selected, the later one in the
                        // loop decides the channel.
                        if (bean?.preferenceId == 1) {
                            bean?.categoryList.let { boyCategoryList = it }
                            if (bean?.isSelect == 1) {
                                selectBoyView()
                            }
                        } else {
                            bean?.categoryList.let { girlCategoryList = it }
                            if (bean?.isSelect == 1) {
                                selectGirlView()
                            }
                        }
                    }

                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // The shadow layout is shown only when the request reports no error.
            bindingView.shadowLayoutUserPreferenceView.visibility =
                if (!isError) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        v?.let {
            // Every branch runs inside AppTool.singleClick with the clicked view.
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.userPreference_categoryBoy -> {
                        selectBoyView()
                    }
                    R.id.userPreference_categoryGirl -> {
                        selectGirlView()
                    }
                    R.id.textView_finishBtn -> {
                        // A finish click does nothing until the preference data has loaded.
                        if (null != mViewModel.mPreferenceBean.value) {

                            val categoryDataList = mViewModel.categoryDataList
                            // The same list is reused across clicks and cleared, so ids from an
                            // earlier attempt are not sent again.
                            if (mCategoryIds == null) {
                                mCategoryIds = ArrayList<Int>()
                            } else {
                                mCategoryIds?.clear()
                            }
                            // Only categories of the channel on screen are read. For example,
                            // selected ids 3 and 7 on channel 2 give mCategoryIds [3, 7].
                            for (bean in categoryDataList) {
                                if (bean?.isSelect == 1) {
                                    mCategoryIds?.add(bean.categoryId)
                                }
                            }
                            mViewModel.saveUserPreference(mPreferenceId, mCategoryIds, mYearId) {
                                if (!it) {
                                    // The refresh event is posted only when the saved channel
                                    // differs from the stored site. Going home and finishing
                                    // happen either way once the callback reports false.
                                    if (AccountBean.userSite != mPreferenceId){
                                        AccountBean.userSite = mPreferenceId
                                        EventBus.getDefault().post(RefreshEvent.REFRESH_MOUDLES_SEX_LIST)
                                    }
                                    JumpHomeActivityUtil.jumpHomeActivity(mContext)
                                    finish()
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
