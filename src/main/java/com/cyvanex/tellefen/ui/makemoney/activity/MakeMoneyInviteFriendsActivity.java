/*
 * Shows the user's first four invited friends and offers four share buttons for inviting more.
 * When its view is set up, the screen requests the friend list. It fills four fixed slots (avatar,
 * nickname, contribution badge) from the response and marks the first empty slot as an invite
 * placeholder. A share button records the chosen platform in type and requests share content; when
 * that response arrives, onSuccessful applies the matching platform and hands the content to
 * ShareUtils. The toolbar's right action opens the invite-rules dialog, and the all-friends label
 * opens the full friend list screen.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.share.ShareUtils;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyInviteFriendsRuleDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.makemoney.UserFindUserFriendBean;
import com.cyvanex.ksgb.fastread.model.share.ShareBean;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import java.util.List;
import java.util.Map;

public class MakeMoneyInviteFriendsActivity extends BaseActivity {
    @BindView(R.id.textView_allfriends)
    TextView textViewAllfriends;
    @BindView(R.id.RoundedImageView_invite)
    RoundedImageView RoundedImageViewInvite;
    @BindView(R.id.header2)
    RoundedImageView header2;
    @BindView(R.id.header3)
    RoundedImageView header3;
    @BindView(R.id.header4)
    RoundedImageView header4;
    @BindView(R.id.nickname1)
    TextView nickname1;
    @BindView(R.id.nickname2)
    TextView nickname2;
    @BindView(R.id.nickname3)
    TextView nickname3;
    @BindView(R.id.nickname4)
    TextView nickname4;
    @BindView(R.id.money1)
    SuperTextView money1;
    @BindView(R.id.money2)
    SuperTextView money2;
    @BindView(R.id.money3)
    SuperTextView money3;
    @BindView(R.id.money4)
    SuperTextView money4;
    /**
     * Created the first time the rules dialog is opened and reused afterwards.
     */
    private MakeMoneyInviteFriendsRuleDialog mMakeMoneyInviteFriendsRuleDialog;
    /**
     * Friend rows from the latest friend-list response; only the first four are shown on this
     * screen.
     */
    private List<UserFindUserFriendBean.RowsBean> mRows;
    @BindView(R.id.wei_xin)
    TextView weiXin;
    @BindView(R.id.pyq)
    TextView pyq;
    @BindView(R.id.qqyq)
    TextView qqyq;
    @BindView(R.id.qqkjyq)
    TextView qqkjyq;
    /**
     * Platform index from the last share button click: 0 Wechat, 1 WechatMoments, 2 QQ, 3 QZone,
     * the ShareSDK platforms applied in onSuccessful. It is read only when a share-content
     * response arrives, so that response uses whichever button was clicked most recently.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.makemoney_invite_friends_activity;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView() {
        // Back icon on the left, the title "Invite friends", and "Invite rules" as the right-side
        // action that onRightClick handles.
        setTitleContent(R.mipmap.back, "邀请好友", "邀请规则");
        // Starts the friend-list request; its result comes back through onSuccessful under
        // HTTP_MAKEMONEY_FINDUSERFRIEND.
        MakeMoneyHttpClient.getInstance().findUserFriend(this, getComp(), this);
    }

    @Override
    protected void onRightClick(View view) {
        showDialog();
    }

    private void showDialog() {
        // Lazy creation: the dialog and its dismiss listener are set up once, so later taps only
        // show it again.
        if (mMakeMoneyInviteFriendsRuleDialog == null) {
            mMakeMoneyInviteFriendsRuleDialog = new MakeMoneyInviteFriendsRuleDialog(this);
            mMakeMoneyInviteFriendsRuleDialog.setDialogListener(() -> {
                mMakeMoneyInviteFriendsRuleDialog.dismiss();
            });
        }
        mMakeMoneyInviteFriendsRuleDialog.show();
    }

    @Override
    protected void initData() {
        // Tapping the all-friends label opens MakeMoneyMyFriendsActivity, which lists every friend
        // rather than the first four.
        textViewAllfriends.setOnClickListener(view -> startActivity(new Intent(this, MakeMoneyMyFriendsActivity.class)));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccessful(Object object, int requst_code, Map headers) {
        // The four slots are filled in order from rows 0 to 3. When fewer than four rows arrive,
        // the slot right after the last filled one becomes an invite placeholder. For example,
        // with two rows, slots one and two show friends, slot three shows the placeholder, and
        // slot four keeps its layout defaults. Rows beyond the fourth are not shown.
        if (requst_code == Environment.HTTP_MAKEMONEY_FINDUSERFRIEND) {//我的好友列表
            mRows = ((UserFindUserFriendBean) object).rows;

            Log.d(TAG, "onSuccessful: " + mRows.size());
            if (mRows.size() >= 1) {
                UserFindUserFriendBean.RowsBean.UserInfoBean userInfo = mRows.get(0).userInfo;
                GlideImageLoader.load(userInfo.headimgurl, RoundedImageViewInvite);
                nickname1.setText(userInfo.nickname);
                // An is_login of 1 shows the total contribution in yuan on a theme-colored badge;
                // any other value shows "pending activation" in red.
                if (mRows.get(0).is_login == 1) {
                    money1.setText("总贡献:" + mRows.get(0).contribute + "元");
                    money1.setTextColor(getResources().getColor(R.color.theme));
                    money1.setSolid(getResources().getColor(R.color.color_e1f9ef));
                } else {
                    money1.setText("待激活");
                    money1.setTextColor(getResources().getColor(R.color.color_ff5a41));
                    money1.setSolid(getResources().getColor(R.color.color_ffebe9));
                }
                // Exactly one friend: the second slot becomes the "to be invited" placeholder,
                // with the band image and a red nickname.
                if (mRows.size() == 1) {
                    header2.setBackground(getResources().getDrawable(R.mipmap.makemoney_invite_friends_band));
                    nickname2.setText("待邀请");
                    nickname2.setTextColor(getResources().getColor(R.color.color_ff5a41));
                }
            }
            if (mRows.size() >= 2) {
                UserFindUserFriendBean.RowsBean.UserInfoBean userInfo = mRows.get(1).userInfo;
                GlideImageLoader.load(userInfo.headimgurl, header2);
                nickname2.setText(userInfo.nickname);
                if (mRows.get(1).is_login == 1) {
                    money2.setText("总贡献:" + mRows.get(1).contribute + "元");
                    money2.setTextColor(getResources().getColor(R.color.theme));
                    money2.setSolid(getResources().getColor(R.color.color_e1f9ef));
                } else {
                    money2.setText("待激活");
                    money2.setTextColor(getResources().getColor(R.color.color_ff5a41));
                    money2.setSolid(getResources().getColor(R.color.color_ffebe9));
                }
                // Exactly two friends: the third slot becomes the placeholder.
                if (mRows.size() == 2) {
                    header3.setBackground(getResources().getDrawable(R.mipmap.makemoney_invite_friends_band));
                    nickname3.setText("待邀请");
                    nickname3.setTextColor(getResources().getColor(R.color.color_ff5a41));
                }
            }
            if (mRows.size() >= 3) {
                UserFindUserFriendBean.RowsBean.UserInfoBean userInfo = mRows.get(2).userInfo;
                GlideImageLoader.load(userInfo.headimgurl, header3);
                nickname3.setText(userInfo.nickname);
                if (mRows.get(2).is_login == 1) {
                    money3.setText("总贡献:" + mRows.get(2).contribute + "元");
                    money3.setTextColor(getResources().getColor(R.color.theme));
                    money3.setSolid(getResources().getColor(R.color.color_e1f9ef));
                } else {
                    money3.setText("待激活");
                    money3.setTextColor(getResources().getColor(R.color.color_ff5a41));
                    money3.setSolid(getResources().getColor(R.color.color_ffebe9));
                }
                // Exactly three friends: the fourth slot becomes the placeholder; with four or
                // more friends, no placeholder is shown.
                if (mRows.size() == 3) {
                    header4.setBackground(getResources().getDrawable(R.mipmap.makemoney_invite_friends_band));
                    nickname4.setText("待邀请");
                    nickname4.setTextColor(getResources().getColor(R.color.color_ff5a41));
                }
            }
            if (mRows.size() >= 4) {
                UserFindUserFriendBean.RowsBean.UserInfoBean userInfo = mRows.get(3).userInfo;
                GlideImageLoader.load(userInfo.headimgurl, header4);
                nickname4.setText(userInfo.nickname);
                if (mRows.get(3).is_login == 1) {
                    money4.setText("总贡献:" + mRows.get(3).contribute + "元");
                    money4.setTextColor(getResources().getColor(R.color.theme));
                    money4.setSolid(getResources().getColor(R.color.color_e1f9ef));
                } else {
                    money4.setText("待激活");
                    money4.setTextColor(getResources().getColor(R.color.color_ff5a41));
                    money4.setSolid(getResources().getColor(R.color.color_ffebe9));
                }
            }
            // With an empty list, every friend block above is skipped, so the first slot itself
            // becomes the placeholder.
            if (mRows.size() <= 0) {
                RoundedImageViewInvite.setBackground(getResources().getDrawable(R.mipmap.makemoney_invite_friends_band));
                nickname1.setText("待邀请");
                nickname1.setTextColor(getResources().getColor(R.color.color_ff5a41));
            }
        }
        // Share content arrives here after a share button click; type, set by that click, chooses
        // the ShareSDK platform before ShareUtils.share sends the content.
        if (requst_code == Environment.HTTP_BOOK_SHARE) {
            ShareBean shareBean = (ShareBean) object;
            if (shareBean != null) {
                switch (type) {
                    case 0:
                        shareBean.setPlatform(Wechat.NAME);
                        break;
                    case 1:
                        shareBean.setPlatform(WechatMoments.NAME);
                        break;
                    case 2:
                        shareBean.setPlatform(QQ.NAME);
                        break;
                    case 3:
                        shareBean.setPlatform(QZone.NAME);
                        break;
                    // A type outside 0 to 3 leaves the platform as it was delivered in shareBean.
                    default:
                        break;

                }
                ShareUtils.share(this, shareBean);
            }
        }
    }

    /**
     * All four share buttons route here; each records its platform index before the same
     * share-content request is sent.
     */
    @OnClick({R.id.wei_xin, R.id.pyq, R.id.qqyq, R.id.qqkjyq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wei_xin:
                type = 0;
                break;
            case R.id.pyq:
                type = 1;
                break;
            case R.id.qqyq:
                type = 2;
                break;
            case R.id.qqkjyq:
                type = 3;
                break;
            default:
                break;
        }
        // Requests share content with the fixed argument 4 and the current user id parsed as an
        // int; Integer.parseInt throws NumberFormatException if the stored id is not numeric.
        UserHttpClient.getInstance().getShareContent(this, getComp(), this, 4, Integer.parseInt(UserUtils.getUserId()));
    }
}
