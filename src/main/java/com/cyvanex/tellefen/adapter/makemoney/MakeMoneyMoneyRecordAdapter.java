/*
 * Binds one money-record row: the signed amount in yuan, the date, a label chosen by the record's
 * type, and a status badge or VIP mark chosen by its status. BaseQuickAdapter calls convert once
 * for each bound row with that row's bean, and the adapter keeps no state of its own between rows.
 */
package com.cyvanex.tellefen.adapter.makemoney;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMyMoneyrecordBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MakeMoneyMoneyRecordAdapter extends BaseQuickAdapter<MakeMoneyMyMoneyrecordBean.RowsBean, BaseViewHolder> {

    public MakeMoneyMoneyRecordAdapter(int layoutResId, @Nullable List<MakeMoneyMyMoneyrecordBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MakeMoneyMyMoneyrecordBean.RowsBean data) {
        TextView tvContent = helper.findView(R.id.tvContent);
        TextView tvStatus = helper.findView(R.id.tvStatus);
        TextView tvAmount = helper.findView(R.id.tvAmount);
        // A change_type of 0 is an income and gets a plus sign; every other value gets a minus.
        // For example, money_change 1.5 with change_type 1 shows "-1.5元".
        if (data.change_type == 0) {
            tvAmount.setText("+" + data.money_change + "元");
        } else {
            tvAmount.setText("-" + data.money_change + "元");
        }
        helper.setText(R.id.tvDate, data.add_time);
        // Types 2 and 8 show the record's own keyword. A type with no case, such as 3 or anything
        // above 8, leaves tvContent as it was, so a recycled row keeps the text of the previous
        // row.
        switch (data.type) {
            case 1://1金豆兑换零钱
                tvContent.setText("金豆兑换零钱");
                break;
            case 2:
            case 8:
                tvContent.setText(data.keyword);
                break;
            case 5:
                tvContent.setText("邀请好友");
                break;
            case 4://提现
                tvContent.setText("提现");
                break;
            case 6://提现失败零钱退回
                tvContent.setText("提现审核未通过返零钱");
                break;
            case 7:
                tvContent.setText("零钱开通会员");
                break;
        }
        // The badge is shown and the VIP mark hidden before the switch, so that status 1 to 3
        // start from a visible badge with no VIP mark, whatever the recycled row last showed.
        tvStatus.setVisibility(View.VISIBLE);
        helper.setVisible(R.id.vip, false);
        // Status 0 hides the badge. Statuses 1 to 3 each set their own review text with a matching
        // text and background color. Statuses 4 and 8 replace the badge with the VIP mark. Any
        // other status leaves the badge visible with its previous text.
        switch (data.status) {
            case 0:
                tvStatus.setVisibility(View.GONE);
                break;
            case 1://待审核=审核中
                tvStatus.setText("审核中");
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_fc9600));
                tvStatus.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFF9E6));
                break;
            case 2:
                tvStatus.setText("审核成功");
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.theme));
                tvStatus.setBackgroundColor(getContext().getResources().getColor(R.color.color_e1f9ef));
                break;
            case 3:
                tvStatus.setText("审核未通过");
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_ff5a41));
                tvStatus.setBackgroundColor(getContext().getResources().getColor(R.color.color_ffebe9));
                break;
            case 4:
            case 8:
                tvStatus.setVisibility(View.GONE);
                helper.setVisible(R.id.vip,true);
                break;
        }
    }

}
