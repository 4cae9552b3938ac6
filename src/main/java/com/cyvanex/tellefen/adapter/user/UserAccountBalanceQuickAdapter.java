/*
 * Fills account-balance detail rows in one of two modes fixed at construction. Mode 0 shows a
 * colored state label, a title chosen by the record type, and the full date. Any other mode shows
 * the income amount with a year-month date and always hides the state label.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.user.UserRewardDetailsBean;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.tellefen.R;

import java.util.List;

public class UserAccountBalanceQuickAdapter extends BaseQuickAdapter<UserRewardDetailsBean, BaseViewHolder> {
    /**
     * Set only by the constructor; 0 selects the detail mode in convert.
     */
    private int mType = 0;

    public UserAccountBalanceQuickAdapter(int layoutResId, @Nullable List<UserRewardDetailsBean> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserRewardDetailsBean item) {
        if (mType == 0) {
            // State 1 gives the under-review text in 0xFF999999, state 2 gives not-passed in
            // 0xFFAB0D0D, and any other state gives issued in 0xFFF28034. The text and color
            // ternaries nest the same way, so a label and its color always agree. Type 3 uses the
            // cash prefix and other types use the reward-income prefix; for example, type 3 with
            // money 5 reads cash text, then 5, then the unit. Type 4 hides the state label.
            helper.setText(R.id.textView_balanceType, item.getState() == 1 ? getContext().getString(R.string.under_review_text) : item.getState() == 2 ? getContext().getString(R.string.not_pass_text) : getContext().getString(R.string.issued_text))
                    .setTextColor(R.id.textView_balanceType, item.getState() == 1 ? 0xFF999999 : item.getState() == 2 ? 0xFFAB0D0D : 0xFFF28034)
                    .setText(R.id.textView_title, item.getType() == 3 ? getContext().getString(R.string.user_cash_txt) + item.getMoney() + getContext().getString(R.string.main_money_unit_txt) : getContext().getString(R.string.reward_income_text) + item.getMoney() + getContext().getString(R.string.main_money_unit_txt))
                    .setText(R.id.textView_detailsDate, DateTimeUtils.formateDate(item.getCreateTime()))
                    .setGone(R.id.textView_balanceType, item.getType() == 4);
        } else {
            // This mode reads getIncomeMoney rather than getMoney and formats the date as year and
            // month.
            helper.setText(R.id.textView_title, getContext().getString(R.string.reward_income_text) + item.getIncomeMoney() + getContext().getString(R.string.main_money_unit_txt))
                    .setText(R.id.textView_detailsDate, DateTimeUtils.formateYearMonth(item.getCreateTime()))
                    .setGone(R.id.textView_balanceType, true);
        }
    }
}
