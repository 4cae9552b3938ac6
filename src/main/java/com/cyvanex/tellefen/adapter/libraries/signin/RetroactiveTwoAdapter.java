/*
 * Labels the cells of a sign-in makeup grid for positions 0 to 2, which stand for Friday, Saturday
 * and Sunday. The labels depend on today's Calendar.DAY_OF_WEEK, where Friday is 6, Saturday is 7
 * and Sunday is 1. convert writes the repair label on unsigned days, then setText may replace it
 * with weekday names. A select marker follows the item's select flag.
 */
package com.cyvanex.tellefen.adapter.libraries.signin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.libraries.signin.UserSigninDto;
import com.cyvanex.tellefen.R;

import java.util.Calendar;

/**
 * @ClassName RetroactiveTwoAdapter
 */
public class RetroactiveTwoAdapter extends BaseQuickAdapter<UserSigninDto.DaySignsBean, BaseViewHolder> {
    public RetroactiveTwoAdapter(int libraries_retroactive_item, int retroactive_item) {
        super(libraries_retroactive_item);
    }

    /**
     * Type 6 labels positions 0 to 2, type 7 labels positions 1 and 2, and type 1 labels only
     * position 2. Sunday's value of 1 therefore maps to the last cell. Any other type, and any
     * position above 2, is left unchanged.
     */
    private void setText(BaseViewHolder baseViewHolder,int type) {
        if (type == 6) {
            if (baseViewHolder.getAdapterPosition() == 0) {
                baseViewHolder.setText(R.id.tv_state, getContext().getString(R.string.friday_text));
            } else if (baseViewHolder.getAdapterPosition() == 1) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.saturday_text));
            } else if (baseViewHolder.getAdapterPosition() == 2) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.sunday_text));
            }
        } else if (type == 7) {
            if (baseViewHolder.getAdapterPosition() == 1) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.saturday_text));
            } else if (baseViewHolder.getAdapterPosition() == 2) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.sunday_text));
            }
        } else if (type == 1) {
            if (baseViewHolder.getAdapterPosition() == 2) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.sunday_text));
            }
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserSigninDto.DaySignsBean daySignsBean) {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // An unsigned cell reads repair until setText renames it. On Saturday (7), position 0
        // keeps repair and positions 1 and 2 show Saturday and Sunday. On Sunday (1), only
        // position 2 is renamed. Monday to Thursday fall to type 6, so all three positions show
        // weekday names.
        if (daySignsBean.isSign == 0) {
            baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.repair_text));
            if (day == 6) {
                setText(baseViewHolder,day);
            } else if (day == 7) {
                setText(baseViewHolder,day);
            } else if (day == 1) {
                setText(baseViewHolder,day);
            } else {
                setText(baseViewHolder,6);
            }
        } else {
            // A signed cell always uses type 6, which labels positions 0 to 2 Friday to Sunday.
            setText(baseViewHolder,6);
        }

        // Both branches set the marker's visibility because holders are reused between items.
        if (daySignsBean.select) {
            baseViewHolder.setVisible(R.id.select, true);
        } else {
            baseViewHolder.setGone(R.id.select, true);
        }
    }

}
