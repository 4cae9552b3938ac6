/*
 * Binds one wallet amount option: the amount text, plus a selected or default look chosen by
 * isChecked. Position 0 is special: unless is_hidden_activity is 1, it also shows the activity
 * description and tips in matching selected or default backgrounds. Every branch sets the
 * visibility of the icon, the description and the tips, as well as the amount color and the layout
 * background. A recycled row therefore carries none of these over from its previous item.
 */
package com.cyvanex.tellefen.adapter.makemoney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyWalletBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MakeMoneyWalletAdapter extends BaseQuickAdapter<MakeMoneyWalletBean, BaseViewHolder> {

    /**
     * A value of 1 hides the activity description and tips on the first option; every other value
     * shows them.
     */
    private int is_hidden_activity;

    public MakeMoneyWalletAdapter(int layoutResId, @Nullable List<MakeMoneyWalletBean> data, int is_hidden_activity) {
        super(layoutResId, data);
        this.is_hidden_activity = is_hidden_activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MakeMoneyWalletBean item) {
        View wallet_item_left_icon = helper.findView(R.id.wallet_item_left_icon);
        TextView wallet_item_activity_dec = helper.findView(R.id.wallet_item_activity_dec);
        TextView wallet_item_activity_tips = helper.findView(R.id.wallet_item_activity_tips);
        LinearLayout wallet_item_layout = helper.findView(R.id.wallet_item_layout);
        TextView wallet_num = helper.findView(R.id.wallet_num);

        wallet_num.setText(item.getData());

        // A checked option gets the amber amount color, the selected background and a visible left
        // icon. An unchecked option gets the dark color and the default background, and its icon
        // is hidden.
        if (item.isChecked()) {
            // Only position 0 can show the activity labels. For example, with is_hidden_activity 0
            // and position 0 checked, the icon, description and tips all show, and the description
            // uses its selected background.
            if (helper.getAdapterPosition() == 0) {
                if (is_hidden_activity == 1) {
                    DisplayUtils.gone(wallet_item_activity_dec, wallet_item_activity_tips);
                    wallet_item_left_icon.setVisibility(View.VISIBLE);
                    wallet_num.setTextColor(getContext().getResources().getColor(R.color.color_FFBC11));
                    wallet_item_layout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_wallet_item_select));
                } else {
                    DisplayUtils.visible(wallet_item_left_icon, wallet_item_activity_dec, wallet_item_activity_tips);
                    wallet_num.setTextColor(getContext().getResources().getColor(R.color.color_FFBC11));
                    wallet_item_activity_dec.setBackground(getContext().getResources().getDrawable(R.drawable.wallet_item_activity_select));
                    wallet_item_layout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_wallet_item_select));
                }
            } else {
                DisplayUtils.gone(wallet_item_activity_dec, wallet_item_activity_tips);
                wallet_item_left_icon.setVisibility(View.VISIBLE);
                wallet_num.setTextColor(getContext().getResources().getColor(R.color.color_FFBC11));
                wallet_item_layout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_wallet_item_select));
            }
        } else {
            // When not hidden, the unchecked first option still shows the description and tips,
            // but with the default description background and with the left icon hidden.
            if (helper.getAdapterPosition() == 0) {
                if (is_hidden_activity == 1) {
                    DisplayUtils.gone(wallet_item_activity_dec, wallet_item_activity_tips, wallet_item_left_icon);
                    wallet_num.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                    wallet_item_layout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_wallet_item_default));
                } else {
                    wallet_item_left_icon.setVisibility(View.GONE);
                    wallet_item_activity_dec.setVisibility(View.VISIBLE);
                    wallet_num.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                    wallet_item_activity_dec.setBackground(getContext().getResources().getDrawable(R.drawable.wallet_item_activity_default));
                    wallet_item_layout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_wallet_item_default));
                    wallet_item_activity_tips.setVisibility(View.VISIBLE);
                }

            } else {
                DisplayUtils.gone(wallet_item_activity_dec, wallet_item_left_icon, wallet_item_activity_tips);
                wallet_num.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                wallet_item_layout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_wallet_item_default));
            }

        }
    }
}
