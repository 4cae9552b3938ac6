/*
 * Loads and maintains a paged comment thread for one target, either a dynamic post or an inset
 * item, and shows it through DynamicCommentQuickAdapter with nested child replies. The target is
 * picked by whichever id is non-empty, and the dynamic id wins whenever both are set. Requests go
 * through DynamicHttpClient or ArtistHttpClient with this fragment as the callback, so results
 * come back in onSuccessful or onFail keyed by request id. Actions that need a list position
 * (reply, delete, like) either store indexes in fields before the request or pass them along, so
 * the callback knows which entry to change. The host context must implement
 * HomeContract.CommentRewardNumView, which receives the comment count whenever it changes.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.tellefen.common.comment.BookCommentBottomDialog;
import com.tellefen.common.comment.DynamicCommentQuickAdapter;
import com.tellefen.common.flash.FlashUtilsFileKt;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.artist.ArtistHttpClient;
import com.tellefen.common.network.dynamic.DynamicHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.artist.ArtistRecommendBean;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.tellefen.model.dynamic.DynamicReplyBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.user.UserInfoBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicDetailsActivity;
import com.cyvanex.tellefen.ui.dynamic.dialog.PublishCommentBottomDialog;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.view.CustomFragment;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 动态详情的评论Fragment
 */
public class DynamicDetailsCommentFragment extends CustomFragment implements BookCommentBottomDialog.PublishCommentView, DynamicCommentQuickAdapter.CommentReplyView {
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;//网络错误

    @BindView(R.id.recyclerView_baseList)
    public RecyclerView recyclerViewBaseList;
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;

    /**
     * The one list shared with the adapter through setNewData; it is null until the first page
     * arrives, and top-level indexes stored in other fields point into it.
     */
    private List<DynamicCommentBean> mCommentList;
    private DynamicCommentQuickAdapter dynamicCommentQuickAdapter;

    /**
     * One-based page of top-level comments; load-more raises it, and retry or a full reload resets
     * it to 1.
     */
    private int mPage = 1;
    /**
     * When true, the next list result replaces mCommentList instead of appending to it;
     * setAdapterData clears it after use.
     */
    private boolean isRefresh = false;
    /**
     * Starts as the server's total from each page, then changes locally on a top-level add or
     * delete; load-more compares it with the loaded size.
     */
    private int mTotal;//总条数
    /**
     * Null marks the pending delete as top-level, and a value is the child index under
     * delCommentOutPos; both are set just before the delete popup opens.
     */
    private Integer delCommentChildrenPos;
    private int delCommentOutPos;
    /**
     * Index of the top-level comment whose children list receives the reply returned by an
     * add-comment request.
     */
    private int addCommentOutPos;
    /**
     * Name of the user being replied to; when non-empty it is copied into the returned reply's
     * parentUserName.
     */
    private String mCommentName;
    private DynamicRecommendBean mDynamicDetailsBean;//动态传过来
    private ArtistRecommendBean mInsetDetailsBean;//专栏传过来

    private String mDynamicId;
    private String mInsetId;

    /**
     * 点击弹框
     */
    private PublishCommentBottomDialog mPublishCommentBottomDialog;

    /**
     * Holds the instance most recently built by newInstance, and onDestroy sets it back to null.
     */
    private static DynamicDetailsCommentFragment fragment;
    private String mCommentId;

    @Override
    public int getLayoutId() {
        // Inside DynamicDetailsActivity the shadowed list layout is used; any other host gets the
        // plain one.
        if (getContext() instanceof DynamicDetailsActivity) {
            return com.cyvanex.tellefen.R.layout.dynamic_base_fragment_list_shadow;
        } else {
            return com.cyvanex.tellefen.R.layout.dynamic_base_fragment_list;
        }
    }

