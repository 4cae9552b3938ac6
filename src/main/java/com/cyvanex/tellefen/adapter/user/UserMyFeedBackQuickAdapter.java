/*
 * Binds one feedback thread per list row: the user's question (text plus a row of thumbnails) and,
 * once it exists, the reply (text plus its own thumbnails). convert decides which halves are
 * visible from which reply and feedback fields are empty, then hands off to setAskView and
 * setReplyView. Those call setUserImage or setReplyImage, which split a comma-separated URL string
 * and rebuild a thumbnail row. Rows are recycled, so every branch sets visibility explicitly and
 * empties an image row before hiding it, leaving nothing from a previously bound item. Tapping a
 * thumbnail opens DynamicPhotoPreviewActivity at that image's index within its own list.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserMyFeedBackBean;
import com.cyvanex.config.tool.image.ImageLoadConfig;
import com.cyvanex.config.tool.image.ImageLoader;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class UserMyFeedBackQuickAdapter extends BaseQuickAdapter<UserMyFeedBackBean, BaseViewHolder> {

    public UserMyFeedBackQuickAdapter(int layoutResId, @Nullable List<UserMyFeedBackBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserMyFeedBackBean item) {

        LinearLayout linearLayoutKefuImage = helper.getView(R.id.linearLayout_kefuImage);//客服反馈图片
        LinearLayout linearLayoutUserImage = helper.getView(R.id.linearLayout_askImage); //用户反馈图片

        // The reply time is hidden when convertCreatetime is empty; setText still runs in both
        // cases, so a hidden view holds the empty string rather than an older value.
        helper.setGone(R.id.textView_replyTime, TextUtils.isEmpty(item.convertCreatetime))
                .setText(R.id.textView_replyTime, item.convertCreatetime);
        // An item counts as unreplied only when both replyContent and replyImages are empty, so a
        // reply with only images still takes the replied branch. Here the reply block is hidden
        // and the question block is always shown, even if its own text and images are empty.
        if (TextUtils.isEmpty(item.replyContent) && TextUtils.isEmpty(item.replyImages)) {
            ImageLoadConfig mLoadbuilder = new ImageLoadConfig.Builder()
                    .setLoadType(ImageLoadConfig.LoadType.CIRCLE)
                    .build();
            // 头像
            ImageLoader.INSTANCE.getGlideInstance().load(helper.getView(R.id.circleImageView_user_icon), item.userInfo != null ? item.userInfo.headimgurl : "", mLoadbuilder);
            //  没有回复
            helper.setVisible(R.id.relativeLayout_userAskView, true)
                    .setGone(R.id.relativeLayout_kefuView, true);

            setAskView(helper, item, linearLayoutUserImage);
        } else {
            //  已经回复
            helper.setVisible(R.id.relativeLayout_kefuView, true);

            // In the replied branch the question block is hidden only when it has neither text nor
            // images, and the avatar is loaded only when the block is shown.
            if (TextUtils.isEmpty(item.feedbackContent) && TextUtils.isEmpty(item.feedbackImages)) {
                helper.setGone(R.id.relativeLayout_userAskView, true);
            } else {
                ImageLoadConfig mLoadbuilder = new ImageLoadConfig.Builder()
                        .setLoadType(ImageLoadConfig.LoadType.CIRCLE)
                        .build();
                // 头像
                ImageLoader.INSTANCE.getGlideInstance().load(helper.getView(R.id.circleImageView_user_icon), item.userInfo != null ? item.userInfo.headimgurl : "", mLoadbuilder);
                helper.setVisible(R.id.relativeLayout_userAskView, true);
                setAskView(helper, item, linearLayoutUserImage);
            }
            // The reply block is filled in every replied case, after the question block and
            // whether or not the question is visible.
            setReplyView(helper, item, linearLayoutKefuImage);
        }
    }

    // 用户问题布局
    private void setAskView(@NonNull BaseViewHolder helper, UserMyFeedBackBean item, LinearLayout linearLayoutUserImage) {
        // The text view is gone when feedbackContent is empty, so an image-only question shows
        // just the thumbnail row.
        if (TextUtils.isEmpty(item.feedbackContent)) {
            helper.setGone(R.id.relativeLayout_my_ask_view, true);
        } else {
            helper.setVisible(R.id.relativeLayout_my_ask_view, true)
                    .setText(R.id.textView_user_ask_content, item.feedbackContent);
        }

        if (TextUtils.isEmpty(item.feedbackImages)) {
            // Clearing the children before hiding means a recycled row cannot bring back old
            // thumbnails if a later bind shows it without rebuilding.
            linearLayoutUserImage.removeAllViews();
            linearLayoutUserImage.setVisibility(View.GONE);
        } else {
            setUserImage(item, linearLayoutUserImage);
        }
    }

    //  客服回复布局
    private void setReplyView(@NonNull BaseViewHolder helper, UserMyFeedBackBean item, LinearLayout linearLayoutKefuImage) {
        // The reply follows the same pattern: the text view is gone when replyContent is empty,
        // and the image row is cleared and gone when replyImages is empty.
        if (TextUtils.isEmpty(item.replyContent)) {
            helper.setGone(R.id.textView_kefu_content, true);
        } else {
            helper.setVisible(R.id.textView_kefu_content, true)
                    .setText(R.id.textView_kefu_content, item.replyContent);
        }
        if (TextUtils.isEmpty(item.replyImages)) {
            linearLayoutKefuImage.removeAllViews();
            linearLayoutKefuImage.setVisibility(View.GONE);
        } else {
            setReplyImage(item, linearLayoutKefuImage);
        }
    }

    private void setUserImage(UserMyFeedBackBean item, LinearLayout linearLayoutUserImage) {
        if (!TextUtils.isEmpty(item.feedbackImages)) {
            ArrayList<String> mUserImagelist = new ArrayList<>();
            mUserImagelist.clear();
            // String.split drops trailing empty pieces. "a.jpg,b.jpg" gives two URLs, and
            // "a.jpg,,b.jpg" gives three with an empty middle one. "," gives none, which the size
            // check below sends to the hidden branch.
            String[] userListImage = item.feedbackImages.split(",");
            for (int i = 0; i < userListImage.length; i++) {
                mUserImagelist.add(userListImage[i]);
            }
            if (mUserImagelist.size() > 0) {
                linearLayoutUserImage.setVisibility(View.VISIBLE);
                setLinearLayoutUserImageView(mUserImagelist, linearLayoutUserImage);
            } else {
                linearLayoutUserImage.removeAllViews();
                linearLayoutUserImage.setVisibility(View.GONE);
            }
        } else {
            linearLayoutUserImage.removeAllViews();
            linearLayoutUserImage.setVisibility(View.GONE);
        }
    }

    private void setReplyImage(UserMyFeedBackBean item, LinearLayout linearLayoutKefuImage) {
        // Mirrors setUserImage step for step, but for replyImages; the row is made visible before
        // splitting and again once the list is known to be non-empty.
        if (!TextUtils.isEmpty(item.replyImages)) {

            ArrayList<String> mReplyImagelist = new ArrayList<>();
            mReplyImagelist.clear();

            linearLayoutKefuImage.setVisibility(View.VISIBLE);
            String[] serviceImageList = item.replyImages.split(",");
            for (int i = 0; i < serviceImageList.length; i++) {
                mReplyImagelist.add(serviceImageList[i]);
            }

            if (mReplyImagelist.size() > 0) {
                linearLayoutKefuImage.setVisibility(View.VISIBLE);
                setLinearLayoutServiceImageView(mReplyImagelist, linearLayoutKefuImage);
            } else {
                linearLayoutKefuImage.removeAllViews();
                linearLayoutKefuImage.setVisibility(View.GONE);
            }
        } else {
            linearLayoutKefuImage.removeAllViews();
            linearLayoutKefuImage.setVisibility(View.GONE);
        }
    }

    private void setLinearLayoutServiceImageView(ArrayList<String> mReplyImagelist, LinearLayout linearLayoutKefuImage) {
        // Removing the existing children first makes a rebind replace the thumbnails instead of
        // appending to those of the previous item.
        linearLayoutKefuImage.removeAllViews();
        for (int i = 0; i < mReplyImagelist.size(); i++) {
            // One item view is inflated per URL; both thumbnail rows use this same item layout and
            // image id.
            View view = View.inflate(getContext(), R.layout.user_feedback_img_item, null);
            ImageView imageView = view.findViewById(R.id.imageView_serviceFeedBackImg);
            GlideLoadUtils.getInstance().glideLoad(getContext(), mReplyImagelist.get(i), imageView, false);
            // The index is copied into an effectively final local so the listener can capture it;
            // with three URLs, the second thumbnail opens the preview at position 1.
            int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // An empty URL, which comes from consecutive commas in the source string,
                    // shows a toast instead. Otherwise the whole list goes out as "fileNameData",
                    // so the preview can page through every image of this row.
                    if (!TextUtils.isEmpty(mReplyImagelist.get(finalI))) {
                        Intent intent = new Intent(getContext(), DynamicPhotoPreviewActivity.class);
                        intent.putExtra("fileNameData", mReplyImagelist);
                        intent.putExtra("position", finalI);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.showShort(getContext().getString(R.string.picture_error_text));
                    }
                }
            });
            linearLayoutKefuImage.addView(view);
        }
        linearLayoutKefuImage.invalidate();
    }

    /**
     * Same as setLinearLayoutServiceImageView but fed from the question's images; a preview
     * launched from here receives only the question's list, never the reply images.
     */
    private void setLinearLayoutUserImageView(ArrayList<String> mUserImagelist, LinearLayout linearLayoutUserImage) {
        linearLayoutUserImage.removeAllViews();
        for (int i = 0; i < mUserImagelist.size(); i++) {
            View view = View.inflate(getContext(), R.layout.user_feedback_img_item, null);
            ImageView imageView = view.findViewById(R.id.imageView_serviceFeedBackImg);
            GlideLoadUtils.getInstance().glideLoad(getContext(), mUserImagelist.get(i), imageView, false);
            int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (!TextUtils.isEmpty(mUserImagelist.get(finalI))) {
                        Intent intent = new Intent(getContext(), DynamicPhotoPreviewActivity.class);
                        intent.putExtra("fileNameData", mUserImagelist);
                        intent.putExtra("position", finalI);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.showShort(getContext().getString(R.string.picture_error_text));
                    }
                }
            });
            linearLayoutUserImage.addView(view);
        }
        linearLayoutUserImage.invalidate();
    }
}
