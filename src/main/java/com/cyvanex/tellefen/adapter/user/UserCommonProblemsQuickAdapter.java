/*
 * Binds help-center entries, one row per item, each showing a question and its reply text.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.user.UserCommonProblemsBean;

import java.util.List;

/**
 * <p>
 * 帮助中心 adapter
 *
 */
public class UserCommonProblemsQuickAdapter extends BaseQuickAdapter<UserCommonProblemsBean.ListBean, BaseViewHolder> {

    public UserCommonProblemsQuickAdapter(int layoutResId, @Nullable List<UserCommonProblemsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserCommonProblemsBean.ListBean listBean) {
        // Both texts are set on every bind, so a recycled row does not keep the previous entry's
        // question or answer.
        helper.setText(R.id.textView_problemTitle, listBean.getQuestion());
        helper.setText(R.id.textView_problemAnswer, listBean.getReply());

    }
}
