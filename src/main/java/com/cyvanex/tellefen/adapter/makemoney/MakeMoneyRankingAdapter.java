/*
 * Binds one ranking row: the avatar and nickname from the nested user info, the ranked value in
 * minutes or yuan, and a medal image for ranks 1 to 3 or a plain rank number for lower ranks. The
 * type given to the constructor picks the unit for every row in the list.
 */
package com.cyvanex.tellefen.adapter.makemoney;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyReadAndMoneyListBean;

import java.text.DecimalFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MakeMoneyRankingAdapter extends BaseQuickAdapter<MakeMoneyReadAndMoneyListBean.RowsBean, BaseViewHolder> {
    /**
     * A type of 1 shows values as whole minutes; every other value shows them as yuan.
     */
    private int type;

    public MakeMoneyRankingAdapter(int layoutResId, @Nullable List<MakeMoneyReadAndMoneyListBean.RowsBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MakeMoneyReadAndMoneyListBean.RowsBean item) {
        ImageView icon = helper.findView(R.id.icon_num);
        helper.setGone(R.id.zhao_hui,true);

        MakeMoneyReadAndMoneyListBean.RowsBean.UserInfoBean rowsBean = item.userInfo ;
        // A row without user info keeps the avatar and nickname that its recycled view last held.
        if(rowsBean != null){
            GlideImageLoader.load(rowsBean.headimgurl,(ImageView) helper.findView(R.id.icon_img) );
            helper.setText(R.id.textView_nickname,rowsBean.nickname);
        }

        // The "#" pattern drops all decimals and rounds, so a value of 12.6 shows "13分钟".
        DecimalFormat df = new DecimalFormat("#");
        if (type == 1) {
            helper.setText(R.id.money, df.format(item.value) + "分钟");
        } else {
            helper.setText(R.id.money, item.value + "元");
        }


        // The number text is cleared first so that ranks 1 to 3 show only their medal. From rank 4
        // down, the medal is hidden and the rank is written, so list_index 5 shows "5".
        helper.setText(R.id.num, "");
        if (item.list_index == 1) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.ic_hao_you_1);
        } else if (item.list_index == 2) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.ic_hao_you_2);
        } else if (item.list_index == 3) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.ic_hao_you_3);
        } else {
            helper.setText(R.id.num, String.valueOf(item.list_index));
            icon.setVisibility(View.GONE);
        }
    }
}
