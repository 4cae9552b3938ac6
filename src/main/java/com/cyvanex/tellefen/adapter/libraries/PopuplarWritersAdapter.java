/*
 * Binds popular author rows: avatar, user name, an approval badge, and labelled lines for
 * representative book, fan count, devoted-fan count and coin total.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.AuthorRecommendInfoBean;

import java.util.List;

/**
 * @describe 人气作者
 */
public class PopuplarWritersAdapter extends BaseQuickAdapter<AuthorRecommendInfoBean.SourceBean, BaseViewHolder> {
    public PopuplarWritersAdapter(int layoutResId, @Nullable List<AuthorRecommendInfoBean.SourceBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AuthorRecommendInfoBean.SourceBean sourceBean) {
        // getContext is cast to Activity, so the adapter must be attached where its context is an
        // Activity; otherwise this throws ClassCastException.
        GlideLoadUtils.getInstance().glideMyUserHeadLoad((Activity) getContext(),
                sourceBean.headimgurl, (ImageView) holder.getView(R.id.headimage));
        holder.setText(R.id.textView_autoNickName, sourceBean.userName);

        int isAuthentication = sourceBean.isApprove;
        // isApprove 0 hides the badge with GONE so it takes no space, and 1 shows it.
        if (isAuthentication == 0) { //是否认证（0未认证，1认证）
            holder.getView(R.id.imageView_authentication).setVisibility(View.GONE);
        } else if (isAuthentication == 1) {
            holder.getView(R.id.imageView_authentication).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.textView_onBehalfOf, "代表作：" + sourceBean.bookTitle); //代表作
        // Each number is joined to its label, so fansNum 120 gives "粉丝：120".
        holder.setText(R.id.textView_fanNum, "粉丝：" + sourceBean.fansNum); //粉丝总数
        holder.setText(R.id.textView_loveFans, "真爱粉：" + sourceBean.realFansNum); //真爱粉数量
        holder.setText(R.id.textView_meowCoin, "书币：" + sourceBean.totalCoinReward); //书币
    }
}
