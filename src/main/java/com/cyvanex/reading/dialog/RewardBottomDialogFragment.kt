/*
 * Shows a bottom dialog where the user picks one reward prop from a four-column grid, sets a count
 * and sends the reward. Target ids, class type and source page come lazily from the fragment
 * arguments. The adapter shares the view model's rewardList, so selection state lives in each
 * item's isCheck flag. loadData fetches the list and pre-selects the first item. Item taps move
 * the single selection and keep selectedPropId in step with it. The reward button requires a
 * selection and a logged-in user; on success it refreshes account data and opens a success dialog.
 */
package com.cyvanex.reading.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.tellefen.model.home.MainRewardDialogBean
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.showToast
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.reading.R
import com.cyvanex.reading.adapter.MainRewardDialogQuickAdapter
import com.cyvanex.reading.databinding.MainRewardBottomDialogBinding
import com.cyvanex.reading.view.RewardSuccessfulDialogFragment
import com.cyvanex.reading.viewmodel.RewardViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class RewardBottomDialogFragment :
  ShadowDialogFragment<MainRewardBottomDialogBinding>(), OnItemChildClickListener {

  override val animStyle: Int? get() = R.style.dialogBottomScaleAnim
  override val gravity: Int get() = Gravity.BOTTOM
  override var dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

  /**
   * Built over viewModel.rewardList itself, so changing isCheck on list items and calling
   * notifyDataSetChanged redraws the selection.
   */
  private var rewardAdapter: MainRewardDialogQuickAdapter? = null

  private val rewardUid by lazy { arguments?.getString("rewardUid") ?: "" }
  private val rewardClassId by lazy { arguments?.getString("reward_classId") ?: "" }
  /**
   * getInt returns 0 for a missing key, and null arguments also give 0.
   */
  private val rewardClassType by lazy { arguments?.getInt("reward_classType") ?: 0 }
  private val fromPage by lazy { arguments?.getString("from_page") ?: "" }

  /**
   * Holds the propId of the checked item; it is 0 until loadData's callback or an item tap sets
   * it.
   */
  private var selectedPropId: Int? = 0

  override val layoutId: Int
        get() = R.layout.main_reward_bottom_dialog

  private val viewModel by viewModel<RewardViewModel>()

  override fun initView() {
    bindingView.apply {
      lifecycleOwner = this@RewardBottomDialogFragment
      presenter = this@RewardBottomDialogFragment
      rewardViewModel = viewModel
      setAc(AccountBean)
    }

    // 打赏数量默认值
    viewModel.rewardCount.set(1)
    rewardAdapter = MainRewardDialogQuickAdapter(R.layout.main_reward_list_dialog, viewModel.rewardList)
    bindingView.recyclerViewRewardList.layoutManager = GridLayoutManager(context, 4)
    bindingView.recyclerViewRewardList.adapter = rewardAdapter
    rewardAdapter?.apply {
      // Only taps on each item's root constraint layout reach onItemChildClick.
      addChildClickViewIds(R.id.constraintLayout_reward_dialog_item)
      setOnItemChildClickListener(this@RewardBottomDialogFragment)
    }
  }

  override fun loadData(isRefresh: Boolean) {

    // 获取领奖道具列表
    viewModel.getRewardPropList {

      // 默认选中第一个
      if (viewModel.rewardList.size > 0) {
        // Checking the first item and storing its id lets the reward button work without any tap;
        // an empty list leaves selectedPropId unchanged.
        viewModel.rewardList[0]?.isCheck = true
        selectedPropId = viewModel.rewardList[0]?.propId
      }

      rewardAdapter?.notifyDataSetChanged()
    }
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    // 快速点击拦截
    v?.apply {
      AppTool.singleClick(this) {
        when (this.id) {
          R.id.textView_rewardBtn -> {
            if (selectedPropId == null) {
              showToast(getString(R.string.main_reward_tips_txt))
            } else {
              // A user who is not logged in is sent to the login flow, the dialog stays open and
              // no reward is sent.
              if (!UserUtils.isLogin()) {
                this@RewardBottomDialogFragment.context?.let {
                  startFlashOrSimpleLogin(it, "", 1)
                }
              } else {
                // The callback receives a success flag; on false nothing further happens here.
                viewModel.rewardPropConfirm(
                  rewardUid, selectedPropId, viewModel.rewardCount.get(),
                  rewardClassId, rewardClassType) {
                    if (it) {
                      // 刷新账号信息
                      viewModel.getUserAccountInfo()
                      // Shown through parentFragmentManager as a separate dialog; this dialog is
                      // not dismissed.
                      RewardSuccessfulDialogFragment().show(parentFragmentManager, "RewardSuccessfulDialogFragment")
                    }

                  }
              }
            }
          }
          R.id.imageView_reducePic -> {
            // Keeps the count at 1 or above: at 1 the minus button does nothing. The plus button
            // below has no upper bound.
            if (viewModel.rewardCount.get() > 1) {
              viewModel.rewardCount.set(viewModel.rewardCount.get() - 1)
            }
          }
          R.id.imageView_addPic -> {
            viewModel.rewardCount.set(viewModel.rewardCount.get() + 1)
          }
        }
      }
    }
  }

  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // Ignores positions outside the current list.
    if (position < viewModel.rewardList.size) {
      viewModel.rewardList[position]?.apply {
        // Tapping the item that is already checked does nothing. Otherwise every item is cleared
        // and only the tapped one is set, so exactly one stays checked; for example, with item 0
        // checked, tapping item 2 checks item 2 and stores its propId.
        if (!isCheck) {
          viewModel.rewardList.forEach {
            it?.isCheck = false
          }

          viewModel.rewardList[position]?.isCheck = true
          selectedPropId = viewModel.rewardList[position]?.propId
          rewardAdapter?.notifyDataSetChanged()
        }
      }
    }
  }

}
