/*
 * Renders a ranked role list. Each bind stores the row's one-based rank into the bean, picks a
 * tier badge from the bean's level, loads the role image and draws the rank as one or two digit
 * images through RankingUtils. Role name, book title, intro and comment count fill the text views.
 * The rank comes from the holder's adapter position, not from the data, so it follows where the
 * item sits in the list.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.cyvanex.tellefen.util.RankingUtils;
import com.tellefen.model.libraries.bookdetails.InsetRecommendInfoBean;

import java.util.List;

/**
 * @describe 精选标签的角色排行榜适配器
 */
public class CharacterOfTheListAdapter extends BaseQuickAdapter<InsetRecommendInfoBean.SourceBean, BaseViewHolder> {
    public CharacterOfTheListAdapter(int layoutResId, @Nullable List<InsetRecommendInfoBean.SourceBean> data) {
        super(layoutResId, data);
    }

    /**
     * @param imageView 角色类型资源image
     * @param type      角色等级
     */
    private void getTop(ImageView imageView, int type) {
        // Levels 0 through 4 each map to their own badge drawable. Any other level sets resource
        // 0, which clears the image so a recycled row shows no stale badge.
        switch (type) {
            case 0: //N卡
                imageView.setImageResource(R.drawable.choiceness_character_of_the_n);
                break;
            case 1: //R卡
                imageView.setImageResource(R.drawable.choiceness_character_of_the_r);
                break;
            case 2: //SR卡
                imageView.setImageResource(R.drawable.choiceness_character_of_the_sr);
                break;
            case 3: //SSR卡
                imageView.setImageResource(R.drawable.choiceness_character_of_the_ssr);
                break;
            case 4: //UR卡
                imageView.setImageResource(R.drawable.choiceness_character_of_the_ur);
                break;
            default:
                imageView.setImageResource(0);
                break;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InsetRecommendInfoBean.SourceBean sourceBean) {
        // getAdapterPosition returns -1 when the holder has no position. That makes this 0 and
        // sends the row to the branch that hides both digits.
        sourceBean.postion = holder.getAdapterPosition() + 1;
        ImageView characterTypeIV = holder.getView(R.id.imageView_characterType);
        getTop(characterTypeIV, sourceBean.level);
        //人物推荐图片
        ShapeableImageView characterIV = holder.getView(R.id.shapeImageView_characterOfTheList);
        GlideLoadUtils.getInstance().glideLoad(getContext(), sourceBean.insetUrl, characterIV, false);

        ImageView popularityLeftNum = holder.getView(R.id.imageView_popularityLeftNum); //人气值左边的排名数字（10以内）
        ImageView popularityRightNum = holder.getView(R.id.imageView_popularityRightNum); //人气值右边的排名数字（10以内）

        if (sourceBean.postion != 0) {
            popularityLeftNum.setVisibility(View.VISIBLE);
            popularityRightNum.setVisibility(View.VISIBLE);

            // Splits the rank into decimal digits. Rank 12 gives "12", so the left view shows 1
            // and the right view shows 2, each drawn with false.
            String rankingtxt = String.valueOf(sourceBean.postion);
            if (rankingtxt.length() > 1) {  //ranking大于等于10
                popularityLeftNum.setVisibility(View.VISIBLE);
                popularityRightNum.setVisibility(View.VISIBLE);
                String left = rankingtxt.substring(0, 1);  //排名第一个数字
                String right = rankingtxt.substring(1, 2); //排名第二个数字
                new RankingUtils().ranking(Integer.valueOf(left), popularityLeftNum, false);
                new RankingUtils().ranking(Integer.valueOf(right), popularityRightNum, false);
            } else { //ranking < 10
                popularityLeftNum.setVisibility(View.VISIBLE);
                // For a single-digit rank the right view is INVISIBLE rather than GONE, so it
                // keeps its space. The whole number, for example 7, goes to the left view with
                // true.
                popularityRightNum.setVisibility(View.INVISIBLE);
                new RankingUtils().ranking(sourceBean.postion, popularityLeftNum, true);
            }
        } else {
            // GONE takes both digit views out of the layout when there is no rank.
            popularityLeftNum.setVisibility(View.GONE);
            popularityRightNum.setVisibility(View.GONE);
        }

        holder.setText(R.id.textView_characterOfTheRoleName, sourceBean.roleName)  //角色姓名
                .setText(R.id.textView_characterOfTheBookName, sourceBean.bookTitle) //所在书籍
                .setText(R.id.textView_characterOfTheRoleIntroduce, sourceBean.insetIntro) //角色介绍
                .setText(R.id.textView_characterOfTheCommentNum, sourceBean.commentNum + ""); //评论数

    }
}
