/*
 * Labels the cells of a sign-in makeup grid for positions 0 to 3, which stand for Monday to
 * Thursday. The labels depend on today's Calendar.DAY_OF_WEEK, where Sunday is 1 and Monday is 2.
 * convert first writes the repair label on unsigned days, then calls setText, which may overwrite
 * it with a weekday name. A select marker is shown or hidden from the item's select flag.
 */
package com.cyvanex.tellefen.adapter.libraries.signin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.libraries.signin.UserSigninDto;
import com.cyvanex.tellefen.R;

import java.util.Calendar;

/**
 * @ClassName RetroactiveAdapter
 */
public class RetroactiveAdapter extends BaseQuickAdapter<UserSigninDto.DaySignsBean, BaseViewHolder> {
    public RetroactiveAdapter(int libraries_retroactive_item, int retroactive_item) {
        super(libraries_retroactive_item);
    }
    /**
     * type is a DAY_OF_WEEK value from 2 to 5. Positions from type-2 up to 3 get their weekday
     * names, where position 0 is Monday and position 3 is Thursday. For example, type 4
     * (Wednesday) labels position 2 Wednesday and position 3 Thursday, and leaves positions 0 and
     * 1 unchanged. Any other type, and any position above 3, is left untouched.
     */
    private void setText(BaseViewHolder baseViewHolder,int type) {
        if (type == 2) {
            if (baseViewHolder.getAdapterPosition() == 0) {
                baseViewHolder.setText(R.id.tv_state, getContext().getString(R.string.monday_text));
            } else if (baseViewHolder.getAdapterPosition() == 1) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.tuesday_text));
            } else if (baseViewHolder.getAdapterPosition() == 2) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.wednesday_text));
            } else if (baseViewHolder.getAdapterPosition() == 3) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.thursday_text));
            }
        } else if (type == 3) {
            if (baseViewHolder.getAdapterPosition() == 1) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.tuesday_text));
            } else if (baseViewHolder.getAdapterPosition() == 2) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.wednesday_text));
            } else if (baseViewHolder.getAdapterPosition() == 3) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.thursday_text));
            }
        } else if (type == 4) {
            if (baseViewHolder.getAdapterPosition() == 2) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.wednesday_text));
            } else if (baseViewHolder.getAdapterPosition() == 3) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.thursday_text));
            }
        } else if (type == 5) {
            if (baseViewHolder.getAdapterPosition() == 3) {
                baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.thursday_text));
            }
        }
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, UserSigninDto.DaySignsBean daySignsBean) {
        // Calendar.getInstance() uses the device's default time zone, so the weekday is the local
        // current day.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // An unsigned cell first reads repair. setText then renames the positions on or after
        // today. On Wednesday (4), for example, positions 0 and 1 stay repair while 2 and 3 show
        // Wednesday and Thursday. From Friday to Sunday no branch matches, so every unsigned cell
        // keeps the repair label.
        if (daySignsBean.isSign == 0) {
            baseViewHolder.setText(R.id.tv_state,  getContext().getString(R.string.repair_text));
            if (day == 2) {
                setText(baseViewHolder,day);
            } else if (day == 3) {
                setText(baseViewHolder,day);
            } else if (day == 4) {
                setText(baseViewHolder,day);
            } else if (day == 5) {
                setText(baseViewHolder,day);
            }
        } else {
            // A signed cell always uses type 2, so positions 0 to 3 show Monday to Thursday
            // whatever the current day is.
            setText(baseViewHolder,2);
        }

        // Both branches set the marker's visibility because a reused holder may carry another
        // item's state.
        if (daySignsBean.select) {
            baseViewHolder.setVisible(R.id.select, true);
        } else {
            baseViewHolder.setGone(R.id.select, true);
        }
    }
}
