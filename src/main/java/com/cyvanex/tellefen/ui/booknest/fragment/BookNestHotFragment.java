/*
 * Shows a feed screen made of a header row of suggested users, a paged list of comment posts with
 * nested replies below it, pull-to-refresh, load-more and a scroll-to-top button. initView builds
 * the header, both adapters and the listeners, and initData starts the first user and comment
 * requests. Every network result comes back through onSuccessful or onFail, keyed by an
 * Environment code, and each handler patches the shared lists machingList and mCommentList before
 * pushing them to the adapters. Follow and reply actions go through setLoginClick, which stores
 * the pending action in fields so that loginEventBus can replay it after a successful login.
 */
package com.cyvanex.tellefen.ui.booknest.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.booknest.BookNestCommentQuickAdapter;
import com.cyvanex.tellefen.ui.bookcity.view.DistanceUtils;
import com.cyvanex.tellefen.ui.booknest.activity.BookNestEditActivity;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.reader.ReadCommentOnTheDetails;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.ui.readercore.view.Pop;
import com.cyvanex.tellefen.ui.user.activity.UserMyMedalActivity;
import com.cyvanex.tellefen.ui.user.activity.UserSocialUpdatesActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserUnfollowDialog;
import com.cyvanex.tellefen.ui.user.utils.DateUtil;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.global.dialog.base.CommonDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestHotUserBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 书巢--热门Fragment
 */
