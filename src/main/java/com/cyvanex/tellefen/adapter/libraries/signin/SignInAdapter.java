package com.cyvanex.tellefen.adapter.libraries.signin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.libraries.signin.UserSigninDto;
import com.cyvanex.tellefen.R;

/**
 * The week of the sign-in page, Monday first: each day shows its name and reward, and its circle is
 * selected once the day is signed. The day at today's index is marked as today.
 */
public class SignInAdapter extends BaseQuickAdapter<UserSigninDto.DaySignsBean, BaseViewHolder> {
    private static final int[] WEEK = {R.string.monday_text, R.string.tuesday_text, R.string.wednesday_text,
            R.string.thursday_text, R.string.friday_text, R.string.saturday_text, R.string.sunday_text};
    private final int today;

    public SignInAdapter(int layoutResId, int today) {
        super(layoutResId);
        this.today = today;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSigninDto.DaySignsBean bean) {
        int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_week, WEEK[position % 7])
                .setText(R.id.tv_reward, "+" + bean.rewardNum);
        holder.getView(R.id.circle).setSelected(bean.isSign == 1);
        holder.getView(R.id.tv_week).setActivated(position == today);
    }
}
