/*
 * Binds each ConfigBean of the "more services" grid to one cell: an icon above the title, picked
 * from a fixed table by the item's gid, and a red dot. The dot's visibility is set twice per bind,
 * and the second check, on isRedDotsShow alone, decides the final state for every gid.
 */
package com.cyvanex.tellefen.adapter.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.user.ConfigBean;
import com.cyvanex.ksgb.fastread.model.user.GetUnreadMessageCountBean;

import java.util.List;

/**
 * @description 更多服务 item 适配器
 */
public class UserMoreServicesQuickAdapter extends BaseQuickAdapter<ConfigBean, BaseViewHolder> {

    /**
     * Indexed directly by ConfigBean.gid, so gid must lie in 0 to 6; any other value throws
     * ArrayIndexOutOfBoundsException while the row binds.
     */
    private int[] moreServicesIcons = new int[]{//图标
            R.mipmap.user_personal_center_encash,
            R.mipmap.ic_personal_center_download_center,
            R.mipmap.ic_personal_center_reading_favour,
            R.mipmap.ic_personal_center_medal,
            R.mipmap.user_personal_center_setting,
            R.mipmap.ic_personal_center_help_feedback,
            R.mipmap.ic_personal_center_online_service
    };

    private GetUnreadMessageCountBean.OtherBean type;


    public UserMoreServicesQuickAdapter(int layoutResId, @Nullable List<ConfigBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConfigBean entity) {
        TextView textViewServicesName = helper.getView(R.id.textView_servicesName);
        // Puts the icon in the top compound-drawable slot so it sits above the title text.
        textViewServicesName.setCompoundDrawablesWithIntrinsicBounds(0, moreServicesIcons[entity.gid], 0, 0);
        textViewServicesName.setText(entity.title);
        ImageView textView_servicesRedPoint = helper.getView(R.id.textView_servicesRedPoint);
        // In this block only gid 4 can show the dot; every other gid is hidden here.
        if (entity.gid == 4) {
            if (entity.isRedDotsShow) {
                textView_servicesRedPoint.setVisibility(View.VISIBLE);
            } else {
                textView_servicesRedPoint.setVisibility(View.GONE);
            }
        } else {
            textView_servicesRedPoint.setVisibility(View.GONE);
        }
        // Runs after the gid check and overwrites its result: the dot is visible whenever
        // isRedDotsShow is true, whatever the gid.
        if(entity.isRedDotsShow){
            helper.setVisible(R.id.textView_servicesRedPoint, true);
        }else{
            helper.setGone(R.id.textView_servicesRedPoint, true);
        }

    }
}
