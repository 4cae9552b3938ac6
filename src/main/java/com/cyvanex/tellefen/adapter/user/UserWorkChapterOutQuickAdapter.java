/*
 * Lists a work's volumes, each row showing its volume title and a nested vertical list of
 * chapters. mAction, set through setmAction, decides for every row whether the nested list shows
 * the volume's draft chapters (0) or its checked chapters (any other value). mAction is passed to
 * the nested adapter together with the click callback. It stays 0 until set.
 */
package com.cyvanex.tellefen.adapter.user;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.user.UserWorkChapterBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.List;

/**
 * @desc 先判断卷宗
 */
public class UserWorkChapterOutQuickAdapter extends BaseQuickAdapter<UserWorkChapterBean, BaseViewHolder> {
    private int mAction;
    private HomeContract.WorkChapterItemClickView mView;

    public UserWorkChapterOutQuickAdapter(int layoutResId, @Nullable List<UserWorkChapterBean> data, HomeContract.WorkChapterItemClickView view) {
        super(layoutResId, data);
        mView = view;
    }

    public void setmAction(int action) {
        mAction = action;
    }

    @Override
    public void convert(BaseViewHolder helper, UserWorkChapterBean item) {
        // A null or empty volume title hides the header.
        helper.setText(R.id.textView_chapter_title, item.volumeTitle).setGone(R.id.textView_chapter_title, TextUtils.isEmpty(item.volumeTitle));
        RecyclerView recyclerView_chapterList = helper.getView(R.id.recyclerView_chapterList);
        // A fresh layout manager and nested adapter are created on every bind, recycled rows
        // included. This replaces whatever chapter list the row showed before.
        recyclerView_chapterList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mAction == 0) {
            UserWorkChapterQuickAdapter chapterAdapter = new UserWorkChapterQuickAdapter(R.layout.user_chapter_content_item, item.chapterDraftList, mView);
            chapterAdapter.setmAction(mAction);
            recyclerView_chapterList.setAdapter(chapterAdapter);
        } else {
            // Any nonzero action, for example 1, picks chapterCheckList.
            UserWorkChapterQuickAdapter chapterAdapter = new UserWorkChapterQuickAdapter(R.layout.user_chapter_content_item, item.chapterCheckList, mView);
            chapterAdapter.setmAction(mAction);
            recyclerView_chapterList.setAdapter(chapterAdapter);
        }
    }
}