public class BookNestHotFragment extends BaseFragment
        implements View.OnClickListener, EmptyContentLayout.OnRetryListener, HomeContract.CommentReplyView {

    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;
    @BindView(R.id.recyclerView_bookNest_hot)
    RecyclerView recyclerViewBookNestHot;
    @BindView(R.id.smartRefreshLayout_recentRead)
    SmartRefreshLayout smartRefreshLayoutRecentRead;
    @BindView(R.id.button_issue)
    Button buttonIssue;
    /**
     * Shown only while the list scrolls back toward its start and is at least mMinShowDistance
     * away from it; any scroll toward the end, a tap on it, or onPause hides it.
     */
    @BindView(R.id.scroll_to_top)
    ImageView scrollToTop;
    /**
     * Adapter for the horizontal header row; it is built once in setDouYouAdapter and bound to
     * machingList.
     */
    private BaseQuickAdapter<BookNestHotUserBean.RowsBean, BaseViewHolder> douYouAdapter;
    /**
     * Holds the header view as its header; its data is always replaced with mCommentList before
     * each notify.
     */
    private BookNestCommentQuickAdapter dynamicAdapter;
    private TextView nextpageTv;
    /**
     * The adapter is given this same list instance, so pages are applied by clearing and refilling
     * it rather than by replacing the reference.
     */
    private List<BookNestHotUserBean.RowsBean> machingList = new ArrayList<>();
    private RecyclerView headRecyclerView;
    private View header;
    private LinearLayoutManager linearLayoutManager;
    // 评论
    private List<BookNestDynamicListBean.RowsBean> mCommentList;
    /**
     * Compared against mCommentList.size() by the load-more listener to decide whether another
     * page exists.
     */
    private int mTotal = 0;           //评论列表主评论总数
    /**
     * Tells setCommentData whether to replace the list or append to it; it is set before page-1
     * requests and cleared once any comment page is applied.
     */
    private boolean isRefresh;        //是否是下拉刷新
    private int mPage = 1;            //评论列表主评论页数(从1开始)
    /**
     * Incremented by the next-page text, then overwritten with the server's current page when the
     * response arrives.
     */
    private int mDouYouPage = 1;      //可能感兴趣页数
    /**
     * Set to 2 in initData before the first comment request and sent with every comment-page
     * request.
     */
    private int mChildNum;            //回复条数
    /**
     * Set while a more-replies request is in flight; only the reply-list success or failure
     * callback clears it.
     */
    private boolean isClick = false;

    private Pop mCommentPop;

    /**
     * setLoginClick stores the pending action in these three fields, so loginEventBus can rerun it
     * after the login screen reports success.
     */
    private int mLoginType;                             //登录回调
    private int mLoginUser_id;
    private BookNestDynamicListBean.RowsBean mLoginRowsBean;

    private int mSocialType; //动态(0) 还是 个人(1) 社交页面

    //Dialog
    private UserUnfollowDialog mUserUnfollowDialog;

    /**
     * Latest scroll offset from DistanceUtils, compared with mMinShowDistance on every scroll.
     */
    private int mDistance;
    /**
     * Two screen heights, set in initView; for example, a 1920-pixel-high screen gives 3840.
     */
    private int mMinShowDistance;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, and onCreateView can run
        // again for the same fragment while onDestroy unregisters only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        emptyContentLayoutFragmentList.setRetryListener(this);


        mMinShowDistance = DisplayUtils.getScreenHeight(getContext()) * 2;
        // The listener reads linearLayoutManager, which is assigned later in
        // setDynamicListAdapter; scroll events only arrive after that manager is attached.
        recyclerViewBookNestHot.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                //通过封装的计算高度的方法
                mDistance = DistanceUtils.getDistance(linearLayoutManager);
                // A negative dy means the list is moving back toward its first item.
                if (dy < 0) {
                    //说明是向上滑动
                    if (mDistance >= mMinShowDistance) {
                        scrollToTop.setVisibility(View.VISIBLE);

                    } else {
                        scrollToTop.setVisibility(View.GONE);
                    }

                } else if (dy > 0) { //向下滑动
                    scrollToTop.setVisibility(View.GONE);

                }
            }

        });
        // The header must be inflated first, because setDouYouAdapter attaches to headRecyclerView
        // and setDynamicListAdapter adds the header to the comment adapter.
        addHeaderView();
        setDouYouAdapter();
        setDynamicListAdapter();
        setListener();
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This jumps to position 0 without animation and hides the button right away,
                // instead of waiting for a scroll event.
                if (recyclerViewBookNestHot != null) {
                    recyclerViewBookNestHot.scrollToPosition(0);
                }
                scrollToTop.setVisibility(View.GONE);
            }
        });
    }

    private void addHeaderView() {
        // The header is inflated with no parent and only once, so repeated calls keep the same
        // header and child views.
        if (header == null) {
            header = LayoutInflater.from(mContext).inflate(R.layout.booknest_hot_head_layout, null);
            headRecyclerView = ViewFindUtils.find(header, R.id.recyclerView_douYou);
            nextpageTv = ViewFindUtils.find(header, R.id.nextPage_tv);
            nextpageTv.setOnClickListener(this);
        }
    }

    /**
     * 设置动态列表适配器(评论列表)
     */
    private void setDynamicListAdapter() {
        // A new manager is created on each call and stored in the field that the scroll listener
        // uses for its distance calculation.
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerViewBookNestHot.setLayoutManager(linearLayoutManager);
        if (dynamicAdapter == null) {
            // The adapter starts with no data, and the header is attached only when the adapter is
            // first created, so it is never added twice.
            dynamicAdapter = new BookNestCommentQuickAdapter(R.layout.booknest_comment_item, null, this);
            dynamicAdapter.addHeaderView(header);
        }
        recyclerViewBookNestHot.setAdapter(dynamicAdapter);

    }

    @SuppressLint("RestrictedApi")
    private void setListener() {
        smartRefreshLayoutRecentRead.setEnableRefresh(true);
        // A pull-to-refresh always reloads page 1 and marks the result as a replacement.
        smartRefreshLayoutRecentRead.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mPage = 1;
            getDynamicData(false);

        }).setOnLoadMoreListener(refreshLayout -> {
            // Another page is requested only while fewer rows are loaded than mTotal. For example,
            // with 20 rows loaded and mTotal 25, page 3 of size 10 is fetched. With a null list,
            // for example after a failed first load, the footer reports that no more data is
            // available.
            if (mCommentList != null && mCommentList.size() < mTotal) {
                mPage++;
                getDynamicData(false);
            } else {
                smartRefreshLayoutRecentRead.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests are started together; mChildNum must be set before the comment request,
        // because that request sends it.
        getDouYouData();
        mChildNum = 2;
        getDynamicData(false);
    }

    /**
     * 获取动态数据
     */
    private void getDynamicData(boolean showLoading) {
        // Requests page mPage with 10 rows; the result arrives in onSuccessful under
        // HTTP_RBOOKNEST_NESTDYNAMIC.
        BookNestHttpClient.getInstance().getBookNestDynamic(mContext, getComp(), this, mPage, 10, mChildNum, "", showLoading);
    }

    /**
     * 获取推荐关注用户数据
     */
    private void getDouYouData() {
        BookNestHttpClient.getInstance().getDouYouMatch(mContext, getComp(), this, mDouYouPage);
    }


    @Override
    public void onPause() {
        super.onPause();
        scrollToTop.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessful(Object bean, int errorCode, Map ext) {

        // Every success hides the empty view and closes the refresh header or footer; a reply page
        // re-enables more-reply requests.
        emptyContentLayoutFragmentList.hide();
        if (errorCode == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        if (smartRefreshLayoutRecentRead != null) {
            smartRefreshLayoutRecentRead.closeHeaderOrFooter();
        }

        switch (errorCode) {
            case Environment.HTTP_RBOOKNEST_USERMATCHING:
                BookNestHotUserBean userBean = (BookNestHotUserBean) bean;
                // The server's current page replaces the local counter. The shown users are
                // replaced only when the response has rows, so an empty page leaves the previous
                // users on screen.
                mDouYouPage = userBean.getCurrent();
                if (userBean != null && userBean.getRows().size() > 0) {
                    machingList.clear();
                    machingList.addAll(userBean.getRows());
                    setDouYouAdapter();
                }
                break;
            case Environment.HTTP_RBOOKNEST_NESTDYNAMIC:
                LogUtils.logd(bean.toString());
                BookNestDynamicListBean commentBean = (BookNestDynamicListBean) bean;
                setCommentData(commentBean);
                break;
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE:
                setLikeData(ext);
                break;
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW:
                setFollowData((String) bean, ext);
                break;
            case Environment.HTTP_RBOOKNEST_FINDREPLYLIST:
                BookNestDynamicListBean infoBean = (BookNestDynamicListBean) bean;
                // ext holds outPos, the parent comment's index taken in openMoreReply. The page is
                // appended to that parent's children, and its childPage is advanced so the next
                // request asks for the following page. For example, page 1 is fetched and
                // childPage becomes 2.
                List<BookNestDynamicListBean.RowsBean> mInfoBean = infoBean.getRows();
                if (ext != null) {
                    int outPos = (int) ext.get("outPos");
                    List<BookNestDynamicListBean.RowsBean> list = mCommentList.get(outPos).getChildren();
                    list.addAll(mInfoBean);
                    mCommentList.get(outPos).setChildren(list);
                    int childPage = mCommentList.get(outPos).getChildPage(); //子评论页面
                    mCommentList.get(outPos).setChildPage(childPage + 1);  //子评论页面 + 1
                    // The reply count and the more-replies flag come from the server, which lets
                    // the adapter update its more-replies control for that comment.
                    mCommentList.get(outPos).setNum(infoBean.getNum()); //回复条数
                    mCommentList.get(outPos).setIs_more(infoBean.isIs_more()); //是否有更多的跟多回复

                    dynamicAdapter.setNewData(mCommentList);
                    dynamicAdapter.notifyDataSetChanged();
                }
                break;
            // A posted reply reloads the comment list from page 1, which replaces every loaded
            // page.
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT://回复评论
                ToastUtil.showMessage("发布成功~");
                isRefresh = true;
                mPage = 1;
                getDynamicData(false);
                break;
            case Environment.HTTP_RBOOKNEST_DELETECOMMENT://删除评论
                ToastUtil.showMessage("删除成功~");
                isRefresh = true;
                mPage = 1;
                getDynamicData(false);
                break;
            default:
                break;
        }
    }

    /**
     * 设置关注操作后刷新操作
     */
    private void setFollowData(String bean, Map ext) {
        // ext carries the target user_id. The response string is parsed as the new follow state,
        // which the header renders as 0 = "+关注", 1 = "已关注", and any other value as "互相关注".
        if (ext != null) {
            int type = (int) ext.get("type");
            int user_id = (int) ext.get("user_id");
            boolean isChild = (boolean) ext.get("isChild");

            boolean isFollow = false;
            // Every header entry with a matching user id is updated, and the header adapter is
            // notified only if at least one entry matched.
            for (BookNestHotUserBean.RowsBean rowsBean : machingList) {
                if (rowsBean.getUser_id() == user_id) {
                    isFollow = true;
                    rowsBean.setIs_follow(Integer.parseInt(bean));
                }
            }
            if (isFollow == true) {
                douYouAdapter.setNewData(machingList);
                douYouAdapter.notifyDataSetChanged();
            }
            // Nothing else needs changing until the comment list has loaded.
            if (mCommentList == null) {
                return;
            }

            // The same user can appear as the author of several main comments and replies, so
            // every match at both levels is updated.
            for (BookNestDynamicListBean.RowsBean rowsBean : mCommentList) {
                if (rowsBean.getUser_id() == user_id) {
                    //这里表示用户id所在的主评论
                    rowsBean.getUserInfo().setIs_follow(Integer.parseInt(bean));
                }
                List<BookNestDynamicListBean.RowsBean> childList = rowsBean.getChildren();
                //这里是保证在主评论列表的子评论内的follow操作
                for (BookNestDynamicListBean.RowsBean childBean : childList) {
                    if (childBean.getUser_id() == user_id) {
                        //这里表示用户id所在的子评论下面
                        childBean.getUserInfo().setIs_follow(Integer.parseInt(bean));

                    }
                }
            }

            dynamicAdapter.setNewData(mCommentList);
            dynamicAdapter.notifyDataSetChanged();

        }

    }

    /**
     * 设置点赞操作刷新
     */
    private void setLikeData(Map ext) {
        // The toast is shown even when ext is null, and in that case the whole list is reloaded.
        ToastUtil.showMessage("点赞成功");
        if (ext != null) {
            int position = (int) ext.get("position");
            int outPos = (int) ext.get("outPos");
            int num = (int) ext.get("likeNum");
            // An outPos of -1 marks a main comment at position; any other value is the parent's
            // index, with position pointing into its children. The new count is the count sent
            // with the request plus one, so 4 becomes 5 without a refetch.
            if (outPos == -1) {
                mCommentList.get(position).setIs_like(true);
                mCommentList.get(position).setTotal_like_num(num + 1);
            } else {
                mCommentList.get(outPos).getChildren().get(position).setIs_like(true);
                mCommentList.get(outPos).getChildren().get(position).setTotal_like_num(num + 1);
            }
            dynamicAdapter.setNewData(mCommentList);
            dynamicAdapter.notifyDataSetChanged();

        } else {
            isRefresh = true;
            mPage = 1;
            getDynamicData(false);
        }


    }

    private void setCommentData(BookNestDynamicListBean commentBean) {
        // Page and total come from the response. The rows are appended during load-more; on a
        // refresh or the first load, the list is replaced with the response's own list.
        mPage = commentBean.getCurrent();
        mTotal = commentBean.getTotal();
        //这里是加载更多
        if (mCommentList != null && !isRefresh) {
            mCommentList.addAll(commentBean.getRows());
        } else {
            //这里是刷新
            mCommentList = commentBean.getRows();
        }
        isRefresh = false;
        dynamicAdapter.setNewData(mCommentList);
        dynamicAdapter.notifyDataSetChanged();
        // This runs after every page, re-adding the click ids and replacing the single child-click
        // listener.
        setCommentItemListener();
    }

    /**
     * 给动态列表添加点击监听
     */
    private void setCommentItemListener() {
        //添加特定id的点击监听事件
        dynamicAdapter.addChildClickViewIds(R.id.button_add_follow,
                R.id.cardView, R.id.textView_userName, R.id.imageView_issueUserIcon,
                R.id.Individual_medal, R.id.comment_like_tv, R.id.comment_num_tv, R.id.textView_commentContent);
        //item子view点击事件
        dynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BookNestDynamicListBean.RowsBean rowsBean = mCommentList.get(position);
            switch (view.getId()) {
                case R.id.Individual_medal:
                    startActivity(new Intent(getContext(), UserMyMedalActivity.class));
                    break;
                case R.id.button_add_follow: //关注

                    // A follow state of 0 starts a follow behind the login check; any other state
                    // asks for confirmation before unfollowing.
                    if (rowsBean.getUserInfo().getIs_follow() == 0) {
                        UmengBuriedPointUtils.getInstance().AttentionClick("attention", "shuwo_ym");
                        setLoginClick(2, rowsBean.getUser_id(), 2, null, false);
                    } else {
                        showDialog(2, rowsBean.getUser_id());

                    }

                    break;
                case R.id.imageView_issueUserIcon:
                case R.id.textView_userName://个人主页
                    setLoginClick(1, rowsBean.getUser_id(), 2, null, false);

                    break;

                case R.id.cardView://去小说或听书 取决于book-book_type
                    // Book type 1 opens the listening screen under key_book_id, and every other
                    // type opens the reader under book_id. Missing book info only shows a toast.
                    if (rowsBean.getBookInfo() != null) {
                        if (rowsBean.getBookInfo().getBook_type() == 1) {
                            Intent intent = new Intent(getContext(), ListenBookActivity.class);
                            intent.putExtra("key_book_id", rowsBean.getBook_id());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), AdBookReaderActivity.class);
                            intent.putExtra("book_id", rowsBean.getBook_id());
                            startActivity(intent);
                        }
                    } else {
                        ToastUtil.showMessage("暂未查到书籍信息");
                    }

                    break;
                case R.id.comment_like_tv://点赞
                    // Already-liked comments send nothing. -1 is the outPos that setLikeData
                    // treats as a main comment, and position and the current count are echoed back
                    // through ext.
                    if (!rowsBean.isIs_like()) {
                        BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable,
                                this, rowsBean.getId() + "", 0, "", position, rowsBean.getTotal_like_num(), -1);
                    }
                    break;
                case R.id.comment_num_tv://回复评论
                    // A childPos of -1 marks a reply to the main comment. Type 3 uses only the
                    // row, so the stored user id is passed back unchanged.
                    rowsBean.setChildPos(-1);
                    setLoginClick(3, mLoginUser_id, 2, rowsBean, false);
                    UmengBuriedPointUtils.getInstance().ModularClick("comment","","shuwo_ym","","");

                    break;
                case R.id.textView_commentContent://去评论
                    // Comments on listening books open the listening screen and return early, so
                    // the analytics call below runs only for the comment-details path.
                    if (rowsBean.getBookInfo() != null && rowsBean.getBookInfo().getBook_type() == 1) {
                        Intent intent = new Intent(getContext(), ListenBookActivity.class);
                        intent.putExtra("key_book_id", rowsBean.getBook_id());
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getContext(), ReadCommentOnTheDetails.class);
                    intent.putExtra("bookId", rowsBean.getBook_id());
                    intent.putExtra("commentType", rowsBean.getComment_type());
                    intent.putExtra("commentId", rowsBean.getId());
                    startActivity(intent);
                    UmengBuriedPointUtils.getInstance().ModularClick("comment_card","","shuwo_ym","hot_dongtai","");


                    break;


            }
        });
    }

    private void showDialog(int type, int user_id) {
        // The dialog is reused, but the listener is set again on every call, so right() always
        // acts on the latest type and user_id.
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
                // The final argument is false here, while toFollow passes true for the follow
                // action.
                BookNestHttpClient.getInstance().setFollowChange(getContext(), getComp(), BookNestHotFragment.this,
                        user_id + "", type, false);
                UmengBuriedPointUtils.getInstance().AttentionClick("cancel","shuwo_ym");
                mUserUnfollowDialog.dismiss();

            }

            @Override
            public void close() {
                mUserUnfollowDialog.dismiss();
            }
        });
        mUserUnfollowDialog.show();

    }

    private void setPopView(BookNestDynamicListBean.RowsBean rowsBean) {
        // The Pop is created once. Its send listener reads the target row from the Data passed to
        // show, so a reused Pop always posts against the row most recently shown.
        if (mCommentPop == null) {
            mCommentPop = new Pop<BookNestDynamicListBean.RowsBean>(getActivity(), this);
            mCommentPop.setSendClickListener(new Pop.SendClickListener() {
                @Override
                public void onClick(@NotNull Pop pop, @NotNull Pop.Data data, @NotNull String content) {
                    issueComment((BookNestDynamicListBean.RowsBean) data.getExt(), content);
                    mCommentPop.dismiss();
                }
            });
        }

        // Text typed for an earlier target is cleared first; the nickname shown falls back to an
        // empty string when the row has no user info.
        mCommentPop.cleanInputText();
        mCommentPop.show(new Pop.Data<BookNestDynamicListBean.RowsBean>(rowsBean.getId() + "", rowsBean.getUserInfo() != null ? rowsBean.getUserInfo().getNickname() : "", rowsBean));

    }

    /**
     * 回复评论
     */
    private void issueComment(BookNestDynamicListBean.RowsBean rowsBean, @NotNull String content) {
        SaveBookCommentRequestBean commentRequestBean = new SaveBookCommentRequestBean();
        commentRequestBean.setBook_id(rowsBean.getBook_id() + "");
        commentRequestBean.setBook_name(rowsBean.getBookInfo() != null ? rowsBean.getBookInfo().getBook_title() : "");
        // Only comment type 1 carries chapter and paragraph fields; other types send just the
        // book, the parent id and the text.
        if (rowsBean.getComment_type() == 1) { //段评
            commentRequestBean.setContent_id(rowsBean.getContent_id() + "");
            commentRequestBean.setContent_name(rowsBean.getContent());
            commentRequestBean.setParagraph(rowsBean.getParagraph());
            commentRequestBean.setParagraph_index(rowsBean.getParagraph_index() + "");
        }

        // The replied-to row's id becomes the parent id. In setReply that row is the child reply
        // itself, so nested replies point at the reply rather than its main comment.
        commentRequestBean.setParent_id(rowsBean.getId() + "");
        commentRequestBean.setContent(content);
        commentRequestBean.setIs_book_comment(0);//是否书评
        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), this, commentRequestBean,
                0, rowsBean.getTotal_comment_num());
    }

    @Override
    public void onFail(String msg, int errorCode, Map ext) {
        switch (errorCode) {
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE:
                // A like failure whose ext carries errorCode 0 is handled like a success and marks
                // the item as liked.
                int mErrorCode = (int) ext.get("errorCode");
                if (mErrorCode == 0) {
                    setLikeData(ext);
                }
                break;
            case Environment.HTTP_RBOOKNEST_NESTDYNAMIC:
                // A failed load-more steps the page back so the next load-more asks for the same
                // page again; for example, page 3 fails, mPage returns to 2, and the next pull
                // requests 3. The empty layout is then set to status 3.
                if (!isRefresh && mPage > 1) {
                    mPage--;
                }
                emptyContentLayoutFragmentList.setEmptyStatus(3);
                break;
            default:
                break;
        }

        // This mirrors onSuccessful, so a failed reply request also unblocks openMoreReply and the
        // refresh header or footer always closes.
        if (errorCode == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        if (smartRefreshLayoutRecentRead != null) {
            smartRefreshLayoutRecentRead.closeHeaderOrFooter();
        }
    }

    private void setDouYouAdapter() {
        // The first call, from initView, builds the adapter on the still-empty machingList; later
        // calls only notify it.
        if (douYouAdapter == null) {
            douYouAdapter = new BaseQuickAdapter<BookNestHotUserBean.RowsBean, BaseViewHolder>(R.layout.booknest_hot_head_item, machingList) {
                @Override
                protected void convert(BaseViewHolder holder, BookNestHotUserBean.RowsBean item) {
                    ImageView imageView = holder.findView(R.id.ImageView_headpic);
                    GlideImageLoader.load(item.getHeadimgurl(),imageView);
                    holder.setText(R.id.name_Tv, item.getNickname());
                    //设置关注状态
                    try {
                        // If the date parse throws, the button styling applied earlier in the
                        // chain is kept and only the state text is skipped.
                        holder.setBackgroundResource(R.id.follow_Bt,
                                item.getIs_follow() == 0 ? R.drawable.user_shape_solid_ff5a41_33 : R.drawable.global_gray_border_button_33_radius)
                                .setText(R.id.follow_Bt,
                                        item.getIs_follow() == 0 ? "+关注" : item.getIs_follow() == 1 ? "已关注" : "互相关注")
                                .setTextColorRes(R.id.follow_Bt, item.getIs_follow() == 0 ? R.color.color_FFFFFF : R.color.color_DEDEDE)
                                .setText(R.id.textView_state, DateUtil.dateFormat(item.getLast_login()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            };
            // Tapping the item frame opens the profile, and the follow button follows or asks to
            // unfollow. Both pass followType 1, while the comment list passes 2.
            douYouAdapter.addChildClickViewIds(R.id.FrameLayout, R.id.follow_Bt);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            headRecyclerView.setLayoutManager(layoutManager);
            headRecyclerView.setAdapter(douYouAdapter);
            douYouAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.FrameLayout://用户个人界面
                            setLoginClick(1, machingList.get(position).getUser_id(), 1,
                                    null, false);

                            break;
                        case R.id.follow_Bt://关注
                            if (machingList.get(position).getIs_follow() == 0) {
                                setLoginClick(2, machingList.get(position).getUser_id(), 1,
                                        null, false);
                                UmengBuriedPointUtils.getInstance().AttentionClick("attention","shuwo_ym");

                            } else {
                                showDialog(1, machingList.get(position).getUser_id());
                            }


                            break;

                    }
                }
            });
        } else {
            douYouAdapter.setNewData(machingList);
            douYouAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.button_issue)
    public void onViewClicked() {
        startActivity(BookNestEditActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextPage_tv:
                // The counter is bumped optimistically; the response's current page then replaces
                // it.
                mDouYouPage++;
                getDouYouData();
                break;

        }
    }

    @Override
    public void setHeadView(int user_id) {
        // Callbacks from here on come from the comment adapter through
        // HomeContract.CommentReplyView.
        setLoginClick(1, user_id, 2, null, false);
    }

    /**
     * 主回复点赞状态
     */
    @Override
    public void setOutLike(BookNestPargraphBean.RowsBean mRowsbean, BookNestDynamicListBean.RowsBean replyBookBean, int parentPos) {

    }

    /**
     * 回复点赞状态
     */
    @Override
    public void setLike(BookNestDynamicListBean.RowsBean mRowsBean, int position) {
        // A reply is liked only if it is not liked yet and its parent is still in the list; the
        // parent's index goes out as outPos, so setLikeData updates that child.
        if (!mRowsBean.getChildren().get(position).isIs_like()
                && mCommentList.indexOf(mRowsBean) != -1) {
            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable,
                    this, mRowsBean.getChildren().get(position).getId() + "", 0, "", position,
                    mRowsBean.getChildren().get(position).getTotal_like_num(), mCommentList.indexOf(mRowsBean));

        }
    }

    @Override
    public void setFollow(int type, int user_id) {
        // Type 0 means not followed yet, so this follows behind the login check; anything else
        // opens the unfollow confirmation.
        if (type == 0) {
            setLoginClick(2, user_id, 2, null, false);
        } else {
            showDialog(2, user_id);
        }
    }

    @Override
    public void setReply(BookNestDynamicListBean.RowsBean replyBookBean, int Position) {
        // The parent records which reply was targeted, and the reply row itself becomes the target
        // of the reply popup.
        replyBookBean.setChildPos(Position);
        setLoginClick(3, mLoginUser_id, 2, replyBookBean.getChildren().get(Position), true);
    }

    @Override
    public void openMoreReply(BookNestDynamicListBean.RowsBean rowsBean) {
        // isClick blocks repeated more-reply requests until the reply page's success or failure
        // callback resets it. Comments no longer in the list are ignored.
        if (mCommentList.indexOf(rowsBean) != -1 && !isClick) {
            // Requests page childPage of 10 replies for this comment, and passes its current index
            // so onSuccessful knows which parent to extend.
            BookNestHttpClient.getInstance().getReplyList(getContext(), listCompositeDisposable, this, 2,
                    rowsBean.getChildPage(), 10, rowsBean.getId() + "", mCommentList.indexOf(rowsBean), -1);
            isClick = true;

        }
    }

    /**
     * 回复删除
     */
    @Override
    public void setOutDelView(View v, String id) {
        showPopWindows(v, id);
    }

    /**
     * 回复删除
     */
    @Override
    public void setDelView(View v, String id) {
        showPopWindows(v, id);
    }

    private void showPopWindows(View v, String id) {
        //获得view窗口对象
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.main_del_pop_layout, null);
        PopupWindow window = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        //设置window的背景颜色,透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Measuring with 0 specs (UNSPECIFIED) gives the popup's natural size before it is shown.
        // It is placed half its own width from the left, directly above the anchor; for example,
        // with a height of 120 and an anchor top at 800, its top is at 680.
        popView.measure(0, 0);
        int w = popView.getMeasuredWidth();
        int h = popView.getMeasuredHeight();
        int[] location = new int[2];
        //获取当前控件在屏幕上的坐标
        v.getLocationOnScreen(location);
        //设置window的位置和坐标
        window.showAtLocation(v, Gravity.NO_GRAVITY, w / 2, location[1] - h);
        window.update();
        ImageView imageView = popView.findViewById(R.id.imageView_delComment);
        // Tapping delete closes the popup and opens the confirmation dialog; the delete request is
        // sent only from that dialog.
        imageView.setOnClickListener(tv -> {
            showDeleteDialog(id);
            if (window != null) {
                window.dismiss();
            }
        });
    }

    private void showDeleteDialog(String id) {
        CommonDialog.show(getActivity(), "确定要删除该评论吗？评论下方的回复内容也会一并被删除哦！", "确定", "取消", new CommonDialog.Callback() {
            @Override
            public void onSure(Dialog dialog) {
                // A successful delete comes back as HTTP_RBOOKNEST_DELETECOMMENT and reloads the
                // list from page 1.
                BookNestHttpClient.getInstance().deleteComment(getContext(), listCompositeDisposable,
                        BookNestHotFragment.this, id);
                dialog.dismiss();

            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 公共回调
     *
     * @param type         1用户界面；2关注；3回复评论
     * @param followType   关注
     * @param rowsBean     用于回复评论
     * @param isChildReply 分是主回复(false) 还是子回复(true)
     */
    private void setLoginClick(int type, int user_id, int followType,
                               BookNestDynamicListBean.RowsBean rowsBean, boolean isChildReply) {
        // The action is stored before the login check so that loginEventBus can replay it after a
        // login screen round-trip.
        mLoginType = type;
        mLoginUser_id = user_id;
        mLoginRowsBean = rowsBean;

        // Opening a profile needs no login; a user id of 0 is ignored.
        if (mLoginType == 1) {
            if (mLoginUser_id == 0) {
                return;
            }
            mSocialType = 1;
            startActivity(new Intent(getContext(), UserSocialUpdatesActivity.class)
                    .putExtra("userId", mLoginUser_id));
        } else {
            // Logged-in users run the action at once. Otherwise the login screen is opened with
            // 100004 for follow or 100003 for reply, which are the only two codes loginEventBus
            // replays.
            if (UserUtils.isLogin()) {
                if (mLoginType == 2) {
                    toFollow(followType);
                } else if (mLoginType == 3) {
                    setPopView(mLoginRowsBean);
                }
            } else {
                Intent intent = new Intent(getActivity(), FlashLoginActivity.class);
                if (mLoginType == 2) {
                    intent.putExtra("login_event_from", 100004);
                } else if (mLoginType == 3) {
                    intent.putExtra("login_event_from", 100003);
                }
                startActivity(intent);
            }
        }
    }

    /**
     * 点击关注操作
     *
     * @param type 1其他用户关注，2动态关注/回复关注
     */
    private void toFollow(int type) {
        // Follows the user stored by setLoginClick and passes true as the final argument, unlike
        // the unfollow call in showDialog.
        BookNestHttpClient.getInstance().setFollowChange(getContext(), listCompositeDisposable, this, mLoginUser_id + "", type, true);
    }

    /**
     * EventBus 接收登录成功的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(EventLoginBean loginBean) {
        // The replay always uses followType 2 and treats the action as a main reply, whatever
        // values were first passed in.
        if (loginBean.islogin) {
            switch (loginBean.eventFrom) {
                case 100004:
                case 100003:
                    setLoginClick(mLoginType, mLoginUser_id, 2, mLoginRowsBean, false);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        // A login-state change reloads both lists; a follow change reloads only the header, and a
        // comment-list event reloads only the comments. The null checks skip work before initView
        // has built the adapters.
        if (refreshEvent == RefreshEvent.REFRESH_LOGIN_STATE) {

            if (douYouAdapter != null) {
                getDouYouData();
            }
            //刷新评论的列表
            if (dynamicAdapter != null) {
                isRefresh = true;
                mPage = 1;
                getDynamicData(false);
            }

        } else if (refreshEvent == RefreshEvent.REFRESH_CHANGEFOLLOW) {
            if (douYouAdapter != null) {
                getDouYouData();
            }
        } else if (refreshEvent == RefreshEvent.REFRESH_COMMENTLIST) {
            if (dynamicAdapter != null) {
                isRefresh = true;
                mPage = 1;
                getDynamicData(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView; events stop once the fragment is
        // destroyed, not when its view is.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRetry() {
        // Retry from the empty layout restarts at page 1 as a full replacement.
        isRefresh = true;
        mPage = 1;
        getDynamicData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.booknest_hot_fragment;
    }
}
