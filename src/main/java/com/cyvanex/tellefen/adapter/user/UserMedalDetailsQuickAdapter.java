/*
 * Binds one row of a medal category's detail list: the medal image, a status label, a completion
 * progress bar, the date, title and rule text. The image is chosen by
 * ChooseResourceDataImage.UserMedalWear from the medal id. Status and progress depend on
 * is_finish, then finish_num and rule_num.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.ksgb.fastread.model.user.UserCategoryMedalInfoBean;

import java.util.List;

/**
 * 勋章界面 明细
 */
public class UserMedalDetailsQuickAdapter extends BaseQuickAdapter<UserCategoryMedalInfoBean.RowsBean, BaseViewHolder> {
    private static final String TAG = "UserMedalDetailsQuickAd";
    /**
     * Context given by the caller, used by ChooseResourceDataImage to resolve the medal image.
     */
    private Context mContext;

    public UserMedalDetailsQuickAdapter(int layoutResId, List<UserCategoryMedalInfoBean.RowsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserCategoryMedalInfoBean.RowsBean item) {
        //勋章
        ImageView imageView_medalType = (ImageView) helper.findView(R.id.imageView_medalType);
        //状态
        TextView textView_medalStatus = (TextView) helper.findView(R.id.textView_medalStatus);
        //进度条
        ProgressBar progressBar_medalFinish = (ProgressBar) helper.findView(R.id.progressBar_medalFinish);

        //处理 勋章图片
        ChooseResourceDataImage mChooseResourceDataImage = new ChooseResourceDataImage();
        mChooseResourceDataImage.UserMedalWear(item.id, mContext, imageView_medalType);

        // A finished medal shows a full bar and a fixed label, whatever finish_num holds.
        if (item.is_finish == 1) {//已达成
            progressBar_medalFinish.setProgress(100);
            textView_medalStatus.setText("\u5df2\u8fbe\u6210");
        } else {
            // With no progress a fixed label is shown. With partial progress,
            // categoryMedalInfotype writes the label from type_id and finish_num.
            if (item.finish_num == 0) {
                textView_medalStatus.setText("\u672a\u89e3\u9501");
            } else {
                new ChooseResourceDataImage().categoryMedalInfotype(item.type_id, textView_medalStatus, item.finish_num);
            }
            // Percent of the target, computed in float and truncated to int: finish_num 3 and
            // rule_num 8 give 37.5, so the bar shows 37.
            int progress = (int) ((float) item.finish_num / (float) item.rule_num * 100);
            progressBar_medalFinish.setProgress(progress);
        }
        // A null finish_date is shown as an empty string. The no_have_medalType overlay is visible
        // for every item whose is_finish is not 1.
        helper.setText(R.id.TextView_time, item.finish_date == null ? "" : item.finish_date)//获勋章日期
                .setText(R.id.textView_medalTitle, item.illustrate)//勋章称号
                .setText(R.id.textView_medalContent, item.rule)//勋章成就
                .setVisible(R.id.no_have_medalType, item.is_finish == 1 ? false : true);
    }
}
