/*
 * Shows a full-screen dialog that lists the comments on one paragraph of a book and lets the
 * reader follow, like, reply to, delete and post them. onViewCreated reads the book, content,
 * paragraph index and paragraph text from the arguments, attaches the list adapter and requests
 * the first page. Each network call reports back through onSuccessful or onFail with a tag. The
 * tag decides whether mCommentList is patched in place and redrawn or page 1 is fetched again.
 * Actions that need an account go through setLoginClick, which records the pending action type,
 * user and row before it runs the action or opens the login screen.
 */
package com.cyvanex.tellefen.ui.readercore.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.booknest.BookNestLeaveCommentQuickAdapter;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment;
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean;
import com.cyvanex.tellefen.ui.readercore.event.BookCommentEvent;
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout;
import com.cyvanex.tellefen.ui.readercore.view.Pop;
import com.cyvanex.tellefen.ui.user.activity.UserMyMedalActivity;
import com.cyvanex.tellefen.ui.user.activity.UserSocialUpdatesActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserUnfollowDialog;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.CommentFindBookCommentRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * RefreshEvent.REFRESH_PARAGRAPHLIST：刷新阅读页面的段评显示
 * BookCommentEvent：在阅读页面，请求段落评论数量进行显示
 */
public class BookReaderCommentFragment extends BaseFragment implements View.OnClickListener,HomeContract.CommentReplyView,SubscriberListener{

    /**
     * Backdrop behind the panel. A click on it closes the dialog, the same as the close icon.
     */
    private FrameLayout readerCommentRoot;

    private TextView paragraphComment;

    private RecyclerView recycleView;

    private TextView commentCount;

    private EmptyLayout emptyLayout;

    private ImageView closeComment;

    /**
     * A tap here opens the reply popup for a new top-level paragraph comment; see onClick.
     */
    private SuperTextView commentInput;

    /**
     * Holds the subscriptions of network calls. getComp creates it lazily, and onDestroyView
     * clears it.
     */
    private CompositeDisposable listCompositeDisposable;
    /**
     * Argument keys the caller puts into the fragment's arguments. onViewCreated reads all four as
     * strings.
     */
    public static String BOOK_ID = "book_id";
    public static String CONTENT_ID = "content_id";
    public static String PARAGRAPH_INDEX = "paragraph_index";
    public static String PARAGRAPH = "paragraph";

    /**
     * Values copied from the arguments. paragraph_index must be numeric, because onClick runs
     * Integer.parseInt on it when a comment is posted.
     */
    private String bookId;
    private String content_id;
    private String paragraph_index;
    private String paragraph;

    /**
     * 创建ParagraphList Adapter
     */
    private BookNestLeaveCommentQuickAdapter dynamicAdapter;
    //mLoginType  1、进入社区  2、关注  3、发表评论弹框
    private int mLoginType = 0;
    /**
     * User id of the last pending action. Each setLoginClick call overwrites it, and the reply
     * actions pass the current value back in.
     */
    private int mLoginUser_id = 0;
    /**
     * Reused row that carries the book, content and paragraph fields when a top-level paragraph
     * comment is posted. It is built only while logged in.
     */
    private BookNestDynamicListBean.RowsBean mBookParagraphBean;
    /**
     * Row kept for a pending reply action and handed to setPopView.
     */
    private BookNestDynamicListBean.RowsBean mLoginRowsBean;
    /**
     * Top-level comments are only ever fetched as page 1 with up to 100 rows. Every refresh resets
     * mPage to 1.
     */
    private int mPageSize = 100;
    private int mPage = 1;
    /**
     * True while a reply-page request is pending. Either callback with that tag clears it, and so
     * does onDestroyView.
     */
    private boolean isClick;
    /**
     * Top-level rows shown by the adapter. Each list response replaces the whole list, and
     * positions from click callbacks index into it.
     */
    private List<BookNestDynamicListBean.RowsBean> mCommentList = new ArrayList<>();
    private Pop mCommentPop;
    private UserUnfollowDialog mUserUnfollowDialog;

