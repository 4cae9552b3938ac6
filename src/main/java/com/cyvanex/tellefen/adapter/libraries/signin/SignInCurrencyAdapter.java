package com.cyvanex.tellefen.adapter.libraries.signin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.model.libraries.signin.UserReadReward;
import com.cyvanex.tellefen.R;

/**
 * The reading-time rewards in one row: each step shows its minutes and reward, its circle is
 * selected once reached, and the first step not yet reached is the one the row points at.
 * rewardState 1 is not reached, 2 can be claimed and 3 is claimed.
 */
public class SignInCurrencyAdapter extends BaseQuickAdapter<UserReadReward, BaseViewHolder> {
    private int notGetPosition;

    public SignInCurrencyAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void getNotGetCurrencyPosition(int position) {
        notGetPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserReadReward item) {
        int position = holder.getAdapterPosition();
        int state = item.getRewardState() == null ? 1 : item.getRewardState();
        holder.setText(R.id.tv_currency_number, "+" + item.getRewardCount())
                .setText(R.id.tv_get_currency_minute, item.getReadTime() + getContext().getString(R.string.main_unit_minute))
                .setVisible(R.id.lv_get_currency_type, state == 2)
                .setGone(R.id.v_left_line, position == 0)
                .setGone(R.id.v_right_line, position == getItemCount() - 1);
        holder.getView(R.id.v_center_circle).setSelected(state != 1);
        holder.getView(R.id.iv_get_currency_type).setActivated(position == notGetPosition);
        holder.getView(R.id.iv_get_currency_type).setAlpha(state == 3 ? 0.5f : 1f);
    }
}
