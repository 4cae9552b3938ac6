package com.cyvanex.tellefen.ui.reader.fragment;

import android.app.Dialog;
import android.content.Intent;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.booknest.BookNestLeaveCommentQuickAdapter;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.tellefen.ui.reader.ReadCommentOnTheDetails;
import com.cyvanex.tellefen.ui.readercore.view.Pop;
import com.cyvanex.tellefen.ui.user.activity.UserMyMedalActivity;
import com.cyvanex.tellefen.ui.user.activity.UserSocialUpdatesActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserUnfollowDialog;
import com.cyvanex.tellefen.ui.user.utils.DateUtil;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.global.dialog.base.CommonDialog;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.ReadBookHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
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
 * Serves as the CommentReplyView callback for the comment adapter, so reply rows inside a comment
 * call back into setLike, setReply, openMoreReply and the delete handlers here.
 */
public class AudioBookIntroFragment extends BaseFragment implements HomeContract.CommentReplyView {

    @BindView(R.id.book_desc)
    CollapsedTextView bookDesc;

    @BindView(R.id.TextView_Comment_on_the_details)
    TextView TextViewCommentOnTheDetails;
    @BindView(R.id.textView_bookTips)
    TextView textViewBookTips;

    @BindView(R.id.RecyclerViewReading_sum)
    RecyclerView RecyclerViewReadingSum;

    @BindView(R.id.RecyclerView_comment)
    RecyclerView RecyclerViewComment;
    @BindView(R.id.linearLayout_commentEmpty)
    TextView linearLayoutCommentEmpty;
    @BindView(R.id.NestedScrollView)
    NestedScrollView NestedScrollView;
    @BindView(R.id.RecyclerView_stillReading)
    RecyclerView RecyclerViewStillReading;
    @BindView(R.id.textViewAddComment)
    TextView textViewAddComment;

    @Override
    protected int getLayoutId() {
        return R.layout.readbook_intro_fragment;

    }

    /**
     * ReadingAdapter fills the vertical recommended-books list and bookReadAdapter fills the
     * horizontal strip of reader avatars; setReadingData and setBookReadData depend on both
     * already being built.
     */
    BaseQuickAdapter<ReadBookDetailBean.RecommendBean, BaseViewHolder> ReadingAdapter;
    BaseQuickAdapter<BookDetailsReadPersonBean.ListBean, BaseViewHolder> bookReadAdapter;
    /**
     * Page number sent with the comment-list request; every reload shown sets it back to 1, so the
     * list is always replaced, never appended.
     */
    private int mPage = 1;
    private String mBookId;
    private String mBookIntro;
    private boolean isClick;

    /**
     * Null until the first comment response arrives, and afterwards the same list object the
     * comment adapter shows, so click positions from the adapter index straight into it.
     */
    private List<BookNestDynamicListBean.RowsBean> mCommentList;
    private List<BookDetailsReadPersonBean.ListBean> mReadList = new ArrayList<>();

    /**
     * Remember the last action passed to setLoginClick (1 profile, 2 follow, 3 comment input), its
     * user id and its target comment.
     */
    private int mLoginType, mLoginUser_id;
    private BookNestDynamicListBean.RowsBean mLoginRowsBean;

    private BookNestLeaveCommentQuickAdapter messagBoardAdapter;

    private UserUnfollowDialog mUserUnfollowDialog;