    /**
     * Total count sent by the server. The header shows this value, not the size of mCommentList.
     */
    private int mTotal;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setSoftInputMode(512);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {



        View view =  inflater.inflate(R.layout.fragment_reader_comment_dialog,container,false);





        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        //设置对话框全屏
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Fails if the fragment was created without arguments. The keys are the public constants
        // above.
        bookId = getArguments().getString(BOOK_ID);
        content_id = getArguments().getString(CONTENT_ID);
        paragraph_index = getArguments().getString(PARAGRAPH_INDEX);
        paragraph = getArguments().getString(PARAGRAPH);


        // Views must be bound first, because the next steps set text and attach the adapter
        // through these fields.
        initView(view);
        paragraphComment.setText(paragraph);

        // The adapter is attached empty. setCommentData fills it when the response to getData
        // arrives.
        setMessageBoardlistAdapter();
        getData();



    }


    private void initView(View view) {

        paragraphComment = view.findViewById(R.id.paragraph_comment);

        recycleView = view.findViewById(R.id.rv_recycle_view);

        commentCount = view.findViewById(R.id.comment_count);

        emptyLayout = view.findViewById(R.id.empty_layout);

        closeComment = view.findViewById(R.id.close_comment);

        readerCommentRoot = view.findViewById(R.id.reader_comment_root);

        commentInput = view.findViewById(R.id.input_content);

        commentInput.setOnClickListener(this);

        readerCommentRoot.setOnClickListener(this);
        closeComment.setOnClickListener(this);

    }

    private void getData() {

        mPage = 1;
        getCommentlist();

    }




