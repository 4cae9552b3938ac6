/*
 * Renders one customer-service feedback thread per row, with the user's question and the service
 * reply. When the item has no reply text and no reply images, convert shows only the user's
 * bubble. Otherwise it shows the reply bubble, and also the user's bubble when the user sent text
 * or images. setAskView and setReplyView fill each bubble's text and hand comma-separated image
 * URL strings to setUserImage and setReplyImage, which inflate one clickable thumbnail per URL.
 * Recommended books in reply_book get a nested list that opens the reader. Every path sets the
 * visibility of both bubbles, so a recycled row never keeps the previous item's layout.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPhotoPreviewActivity;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.model.user.UserMyFeedBackBean;

import java.util.ArrayList;
import java.util.List;

public class UserExclusiveServiceQuickAdapter extends BaseQuickAdapter<UserMyFeedBackBean.RowsBean, BaseViewHolder> {

    public UserExclusiveServiceQuickAdapter(int layoutResId, @Nullable List<UserMyFeedBackBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserMyFeedBackBean.RowsBean item) {
        // Both image containers are looked up once per bind and passed down to the helpers that
        // fill or clear them.
        LinearLayout serviceLinearLayoutImage = holder.getView(R.id.linearLayout_serviceImage);
        LinearLayout askLinearLayoutImage = holder.getView(R.id.linearLayout_askImage);

        // Treated as unanswered: with no reply content and no reply images, only the user's bubble
        // is shown. Its avatar is the current user's, read from MMKVUserManager.
        if (TextUtils.isEmpty(item.getReply_content()) && TextUtils.isEmpty(item.getReply_images())) {

            GlideImageLoader.loadHeadImg(MMKVUserManager.getInstance().getMyAvatar(), holder.getView(R.id.circleImageView_user_icon));
            holder.setVisible(R.id.relativeLayout_userAskView, true)
                    .setGone(R.id.relativeLayout_kefuView, true);
            setAskView(holder, item, askLinearLayoutImage);

        } else {

            // Answered case: the reply bubble uses the avatar and name of the service agent stored
            // on the item, not the current user's.
            GlideImageLoader.loadHeadImg(item.getService_head_img(), holder.getView(R.id.circleImageView_kefu_icon));
            holder.setVisible(R.id.relativeLayout_kefuView, true)
                    .setText(R.id.textView_kefu_name, item.getService_name());

            // The user's bubble is hidden when the question has neither text nor images, so a
            // reply can appear on its own.
            if (TextUtils.isEmpty(item.getFd_content()) && TextUtils.isEmpty(item.getFd_images())) {
                holder.setGone(R.id.relativeLayout_userAskView, true);

            } else {
                GlideImageLoader.loadHeadImg(MMKVUserManager.getInstance().getMyAvatar(), holder.getView(R.id.circleImageView_user_icon));
                holder.setVisible(R.id.relativeLayout_userAskView, true);
                setAskView(holder, item, askLinearLayoutImage);
            }
            // The reply is filled in every answered case, whether or not the user's bubble is
            // shown.
            setReplyView(holder, item, serviceLinearLayoutImage);
        }

        /*
         * 获取 书籍列表
         */
        RecyclerView bookRecyclerView = (RecyclerView) holder.findView(R.id.service_book_list);

        // A null or empty reply_book hides the nested list, so a recycled row does not show the
        // previous item's books.
        if (item.reply_book != null && item.reply_book.size() > 0) {
            bookRecyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are created on each bind. The adapter wraps
            // item.reply_book directly.
            bookRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            UserServiceBookListQuickAdapter bookAdapter = new UserServiceBookListQuickAdapter(R.layout.user_service_book_list_item, item.reply_book, 1);

            // Child clicks are registered on book_layout, but navigation is wired through the item
            // click listener below.
            bookAdapter.addChildClickViewIds(R.id.book_layout);
            bookRecyclerView.setAdapter(bookAdapter);
            // position indexes item.reply_book, the same list given to the adapter, so it matches
            // the tapped book. book_id is turned into a String with + "". A null read_chapter is
            // sent as an empty "order" extra.
            bookAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(getContext(), AdBookReaderActivity.class);
                intent.putExtra("book_id", item.reply_book.get(position).book_id + "");
                intent.putExtra("order", item.reply_book.get(position).read_chapter != null ? item.reply_book.get(position).read_chapter : "");

                getContext().startActivity(intent);
            });
        }else {
            bookRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the text view when fd_content is empty. When fd_images is empty it only removes old
     * thumbnails and leaves the container's visibility unchanged. Otherwise setUserImage builds
     * the thumbnails.
     */
    private void setAskView(@NonNull BaseViewHolder holder, UserMyFeedBackBean.RowsBean item, LinearLayout userLinearLayout) {
        if (TextUtils.isEmpty(item.getFd_content())) {
            holder.setGone(R.id.textView_user_content, true);
        } else {
            holder.setVisible(R.id.textView_user_content, true)
                    .setText(R.id.textView_user_content, item.getFd_content());
        }
        if (TextUtils.isEmpty(item.getFd_images())) {
            userLinearLayout.removeAllViews();
        } else {
            setUserImage(item, userLinearLayout);
        }
    }

    /**
     * Mirror of setAskView for the reply side, using reply_content, reply_images and the service
     * image container.
     */
    private void setReplyView(@NonNull BaseViewHolder holder, UserMyFeedBackBean.RowsBean item, LinearLayout serviceLinearLayoutImage) {
        if (TextUtils.isEmpty(item.getReply_content())) {
            holder.setGone(R.id.textView_kefu_content, true);
        } else {
            holder.setVisible(R.id.textView_kefu_content, true)
                    .setText(R.id.textView_kefu_content, item.getReply_content());
        }
        if (TextUtils.isEmpty(item.getReply_images())) {
            serviceLinearLayoutImage.removeAllViews();
        } else {
            setReplyImage(item, serviceLinearLayoutImage);
        }
    }


    /**
     * 封装方法刷新用户反馈的图片
     */
    private void setUserImage(UserMyFeedBackBean.RowsBean item, LinearLayout userLinearLayout) {
        // Splits fd_images on commas into a list of URLs, for example "a.jpg,b.jpg" gives two
        // entries. An empty string removes the thumbnails and hides the container.
        if (!TextUtils.isEmpty(item.getFd_images())) {
            ArrayList<String> mUserImagelist = new ArrayList<>();
            mUserImagelist.clear();
            String imgSrc[] = item.getFd_images().split(",");
            for (int i = 0; i < imgSrc.length; i++) {
                mUserImagelist.add(imgSrc[i]);
            }
            // The list can still be empty after splitting, because String.split drops trailing
            // empty strings: "," splits into a zero-length array, and this branch then clears and
            // hides the container.
            if (mUserImagelist.size() > 0) {
                userLinearLayout.setVisibility(View.VISIBLE);
                setLinearLayoutUserImageView(mUserImagelist, userLinearLayout);
            } else {
                userLinearLayout.removeAllViews();
                userLinearLayout.setVisibility(View.GONE);
            }
        } else {
            userLinearLayout.removeAllViews();
            userLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 封装方法刷新客服回复的图片
     */
    private void setReplyImage(UserMyFeedBackBean.RowsBean item, LinearLayout serviceLinearLayout) {
        // Same steps as setUserImage for reply_images. Here the container is made visible before
        // splitting, and hidden again if no URLs remain.
        if (!TextUtils.isEmpty(item.getReply_images())) {
            ArrayList<String> mReplyImagelist = new ArrayList<>();
            mReplyImagelist.clear();
            serviceLinearLayout.setVisibility(View.VISIBLE);
            String ReplyImage[] = item.getReply_images().split(",");
            for (int i = 0; i < ReplyImage.length; i++) {
                mReplyImagelist.add(ReplyImage[i]);
            }
            if (mReplyImagelist.size() > 0) {
                serviceLinearLayout.setVisibility(View.VISIBLE);
                setLinearLayoutServiceImageView(mReplyImagelist, serviceLinearLayout);
            } else {
                serviceLinearLayout.removeAllViews();
                serviceLinearLayout.setVisibility(View.GONE);
            }
        } else {
            serviceLinearLayout.removeAllViews();
            serviceLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 动态加载 用户反馈的界面
     */
    private void setLinearLayoutUserImageView(ArrayList<String> mUserImagelist, LinearLayout userLinearLayout) {
        // Old children are removed first because the container belongs to a recycled row. Without
        // this, thumbnails would pile up across binds.
        userLinearLayout.removeAllViews();
        for (int i = 0; i < mUserImagelist.size(); i++) {
            // Each URL gets its own inflated user_feedback_service_img_item view, created with no
            // parent, and is added to the container at the end of the iteration.
            View listView = View.inflate(getContext(), R.layout.user_feedback_service_img_item, null);
            ImageView user_imageView_user_img = (ImageView) listView.findViewById(R.id.imageView_serviceFeedBackImg);
            GlideImageLoader.load(mUserImagelist.get(i), user_imageView_user_img);
            // finalI copies the loop index so the anonymous listener can capture a fixed value for
            // each thumbnail.
            int finalI = i;
            user_imageView_user_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), UserPhotoPreviewActivity.class);
                    // The whole URL list and the tapped index are sent, so the preview can open on
                    // the tapped image and page through the rest. The list goes as a Serializable
                    // ArrayList extra, and "type" is 2.
                    intent.putExtra("fileNameData", mUserImagelist);
                    intent.putExtra("position", finalI);
                    intent.putExtra("type", 2);
                    getContext().startActivity(intent);

                }
            });
            userLinearLayout.addView(listView);
        }
        userLinearLayout.invalidate();
    }

    /**
     * 客服图片显示
     */
    private void setLinearLayoutServiceImageView(ArrayList<String> mReplyImagelist, LinearLayout serviceLinearLayout) {
        // Same as setLinearLayoutUserImageView for reply images. It shares the thumbnail layout
        // and the preview extras, so both sides open the preview the same way.
        serviceLinearLayout.removeAllViews();
        for (int i = 0; i < mReplyImagelist.size(); i++) {
            View listView = View.inflate(getContext(), R.layout.user_feedback_service_img_item, null);
            ImageView serviceImg = (ImageView) listView.findViewById(R.id.imageView_serviceFeedBackImg);
            GlideImageLoader.load(mReplyImagelist.get(i), serviceImg);
            final int finalI = i;
            serviceImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), UserPhotoPreviewActivity.class);
                    intent.putExtra("fileNameData", mReplyImagelist);
                    intent.putExtra("position", finalI);
                    intent.putExtra("type", 2);
                    getContext().startActivity(intent);
                }
            });
            serviceLinearLayout.addView(listView);
        }
        serviceLinearLayout.invalidate();
    }
}
