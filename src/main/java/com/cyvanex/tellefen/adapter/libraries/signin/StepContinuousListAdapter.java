package com.cyvanex.tellefen.adapter.libraries.signin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.libraries.signin.UserSigninDto;
import com.cyvanex.tellefen.R;

/**
 * The streak awards of the sign-in page, rows for 3, 5 and 7 days in a row. The confirm button is
 * enabled while the award can be claimed (isGet 1).
 */
public class StepContinuousListAdapter extends BaseQuickAdapter<UserSigninDto.ContinueSignsBean, BaseViewHolder> {
    private static final int[] DAYS = {3, 5, 7};

    public StepContinuousListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSigninDto.ContinueSignsBean bean) {
        int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_days, getContext().getString(R.string.continuous_sign_in_text)
                        + DAYS[Math.min(position, DAYS.length - 1)] + getContext().getString(R.string.main_unit_day))
                .setText(R.id.tv_reward, "+" + bean.rewardNum)
                .setText(R.id.tv_confirm, bean.isGet == 2 ? R.string.received_text : R.string.receive_text);
        holder.getView(R.id.tv_confirm).setEnabled(bean.isGet == 1);
    }
}
