/*
 * Binds one VIP purchase record: a plan title from vipType, a status label and color from useType,
 * a payment channel label from type_id, and the amount, start and end times and order number. Each
 * switch writes its view only for the codes it lists, so any other code leaves the value a
 * recycled holder showed for an earlier row.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.ksgb.fastread.model.user.UserTradeRecordBean;

import java.util.List;

/**
 * @description 交易记录 item 适配器
 */
public class UserTradeRecordQuickAdapter extends BaseQuickAdapter<UserTradeRecordBean.RowsBean, BaseViewHolder> {

    /**
     * Filled lazily on the first bind and reused for every later row, since all rows inflate the
     * same layout.
     */
    private ColorStateList defaultStatusColors;

    public UserTradeRecordQuickAdapter(int layoutResId, @Nullable List<UserTradeRecordBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserTradeRecordBean.RowsBean entity) {

        // R here is butterknife.R, so title resolves from that class, while the other ids use
        // com.cyvanex.tellefen.R. vipType values outside 1 to 4 leave the title text unchanged.
        switch (entity.getVipType()) {
            case 1://vip月费
                helper.setText(R.id.title, "包月VIP会员");
                break;
            case 2://vip季费
                helper.setText(R.id.title, "包季VIP会员");
                break;
            case 3://vip年费
                helper.setText(R.id.title, "包年VIP会员");
                break;
            case 4://vip永久
                helper.setText(R.id.title, "永久VIP会员");
                break;
        }

        // The 生效中 case sets the red text color. Cases 1 and 3 restore the color the view had
        // when it was first inflated.
        TextView statusView = helper.getView(com.cyvanex.tellefen.R.id.textView_status);
        // Read before any color is changed, so the value kept is the layout's own color and not
        // the red one.
        if (defaultStatusColors == null) {
            defaultStatusColors = statusView.getTextColors();
        }
        // A useType outside 1 to 3 changes neither the status text nor its color.
        switch (entity.getUseType()) {
            case 1://未生效
                statusView.setTextColor(defaultStatusColors);
                helper.setText(com.cyvanex.tellefen.R.id.textView_status, "未生效 ");
                break;
            case 2://生效中
                helper.setTextColor(com.cyvanex.tellefen.R.id.textView_status, getContext().getResources().getColor(com.cyvanex.tellefen.R.color.color_ff5a41));
                helper.setText(com.cyvanex.tellefen.R.id.textView_status, "生效中");
                break;
            case 3://已过期
                statusView.setTextColor(defaultStatusColors);
                helper.setText(com.cyvanex.tellefen.R.id.textView_status, "已过期");
                break;
        }

        // Only codes 0, 3, 5 and 6 have labels; every other code keeps the view's previous text.
        switch (entity.getType_id()) {
            case 0:
                helper.setText(com.cyvanex.tellefen.R.id.pay_type, "微信充值 ");
                break;
            case 3:
                helper.setText(com.cyvanex.tellefen.R.id.pay_type, "第三方支付永久免广告");
                break;
            case 5:
                helper.setText(com.cyvanex.tellefen.R.id.pay_type, "新用户体验");
                break;
            case 6:
                helper.setText(com.cyvanex.tellefen.R.id.pay_type, "零钱充值");
                break;
        }

        // The amount is getPaySum turned into text with the ¥ sign in front; the times and the
        // order number are shown as received.
        helper.setText(com.cyvanex.tellefen.R.id.money, "¥" + entity.getPaySum())
                .setText(com.cyvanex.tellefen.R.id.start_time, entity.getStart_time())
                .setText(com.cyvanex.tellefen.R.id.end_time, entity.getEnd_time())
                .setText(com.cyvanex.tellefen.R.id.order_no, entity.getOrder_no());
    }
}
