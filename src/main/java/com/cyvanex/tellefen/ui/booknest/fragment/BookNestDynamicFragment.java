/*
 * Shows one user's space: a feed of recent activity, a short list of that user's comments and a
 * paged message board, each filled by its own network request. initView builds the adapters and
 * initData reads the userId and type arguments, then issues all three requests; pull-to-refresh
 * and EventBus refresh events repeat them. Every response arrives in onSuccessful or onFail, keyed
 * by a server code, and patches mMyCommentList or mCommentList in place before handing the list
 * back to its adapter. Taps that need a signed-in user go through setLoginClick, which stores the
 * pending action so a later login event can replay it. isMyComment, set just before a like or a
 * post, tells the shared handlers which of the two lists the result belongs to.
 */
package com.cyvanex.tellefen.ui.booknest.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyvanex.tellefen.adapter.booknest.BookNestLeaveCommentQuickAdapter;
import com.cyvanex.tellefen.ui.booknest.activity.BookNestMyCommentsActivity;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.reader.ReadCommentOnTheDetails;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.readercore.view.Pop;
import com.cyvanex.tellefen.ui.user.activity.UserMyMedalActivity;
import com.cyvanex.tellefen.ui.user.activity.UserSocialUpdatesActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserUnfollowDialog;
import com.cyvanex.tellefen.ui.user.view.CustomeClickableSpan;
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
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestUserSpaceDynamicsBean;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class BookNestDynamicFragment extends BaseFragment implements HomeContract.CommentReplyView {
    /*我的评论和留言列表适配器*/
    private BaseQuickAdapter<BookNestDynamicListBean.RowsBean, BaseViewHolder> commentAdapter;
    /**
     * Renders the message board from mCommentList. It is built with this fragment as its callback,
     * so likes, replies, follows, deletes and "more replies" taps on its rows come back through
     * the CommentReplyView methods below.
     */
    private BookNestLeaveCommentQuickAdapter dynamicAdapter;
    /**
     * Page of the message board, starting at 1. Refreshes reset it to 1, load-more increments it,
     * and setCommentData overwrites it with the page the server reports.
     */
    private int mPage = 1;
    /**
     * Never reassigned here, so the comment request always sends 0.
     */
    private int mChildNum = 0;
    /**
     * Replaced by each comment response. Positions from its click listener and the "position"
     * entries in like and post responses index into this list.
     */
    private List<BookNestDynamicListBean.RowsBean> mMyCommentList = new ArrayList<>();
    /**
     * Message board rows gathered across pages. A refresh response replaces it, and later pages
     * are appended to it.
     */
    private List<BookNestDynamicListBean.RowsBean> mCommentList = new ArrayList<>();
    /**
     * Reply input popup, created on first use in setPopView and reused after that.
     */
    private Pop mCommentPop;
    /**
     * Holds the instance most recently built by newInstance; onDestroy clears it.
     */
    private static BookNestDynamicFragment fragment;
    private UserUnfollowDialog mUserUnfollowDialog;
    /**
     * True when the last like or post started from the user's own comment list, false when it
     * started from the message board. setLikeData and the post-success branch use it to pick which
     * list to update.
     */
    private boolean isMyComment = false;
    /**
     * Owner of the space being shown, as a string. When it is empty or null, every request falls
     * back to the signed-in user's id.
     */
    private String mUserId;
    /**
     * Set from the arguments, default 1. Type 2 hides the leave-message button and makes click
     * tracking use the personal or friend home page names.
     */
    private int mType;
    /**
     * Total message count reported by the server. Load-more stops once mCommentList holds this
     * many rows.
     */
    private int mTotal;
    /**
     * When true, the next message board response replaces mCommentList instead of being appended
     * to it. setCommentData clears it after each response.
     */
    private boolean isRefresh;
    /**
     * Blocks a second "more replies" request while one is in flight. Its response, success or
     * failure, clears it.
     */
    private boolean isClick;
    /**
     * Index in mMyCommentList of the comment being replied to, or -1 for a new board message. It
     * is passed to saveBookComment, and the success handler reads a "position" entry from its map
     * as an index into that list.
     */
    private int mPos;
    @BindView(R.id.smartRefreshLayout_recentRead)
    SmartRefreshLayout smartRefreshLayoutRecentRead;
    /**
     * Shows the total number of the owner's comments and opens the full comment list when tapped.
     */
    @BindView(R.id.textView_ToCommeny)
    TextView textViewToCommeny;
    @BindView(R.id.button_leave_message)
    ImageView buttonLeaveMessage;
    @BindView(R.id.messageboard_tv)
    TextView messageboardTv;
    @BindView(R.id.textView_leaveEmpty)
    TextView textViewLeaveEmpty;
    /**
     * The owner's own comments, fed by getMyCommentList.
     */
    @BindView(R.id.RecyclerView_MyCommentsList)
    RecyclerView RecyclerViewMyCommentsList;
    @BindView(R.id.textView_My_comments)
    TextView textViewMyComments;
    @BindView(R.id.textView_commentEmpty)
    TextView textViewCommentEmpty;
    /**
     * Message board list, backed by dynamicAdapter.
     */
    @BindView(R.id.RecyclerView_messageBoardlist)
    RecyclerView RecyclerViewMessageBoardlist;
    /**
     * Activity feed list. It is hidden when the feed response has no rows.
     */
    @BindView(R.id.RecyclerView_Messagelist)
    RecyclerView RecyclerViewMessagelist;
    /**
     * Created by the first non-empty feed response; later feed responses replace its data.
     */
    private BaseQuickAdapter<BookNestUserSpaceDynamicsBean.RowsBean, BaseViewHolder> messageAdapter;

    /**
     * Stores userId as a string because initData reads it back with getString and compares it with
     * UserUtils.getUserId().
     */
    public static BookNestDynamicFragment newInstance(int userId, int type) {
        fragment = new BookNestDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", String.valueOf(userId));
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard matters because onCreateView can run again when the view is rebuilt, and
        // EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.booknest_dynamic_fragment;
    }

    @Override
    protected void initView() {
        // The adapters must exist before any response handler calls setNewData on them.
        setListener();
        setMyCommentsListAdapter();
        setMessageBoardlistAdapter();
    }

    @SuppressLint("RestrictedApi")
    private void setListener() {
        //启用下拉刷新
        smartRefreshLayoutRecentRead.setEnableRefresh(true);
        //监听下拉刷新
        smartRefreshLayoutRecentRead.setOnRefreshListener(refreshLayout -> {
            // A pull-down reloads all three sections. isRefresh and page 1 make the board response
            // replace the list rather than add to it.
            isRefresh = true;
            mPage = 1;
            getMessageList();
            getMyCommentList(false);
            getMessageBoardlist(false);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Requests the next page only while fewer rows are loaded than the server total. For
            // example, with mTotal 25 and 20 rows after page 2, mPage becomes 3; once 25 rows are
            // loaded, the footer is closed and marked as having no more data.
            if (mCommentList != null && mCommentList.size() < mTotal) {
                mPage++;
                getMessageBoardlist(false);
            }else{
                smartRefreshLayoutRecentRead.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            }
        });
    }

    private void setMyCommentsListAdapter() {
        if (commentAdapter == null) {
            commentAdapter = new BaseQuickAdapter<BookNestDynamicListBean.RowsBean, BaseViewHolder>(R.layout.booknest_mycommentlist_item, null) {
                @Override
                protected void convert(@NotNull BaseViewHolder helper, BookNestDynamicListBean.RowsBean item) {
                    TextView textView = helper.findView(R.id.textView_comment_content);//替换评论内容
                    TextView textViewS = helper.findView(R.id.textView_cross_line);//横线
                    textView.setText(item.getContent());
                    // Hides the divider under the last row, so it only separates neighbouring
                    // comments.
                    if (helper.getAdapterPosition() == getData().size() - 1 || getData().size() == 0) {
                        textViewS.setVisibility(View.GONE);
                    } else {
                        textViewS.setVisibility(View.VISIBLE);
                    }
                    // Comment type 1 shows the quoted paragraph text and hides the book title,
                    // author, tag and state fields. Every other type shows those fields instead.
                    if (item.getComment_type() == 1) {
                        helper.setVisible(R.id.textView_paragraphContent, true)
                                .setGone(R.id.book_intro_tv, true)
                                .setGone(R.id.book_author_tv, true)
                                .setGone(R.id.book_tag_tv, true)
                                .setGone(R.id.textView_bookstate, true)
                                .setText(R.id.textView_paragraphContent, item.getParagraph());
                        if (item.getBookInfo() != null) {
                            GlideImageLoader.load(item.getBookInfo().getCover_url(), (ImageView) helper.getView(R.id.imageView_book_image));
                        }
                    } else {
                        helper.setGone(R.id.textView_paragraphContent, true)
                                .setVisible(R.id.book_intro_tv, true)
                                .setVisible(R.id.book_author_tv, true)
                                .setVisible(R.id.book_tag_tv, true)
                                .setVisible(R.id.textView_bookstate, true)
                                .setGone(R.id.book_cover_iv, item.getBookInfo() == null || item.getBookInfo().getBook_type() != 1);
                        if (item.getBookInfo() != null) {
                            // The category tag is hidden when the book has no category info, and
                            // the tag text below falls back to empty for the same case.
                            helper.setGone(R.id.book_tag_tv,item.getBookInfo().getCategory_id_2_info() == null ? true : false)
                                    .setVisible(R.id.textView_bookstate,true);
                            GlideImageLoader.load(item.getBookInfo().getCover_url(), (ImageView) helper.getView(R.id.imageView_book_image));
                            helper.setText(R.id.book_intro_tv, item.getBookInfo().getBook_title());
                            helper.setText(R.id.book_author_tv, item.getBookInfo().getAuthor_name());
                            helper.setText(R.id.book_tag_tv, item.getBookInfo().getCategory_id_2_info() == null ? "" : item.getBookInfo().getCategory_id_2_info().getName());
                            // writing_process 0 gets the "serialising" label; any other value gets
                            // the "finished" label.
                            if (item.getBookInfo().getWriting_process() == 0) {
                                helper.setText(R.id.textView_bookstate, "连载");
                            } else {
                                helper.setText(R.id.textView_bookstate, "完本");
                            }
                        } else {
                            // Without book info, the row shows the default picture and empty
                            // texts. This keeps a recycled row from showing another book's data.
                            helper.setGone(R.id.book_tag_tv,true)
                                    .setGone(R.id.textView_bookstate,true);
                            ((ImageView) helper.getView(R.id.imageView_book_image)).setImageResource(R.mipmap.ic_default_pic);
                            helper.setText(R.id.book_intro_tv, "");
                            helper.setText(R.id.book_author_tv, "");
                            helper.setText(R.id.book_tag_tv, "");
                            helper.setText(R.id.textView_bookstate, "");
                        }
                    }
                    helper.setText(R.id.textView_date, item.getConvert_createtime());
                    helper.setText(R.id.comment_like_tv, item.getTotal_like_num() + "");
                    helper.setText(R.id.comment_num_tv, item.getTotal_comment_num() + "");

                    TextView textView1 = helper.getView(R.id.comment_like_tv);//点赞数量
                    // The like icon reflects whether the current user has already liked this
                    // comment.
                    textView1.setCompoundDrawablesWithIntrinsicBounds(null, null, item.isIs_like() ? getContext().getResources().getDrawable(R.mipmap.ic_praise_active) : getContext().getResources().getDrawable(R.mipmap.ic_praise), null);
                }
            };

            RecyclerViewMyCommentsList.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerViewMyCommentsList.setAdapter(commentAdapter);
        }
    }


    private void setMessageBoardlistAdapter() {
        RecyclerViewMessageBoardlist.setLayoutManager(new LinearLayoutManager(mContext));
        if (dynamicAdapter == null) {
            // The adapter is told whose space this is, falling back to the signed-in user when
            // mUserId is empty.
            dynamicAdapter = new BookNestLeaveCommentQuickAdapter(R.layout.booknest_paragraph_message_board_item, null, this, !TextUtils.isEmpty(mUserId) ? mUserId : UserUtils.getUserId());
        }
        RecyclerViewMessageBoardlist.setAdapter(dynamicAdapter);
    }

    @Override
    protected void initData() {
        isRefresh = true;
        if (getArguments() != null) {
            mUserId = getArguments().getString("userId");
            mType = getArguments().getInt("type", 1);
        }
        // Type 2 hides the leave-message button.
        buttonLeaveMessage.setVisibility(mType == 2 ? View.GONE : View.VISIBLE);
        // These three labels switch to the third-person wording whenever mUserId is set and
        // differs from the signed-in user, meaning someone else's space is open.
        textViewMyComments.setText(!TextUtils.isEmpty(mUserId) && !mUserId.equals(UserUtils.getUserId()) ?
                "Ta的评论" : "我的评论");
        textViewCommentEmpty.setText(!TextUtils.isEmpty(mUserId) && !mUserId.equals(UserUtils.getUserId()) ?
                "Ta还没有评论哦" : "您还没有评论哦");
        textViewLeaveEmpty.setText(!TextUtils.isEmpty(mUserId) && !mUserId.equals(UserUtils.getUserId()) ?
                "给Ta留个言吧" : "还没有人给您留言哦~");

        getMessageList();
        getMyCommentList(false);
        getMessageBoardlist(false);
        textViewToCommeny.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), BookNestMyCommentsActivity.class);
            intent.putExtra("userId", mUserId);
            startActivity(intent);
        });
    }

    /*留言列表*/
    private void getMessageBoardlist(boolean isLoading) {
        // Fetches page mPage of the message board, 10 rows per page, for the space owner. The
        // result arrives under HTTP_COMMENT_FINDBOOKCOMMENT.
        BookCityHttpClient.getInstance().getCommentFindBookComment(mContext, getComp(), this, isLoading,
                "", mPage, 10, 2, 2, "0", !TextUtils.isEmpty(mUserId) ? mUserId : UserUtils.getUserId(), 2, "");
    }

    /*我的评论*/
    private void getMyCommentList(boolean isLoading) {
        // Fetches the owner's comments for the summary list. The result arrives under
        // HTTP_RBOOKNEST_NESTDYNAMIC.
        BookNestHttpClient.getInstance().getBookNestDynamic(mContext, getComp(), this,
                1, 3, mChildNum, !TextUtils.isEmpty(mUserId) ? mUserId : UserUtils.getUserId(), isLoading);
    }

    private void getMessageList() {
        // Fetches the owner's activity feed. The result arrives under
        // HTTP_RBOOKNEST_USERSPACEDYNAMICS.
        BookNestHttpClient.getInstance().getBookNestUserSpaceDynamics(mContext, getComp(), this,
                !TextUtils.isEmpty(mUserId) ? mUserId : UserUtils.getUserId());
    }

    private void setMessagelistAdapter(List<BookNestUserSpaceDynamicsBean.RowsBean> mrsg) {
        if (messageAdapter == null) {
            // The first call builds the adapter around the given rows; later calls only swap in
            // new data.
            messageAdapter = new BaseQuickAdapter<BookNestUserSpaceDynamicsBean.RowsBean, BaseViewHolder>(R.layout.booknest_messagrelist_item, mrsg) {
                @Override
                protected void convert(@NotNull BaseViewHolder helper, BookNestUserSpaceDynamicsBean.RowsBean item) {
                    TextView textView = helper.findView(R.id.msg_txt);
                    setDynamicContent(item, textView);
                    helper.setText(R.id.time_txt, item.getConvert_createtime());
                    int position = helper.getAdapterPosition();
                    // Hides the connector above the first row and the one below the last row, so
                    // the timeline line joins only between entries.
                    helper.findView(R.id.top_view).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    helper.findView(R.id.bottom_view).setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);

                }
            };
            RecyclerViewMessagelist.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerViewMessagelist.setAdapter(messageAdapter);
        } else {
            messageAdapter.setNewData(mrsg);
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the feed line for one entry. When the entry carries a user, the nickname is made
     * tappable and placed into wording picked by the entry type. When it carries no user, a fixed
     * text is shown for type 4 and the server's info text for any other type.
     */
    private void setDynamicContent(BookNestUserSpaceDynamicsBean.RowsBean message, TextView textView) {
        if (message.getCurrent_user() != null) {
            String name = message.getCurrent_user().getNickname();
            if (!TextUtils.isEmpty(name)) {
                // Nicknames longer than 6 characters are cut to 6 plus an ellipsis; for example
                // "ReaderFan99" becomes "Reader...".
                if (name.length() > 6) {
                    name = name.substring(0, 6) + "...";
                }
            }

            //给文字添加点击事件
            CustomeClickableSpan clickableSpan = new CustomeClickableSpan(mContext, 2, name, message.getCurrent_user());
            SpannableStringBuilder spanableInfo = new SpannableStringBuilder(name);
            spanableInfo.setSpan(clickableSpan, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Rows are recycled and the text below is added with append, so the old line must be
            // cleared first. Any type not listed leaves the view empty.
            if (!TextUtils.isEmpty(textView.getText().toString())) {
                textView.setText("");
            }
            switch (message.getType()) {
                // Types 1 to 3 start with the name and end with wording that is relative to the
                // space owner. Types 5 and 7 wrap the name in fixed words.
                case 1:
                    //关注类型
                    textView.append(spanableInfo);
                    textView.append((!TextUtils.isEmpty(mUserId) && !mUserId.equals(UserUtils.getUserId())) ?
                            "关注了Ta" : "关注了我");
                    break;
                case 2:
                    //点赞评论类型
                    textView.append(spanableInfo);
                    textView.append((!TextUtils.isEmpty(mUserId) && !mUserId.equals(UserUtils.getUserId())) ?
                            "赞了Ta的评论" : "赞了我的评论");
                    break;
                case 3:
                    //访问空间类型
                    textView.append(spanableInfo);
                    textView.append((!TextUtils.isEmpty(mUserId) && !mUserId.equals(UserUtils.getUserId())) ?
                            "访问了Ta的空间" : "访问了我的空间");
                    break;
                case 5:
                    textView.append("关注了");
                    textView.append(spanableInfo);
                    textView.append("用户");
                    break;
                case 7:
                    //留言类型
                    textView.append("给书友");
                    textView.append(spanableInfo);
                    textView.append("留言");
                    break;
            }
            /*使TextView可点击*/
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            /*去掉点击时的高亮背景*/
            textView.setHighlightColor(Color.parseColor("#00000000"));
        } else {
            // An entry without a current user has no name to link, so plain text is set directly.
            if (message.getType() == 4){
                textView.setText("发表了一条评论");
            }else{
                textView.setText(message.getInfo());
            }
        }

    }

    private void setMyCommentData() {
        // Runs on every comment response. It re-registers the clickable child views and the
        // listener each time, and the listener reads rows from mMyCommentList by the clicked
        // position.
        commentAdapter.setNewData(mMyCommentList);
        commentAdapter.notifyDataSetChanged();
        commentAdapter.addChildClickViewIds(R.id.cardView, R.id.comment_like_tv, R.id.comment_num_tv, R.id.textView_comment_content);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                BookNestDynamicListBean.RowsBean item = mMyCommentList.get(position);
                switch (view.getId()) {
                    // Book type 1 opens the listening screen and any other type opens the reader;
                    // the two screens expect different extra keys for the book id.
                    case R.id.cardView://跳转听书还是阅读
                        if (item.getBookInfo() != null) {
                            if (item.getBookInfo().getBook_type() == 1) {
                                Intent intent = new Intent(getContext(), ListenBookActivity.class);
                                intent.putExtra("key_book_id", item.getBook_id());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), AdBookReaderActivity.class);
                                intent.putExtra("book_id", item.getBook_id());
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.showMessage("暂未查到书籍信息");
                        }
                        break;
                    case R.id.comment_like_tv://点赞
                        // A comment that is already liked is ignored. The last argument, -1, is
                        // the "outPos" value; setLikeData only reads it for board rows, while its
                        // own-comment branch uses the position alone.
                        if (!item.isIs_like()) {
                            isMyComment = true;
                            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable, BookNestDynamicFragment.this, item.getId() + "", 0, "", position, item.getTotal_like_num(), -1);
                        }
                        break;
                    case R.id.comment_num_tv://评论
                        isMyComment = true;
                        // mPos lets the post-success handler raise this row's reply count in
                        // place. setLoginClick with type 3 opens the reply box, or sends the user
                        // to login first; mLoginUser_id is passed only to keep its current value.
                        mPos = position;
                        setLoginClick(3, mLoginUser_id, item,false);
                        // The tracking page name depends on whether this is the user's own home
                        // (type 2) or the book nest page.
                        if (mType == 2) {
                            UmengBuriedPointUtils.getInstance().ModularClick("comment",
                                    "",
                                    (mUserId.equals(UserUtils.getUserId())) ? "myhome_ym" : "friend_home_ym",
                                    "", "");
                        } else {
                            UmengBuriedPointUtils.getInstance().ModularClick("comment",
                                    "",
                                    "shuwo_ym", "", "");
                        }
                        break;
                    case R.id.textView_comment_content://跳转听书还是详情
                        // Listening books open the listening screen; every other comment opens its
                        // detail page with the book id, comment type and comment id.
                        if (item.getBookInfo() != null && item.getBookInfo().getBook_type() == 1) {
                            Intent intent = new Intent(getContext(), ListenBookActivity.class);
                            intent.putExtra("key_book_id", item.getBook_id());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ReadCommentOnTheDetails.class);
                            intent.putExtra("bookId", item.getBook_id());
                            intent.putExtra("commentType", item.getComment_type());
                            intent.putExtra("commentId", item.getId());
                            startActivity(intent);
                            if (mType == 2) {
                                UmengBuriedPointUtils.getInstance().ModularClick("comment_card",
                                        "",
                                        (mUserId.equals(UserUtils.getUserId())) ? "myhome_ym" : "friend_home_ym",
                                        "", "");
                            } else {
                                UmengBuriedPointUtils.getInstance().ModularClick("comment_card",
                                        "",
                                        "shuwo_ym",
                                        "my_dongtai",
                                        "");

                            }
                        }
                        break;
                }
            }

        });

    }

    /**
     * The send listener is attached once, when the popup is created. It recovers the target row
     * from the Data extra, so each show must pass the row currently being answered; a null row
     * means a new board message.
     */
    private void setPopView(BookNestDynamicListBean.RowsBean childBean) {
        if (mCommentPop == null) {
            mCommentPop = new Pop(getActivity(), this);
            mCommentPop.setSendClickListener(new Pop.SendClickListener() {
                @Override
                public void onClick(@NotNull Pop pop, @NotNull Pop.Data u, @NotNull String text) {
                    BookNestDynamicListBean.RowsBean bean = (BookNestDynamicListBean.RowsBean) u.getExt();
                    issueComment(bean, text);
                    mCommentPop.dismiss();
                }
            });
        }
        // Clears any text left over from the previous reply before the popup is shown again.
        mCommentPop.cleanInputText();
        // Shows the target comment's id and author nickname, using empty strings when there is no
        // target.
        mCommentPop.show(new Pop.Data("" + (childBean != null ? childBean.getId() : ""), childBean != null && childBean.getUserInfo() != null ? childBean.getUserInfo().getNickname() : "", childBean == null ? null : childBean));
    }

    /*发表评论*/
    private void issueComment(BookNestDynamicListBean.RowsBean rowsBean, @NotNull String text) {
        // A non-null row produces a reply whose parent is that row, and its current reply count
        // travels with the request. A null row produces a new board message for the current user,
        // with position -1.
        SaveBookCommentRequestBean requestBean = new SaveBookCommentRequestBean();
        int replayNum = 0;
        requestBean.setContent(text);
        if (rowsBean != null) {
            requestBean.setBook_id("" + rowsBean.getBook_id());//bookid
            requestBean.setBook_name((rowsBean.getBookInfo() != null) ? rowsBean.getBookInfo().getBook_title() : "");
            // Paragraph comments (type 1) also carry the chapter id and name, the paragraph text
            // and the paragraph index.
            if (rowsBean.getComment_type() == 1) {//段落回复
                requestBean.setContent_id("" + rowsBean.getContent_id());//章节Id
                requestBean.setContent_name(rowsBean.getContent());//章节名字
                requestBean.setParagraph(rowsBean.getParagraph());//段落内容
                requestBean.setParagraph_index("" + rowsBean.getParagraph_index());//段落下标
            }
            requestBean.setParent_id("" + rowsBean.getId());

            requestBean.setIs_book_comment(0);
            replayNum = rowsBean.getTotal_comment_num();
        } else {
            // -1 tells the success handler there is no own-comment row to update.
            mPos = -1;
            requestBean.setIs_book_comment(2);
            requestBean.setCurrent_id(UserUtils.getUserId());
        }
        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), this, requestBean,
                mPos,replayNum);
    }

    @Override
    public void onSuccessful(Object tClass, int fromServerCode, Map map) {
        // The "more replies" lock is released before the switch, so it is released even when the
        // reply handling below fails.
        if (fromServerCode == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        // Any response ends the pull-to-refresh or load-more animation.
        if (smartRefreshLayoutRecentRead != null) {
            smartRefreshLayoutRecentRead.closeHeaderOrFooter();
        }
        switch (fromServerCode) {
            case Environment.HTTP_RBOOKNEST_NESTDYNAMIC://我的评论
                LogUtils.logd(tClass.toString());
                BookNestDynamicListBean mDynamicListBean = (BookNestDynamicListBean) tClass;
                if (mDynamicListBean != null) {
                    // The summary list is replaced, not merged; indexes stored from earlier clicks
                    // refer to whatever list is current when their response arrives.
                    mMyCommentList = mDynamicListBean.getRows();
                    setMyCommentData();
                }
                // The header shows the server total, not the number of rows loaded, and the empty
                // hint appears only when no rows came back.
                if (mDynamicListBean != null && mMyCommentList.size() > 0) {
                    textViewToCommeny.setText(mDynamicListBean.getTotal() + "条评论");
                    textViewToCommeny.setVisibility(View.VISIBLE);
                    textViewCommentEmpty.setVisibility(View.GONE);
                } else {
                    textViewToCommeny.setVisibility(View.GONE);
                    textViewCommentEmpty.setVisibility(View.VISIBLE);
                }
                break;
            case Environment.HTTP_COMMENT_FINDBOOKCOMMENT://留言列表
                setCommentData((BookNestDynamicListBean) tClass);
                break;
            case Environment.HTTP_RBOOKNEST_FINDREPLYLIST://回复列表
                BookNestDynamicListBean dynamicListBean = (BookNestDynamicListBean) tClass;
                // New replies are appended to the children of the parent at "outPos". The parent's
                // childPage moves on by one so the next openMoreReply asks for the following page,
                // and its num and is_more values come from this response.
                List<BookNestDynamicListBean.RowsBean> mReplyList = dynamicListBean.getRows();
                if (map != null) {
                    int posDatas = (int) map.get("outPos");
                    List<BookNestDynamicListBean.RowsBean> childList = mCommentList.get(posDatas).getChildren();
                    childList.addAll(mReplyList);
                    mCommentList.get(posDatas).setChildren(childList);
                    int childPage = mCommentList.get(posDatas).getChildPage();
                    mCommentList.get(posDatas).setChildPage(childPage + 1);
                    mCommentList.get(posDatas).setNum(dynamicListBean.getNum());
                    mCommentList.get(posDatas).setIs_more(dynamicListBean.isIs_more());
                    dynamicAdapter.setNewData(mCommentList);
                    dynamicAdapter.notifyDataSetChanged();
                }
                break;
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT://发表评论
                ToastUtil.showMessage("发布成功");
                // A board post reloads the board from page 1. An own-comment reply raises that
                // row's count to "commentNum" + 1 when the map is present, and otherwise reloads
                // the comment list.
                if (!isMyComment) {
                    isRefresh = true;
                    mPage = 1;
                    getMessageBoardlist(false);
                } else {
                    if (map != null) {
                        int posDatas = (int) map.get("position");
                        int messNum = (int) map.get("commentNum");
                        mMyCommentList.get(posDatas).setTotal_comment_num(messNum + 1);
                        commentAdapter.setNewData(mMyCommentList);
                        commentAdapter.notifyDataSetChanged();
                    } else {
                        getMyCommentList(false);
                    }
                }
                break;
            // Deleting reloads the board from page 1, because the server removes the replies under
            // the deleted message as well.
            case Environment.HTTP_RBOOKNEST_DELETECOMMENT://删除
                ToastUtil.showMessage("删除成功~");
                isRefresh = true;
                mPage = 1;
                getMessageBoardlist(false);
                break;
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE://点赞
                ToastUtil.showMessage("点赞成功");
                // With position data, the like is applied locally; without it, the board is
                // reloaded.
                if (map != null) {
                    setLikeData(map);
                } else {
                    isRefresh = true;
                    mPage = 1;
                    getMessageBoardlist(false);
                }
                break;
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW://关注或取消关注
                if (map != null) {
                    // The new follow state arrives as a numeric string. It is applied to every
                    // parent row and every child reply written by that user, so all their follow
                    // buttons agree.
                    String status = (String) tClass;
                    int userId = (int) map.get("user_id");
                    boolean isChild = (boolean) map.get("isChild");
                    for (int i = 0; i < mCommentList.size(); i++) {
                        if (mCommentList.get(i).getUser_id() == userId) {
                            mCommentList.get(i).getUserInfo().setIs_follow(Integer.parseInt(status));
                        }
                        for (int j = 0; j < mCommentList.get(i).getChildren().size(); j++) {
                            if (mCommentList.get(i).getChildren().get(j).getUser_id() == userId) {
                                mCommentList.get(i).getChildren().get(j).getUserInfo().setIs_follow(Integer.parseInt(status));
                            }
                        }
                    }
                    dynamicAdapter.setNewData(mCommentList);
                    dynamicAdapter.notifyDataSetChanged();
                }
                break;
            case Environment.HTTP_RBOOKNEST_USERSPACEDYNAMICS://动态消息列表
                BookNestUserSpaceDynamicsBean bean = (BookNestUserSpaceDynamicsBean) tClass;
                // The feed list is shown only when the response has rows; otherwise it is hidden
                // and the adapter is left as it was.
                if (bean != null && bean.getRows().size() > 0) {
                    RecyclerViewMessagelist.setVisibility(View.VISIBLE);
                    setMessagelistAdapter(bean.getRows());
                } else {
                    RecyclerViewMessagelist.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Marks a comment liked and sets its count to the sent "likeNum" + 1. On the board, outPos -1
     * means a parent row at "position"; otherwise outPos is the parent index and "position" is the
     * child index. For example, setLike on child 2 of parent 5 gives outPos 5 and position 2.
     */
    private void setLikeData(Map map) {
        if (!isMyComment) {
            int posDatas = (int) map.get("position");
            int childPosDatas = (int) map.get("outPos");
            int likeNum = (int) map.get("likeNum");
            if (childPosDatas == -1) {//父
                mCommentList.get(posDatas).setIs_like(true);
                mCommentList.get(posDatas).setTotal_like_num(likeNum + 1);
            } else {
                mCommentList.get(childPosDatas).getChildren().get(posDatas).setIs_like(true);
                mCommentList.get(childPosDatas).getChildren().get(posDatas).setTotal_like_num(likeNum + 1);
            }
            dynamicAdapter.setNewData(mCommentList);
            dynamicAdapter.notifyDataSetChanged();
        } else {
            int posDatas = (int) map.get("position");
            int likeNum = (int) map.get("likeNum");
            mMyCommentList.get(posDatas).setIs_like(true);
            mMyCommentList.get(posDatas).setTotal_like_num(likeNum + 1);
            commentAdapter.setNewData(mMyCommentList);
            commentAdapter.notifyDataSetChanged();
        }

    }

    private void setCommentData(BookNestDynamicListBean mDynamicListBean) {
        // The page number is taken from the server. A refresh replaces the rows and any other
        // response appends them; for example, page 1 returns 10 rows and a load-more of page 2
        // adds 10 more, giving 20.
        mPage = mDynamicListBean.getCurrent();
        mTotal = mDynamicListBean.getTotal();
        if (isRefresh) {
            mCommentList = mDynamicListBean.getRows();
        } else {
            mCommentList.addAll(mDynamicListBean.getRows());
        }
        if (mCommentList != null && mCommentList.size() > 0) {
            // The header shows the server total in brackets, and "(0)" when no rows are loaded.
            messageboardTv.setText("(" + mTotal + ")");
            textViewLeaveEmpty.setVisibility(View.GONE);
        } else {
            messageboardTv.setText("(0)");
            textViewLeaveEmpty.setVisibility(View.VISIBLE);
        }
        // Cleared here so that the next load-more response is appended to the list.
        isRefresh = false;
        dynamicAdapter.setNewData(mCommentList);
        dynamicAdapter.notifyDataSetChanged();
        // Runs after every board response, setting the clickable child ids and the listener again.
        setCommentItemListener();
    }

    private void setCommentItemListener() {
        dynamicAdapter.addChildClickViewIds(R.id.button_add_follow, R.id.textView_userName, R.id.circleImageView_headPicture, R.id.Individual_medal,
                R.id.comment_like_tv, R.id.comment_num_tv);
        dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Rows come from mCommentList, the same list handed to the adapter, so the clicked
                // position matches the row.
                BookNestDynamicListBean.RowsBean item = mCommentList.get(position);
                switch (view.getId()) {
                    case R.id.Individual_medal:
                        startActivity(new Intent(getContext(), UserMyMedalActivity.class));
                        break;
                    case R.id.textView_userName:
                    case R.id.circleImageView_headPicture:
                        setLoginClick(1, item.getUser_id(), null,false);
                        break;
                    case R.id.button_add_follow:/*关注*/
                        // is_follow 0 starts a follow request through the login check; any other
                        // value asks the user to confirm the unfollow.
                        if (item.getUserInfo().getIs_follow() == 0) {
                            setLoginClick(2, item.getUser_id(), null,false);
                        } else {
                            showDialog(item.getUser_id());
                        }
                        break;
                    case R.id.comment_like_tv://点赞
                        if (!item.isIs_like()) {
                            isMyComment = false;
                            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable, BookNestDynamicFragment.this, item.getId() + "", 0, "", position, item.getTotal_like_num(), -1);
                        }
                        break;
                    case R.id.comment_num_tv://评论
                        isMyComment = false;
                        // A child position of -1 marks a reply to the parent message itself.
                        // setReply stores the child index instead.
                        item.setChildPos(-1);
                        setLoginClick(3, mLoginUser_id, item,false);
                        if (mType == 2) {
                            UmengBuriedPointUtils.getInstance().ModularClick("comment",
                                    "",
                                    mUserId != null && mUserId.equals(UserUtils.getUserId()) ? "myhome_ym" : "friend_home_ym",
                                    "", "");
                        } else {
                            UmengBuriedPointUtils.getInstance().ModularClick("comment",
                                    "",
                                    "shuwo_ym",
                                    "", "");
                        }
                        break;
                }
            }
        });
    }

    /**
     * The dialog is reused, but its listener is replaced on every show so that confirming acts on
     * the latest userId.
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
                // The result comes back under HTTP_RBOOKNEST_CHANGEFOLLOW, where the new state is
                // applied to the board rows.
                BookNestHttpClient.getInstance().setFollowChange(getContext(), getComp(), BookNestDynamicFragment.this, "" + userId, 2, false);
                mUserUnfollowDialog.dismiss();
            }

            @Override
            public void close() {
                mUserUnfollowDialog.dismiss();
            }
        });
        mUserUnfollowDialog.show();
    }

    /**
     * Apart from releasing the reply lock and closing the refresh header or footer, only like
     * failures are handled. A like failure whose errorCode is 0 is treated as a success and
     * applied like one.
     */
    @Override
    public void onFail(String errorMsg, int fromServerCode, Map errorMap) {
        if (fromServerCode == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        if (smartRefreshLayoutRecentRead != null) {
            smartRefreshLayoutRecentRead.closeHeaderOrFooter();
        }
        switch (fromServerCode) {
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE://点赞
                if (errorMap != null && (int) errorMap.get("errorCode") == 0) {
                    ToastUtil.showMessage("点赞成功");
                    if (errorMap != null) {
                        setLikeData(errorMap);
                    } else {
                        isRefresh = true;
                        mPage = 1;
                        getMessageBoardlist(false);
                    }
                }
                break;
        }
    }

    @OnClick(R.id.button_leave_message)
    public void onViewClicked() {
        // A null row opens the popup for a new board message rather than a reply.
        isMyComment = false;
        setLoginClick(3, mLoginUser_id, null,false);
        // Two click events are reported for this one tap, with page names that depend on the type
        // and on whose home is shown.
        if (mType == 2) {
            UmengBuriedPointUtils.getInstance().ModularClick("leave_message",
                    "",
                    mUserId.equals(UserUtils.getUserId()) ? "myhome_ym" : "friend_home_ym",
                    "", "");
            UmengBuriedPointUtils.getInstance().ModularClick("comment",
                    "",
                    mUserId.equals(UserUtils.getUserId()) ? "myhome_ym" : "friend_home_ym",
                    "", "");
        } else {
            UmengBuriedPointUtils.getInstance().ModularClick("comment",
                    "",
                    "shuwo_ym",
                    "", "");
            UmengBuriedPointUtils.getInstance().ModularClick("leave_message",
                    "",
                    "shuwo_ym",
                    "", "");
        }
    }

    @Override
    public void setOutLike(BookNestPargraphBean.RowsBean mRowsBean, BookNestDynamicListBean.RowsBean item, int position) {
    }

    @Override
    public void setHeadView(int userId) {
        // A user id of 0 makes setLoginClick return without opening a profile.
        setLoginClick(1, userId,null,false);
    }

    @Override
    public void setLike(BookNestDynamicListBean.RowsBean mRowsBean, int position) {

        // Likes child reply "position" of a parent that is still on the board. The parent's index
        // is sent as "outPos" so that setLikeData can find the child.
        if (!mRowsBean.getChildren().get(position).isIs_like() && mCommentList.indexOf(mRowsBean) != -1) {
            isMyComment = false;
            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable, BookNestDynamicFragment.this, mRowsBean.getChildren().get(position).getId() + "", 0, "", position, mRowsBean.getChildren().get(position).getTotal_like_num(), mCommentList.indexOf(mRowsBean));
        }
    }

    @Override
    public void setFollow(int state, int userid) {
        if (state == 0) {
            // State 0 means not yet followed, so a follow request is sent; any other state asks
            // for unfollow confirmation.
            setLoginClick(2, userid,null,true);
        } else {
            showDialog(userid);
        }
    }

    @Override
    public void setReply(BookNestDynamicListBean.RowsBean mRowsBean, int position) {
        /*评论*/
        mRowsBean.setChildPos(position);
        isMyComment = false;
        // The popup receives the child reply, so issueComment uses the child's id as the parent of
        // the new reply.
        setLoginClick(3, mLoginUser_id, mRowsBean.getChildren().get(position),false);
    }

    @Override
    public void openMoreReply(BookNestDynamicListBean.RowsBean item) {
        /*查看更多回复*/
        if (mCommentList.indexOf(item) != -1 && !isClick) {
            BookNestHttpClient.getInstance().getReplyList(getContext(), listCompositeDisposable, BookNestDynamicFragment.this, 2, item.getChildPage(), 10, item.getId() + "", mCommentList.indexOf(item), -1);
            isClick = true;
        }
    }

    @Override
    public void setOutDelView(View view, String commentId) {
        showPopWindows(view, commentId, true);
    }

    @Override
    public void setDelView(View view, String commentId) {
        showPopWindows(view, commentId, false);
    }

    /**
     * Measures the popup before showing it so it can sit just above the anchor: y is the anchor's
     * top on screen minus the popup height, and x is half the popup width. For an anchor at y 800
     * and a popup 120 tall, the popup appears at y 680.
     */
    private void showPopWindows(View view, String commentId, boolean isOut) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.main_del_pop_layout, null);
        PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mPopWindow.showAtLocation(view, Gravity.NO_GRAVITY, measuredWidth / 2, location[1] - measuredHeight);
        mPopWindow.update();
        String string = (String) view.getTag();
        contentView.findViewById(R.id.imageView_delComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(commentId);
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }
            }
        });
    }

    /**
     * The delete request is sent only after the user confirms. Success reloads the board from page
     * 1.
     */
    private void showDeleteDialog(String id) {
        CommonDialog.show(getActivity(), "确定要删除该留言吗？留言下方的回复内容也会一并被删除哦！", "确定", "取消",
                new CommonDialog.Callback() {
                    @Override
                    public void onSure(Dialog dlg) {
                        BookNestHttpClient.getInstance().deleteComment(getContext(), listCompositeDisposable, BookNestDynamicFragment.this, id);
                        dlg.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dlg) {
                        dlg.dismiss();
                    }
                });
    }

    /**
     * These three fields remember the last action sent through setLoginClick, so it can be
     * replayed after login.
     */
    private int mLoginType;
    private int mLoginUser_id;
    private BookNestDynamicListBean.RowsBean mLoginRowsBean;

    /**
     * Type 1 opens the user's profile and does nothing for id 0. Types 2 and 3 need a signed-in
     * user: without one, the login screen opens with an event code that loginEventBus matches
     * later; with one, type 2 sends a follow request and type 3 opens the reply popup. isChild is
     * passed only to the follow request.
     */
    private void setLoginClick(int type, int user_id, BookNestDynamicListBean.RowsBean rowsBean,boolean isChild) {
        mLoginType = type;
        mLoginUser_id = user_id;
        mLoginRowsBean = rowsBean;

        switch (mLoginType) {//1.头像点击，2.关注，3.去评论
            case 1:
                if (mLoginUser_id == 0) {
                    return;
                }
                startActivity(new Intent(getContext(), UserSocialUpdatesActivity.class).putExtra("userId", mLoginUser_id));
                break;
            default:
                if (!UserUtils.isLogin()) {
                    Intent intent = new Intent(getActivity(), FlashLoginActivity.class);
                    if (mLoginType == 2) {/*关注*/
                        intent.putExtra("login_event_from", 100006);
                    } else if (mLoginType == 3) {/*评论*/
                        intent.putExtra("login_event_from", 100005);
                    }
                    startActivity(intent);
                } else {
                    if (mLoginType == 2) {/*关注*/
                        BookNestHttpClient.getInstance().setFollowChange(getContext(), listCompositeDisposable, BookNestDynamicFragment.this, "" + mLoginUser_id, 2,isChild);
                    } else if (mLoginType == 3) {/*评论*/
                        setPopView(mLoginRowsBean);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(EventLoginBean eventBus) {
        // Only the two login codes set by setLoginClick replay the stored action. The replay
        // passes false for isChild.
        if (eventBus.islogin) {
            switch (eventBus.eventFrom) {
                case 100005:
                case 100006:
                    setLoginClick(mLoginType, mLoginUser_id, mLoginRowsBean,false);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        // The adapter checks skip the event when the view has not built that adapter yet. A board
        // refresh starts again from page 1.
        if (refreshEvent == RefreshEvent.REFRESH_LEAVELIST) {
            if (dynamicAdapter != null) {
                isRefresh = true;
                mPage = 1;
                getMessageBoardlist(false);
            }
        } else if (refreshEvent == RefreshEvent.REFRESH_COMMENTLIST) {
            if (commentAdapter != null) {
                getMyCommentList(false);
            }
        } else if (refreshEvent == RefreshEvent.REFRESH_LOGIN_STATE) {
            // A login-state change reloads all three sections, as a pull-down does.
            if (commentAdapter != null) {
                isRefresh = true;
                mPage = 1;
                getMessageList();
                getMyCommentList(false);
                getMessageBoardlist(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared so it does not outlive the fragment, and unregistering
        // stops events from reaching a destroyed fragment.
        if (fragment != null) {
            fragment = null;
        }
        EventBus.getDefault().unregister(this);
    }

}
