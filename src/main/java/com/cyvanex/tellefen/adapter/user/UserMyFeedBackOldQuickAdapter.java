/*
 * Shows a feedback conversation as a list of date rows, TYPE_KEFU rows and TYPE_USER rows.
 * getItemViewType reads each bean's type, and onCreateViewHolder inflates one of three layouts for
 * it. convert fills each message row with either an image or a text bubble, and image clicks go to
 * the HomeContract.FeedBackItemImageClickView.
 */
package com.cyvanex.tellefen.adapter.user;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.user.UserMyFeedBackOldBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.List;

/**
 * description:我的反馈(Old)适配器
 */
public class UserMyFeedBackOldQuickAdapter extends BaseQuickAdapter<UserMyFeedBackOldBean.ListBean, BaseViewHolder> {
    /**
     * View type codes. The first two equal the bean types 0 and 1 that select them, and every
     * other bean type maps to TYPE_USER.
     */
    public static final int TYPE_DATE = 0;
    public static final int TYPE_KEFU = 1;
    public static final int TYPE_USER = 2;
    private HomeContract.FeedBackItemImageClickView mView;


    public UserMyFeedBackOldQuickAdapter(int layoutResId, @Nullable List<UserMyFeedBackOldBean.ListBean> data,
                                         HomeContract.FeedBackItemImageClickView mView) {
        super(layoutResId, data);
        this.mView = mView;
    }

    @Override
    public int getItemViewType(int position) {
        // Beans of type 0, 1 and 5 give a date row, a TYPE_KEFU row and a TYPE_USER row, so a
        // message with an unknown type shows on the user's side.
        if (getData() != null && getData().get(position).getType() == 0) {
            return TYPE_DATE;
        } else if (getData() != null && getData().get(position).getType() == 1) {
            return TYPE_KEFU;
        }
        return TYPE_USER;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserMyFeedBackOldBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_DATE:
                TextView textView_replyTime = helper.getView(R.id.textView_replyTime);
                // Date rows show getDate as it is, with no formatting done here.
                textView_replyTime.setText(item.getDate());
                break;
            case TYPE_KEFU:
                TextView textView_kefu_content = helper.getView(R.id.textView_kefu_content);
                ImageView imageView_kefu_ask_img = helper.getView(R.id.imageView_kefu_ask_img);

                // A non-empty image URL wins over content, so the row shows only the image even if
                // the bean also has text. Each branch sets the visibility of both views because a
                // recycled row may come from the opposite case.
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    //图片
                    Glide.with(getContext()).load(item.getImageUrl()).into(imageView_kefu_ask_img);

                    helper.setGone(R.id.relativeLayout_kefu_reply_view, true);
                    helper.setVisible(R.id.imageView_kefu_ask_img, true);
                } else {
                    //内容
                    textView_kefu_content.setText(item.getContent());

                    helper.setVisible(R.id.relativeLayout_kefu_reply_view, true);
                    helper.setGone(R.id.imageView_kefu_ask_img, true);
                }
                // The listener is attached on text rows too, where the image view is gone and
                // receives no taps. It passes this bean's image URL, read when the click happens.
                imageView_kefu_ask_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        mView.imageClick(item.getImageUrl());
                    }
                });
                break;
            case TYPE_USER:
                TextView textView_user_ask_content = helper.getView(R.id.textView_user_ask_content);
                ImageView imageView_user_ask_img = helper.getView(R.id.imageView_user_ask_img);
                // Same rule as the TYPE_KEFU branch, applied to the user's own bubble and image
                // views.
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    //图片
                    Glide.with(getContext()).load(item.getImageUrl()).into(imageView_user_ask_img);

                    helper.setGone(R.id.relativeLayout_my_ask_view, true);
                    helper.setVisible(R.id.imageView_user_ask_img, true);
                } else {
                    //内容
                    textView_user_ask_content.setText(item.getContent());

                    helper.setVisible(R.id.relativeLayout_my_ask_view, true);
                    helper.setGone(R.id.imageView_user_ask_img, true);
                }
                imageView_user_ask_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        mView.imageClick(item.getImageUrl());
                    }
                });

                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type gets its own layout here, so the layoutResId from the constructor is not used
        // for these rows.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (viewType) {
            case TYPE_DATE:
                return new BaseViewHolder(inflater.inflate(R.layout.user_feedback_date_item, parent, false));
            case TYPE_KEFU:
                return new BaseViewHolder(inflater.inflate(R.layout.user_feedback_kefu_reply_item, parent, false));
            case TYPE_USER:
                return new BaseViewHolder(inflater.inflate(R.layout.user_feedback_my_ask_item, parent, false));
        }
        return null;
    }
}
