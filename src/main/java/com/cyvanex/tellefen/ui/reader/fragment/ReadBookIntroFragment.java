/*
 * Shows a book's introduction page: its description, release date and rights notice, a row of
 * reader avatars with a reading count, recommended books, and a comment board with likes, follows,
 * replies and deletes. initView builds the list adapters with no data. initData reads the
 * serialized "book_detail" argument, fills the static parts and sends the comment-list and reader
 * requests. Every network reply comes back through onSuccessful or onFail, keyed by request code,
 * and updates the shared mCommentList or mReadList before the adapters are refreshed. User actions
 * go through setLoginClick, which stores the pending action and either runs it or sends the user
 * to login, and EventBus refresh events reload the comment board.
 */
package com.cyvanex.tellefen.ui.reader.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.booknest.BookNestLeaveCommentQuickAdapter;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.reader.ReadCommentOnTheDetails;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.config.tool.DateTimeUtils;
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
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.ReadBookHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.reader.BookDetailsReadPersonBean;
import com.cyvanex.ksgb.fastread.model.reader.ReadBookDetailBean;
import com.cyvanex.ksgb.fastread.widget.CollapsedTextView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implementing CommentReplyView lets the comment adapter call back into this fragment for
 * child-comment actions, and lets the HTTP clients deliver results to onSuccessful and onFail.
 */
public class ReadBookIntroFragment extends BaseFragment implements HomeContract.CommentReplyView {