    @Override
    public void initView() {
        recyclerViewBaseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only once and starts with no data, so a recreated view reattaches
        // the same adapter and its items.
        if (dynamicCommentQuickAdapter == null) {
            dynamicCommentQuickAdapter = new DynamicCommentQuickAdapter(com.cyvanex.tellefen.R.layout.comment_out_item, null, this);
        }
        recyclerViewBaseList.setAdapter(dynamicCommentQuickAdapter);
        // Pull-to-refresh is off; the layout only pages forward through load-more.
        smartRefreshLayoutBaseList.setEnableRefresh(false);
        smartRefreshLayoutBaseList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests another page only while fewer comments are loaded than mTotal. For
                // example, with mTotal 25, 20 loaded and mPage 2, page 3 is requested; once all 25
                // are loaded the footer is set to no more data.
                if (mCommentList != null && mCommentList.size() < mTotal) {
                    mPage += 1;
                    setData(false);
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }

            }
        });
        // A retry tap on the empty or error view reaches onRetry, which reloads from page 1.
        customEmptyView.setRetryListener(this);
    }

    @Override
    public View getScrollTarget() {
        return recyclerViewBaseList;
    }

    /**
     * Either bean may be null; initData derives the target id from whichever one is present, and
     * commentId is passed unchanged to every list request.
     */
    public static DynamicDetailsCommentFragment newInstance(DynamicRecommendBean dynamicDetailsBean, ArtistRecommendBean insetDetailsBean, String commentId) {
        fragment = new DynamicDetailsCommentFragment();
        Bundle args = new Bundle();
        args.putSerializable("dynamicDetailsBean", dynamicDetailsBean);
        args.putSerializable("insetDetailsBean", insetDetailsBean);
        args.putString("commentId", commentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Without arguments nothing is loaded. With them, the ids are derived first, because
        // setData picks the endpoint from them.
        if (getArguments() != null) {
            mDynamicDetailsBean = (DynamicRecommendBean) getArguments().getSerializable("dynamicDetailsBean");
            if (mDynamicDetailsBean != null) {
                mDynamicId = mDynamicDetailsBean.dynamicId;
            }
            mInsetDetailsBean = (ArtistRecommendBean) getArguments().getSerializable("insetDetailsBean");
            if (mInsetDetailsBean != null) {
                // String concatenation turns the inset id into the text id used by the inset
                // requests.
                mInsetId = "" + mInsetDetailsBean.getInsetId();
            }
            mCommentId = getArguments().getString("commentId");
            mPage = 1;
            // The first page is requested with isShow false, and the result arrives in
            // onSuccessful.
            setData(false);
        }
    }

    /**
     * 获取列表
     *
     * @param data
     */
    private void setAdapterData(MainListDataBean<DynamicCommentBean> data) {
        // mTotal is overwritten by the server total on every page, which discards any local add or
        // delete adjustment made since the last page.
        mTotal = data.total;
        if (mTotal == 0) {//数据总条数，当总数为0的时候，显示去评论
            customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.no_one_comment_text));
        } else {
            customEmptyView.hide();
        }
        // The host is told the total on every page, so its displayed count follows the latest
        // server value.
        mView.commentNum(mTotal);
        // The first page, or any page after a retry or reload, replaces the list; later pages are
        // appended to it.
        if (mCommentList == null || isRefresh) {
            mCommentList = data.rows;
        } else {
            mCommentList.addAll(data.rows);
        }
        isRefresh = false;
        // The adapter receives the same list object, so changes made to mCommentList in the
        // callbacks take effect through the next notify.
        dynamicCommentQuickAdapter.setNewData(mCommentList);
        // Status 1 means a dynamic target and 2 an inset target; every update below passes the
        // adapter the same choice.
        dynamicCommentQuickAdapter.setStatus(!TextUtils.isEmpty(mDynamicId) ? 1 : 2);
        dynamicCommentQuickAdapter.notifyDataSetChanged();
        // Child click ids and both listeners are registered again each time a page result arrives.
        dynamicCommentQuickAdapter.addChildClickViewIds(com.cyvanex.tellefen.R.id.circleImageView_userHead, com.cyvanex.tellefen.R.id.view_longClick, com.cyvanex.tellefen.R.id.textView_likeNum, com.cyvanex.tellefen.R.id.textView_openOutReply, com.cyvanex.tellefen.R.id.textView_commentReply);
        dynamicCommentQuickAdapter.addChildLongClickViewIds(com.cyvanex.tellefen.R.id.view_longClick);//长按
        dynamicCommentQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            /**一级评论*/
            switch (view.getId()) {
                case com.cyvanex.tellefen.R.id.textView_commentReply://只点击了回复
                // A tap on the reply text or on the long-press area opens the reply dialog for
                // this top-level comment.
                case com.cyvanex.tellefen.R.id.view_longClick://长按
                    UMStatisticsReportUtils.Companion.getInstance()
                            .commentClickReprot(!TextUtils.isEmpty(mDynamicId) ? "dongtai_detail" : "art_detail", getActivity());
                    // Replying needs a logged-in user; otherwise the login flow starts. The dialog
                    // is created once and reused, and setPos(position, -1) makes sendComment treat
                    // the reply as one to a top-level comment.
                    if (UserUtils.isLogin()) {
                        if (mPublishCommentBottomDialog == null) {
                            mPublishCommentBottomDialog = new PublishCommentBottomDialog(getContext(), this);
                        }
                        mPublishCommentBottomDialog.setCommentName(mCommentList.get(position).getUserInfo() != null ? mCommentList.get(position).getUserInfo().getUserName() : "");
                        mPublishCommentBottomDialog.setPos(position, -1);
                        mPublishCommentBottomDialog.show();
                    } else {
                        startFlashOrSimpleLogin();
                    }

                    break;
                case com.cyvanex.tellefen.R.id.circleImageView_userHead://转到个人主页
                    // Only a comment with user info opens the profile, and the intent carries the
                    // comment's user id.
                    if (mCommentList != null && mCommentList.get(position).getUserInfo() != null) {//个人主页
                        Intent intent = new Intent(getContext(), UserPersonalHomeActivity.class);
                        intent.putExtra("mUserId", mCommentList.get(position).getUserId());
                        startActivity(intent);
                    }
                    break;
                case com.cyvanex.tellefen.R.id.textView_likeNum://点赞--一级评论
                    // The heart animation plays on every tap, but a like request is sent only when
                    // the comment is not already liked, with type 1 for a dynamic and 2 for an
                    // inset.
                    PeriscopeLayout periscopeLayout = (PeriscopeLayout) adapter.getViewByPosition(position, com.cyvanex.tellefen.R.id.periscopeLayout_likeIcon);
                    periscopeLayout.addHeart();

                    if (!TextUtils.isEmpty(mDynamicId) && mCommentList.get(position).isLike != 1) {//动态
                        // The position and current like count go with the request, and the
                        // trailing -1 matches the branch in setLikeData that treats position -1 as
                        // a top-level like.
                        DynamicHttpClient.getInstance().setCommentLikeData(getContext(), listCompositeDisposable, this,
                                false, mCommentList.get(position).getId() + "", 1, position, mCommentList.get(position).getTotalLikeNum(), -1);
                    } else if (!TextUtils.isEmpty(mInsetId) && mCommentList.get(position).isLike != 1) {//专栏
                        DynamicHttpClient.getInstance().setCommentLikeData(getContext(), listCompositeDisposable, this,
                                false, mCommentList.get(position).getId() + "", 2, position, mCommentList.get(position).getTotalLikeNum(), -1);
                    }
                    break;
                case com.cyvanex.tellefen.R.id.textView_openOutReply://展开二级评论
                    if (mCommentList != null) {
                        // Loads the next page of child replies for this comment, subject to the
                        // pending-request guard in openMoreReply.
                        openMoreReply(mCommentList.get(position));
                    }
                    break;
            }
        });
        dynamicCommentQuickAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // The comment text view is the anchor the delete popup is centred over.
            View textViewCommentContent = adapter.getViewByPosition(position, com.cyvanex.tellefen.R.id.textView_commentContent);
            // Delete is offered only on the long-press area and only for the logged-in user's own
            // comment; the event is consumed in every case.
            if (view.getId() == com.cyvanex.tellefen.R.id.view_longClick && UserUtils.getUserId().equals(mCommentList.get(position).getUserId())) {
                delCommentOutPos = position;
                // Clearing the child index marks this delete as top-level for the delete branch of
                // onSuccessful.
                delCommentChildrenPos = null;
                showPopWindows(textViewCommentContent, mCommentList.get(position).getId());
            }
            return true;
        });
    }
    private PopupWindow mPopWindow;

    /**
     * 长按出现删除按钮
     */
    private void showPopWindows(View v, Integer commentId) {
        // 利用layoutInflater获得View
        View view = LayoutInflater.from(getContext()).inflate(com.cyvanex.tellefen.R.layout.main_del_pop_layout, null);
        // The popup is focusable and has a transparent background, so a tap outside it dismisses
        // it.
        mPopWindow = new PopupWindow(view,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopWindow.setBackgroundDrawable(dw);
        // Measuring with unspecified specs gives the popup's natural size, which the placement
        // needs before it is shown.
        view.measure(0, 0);
        final int measuredWidth = view.getMeasuredWidth();
        final int measuredHeight = view.getMeasuredHeight();
        int[] location = new int[2];
        // The popup is centred horizontally on the anchor and placed just above it. For example,
        // anchor x 100 and width 200 with popup width 80 give x = 100 + 100 - 40 = 160, and y is
        // the anchor's top minus the popup height.
        v.getLocationOnScreen(location);
        // 设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        mPopWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                location[0] + v.getWidth() / 2 - measuredWidth / 2, location[1] - measuredHeight);
        mPopWindow.update();

        // 设置popupWindow里的按钮的事件
        view.findViewById(com.cyvanex.tellefen.R.id.imageView_delComment).setOnClickListener(view1 -> {
            // The tap is reported for tracking, then a delete request goes to the endpoint of the
            // current target type, with 3 as the extra argument on the dynamic side. The result is
            // applied in onSuccessful using the positions stored before the popup opened.
            Tracker.onClick(view1);
            if (!TextUtils.isEmpty(mDynamicId)) {//动态
                DynamicHttpClient.getInstance().delDynamicComment(getContext(), listCompositeDisposable,
                        this, false, commentId + "", 3);
            } else if (!TextUtils.isEmpty(mInsetId)) {//专栏
                ArtistHttpClient.getInstance().delArtistComment(getContext(), listCompositeDisposable,
                        this, false, commentId + "");
            }

            // The popup closes as soon as the request is sent, without waiting for its result.
            if (mPopWindow != null) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 请求网络数据
     *
     * @param isShow
     */
    private void setData(boolean isShow) {
        // Pages hold 10 comments; mPage selects the page, and mCommentId goes along with every
        // request. Without either id, no request is made.
        if (!TextUtils.isEmpty(mDynamicId)) {//动态
            DynamicHttpClient.getInstance().getCommentList(getContext(), listCompositeDisposable, this,
                    isShow, mPage, 10, 2, (!TextUtils.isEmpty(mDynamicId) ? 3 : 2), mDynamicId, mCommentId, "", null);
        } else if (!TextUtils.isEmpty(mInsetId)) {//专栏
            ArtistHttpClient.getInstance().getCommentList(getContext(), listCompositeDisposable, this,
                    isShow, mPage, 10, 2, mInsetId, mCommentId);
        }
    }

    @Override
    public void onRetry() {
        // A retry reloads from page 1 and replaces the current list, passing true for isShow,
        // unlike the initial load.
        mPage = 1;
        isRefresh = true;
        setData(true);
    }

    /**
     * 提交动态评论或回复
     */
    private void setDynamicComment(String mDynamicId, String s, String s1, int commentNum, int position) {
        // s is the reply text and s1 the id of the comment being replied to. position comes back
        // with the result, where addCommentOutPos decides which children list receives it.
        DynamicHttpClient.getInstance().addDynamicComment(getContext(), listCompositeDisposable, this, true, "", null, mDynamicId, s, s1, 3,
                commentNum, position);
    }

    /**
     * 提交专栏评论或回复
     */
    private void setInsetComment(String mInsetId, String s, String s1, int commentNum) {
        // Same flow for an inset target; it carries no list position, so only addCommentOutPos
        // decides where the result is placed.
        ArtistHttpClient.getInstance().addArtistComment(getContext(), listCompositeDisposable, this, true, mInsetId, s, s1, commentNum);
    }


    /**
     * Fills in a locally built comment so it shows the current user without a reload: the time
     * reads as the "just" text, and the user id falls back to "0" when none is stored.
     */
    private void setUserInfoBean(DynamicCommentBean bean) {
        bean.convertCreatetime = getString(com.cyvanex.tellefen.R.string.just_text);
        bean.setUserId(!TextUtils.isEmpty(UserUtils.getUserId()) ? UserUtils.getUserId() : "0");
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.userId = !TextUtils.isEmpty(UserUtils.getUserId()) ? UserUtils.getUserId() : "0";
        userInfoBean.vipRank = MMKVUserManager.getInstance().getUserVipRank();
        userInfoBean.setHeadimgurl(AccountBean.INSTANCE.getUserAvatar());
        userInfoBean.setUserName(AccountBean.INSTANCE.getUserNickname());
        userInfoBean.setIdentity(MMKVUserManager.getInstance().getUserIdentity());
        bean.setUserInfo(userInfoBean);
    }

    @Override
    public void onFail(String errorHint, int errorType, Map parm) {
        // Any failure ends the pending-request state and closes the refresh header or footer, so a
        // new expand or load-more can start.
        isClick = false;
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // Error type -1 only shows the sensitive-word toast and leaves the list untouched.
        if (errorType == -1) {//敏感词判断
            ToastUtils.showShort(getString(com.cyvanex.tellefen.R.string.main_comment_sensitive_words));
            return;
        }
        switch (errorType) {
            case Environment.ARTIST_COMMENT://无数据
            case Environment.DYNAMIC_COMMENT:
                // A failed list request empties the adapter and shows the failure message on the
                // empty view; other failures only show a toast.
                dynamicCommentQuickAdapter.setList(null);//一旦是净空数据，就把之前的数据都清空
                customEmptyView.setFailView(errorHint);
                break;
            default:
                ToastUtils.showShort(errorHint);
                break;
        }
    }

    @Override
    public void onSuccessful(Object data, int requestId, Map parm) {
        // Any result, whatever request it answers, ends the pending-request state that
        // openMoreReply checks.
        isClick = false;
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A result that serializes to empty text is ignored.
        if (TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(data))) return;
        DynamicCommentBean bean;
        switch (requestId) {
            case Environment.DYNAMIC_COMMENT://一级评论列表
            case Environment.ARTIST_COMMENT:
                //设置列表刷新
                setAdapterData((MainListDataBean) data);
                break;
            case Environment.DYNAMIC_ADD_COMMENT://评论 或者 回复
            case Environment.ARTIST_ADD_COMMENT:
                // Adds a new reply at the front of the children of the top-level comment at
                // addCommentOutPos. Nothing is inserted when the list is empty or that index is no
                // longer valid.
                bean = (DynamicCommentBean) data;
                if (bean != null) {
                    if (!TextUtils.isEmpty(mCommentName)) {//二级回复就传parentUserName
                        bean.parentUserName = mCommentName;
                    }
                    setUserInfoBean(bean);
                    customEmptyView.hide();
                    if (mCommentList != null && mCommentList.size() > 0) {
                        if (addCommentOutPos < mCommentList.size()) {
                            DynamicCommentBean outBean = mCommentList.get(addCommentOutPos);
                            List<DynamicCommentBean> list = outBean.children;
                            if (list != null) {
                                list.add(0, bean);
                            } else {
                                outBean.children = new ArrayList<>();
                                outBean.children.add(0, bean);
                            }
                        }
                        dynamicCommentQuickAdapter.setNewData(mCommentList);
                        dynamicCommentQuickAdapter.setStatus(!TextUtils.isEmpty(mDynamicId) ? 1 : 2);
                        dynamicCommentQuickAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case Environment.DYNAMIC_REPLY_LIST://二级评论列表
            case Environment.ARTIST_REPLY_LIST:
                // parm must carry outPos, the index of the parent comment. With childPage 1 the
                // fetched rows replace the children; on later pages they are appended.
                DynamicReplyBean replyBean = (DynamicReplyBean) data;
                if (parm != null) {
                    int pos = (int) parm.get("outPos");
                    List<DynamicCommentBean> list = mCommentList.get(pos).children;
                    if (mCommentList.get(pos).childPage == 1) {
                        list = replyBean.rows;
                    } else {
                        list.addAll(replyBean.rows);
                    }
                    mCommentList.get(pos).children = list;
                    //设置当前页数
                    int currDataPage = mCommentList.get(pos).childPage;
                    // The page counter moves forward after each result; for example, a result for
                    // page 1 sets childPage to 2, so the next expand asks for page 2 and appends
                    // to it.
                    mCommentList.get(pos).childPage = ++currDataPage;
                    // The total and isMore fields come from the reply result, so the adapter can
                    // decide whether to offer further expansion.
                    mCommentList.get(pos).setTotalCommentNum(replyBean.getTotal());
                    mCommentList.get(pos).isMore = replyBean.isMore();
                    dynamicCommentQuickAdapter.setNewData(mCommentList);
                    dynamicCommentQuickAdapter.notifyDataSetChanged();
                }
                break;
            case 2010://评论删除
            case 4009:
                // A delete success always shows the toast, even when the list no longer holds a
                // matching entry.
                ToastUtils.showShort(getString(com.cyvanex.tellefen.R.string.delete_comment_success));
                if (mCommentList != null && mCommentList.size() > 0) {
                    // A child index together with a valid parent index removes a child reply;
                    // delCommentOutPos is -1 when setDelView could not find the parent.
                    if (delCommentChildrenPos != null && delCommentOutPos != -1 && delCommentOutPos < mCommentList.size()) {//二级评论
                        List<DynamicCommentBean> list = mCommentList.get(delCommentOutPos).children;
                        // The child index is checked against the current children size before the
                        // removal.
                        if (delCommentChildrenPos < list.size()) {
                            list.remove(list.get(delCommentChildrenPos));
                            dynamicCommentQuickAdapter.setNewData(mCommentList);
                            dynamicCommentQuickAdapter.setStatus(!TextUtils.isEmpty(mDynamicId) ? 1 : 2);
                            dynamicCommentQuickAdapter.notifyDataSetChanged();
                        }
                    } else if (delCommentOutPos != -1 && delCommentOutPos < mCommentList.size()) {//一级评论
                        mCommentList.remove(delCommentOutPos);
                        dynamicCommentQuickAdapter.setNewData(mCommentList);
                        dynamicCommentQuickAdapter.setStatus(!TextUtils.isEmpty(mDynamicId) ? 1 : 2);
                        dynamicCommentQuickAdapter.notifyDataSetChanged();
                        // After a top-level delete, the count sent to the host drops by one.
                        mTotal = Math.max(mTotal - 1, 0);
                        mView.commentNum(mTotal);
                    }
                }
                break;
            case Environment.DYNAMIC_COMMENT_LIKE://点赞
                // Like results are applied through setLikeData using the positions and count sent
                // with the request.
                setLikeData(parm);
                break;
        }
    }

    /**
     * 设置点赞是否成功
     *
     * @param parm
     */
    private void setLikeData(Map parm) {
        // parm must hold outPos, position and likeNum. position -1 marks a top-level like, and any
        // other value is a child index under outPos.
        ToastUtils.showShort(getString(com.cyvanex.tellefen.R.string.like_success_text));
        if (parm != null) {
            int outPos = (int) parm.get("outPos");
            int clickPos = (int) parm.get("position");
            int likeNum = (int) parm.get("likeNum");
            if (clickPos != -1) {//二级评论
                mCommentList.get(outPos).children.get(clickPos).isLike = 1;
                // The new count is the count taken at tap time plus one; for example, 7 becomes 8
                // rather than being reloaded from the server.
                mCommentList.get(outPos).children.get(clickPos).setTotalLikeNum(likeNum + 1);
            } else {
                mCommentList.get(outPos).isLike = 1;
                mCommentList.get(outPos).setTotalLikeNum(likeNum + 1);
            }
            dynamicCommentQuickAdapter.setNewData(mCommentList);
            dynamicCommentQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否被点击过
     */
    private boolean isClick = false;

    /**
     * 加载更多二级评论
     */
    @Override
    public void openMoreReply(DynamicCommentBean bean) {
        // Expands only a comment still in the list and only while no request is pending; isClick
        // stays set until the next success or failure callback.
        if (bean != null && mCommentList.indexOf(bean) != -1 && !isClick) {
            if (!TextUtils.isEmpty(mDynamicId)) {//动态
                // bean.childPage picks the reply page, 10 replies per page, and the parent's list
                // index comes back as outPos in the result.
                DynamicHttpClient.getInstance().getDynamicReplyList(getContext(), listCompositeDisposable, this, 0,
                        bean.childPage, 10, bean.getId() + "", mCommentList.indexOf(bean), -1);
            } else if (!TextUtils.isEmpty(mInsetId)) {//专栏
                ArtistHttpClient.getInstance().getArtistReplyList(getContext(), listCompositeDisposable, this, 0,
                        bean.childPage, 10, bean.getId() + "", mCommentList.indexOf(bean), -1);
            }
            isClick = true;
        }
    }

    /**
     * 评论发送
     */
    @Override
    public void sendComment(String s, int outPsos, int pos, String commentName) {
        // The comment is reported for statistics first, using the dynamic bean when present, else
        // the inset bean, else empty strings.
        UMStatisticsReportUtils umStatisticsReportUtils = UMStatisticsReportUtils.Companion.getInstance();
        String reportType = mDynamicDetailsBean != null ? getString(com.cyvanex.tellefen.R.string.dynamic_text) : (mInsetDetailsBean != null ? mInsetDetailsBean.getInsetTitle() : "");
        String targetId = mDynamicDetailsBean != null ? mDynamicDetailsBean.dynamicId : (mInsetDetailsBean != null ? (mInsetDetailsBean.getInsetId() + "") : "");
        String uerId = mDynamicDetailsBean != null ? mDynamicDetailsBean.userId : (mInsetDetailsBean != null ? (mInsetDetailsBean.getUserId() + "") : "");
        String userName = mDynamicDetailsBean != null && mDynamicDetailsBean.catUser != null ? mDynamicDetailsBean.catUser.userName : (mInsetDetailsBean != null && mInsetDetailsBean.getUserInfo() != null ? mInsetDetailsBean.getUserInfo().userName : "");
        umStatisticsReportUtils.contentComment(reportType, targetId, uerId, userName,
                mDynamicDetailsBean != null ? "dongtai" : "art", "", "", "", "", getActivity());
        // These fields are read when the add-comment result arrives, so they must be set before
        // the request is sent.
        addCommentOutPos = outPsos;
        mCommentName = commentName;
        // pos -1 replies to the top-level comment itself. Otherwise it replies to the child at
        // pos, and that child's id becomes the parent id, while the result still lands in the
        // top-level comment's children through outPsos.
        if (pos == -1) {
            if (!TextUtils.isEmpty(mDynamicId)) {//动态
                setDynamicComment(mCommentList.get(outPsos).getDynamicId(), s, mCommentList.get(outPsos).getId() + "", mCommentList.get(outPsos).getTotalCommentNum(), outPsos);
            } else if (!TextUtils.isEmpty(mInsetId)) {//专栏
                setInsetComment(mCommentList.get(outPsos).getInsetId(), s, mCommentList.get(outPsos).getId() + "", mCommentList.get(outPsos).getTotalCommentNum());
            }
        } else {//二级评论、回复
            //提交二级评论
            if (!TextUtils.isEmpty(mDynamicId)) {//动态
                setDynamicComment(mCommentList.get(outPsos).children.get(pos).getDynamicId(), s,
                        mCommentList.get(outPsos).children.get(pos).getId() + "", mCommentList.get(outPsos).children.get(pos).getTotalCommentNum(), outPsos);
            } else if (!TextUtils.isEmpty(mInsetId)) {//专栏
                setInsetComment(mCommentList.get(outPsos).children.get(pos).getInsetId(), s,
                        mCommentList.get(outPsos).children.get(pos).getId() + "", mCommentList.get(outPsos).children.get(pos).getTotalCommentNum());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reused reply dialog is told to release its view along with the fragment.
        if (mPublishCommentBottomDialog != null) {
            mPublishCommentBottomDialog.clearView();
        }
        if (fragment != null) {
            fragment = null;
        }
    }

    private void startFlashOrSimpleLogin() {
        // Starts the login flow used when a reply is attempted without a logged-in user.
        FlashUtilsFileKt.startFlashOrSimpleLogin(requireContext(), "", 1);
    }

    @Override
    public void setDelView(View textViewCommentContent, Integer commentId, DynamicCommentBean parent, Integer delCommentChildPos, int outPos) {
        // The parent's index comes from indexOf and is -1 when the parent is no longer in the
        // list; the delete branch in onSuccessful checks for that.
        delCommentOutPos = mCommentList.indexOf(parent);
        delCommentChildrenPos = delCommentChildPos;
        showPopWindows(textViewCommentContent, commentId);
    }

    @Override
    public void setReply(DynamicCommentBean ownerParent, int position) {
        UMStatisticsReportUtils.Companion.getInstance()
                .commentClickReprot(!TextUtils.isEmpty(mDynamicId) ? "dongtai_detail" : "art_detail", getActivity());
        if (UserUtils.isLogin()) {
            if (mPublishCommentBottomDialog == null) {
                mPublishCommentBottomDialog = new PublishCommentBottomDialog(getContext(), this);
            }
            mPublishCommentBottomDialog.setCommentName(ownerParent.children.get(position).getUserInfo() != null ? ownerParent.children.get(position).getUserInfo().getUserName() : "");
            mPublishCommentBottomDialog.setPos(mCommentList.indexOf(ownerParent), position);
            mPublishCommentBottomDialog.show();
        } else {
            startFlashOrSimpleLogin();
        }
    }

    @Override
    public void setHeadView(String userId) {
        // The user id is converted to text before it is put into the intent.
        Intent intent = new Intent(getContext(), UserPersonalHomeActivity.class);
        intent.putExtra("mUserId", "" + userId);
        startActivity(intent);
    }

    @Override
    public void setLike(DynamicCommentBean ownerParent, int position) {
        // A child is liked only when it is not yet liked and its parent is still in the list. The
        // parent index goes as the outer position and the child index last, so setLikeData updates
        // the child entry.
        if (!TextUtils.isEmpty(mDynamicId) && ownerParent.children.get(position).isLike != 1 && mCommentList.indexOf(ownerParent) != -1) {//动态
            DynamicHttpClient.getInstance().setCommentLikeData(getContext(), listCompositeDisposable, this,
                    false, ownerParent.children.get(position).getId() + "", 1, mCommentList.indexOf(ownerParent), ownerParent.children.get(position).getTotalLikeNum(), position);
        } else if (!TextUtils.isEmpty(mInsetId) && ownerParent.children.get(position).isLike != 1 && mCommentList.indexOf(ownerParent) != -1) {//专栏
            DynamicHttpClient.getInstance().setCommentLikeData(getContext(), listCompositeDisposable, this,
                    false, ownerParent.children.get(position).getId() + "", 2, mCommentList.indexOf(ownerParent), ownerParent.children.get(position).getTotalLikeNum(), position);
        }
    }


    public void setNewData(DynamicCommentBean bean) {//动态专栏评论下来列表
        if (bean != null) {
            // The comment is filled with the current user's details before insertion, so it
            // renders at once; a missing list is created for the first comment.
            setUserInfoBean(bean);
            customEmptyView.hide();
            // A newly posted top-level comment goes first, and the host's count grows by one.
            if (mCommentList == null) mCommentList = new ArrayList<>();
            mCommentList.add(0, bean);
            dynamicCommentQuickAdapter.setNewData(mCommentList);
            dynamicCommentQuickAdapter.setStatus(!TextUtils.isEmpty(mDynamicId) ? 1 : 2);
            dynamicCommentQuickAdapter.notifyDataSetChanged();
            mTotal += 1;//数据总条数，
            mView.commentNum(mTotal);
        }

    }

    /**
     * Reloads from page 1 and replaces the list, without the isShow flag that onRetry passes.
     */
    public void setNewData() {//动态专栏评论下来列表
        mPage = 1;
        isRefresh = true;
        setData(false);
    }

    /**
     * Host callback that receives comment counts; it is set in onAttach and cleared in onDetach.
     */
    private HomeContract.CommentRewardNumView mView;

    @Override
    public void onAttach(Context context) {
        //    Fragment宿主要实现 HomeContract.CommentRewardNumView 接口
        super.onAttach(context);
        // Attaching to a host that does not implement the count callback throws at once rather
        // than failing later on a count update.
        if (context instanceof HomeContract.CommentRewardNumView) {
            mView = (HomeContract.CommentRewardNumView) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference on detach keeps the fragment from holding the detached
        // context.
        mView = null;
    }
}
