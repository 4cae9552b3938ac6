/*
 * Binds chapter rows inside a volume: title, a pay or free label with the word count, the edit
 * time, and a review status. A click on a row reports the chapter's id and state to the callback
 * view given at construction. mAction is forwarded from the outer adapter, and a value of 0 hides
 * the status label.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.NumberToStringUtils;
import com.tellefen.model.user.UserWorkChapterBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.List;

/**
 * @desc 作品章节adapter
 */
public class UserWorkChapterQuickAdapter extends BaseQuickAdapter<UserWorkChapterBean.ChapterCheckListBean, BaseViewHolder> {

    private int mAction;
    private HomeContract.WorkChapterItemClickView mView;

    public UserWorkChapterQuickAdapter(int layoutResId, @Nullable List<UserWorkChapterBean.ChapterCheckListBean> data, HomeContract.WorkChapterItemClickView view) {
        super(layoutResId, data);
        mView = view;
    }

    public void setmAction(int action) {
        mAction = action;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserWorkChapterBean.ChapterCheckListBean item) {
        // The listener is set again on every bind, so the lambda captures the row's current item.
        // Tracker.onClick gets the view before the callback runs.
        helper.getView(R.id.relativeLayout_chapter_content).setOnClickListener(v -> {
            Tracker.onClick(v);
            mView.chapterItemClick(item.id, item.state);
        });
        // isFree 0 shows pay, and any other value shows free. Counts of 10000 or more go through
        // NumberToStringUtils with the larger-unit suffix. For example, 9999 shows as 9999 plus
        // the words string, while 10000 uses the converted value.
        helper.setText(R.id.textView_chapter_title, item.title).
                setText(R.id.textView_chapter_content, (item.isFree == 0 ? getContext().getString(R.string.pay_text) : getContext().getString(R.string.free_text)) + " | " + (item.wordsCount >= 10000 ? NumberToStringUtils.INSTANCE.intToDouble(item.wordsCount) + getContext().getString(R.string.company_words_lowercase) : item.wordsCount + getContext().getString(R.string.words)))
                //更新时间
                .setText(R.id.textView_chapter_date, item.editTime)
                //章节状态
                .setGone(R.id.textView_chapter_type, mAction == 0);
        // With a null state, the status text and color keep whatever the recycled view had. State
        // 1 shows under review in orange. State 2 shows empty text, and any other value shows not
        // passed. Every state except 1 uses the red color.
        if (item.state != null) {
            helper.setText(R.id.textView_chapter_type, item.state == 1 ? getContext().getString(R.string.under_review_text) : item.state == 2 ? "" : getContext().getString(R.string.not_pass_text)
                    //字体颜色
            ).setTextColor(R.id.textView_chapter_type, item.state == 1 ? 0xFFF28034 : 0xFFAB0D0D);
        }
    }
}
