/*
 * Shows the user's works behind a leading add cell. Position 0 is always the add cell and every
 * later position is a work card. onCreateViewHolder inflates a layout for each type and convert
 * fills it. mType picks between cover and inset images and between two add-cell labels. Clicks are
 * passed to the HomeContract.ArtistManageView given to the constructor.
 */
package com.cyvanex.tellefen.adapter.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.user.UserWorkListBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.List;

/**
 * description: 个人画作管理
 */
public class UserIllustrationManageQuickAdapter extends BaseQuickAdapter<UserWorkListBean, BaseViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and convert.
     */
    public static final int ARTIST_ADD = 0;
    public static final int ARTIST_ITEM = 1;

    private HomeContract.ArtistManageView mView;
    // 0 显示封面，其他显示插图
    private int mType;

    /**
     * layoutResId goes to the base class, but onCreateViewHolder inflates its own layout for each
     * type.
     */
    public UserIllustrationManageQuickAdapter(int layoutResId, @Nullable List<UserWorkListBean> data, HomeContract.ArtistManageView view, int type) {
        super(layoutResId, data);
        this.mView = view;
        this.mType = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserWorkListBean item) {
        // The item bound at position 0 is drawn as the add cell and none of its fields are read,
        // so the first data entry never appears as a work card.
        switch (helper.getItemViewType()) {
            case ARTIST_ADD:
                FrameLayout frameLayoutAddBook = helper.getView(R.id.frameLayout_addBook);
                // mType 0 labels the add cell with user_create_work_text, and any other value uses
                // new_illustration_text.
                helper.setText(R.id.textView_addText, mType == 0 ? R.string.user_create_work_text : R.string.new_illustration_text);
                frameLayoutAddBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        mView.artistManageAddClick();
                    }
                });
                break;
            case ARTIST_ITEM:
                String artistStatus = null;
                // States 0, 1 and 2 map to the not submitted, under review and passed strings.
                // Every other value, negative ones included, falls to the failed string.
                if (item.state == 0) {
                    artistStatus = getContext().getString(R.string.not_submitted_text);
                } else if (item.state == 1) {
                    artistStatus = getContext().getString(R.string.under_review_text);
                } else if (item.state == 2) {
                    artistStatus = getContext().getString(R.string.passed_text);
                } else {
                    artistStatus = getContext().getString(R.string.failed_to_pass_the_audit_text);
                }
                // The status color follows the same split, with state 1 and the failed case
                // sharing 0xFFEF2828.
                helper.setText(R.id.textView_artistStatus, artistStatus)
                        .setTextColor(R.id.textView_artistStatus, item.state == 0 ? 0xFFFBA002 :
                                (item.state == 1 ? 0xFFEF2828 : (item.state == 2 ? 0xFF49E773 : 0xFFEF2828)))
                        .setText(R.id.textView_bookTitle, item.bookTitle);
                GlideLoadUtils.getInstance().glideLoad(getContext(), mType == 0 ? item.coverUrl : item.insetUrl,
                        helper.getView(R.id.imageView_bookImg), false);
                //画作管理item点击
                ConstraintLayout shadowLayout_workManageItem = helper.getView(R.id.shadowLayout_workManageItem);
                shadowLayout_workManageItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // The position is read when the click happens, not at bind time. It also
                        // counts the add cell, so the first work reports position 1.
                        mView.artistManageItemClick(helper.getAdapterPosition(), item.state);
                    }
                });
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (viewType){
            case ARTIST_ADD:
                return new BaseViewHolder(inflater.inflate(R.layout.user_illustration_manage_add_item,parent,false));
            case ARTIST_ITEM:
                return new BaseViewHolder(inflater.inflate(R.layout.user_illustration_manage_item, parent,false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ARTIST_ADD;
        } else {
            return ARTIST_ITEM;
        }
    }
}