    /**
     * 段落评论
     */
    private void setMessageBoardlistAdapter() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        if (dynamicAdapter == null) {
            // Created once and reused if the view is recreated. It receives this fragment as the
            // HomeContract.CommentReplyView for actions on nested replies.
            dynamicAdapter = new BookNestLeaveCommentQuickAdapter(R.layout.booknest_paragraph_message_board_item, null, BookReaderCommentFragment.this,"-1");
        }
        recycleView.setAdapter(dynamicAdapter);

    }


    private void getCommentlist() {
        // Queries the comments on this paragraph only. The response returns with tag
        // HTTP_COMMENT_FINDBOOKCOMMENT and goes to setCommentData.
        CommentFindBookCommentRequest commentFindBookCommentRequest = new CommentFindBookCommentRequest();
        commentFindBookCommentRequest.setBook_id(bookId);
        commentFindBookCommentRequest.setChild_num("2");//默认就取前2条
        commentFindBookCommentRequest.setContent_id(content_id);
        commentFindBookCommentRequest.setComment_type("1");//段落评论传1
        commentFindBookCommentRequest.setParagraph_index(paragraph_index);
        commentFindBookCommentRequest.setPageNum(mPage + "");
        commentFindBookCommentRequest.setPageSize(mPageSize + "");
        commentFindBookCommentRequest.setIs_book_comment("0");//0 查询当前段落的评论

        // getComp makes sure the disposable exists before the first request.
        BookCityHttpClient.getInstance().getReaderCommentFindBookComment(mContext, getComp(), this, commentFindBookCommentRequest);
    }

    @Override
    public void onSuccessful(Object data, int tag, Map dataMap) {
        // Only a reply-page result clears isClick so openMoreReply can send again. The flag
        // blocks a second reply-page request while one is pending.
        if (tag == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        switch (tag) {
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW://点击关注
                // A true isChild flag reloads the whole list. Otherwise each top-level row by the
                // same user gets the new follow state parsed from data, so several comments by one
                // user show matching buttons. For example, data "1" with user_id 42 sets is_follow
                // to 1 on every row whose user_id is 42.
                if (dataMap != null) {
                    String value = (String) data;
                    int userId = (int) dataMap.get("user_id");
                    if ((boolean) dataMap.get("isChild")) {
                        mPage = 1;
                        getCommentlist();
                    } else {
                        // Only top-level rows are patched. Replies by the same user keep their old
                        // state until the next reload.
                        for (BookNestDynamicListBean.RowsBean bean : mCommentList) {
                            if (bean.getUser_id() == userId) {
                                bean.getUserInfo().setIs_follow(Integer.parseInt(value));
                            }
                        }
                        dynamicAdapter.setNewData(mCommentList);
                        dynamicAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case Environment.HTTP_RBOOKNEST_DELETECOMMENT://删除评论
                ToastUtil.showMessage("删除成功~");
                //刷新段落评论数据
                EventBus.getDefault().post(RefreshEvent.REFRESH_PARAGRAPHLIST);

                BookCommentBean bookCommentBean = new BookCommentBean();
                bookCommentBean.book_id = bookId;
                bookCommentBean.content_id = content_id;
                EventBus.getDefault().post(new BookCommentEvent(true,false,bookCommentBean));

                mPage = 1;
                getCommentlist();
                break;


            case Environment.HTTP_COMMENT_FINDBOOKCOMMENT:
                final BookNestDynamicListBean bean = (BookNestDynamicListBean) data;
                setCommentData(bean);
                break;

            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT:
                ToastUtil.showMessage("发布成功~");
                //刷新段落评论数据
                EventBus.getDefault().post(RefreshEvent.REFRESH_PARAGRAPHLIST);
                mPage = 1;

                getCommentlist();
                break;

            case Environment.HTTP_RBOOKNEST_COMMENTLIKE://点赞
                setLikeData(dataMap);
                break;

            case Environment.HTTP_RBOOKNEST_FINDREPLYLIST:
                final BookNestDynamicListBean moreReplies = (BookNestDynamicListBean) data;
                final List<BookNestDynamicListBean.RowsBean> list = moreReplies.getRows();
                if (dataMap != null) {
                    // outPos is the row index that openMoreReply sent, so it refers to
                    // mCommentList as it stood when the request went out. The new page of replies
                    // is appended to that row's children.
                    final int outPos = (int) dataMap.get("outPos");
                    List<BookNestDynamicListBean.RowsBean> childrenList = mCommentList.get(outPos).getChildren();
                    childrenList.addAll(list);
                    mCommentList.get(outPos).setChildren(childrenList);
                    int childrenPage = mCommentList.get(outPos).getChildPage();
                    // A child page of 0 counts as 1 and is then incremented. So 0 is stored as 2,
                    // and 2 is stored as 3, ready for the next request.
                    if (childrenPage == 0) {
                        childrenPage = 1;
                    }
                    mCommentList.get(outPos).setChildPage(childrenPage + 1);

                    // num and is_more come from the response, so the adapter can tell whether more
                    // replies remain.
                    mCommentList.get(outPos).setNum(moreReplies.getNum());
                    mCommentList.get(outPos).setIs_more(moreReplies.isIs_more());
                    dynamicAdapter.setNewData(mCommentList);
                    dynamicAdapter.notifyDataSetChanged();
                }
                break;

        }


    }




    /**
     * Marks a row as liked and raises its count locally instead of fetching again. outPos -1 means
     * position is a top-level row. Any other value means position is a child of row outPos. For
     * example, likeNum 5 becomes 6. A null map falls back to reloading page 1.
     */
    private void setLikeData(Map dataMap) {
        // Also shown on the already-liked path that comes from onFail.
        ToastUtil.showMessage("点赞成功");
        if (dataMap != null) {
            int position = (int) dataMap.get("position");
            int outPos = (int) dataMap.get("outPos");
            int likeNum = (int) dataMap.get("likeNum");

            if (outPos == -1) {
                mCommentList.get(position).setIs_like(true);
                mCommentList.get(position).setTotal_like_num(likeNum + 1);//点赞成功就+1


            } else {
                mCommentList.get(outPos).getChildren().get(position).setIs_like(true);
                mCommentList.get(outPos).getChildren().get(position).setTotal_like_num(likeNum + 1);//点赞成功就+1
            }

            dynamicAdapter.setNewData(mCommentList);
            dynamicAdapter.notifyDataSetChanged();
        } else {
            mPage = 1;
            getCommentlist();
        }

    }

    /**
     * Replaces the list with the response rows. Null or empty rows switch the empty layout and
     * show a count of 0.
     */
    private void setCommentData(BookNestDynamicListBean bean) {
        mTotal = bean.getTotal();
        mCommentList = bean.getRows();
        if (mCommentList != null && mCommentList.size() > 0) {
            emptyLayout.setEmptyStatus(4);
            // The header shows the server total. For example, a total of 37 gives "37条段评".
            commentCount.setText(mTotal + "条段评");
        } else {
            emptyLayout.setEmptyStatus(3);
            commentCount.setText(0 + "条段评");
        }
        dynamicAdapter.setNewData(mCommentList);
        dynamicAdapter.notifyDataSetChanged();
        // Runs after every response. The listener reads mCommentList when it is clicked, so it
        // sees the latest rows.
        setCommentItemListener();
    }

    private void setCommentItemListener() {

        dynamicAdapter.addChildClickViewIds(R.id.button_add_follow,
                R.id.textView_userName, R.id.circleImageView_headPicture, R.id.Individual_medal,
                R.id.comment_like_tv,
                R.id.comment_num_tv);
        dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position is the adapter position. It matches mCommentList because the adapter
                // was given that same list.
                BookNestDynamicListBean.RowsBean bean = mCommentList.get(position);
                switch (view.getId()) {
                    case R.id.circleImageView_headPicture://头像
                    case R.id.textView_userName://用户名称
                        setLoginClick(1, bean.getUser_id(), null);

                        break;
                    case R.id.button_add_follow://关注按钮
                        // is_follow 0 means not followed, so type 2 sends a follow. Any other
                        // value opens the unfollow confirmation.
                        if (bean.getUserInfo().getIs_follow() == 0) {
                            setLoginClick(2, bean.getUser_id(), null);
                        } else {

                            showDialog(bean.getUser_id());
                        }
                        break;
                    case R.id.Individual_medal:
                        startActivity(new Intent(getContext(), UserMyMedalActivity.class));
                        break;
                    case R.id.comment_like_tv://点赞
                        // Sends a like only if the row is not yet liked. outPos -1 marks a
                        // top-level row, and the current count goes along so setLikeData can add
                        // one.
                        if (!bean.isIs_like()) {
                            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable,
                                    BookReaderCommentFragment.this, bean.getId() + "",
                                    0, "", position, bean.getTotal_like_num(), -1);

                        }
                        break;
                    case R.id.comment_num_tv://回复
                        // childPos -1 makes the top-level comment itself the reply target.
                        // setReply stores a child position instead.
                        bean.setChildPos(-1);
                        setLoginClick(3, mLoginUser_id, bean);
                        break;
                }
            }
        });
    }

    private void showDialog(int userid) {
        // The dialog is created once, but the listener is replaced on every call so right() uses
        // the latest userid.
        if (mUserUnfollowDialog == null)
            mUserUnfollowDialog = new UserUnfollowDialog(mContext);
        mUserUnfollowDialog.setDialogListener(new UserUnfollowDialog.DialogListener() {
            @Override
            public void left() {//dismiss

                mUserUnfollowDialog.dismiss();
            }

            @Override
            public void right() {//取消关注

                // isChild false, so a successful unfollow patches the rows in place instead of
                // reloading.
                BookNestHttpClient.getInstance().setFollowChange(getContext(), getComp(), BookReaderCommentFragment.this,
                        userid + "", 2, false);
                mUserUnfollowDialog.dismiss();
            }

            @Override
            public void close() {//dismiss
                mUserUnfollowDialog.dismiss();
            }
        });
        mUserUnfollowDialog.show();
    }


    /*
     * 回复评论
     * @param bean
     */
    private void setPopView(BookNestDynamicListBean.RowsBean bean) {

        // The popup is built once. Its send listener reads the target row from the data's ext, so
        // each show must pass the row.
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
        mCommentPop.cleanInputText();
        // A null bean gives an empty id and nickname and no ext. issueComment then sends only the
        // content, with childNum 0.
        Pop.Data data = new Pop.Data<>(bean != null ? bean.getId() + "" : "",
                bean != null && bean.getUserInfo() != null ? bean.getUserInfo().getNickname() : "",
                bean != null ? bean : null);
        mCommentPop.show(data);
    }

    @Override
    public void onFail(String message, int tag, Map dataMap) {
        // Mirrors onSuccessful, so a failed reply-page load does not block later loads.
        if (tag == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false;
        }
        switch (tag) {
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE://点赞
                // errorCode 0 is treated as "already liked", so the row still switches to the
                // liked state. dataMap must be non-null here.
                if ((int) dataMap.get("errorCode") == 0) {//已经点赞的
                    setLikeData(dataMap);
                }
                break;
        }

    }


    /**
     * Builds the save request from the target row. Paragraph fields are copied only for
     * comment_type 1. The row id becomes parent_id, and total_comment_num is passed on as
     * childNum. Success returns tag HTTP_COMMENT_SAVEBOOKCOMMENT.
     */
    private void issueComment(BookNestDynamicListBean.RowsBean bean, @NotNull String content) {
        SaveBookCommentRequestBean msaveBookCommentRequestBean = new SaveBookCommentRequestBean();
        msaveBookCommentRequestBean.setContent(content);
        //评论帖子字段
        int childNum = 0;
        if (bean != null) {
            msaveBookCommentRequestBean.setBook_id(bean.getBook_id() + "");
            msaveBookCommentRequestBean.setBook_name(bean.getBookInfo() != null ? bean.getBookInfo().getBook_title() : "");
            if (bean.getComment_type() == 1) {
                msaveBookCommentRequestBean.setContent_id(bean.getContent_id() + "");
                msaveBookCommentRequestBean.setParagraph(bean.getParagraph());
                msaveBookCommentRequestBean.setParagraph_index(bean.getParagraph_index() + "");
            }
            msaveBookCommentRequestBean.setParent_id(bean.getId() + "");
            msaveBookCommentRequestBean.setIs_book_comment(0);
            childNum = bean.getTotal_comment_num();

        }

        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), this, msaveBookCommentRequestBean,
                -1, childNum);

    }


    public CompositeDisposable getComp() {

        // Created lazily, so every caller of getComp gets a non-null container.
        if(listCompositeDisposable==null)
            listCompositeDisposable = new CompositeDisposable();

        return listCompositeDisposable;
    }

    @Override
    public void onDestroyView() {
        if (listCompositeDisposable != null) {
            // clear disposes pending requests but leaves the container usable, so a recreated view
            // can keep adding to it.
            listCompositeDisposable.clear();
        }
        // Reset so a reply load cut off here does not block openMoreReply after the view is
        // recreated.
        isClick = false;
        super.onDestroyView();
    }

    @Override
    public void setHeadView(int uid) {
        setLoginClick(1, uid, null);
    }

    @Override
    public void setLike(BookNestDynamicListBean.RowsBean bean, int pos) {
        // Likes a reply only if it is not yet liked and its parent row is still in mCommentList.
        // The parent's index is sent as outPos, so setLikeData can find the child.
        if (!bean.getChildren().get(pos).isIs_like() && (mCommentList.indexOf(bean) != -1)) {
            BookNestHttpClient.getInstance().setCommentLike(getContext(), listCompositeDisposable,
                    this, bean.getChildren().get(pos).getId() + "",
                    0, "", pos, bean.getChildren().get(pos).getTotal_like_num(), mCommentList.indexOf(bean));
        }
    }

    @Override
    public void setFollow(int type, int userId) {
        // Type 0 sends a follow. Any other value opens the unfollow dialog, the same as the follow
        // button.
        if (type == 0) {
            setLoginClick(2, userId, null);//关注
        } else {
            showDialog(userId);
        }
    }

    @Override
    public void setReply(BookNestDynamicListBean.RowsBean bean, int pos) {

        // Records which reply is being answered before the popup opens through type 3.
        bean.setChildPos(pos);
        setLoginClick(3, mLoginUser_id, bean);
    }

    @Override
    public void openMoreReply(BookNestDynamicListBean.RowsBean bean) {
        // Skips rows no longer in the list, and skips while another reply page is loading. It
        // requests 10 replies from the row's child page, and the row's index comes back as outPos.
        if (mCommentList.indexOf(bean) != -1 && !isClick) {
            int n = bean.getChildPage();
            String p = bean.getId();
            int pos = mCommentList.indexOf(bean);
            BookNestHttpClient.getInstance().getReplyList(getContext(), listCompositeDisposable, this,
                    2, bean.getChildPage(), 10, bean.getId(), mCommentList.indexOf(bean), -1);
            isClick = true;
        }
    }

    @Override
    public void setOutLike(BookNestPargraphBean.RowsBean rowsBean, BookNestDynamicListBean.RowsBean itemBean, int pos) {

    }

    @Override
    public void setOutDelView(View view, String commentId) {
        showPopWindows(view, commentId);
    }

    @Override
    public void setDelView(View view, String commentId) {
        showPopWindows(view, commentId);
    }

    /**
     * Shows a small delete popup centred horizontally above the anchor view. The content is
     * measured with unspecified specs first, to get its natural size before placement.
     */
    private void showPopWindows(View view, String commentId) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.main_del_pop_layout, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));

        // 设置好参数之后再show
        contentView.measure(0, 0);
        int width_hint = contentView.getMeasuredWidth();
        int height_tips = contentView.getMeasuredHeight();

        int[] tip_xy = new int[2];
        view.getLocationOnScreen(tip_xy);

        // x = anchor left + half the anchor width − half the popup width; y = anchor top − 1.5
        // popup heights. For example, an anchor at x 100 with width 80 and a popup of width 60
        // give x 110. An anchor top of 500 and a popup height of 40 give y 440.
        mPopWindow.showAtLocation(view, Gravity.NO_GRAVITY, tip_xy[0] + view.getWidth() / 2 - width_hint / 2, tip_xy[1] - height_tips - height_tips / 2);
        mPopWindow.update();
        String cId = (String) view.getTag();
        contentView.findViewById(R.id.imageView_delComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Deletes by the commentId parameter. The result arrives with tag
                // HTTP_RBOOKNEST_DELETECOMMENT.
                BookNestHttpClient.getInstance().deleteComment(getContext(), listCompositeDisposable, BookReaderCommentFragment.this, commentId);
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }

            }
        });


    }

    /**
     * Stores the pending action, then dispatches it. When logged in, type 1 opens the profile if
     * the id is non-zero, type 2 follows and type 3 opens the reply popup. When logged out, type 1
     * still opens a profile whose non-zero id differs from the stored user id. Everything else
     * opens the login screen.
     */
    private void setLoginClick(int type, int userId, BookNestDynamicListBean.RowsBean bean) {
        this.mLoginType = type;
        this.mLoginUser_id = userId;
        this.mLoginRowsBean = bean;

        if (UserUtils.isLogin()) {
            switch (mLoginType) {
                case 1:
                    if (this.mLoginUser_id != 0) {
                        Intent intent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                        intent.putExtra("userId", this.mLoginUser_id);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    // isChild true, so a successful follow reloads the whole list.
                    BookNestHttpClient.getInstance().setFollowChange(getContext(), listCompositeDisposable, this,
                            this.mLoginUser_id + "", 2, true);
                    break;
                case 3:
                    setPopView(this.mLoginRowsBean);
                    break;
            }
        } else {
            // UserUtils.getUserId must return a non-null string here, because equals is called on
            // it.
            if (mLoginType == 1 && !UserUtils.getUserId().equals("" + mLoginUser_id) && this.mLoginUser_id != 0) {
                Intent intent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                intent.putExtra("userId", this.mLoginUser_id);
                startActivity(intent);
            } else {
                startActivity(new Intent(getContext(), FlashLoginActivity.class));
            }

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.close_comment://关闭fragment
                dismiss();
                break;

            case R.id.reader_comment_root://点击空白区域关闭fragment
                dismiss();
                break;

            case R.id.input_content://输入评论
                // When logged out, mBookParagraphBean can stay null. setLoginClick then opens the
                // login screen, because type 3 has no logged-out branch.
                if (UserUtils.isLogin()) {
                    if (mBookParagraphBean == null) {
                        mBookParagraphBean = new BookNestDynamicListBean.RowsBean();

                    }
                    //传值新增评论
                    mBookParagraphBean.setBook_id(bookId);
                    mBookParagraphBean.setContent_id(content_id);

                    String paragraphText = paragraph;
                    mBookParagraphBean.setParagraph(paragraphText);
                    // Integer.parseInt throws if paragraph_index is missing or not numeric.
                    mBookParagraphBean.setParagraph_index(Integer.parseInt(paragraph_index));
                    //段落评论=1
                    mBookParagraphBean.setComment_type(1);

                }


                setLoginClick(3, mLoginUser_id, mBookParagraphBean);
                break;
        }
    }
}
