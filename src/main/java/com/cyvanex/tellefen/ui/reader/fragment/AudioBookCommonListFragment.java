/*
 * Shows a book's comment board as a paged list and lets the user post, reply to, like and delete
 * comments and follow their authors. Requests go out through BookCityHttpClient and
 * BookNestHttpClient with this fragment as the callback. Each response comes back to onSuccessful,
 * keyed by an Environment type, which edits mCommentList in place and hands it to the adapter
 * again. Actions that need a login go through setLoginClick, which stores the action in fields so
 * that refreshEvent can resume a reply or follow once a login event arrives over EventBus. mPage,
 * mTotal and isClick carry paging and in-flight state from a request to its response.
 */
package com.cyvanex.tellefen.ui.reader.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.booknest.BookNestLeaveCommentQuickAdapter;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.readercore.view.Pop;
import com.cyvanex.tellefen.ui.user.activity.UserMyMedalActivity;
import com.cyvanex.tellefen.ui.user.activity.UserSocialUpdatesActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserUnfollowDialog;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class AudioBookCommonListFragment extends BaseFragment implements HomeContract.CommentReplyView {

    @BindView(R.id.textView_message_board)
    TextView textViewMessageBoard;
    @BindView(R.id.textViewAddComment)
    TextView textViewAddComment;
    @BindView(R.id.RecyclerView_comment)
    RecyclerView RecyclerViewComment;
    @BindView(R.id.linearLayout_commentEmpty)
    TextView linearLayoutCommentEmpty;
    @BindView(R.id.linearLayout_commentView)
    LinearLayout linearLayoutCommentView;

    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private BookNestLeaveCommentQuickAdapter messagBoardAdapter;
    /**
     * Holds the rows the adapter shows. It is null until the first page arrives, then becomes that
     * page's own row list, and later pages are appended to it.
     */
    private List<BookNestDynamicListBean.RowsBean> mCommentList;
    /**
     * mPage is the 1-based page to request next. mTotal is the server's row count, compared with
     * mCommentList's size to stop loading more.
     */
    private int mPage = 1, mTotal;
    private String mBookId;
    private DoubleSelectDialog deleteDialog;
    private String mBookTitle;

    /**
     * mLoginType, mLoginUser_id and mLoginRowsBean keep the last login-gated action so
     * refreshEvent can replay it after a login.
     */
    private int mLoginType;
    private int mLoginUser_id;
    private BookNestDynamicListBean.RowsBean mLoginRowsBean;
    private Pop mCommentPop;
    private UserUnfollowDialog mUserUnfollowDialog;
    /**
     * True while a reply-list request is in flight, so openMoreReply does not send a duplicate.
     */
    private boolean isClick;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check matters because onCreateView can run again for the same instance when its view
        // is rebuilt, and EventBus throws on a second register of one subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audiobook_commonlist_fragment;
    }

    @Override
    protected void initView() {
        // With no arguments set, mBookId and mBookTitle stay null.
        if (getArguments() != null) {
            mBookId = (String) getArguments().getSerializable("book_Id");
            mBookTitle = (String) getArguments().getSerializable("book_Title");
        }

//        发表留言
        textViewAddComment.setOnClickListener(v -> {
            // A null comment makes setPopView open an untargeted pop, and issueComment then posts
            // a top-level comment on mBookId and mBookTitle.
            setLoginClick(3, mLoginUser_id, null);
        });

        setMessageBoardlistAdapter();

        setSmartRefreshLayout();
    }

    @SuppressLint("RestrictedApi")
    private void setSmartRefreshLayout() {
//        SmartRefreshLayout不需要刷新功能
        smartRefreshLayout.setEnableRefresh(false);
        // Example: with mTotal 25, a list of 20 rows asks for mPage 3, while 25 rows shows the
        // no-more-data footer instead.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mCommentList == null || mCommentList.size() >= mTotal) {
                smartRefreshLayout.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            } else {
                mPage = mPage + 1;
                getMessageBoardlist(false);
            }
        });
    }

    @Override
    protected void initData() {
//        设置留言板数据
        mPage = 1;
        getMessageBoardlist(false);
    }


    /**
     * 展示留言板列表
     */
    private void getMessageBoardlist(boolean isShowDialog) {
        // The 10 here must match the full-page check in setCommentData that decides whether
        // load-more stays enabled.
        BookCityHttpClient.getInstance().getCommentFindBookComment(mContext, getComp(), this, isShowDialog,
                mBookId + "", mPage, 10, 2,
                2, "0", "",
                1, "");
    }

    /**
     * 设置留言板列表的适配器
     */
    private void setMessageBoardlistAdapter() {
        RecyclerViewComment.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data and is built only once. A rerun of initView reattaches
        // the same adapter to the new RecyclerView.
        if (messagBoardAdapter == null) {
            messagBoardAdapter = new BookNestLeaveCommentQuickAdapter(R.layout.booknest_paragraph_message_board_item, null, this, "-1");
        }
        RecyclerViewComment.setAdapter(messagBoardAdapter);
    }

    @Override
    public void onSuccessful(Object mData, int mType, Map mMap) {
        // The reply-page response clears isClick, which lets openMoreReply send again.
        if (mType == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        // A response can arrive after unbind has nulled the bound views, so the null check
        // prevents a crash then.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.closeHeaderOrFooter();
        }
        switch (mType) {
            case Environment.HTTP_COMMENT_FINDBOOKCOMMENT:
//                设置留言板的评论数据
                setCommentData((BookNestDynamicListBean) mData);
                break;
            // After a post, the list reloads from page 1 so the new comment appears.
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT:
                ToastUtil.showMessage("发布成功~");
                mPage = 1;
                getMessageBoardlist(false);
                break;
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE:
//              点赞
                setLikeData(mMap);
                break;
            case Environment.HTTP_RBOOKNEST_FINDREPLYLIST:
//                回复列表
                BookNestDynamicListBean mData2 = (BookNestDynamicListBean) mData;
                List<BookNestDynamicListBean.RowsBean> mRows = mData2.getRows();
                // mMap carries outPos, the parent's index in mCommentList, as passed by
                // openMoreReply. New replies are appended to that parent's children, and its
                // childPage advances so the next expand asks for the following page.
                if (mMap != null) {
                    int outPos = (int) mMap.get("outPos");
                    List<BookNestDynamicListBean.RowsBean> oldChildList = mCommentList.get(outPos).getChildren();
                    oldChildList.addAll(mRows);
                    mCommentList.get(outPos).setChildren(oldChildList);
                    int childPage = mCommentList.get(outPos).getChildPage();
                    mCommentList.get(outPos).setChildPage(childPage + 1);
                    mCommentList.get(outPos).setNum(mData2.getNum());
                    mCommentList.get(outPos).setIs_more(mData2.isIs_more());

                    messagBoardAdapter.setNewData(mCommentList);
                    messagBoardAdapter.notifyDataSetChanged();
                }
                break;

            case Environment.HTTP_RBOOKNEST_DELETECOMMENT:
                ToastUtil.showMessage("删除成功~");
                mPage = 1;
                getMessageBoardlist(false);
                break;
            // mData is the new follow state as a string. It is applied to every top-level and
            // child row by that user, so all their follow buttons agree.
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW:
                if (mMap != null) {
                    String mMapData = (String) mData;
                    int mUserId = (int) mMap.get("user_id");
                    boolean isChild = (boolean) mMap.get("isChild");

                    for (BookNestDynamicListBean.RowsBean mBean : mCommentList) {
                        if (mBean.getUser_id() == mUserId) {
                            mBean.getUserInfo().setIs_follow(Integer.parseInt(mMapData));
                        }
                        List<BookNestDynamicListBean.RowsBean> mChildList = mBean.getChildren();
                        for (BookNestDynamicListBean.RowsBean mChildBean : mChildList) {
                            if (mChildBean.getUser_id() == mUserId) {
                                mChildBean.getUserInfo().setIs_follow(Integer.parseInt(mMapData));
                            }
                        }
                    }

                    messagBoardAdapter.setNewData(mCommentList);
                    messagBoardAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * 设置评论
     */
    private void setCommentData(BookNestDynamicListBean mData) {
        // mTotal is stored here and read by the load-more listener.
        mTotal = mData.getTotal();
//        是否再请求更多评论
        if (mData.getRows() != null && mData.getRows().size() == 10) {
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
        }
        if (mTotal > 0) {
            RecyclerViewComment.setVisibility(View.VISIBLE);
            linearLayoutCommentEmpty.setVisibility(View.GONE);
        } else {
            linearLayoutCommentEmpty.setVisibility(View.VISIBLE);
            RecyclerViewComment.setVisibility(View.GONE);
        }

        // A later response on page 1 clears and refills the list, and any other page is appended.
        if (mCommentList == null) {
            mCommentList = mData.getRows();
        } else {
            if (mPage == 1) {
                mCommentList.clear();
            }
            mCommentList.addAll(mData.getRows());
        }
        messagBoardAdapter.setNewData(mCommentList);
        messagBoardAdapter.notifyDataSetChanged();
        //设置评论的监听器
        setCommentItemListener();
    }

    /**
     * 设置评论条目的点击监听
     */
    private void setCommentItemListener() {
        messagBoardAdapter.addChildClickViewIds(R.id.button_add_follow, R.id.textView_userName,
                R.id.circleImageView_headPicture, R.id.Individual_medal, R.id.comment_like_tv, R.id.comment_num_tv);
        messagBoardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes mCommentList directly, because the adapter was handed that same
            // list through setNewData.
            BookNestDynamicListBean.RowsBean rowsBean = mCommentList.get(position);
            switch (view.getId()) {
                case R.id.Individual_medal:
//                    勋章页面
                    startActivity(new Intent(getContext(), UserMyMedalActivity.class));
                    break;
                case R.id.button_add_follow:
                    if (rowsBean.getUserInfo().getIs_follow() == 0) {
//                        未关注
                        setLoginClick(2, rowsBean.getUser_id(), null);
                    } else {
//                        已关注
                        showDialog(rowsBean.getUser_id());
                    }
                    break;
                case R.id.circleImageView_headPicture:
                case R.id.textView_userName:
//                    跳转用户详情
                    setLoginClick(1, rowsBean.getUser_id(), null);
                    break;
                case R.id.comment_like_tv:
//                    点赞
                    if (!rowsBean.isIs_like()) {
                        BookNestHttpClient.getInstance()
                                .setCommentLike(getContext(), listCompositeDisposable, this, rowsBean.getId() + ""
                                        , 0
                                        , ""
                                        , position
                                        , rowsBean.getTotal_like_num()
                                        , -1);
                    }
                    break;
                case R.id.comment_num_tv:
//                    回复评论
                    rowsBean.setChildPos(-1);
                    setLoginClick(3, mLoginUser_id, rowsBean);
                    break;
            }
        });
    }

    /**
     * 点赞评论
     */
    @Override
    public void setLike(BookNestDynamicListBean.RowsBean rowsBean, int position) {

        // position indexes rowsBean's children. The parent's index goes as outPos so setLikeData
        // updates that child. A parent no longer in mCommentList, for example after a reload
        // replaced the rows, sends nothing.
        if (!rowsBean.getChildren().get(position).isIs_like()) {
            if (mCommentList.indexOf(rowsBean) != -1) {
                BookNestHttpClient.getInstance()
                        .setCommentLike(getContext(), listCompositeDisposable, this, (rowsBean.getChildren().get(position).getId()) + ""
                                , 0
                                , ""
                                , position
                                , rowsBean.getChildren().get(position).getTotal_like_num()
                                , mCommentList.indexOf(rowsBean));
            }

        }

    }

    /**
     * 关注用户
     *
     * @param userId
     */
    @Override
    public void setFollow(int is_follow, int userId) {
        // Uses the same branching as the follow button in the list: 0 follows directly, anything
        // else asks to confirm an unfollow.
        if (is_follow == 0) {
//            未关注
            setLoginClick(2, userId, null);
        } else {
//             已关注
            showDialog(userId);
        }
    }

    /**
     * 设置头像点击事件
     *
     * @param userId
     */
    @Override
    public void setHeadView(int userId) {

    }

    /**
     * 回复
     *
     * @param rowsBean
     */
    @Override
    public void setReply(BookNestDynamicListBean.RowsBean rowsBean, int position) {
        // Records which child is being answered before the reply pop opens.
        rowsBean.setChildPos(position);
        setLoginClick(3, mLoginUser_id, rowsBean);
    }

    /**
     * 展开更多回复
     *
     * @param bookBean
     */
    @Override
    public void onFail(String errMsg, int code, Map map) {
        // Only a failed reply-list request clears the flag, so the user can try expanding again.
        if (code == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
    }

    @Override
    public void openMoreReply(BookNestDynamicListBean.RowsBean bookBean) {
        // isClick blocks a second expand until its response reaches onSuccessful or onFail.
        if (mCommentList.indexOf(bookBean) != -1 && !isClick) {
            // Pages through this parent's replies by its own childPage, 10 at a time. The parent
            // index is sent so the response can find the parent again.
            BookNestHttpClient.getInstance()
                    .getReplyList(getContext(), listCompositeDisposable, this, 2, bookBean.getChildPage(), 10, bookBean.getId() + "", mCommentList.indexOf(bookBean), -1);
            isClick = true;
        }
    }

    private void showDialog(int userid) {
        // The dialog is built once, but its listener is set again on every call so right() acts on
        // the current userid.
        if (mUserUnfollowDialog == null) {
            mUserUnfollowDialog = new UserUnfollowDialog(mContext);
        }
        mUserUnfollowDialog.setDialogListener(new UserUnfollowDialog.DialogListener() {
            @Override
            public void left() {
                mUserUnfollowDialog.dismiss();
            }

            @Override
            public void right() {
                BookNestHttpClient.getInstance().setFollowChange(getContext(), getComp(), AudioBookCommonListFragment.this, userid + "", 2, false);
                mUserUnfollowDialog.dismiss();
            }

            @Override
            public void close() {
                mUserUnfollowDialog.dismiss();
            }
        });
        mUserUnfollowDialog.show();
    }


    @Override
    public void setOutLike(BookNestPargraphBean.RowsBean paragraphRowsBean, BookNestDynamicListBean.RowsBean rowsBean, int position) {

    }

    //    需要登录的操作
    private void setLoginClick(int type, int user_id, BookNestDynamicListBean.RowsBean rowsBean) {
        // The action is stored before the login check so it can be replayed once login succeeds.
        this.mLoginType = type;
        this.mLoginUser_id = user_id;
        this.mLoginRowsBean = rowsBean;

        if (UserUtils.isLogin()) {
            switch (type) {
                case 1:
//                    跳转用户详情
                    if (mLoginUser_id != 0) {
                        Intent mIntent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                        mIntent.putExtra("userId", mLoginUser_id);
                        startActivity(mIntent);
                    }
                    break;
                case 2:
//                    点击关注按钮
                    toFollow();
                    break;
                case 3:
//                    回复评论
                    setPopView(mLoginRowsBean);
                    break;
            }
        } else {
            // Follow and reply tag the login screen with codes that refreshEvent maps back to the
            // action. Opening a profile has no tag, so it is not resumed.
            Intent intent = new Intent(getActivity(), FlashLoginActivity.class);
            if (mLoginType == 2) {
                intent.putExtra("login_event_from", 100002);
            } else if (mLoginType == 3) {
                intent.putExtra("login_event_from", 100001);
            }
            startActivity(intent);
        }
    }

    private void toFollow() {
        // Follows mLoginUser_id, which setLoginClick stored, so it also works when called from
        // refreshEvent.
        BookNestHttpClient.getInstance().setFollowChange(getContext(), listCompositeDisposable, this, mLoginUser_id + "", 2, true);
    }


    /**
     * 回复
     *
     * @param bookRowsBean 被回复的评论
     */
    private void setPopView(BookNestDynamicListBean.RowsBean bookRowsBean) {
        // The pop is created once. Its send listener reads the target from data.getExt() rather
        // than capturing bookRowsBean, so the one listener serves every later reply.
        if (mCommentPop == null) {
            mCommentPop = new Pop(getActivity(), this);
            mCommentPop.setSendClickListener((pop, data, content) -> {
                issueComment((BookNestDynamicListBean.RowsBean) data.getExt(), content);
                mCommentPop.dismiss();
            });
        }
        mCommentPop.cleanInputText();

        // With no target, the id and nickname are empty and ext is null, which makes issueComment
        // post a top-level comment on the book.
        Pop.Data data = new Pop.Data(bookRowsBean != null ? bookRowsBean.getId() + "" : "",
                bookRowsBean != null ? (bookRowsBean.getUserInfo() != null ? bookRowsBean.getUserInfo().getNickname() : "") : "",
                bookRowsBean == null ? null : bookRowsBean);

        mCommentPop.show(data);
    }

    /**
     * The map from the like request holds position, outPos and likeNum, the count sent with the
     * request. Example: likeNum 4 with outPos -1 marks mCommentList row position liked and shows
     * 5, with no reload. Without a map, page 1 is fetched again.
     */
    private void setLikeData(Map map) {
        ToastUtil.showMessage("点赞成功");
        if (map != null) {
            int position = (int) map.get("position");
            int outPos = (int) map.get("outPos");
            int likeNum = (int) map.get("likeNum");
            if (outPos == -1) {
                mCommentList.get(position).setIs_like(true);
                mCommentList.get(position).setTotal_like_num(likeNum + 1);
            } else {
                mCommentList.get(outPos).getChildren().get(position).setIs_like(true);
                mCommentList.get(outPos).getChildren().get(position).setTotal_like_num(likeNum + 1);
            }
            messagBoardAdapter.setNewData(mCommentList);
            messagBoardAdapter.notifyDataSetChanged();
        } else {
            mPage = 1;
            getMessageBoardlist(false);
        }
    }


    /**
     * @param rowsBean  当前被回复的评论
     * @param issueText 回复的文字内容
     */
    private void issueComment(@Nullable BookNestDynamicListBean.RowsBean rowsBean, @NotNull String issueText) {
        // A reply takes its book from the target comment and its parent_id from the target's id.
        // The content and paragraph fields are copied only when comment_type is 1. A top-level
        // comment uses the fragment's own book id and title.
        SaveBookCommentRequestBean mSaveBookCommentRequestBean = new SaveBookCommentRequestBean();
        mSaveBookCommentRequestBean.setContent(issueText);
        int total_comment_num = 0;
        if (rowsBean != null) {
            mSaveBookCommentRequestBean.setBook_id(rowsBean.getBook_id() + "");
            mSaveBookCommentRequestBean.setBook_name(rowsBean.getBookInfo() != null ? rowsBean.getBookInfo().getBook_title() : "");
            if (rowsBean.getComment_type() == 1) {
                mSaveBookCommentRequestBean.setContent_id(rowsBean.getContent_id() + "");
                mSaveBookCommentRequestBean.setContent_name(rowsBean.getContent());
                mSaveBookCommentRequestBean.setParagraph(rowsBean.getParagraph());
                mSaveBookCommentRequestBean.setParagraph_index(rowsBean.getParagraph_index() + "");
            }
            mSaveBookCommentRequestBean.setParent_id(rowsBean.getId() + "");
            mSaveBookCommentRequestBean.setIs_book_comment(1);
            total_comment_num = rowsBean.getTotal_comment_num();
        } else {
            mSaveBookCommentRequestBean.setBook_id(mBookId);
            mSaveBookCommentRequestBean.setBook_name(mBookTitle);
            mSaveBookCommentRequestBean.setIs_book_comment(1);
        }
        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), this,
                mSaveBookCommentRequestBean, 0, total_comment_num);

    }

    //设置弹窗
    @Override
    public void setOutDelView(View mView, String id) {
        showPopWindows(mView, id);
    }

    @Override
    public void setDelView(View mView, String id) {
        showPopWindows(mView, id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(EventLoginBean bean) {
        // The codes match those set in setLoginClick: 100001 reopens the reply pop for
        // mLoginRowsBean, and 100002 follows mLoginUser_id. Other codes, and events without a
        // login, do nothing.
        if (bean.islogin) {
            switch (bean.eventFrom) {
                case 100001:
//                    回复评论
                    setPopView(mLoginRowsBean);
                    break;
                case 100002:
//                    关注
                    toFollow();
                    break;

            }
        }
    }

    private void showPopWindows(View mView, String id) {
        // measure(0, 0) passes UNSPECIFIED specs, so the measured size is the layout's natural
        // size before it is placed.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.main_del_pop_layout, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView.measure(0, 0);
        int offsetX = contentView.getMeasuredWidth();
        int offsetY = contentView.getMeasuredHeight();
        int[] location = new int[2];
        mView.getLocationOnScreen(location);
        // location[0]代表点击控件距离最左边坐标
        // offsetX/2代表PopupWindow弹窗的一半宽度
        int x = (location[0] + mView.getWidth() / 2) - (offsetX / 2);
        // 注意，Y坐标的计算方式
        int y = location[1] - offsetY;
        // The pop is centred above the tapped view. Example: a view at left 100 and width 200 with
        // a pop 80 wide gives x = 100 + 100 - 40 = 160, and y puts the pop's bottom edge on the
        // view's top.
        popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, x, y);
        popupWindow.update();

        String otherWords = (String) mView.getTag();

        // Tapping delete asks for confirmation first, then closes this pop.
        contentView.findViewById(R.id.imageView_delComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(id);
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
    }


    /**
     * The dialog is built once and its labels are fixed, so left is confirm and right is cancel.
     * The listener is reset on each call so confirm deletes the current id, and a successful
     * delete reloads page 1.
     */
    private void showDeleteDialog(String id) {
        if (deleteDialog == null) {
            deleteDialog = new DoubleSelectDialog(mContext);
            deleteDialog.setDialogContent("确定删除评论？");
            deleteDialog.setDialogLeft("确定");
            deleteDialog.setDialogRight("取消");
        }
        deleteDialog.setDialogListener(new DoubleSelectDialog.DialogListener() {
            @Override
            public void left() {
                BookNestHttpClient.getInstance().deleteComment(getContext(), listCompositeDisposable, AudioBookCommonListFragment.this, id);
                deleteDialog.dismiss();
            }

            @Override
            public void right() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView, so events keep arriving until the fragment
        // itself is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
