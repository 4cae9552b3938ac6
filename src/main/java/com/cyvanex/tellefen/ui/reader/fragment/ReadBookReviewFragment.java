/*
 * Shows a paged list of comments for one book inside the reader, and lets the user like comments,
 * follow or unfollow their authors, reply, load more replies and delete comments. Every network
 * call reports back through onSuccessful or onFail, which switch on the request code and either
 * patch mCommentList in place or reload page one. Actions that need a signed-in user go through
 * setLoginClick, which stores the pending action so that a later login event can replay it.
 * Changes that alter the list post RefreshEvent.REFRESH_COMMENTLIST on EventBus, and isBookComment
 * is set before each such post so that this fragment's own subscriber does not reload again. The
 * host context must implement HomeContract.CommentNumView, which receives the total comment count.
 */
package com.cyvanex.tellefen.ui.reader.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.booknest.BookNestLeaveCommentQuickAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.readercore.view.Pop;
import com.cyvanex.tellefen.ui.user.activity.UserSocialUpdatesActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserUnfollowDialog;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.global.dialog.base.CommonDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

//阅读页--书评页
public class ReadBookReviewFragment extends BaseFragment implements HomeContract.CommentReplyView {
    @BindView(R.id.betterRecyclerView_fragmentList)
    RecyclerView betterRecyclerViewFragmentList;
    @BindView(R.id.smartRefreshLayout_fragmentList)
    SmartRefreshLayout smartRefreshLayoutFragmentList;
    /**
     * Used only by setCommentData, which shows status 3 when the server total is 0 and hides the
     * layout otherwise.
     */
    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;

