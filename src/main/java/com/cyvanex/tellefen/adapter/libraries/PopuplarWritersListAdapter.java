/*
 * Binds each popular-writer row in a ranked list. It takes the one-based rank from the holder's
 * adapter position, stores it on the item, and draws it as one or two digit images through
 * RankingUtils. It then loads the avatar, name and approval badge, and fills the representative
 * work, fan, true-fan and coin labels. The rank is worked out again on every bind, so the stored
 * postion field follows the row's current position.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.cyvanex.tellefen.util.RankingUtils;
import com.tellefen.model.libraries.bookdetails.AuthorRecommendInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * @description 受欢迎作家榜
 */
public class PopuplarWritersListAdapter extends BaseQuickAdapter<AuthorRecommendInfoBean.SourceBean,BaseViewHolder> {

    public PopuplarWritersListAdapter(int layoutResId, @Nullable List<AuthorRecommendInfoBean.SourceBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AuthorRecommendInfoBean.SourceBean item) {

        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
        // position. That makes postion 0 and sends control to the branch that hides both digit
        // images.
        item.postion = helper.getAdapterPosition()+1;
        ImageView imageView_popularityLeftNum = helper.getView(R.id.imageView_popularityLeftNum);
        ImageView imageView_popularityRightNum = helper.getView(R.id.imageView_popularityRightNum);
        if (item.postion != 0){
            imageView_popularityLeftNum.setVisibility(View.VISIBLE);
            imageView_popularityRightNum.setVisibility(View.VISIBLE);
            String postionstring = String.valueOf(item.postion);
            // A two-character rank is split into its digits: rank 12 gives a left digit of 1 and a
            // right digit of 2, and each is drawn with the false flag.
            if (postionstring.length() >1){
                imageView_popularityLeftNum.setVisibility(View.VISIBLE);
                imageView_popularityRightNum.setVisibility(View.VISIBLE);
                String leftNnm = postionstring.substring(0, 1);
                String rightNnm = postionstring.substring(1, 2);
                new RankingUtils().ranking(Integer.valueOf(leftNnm),imageView_popularityLeftNum,false);
                new RankingUtils().ranking(Integer.valueOf(rightNnm),imageView_popularityRightNum,false);
            }else{
                // A single-digit rank such as 5 is drawn on the left image alone with the true
                // flag. The right image is made invisible rather than gone, so it still keeps its
                // space.
                imageView_popularityLeftNum.setVisibility(View.VISIBLE);
                imageView_popularityRightNum.setVisibility(View.INVISIBLE);
                new RankingUtils().ranking(item.postion,imageView_popularityLeftNum,true);
            }
        }else{
            imageView_popularityLeftNum.setVisibility(View.GONE);
            imageView_popularityRightNum.setVisibility(View.GONE);
        }
        // The context is cast to Activity, so this adapter must sit in a view whose context is an
        // Activity, or the cast throws.
        GlideLoadUtils.getInstance().glideMyUserHomeLoad((Activity)getContext(), item.headimgurl,helper.getView(R.id.shapeImageView_popuplarWritersList));
        helper.setText(R.id.textView_popuplarWritersListAuthorName,item.userName);

        // 认证标识：0 隐藏，1 显示
       if(item.isApprove == 0){
           // A value other than 0 or 1 reaches neither setVisibility call, so the badge keeps
           // whatever visibility the reused row last had.
           helper.getView(R.id.imageView_popuplarWritersListAuthentication).setVisibility(View.GONE);
       }else if (item.isApprove == 1){
           helper.getView(R.id.imageView_popuplarWritersListAuthentication).setVisibility(View.VISIBLE);
       }
        // Each label is a fixed prefix followed by the item value joined as a string, so a null
        // bookTitle shows as "null".
        helper.setText(R.id.textView_popuplarWritersListRepresentativeWork,"代表作："+item.bookTitle)
                .setText(R.id.textView_popuplarWritersListFans,"粉丝："+item.fansNum)
                .setText(R.id.textView_popuplarWritersListRealFans,"真爱粉："+item.realFansNum)
                .setText(R.id.textView_popuplarWritersListMiaoCoin,"书币："+item.totalCoinReward);
    }

}