    private Pop mCommentPop;
    private ReadBookDetailBean bookDetail;
    /**
     * Total reader count from the read-person response; the avatar adapter reads it when binding
     * the last avatar.
     */
    private int mRead_num;
    private int mTotal;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The isRegistered check stops a second register call when the view is created again for
        // the same fragment instance; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        // Sets up the comment list before the two adapters below are built.
        setMessageBoardlistAdapter();
        ReadingAdapter = new BaseQuickAdapter<ReadBookDetailBean.RecommendBean, BaseViewHolder>(R.layout.bookcity_item_vertical_book, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, ReadBookDetailBean.RecommendBean recommendBean) {
                GlideImageLoader.load(recommendBean.getCover_url(), (ImageView) baseViewHolder.getView(R.id.book_logo_iv));
                //书名
                TextView bookTitle = (TextView) baseViewHolder.findView(R.id.book_title_tv);
                //作者名
                TextView author_name = (TextView) baseViewHolder.findView(R.id.author_name_tv);
                //书描述文本信息
                TextView book_intro = (TextView) baseViewHolder.findView(R.id.book_desc_tv);
                //书分类文本信息
                TextView book_cate = (TextView) baseViewHolder.findView(R.id.book_cate_tv);
                //完本,连载
                TextView book_status = (TextView) baseViewHolder.findView(R.id.book_status_tv1);

                bookTitle.setText(recommendBean.getBook_title());
                book_intro.setText(recommendBean.getBook_intro());
                author_name.setText(recommendBean.getAuthor_name());
                book_cate.setText(recommendBean.getCategory());
                //writing_process: 1 完本，其他 连载
                if (recommendBean.getWriting_process() == 1) {
                    book_status.setText("完本");
                } else {

                    book_status.setText("连载");
                }
            }
        };

        RecyclerViewStillReading.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewStillReading.setAdapter(ReadingAdapter);

        bookReadAdapter = new BaseQuickAdapter<BookDetailsReadPersonBean.ListBean, BaseViewHolder>(R.layout.read_book_intro_item, null) {

            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, BookDetailsReadPersonBean.ListBean bean) {
                TextView readNumb = (TextView) baseViewHolder.findView(R.id.TextView_reading);
                GlideImageLoader.loadHeadImg(bean.getHeadimgurl(), (ImageView) baseViewHolder.getView(R.id.circleImageView));
                // Only the last avatar shows the count text. The check compares against mReadList,
                // which setBookReadData replaces before handing the same list to this adapter.
                if (baseViewHolder.getAdapterPosition() == mReadList.size() - 1) {
                    readNumb.setVisibility(View.VISIBLE);
                    // The count switches to units of ten thousand only above 10000. For example,
                    // 25300 is divided to 2.53 and formatted with one decimal before the w suffix,
                    // while exactly 10000 is shown as the plain number.
                    if (mRead_num > 10000) {
                        readNumb.setText(DateTimeUtils.formatNumberOneDecimal(mRead_num / 10000.0) + "w人在读");
                    } else {
                        readNumb.setText(mRead_num + "人在读");
                    }


                } else {
                    readNumb.setVisibility(View.GONE);

                }
            }
        };

        // A horizontal layout lays the avatars out in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerViewReadingSum.setLayoutManager(layoutManager);
        RecyclerViewReadingSum.setAdapter(bookReadAdapter);
    }

    /**
     * Creates the comment adapter only once, so later calls reattach the same adapter and keep its
     * data; this fragment is passed in as the callback for reply-row actions.
     */
    private void setMessageBoardlistAdapter() {
        RecyclerViewComment.setLayoutManager(new LinearLayoutManager(getContext()));
        if (messagBoardAdapter == null)
            messagBoardAdapter = new BookNestLeaveCommentQuickAdapter(R.layout.booknest_paragraph_message_board_item, null, this, "-1");
        RecyclerViewComment.setAdapter(messagBoardAdapter);
    }

    @Override
    protected void initData() {
        // Expects a serialized ReadBookDetailBean under "book_detail"; the book id and intro both
        // come from its book_info. The code below reads bookDetail without checking it.
        if (getArguments() != null) {
            bookDetail = (ReadBookDetailBean) getArguments().getSerializable("book_detail");
            mBookId = bookDetail.getBook_info().getBook_id();
            mBookIntro = bookDetail.getBook_info().getBook_intro();

        }

        bookDesc.setText(mBookIntro);
        //上架时间：
        if (!TextUtils.isEmpty(bookDetail.getChannel_info().getCompany_name())) {
            try {
                //版权不为空
                textViewBookTips.setText("上架时间：" + DateUtil.StringToDate(bookDetail.getBook_info().getCreate_time()) + "\n" +
                        "免责声明：本书数字版权由" + bookDetail.getChannel_info().getCompany_name() + "提供，并由其授权示例出版社制作发布，若书中含有不良信息，请书友积极告知客服。");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                textViewBookTips.setText("上架时间：" + DateUtil.StringToDate(bookDetail.getBook_info().getCreate_time()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // 设置资源读物
        setReadingData();


        // Starts the first comment page, answered as HTTP_COMMENT_FINDBOOKCOMMENT. The read-person
        // request below is answered as HTTP_BOOK_DETAIL_READPERSON and goes to setBookReadData.
        mPage = 1;
        getMessageBoardlist(false);
        ReadBookHttpClient.getInstance().getReadPerson(getContext(), getComp(), this, mBookId + "", 0);

    }

    @OnClick({R.id.book_desc, R.id.TextView_Comment_on_the_details})
    public void onViewClicked(View view) {
        // book_desc is bound here too, but its click falls to default and does nothing in this
        // method. The details link opens the full comment screen for this book with commentType 2.
        switch (view.getId()) {
            case R.id.TextView_Comment_on_the_details:
                Intent intent1 = new Intent(getContext(), ReadCommentOnTheDetails.class);
                intent1.putExtra("bookId", mBookId);
                intent1.putExtra("commentType", 2);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    private void getMessageBoardlist(boolean isMsg) {

        // Comment-list request for mBookId at mPage. Every call shown passes isMsg as false.
        BookCityHttpClient.getInstance().getCommentFindBookComment(mContext, getComp(), this, isMsg, mBookId + "", mPage, 2, 2, 2, "0", "", 0, "");

    }

    private void setReadingData() {
        // 仍然在读
        if (bookDetail.getRecommend() != null && bookDetail.getRecommend().size() > 0) {
            ReadingAdapter.setNewData(bookDetail.getRecommend());
        }

        // Only taps on the child view with id book open details. The position indexes
        // bookDetail.getRecommend(), the same list given to the adapter.
        ReadingAdapter.addChildClickViewIds(R.id.book);
        ReadingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), BookDetailsActivity.class);
                intent.putExtra("bookId", bookDetail.getRecommend().get(position).getBook_id());
                intent.putExtra("bookType", bookDetail.getRecommend().get(position).getBook_type());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onSuccessful(Object response, int type, Map mPrams) {
        // Only a reply-page response clears the in-flight guard used by openMoreReply.
        if (type == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }

        switch (type) {
            case Environment.HTTP_BOOK_DETAIL_READPERSON:
                setBookReadData((BookDetailsReadPersonBean) response);
                break;
            case Environment.HTTP_COMMENT_FINDBOOKCOMMENT:
                setCommentData((BookNestDynamicListBean) response);
                break;
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE:
                setLikeData(mPrams);
                break;
            case Environment.HTTP_RBOOKNEST_DELETECOMMENT:
                ToastUtil.showMessage("删除成功~");
                mPage = 1;
                getMessageBoardlist(false);
                break;
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT:
                ToastUtil.showMessage("发布成功~");
                mPage = 1;
                getMessageBoardlist(false);
                break;
            case Environment.HTTP_RBOOKNEST_FINDREPLYLIST:
                BookNestDynamicListBean bookNestDynamicListBean = (BookNestDynamicListBean) response;
                List<BookNestDynamicListBean.RowsBean> reply = bookNestDynamicListBean.getRows();
                if (mPrams != null) {
                    // outPos is the parent comment index that openMoreReply sent with the request.
                    // New replies are appended to that comment's existing children.
                    int outPos = (int) mPrams.get("outPos");
                    List<BookNestDynamicListBean.RowsBean> replyList = mCommentList.get(outPos).getChildren();
                    replyList.addAll(reply);
                    mCommentList.get(outPos).setChildren(replyList);

                    //切换刷新
                    int childPage = mCommentList.get(outPos).getChildPage();
                    mCommentList.get(outPos).setChildPage(childPage + 1);
                    mCommentList.get(outPos).setNum(bookNestDynamicListBean.getNum());
                    mCommentList.get(outPos).setIs_more(bookNestDynamicListBean.isIs_more());

                    messagBoardAdapter.setNewData(mCommentList);
                    messagBoardAdapter.notifyDataSetChanged();
                }
                break;
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW:
                if (mPrams != null) {
                    // The response is the new follow state as a numeric string. For a top-level
                    // follow, every comment by that user is updated, so two comments by the same
                    // author both change. Otherwise the whole list is reloaded.
                    String is_follow = (String) response;
                    int user_id = (int) mPrams.get("user_id");
                    boolean isChild = (boolean) mPrams.get("isChild");
                    if (!isChild) {
                        for (BookNestDynamicListBean.RowsBean commentBean : mCommentList) {
                            if (commentBean.getUser_id() == user_id) {
                                commentBean.getUserInfo().setIs_follow(Integer.parseInt(is_follow));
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
        }
    }

    /**
     * Updates the liked comment locally instead of reloading. outPos -1 means position indexes
     * mCommentList directly; otherwise outPos is the parent index and position indexes that
     * parent's children. The count becomes the sent likeNum plus one, so 4 becomes 5. Without
     * params it falls back to reloading page 1.
     */
    private void setLikeData(Map mPrams) {
        ToastUtil.showMessage("点赞成功");
        if (mPrams != null) {
            int position = (int) mPrams.get("position");
            int outPos = (int) mPrams.get("outPos");
            int likeNum = (int) mPrams.get("likeNum");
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

    //用户所读
    private void setBookReadData(BookDetailsReadPersonBean readPerson) {
        // A zero reader count hides the avatar strip; the list is still set on the adapter.
        mRead_num = readPerson.getRead_num();
        if (mRead_num > 0) {
            RecyclerViewReadingSum.setVisibility(View.VISIBLE);
        } else {
            RecyclerViewReadingSum.setVisibility(View.GONE);
        }
        mReadList = readPerson.getList();
        bookReadAdapter.setNewData(mReadList);

        bookReadAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole comment list with the response rows. mTotal decides whether the list or
     * the empty view is shown and feeds the comment count label.
     */
    private void setCommentData(BookNestDynamicListBean commentList) {
        mTotal = commentList.getTotal();
        if (mTotal > 0) {
            RecyclerViewComment.setVisibility(View.VISIBLE);
            linearLayoutCommentEmpty.setVisibility(View.GONE);
        } else {
            linearLayoutCommentEmpty.setVisibility(View.VISIBLE);
            RecyclerViewComment.setVisibility(View.GONE);
        }
        //查看所有评论
        TextViewCommentOnTheDetails.setText("查看" + mTotal + "条评论");
        mCommentList = commentList.getRows();
        messagBoardAdapter.setNewData(mCommentList);
        messagBoardAdapter.notifyDataSetChanged();
        // Registers the child-click ids and listener again after each load; each call replaces the
        // previous listener.
        setCommentItemListener();
    }

    private void setCommentItemListener() {
        messagBoardAdapter.addChildClickViewIds(R.id.button_add_follow, R.id.textView_userName, R.id.circleImageView_headPicture,
                R.id.Individual_medal, R.id.comment_like_tv, R.id.comment_num_tv);
        messagBoardAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes mCommentList, which this fragment keeps identical to the
                // adapter data.
                BookNestDynamicListBean.RowsBean bean = mCommentList.get(position);
                switch (view.getId()) {
                    case R.id.Individual_medal:
                        //点击勋章
                        startActivity(new Intent(getContext(), UserMyMedalActivity.class));
                        break;
                    case R.id.button_add_follow:
                        //关注 0未关注
                        if (bean.getUserInfo().getIs_follow() == 0) {
                            setLoginClick(2, bean.getUser_id(), null);
                        } else {
                            showDialog(bean.getUser_id());
                        }
                        break;
                    case R.id.circleImageView_headPicture:
                    case R.id.textView_userName:
                        //用户昵称
                        setLoginClick(1, bean.getUser_id(), null);
                        break;
                    case R.id.comment_like_tv:
                        // Likes only a comment that is not yet liked. It sends the row position
                        // and the comment's current like count, with -1 as the parent index to
                        // mark a top-level comment, which setLikeData reads back.
                        if (!bean.isIs_like()) {
                            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable,
                                    AudioBookIntroFragment.this, bean.getId() + "",
                                    0, "", position, bean.getTotal_like_num(), -1);
                        }
                        break;
                    case R.id.comment_num_tv:
                        // childPos -1 marks a reply to the top-level comment itself; setReply
                        // stores the reply's position instead.
                        bean.setChildPos(-1);
                        setLoginClick(3, mLoginUser_id, bean);
                        break;
                }
            }
        });
    }

    /**
     * The dialog is created once and reused. The listener is set again on every call so the right
     * button uses this call's user_id.
     */
    private void showDialog(int user_id) {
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
                // Confirming sends a follow-change request for user_id with false, where
                // setLoginClick sends true.
                BookNestHttpClient.getInstance().setFollowChange(getContext(), getComp(), AudioBookIntroFragment.this, user_id + "", 2, false);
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
    public void onFail(String object, int type, Map mPrams) {
        // A failed reply-page request also clears the in-flight guard, so openMoreReply can be
        // retried.
        if (type == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        switch (type) {
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE:
                // A like failure with errorCode 0 is still treated as a successful like and
                // updated locally, like a success response.
                if ((int) mPrams.get("errorCode") == 0) {
                    setLikeData(mPrams);
                }
            default:
                break;
        }

    }

    /**
     * The input popup is created once. Its send listener reads the target comment back from the
     * Data ext, so one listener serves any target and a null ext posts a new book comment. After
     * sending, the popup is dismissed.
     */
    private void setPopView(BookNestDynamicListBean.RowsBean bean) {
        if (mCommentPop == null) {
            mCommentPop = new Pop(getActivity(), this);
            mCommentPop.setSendClickListener(new Pop.SendClickListener() {
                @Override
                public void onClick(@NotNull Pop pop, @NotNull Pop.Data data, @NotNull String value) {
                    BookNestDynamicListBean.RowsBean rowsBean = (BookNestDynamicListBean.RowsBean) data.getExt();
                    issueComment(rowsBean, value);
                    mCommentPop.dismiss();
                }
            });
        }

        // Clears leftover text, then shows the popup with the target's id and the author's
        // nickname, or empty strings and a null ext when there is no target.
        mCommentPop.cleanInputText();
        mCommentPop.show(new Pop.Data(bean != null ? bean.getId() + "" : "",
                bean != null && bean.getUserInfo() != null ? bean.getUserInfo().getNickname() : ""
                , bean == null ? null : bean));


    }

    /**
     * With a target comment, builds a reply: parent_id is that comment's id, and for comment_type
     * 1 its content and paragraph fields are copied. Without a target, it posts on the current
     * book. Success reloads page 1 through HTTP_COMMENT_SAVEBOOKCOMMENT.
     */
    private void issueComment(BookNestDynamicListBean.RowsBean bean, @NotNull String value) {
        SaveBookCommentRequestBean saveBookCommentRequestBean = new SaveBookCommentRequestBean();
        saveBookCommentRequestBean.setContent(value);
        int commentId = 0;
        if (bean != null) {
            //回复已有评论
            saveBookCommentRequestBean.setBook_id(bean.getBook_id() + "");
            saveBookCommentRequestBean.setBook_name(bean.getBookInfo() != null ? bean.getBookInfo().getBook_title() : "");
            if (bean.getComment_type() == 1) {
                saveBookCommentRequestBean.setContent_id(bean.getContent_id() + "");
                saveBookCommentRequestBean.setContent_name(bean.getContent());
                saveBookCommentRequestBean.setParagraph(bean.getParagraph());
                saveBookCommentRequestBean.setParagraph_index(bean.getParagraph_index() + "");
            }
            saveBookCommentRequestBean.setParent_id(bean.getId() + "");
            saveBookCommentRequestBean.setIs_book_comment(0);
            // Despite the variable name, this holds the parent's total comment count and is sent
            // as the last argument of saveBookComment.
            commentId = bean.getTotal_comment_num();
        } else {
            //点击最上面发布按钮
            saveBookCommentRequestBean.setBook_id(bookDetail.getBook_info().getBook_id() + "");
            saveBookCommentRequestBean.setBook_name(bookDetail.getBook_info() != null ? bookDetail.getBook_info().getBook_title() : "");
            saveBookCommentRequestBean.setIs_book_comment(0);
        }
        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), AudioBookIntroFragment.this, saveBookCommentRequestBean, 0, commentId);
    }

    @Override
    public void setHeadView(int user_id) {
        setLoginClick(1, user_id, null);
    }

    @Override
    public void setLike(BookNestDynamicListBean.RowsBean bean, int position) {
        // Skips a reply that is already liked, and a parent no longer in mCommentList (indexOf
        // returns -1 after the list was replaced). A parent at index 3 sends outPos 3, so
        // setLikeData updates child position under comment 3.
        if (!bean.getChildren().get(position).isIs_like() && mCommentList.indexOf(bean) != -1)
            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable,
                    this, bean.getChildren().get(position).getId() + "",
                    0, "", position, bean.getChildren().get(position).getTotal_like_num(), mCommentList.indexOf(bean));
    }

    @Override
    public void setFollow(int user_id, int position) {
        // The reply adapter passes (is_follow, user_id): the second argument is the user id.
        setLoginClick(2, position, null);
    }

    @Override
    public void setReply(BookNestDynamicListBean.RowsBean bean, int position) {
        // Records which reply is being answered before the shared comment-input path opens the
        // popup with this parent comment.
        bean.setChildPos(position);
        setLoginClick(3, mLoginUser_id, bean);
    }

    @Override
    public void openMoreReply(BookNestDynamicListBean.RowsBean bean) {
        // isClick blocks a second reply-page request while one is in flight; onSuccessful and
        // onFail clear it on this request's response.
        if (mCommentList.indexOf(bean) != -1 && !isClick) {
            BookNestHttpClient.getInstance().getReplyList(getContext(), listCompositeDisposable,
                    this, 2, bean.getChildPage(),
                    10, bean.getId() + "", mCommentList.indexOf(bean), -1);
            isClick = true;
        }
    }

    @Override
    public void setOutDelView(View view, String id) {
        showPopWindows(view, id);
    }

    @Override
    public void setDelView(View view, String id) {
        showPopWindows(view, id);
    }

    @Override
    public void setOutLike(BookNestPargraphBean.RowsBean bean, BookNestDynamicListBean.RowsBean children, int position) {

    }

    private void showPopWindows(View view, String id) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.main_del_pop_layout, null);
        // The popup is created focusable and wraps its content. The transparent background keeps
        // only the layout's own drawing visible.
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Measuring with unspecified specs gives the content's natural size before it is shown,
        // which the offsets below need.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        //获取需要在其上方显示的控件的位置信息
        int windowPos[] = new int[2];
        //控件在屏幕的位置
        view.getLocationOnScreen(windowPos);
        //showAtLocation用于设置pop在屏幕出现的位置
        //使pop水平居中于当前控件，并且向上偏移pop自身高度
        mPopWindow.showAtLocation(view,
                Gravity.NO_GRAVITY,
                windowPos[0] + view.getWidth() / 2 - popupWidth / 2,
                windowPos[1] - popupHeight);
        mPopWindow.update();
        String tag = (String) view.getTag();
        contentView.findViewById(R.id.imageView_delComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the confirmation dialog for this comment id and closes the popup.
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
                // On confirm, the delete request is answered as HTTP_RBOOKNEST_DELETECOMMENT,
                // which reloads page 1.
                BookNestHttpClient.getInstance().deleteComment(getContext(), listCompositeDisposable, AudioBookIntroFragment.this, id);
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Stores the action in the shared fields first, then runs it only when logged in: type 1 opens
     * a profile for a non-zero id, type 2 sends a follow request, type 3 opens the comment input.
     */
    private void setLoginClick(int type, int user_id, BookNestDynamicListBean.RowsBean rowsBean) {
        mLoginType = type;
        mLoginUser_id = user_id;
        mLoginRowsBean = rowsBean;
        if (UserUtils.isLogin()) {
            switch (mLoginType) {
                case 1:
                    //用户昵称
                    if (mLoginUser_id != 0) {
                        Intent intent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                        intent.putExtra("userId", mLoginUser_id);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    BookNestHttpClient.getInstance().setFollowChange(getContext(), listCompositeDisposable, this, mLoginUser_id + "", 2, true);
                    break;
                case 3:
                    setPopView(mLoginRowsBean);
                    break;
            }
        } else {
            // When logged out, a type 1 tap on a non-zero user whose id differs from
            // UserUtils.getUserId() still opens that profile. Every other logged-out action goes
            // to the login screen.
            if (mLoginType == 1 && !UserUtils.getUserId().equals(mLoginUser_id + "") && mLoginUser_id != 0) {
                Intent intent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                intent.putExtra("userId", mLoginUser_id);
                startActivity(intent);
            } else {
                startActivity(FlashLoginActivity.class);
            }
        }
    }

    /**
     * The top add-comment button passes no target comment, so the popup posts a new comment on the
     * book.
     */
    @OnClick(R.id.textViewAddComment)
    public void onViewClicked() {
        setLoginClick(3, mLoginUser_id, null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Both comment-list and follow-change events reload page 1. The bookDetail check skips
        // events that arrive before initData has loaded the book id.
        if ((event == RefreshEvent.REFRESH_COMMENTLIST ||
                event == RefreshEvent.REFRESH_CHANGEFOLLOW)
                && (bookDetail != null)) {
            mPage = 1;
            getMessageBoardlist(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView so the bus stops delivering refresh events
        // to this fragment.
        EventBus.getDefault().unregister(this);
    }

}
