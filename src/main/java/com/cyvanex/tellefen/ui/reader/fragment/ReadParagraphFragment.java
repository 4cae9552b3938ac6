/*
 * Shows a paged list of paragraph comments for one book content and lets the user like, follow,
 * reply, expand replies and delete. Every network result comes back to onSuccessful or onFail with
 * a request code, and the switch there routes it. mCommentList is the one model behind the
 * adapter: a refresh replaces it, load-more appends to it, and like, follow and more-reply
 * responses change nested entries in place before rebinding. Actions that need a user go through
 * setLoginClick, which records the action and either carries it out or sends the user to login.
 * The host activity must implement HomeContract.CommentNumView to receive the total comment count.
 */
package com.cyvanex.tellefen.ui.reader.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.cyvanex.tellefen.adapter.booknest.BookNestParagraphCommentQuickAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.readercore.dialog.BookReaderCommentFragment;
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
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * The adapter is built with this fragment as its ParagraphCommentReplyView, so taps on list items
 * come back into setLike, setOutLike, setFollow, setReply, openMoreReply and the delete-view
 * methods.
 */
public class ReadParagraphFragment extends BaseFragment implements HomeContract.ParagraphCommentReplyView {
    @BindView(R.id.smartRefreshLayout_fragmentList)
    SmartRefreshLayout smartRefreshLayoutFragmentList;
    @BindView(R.id.betterRecyclerView_fragmentList)
    RecyclerView betterRecyclerViewFragmentList;
    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;
    /**
     * The page number sent with each list request starts at 1. Every reload resets it to 1, and
     * only load-more increments it.
     */
    private int mPage = 1; // 页码
    /**
     * Tells setData whether the next list response replaces mCommentList (true) or is appended to
     * it (false). setData clears it after each use, so later pages append by default.
     */
    private boolean isRefresh; // 刷新
    private BookNestParagraphCommentQuickAdapter dynamicAdapter;
    /**
     * allPages and currentPage come from the last list response, and the load-more listener
     * compares them to decide whether another page exists.
     */
    private int allPages;
    private int currentPage;
    /**
     * Rows are nested three levels deep: top-level row at outPos, its children at leavePos, and
     * their children at replyPos. Responses use these indices to find the entry they change.
     */
    private List<BookNestPargraphBean.RowsBean> mCommentList = new ArrayList<>();
    /**
     * Set in onAttach and cleared in onDetach. setData reports the total count to it.
     */
    private HomeContract.CommentNumView mView;
    /**
     * mLoginType, mLoginUser_id and mLoginRowsBean hold the last action passed to setLoginClick: 1
     * opens a profile, 2 changes follow state, 3 opens the reply popup.
     */
    private int mLoginType;
    private int mLoginUser_id;
    private BookNestDynamicListBean.RowsBean mLoginRowsBean;
    private Pop mCommentPop;
    /**
     * Set when a more-replies request is sent and cleared when its response or failure arrives.
     * While it is set, openMoreReply ignores taps, so at most one reply page request is pending.
     */
    private boolean isClick;
    private int mTotal;
    private UserUnfollowDialog mUserUnfollowDialog;
    private BookReaderCommentFragment bookReaderCommentFragment;
    /**
     * mBookId, mContentId and mCommentId are read from the arguments in initData and sent with
     * every list request.
     */
    private String mBookId;
    private String mContentId;
    private String mCommentId;

