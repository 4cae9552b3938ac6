/*
 * Lists every friend of the user in a RecyclerView and lets the user send a recall message to
 * friends flagged for it. initData starts the friend-list request and then builds the adapter.
 * When the response arrives, onSuccessful stores the rows in mRows and hands them to the adapter.
 * Each row shows a rank badge, avatar and nickname, plus either the friend's contribution or a
 * pending-activation tag. Tapping a row's recall icon opens a confirmation dialog; its confirm
 * action calls userCallBack with that row's friend_id and shows a toast on success.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyRecallDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.makemoney.UserFindUserFriendBean;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MakeMoneyMyFriendsActivity extends BaseActivity {
    @BindView(R.id.recyclerView_friends)
    RecyclerView recyclerViewFriends;
    private MakeMoneyRecallDialog mMakeMoneyRecallDialog;
    /**
     * Built in setMyFriendsAdapter with no initial data; each friend-list response replaces its
     * list.
     */
    private BaseQuickAdapter<UserFindUserFriendBean.RowsBean, BaseViewHolder> mMyFriendsAdapter;
    /**
     * The rows last given to the adapter; the recall dialog reads friend_id from here by position.
     */
    private List<UserFindUserFriendBean.RowsBean> mRows;
    // Position of the friend the recall dialog was last opened for
    private int mCallbackPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.makemoney_myfriends_activity;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back, "我的好友", 0);

    }

    @Override
    protected void onLeftClick(View view) {
        finish();
    }

    @Override
    protected void initData() {
        MakeMoneyHttpClient.getInstance().findUserFriend(this, getComp(), this);
        setMyFriendsAdapter();
    }

    private void setMyFriendsAdapter() {
        mMyFriendsAdapter = new BaseQuickAdapter<UserFindUserFriendBean.RowsBean, BaseViewHolder>(R.layout.makemoney_myfriend_item, null) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(@NotNull BaseViewHolder holder, UserFindUserFriendBean.RowsBean rowsBean) {
                ImageView iconNum = (ImageView) holder.findView(R.id.icon_num);
                ImageView zhaoHui = (ImageView) holder.findView(R.id.zhao_hui);
                TextView num = (TextView) holder.findView(R.id.num);
                TextView money = (TextView) holder.findView(R.id.money);
                SuperTextView jiHuo = (SuperTextView) holder.findView(R.id.ji_huo);

                holder.setText(R.id.textView_nickname, rowsBean.userInfo.nickname);
                GlideImageLoader.load(rowsBean.userInfo.headimgurl, (ImageView) holder.findView(R.id.imageView_head));

                // Rows are recycled, so the number text and rank icon are reset before one of them
                // is set; otherwise a reused row could show both.
                num.setText("");
                iconNum.setImageDrawable(null);
                // The first three positions get rank images, and later ones show the one-based
                // number; for example, position 4 shows "5".
                if (holder.getAdapterPosition() == 0) {
                    iconNum.setImageResource(R.mipmap.ic_hao_you_1);
                } else if (holder.getAdapterPosition() == 1) {
                    iconNum.setImageResource(R.mipmap.ic_hao_you_2);
                } else if (holder.getAdapterPosition() == 2) {
                    iconNum.setImageResource(R.mipmap.ic_hao_you_3);
                } else {
                    num.setText((holder.getAdapterPosition() + 1) + "");
                }
                // The recall icon appears only for rows whose is_bring equals 0.
                if (rowsBean.is_bring == 0) {
                    zhaoHui.setVisibility(View.VISIBLE);
                } else {
                    zhaoHui.setVisibility(View.GONE);
                }
                // A null is_login is treated like any value other than 1: the activation tag shows
                // and the contribution is hidden.
                if(rowsBean.is_login!=null){
                    if (rowsBean.is_login == 1) {

                        jiHuo.setVisibility(View.GONE);
                        money.setVisibility(View.VISIBLE);
                        money.setText("总贡献:" + rowsBean.contribute + "元");
                    } else {
                        jiHuo.setVisibility(View.VISIBLE);
                        money.setVisibility(View.GONE);
                    }
                }else {
                    jiHuo.setVisibility(View.VISIBLE);
                    money.setVisibility(View.GONE);
                }

                addChildClickViewIds(R.id.zhao_hui);
            }
        };
        recyclerViewFriends.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFriends.setAdapter(mMyFriendsAdapter);
        //用户召回
        mMyFriendsAdapter.addChildClickViewIds(R.id.zhao_hui);
        mMyFriendsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.zhao_hui:
                        userCallback(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void userCallback(int position) {
        // The dialog and its listener are created once, so the tapped position is stored in a
        // field that the confirm action reads when it runs, rather than being captured in the
        // listener.
        mCallbackPosition = position;
        if (mMakeMoneyRecallDialog == null) {
            mMakeMoneyRecallDialog = new MakeMoneyRecallDialog(this, "召回好友", "我们将会给您的好友发送一条召回短信，但我们不会收取您任何费用，短信将由鱼丸免费为您发送，请您放心召回好友。", "召回");
            mMakeMoneyRecallDialog.setDialogListener(new MakeMoneyRecallDialog.DialogListener() {
                @Override
                public void center() {
                    // Sends the recall for the row at the stored position, passing friend_id as a
                    // string, then dismisses the dialog right after the call.
                    MakeMoneyHttpClient.getInstance().userCallBack(MakeMoneyMyFriendsActivity.this, getComp(), MakeMoneyMyFriendsActivity.this, mRows.get(mCallbackPosition).friend_id + "");
                    mMakeMoneyRecallDialog.dismiss();
                }

                @Override
                public void close() {
                    mMakeMoneyRecallDialog.dismiss();
                }
            });
        }
        mMakeMoneyRecallDialog.show();
    }

    @Override
    public void onSuccessful(Object object, int requst_code, Map headers) {
        if (requst_code == Environment.HTTP_MAKEMONEY_FINDUSERFRIEND) {//我的好友列表
            mRows = ((UserFindUserFriendBean) object).rows;
            // mRows and the adapter share this response's list, so positions from row clicks index
            // mRows directly.
            mMyFriendsAdapter.setNewInstance(mRows);
            mMyFriendsAdapter.notifyDataSetChanged();
        }
        // A successful recall only shows the "sent" toast; the list is not reloaded.
        if (requst_code == Environment.HTTP_USER_CALLBACK) {//召回好友
            ToastUtil.showMessage("发送成功");
        }
    }
}
