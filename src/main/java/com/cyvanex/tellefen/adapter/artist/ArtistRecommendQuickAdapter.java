/*
 * Binds artist recommendation cards. Each picture is sized to half the screen width, and its
 * height follows the bitmap's aspect ratio within fixed bounds. convert is empty; all binding
 * happens in the onBindViewHolder override, which skips the header and shifts the position past
 * it. Text, avatar, like state, role and related book title are filled from the same data item.
 */
package com.cyvanex.tellefen.adapter.artist;

import android.graphics.Bitmap;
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
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.artist.ArtistRecommendBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class ArtistRecommendQuickAdapter extends BaseQuickAdapter<ArtistRecommendBean, BaseViewHolder> {

    public ArtistRecommendQuickAdapter(int layoutResId, @Nullable List<ArtistRecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ArtistRecommendBean item) {

    }

    @Override
    public int getItemViewType(int position) {
        // Every non-header row gets its own position as its view type, and only position 0 with a
        // header gets HEADER_VIEW.
        return hasHeaderLayout() && position == 0 ? BaseQuickAdapter.HEADER_VIEW : position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The header has no data item to bind.
        if (holder.getItemViewType() == BaseQuickAdapter.HEADER_VIEW)
            return;
        // Turns the adapter position into a data index: with a header, adapter position 3 becomes
        // data index 2.
        if (hasHeaderLayout()) {
            position--;
        }

        // Guards against an empty list and against positions outside the data.
        if (getData() == null || getData().size() <= 0 || position < 0 || position >= getData().size())
            return;

        ArtistRecommendBean data = getData().get(position);
        if (!TextUtils.isEmpty(getData().get(position).getInsetUrl())) {
            holder.setVisible(R.id.imageView_artistPic, true);
            ImageView mImageView = holder.getView(R.id.imageView_artistPic);
            int padding = (int) getContext().getResources().getDimension(R.dimen.px_21);
            // The card width is half of ScreenUtils.b's value minus two px_21 paddings.
            final float itemWidth = ScreenUtils.b(getContext()) / 2 - (padding * 2);

            if (getContext() != null) {
                final ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
                // Skips the disk cache and loads at card width, with the px_759 dimension as the
                // maximum height.
                Glide.with(getContext()).asBitmap().load(data.getInsetUrl()).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override((int) itemWidth, (int) getContext().getResources().getDimension(R.dimen.px_759))
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    int height = resource.getHeight();
                                    int width = resource.getWidth();
                                    // Keeps the aspect ratio. With itemWidth 500, a 1000x1500
                                    // bitmap gives 750 and is used as is, while a 2000x500 bitmap
                                    // gives 125 and is raised to px_284. The bounds are compared
                                    // as the literals 284 and 759, but the heights set come from
                                    // the px_284 and px_759 dimensions.
                                    float itemHeight = height * (itemWidth / width);
                                    if (itemHeight < 284f) {
                                        imageLayoutParams.height = (int) getContext().getResources().getDimension(R.dimen.px_284);
                                    } else if (itemHeight > 759f) {
                                        imageLayoutParams.height = (int) getContext().getResources().getDimension(R.dimen.px_759);
                                    } else {
                                        imageLayoutParams.height = (int) itemHeight;
                                    }
                                    imageLayoutParams.width = (int) itemWidth;
                                    mImageView.setLayoutParams(imageLayoutParams);
                                    mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    mImageView.setImageBitmap(resource);
                                }
                            }
                        });
            }
        } else {
            // Without an inset URL the picture is removed from the layout; only the other branch
            // makes it visible again.
            holder.setGone(R.id.imageView_artistPic, true);
        }

        if (getData().get(position).getUserInfo() != null) {
            // Without user info, the default avatar is shown and the user name is set to an empty
            // string.
            GlideLoadUtils.getInstance().glideMyUserHeadLoad(getContext(), getData().get(position).getUserInfo().headimgurl, holder.getView(R.id.imageView_artistHead));
        } else {
            holder.setImageResource(R.id.imageView_artistHead, R.drawable.main_default_avatar_icon);
        }
        holder.getView(R.id.imageView_artistLikeNum).setSelected(data.isLike());
        // The role label is hidden when empty, and the related book label is hidden when bookInfo
        // is null or its title is empty.
        holder.setText(R.id.imageView_artistLikeNum, data.getLikeNum() + "")
                .setText(R.id.imageView_artistTitle, data.getInsetTitle())
                .setText(R.id.imageView_artistDes, data.getInsetIntro())
                .setText(R.id.imageView_artistUserName, data.getUserInfo() != null ? data.getUserInfo().userName : "")
                .setGone(R.id.textView_artistRole, TextUtils.isEmpty(data.getRoleName()))
                .setText(R.id.textView_artistRole, data.getRoleName())
                .setGone(R.id.textView_artistRelationBook, TextUtils.isEmpty(data.getBookInfo() != null ? data.getBookInfo().getBookTitle() : ""))
                .setText(R.id.textView_artistRelationBook, data.getBookInfo() != null ? data.getBookInfo().getBookTitle() : "");
    }
}