    @Override
    protected int getLayoutId() {
        return R.layout.read_paragraph_fragment;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice. The check lets the view be
        // recreated while this fragment instance lives on, and onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        betterRecyclerViewFragmentList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created only once and starts with no data. A recreated view reuses it
        // with its current rows.
        if (dynamicAdapter == null) {
            dynamicAdapter = new BookNestParagraphCommentQuickAdapter(R.layout.booknest_paragraph_item, null, this);
        }

        betterRecyclerViewFragmentList.setAdapter(dynamicAdapter);

        smartRefreshLayoutFragmentList.setEnableRefresh(true);
        // Pull to refresh reloads from page 1 and replaces the list.
        smartRefreshLayoutFragmentList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                mPage = 1;
                getMessageBoardlist(false);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A next page exists while the current page differs from the page count. For
                // example, page 2 of 5 requests page 3, while page 5 of 5 finishes load-more and
                // marks the footer as having no more data.
                if (currentPage != allPages) {
                    mPage++;
                    getMessageBoardlist(false);
                } else {
                    smartRefreshLayoutFragmentList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Arguments are optional. Without them the three ids stay null and are still passed to the
        // list request.
        if (getArguments() != null){
            mBookId =  getArguments().getString("bookId");
            mContentId = getArguments().getString("contentId");
            mCommentId = getArguments().getString("commentId");
        }
        isRefresh = true;
        mPage = 1;
        getMessageBoardlist(false);
    }

    /**
     * Its response arrives in onSuccessful under the paragraph-comment code, which hands it to
     * setData. Every caller in this class passes false for isShowLoading.
     */
    private void getMessageBoardlist(boolean isShowLoading) {
        BookCityHttpClient.getInstance().getCommentFindParagraphComment(mContext, getComp(),
                this, isShowLoading, mBookId, mPage, mContentId, mCommentId);
    }

    @Override
    public void onSuccessful(Object o, int what, Map params) {
        // Clearing isClick on the reply-page response lets openMoreReply send again. onFail does
        // the same, so a failed reply page never leaves replies locked.
        if (what == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        // A response can arrive after the view is gone, hence the null check. Header and footer
        // are closed for every request code, not only for list loads.
        if (smartRefreshLayoutFragmentList != null) {
            smartRefreshLayoutFragmentList.closeHeaderOrFooter();
        }
        switch (what) {
            // 段评列表
            case Environment.HTTP_COMMENT_FINDPARAGRAPHCOMMENT:
                setData((BookNestPargraphBean) o);
                break;
            // 发布评论
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT:
                // After a post, REFRESH_COMMENTLIST tells other subscribers to reload. This
                // fragment then reloads page 1 itself, because its own subscriber does not listen
                // for that event.
                ToastUtil.showMessage("发布成功~");
                EventBus.getDefault().post(RefreshEvent.REFRESH_COMMENTLIST);
                isRefresh = true;
                mPage = 1;
                getMessageBoardlist(false);
                break;
            // 点赞
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE:
                setLikeData(params);
                break;
            // 更多回复
            case Environment.HTTP_RBOOKNEST_FINDREPLYLIST:
                // params hold the outPos and leavePos that openMoreReply sent. The fetched rows
                // are appended to that comment's replies, and its child page moves up by one, so
                // the next tap requests the following page (for example 1 then 2). num and is_more
                // are copied from the response.
                BookNestDynamicListBean bookNestDynamicListBean = (BookNestDynamicListBean) o;
                List<BookNestDynamicListBean.RowsBean> rows = bookNestDynamicListBean.getRows();
                if (params != null) {
                    int outPos = (int) params.get("outPos");
                    int leavePos = (int) params.get("leavePos");
                    List<BookNestDynamicListBean.RowsBean> children = mCommentList.get(outPos).getChildren().get(leavePos).getChildren();
                    children.addAll(rows);
                    mCommentList.get(outPos).getChildren().get(leavePos).setChildren(children);

                    int childPage = mCommentList.get(outPos).getChildren().get(leavePos).getChildPage();
                    mCommentList.get(outPos).getChildren().get(leavePos).setChildPage(childPage + 1);
                    mCommentList.get(outPos).getChildren().get(leavePos).setNum(bookNestDynamicListBean.getNum());
                    mCommentList.get(outPos).getChildren().get(leavePos).setIs_more(bookNestDynamicListBean.isIs_more());
                    dynamicAdapter.setNewData(mCommentList);
                    dynamicAdapter.notifyDataSetChanged();
                }
                break;
            // 关注
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW:
                // o is the new follow state as a string and is parsed to an int. Every entry
                // written by the followed user is updated. When isChild is false only the second
                // level is walked; when it is true, their replies are walked as well.
                EventBus.getDefault().post(RefreshEvent.REFRESH_COMMENTLIST);
                int user_id = 0;
                if (params != null) {
                    String isFollow = (String) o;
                    user_id = (int) params.get("user_id");
                    boolean isChild = (boolean) params.get("isChild");
                    if (!isChild) {

                        for (BookNestPargraphBean.RowsBean parent : mCommentList) {
                            List<BookNestDynamicListBean.RowsBean> children = parent.getChildren();
                            for (BookNestDynamicListBean.RowsBean child : children) {
                                if (child.getUser_id() == user_id) {
                                    child.getUserInfo().setIs_follow(Integer.parseInt(isFollow));
                                }
                            }
                        }
                    } else {
                        for (BookNestPargraphBean.RowsBean parent : mCommentList) {
                            List<BookNestDynamicListBean.RowsBean> children = parent.getChildren();
                            for (BookNestDynamicListBean.RowsBean child : children) {
                                if (child.getUser_id() == user_id) {
                                    child.getUserInfo().setIs_follow(Integer.parseInt(isFollow));
                                }
                                List<BookNestDynamicListBean.RowsBean> replies = child.getChildren();
                                for (BookNestDynamicListBean.RowsBean row : replies) {
                                    if (row.getUser_id() == user_id) {
                                        row.getUserInfo().setIs_follow(Integer.parseInt(isFollow));
                                    }
                                }
                            }
                        }
                    }
                    dynamicAdapter.setNewData(mCommentList);
                    dynamicAdapter.notifyDataSetChanged();
                }
                break;
            // 删除评论
            case Environment.HTTP_RBOOKNEST_DELETECOMMENT:
                // After a delete the whole list reloads from page 1, because the removed comment's
                // replies also disappear.
                EventBus.getDefault().post(RefreshEvent.REFRESH_COMMENTLIST);
                ToastUtil.showMessage("删除成功~");
                isRefresh = true;
                mPage = 1;
                getMessageBoardlist(false);
                break;
        }
    }

    /**
     * Marks the item liked locally and sets its count to the count before the request plus one
     * (likeNum 7 becomes 8), rather than refetching. replyPos -1 means the liked item is the
     * second-level comment itself; any other value selects a reply under it. Without params, the
     * list reloads from page 1.
     */
    private void setLikeData(Map params) {
        EventBus.getDefault().post(RefreshEvent.REFRESH_COMMENTLIST);
        ToastUtil.showMessage("点赞成功");
        if (params != null) {
            int outPos = (int) params.get("outPos");
            int leavePos = (int) params.get("leaveposition");
            int replyPos = (int) params.get("replyposition");
            int likeNum = (int) params.get("likeNum");
            if (replyPos != -1) {
                mCommentList.get(outPos).getChildren().get(leavePos).getChildren().get(replyPos).setIs_like(true);
                mCommentList.get(outPos).getChildren().get(leavePos).getChildren().get(replyPos).setTotal_like_num(likeNum + 1);
            } else {
                mCommentList.get(outPos).getChildren().get(leavePos).setIs_like(true);
                mCommentList.get(outPos).getChildren().get(leavePos).setTotal_like_num(likeNum + 1);
            }
            dynamicAdapter.setNewData(mCommentList);
            dynamicAdapter.notifyDataSetChanged();
        } else {
            isRefresh = true;
            mPage = 1;
            getMessageBoardlist(false);
        }
    }

    private void setData(BookNestPargraphBean bookNestParagraphDynamicListBean) {
        // The response's page count and current page drive the load-more check in initView.
        allPages = bookNestParagraphDynamicListBean.getPages();
        currentPage = bookNestParagraphDynamicListBean.getCurrent();

        mTotal = bookNestParagraphDynamicListBean.getTotal();
        mView.paragraphcommentNum(mTotal);
        // A total of zero shows the empty layout; any other total hides it.
        if (mTotal == 0) {
            emptyContentLayoutFragmentList.setEmptyStatus(3);
        } else {
            emptyContentLayoutFragmentList.hide();
        }
        if (isRefresh) {
            // On refresh, the list reference becomes the response's row list. The appending branch
            // then adds later pages to that same list.
            mCommentList = bookNestParagraphDynamicListBean.getRows();
        } else {
            mCommentList.addAll(bookNestParagraphDynamicListBean.getRows());
        }
        isRefresh = false;
        dynamicAdapter.setNewData(mCommentList);
        dynamicAdapter.notifyDataSetChanged();

        // The listener is set again on every response. It reads mCommentList at click time, so the
        // dialog always gets the tapped row's current book, content, paragraph index and paragraph
        // text. The dialog fragment instance is reused and only its arguments are replaced.
        dynamicAdapter.addChildClickViewIds(R.id.textView_allComment);
        dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (bookReaderCommentFragment == null){
                    bookReaderCommentFragment = new BookReaderCommentFragment();
                }

                Bundle bundle = new Bundle();
                bundle.putString(BookReaderCommentFragment.BOOK_ID, mCommentList.get(position).getBook_id() + "");
                bundle.putString(BookReaderCommentFragment.CONTENT_ID, mCommentList.get(position).getContent_id() + "");
                bundle.putString(BookReaderCommentFragment.PARAGRAPH_INDEX, mCommentList.get(position).getParagraph_index() + "");
                bundle.putString(BookReaderCommentFragment.PARAGRAPH, mCommentList.get(position).getParagraph());

                bookReaderCommentFragment.setArguments(bundle);

                bookReaderCommentFragment.show(getChildFragmentManager(), "BookReaderCommentDialogFragment");

            }
        });
    }

    @Override
    public void onFail(String error, int what, Map params) {
        if (what == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        if (smartRefreshLayoutFragmentList != null) {
            smartRefreshLayoutFragmentList.closeHeaderOrFooter();
        }
        // A failed like whose errorCode is 0 is still applied locally through setLikeData, the
        // same as a success.
        if (what == Environment.HTTP_RBOOKNEST_COMMENTLIKE && (int) params.get("errorCode") == 0) {
            setLikeData(params);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement CommentNumView fails at once with a
        // RuntimeException, instead of failing later when setData reports the count.
        if (context instanceof HomeContract.CommentNumView) {
            mView = (HomeContract.CommentNumView) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        if (mView != null) {
            mView = null;
        }
    }


    @Override
    public void setHeadView(int userId) {
        // An avatar tap is action 1: open that user's updates page.
        setLoginClick(1, userId, null, false);
    }

    @Override
    public void setLike(int outPos, BookNestDynamicListBean.RowsBean rowsBean, int leavePos) {
        // Likes a reply under a second-level comment. It returns early if that reply is already
        // liked, or if rowsBean is no longer among the row's children, for example after a refresh
        // replaced the list. The current count and the outPos, child index and reply index go with
        // the request so setLikeData can find the entry.
        List<BookNestDynamicListBean.RowsBean> children = mCommentList.get(outPos).getChildren();
        if (rowsBean.getChildren().get(leavePos).isIs_like()) {
            return;
        }
        if (children.indexOf(rowsBean) == -1) {
            return;
        }
        BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable, this,
                "" + rowsBean.getChildren().get(leavePos).getId(), 0, "",
                rowsBean.getChildren().get(leavePos).getTotal_like_num(), outPos, children.indexOf(rowsBean), leavePos);
    }

    @Override
    public void setOutLike(BookNestPargraphBean.RowsBean rowsBean, BookNestDynamicListBean.RowsBean crowsBean, int leavePos) {

        // Likes a second-level comment. The request is skipped if that comment is already liked or
        // if its top-level row has left mCommentList. The trailing -1 fills the reply position,
        // the value setLikeData treats as "no reply".
        if (crowsBean.isIs_like()) {
            return;
        }
        if (mCommentList.indexOf(rowsBean) == -1) {
            return;
        }
        BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable, this,
                "" + crowsBean.getId(), 0, "",
                crowsBean.getTotal_like_num(), mCommentList.indexOf(rowsBean), leavePos, -1);
    }

    @Override
    public void setFollow(int out_in, int userid, boolean isFollow) {
        // out_in 0 changes the follow state through setLoginClick with the given isFollow. Any
        // other value asks for confirmation first in the unfollow dialog.
        if (out_in == 0) {
            setLoginClick(2, userid, null, isFollow);
        } else {
            showDialog(userid);
        }
    }

    private void showDialog(int userid) {
        // The dialog is created once, but its listener is replaced on each call, so right() always
        // uses this call's userid. That path sends the follow change with false.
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
                BookNestHttpClient.getInstance().setFollowChange(getContext(), getComp(), ReadParagraphFragment.this,
                        "" + userid, 2, false);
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
    public void setReply(BookNestDynamicListBean.RowsBean booknestparagragphbean, int position) {
        // The tapped position is stored on the bean before the popup opens. mLoginUser_id is
        // passed through unchanged because a reply does not target a user id.
        booknestparagragphbean.setChildPos(position);
        setLoginClick(3, mLoginUser_id, booknestparagragphbean, false);
    }

    @Override
    public void openMoreReply(int outPos, BookNestDynamicListBean.RowsBean crowsBean) {
        BookNestPargraphBean.RowsBean rowsBean = mCommentList.get(outPos);
        // Skipped if the second-level comment is no longer under that row, or if a reply page
        // request is still pending.
        if (rowsBean.getChildren().indexOf(crowsBean) == -1 || isClick) {
            return;
        }
        BookNestHttpClient.getInstance().getReplyList(getContext(), listCompositeDisposable, this, 2,
                crowsBean.getChildPage(), 10, "" + crowsBean.getId(), outPos, rowsBean.getChildren().indexOf(crowsBean));
        isClick = true;
    }

    @Override
    public void setOutDelView(View view, String id) {
        showPopWindows(view, id);
    }

    @Override
    public void setDelView(View view, String id) {
        showPopWindows(view, id);
    }

    /**
     * Centres the popup above the anchor: x = anchor left + half the anchor width − half the popup
     * width, and y = anchor top − popup height. An anchor at (100,500) that is 200 wide, with an
     * 80×40 popup, gives x 160 and y 460. Top-level and nested delete taps share this path.
     */
    private void showPopWindows(View view, String id) {
        //加载pop的布局文件
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.main_del_pop_layout, null);
        //popView即popupWindow的布局，ture设置focusAble。
        PopupWindow mPopWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        //设置popupWindow的背景
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //测量View的宽高--计算弹出位置使用
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentViewWidth = popView.getMeasuredWidth();
        int contentViewHeight = popView.getMeasuredHeight();

        //获取位置--计算弹出位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        //计算弹出位置
        int x = location[0] + view.getWidth() / 2 - contentViewWidth / 2;
        int y = location[1] - contentViewHeight;

        //设置popupWindow显示的位置，参照某个控件上，还可以设置具体的坐标
        mPopWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        // 更新popupWindow的状态
        mPopWindow.update();

        String isOutLay = (String)view.getTag();

        // The delete icon opens the confirmation dialog and then closes the popup. Nothing is sent
        // until the user confirms.
        popView.findViewById(R.id.imageView_delComment).setOnClickListener((v) -> {
            showDeleteDialog(id);
            if (mPopWindow != null) {
                mPopWindow.dismiss();
            }
        });
    }

    private void showDeleteDialog(String id) {
        CommonDialog.show(getActivity(), "确定要删除该评论吗？评论下方的回复内容也会一并被删除哦！",
                "确定", "取消",
                new CommonDialog.Callback() {
                    @Override
                    public void onSure(Dialog dialog) {
                        // The request is sent only after confirmation. Its success response
                        // reloads the list in onSuccessful.
                        BookNestHttpClient.getInstance().deleteComment(getContext(), listCompositeDisposable, ReadParagraphFragment.this, id);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Stores the action, then acts on it. When logged in, type 1 opens the profile only for a
     * non-zero user id, type 2 sends the follow change, and type 3 opens the reply popup. When
     * logged out, type 1 still opens the profile of a non-zero user id that differs from the
     * stored user id. Every other case opens the login screen.
     */
    private void setLoginClick(int loginType, int loginUser_id, BookNestDynamicListBean.RowsBean rowsBean, boolean isFollow) {
        mLoginType = loginType;
        mLoginUser_id = loginUser_id;
        mLoginRowsBean = rowsBean;
        if (UserUtils.isLogin()) {
            switch (loginType) {
                case 1:
                    if (mLoginUser_id != 0) {
                        Intent intent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                        intent.putExtra("userId", mLoginUser_id);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    BookNestHttpClient.getInstance().setFollowChange(getContext(), listCompositeDisposable, this,
                            "" + mLoginUser_id, 2, isFollow);
                    break;
                case 3:
                    setPopView(mLoginRowsBean);
                    break;
            }
        } else {
            if (mLoginType == 1 && !UserUtils.getUserId().equals("" + mLoginUser_id) && mLoginUser_id != 0) {
                Intent intent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                intent.putExtra("userId", mLoginUser_id);
                startActivity(intent);
            } else {
                startActivity(FlashLoginActivity.class);
            }
        }

    }

    private void setPopView(BookNestDynamicListBean.RowsBean rowsBean) {
        // The popup and its send listener are created once. The listener takes the reply target
        // from the data's ext, so each show decides which comment a post answers.
        if (mCommentPop == null) {
            mCommentPop = new Pop(getActivity(), this);
            mCommentPop.setSendClickListener(new Pop.SendClickListener() {
                @Override
                public void onClick(@NotNull Pop pop, @NotNull Pop.Data data, @NotNull String content) {
                    issueComment((BookNestDynamicListBean.RowsBean) data.getExt(), content);
                    mCommentPop.dismiss();
                }
            });
        }
        // Input is cleared before every show. A null row gives an empty id and nickname, which
        // means a new top-level comment rather than a reply.
        mCommentPop.cleanInputText();
        mCommentPop.show(new Pop.Data("" + (rowsBean != null ? rowsBean.getId() : ""),
                rowsBean != null && rowsBean.getUserInfo() != null ? rowsBean.getUserInfo().getNickname() : "",
                rowsBean == null ? null : rowsBean));
    }


    private void issueComment(BookNestDynamicListBean.RowsBean rowsBean, @NotNull String content) {
        // With a row, the post is a reply: parent_id is that comment's id, and the book id and
        // title come from the row. Content and paragraph fields are set only when comment_type is
        // 1, and the row's total comment count goes into score_level. Without a row, only mBookId
        // is set and score_level stays 0. Both cases send is_book_comment 0.
        SaveBookCommentRequestBean build = new SaveBookCommentRequestBean();
        build.setContent(content);
        int score_level = 0;
        if (rowsBean != null) {

            build.setBook_id("" + rowsBean.getBook_id());
            build.setBook_name(rowsBean.getBookInfo() != null ? rowsBean.getBookInfo().getBook_title() : "");
            if (1 == rowsBean.getComment_type()) {
                build.setContent_id("" + rowsBean.getContent_id());
                build.setContent_name(rowsBean.getContent());
                build.setParagraph(rowsBean.getParagraph());
                build.setParagraph_index("" + rowsBean.getParagraph_index());
            }
            build.setParent_id("" + rowsBean.getId());
            build.setIs_book_comment(0);
            score_level = rowsBean.getTotal_comment_num();

        } else {
            build.setIs_book_comment(0);
            build.setBook_id("" + mBookId);
        }
        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), this, build, 0, score_level);
    }


    @OnClick(R.id.textView_openComment)
    public void onViewClicked() {

        // Action 3 with no row opens the popup for a new top-level comment, which still requires
        // login.
        setLoginClick(3, mLoginUser_id, null, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(RefreshEvent refreshEvent) {
        // Only REFRESH_PARAGRAPHLIST and REFRESH_CHANGEFOLLOW reload page 1, so the
        // REFRESH_COMMENTLIST this fragment posts does not loop back. The adapter check ignores
        // events that arrive before initView has run.
        if (refreshEvent == RefreshEvent.REFRESH_PARAGRAPHLIST || refreshEvent == RefreshEvent.REFRESH_CHANGEFOLLOW) {
            if (dynamicAdapter != null) {
                isRefresh = true;
                mPage = 1;
                getMessageBoardlist(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration in onCreateView. After it, the fragment receives no more
        // refresh events.
        EventBus.getDefault().unregister(this);
    }


}
