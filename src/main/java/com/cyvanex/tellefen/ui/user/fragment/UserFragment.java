package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;
import com.cyvanex.ksgb.fastread.model.view.ObservableScrollView;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import java.util.Map;

/**
 * The "mine" tab: the user's head (avatar, name, follow, fans and like counts), VIP entry and message
 * centre. Views and clicks are bound by UserFragment_ViewBinding; each click opens its screen.
 */
@Route(path = "/app/main_mine")
public class UserFragment extends BaseFragment {
    CircleImageView circleImageViewHeadPic;
    TextView textViewUserName;
    RecyclerView recyclerViewMoreServices;
    RelativeLayout relativeLayoutVipCharge;
    ObservableScrollView observableSrollViewUser;
    View viewUserTop;
    View viewUserTopLine;
    TextView viewUserTopTitle;
    RelativeLayout relativeLayoutMsgCenterTop;
    RelativeLayout relativeLayoutMsgCenter;
    TextView textViewFollowNum;
    TextView textViewFansNum;
    TextView textViewlikeNum;
    TextView TextViewRegTimeU;
    BetterRecyclerView mGameRecycleView;
    TextView wwgame_title;
    TextView game_empty;
    TwinklingRefreshLayout mSwipeRefresh;
    ImageView imageViewUserXz;
    LinearLayout linearLayoutBottomContainer;
    RelativeLayout relativeLayoutMineHead;
    TextView textViewUserChargeVipStatus;
    TextView textViewUserId;
    TextView textViewAdStatus;
    ImageView imageViewVipIcon;
    ImageView imageView_msgPoint;
    LinearLayout linearLayoutUserName;
    SuperTextView textViewFansNumRedpoint;
    SuperTextView textViewLikeNumRedpoint;

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onSuccessful(Object object, int flag, Map params) {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.circleImageView_headPic || id == R.id.textView_userName || id == R.id.TextViewReg_time_u) {
            ARouter.getInstance().build("/app/userInfoModify").navigation();
        } else if (id == R.id.relativeLayout_vipCharge) {
            ARouter.getInstance().build("/app/userVip").navigation();
        } else if (id == R.id.textView_followNum || id == R.id.relativeLayout_fansNum || id == R.id.textView_likeNum) {
            ARouter.getInstance().build("/app/userPersonalHome").navigation();
        } else if (id == R.id.imageView_msg || id == R.id.imageView_msg_top) {
            ARouter.getInstance().build("/app/MessageCenter").navigation();
        }
    }
}
