/*
 * Binds illustration search results by overriding onBindViewHolder directly, so the empty convert
 * is not used for this data. For each position it loads the illustration with Glide at a fixed
 * target size. It then sizes the image view from the bitmap's aspect ratio within a minimum and a
 * maximum height, or hides the view when there is no insetUrl. After that it fills the artist
 * avatar, like state and count, user name, and the HTML-formatted title and intro. Every position
 * is reported as its own view type.
 */
package com.cyvanex.tellefen.adapter.libraries.search;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.qqtheme.framework.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.search.ClassifiedSearchDto;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * @description 搜索插画结果
 */
public class SearchResultIllustrationAdapter extends BaseQuickAdapter<ClassifiedSearchDto, BaseViewHolder> {


    public SearchResultIllustrationAdapter(int layoutResId, @Nullable List<ClassifiedSearchDto> data) {
        super(layoutResId, data);
    }


    /**
     * Left empty because onBindViewHolder below binds every row without calling the base
     * implementation.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, ClassifiedSearchDto item) {

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row a distinct view type, so a holder made for one
        // position is not reused at a different position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // When the data is null or empty, or the position is out of range, the method returns
        // without binding and the holder stays as it was.
        if(getData() == null || getData().size() <= 0){
            return;
        }
        if(position <0 || position >= getData().size()){
            return;
        }

        ClassifiedSearchDto item = getData().get(position);

        // Only a non-empty insetUrl shows the picture view and starts the sized load; otherwise
        // the view is set gone.
        if(!TextUtils.isEmpty(getData().get(position).insetUrl)){
            holder.setVisible(R.id.imageView_artistPic,true);
            ImageView imageView_artistPic = holder.getView(R.id.imageView_artistPic);
            int marginRight = (int) getContext().getResources().getDimension(R.dimen.px_21);
            // The width is half of ScreenUtils.b(getContext()) minus twice the px_21 dimension.
            // The same value is the Glide override width and the final layout width.
            final float itemWidth = ScreenUtils.b(getContext()) / 2 - marginRight * 2;
            if (getContext() != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView_artistPic.getLayoutParams();
                // Disk caching is turned off, and the bitmap is requested at itemWidth by px_759.
                Glide.with(getContext()).asBitmap().load(item.insetUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                        .override((int) itemWidth,
                                (int) getContext().getResources().getDimension(R.dimen.px_759))//指定图片的尺寸
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    int bitmapheight = resource.getHeight();
                                    int bitmapWidth = resource.getWidth();
                                    // 按宽度等比缩放后的高度，限制在 px_284 到 px_759 之间
                                    float bitmapalheight = (float) bitmapheight * (itemWidth / bitmapWidth);
                                    // Example: with itemWidth 500 and a bitmap 1000 wide and 1600
                                    // tall, the scaled height is 1600 * 0.5 = 800. That value is
                                    // used only if it lies between px_284 and px_759; otherwise
                                    // the nearer bound is used.
                                    if (bitmapalheight < getContext().getResources().getDimension(R.dimen.px_284)) {
                                        layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.px_284);
                                    } else if (bitmapalheight > getContext().getResources().getDimension(R.dimen.px_759)) {
                                        layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.px_759);
                                    } else {
                                        layoutParams.height = (int) bitmapalheight;
                                    }
                                    layoutParams.width = (int) itemWidth;
                                    imageView_artistPic.setLayoutParams(layoutParams);
                                    // CENTER_CROP fills the clamped box and crops the bitmap when
                                    // its scaled height falls outside the limits.
                                    imageView_artistPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView_artistPic.setImageBitmap(resource);
                                }
                            }
                        });
            }
        }else{
            holder.setGone(R.id.imageView_artistPic,true);
        }



        // Without userInfo the avatar falls back to the bundled default icon.
        if (item.userInfo != null) {
            GlideLoadUtils.getInstance().glideMyUserHeadLoad(getContext(), item.userInfo.headimgurl, holder.getView(R.id.imageView_artistHead));
        } else {
            holder.setImageResource(R.id.imageView_artistHead, R.drawable.main_default_avatar_icon);
        }
        ImageView imageView_artistPic = holder.findView(R.id.imageView_artistPic);
        // insetUrl is also passed to GlideLoadUtils for the same view, apart from the sized
        // request above. This runs whether or not the view was hidden.
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.insetUrl, imageView_artistPic, false);
        // The like-count view's selected state follows isLike, so a state-dependent drawable can
        // show the liked state.
        holder.getView(R.id.imageView_artistLikeNum).setSelected(item.isLike);
        // likeNum becomes text by adding an empty string. The title and intro are parsed as HTML
        // only when they are non-empty; otherwise an empty string is set, so a reused row shows no
        // stale text.
        holder.setText(R.id.imageView_artistUserName, item.authorName)
                .setText(R.id.imageView_artistLikeNum, item.likeNum + "")
                .setText(R.id.imageView_artistTitle, !TextUtils.isEmpty(item.insetTitle) ? Html.fromHtml(item.insetTitle) : "")
                .setText(R.id.imageView_artistDes, !TextUtils.isEmpty(item.insetIntro) ? Html.fromHtml(item.insetIntro) : "");

    }
}