    /**
     * Created once in initData with no data and reused, so every refresh just hands it a new
     * mCommentList.
     */
    private BookNestLeaveCommentQuickAdapter dynamicAdapter;
    private UserUnfollowDialog userUnfollowDialog;
    /**
     * Read from the "type" argument, defaulting to 2, and passed unchanged to the comment query;
     * without arguments it stays 0.
     */
    private int mType;
    private String mBookId;
    /**
     * Passed as the last argument of the comment query; stays null when the fragment has no
     * arguments.
     */
    private String mCommentId;
    /**
     * One-based page of the top-level comment list, with 10 rows per page; every full reload
     * resets it to 1 and load-more adds 1.
     */
    private int mPage = 1;
    /**
     * Top-level rows shown by the adapter, each holding its replies in getChildren(); positions in
     * this list are the position and outPos values that come back in like and reply-page maps.
     */
    private List<BookNestDynamicListBean.RowsBean> mCommentList = new ArrayList<>();
    /**
     * Server total from the last list response; load-more asks for another page only while
     * mCommentList holds fewer rows than this.
     */
    private int mTotal;
    /**
     * Pending action kept for replay after login: 1 opens a profile, 2 follows a user, 3 opens the
     * comment input; 0 matches no action.
     */
    private int mLoginType;
    private int mLoginUser_id;
    /**
     * Row the pending comment input targets; null means a new top-level comment on mBookId.
     */
    private BookNestDynamicListBean.RowsBean mLoginRowsBean;
    /**
     * Set just before this fragment posts REFRESH_COMMENTLIST, so the RefreshEvent subscriber
     * ignores refresh events; only a list response or any failure clears it.
     */
    private boolean isBookComment = false;
    private Pop mCommentPop;
    /**
     * When true the next list response replaces mCommentList instead of appending to it;
     * setCommentData clears it after each response.
     */
    private boolean isRefresh;
    /**
     * Blocks openMoreReply from sending a second reply-page request while one is still pending.
     * The reply page's success or failure clears it.
     */
    private boolean isClick;
    /**
     * Host callback for the total count, set in onAttach and cleared in onDetach.
     */
    private HomeContract.CommentNumView mView;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for one fragment instance while it is only unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_book_review_fragment;
    }

    @Override
    protected void initView() {
        betterRecyclerViewFragmentList.setLayoutManager(new LinearLayoutManager(mContext));
        smartRefreshLayoutFragmentList.setEnableRefresh(true);
        // Pull-to-refresh reloads from page 1; isRefresh makes setCommentData replace the list
        // rather than append to it.
        smartRefreshLayoutFragmentList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                mPage = 1;
                getMessageBoardlist(false);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            @SuppressLint("RestrictedApi")
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mTotal 23, the list holds 10 rows after page 1 and 20 after page 2, so page
                // 3 is requested; once 23 rows are present the footer is finished and marked as
                // having no more data.
                if (null != mCommentList && mCommentList.size() < mTotal) {
                    mPage += 1;
                    getMessageBoardlist(false);
                } else {
                    smartRefreshLayoutFragmentList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mType = getArguments().getInt("type", 2);
            mBookId = getArguments().getString("bookId");
            mCommentId = getArguments().getString("commentId");
        }
        // The adapter survives a second initData call, so only its RecyclerView binding is redone.
        if (null == dynamicAdapter) {
            dynamicAdapter = new BookNestLeaveCommentQuickAdapter(R.layout.booknest_paragraph_message_board_item, null, this, "-1");
        }
        betterRecyclerViewFragmentList.setAdapter(dynamicAdapter);
        // The first load replaces the list, so the initial list object is dropped for the response
        // rows.
        isRefresh = true;
        mPage = 1;
        getMessageBoardlist(false);
    }

    //获取书评列表
    private void getMessageBoardlist(boolean isJointLike) {
        // Requests page mPage of 10 rows for mBookId with mType and mCommentId; the result returns
        // in onSuccessful under HTTP_COMMENT_FINDBOOKCOMMENT. Every caller shown passes false for
        // isJointLike.
        BookCityHttpClient.getInstance().getCommentFindBookComment(mContext, getComp(), this, isJointLike, mBookId, mPage, 10, 2, mType,"0","",0,mCommentId);
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map map) {
        // A reply-page response ends the pending reply-page guard. Any response closes the refresh
        // header or footer.
        if (requestCode == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        if (null != smartRefreshLayoutFragmentList) {
            smartRefreshLayoutFragmentList.closeHeaderOrFooter();
        }
        switch (requestCode) {
            case Environment.HTTP_COMMENT_FINDBOOKCOMMENT://评论列表
                // A fresh list response re-enables reloads from RefreshEvent broadcasts.
                isBookComment = false;
                setCommentData((BookNestDynamicListBean) data);
                break;
            case Environment.HTTP_RBOOKNEST_FINDREPLYLIST://展开更多回复集合
                // The reply page is merged into its parent instead of reloading the whole list;
                // nothing is merged when the map is null.
                BookNestDynamicListBean mChildRows = (BookNestDynamicListBean) data;
                List<BookNestDynamicListBean.RowsBean> rows = mChildRows.getRows();
                if (map != null) {
                    //添加新数据
                    int outPos = (int) map.get("outPos");
                    List<BookNestDynamicListBean.RowsBean> children = mCommentList.get(outPos).getChildren();
                    children.addAll(rows);
                    mCommentList.get(outPos).setChildren(children);
                    int childPage = mCommentList.get(outPos).getChildPage();
                    // Advancing childPage makes the next openMoreReply ask for the following page:
                    // a parent at childPage 1 requests page 1, and on success moves to 2.
                    mCommentList.get(outPos).setChildPage(childPage + 1);
                    //评论数赋值
                    mCommentList.get(outPos).setNum(mChildRows.getNum());
                    //更新集合
                    mCommentList.get(outPos).setIs_more(mChildRows.isIs_more());
                    dynamicAdapter.setNewData(mCommentList);
                    dynamicAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW://关注
                isBookComment = true;
                EventBus.getDefault().post(RefreshEvent.REFRESH_COMMENTLIST);
                if (null != map) {
                    // data holds the new follow state as a numeric string, parsed into every
                    // matching row.
                    String followValue = (String) data;
                    int userId = (int) map.get("user_id");
                    boolean isChild = (boolean) map.get("isChild");
                    // One user can author several rows, so every top-level row with that user_id
                    // is updated, not just the tapped one.
                    if (!isChild){
                        for (BookNestDynamicListBean.RowsBean bean : mCommentList) {
                            if (bean.getUser_id() == userId){
                                bean.getUserInfo().setIs_follow(Integer.parseInt(followValue));
                            }
                        }
                    }else{
                        // When isChild is set, each top-level row and each of its replies are
                        // checked against the user id.
                        for (BookNestDynamicListBean.RowsBean bean : mCommentList) {
                            if (bean.getUser_id() == userId){
                                bean.getUserInfo().setIs_follow(Integer.parseInt(followValue));
                            }
                            List<BookNestDynamicListBean.RowsBean> children = bean.getChildren();
                            for (BookNestDynamicListBean.RowsBean child : children) {
                                if (child.getUser_id() == userId){
                                    child.getUserInfo().setIs_follow(Integer.parseInt(followValue));
                                }
                            }
                        }
                    }
                    dynamicAdapter.setNewData(mCommentList);
                    dynamicAdapter.notifyDataSetChanged();
                }
                break;
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE://点赞
                setLikeData(map);
                break;
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT://发布评论
                ToastUtil.showMessage("发布成功~");
                // A new comment changes counts and order, so page 1 is reloaded instead of
                // inserting the row locally.
                isBookComment = true;
                EventBus.getDefault().post(RefreshEvent.REFRESH_COMMENTLIST);
                isRefresh = true;
                mPage = 1;
                getMessageBoardlist(false);
                break;
            case Environment.HTTP_RBOOKNEST_DELETECOMMENT://删除评论
                isBookComment = true;
                EventBus.getDefault().post(RefreshEvent.REFRESH_COMMENTLIST);
                ToastUtil.showMessage("删除成功~");
                isRefresh = true;
                mPage = 1;
                getMessageBoardlist(false);
                break;
            default:
                break;
        }
    }

    /**
     * The map carries position, outPos and likeNum; outPos -1 means position is a top-level row,
     * any other value is the parent index and position is a reply within it.
     */
    private void setLikeData(Map map) {
        isBookComment = true;
        EventBus.getDefault().post(RefreshEvent.REFRESH_COMMENTLIST);
        ToastUtil.showMessage("点赞成功");
        if (null != map) {
            int position = (int) map.get("position");
            int outPos = (int) map.get("outPos");
            int likeNum = (int) map.get("likeNum");
            if (outPos == -1) {
                mCommentList.get(position).setIs_like(true);
                // The count is raised by one locally from the count sent with the request: a row
                // liked at likeNum 5 now shows 6, with no refetch.
                mCommentList.get(position).setTotal_like_num(likeNum + 1);
            } else {
                // Example: outPos 0 and position 2 mark the third reply of the first row as liked.
                mCommentList.get(outPos).getChildren().get(position).setIs_like(true);
                mCommentList.get(outPos).getChildren().get(position).setTotal_like_num(likeNum + 1);
            }
            dynamicAdapter.setNewData(mCommentList);
            dynamicAdapter.notifyDataSetChanged();
        } else {
            // Without a map there is no row to patch, so page 1 is reloaded.
            isRefresh = true;
            mPage = 1;
            getMessageBoardlist(false);
        }
    }

    private void setCommentData(BookNestDynamicListBean data) {
        mTotal = data.getTotal();
        //判断是否展示空视图
        if (mTotal == 0) {
            // No numbered argument meaning is taken here beyond passing 3 to the empty layout.
            emptyContentLayoutFragmentList.setEmptyStatus(3);
        } else {
            emptyContentLayoutFragmentList.hide();
        }
        if (isRefresh) {
            // The response's own row list becomes mCommentList, so later load-more pages are
            // appended to that object.
            mCommentList = data.getRows();
        } else {
            mCommentList.addAll(data.getRows());
        }
        // Reports the server total, not the loaded row count, to the host.
        mView.bookcommentNum(mTotal);
        isRefresh = false;
        dynamicAdapter.setNewData(mCommentList);
        dynamicAdapter.notifyDataSetChanged();
        // Re-run after every load; each call sets a new listener that replaces the previous one.
        setCommentItemListener();
    }

    //首层点击事件
    private void setCommentItemListener() {
        dynamicAdapter.addChildClickViewIds(R.id.button_add_follow, R.id.textView_userName, R.id.circleImageView_headPicture, R.id.Individual_medal, R.id.comment_like_tv, R.id.comment_num_tv);
        dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes mCommentList directly, the same list the adapter was given.
                BookNestDynamicListBean.RowsBean bean = mCommentList.get(position);
                switch (view.getId()) {
                    //关注
                    case R.id.button_add_follow:
                        // is_follow 0 starts a follow through the login gate; any other value asks
                        // for confirmation before unfollowing.
                        if (bean.getUserInfo().getIs_follow() == 0) {
                            setLoginClick(2, bean.getUser_id(), null, false);
                        } else {
                            showDialog(bean.getUser_id());
                        }
                        break;
                    //进入书友主页
                    case R.id.circleImageView_headPicture:
                    case R.id.textView_userName:
                        setLoginClick(1, bean.getUser_id(), null, false);
                        break;
                    //点赞
                    case R.id.comment_like_tv:
                        // An already liked row sends nothing; otherwise the current like count and
                        // outPos -1 go with the request so setLikeData can patch this top-level
                        // row.
                        if (!bean.isIs_like()) {
                            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable, ReadBookReviewFragment.this, "" + bean.getId(), 0, "", position, bean.getTotal_like_num(), -1);
                        }
                        break;
                    case R.id.comment_num_tv:
                        // childPos -1 tells issueComment to parent the reply to this top-level
                        // comment rather than to one of its replies.
                        bean.setChildPos(-1);
                        // mLoginUser_id is passed back unchanged, so the stored user id from the
                        // last action is kept.
                        setLoginClick(3, mLoginUser_id, bean, false);
                        break;
                }
            }
        });

    }


    /**
     * The dialog is built once, but its listener is set again on every call so that right()
     * unfollows the user id of the current tap.
     */
    private void showDialog(int userid) {
        if (null == userUnfollowDialog) {
            userUnfollowDialog = new UserUnfollowDialog(mContext);
        }
        userUnfollowDialog.setDialogListener(new UserUnfollowDialog.DialogListener() {
            @Override
            public void left() {
                userUnfollowDialog.dismiss();
            }

            @Override
            public void right() {
                //取消关注
                BookNestHttpClient.getInstance().setFollowChange(getContext(), getComp(), ReadBookReviewFragment.this, "" + userid, 2,false);
                userUnfollowDialog.dismiss();
            }

            @Override
            public void close() {
                userUnfollowDialog.dismiss();
            }
        });
        userUnfollowDialog.show();

    }

    @Override
    public void onFail(String message, int requestCode, Map map) {
        isBookComment = false;
        // Any failure clears isBookComment and a failed reply page clears isClick, so later
        // broadcasts and reply-page taps work again.
        if (requestCode == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        if (null != smartRefreshLayoutFragmentList) {
            smartRefreshLayoutFragmentList.closeHeaderOrFooter();
        }
        switch (requestCode) {
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE://点赞
                setLikeData(map);
                break;
            default:
                break;
        }
    }

    //评论点击弹窗
    private void setPopView(BookNestDynamicListBean.RowsBean bean) {
        // The Pop is created once; its send listener reads the target row from the Data ext, so it
        // always acts on the row the input was last shown for.
        if (null == mCommentPop) {
            mCommentPop = new Pop(getActivity(), this);
            mCommentPop.setSendClickListener(new Pop.SendClickListener() {
                @Override
                public void onClick(@NotNull Pop view, @NotNull Pop.Data data, @NotNull String s) {
                    issueComment((BookNestDynamicListBean.RowsBean) data.getExt(), s);
                    mCommentPop.dismiss();
                }
            });
        }
        // Cleared before every show, so text typed for one target does not carry over to another.
        mCommentPop.cleanInputText();
        // With a null row the id and nickname are empty and ext is null, which makes issueComment
        // post a top-level comment on mBookId.
        mCommentPop.show(new Pop.Data<>(bean != null ? "" + bean.getId() : "",
                bean != null && bean.getUserInfo() != null ? bean.getUserInfo().getNickname() : "",
                bean == null ? null : bean));
    }

    //发布评论
    private void issueComment(BookNestDynamicListBean.RowsBean bean, @NotNull String s) {
        int total_comment_num;
        SaveBookCommentRequestBean saveBookCommentRequestBean = new SaveBookCommentRequestBean();
        saveBookCommentRequestBean.setContent(s);
        // A row means a reply: the book comes from that row, and the row's total comment count is
        // sent along with the request.
        if (bean != null) {
            saveBookCommentRequestBean.setBook_id("" + bean.getBook_id());
            //书籍名称
            saveBookCommentRequestBean.setBook_name(bean.getBookInfo() != null ? bean.getBookInfo().getBook_title() : "");
            // Only comment_type 1 rows copy content and paragraph fields into the reply.
            if (bean.getComment_type() == 1) {
                saveBookCommentRequestBean.setContent_id("" + bean.getContent_id());
                saveBookCommentRequestBean.setContent_name(bean.getContent());
                //段落
                saveBookCommentRequestBean.setParagraph(bean.getParagraph());
                saveBookCommentRequestBean.setParagraph_index(bean.getParagraph_index() + "");
            }
            //判断是首层还是复层
            if (bean.getChildPos() == -1) {//首层
                saveBookCommentRequestBean.setParent_id("" + bean.getId());
            } else {//复层
                saveBookCommentRequestBean.setParent_id("" + bean.getChildren().get(bean.getChildPos()).getId());
            }
            saveBookCommentRequestBean.setIs_book_comment(0);
            total_comment_num = bean.getTotal_comment_num();
        } else {
            saveBookCommentRequestBean.setIs_book_comment(0);
            saveBookCommentRequestBean.setBook_id("" + mBookId);
            // A top-level comment sends 0 as the comment count.
            total_comment_num = 0;
        }
        // The result comes back as HTTP_COMMENT_SAVEBOOKCOMMENT, which reloads page 1.
        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), this, saveBookCommentRequestBean, 0, total_comment_num);

    }

    @Override
    public void setHeadView(int userId) {
        setLoginClick(1, userId, null, false);
    }

    /**
     * Likes a reply only if it is not yet liked and its parent is still in mCommentList; the
     * parent's index goes out as outPos so setLikeData patches the reply at clickPos.
     */
    @Override
    public void setLike(BookNestDynamicListBean.RowsBean rowsBean, int clickPos) {
        if (!rowsBean.getChildren().get(clickPos).isIs_like()) {
            if (mCommentList.indexOf(rowsBean) != -1) {
                BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable, this, "" + rowsBean.getChildren().get(clickPos).getId(), 0, "", clickPos, rowsBean.getChildren().get(clickPos).getTotal_like_num(), mCommentList.indexOf(rowsBean));
            }
        }
    }

    @Override
    public void setOutLike(BookNestPargraphBean.RowsBean outBean, BookNestDynamicListBean.RowsBean rowsBean, int clickPos) {

    }

    /**
     * guanzhutype 0 follows through the login gate with the last flag true; any other value opens
     * the unfollow confirmation.
     */
    @Override
    public void setFollow(int guanzhutype, int userId) {
        //关注
        if (guanzhutype == 0) {
            setLoginClick(2, userId, null, true);
        } else {
            showDialog(userId);
        }
    }

    /**
     * Storing clickPos in the parent row makes issueComment use that reply's id as the parent id.
     */
    @Override
    public void setReply(BookNestDynamicListBean.RowsBean dynamicListBean, int clickPos) {
        dynamicListBean.setChildPos(clickPos);
        setLoginClick(3, mLoginUser_id, dynamicListBean, false);
    }

    /**
     * isClick blocks a second request until this one ends; the page sent is the parent's childPage
     * with 10 replies, and the parent's index is sent so onSuccessful can find it.
     */
    @Override
    public void openMoreReply(BookNestDynamicListBean.RowsBean bean) {
        //复层展开更多回复
        if (mCommentList.indexOf(bean) != -1 && !isClick) {
            BookNestHttpClient.getInstance().getReplyList(getContext(), listCompositeDisposable, this, 2, bean.getChildPage(), 10, "" + bean.getId(), mCommentList.indexOf(bean), -1);
            isClick = true;
        }
    }

    /**
     * Top-level and reply deletion open the same popup; only commentid differs.
     */
    @Override
    public void setOutDelView(View view, String commentid) {//删除段落首层评论
        showPopWindows(view, commentid);
    }

    @Override
    public void setDelView(View view, String commentid) {//删除段落复层评论
        showPopWindows(view, commentid);
    }

    /**
     * Holds the most recent popup so its delete button can dismiss it; each showPopWindows call
     * replaces it.
     */
    private PopupWindow mPopWindow;

    //显示删除评论的弹窗
    private void showPopWindows(View view, String commentId) {
        //加载布局
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.main_del_pop_layout, null);
        //创建PopupWindow并且设置大小
        mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹窗的背景
        mPopWindow.setBackgroundDrawable(dw);

        // Measuring with no constraints gives the popup's natural size before it is shown, which
        // the position below needs.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = popupView.getMeasuredWidth();  //获取测量后的宽度
        int popupHeight = popupView.getMeasuredHeight();  //获取测量后的高度
        //获取view在屏幕的坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        //在控件上方显示
        mPopWindow.showAtLocation(view, Gravity.NO_GRAVITY, (location[0] + view.getWidth() / 2) - popupWidth / 2, location[1] - popupHeight);
        //刷新状态
        mPopWindow.update();

        String model = (String) view.getTag();
        //外层评论删除
        View delComment = popupView.findViewById(R.id.imageView_delComment);

        delComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion waits for the confirmation dialog; the popup itself is closed at once.
                showDeleteDialog(commentId);
                if (null != mPopWindow) {
                    mPopWindow.dismiss();
                }
            }
        });
    }

    //删除评论弹窗
    private void showDeleteDialog(String commentId) {
        CommonDialog.show(getActivity(), "确定要删除该评论吗？评论下方的回复内容也会一并被删除哦！", "确定", "取消", new CommonDialog.Callback() {
            @Override
            public void onSure(Dialog dialog) {
                // On success onSuccessful gets HTTP_RBOOKNEST_DELETECOMMENT, shows a toast and
                // reloads page 1.
                BookNestHttpClient.getInstance().deleteComment(getContext(), listCompositeDisposable, ReadBookReviewFragment.this, commentId);
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    //登录跳转
    private void setLoginClick(int loginType, int userId, BookNestDynamicListBean.RowsBean rowsBean, boolean guanzhutype) {
        mLoginType = loginType;
        mLoginUser_id = userId;
        mLoginRowsBean = rowsBean;
        if (UserUtils.isLogin()) {
            switch (mLoginType) {
                case 1://点击头像
                    // A user id of 0 opens no profile.
                    if (mLoginUser_id != 0) {
                        Intent mUserSocialIntent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                        mUserSocialIntent.putExtra("userId", mLoginUser_id);
                        startActivity(mUserSocialIntent);
                    }
                    break;
                case 2://关注
                    BookNestHttpClient.getInstance().setFollowChange(getContext(), listCompositeDisposable, this, "" + mLoginUser_id, 2, guanzhutype);
                    break;
                case 3://评论
                    setPopView(mLoginRowsBean);
                    break;
            }
        } else {
            // Without login, a profile tap for a nonzero id other than UserUtils.getUserId() still
            // opens the profile, and mLoginType 0 keeps the login event from replaying it; every
            // other case goes to the login screen.
            if (mLoginType == 1 && !UserUtils.getUserId().equals("" + mLoginUser_id) && mLoginUser_id != 0) {
                Intent mUserSocialIntent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                mUserSocialIntent.putExtra("userId", mLoginUser_id);
                startActivity(mUserSocialIntent);
                mLoginType = 0;
            } else {
                startActivity(FlashLoginActivity.class);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement CommentNumView fails at attach time rather than later
        // in setCommentData.
        if (context instanceof HomeContract.CommentNumView) {
            mView = (HomeContract.CommentNumView) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mView != null) {
            mView = null;
        }
    }

    // 登录和刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(EventLoginBean bean) {
        if (bean.islogin) {
            setLoginClick(mLoginType, mLoginUser_id, mLoginRowsBean, false);
        }
    }

    /**
     * A null adapter means initData has not run yet, so there is nothing to reload; isBookComment
     * skips reloads while this fragment's own changes are pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(RefreshEvent refreshEvent) {
        if (refreshEvent == RefreshEvent.REFRESH_COMMENTLIST || refreshEvent == RefreshEvent.REFRESH_CHANGEFOLLOW) {
            if (dynamicAdapter != null && !isBookComment) {
                isRefresh = true;
                mPage = 1;
                getMessageBoardlist(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so the subscribers stay live while the view
        // is rebuilt.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The send button opens the input with no row, which ends in a top-level comment on mBookId.
     */
    @OnClick(R.id.button_sendMessage)
    public void onViewClicked() {
        setLoginClick(3, mLoginUser_id, null, false);
    }
}
