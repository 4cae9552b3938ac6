/*
 * Binds each wallet record to a row: the record's remark goes top left, its creation time bottom
 * left and its money amount top right.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.user.UserWalletRecordBean;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * @description 钱包记录 item 适配器 (recharge, consume or reward records, by the fragment's action)
 */
public class UserWalletRecordQuickAdapter extends BaseQuickAdapter<UserWalletRecordBean, BaseViewHolder> {

    private final int mAction;

    public UserWalletRecordQuickAdapter(int layoutResId, @Nullable List<UserWalletRecordBean> data, int action) {
        super(layoutResId, data);
        mAction = action;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserWalletRecordBean entity) {
        // The bean's three strings are shown as they come, without formatting; the calls can chain
        // because each setText returns the same holder.
        helper.setText(R.id.textView_recordLeftTop, entity.getRemark())
                .setText(R.id.textView_recordLeftBottom, entity.getCreateTime())
                .setText(R.id.textView_recordrightTop, entity.getMoney());
    }
}
