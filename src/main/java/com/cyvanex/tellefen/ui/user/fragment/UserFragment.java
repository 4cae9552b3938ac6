/*
 * Runs the "mine" tab's screen. initView ties pull-to-refresh to initData and builds the services
 * grid from a string array. initData either fills visitor defaults locally or sends three user
 * requests, whose answers arrive in onSuccessful and are told apart by flag; onFail only ends the
 * refresh. initData runs again on pull-to-refresh, whenever the fragment is shown after being
 * hidden, and when a REFRESH_USERINFO event arrives. The fragment stays registered on the EventBus
 * from onCreate to onDestroy.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMoreServicesQuickAdapter;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.tellefen.ui.user.activity.UserDownLoadCenterActivity;
import com.cyvanex.tellefen.ui.user.activity.UserExclusiveServiceActivity;
import com.cyvanex.tellefen.ui.user.activity.UserMyMedalActivity;
import com.cyvanex.tellefen.ui.user.activity.setting.UserSettingActivity;
import com.cyvanex.tellefen.view.ActivityUtils;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.ConfigBean;
import com.cyvanex.ksgb.fastread.model.user.GetUnreadMessageCountBean;
import com.cyvanex.ksgb.fastread.model.user.UserInfoBean;
import com.cyvanex.ksgb.fastread.model.user.UserPersonalInfoBean;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;
import com.cyvanex.ksgb.fastread.model.view.ObservableScrollView;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;
import com.tellefen.common.utils.router.RouterActivityPath;
import com.tellefen.usercenter.activity.UserPreferenceChoiceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "mine" tab: the user's head (avatar, name, follow, fans and like counts), VIP entry, message
 * centre and the more-services grid. Views and clicks are bound by UserFragment_ViewBinding; each
 * click opens its screen, or the log-in screen for a visitor's head.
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
    /**
     * mSwipeRefresh doubles as the sign that the views exist: onSuccessful, onFail and
     * loginEventBus check it for null before touching any view.
     */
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the views exist and lasts until onDestroy (unregistered
        // there), so events can arrive while no view is bound; loginEventBus guards for that.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment;
    }

    @Override
    protected void initView() {
        // A pull only re-runs initData; the indicator is ended by the visitor branch of initData,
        // by the first answer in onSuccessful, or by onFail.
        mSwipeRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                initData();
            }
        });
        // The services are the ones the adapter has an icon for: gid 0 to 6, titled in that order.
        final List<ConfigBean> services = new ArrayList<>();
        // The array's length sets the number of services and each title's index becomes its gid,
        // so the array order must match the cases of openService; a title past index 6 gets a gid
        // that opens nothing.
        String[] titles = getResources().getStringArray(R.array.user_mine_services);
        for (int gid = 0; gid < titles.length; gid++) {
            ConfigBean service = new ConfigBean();
            service.gid = gid;
            service.title = titles[gid];
            services.add(service);
        }
        UserMoreServicesQuickAdapter servicesAdapter = new UserMoreServicesQuickAdapter(R.layout.user_more_services_item, services);
        // The click position indexes the same list the adapter shows, so position 3 gives gid 3
        // and opens the medal screen.
        servicesAdapter.setOnItemClickListener((adapter, itemView, position) -> openService(services.get(position).gid));
        // Four columns: seven services lay out as a row of four and a row of three.
        recyclerViewMoreServices.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewMoreServices.setAdapter(servicesAdapter);
        // No request of the app lists games, so the game list shows its empty state.
        wwgame_title.setText(R.string.user_mine_games);
        game_empty.setText(R.string.user_mine_games_empty);
        game_empty.setVisibility(View.VISIBLE);
    }

    /** Shows the visitor's head, or asks the server for the logged-in user's. */
    @Override
    protected void initData() {
        // A visitor sends no request, so the refresh is ended here. Every field a logged-in user
        // could have filled is reset, so a log-out that arrives through the event leaves no old
        // name, counts, medal or red points.
        if (!UserUtils.isLogin()) {
            mSwipeRefresh.finishRefreshing();
            circleImageViewHeadPic.setImageResource(R.drawable.ksgb_default_head);
            textViewUserName.setText(R.string.user_mine_login);
            textViewUserId.setText("");
            TextViewRegTimeU.setText("");
            textViewFollowNum.setText(getString(R.string.user_mine_follow, "0"));
            textViewFansNum.setText(getString(R.string.user_mine_fans, "0"));
            textViewlikeNum.setText(getString(R.string.user_mine_like, "0"));
            imageViewUserXz.setVisibility(View.GONE);
            setVip(null);
            setUnread(null);
            return;
        }
        // The three requests are independent and may answer in any order; each answer updates only
        // its own views in onSuccessful.
        UserHttpClient.getInstance().getUserInfo(mContext, getComp(), this, "");
        UserHttpClient.getInstance().getPersonalInfo(mContext, getComp(), this, false);
        UserHttpClient.getInstance().getUnreadMessageCount(mContext, getComp(), this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tab is shown and hidden rather than recreated, so each return to it fetches the head
        // again.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onSuccessful(Object object, int flag, Map params) {
        // The method returns before any view is touched when the views are not bound or the answer
        // is empty.
        if (mSwipeRefresh == null || object == null) return;
        // Any one answer ends the refresh indicator, even while the other two are still pending.
        mSwipeRefresh.finishRefreshing();
        switch (flag) {
            case Environment.HTTP_GETUSERINFO: //用户信息
                UserInfoBean user = (UserInfoBean) object;
                GlideImageLoader.loadHeadImg(user.getHeadimgurl(), circleImageViewHeadPic);
                textViewUserName.setText(user.getNickname());
                // The ID line uses the locally stored user id, not a field of this answer.
                textViewUserId.setText(getString(R.string.user_mine_id, UserUtils.getUserId()));
                textViewFollowNum.setText(getString(R.string.user_mine_follow, user.getFollow_num()));
                textViewFansNum.setText(getString(R.string.user_mine_fans, user.getFans_num()));
                textViewlikeNum.setText(getString(R.string.user_mine_like, user.getLike_num()));
                // The medal image is picked from the user's medal and then shown; the visitor
                // branch hides it again.
                new ChooseResourceDataImage().UserMedalWear(user.getMedal(), mContext, imageViewUserXz);
                imageViewUserXz.setVisibility(View.VISIBLE);
                setVip(user.getUsermember());
                break;
            case Environment.HTTP_RUSER_MYPERSONALINFO: //注册时间
                String regTime = ((UserPersonalInfoBean) object).getReg_time();
                // An empty registration time leaves the line blank rather than showing the label
                // with nothing after it.
                TextViewRegTimeU.setText(TextUtils.isEmpty(regTime) ? "" : getString(R.string.user_mine_reg_time, regTime));
                break;
            case Environment.HTTP_GET_UNREAD_MESSAGE_COUNT: //未读消息
                setUnread((GetUnreadMessageCountBean) object);
                break;
        }
    }

    @Override
    public void onFail(String errMsg, int code, Map map) {
        // A failed request only stops the indicator; the views keep whatever they showed before.
        if (mSwipeRefresh != null) mSwipeRefresh.finishRefreshing();
    }

    /** VIP icon and status from the user's membership; none is shown as the offer to open one. */
    private void setVip(UserInfoBean.UsermemberBean member) {
        // Only a member with vip_rank above 0 counts as VIP; a null member or rank 0 gets the
        // offer text and the ads-on status. Because of the short-circuit, getEnd_time is read only
        // when member is non-null.
        boolean vip = member != null && member.getVip_rank() > 0;
        imageViewVipIcon.setVisibility(vip ? View.VISIBLE : View.GONE);
        textViewUserChargeVipStatus.setText(vip ? getString(R.string.user_mine_vip_end, member.getEnd_time()) : getString(R.string.user_mine_vip));
        textViewAdStatus.setText(vip ? R.string.user_mine_ad_free : R.string.user_mine_ad_on);
    }

    /** The message point shows any unread message; the like count's point, the unread likes. */
    private void setUnread(GetUnreadMessageCountBean unread) {
        // Example: dzCount 2, hfCount 1, xtCount 0 gives all 3, so the message point shows, and
        // the like count's point shows "2". A null bean gives 0 for both, which hides both points.
        int likes = unread == null ? 0 : unread.dzCount;
        int all = unread == null ? 0 : unread.dzCount + unread.hfCount + unread.xtCount;
        imageView_msgPoint.setVisibility(all > 0 ? View.VISIBLE : View.GONE);
        textViewLikeNumRedpoint.setText(String.valueOf(likes));
        textViewLikeNumRedpoint.setVisibility(likes > 0 ? View.VISIBLE : View.GONE);
        // The fans point is hidden on every call, whatever the counts are.
        textViewFansNumRedpoint.setVisibility(View.GONE);
    }

    /** Opens the screen of the service with this gid. */
    private void openService(int gid) {
        // There is no default case, so any gid outside 0 to 6 does nothing. Cases 0 and 5 go
        // through ARouter paths; the others start an activity class directly.
        switch (gid) {
            case 0: //提现
                ARouter.getInstance().build(RouterActivityPath.User.PAGER_CASH).navigation();
                break;
            case 1: //下载中心
                startActivity(UserDownLoadCenterActivity.class);
                break;
            case 2: //阅读偏好
                startActivity(UserPreferenceChoiceActivity.class);
                break;
            case 3: //勋章
                startActivity(UserMyMedalActivity.class);
                break;
            case 4: //设置
                startActivity(UserSettingActivity.class);
                break;
            case 5: //帮助与反馈
                ARouter.getInstance().build(RouterActivityPath.App.PAGER_HELP_FEED).navigation();
                break;
            case 6: //在线客服
                startActivity(UserExclusiveServiceActivity.class);
                break;
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The head, the name and the registration line open profile editing. A visitor is sent to
        // log-in with request tag 1 instead.
        if (id == R.id.circleImageView_headPic || id == R.id.textView_userName || id == R.id.TextViewReg_time_u) {
            if (!UserUtils.isLogin()) {
                ActivityUtils.startLoginActivity(mContext, 1);
                return;
            }
            ARouter.getInstance().build("/app/userInfoModify").navigation();
        } else if (id == R.id.relativeLayout_vipCharge) {
            ARouter.getInstance().build("/app/userVip").navigation();
        } else if (id == R.id.textView_followNum || id == R.id.relativeLayout_fansNum || id == R.id.textView_likeNum) {
            if (!UserUtils.isLogin()) {
                ActivityUtils.startLoginActivity(mContext, ActivityUtils.FOLLOW_FANS_LOGIN_TAG);
                return;
            }
            ARouter.getInstance().build("/app/userPersonalHome").withString("mUserId", UserUtils.getUserId()).navigation();
        } else if (id == R.id.imageView_msg || id == R.id.imageView_msg_top) {
            ARouter.getInstance().build("/app/MessageCenter").navigation();
        } else if (id == R.id.imageView_userXz) {
            startActivity(UserMyMedalActivity.class);
        }
    }

    /** A log-in or log-out stores the new user and posts REFRESH_USERINFO: the head follows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(RefreshEvent event) {
        // The null check skips events that arrive before the views are bound; MAIN mode keeps the
        // view updates on the UI thread.
        if (event == RefreshEvent.REFRESH_USERINFO && mSwipeRefresh != null) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in onCreate; without it, the bus would keep a
        // reference to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
