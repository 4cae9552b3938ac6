/*
 * Binds one VIP plan card on the purchase page. The selected position, held in the adapter and
 * changed through setSelect, picks the card's border shape. The member flag from setVipType
 * combines with each plan's user_type and vip_type to choose between a first-charge badge and a
 * discount tag. Prices appear as a card total, a per-month figure and a struck-through original
 * price. setVipType does not refresh the list, so it must be called before binding or be followed
 * by a refresh.
 */
package com.cyvanex.tellefen.adapter.user;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.user.UserVipInfoPageBean;

import java.util.List;

/**
 * @desc VIP购买页 vip详情 item 适配器
 */
public class UserVipMenuQuickAdapter extends BaseQuickAdapter<UserVipInfoPageBean.ViplistBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first plan is highlighted before any selection is made.
     */
    private int selectPostion = 0;
    /**
     * 0 means not a member and any other value counts as a member in convert; it stays 0 until
     * setVipType is called.
     */
    private int isVip;

    public UserVipMenuQuickAdapter(int layoutResId, @Nullable List<UserVipInfoPageBean.ViplistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserVipInfoPageBean.ViplistBean entity) {

        ConstraintLayout linearLayoutBuyOnce = (ConstraintLayout) helper.findView(R.id.linearLayout_buyOnce);
        TextView textViewFirstCharge = (TextView) helper.findView(R.id.textView_firstCharge);
        TextView textView_vipAnnualFee = (TextView) helper.findView(R.id.textView_vipAnnualFee);
        TextView textViewMonthlyCost = (TextView) helper.findView(R.id.textView_monthlyCost);
        TextView textViewTotalCostMoney = (TextView) helper.findView(R.id.textView_totalCostMoney);
        TextView textViewOriginalPrice = (TextView) helper.findView(R.id.textView_originalPrice);

        // At most one card matches selectPostion, and every other card gets the unselected shape.
        if (selectPostion == helper.getAdapterPosition()) {
            linearLayoutBuyOnce.setBackground(getContext().getResources().getDrawable(R.drawable.user_center_buyvip_select_shape));
        } else {
            linearLayoutBuyOnce.setBackground(getContext().getResources().getDrawable(R.drawable.user_center_buyvip_unselect_shape));
        }

        // 按 user_type、是否会员及 vip_type 决定首充图标与折扣标签
            if (entity.getUser_type() == 1) {
                // For a non-member with user_type 1: vip_type 1 shows only the first-charge badge,
                // vip_type 2 shows neither, and any other vip_type shows only the discount tag,
                // keeping whatever text and background the tag already has.
                if (isVip == 0) {
                    if (entity.getVip_type() == 1){
                        textViewFirstCharge.setVisibility(View.VISIBLE);
                        textView_vipAnnualFee.setVisibility(View.GONE);
                    }else {
                        if (entity.getVip_type() == 2){
                            textViewFirstCharge.setVisibility(View.GONE);
                            textView_vipAnnualFee.setVisibility(View.GONE);
                        }else {
                            textViewFirstCharge.setVisibility(View.GONE);
                            textView_vipAnnualFee.setVisibility(View.VISIBLE);
                        }
                    }

                } else {//开通会员(非首次开通会员用户)
                    // Text and background are both set here, so members with user_type 1 see
                    // "限时8折" on every plan, whatever its vip_type.
                    textViewFirstCharge.setVisibility(View.GONE);
                    textView_vipAnnualFee.setVisibility(View.VISIBLE);
                    textView_vipAnnualFee.setText("限时8折");
                    textView_vipAnnualFee.setBackground(getContext().getResources().getDrawable(R.drawable.user_vip_menu_unannual_fee_shape));
                }
            } else if (entity.getUser_type() == 2) {
                // For user_type 2 the first-charge badge is always hidden; the tag shows only for
                // vip_type values other than 1 and 2, with the annual-fee shape and without its
                // text being set.
                textViewFirstCharge.setVisibility(View.GONE);
                if (entity.getVip_type() == 1){
                    textView_vipAnnualFee.setVisibility(View.GONE);
                }else {
                    if (entity.getVip_type() == 2){
                        textView_vipAnnualFee.setVisibility(View.GONE);
                    }else {
                        textView_vipAnnualFee.setVisibility(View.VISIBLE);
                        textView_vipAnnualFee.setBackground(getContext().getResources().getDrawable(R.drawable.user_vip_menu_annual_fee_shape));
                    }
                }
            } else {//其他
                // A user_type other than 1 and 2 gets the same badges as the member branch above.
                textViewFirstCharge.setVisibility(View.GONE);
                textView_vipAnnualFee.setVisibility(View.VISIBLE);
                textView_vipAnnualFee.setText("限时8折");
                textView_vipAnnualFee.setBackground(getContext().getResources().getDrawable(R.drawable.user_vip_menu_unannual_fee_shape));
            }


        // Any vip_type other than 1 and 2 is treated as yearly.
        if (entity.getVip_type() == 1) {//月费
            textViewTotalCostMoney.setText("月卡¥" + entity.getPresent_price());
            textViewMonthlyCost.setText(entity.getPresent_price() + "");
        } else if (entity.getVip_type() == 2) {//季费
            textViewTotalCostMoney.setText("季卡¥" + entity.getPresent_price());
            // The per-month figure is the price divided by the months in the plan; for example, a
            // quarterly price of 30 gives 10, and a yearly price of 120 also gives 10.
            textViewMonthlyCost.setText((entity.getPresent_price() / 3) + "");
        } else {//年
            textViewTotalCostMoney.setText("年卡¥" + entity.getPresent_price());
            textViewMonthlyCost.setText((entity.getPresent_price() / 12) + "");
        }
        // setFlags replaces every paint flag with strike-through alone, which also clears
        // anti-aliasing; the next line turns it back on, so this order must stay.
        textViewOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        textViewOriginalPrice.getPaint().setAntiAlias(true);                    //抗锯齿
        textViewOriginalPrice.setText("原价" + entity.getOriginal_price() + "元");
    }

    /**
     * Rebinds every row so that both the old and the new selected card redraw; the position is not
     * range-checked.
     */
    public void setSelect(int postion) {
        this.selectPostion = postion;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and calls no notify, so cards already on screen keep their badges until
     * they are rebound.
     */
    public void setVipType(int isVip) {
        this.isVip = isVip;
    }
}