    @BindView(R.id.book_desc)
    CollapsedTextView bookDesc;
    @BindView(R.id.book_descNull)
    TextView bookDescNull;
    @BindView(R.id.RecyclerViewReading_sum)
    RecyclerView RecyclerViewReadingSum;
    @BindView(R.id.RecyclerView_stillReading)
    RecyclerView RecyclerViewStillReading;
    @BindView(R.id.RecyclerView_comment)
    RecyclerView RecyclerViewComment;
    @BindView(R.id.TextView_Comment_on_the_details)
    TextView TextViewCommentOnTheDetails;
    @BindView(R.id.textView_bookTips)
    TextView textViewBookTips;
    @BindView(R.id.textViewAddComment)
    TextView textViewAddComment;
    @BindView(R.id.textView_title_three)
    TextView textViewTitleThree;
    @BindView(R.id.linearLayout_commentEmpty)
    TextView linearLayoutCommentEmpty;
    @BindView(R.id.NestedScrollView)
    NestedScrollView NestedScrollView;
    /**
     * mBookId is taken from the book_detail argument and is the key for the comment, reader and
     * new-comment requests.
     */
    private String mBookId, mBookIntro;
    /**
     * Every write to mPage in this class sets it to 1, so each comment request asks for the first
     * page. mLoginType holds the pending action for setLoginClick: 1 opens a profile, 2 follows, 3
     * opens the comment input.
     */
    private int mRead_num, mTotal, mPage = 1, mLoginType, mLoginUser_id;
    BaseQuickAdapter<ReadBookDetailBean.RecommendBean, BaseViewHolder> ReadingAdapter;
    BaseQuickAdapter<BookDetailsReadPersonBean.ListBean, BaseViewHolder> bookReadAdapter;
    /**
     * Replaced by each reader response; the avatar adapter compares positions against its size to
     * find the last item.
     */
    private List<BookDetailsReadPersonBean.ListBean> mReadList = new ArrayList<>();
    private BookNestLeaveCommentQuickAdapter messagBoardAdapter;
    /**
     * Null until the first comment-list response; it is the adapter's data list, so click
     * positions and outPos values index straight into it.
     */
    private List<BookNestDynamicListBean.RowsBean> mCommentList;
    private Pop mCommentPop;
    private UserUnfollowDialog mUserUnfollowDialog;
    /**
     * Set when a reply-page request is sent, cleared when it succeeds or fails; openMoreReply
     * reads it.
     */
    private boolean isClick;
    private ReadBookDetailBean bookDetail;
    /**
     * Row targeted by the pending action; null for a new top-level comment.
     */
    private BookNestDynamicListBean.RowsBean mLoginRowsBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment instance can outlive its view, so onCreateView may run again; EventBus
        // throws if an already registered subscriber registers a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.readbook_intro_fragment;
    }

    /**
     * Adapters start with null data and are filled later by setReadingData and the network
     * callbacks.
     */
    @Override
    protected void initView() {
        setMessageBoardlistAdapter();

        ReadingAdapter = new BaseQuickAdapter<ReadBookDetailBean.RecommendBean, BaseViewHolder>(R.layout.bookcity_item_vertical_book, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, ReadBookDetailBean.RecommendBean item) {
                GlideImageLoader.load(item.getCover_url(), ((ImageView) helper.getView(R.id.book_logo_iv)));
                helper.setText(R.id.book_title_tv, item.getBook_title())
                        .setText(R.id.author_name_tv, item.getAuthor_name())
                        .setText(R.id.book_desc_tv, item.getBook_intro())
                        .setText(R.id.book_cate_tv, item.getCategory())
                        .setText(R.id.book_status_tv1, item.getWriting_process() == 1 ? "完本" : "连载");
            }

        };

        RecyclerViewStillReading.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewStillReading.setAdapter(ReadingAdapter);
        bookReadAdapter = new BaseQuickAdapter<BookDetailsReadPersonBean.ListBean, BaseViewHolder>(R.layout.read_book_intro_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, BookDetailsReadPersonBean.ListBean item) {
                TextView textView = helper.findView(R.id.TextView_reading);
                GlideImageLoader.loadHeadImg(item.getHeadimgurl(), ((ImageView) helper.getView(R.id.circleImageView)));
                // Only the last avatar shows the count label. mRead_num is set in setBookReadData
                // before the list is bound, so the label uses the fresh count. For example, 12345
                // readers is passed as 1.2345 to the one-decimal formatter with the w suffix,
                // while exactly 10000 takes the plain branch.
                if (helper.getAdapterPosition() == mReadList.size() - 1) {
                    textView.setVisibility(View.VISIBLE);
                    if (mRead_num > 10000) {
                        textView.setText(DateTimeUtils.formatNumberOneDecimal(mRead_num / 10000.0) + "w人在读");
                    } else {
                        textView.setText(mRead_num + "人在读");
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        };
        // Horizontal so the avatars form a single row.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerViewReadingSum.setLayoutManager(mLinearLayoutManager);
        RecyclerViewReadingSum.setAdapter(bookReadAdapter);
    }

    /**
     * The adapter is created only once and is reattached if the view is rebuilt, which keeps its
     * data. It gets this fragment as its callback view.
     */
    private void setMessageBoardlistAdapter() {
        RecyclerViewComment.setLayoutManager(new LinearLayoutManager(getContext()));
        if (messagBoardAdapter == null) {
            messagBoardAdapter = new BookNestLeaveCommentQuickAdapter(R.layout.booknest_paragraph_message_board_item, null, this, "-1");
        }
        RecyclerViewComment.setAdapter(messagBoardAdapter);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The argument must hold a ReadBookDetailBean under "book_detail"; bookDetail is read
            // without a null check below.
            bookDetail = (ReadBookDetailBean) arguments.getSerializable("book_detail");
            mBookId = bookDetail.getBook_info().getBook_id();
            mBookIntro = bookDetail.getBook_info().getBook_intro();
        }

        // An empty or null intro hides the collapsible text and shows the placeholder view.
        if (TextUtils.isEmpty(mBookIntro)) {
            DisplayUtils.gone(bookDesc);
            DisplayUtils.visible(bookDescNull);
        } else {
            //文本展开
            bookDesc.setText(mBookIntro);
            DisplayUtils.visible(bookDesc);
            DisplayUtils.gone(bookDescNull);
        }
        // The tips block appears only when both channel info and book info exist. The text then
        // depends on which of create_time and company_name are non-empty: both give date plus
        // rights notice, the time alone gives only the date, and the company alone gives only the
        // notice.
        if (bookDetail.getChannel_info() == null || bookDetail.getBook_info() == null) {
            textViewTitleThree.setVisibility(View.GONE);
            textViewBookTips.setVisibility(View.GONE);
        } else {
            textViewTitleThree.setVisibility(View.VISIBLE);
            textViewBookTips.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bookDetail.getBook_info().getCreate_time()) && !TextUtils.isEmpty(bookDetail.getChannel_info().getCompany_name())) {
                // If the date cannot be parsed, the trace is printed and the text is left as it
                // was.
                try {
                    textViewBookTips.setText("上架时间：" + DateUtil.StringToDate(bookDetail.getBook_info().getCreate_time()) + "\n" +
                            "免责声明：本书数字版权由" + bookDetail.getChannel_info().getCompany_name() + "提供，并由其授权样例出版方" +
                            "制作发布，若书中含有不良信息，请书友积极告知客服。");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (!TextUtils.isEmpty(bookDetail.getBook_info().getCreate_time())) {
                try {
                    textViewBookTips.setText("上架时间：" + DateUtil.StringToDate(bookDetail.getBook_info().getCreate_time()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.isEmpty(bookDetail.getBook_info().getCreate_time()) && !TextUtils.isEmpty(bookDetail.getChannel_info().getCompany_name())) {
                textViewBookTips.setText("免责声明：本书数字版权由" + bookDetail.getChannel_info().getCompany_name() + "提供，并由其授权样例出版方" +
                        "制作发布，若书中含有不良信息，请书友积极告知客服。");
            }
        }
        // Uses ReadingAdapter, so initView must have built it before this runs.
        setReadingData();
        mPage = 1;
        // Loads the first comment page without a loading indicator; setCommentData handles the
        // reply.
        getMessageBoardlist(false);
        // The reply arrives as HTTP_BOOK_DETAIL_READPERSON and is bound by setBookReadData.
        ReadBookHttpClient.getInstance().getReadPerson(getContext(), getComp(), this, mBookId + "", 0);
    }


    @OnClick({R.id.TextView_Comment_on_the_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the full comment screen for this book with commentType 2.
            case R.id.TextView_Comment_on_the_details:
                //评论详情
                Intent intent = new Intent(getContext(), ReadCommentOnTheDetails.class);
                intent.putExtra("bookId", mBookId);
                intent.putExtra("commentType", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * The reply arrives as HTTP_COMMENT_FINDBOOKCOMMENT and goes to setCommentData. Only mPage and
     * mBookId vary between calls.
     */
    private void getMessageBoardlist(boolean showLoading) {
        //获取书评留言板列表
        BookCityHttpClient.getInstance().getCommentFindBookComment(mContext, getComp(), this, showLoading, mBookId + "", mPage, 2, 2, 2, "0", "", 0, "");

    }

    private void setReadingData() {//在读数据
        // A null or empty recommend list leaves the adapter empty.
        if (bookDetail.getRecommend() != null && bookDetail.getRecommend().size() > 0) {
            ReadingAdapter.setNewData(bookDetail.getRecommend());
        }

        ReadingAdapter.addChildClickViewIds(R.id.book);
        // The clicked position is looked up in bookDetail's recommend list, which is the same list
        // given to the adapter.
        ReadingAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), BookDetailsActivity.class);
                intent.putExtra("bookId", bookDetail.getRecommend().get(position).getBook_id() + "");
                intent.putExtra("bookType", bookDetail.getRecommend().get(position).getBook_type());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map map) {
        // The reply-page response, success or failure, clears isClick. That re-enables
        // openMoreReply.
        if (requestCode == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        switch (requestCode) {
            // The new comment is not inserted locally; reloading the first page brings it in.
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT://发表评论
                ToastUtil.showMessage("发布成功~");
                mPage = 1;
                getMessageBoardlist(false);
                break;
            case Environment.HTTP_RBOOKNEST_FINDREPLYLIST://二级回复列表
                // Appends one page of second-level replies to the top-level comment at outPos, the
                // index sent by openMoreReply. childPage is then advanced, so a comment at page 1
                // asks for page 2 next. The num and is_more values come from the server and drive
                // the "more replies" state.
                BookNestDynamicListBean bookNestDynamicListBean = (BookNestDynamicListBean) data;
                List<BookNestDynamicListBean.RowsBean> rows = bookNestDynamicListBean.getRows();
                if (map != null) {
                    int outPos = (int) map.get("outPos");
                    List<BookNestDynamicListBean.RowsBean> children = mCommentList.get(outPos).getChildren();
                    children.addAll(rows);
                    mCommentList.get(outPos).setChildren(children);
                    int childPage = mCommentList.get(outPos).getChildPage();
                    mCommentList.get(outPos).setChildPage(childPage + 1);
                    mCommentList.get(outPos).setNum(bookNestDynamicListBean.getNum());
                    mCommentList.get(outPos).setIs_more(bookNestDynamicListBean.isIs_more());
                    messagBoardAdapter.setNewData(mCommentList);
                    messagBoardAdapter.notifyDataSetChanged();
                }
                break;
            // data holds the new follow state as a numeric string. For a top-level follow, every
            // top-level row by that user is updated, because one user can have several comments.
            // For a child follow the board is reloaded, since child rows are not updated here.
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW://关注
                if (map != null) {
                    String followState = (String) data;
                    int userId = (int) map.get("user_id");
                    boolean isChild = (boolean) map.get("isChild");
                    if (!isChild) {
                        for (BookNestDynamicListBean.RowsBean rowsBean : mCommentList) {
                            if (rowsBean.getUser_id() == userId) {
                                rowsBean.getUserInfo().setIs_follow(Integer.parseInt(followState));
                            }
                        }
                        messagBoardAdapter.setNewData(mCommentList);
                        messagBoardAdapter.notifyDataSetChanged();
                    } else {
                        mPage = 1;
                        getMessageBoardlist(false);
                    }
                }
                break;
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE://点赞成功
                setLikeData(map);
                break;
            // Deleting a comment also removes its replies on the server, so the board is reloaded
            // instead of edited locally.
            case Environment.HTTP_RBOOKNEST_DELETECOMMENT://删除评论
                ToastUtil.showMessage("删除成功~");
                mPage = 1;
                getMessageBoardlist(false);
                break;
            case Environment.HTTP_COMMENT_FINDBOOKCOMMENT://获取书评留言板列表
                setCommentData((BookNestDynamicListBean) data);
                break;
            case Environment.HTTP_BOOK_DETAIL_READPERSON://在读人数
                setBookReadData((BookDetailsReadPersonBean) data);
                break;
        }
    }

    /**
     * map carries position, outPos and the like count from when the request was sent. An outPos of
     * -1 marks a top-level comment; any other value is the parent index, with position the child
     * index. The count is raised locally, so 4 becomes 5, without a new fetch. A null map falls
     * back to a full reload.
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

    private void setBookReadData(BookDetailsReadPersonBean data) {//在读数据
        // A count of zero hides the avatar row completely.
        mRead_num = data.getRead_num();
        if (mRead_num > 0) {
            RecyclerViewReadingSum.setVisibility(View.VISIBLE);
        } else {
            RecyclerViewReadingSum.setVisibility(View.GONE);
        }
        mReadList = data.getList();

        bookReadAdapter.setNewData(mReadList);
        bookReadAdapter.notifyDataSetChanged();
    }

    private void setCommentData(BookNestDynamicListBean data) {//评论数据
        // The total, not the size of the returned page, drives the empty state and the count in
        // the "view all" label.
        mTotal = data.getTotal();
        if (mTotal > 0) {
            RecyclerViewComment.setVisibility(View.VISIBLE);
            linearLayoutCommentEmpty.setVisibility(View.GONE);
        } else {
            linearLayoutCommentEmpty.setVisibility(View.VISIBLE);
            RecyclerViewComment.setVisibility(View.GONE);
        }
        TextViewCommentOnTheDetails.setText("查看" + mTotal + "条评论");
        mCommentList = data.getRows();
        messagBoardAdapter.setNewData(mCommentList);
        messagBoardAdapter.notifyDataSetChanged();
        // Called after each load; the adapter keeps one child-click listener, so setting it again
        // replaces the previous one.
        setCommentItemListener();
    }

    private void setCommentItemListener() {

        // Registers the child views whose taps reach the listener below.
        messagBoardAdapter.addChildClickViewIds(R.id.button_add_follow, R.id.textView_userName, R.id.circleImageView_headPicture, R.id.Individual_medal, R.id.comment_like_tv, R.id.comment_num_tv);

        messagBoardAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes mCommentList because that list is the adapter's data.
                BookNestDynamicListBean.RowsBean rowsBean = mCommentList.get(position);
                switch (view.getId()) {
                    case R.id.button_add_follow://关注
                        // is_follow 0 means not yet followed; any other value asks for unfollow
                        // confirmation.
                        if (rowsBean.getUserInfo().getIs_follow() == 0) {
                            setLoginClick(2, rowsBean.getUser_id(), null);
                        } else {
                            showDialog(rowsBean.getUser_id());
                        }
                        break;
                    case R.id.textView_userName:
                    case R.id.circleImageView_headPicture://打开头像
                        setLoginClick(1, rowsBean.getUser_id(), null);
                        break;
                    case R.id.Individual_medal:       //跳转到个人徽章页面
                        startActivity(new Intent(getContext(), UserMyMedalActivity.class));
                        break;
                    case R.id.comment_like_tv:         //点赞数
                        if (!rowsBean.isIs_like()) {
                            // Likes only rows that are not yet liked. outPos -1 tells setLikeData
                            // that this is a top-level row.
                            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable, ReadBookIntroFragment.this, rowsBean.getId() + "", 0, "", position, rowsBean.getTotal_like_num(), -1);
                        }
                        break;
                    case R.id.comment_num_tv://打开评论
                        // A childPos of -1 marks a reply to the top-level comment itself; setReply
                        // stores a child index instead. mLoginUser_id is passed back unchanged
                        // because type 3 does not use it.
                        rowsBean.setChildPos(-1);
                        setLoginClick(3, mLoginUser_id, rowsBean);
                        break;
                }
            }
        });
    }

    /**
     * The dialog is created once, but its listener is replaced on each call so that right()
     * captures the current userId.
     */
    private void showDialog(int userId) {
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
                UmengBuriedPointUtils.getInstance().AttentionClick("cancel", "book_detail");
                // The false flag marks an unfollow; the reply is handled under
                // HTTP_RBOOKNEST_CHANGEFOLLOW.
                BookNestHttpClient.getInstance().setFollowChange(getContext(), getComp(), ReadBookIntroFragment.this, userId + "", 2, false);//取消关注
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
    public void onFail(String error, int requestCode, Map map) {
        if (requestCode == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        switch (requestCode) {
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE://点赞
                // A like failure whose map has errorCode 0 is still applied locally through
                // setLikeData.
                int errCode = (int) map.get("errorCode");
                if (errCode == 0) {
                    setLikeData(map);
                }
                break;
        }
    }

    /**
     * One Pop is reused for every target. Its send listener reads the target row from the Data
     * passed to show, so it always replies to the row passed in the latest call.
     */
    private void setPopView(BookNestDynamicListBean.RowsBean rowsBean) {
        if (mCommentPop == null) {
            mCommentPop = new Pop(getActivity(), this);
            mCommentPop.setSendClickListener(new Pop.SendClickListener() {
                @Override
                public void onClick(@NotNull Pop pop, @NotNull Pop.Data data, @NotNull String content) {
                    BookNestDynamicListBean.RowsBean bean = (BookNestDynamicListBean.RowsBean) data.getExt();
                    issueComment(bean, content);
                    mCommentPop.dismiss();
                }
            });
        }
        // Clears text left over from the previous target before showing.
        mCommentPop.cleanInputText();
        // A null row, which means a new top-level comment, gives an empty id and nickname and a
        // null ext.
        mCommentPop.show(new Pop.Data<BookNestDynamicListBean.RowsBean>(rowsBean != null ? rowsBean.getId() + "" : "",
                rowsBean != null ? rowsBean.getUserInfo() != null ? rowsBean.getUserInfo().getNickname() : "" : "", rowsBean == null ? null : rowsBean));
    }

    /**
     * A non-null row makes this a reply: parent_id is that row's id. Rows with comment_type 1 also
     * copy their content and paragraph fields. A null row posts a book comment built from
     * bookDetail.
     */
    private void issueComment(BookNestDynamicListBean.RowsBean rowsBean, @NotNull String content) {
        SaveBookCommentRequestBean bookCommentRequestBean = new SaveBookCommentRequestBean();
        bookCommentRequestBean.setContent(content);
        int childPos = 0;
        if (rowsBean != null) {
            bookCommentRequestBean.setBook_id(rowsBean.getBook_id() + "");
            bookCommentRequestBean.setBook_name(rowsBean.getBookInfo() != null ? rowsBean.getBookInfo().getBook_title() : "");
            if (rowsBean.getComment_type() == 1) {
                bookCommentRequestBean.setContent_id(rowsBean.getContent_id() + "");
                bookCommentRequestBean.setContent_name(rowsBean.getContent());
                bookCommentRequestBean.setParagraph(rowsBean.getParagraph());
                bookCommentRequestBean.setParagraph_index(rowsBean.getParagraph_index() + "");
            }
            bookCommentRequestBean.setParent_id(rowsBean.getId() + "");
            bookCommentRequestBean.setIs_book_comment(0);
            // The target's total comment count is sent as childPos with the save request.
            childPos = rowsBean.getTotal_comment_num();
        } else {
            bookCommentRequestBean.setBook_id(bookDetail.getBook_info().getBook_id() + "");
            bookCommentRequestBean.setBook_name(bookDetail.getBook_info() != null ? bookDetail.getBook_info().getBook_title() : "");
            bookCommentRequestBean.setIs_book_comment(0);
        }
        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), this, bookCommentRequestBean, 0, childPos);
    }

    @Override
    public void setOutLike(BookNestPargraphBean.RowsBean paragraph, BookNestDynamicListBean.RowsBean rowsBean, int position) {

    }

    //头像
    @Override
    public void setHeadView(int userId) {
        // Same path as tapping a top-level avatar.
        setLoginClick(1, userId, null);
    }

    //点赞
    @Override
    public void setLike(BookNestDynamicListBean.RowsBean rowsBean, int position) {
        //给子评论点赞
        if (!rowsBean.getChildren().get(position).isIs_like() && mCommentList.indexOf(rowsBean) != -1) {
            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable, this,
                    rowsBean.getChildren().get(position).getId() + "", 0,
                    "", position, rowsBean.getChildren().get(position).getTotal_like_num(), mCommentList.indexOf(rowsBean));
        }
    }

    //关注
    @Override
    public void setFollow(int type, int userId) {
        // type 0 means the user is not yet followed.
        if (type == 0) {//未关注
            setLoginClick(2, userId, null);
        } else {
            showDialog(userId);
        }
    }

    //设置回复获取id
    @Override
    public void setReply(BookNestDynamicListBean.RowsBean bean, int position) {//设置回复获取id
        // Stores which child is being answered, then opens the input through the login check.
        bean.setChildPos(position);
        setLoginClick(3, mLoginUser_id, bean);
    }

    //查看更多子评论
    @Override
    public void openMoreReply(BookNestDynamicListBean.RowsBean rowsBean) {
        // Skips rows that are no longer in the current list, for example after a reload replaced
        // it.
        if (mCommentList.indexOf(rowsBean) != -1) {
            // isClick blocks further reply-page requests until that response arrives. This keeps
            // repeated taps from loading and appending the same page twice.
            if (!isClick) {
                //获取子评论
                BookNestHttpClient.getInstance().getReplyList(getContext(), listCompositeDisposable, this, 2, rowsBean.getChildPage(), 10, rowsBean.getId() + "", mCommentList.indexOf(rowsBean), -1);
                isClick = true;
            }
        }
    }

    //删除
    @Override
    public void setOutDelView(View view, String id) {
        //删除评论
        showPopWindows(view, id);
    }

    //删除
    @Override
    public void setDelView(View view, String id) {
        //删除评论
        showPopWindows(view, id);
    }

    /**
     * Shows a small delete popup just above the tapped view. measure(0, 0) uses unspecified specs
     * to get the popup's natural size before it is shown. The y value puts it one popup height
     * above the anchor, so an anchor at 800 with a 120-pixel popup gives 680. The x value is half
     * the popup's width from the left edge.
     */
    private void showPopWindows(View view, String id) {
        final View popView = LayoutInflater.from(getContext()).inflate(R.layout.main_del_pop_layout, null);
        final PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with the focusable flag lets outside taps and the back
        // key dismiss the popup.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popView.measure(0, 0);
        int offseX = popView.getMeasuredWidth();
        int offseY = popView.getMeasuredHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mPopWindow.showAtLocation(view, Gravity.NO_GRAVITY, offseX / 2, location[1] - offseY);
        mPopWindow.update();

        String idPath = (String) view.getTag();


        // Asks for confirmation first, then closes the popup so that only the dialog stays on
        // screen.
        popView.findViewById(R.id.imageView_delComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(id);
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }
            }
        });

    }

    private void showDeleteDialog(String id) {
        CommonDialog.show(getActivity(), "确定要删除该评论吗？评论下方的回复内容也会一并被删除哦！", "确定", "取消", new CommonDialog.Callback() {
            @Override
            public void onSure(Dialog dialog) {
                // The reply arrives as HTTP_RBOOKNEST_DELETECOMMENT, which shows a toast and
                // reloads the board.
                BookNestHttpClient.getInstance().deleteComment(getContext(), listCompositeDisposable, ReadBookIntroFragment.this, id);

                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });

    }

    @OnClick(R.id.textViewAddComment)
    public void onViewClicked() {
        // A null row means a new top-level comment on this book.
        setLoginClick(3, mLoginUser_id, null);
    }

    /**
     * Stores the pending action in fields and then runs it at once. When the user is logged in,
     * type 3 opens the input, type 2 sends a follow and type 1 opens the profile, but not for user
     * id 0. When logged out, only profile viewing goes ahead, and only for a non-zero id that
     * differs from the stored user id. Every other case opens the login screen.
     */
    private void setLoginClick(int type, int id, BookNestDynamicListBean.RowsBean dataBean) {
        mLoginType = type;
        mLoginUser_id = id;
        mLoginRowsBean = dataBean;
        if (UserUtils.isLogin()) {
            switch (mLoginType) {
                case 3://打开评论
                    setPopView(mLoginRowsBean);
                    break;
                case 2://关注
                    UmengBuriedPointUtils.getInstance().AttentionClick("attention", "book_detail");
                    BookNestHttpClient.getInstance().setFollowChange(getContext(), listCompositeDisposable, ReadBookIntroFragment.this, mLoginUser_id + "", 2, true);//设置关注
                    break;
                case 1://打开头像
                    if (mLoginUser_id == 0) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                    intent.putExtra("userId", mLoginUser_id);
                    startActivity(intent);

                    break;
            }
        } else {
            if (mLoginType == 1 && !UserUtils.getUserId().equals(mLoginUser_id + "") && mLoginUser_id != 0) {
                Intent intent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                intent.putExtra("userId", mLoginUser_id);
                startActivity(intent);
            } else {
                startActivity(FlashLoginActivity.class);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Delivered on the main thread. The bookDetail check ensures mBookId has been set before a
        // reload is sent.
        if ((event == RefreshEvent.REFRESH_COMMENTLIST || event == RefreshEvent.REFRESH_CHANGEFOLLOW) && bookDetail != null) {
            mPage = 1;
            getMessageBoardlist(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
