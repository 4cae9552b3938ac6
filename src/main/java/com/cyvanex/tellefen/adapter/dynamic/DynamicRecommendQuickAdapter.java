/*
 * Binds each recommended post to its list row: author, time, text, like, reward and comment
 * counts, badges, inline comments, a picture strip and an optional linked book card. convert
 * drives everything. It passes the comment list to setCommentView and the comma-separated picture
 * URLs to setIllustrationView, which sends a lone picture to setImageView for aspect-based sizing.
 * Because rows are recycled, each branch resets the views it does not use. The picture container
 * stores in its tag the URL string it last built, so unchanged pictures are not inflated again.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.qqtheme.framework.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态推荐列表
 */
public class DynamicRecommendQuickAdapter extends BaseQuickAdapter<DynamicRecommendBean, BaseViewHolder> {

    public DynamicRecommendQuickAdapter(int layoutResId, @Nullable List<DynamicRecommendBean> data) {
        super(layoutResId, data);
    }

    /**
     * 设置评论
     *
     * @param commentList
     * @param linearLayoutCommentView
     */
    private void setCommentView(List<DynamicRecommendBean.CommentListBean> commentList, LinearLayout linearLayoutCommentView) {
        // Children left from an earlier binding of this recycled row are removed first. Then one
        // inflated row per comment is appended in list order.
        linearLayoutCommentView.removeAllViews();
        for (DynamicRecommendBean.CommentListBean commentListBean : commentList) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_comment_out_item, linearLayoutCommentView, false);
            TextView textViewCommentName = view.findViewById(R.id.textView_commentName);
            TextView textViewCommentContent = view.findViewById(R.id.textView_commentContent);
            textViewCommentName.setText(commentListBean.userName);
            // Only the colon separator is coloured; the comment content is escaped before it is
            // joined into the same HTML string, so it shows as plain text.
            textViewCommentContent.setText(Html.fromHtml("<font color='#72A5E0'>:  </font>" + TextUtils.htmlEncode(String.valueOf(commentListBean.content))));
            linearLayoutCommentView.addView(view);
        }
        linearLayoutCommentView.invalidate();
    }

    /**
     * 设置插图
     *
     * @param bean
     * @param linearLayoutIllustrationPic
     */
    private void setIllustrationView(DynamicRecommendBean bean, LinearLayout linearLayoutIllustrationPic) {
        List<String> pictureList = new ArrayList<>();
        // Each comma-separated entry becomes one picture, so "a.jpg,b.jpg" gives two. String.split
        // drops trailing empty entries, so a string of only commas yields none, and the early
        // return then leaves the old pictures in place.
        String[] split = bean.pictureUrl.split(",");
        for (int i = 0; i < split.length; i++) {
            pictureList.add(split[i]);
        }
        if (pictureList.size() <= 0) return;
        linearLayoutIllustrationPic.removeAllViews();
        for (String pic : pictureList) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_illustration_pic_item, linearLayoutIllustrationPic, false);
            ShapeableImageView imageView_illustration_pic = view.findViewById(R.id.imageView_illustration_pic);
            if (pictureList.size() == 1) {
                //显示1张时的处理
                setImageView(pic, imageView_illustration_pic);
            } else {
                // With two or more pictures, each gets a fixed 360-pixel height instead of the
                // aspect-based sizing used for a single picture.
                imageView_illustration_pic.setMinimumHeight(360);
                imageView_illustration_pic.setMaxHeight(360);
                GlideLoadUtils.getInstance().glideLoad(getContext(), pic, imageView_illustration_pic, false);
            }
            linearLayoutIllustrationPic.addView(view);
        }
        linearLayoutIllustrationPic.invalidate();
    }

    /**
     * 设置当只有一张图片显示比例不同的效果
     *
     * @param imagePath
     * @param imageView
     */
    private void setImageView(String imagePath, ImageView imageView) {
        // The cast requires the image view's parent in dynamic_illustration_pic_item to be a
        // FrameLayout. These params are changed later, inside the Glide callback.
        FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        int px158 = (int) getContext().getResources().getDimension(R.dimen.px_158);
        int px32 = (int) getContext().getResources().getDimension(R.dimen.px_32);
        // Target width is the value of ScreenUtils.b minus the px_158 and px_32 dimensions.
        // Together with the px_1026 height, it also caps the decode size.
        int itemWidth = ScreenUtils.b(getContext()) - px158 - px32;
        RequestOptions options = new RequestOptions()
                .error(R.drawable.main_place_holder_match_bitmap)
                .placeholder(R.drawable.main_place_holder_match_bitmap);
        Glide.with(getContext())
                .asBitmap()
                .load(imagePath)
                .apply(options)
                .override(itemWidth, (int) getContext().getResources().getDimension(R.dimen.px_1026))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int intrinsicHeight = resource.getHeight();
                        int intrinsicWidth = resource.getWidth();
                        // Scales the bitmap height to the target width. A 400x300 bitmap with
                        // itemWidth 800 gives a multiple of 2.0 and imageH 600, which lies between
                        // 480 and 1026 and is used as is. An imageH of 400 would be replaced by
                        // the px_580 dimension.
                        float multiple = (float) itemWidth / (float) intrinsicWidth;
                        float imageH = intrinsicHeight * multiple;
                        //高度小于480时使用最小高度
                        if (imageH < 480) {
                            imageLayoutParams.height = (int) getContext().getResources().getDimension(R.dimen.px_580);
                        } else {
                            //当超过最大值的时候固定为最大值
                            if (imageH > 1026) {
                                imageLayoutParams.height = (int) getContext().getResources().getDimension(R.dimen.px_1026);
                            } else {
                                imageLayoutParams.height = (int) imageH;
                            }
                        }
                        imageLayoutParams.width = itemWidth;
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicRecommendBean item) {
        // The reward area shows only when the post's userId differs from the current user's id,
        // and getUserId must not return null because equals is called on it. The identity switch
        // below can hide the area again.
        BaseViewHolder baseViewHolder = helper
                .setText(com.tellefen.home.R.id.textView_userName, item.catUser != null ? item.catUser.userName : "")
                .setText(R.id.textView_sendDate, item.convertCreatetime)
                .setText(R.id.textView_sendContent, item.dynamicText)
                .setGone(R.id.textView_sendContent, TextUtils.isEmpty(item.dynamicText))
                .setText(R.id.textView_likeNum, item.likeNum + "")
                .setText(R.id.textView_rewardNum, item.rewardNum + "")
                .setText(R.id.textView_commentNum, item.commentNum + "")
                .setVisible(R.id.linearLayout_rewardView, !UserUtils.getUserId().equals(item.userId));
        // The VIP badge needs a catUser with vipRank above 0. The top badge needs isTop to be
        // exactly 1.
        baseViewHolder.setGone(R.id.imageView_userStatusLevel, !(item.catUser != null && item.catUser.vipRank > 0))
                .setGone(R.id.imageView_userStatusTop, item.isTop != 1);

        LinearLayout linearLayout_commentView = helper.getView(R.id.linearLayout_commentView);
        // Comments are inflated again on every bind. A null or empty list hides the container with
        // GONE.
        if (null != item.commentList && item.commentList.size() > 0) {
            linearLayout_commentView.setVisibility(View.VISIBLE);
            setCommentView(item.commentList, linearLayout_commentView);
        } else {
            linearLayout_commentView.setVisibility(View.GONE);
        }

        LinearLayout linearLayout_illustrationPic = helper.getView(R.id.linearLayout_illustrationPic);
        if (!TextUtils.isEmpty(item.pictureUrl)) {
            helper.setVisible(R.id.linearLayout_illustrationPic, true);
            // If the tag equals this pictureUrl, the row keeps its pictures. A missing or
            // different tag triggers a rebuild.
            String tag = (String) linearLayout_illustrationPic.getTag();
            if (TextUtils.isEmpty(tag) || (!TextUtils.isEmpty(tag) && !linearLayout_illustrationPic.getTag().equals(item.pictureUrl))) {
                setIllustrationView(item, linearLayout_illustrationPic);
            }
            linearLayout_illustrationPic.setTag(item.pictureUrl);
        } else {
            // The tag is kept while the container is hidden, so a later post with the same URL
            // string reuses the old children.
            helper.setGone(R.id.linearLayout_illustrationPic, true);
        }


        // The book card needs both appBook and a non-empty bookId. appBook.category must be
        // non-null, because its name is read without a check.
        if (item.appBook != null && !TextUtils.isEmpty(item.appBook.bookId)) {
            GlideLoadUtils.getInstance()
                    .glideLoad(getContext(), item.appBook.coverUrl, helper.getView(R.id.imageView_tagPic), false);
            helper.setVisible(R.id.relativeLayout_bookView, true);
            // The description is hidden only when author and category name are both empty. With
            // both present it reads "author   |   category", otherwise whichever one is present.
            helper.setText(R.id.textView_tagTitle, item.appBook.bookTitle)
                    .setGone(R.id.textView_tagDes, TextUtils.isEmpty(item.appBook.authorName) && TextUtils.isEmpty(item.appBook.category.name))
                    .setText(R.id.textView_tagDes, (!TextUtils.isEmpty(item.appBook.authorName) && !TextUtils.isEmpty(item.appBook.category.name)) ? item.appBook.authorName + "   |   " + item.appBook.category.name : (!TextUtils.isEmpty(item.appBook.authorName)) ? item.appBook.authorName : item.appBook.category.name);
        } else {
            helper.setGone(R.id.relativeLayout_bookView, true);
        }
        helper.getView(R.id.imageView_likeIcon).setSelected(item.isLike == 1);
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(getContext(), item.catUser != null ? item.catUser.headimgurl : "", (ImageView) helper.getView(R.id.circleImageView_userHead));
        // Identity 0 hides both badges and also the reward area, overriding the earlier userId
        // check because this runs later. 1 shows the author badge, 2 the draw badge, and 3 both.
        // Any other value changes nothing, so the badges keep the state from the row's previous
        // binding.
        if (item.catUser != null && !TextUtils.isEmpty(String.valueOf(item.catUser.identity))) {
            switch (item.catUser.identity) {
                case 0:
                    helper.setGone(com.tellefen.home.R.id.imageView_userStatusAuthor, true).setVisible(R.id.linearLayout_rewardView, false).setGone(com.tellefen.home.R.id.imageView_userStatusDraw, true);
                    break;
                case 1:
                    helper.setVisible(com.tellefen.home.R.id.imageView_userStatusAuthor, true).setGone(com.tellefen.home.R.id.imageView_userStatusDraw, true);
                    break;
                case 2:
                    helper.setGone(com.tellefen.home.R.id.imageView_userStatusAuthor, true).setVisible(com.tellefen.home.R.id.imageView_userStatusDraw, true);
                    break;
                case 3:
                    helper.setVisible(com.tellefen.home.R.id.imageView_userStatusAuthor, true).setVisible(com.tellefen.home.R.id.imageView_userStatusDraw, true);
                    break;
                default:
            }
        } else {
            helper.setGone(com.tellefen.home.R.id.imageView_userStatusAuthor, true).setGone(com.tellefen.home.R.id.imageView_userStatusDraw, true);
        }
    }

}
