/*
 * Binds a book card (cover, title and author) shown inside a feedback reply. The type given at
 * construction is fixed for the whole adapter, and type 1 switches every card to a grey rounded
 * background.
 */
package com.cyvanex.tellefen.adapter.user;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.user.UserMyFeedBackBean;

import java.util.List;

/**
 * @description 意见与反馈 收藏、阅读类型
 */
public class UserServiceBookListQuickAdapter extends BaseQuickAdapter<UserMyFeedBackBean.RowsBean.ReplyBookBean, BaseViewHolder> {

    /**
     * Set once in the constructor; only the value 1 changes how a card is bound.
     */
    private int type;

    public UserServiceBookListQuickAdapter(int layoutResId, @Nullable List<UserMyFeedBackBean.RowsBean.ReplyBookBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    /**
     * Context.getDrawable needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserMyFeedBackBean.RowsBean.ReplyBookBean entity) {
        GlideImageLoader.load(entity.cover_url, (ImageView) helper.getView(R.id.imageView_RecommendBook));
        helper.setText(R.id.tvTitle, entity.book_title)
                .setText(R.id.tvAuthor, entity.author_name);
        // For any other type the background stays as the layout defines it; since all rows share
        // one type, a recycled view never carries the grey background into a row that should not
        // have it.
        if (type == 1) {
            helper.getView(R.id.book_layout).setBackground(getContext().getDrawable(R.drawable.user_shape_solid_f2f2f2_8));
        }
    }
}
