/*
 * Lays out the sign-in strip. Each string item is the reward shown in its cell, and the cell's
 * position gives its day label. The two counts passed in decide which cells show as signed and
 * which cell carries the claim icon. sign_in is compared with positions to mark the days already
 * done, and with is_sign to tell whether a claim is still open. Both counts are fixed at
 * construction, so new values need a new adapter.
 */
package com.cyvanex.tellefen.adapter.makemoney;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MakeMoneySigninAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int sign_in;
    private int is_sign;
    private Context context;

    public MakeMoneySigninAdapter(int layoutResId, @Nullable List<String> data, int is_sign, int sign_in, Context context) {
        super(layoutResId, data);
        this.sign_in = sign_in;
        this.is_sign = is_sign;
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        SuperTextView superTextView = helper.findView(R.id.sign_in_beans);
        TextView sign_in_info = helper.findView(R.id.sign_in_info);
        ImageView receive_status = helper.findView(R.id.receive_status);
        ImageView sign_in_completed = helper.findView(R.id.sign_in_completed);
        superTextView.setText(item);
        // Position 6 is labelled "7天+" and every other position shows its day number, so position
        // 2 shows "3天".
        if (helper.getAdapterPosition() == 6) {
            sign_in_info.setText("7天+");
        } else {
            sign_in_info.setText((helper.getAdapterPosition() + 1) + "天");
        }
        // Below 7, every cell at a position before sign_in is marked "已签到" with the accent stroke.
        // For example, sign_in 3 marks positions 0, 1 and 2.
        if (sign_in < 7) {
            if (helper.getAdapterPosition() < sign_in) {
                sign_in_completed.setVisibility(View.VISIBLE);
                superTextView.setStrokeColor(context.getResources().getColor(R.color.colorAccent));
                sign_in_info.setText("已签到");
            }
            // When is_sign equals sign_in, the claim icon is hidden on every cell. Otherwise only
            // the cell at position is_sign − 1 shows it, so sign_in 2 with is_sign 3 puts the icon
            // on position 2.
            if (is_sign == sign_in) {
                receive_status.setVisibility(View.GONE);
                superTextView.setStrokeColor(context.getResources().getColor(R.color.theme));
            } else if (helper.getAdapterPosition() + 1 == is_sign) {
                receive_status.setVisibility(View.VISIBLE);
                superTextView.setStrokeColor(context.getResources().getColor(R.color.theme));
            }
        } else {
            if (sign_in == is_sign) {
                sign_in_completed.setVisibility(View.VISIBLE);
                superTextView.setStrokeColor(context.getResources().getColor(R.color.colorAccent));
                sign_in_info.setText("已签到");
            } else {
                if (helper.getAdapterPosition() == 6) {
                    receive_status.setVisibility(View.VISIBLE);
                    superTextView.setStrokeColor(context.getResources().getColor(R.color.theme));
                } else {
                    receive_status.setVisibility(View.GONE);
                }

                if (helper.getAdapterPosition() < 6) {
                    sign_in_completed.setVisibility(View.VISIBLE);
                    superTextView.setStrokeColor(context.getResources().getColor(R.color.colorAccent));
                    sign_in_info.setText("已签到");
                }
            }

        }

    }
}
