/*
 * Shows a paged list of comments by the signed-in user, or by the user whose id arrives as the
 * "userId" extra, and lets the reader open the book, like a comment or reply to it. initData loads
 * page 1. Pull-to-refresh resets to page 1, and load-more asks for the next page while fewer rows
 * are held than the server total. onSuccessful and onFail route each response by its request code.
 * mPage, isRefresh, mTotal and mCommentList are the shared paging state, and isRefresh decides
 * whether the next list response replaces mCommentList or extends it. A like or a reply updates
 * the clicked row in place, using the position and count carried back in reqParams, or reloads
 * page 1 when none came back.
 */
package com.cyvanex.tellefen.ui.booknest.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.tellefen.ui.reader.ReadCommentOnTheDetails;
import com.cyvanex.tellefen.ui.readercore.view.Pop;
import com.cyvanex.tellefen.ui.user.activity.UserSocialUpdatesActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class BookNestMyCommentsActivity extends BaseActivity {

    @BindView(R.id.recyclerView_friends)
    RecyclerView recyclerViewFriends;
    @BindView(R.id.smartRefreshLayout_baseList)
    SmartRefreshLayout smartRefreshLayoutBaseList;

    /**
     * True when the next list response should replace mCommentList instead of being appended;
     * setMyCommentData sets it back to false after each list response.
     */
    private boolean isRefresh;
    private List<BookNestDynamicListBean.RowsBean> mCommentList;
    /**
     * Total comment count reported by the server, compared with mCommentList.size() to decide
     * whether load-more may request another page.
     */
    private int mTotal;
    private String mUserId;
    private Pop mCommentPop;
    /**
     * Row index of the comment being replied to, sent with the save request so the response can
     * update that row; issueComment sets it to -1 when there is no row.
     */
    private int mPos;
    private View header;

    /**
     * Passed unchanged on every list request; nothing in this activity changes it from 0.
     */
    private int mChildNum = 0;

    private int mLoginType;//1 头像   2  关注
    /**
     * Stored together with mLoginType and mLoginRowsBean in setLoginClick, so the chosen action
     * and its target are kept as one set.
     */
    private int mLoginUser_id;
    private BookNestDynamicListBean.RowsBean mLoginRowsBean;
    /**
     * 1-based number of the last requested page; setMyCommentData overwrites it with the server's
     * current page after each successful load.
     */
    private int mPage;

    @Override
    protected int getLayoutId() {
        return R.layout.booknest_mycomment_activity;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView() {
        setListAdapter();
    }

    private BaseQuickAdapter<BookNestDynamicListBean.RowsBean, BaseViewHolder> mCommentAdapter;

    /**
     * 设置Adapter
     */
    private void setListAdapter() {
        if (mCommentAdapter == null) {
            // The adapter starts with no data; rows arrive through setNewInstance in
            // setMyCommentData. In convert, comment_type 1 rows show the quoted paragraph and hide
            // the book detail fields, and every other type shows the book's title, author,
            // category and serial state.
            mCommentAdapter = new BaseQuickAdapter<BookNestDynamicListBean.RowsBean, BaseViewHolder>(R.layout.booknest_mycommentlist_item, null) {
                @Override
                protected void convert(@NotNull BaseViewHolder helper, BookNestDynamicListBean.RowsBean item) {
                    TextView textView_comment_content = helper.findView(R.id.textView_comment_content);
                    TextView textView_cross_line = helper.findView(R.id.textView_cross_line);
                    textView_comment_content.setText(item.getContent());
                    // Hides the divider under the last row. For example, with 3 rows, position 2
                    // gets no line while positions 0 and 1 show one.
                    if (helper.getAdapterPosition() == getData().size() - 1 || getData().size() == 0) {
                        textView_cross_line.setVisibility(View.GONE);
                    } else {
                        textView_cross_line.setVisibility(View.VISIBLE);
                    }
                    if (item.getComment_type() == 1) {
                        helper.setVisible(R.id.textView_paragraphContent, true)
                                .setGone(R.id.book_intro_tv, true)
                                .setGone(R.id.book_author_tv, true)
                                .setGone(R.id.book_tag_tv, true)
                                .setGone(R.id.textView_bookstate, true)
                                .setText(R.id.textView_paragraphContent, item.getParagraph());
                        if (item.getBookInfo() != null) {
                            GlideImageLoader.load(
                                    item.getBookInfo().getCover_url(),
                                    (ImageView) helper.getView(R.id.imageView_book_image));
                        }
                    } else {
                        // book_cover_iv is shown only when book info exists and its book_type is
                        // 1; in every other case it is gone.
                        helper
                                .setGone(R.id.textView_paragraphContent, true)
                                .setVisible(R.id.book_intro_tv, true)
                                .setVisible(R.id.book_author_tv, true)
                                .setVisible(R.id.book_tag_tv, true)
                                .setVisible(R.id.textView_bookstate, true)
                                .setGone(R.id.book_cover_iv, item.getBookInfo() == null || item.getBookInfo().getBook_type() != 1);
                        //书籍不为空
                        if (item.getBookInfo() != null) {
                            // The category tag is hidden when getCategory_id_2_info() is null or
                            // its name is empty, so no blank tag is drawn.
                            helper
                                    .setGone(R.id.book_tag_tv, item.getBookInfo().getCategory_id_2_info() == null || TextUtils.isEmpty(item.getBookInfo().getCategory_id_2_info().getName()))
                                    .setVisible(R.id.textView_bookstate, true);
                            GlideImageLoader.load(
                                    item.getBookInfo().getCover_url(),
                                    (ImageView) helper.getView(R.id.imageView_book_image));
                            helper.setText(R.id.book_intro_tv, item.getBookInfo().getBook_title());
                            helper.setText(R.id.book_author_tv, item.getBookInfo().getAuthor_name());
                            helper.setText(R.id.book_tag_tv, item.getBookInfo().getCategory_id_2_info() != null ? item.getBookInfo().getCategory_id_2_info().getName() : "");
                            // A writing_process of 0 is labelled "连载", and any other value, such
                            // as 1 or 2, is labelled "完本".
                            if (item.getBookInfo().getWriting_process() == 0) {
                                helper.setText(R.id.textView_bookstate, "连载");
                            } else {
                                helper.setText(R.id.textView_bookstate, "完本");
                            }
                        } else {
                            // Without book info, each field is emptied and the default cover is
                            // set, because a recycled view holder would otherwise keep the
                            // previous row's title, author and image.
                            helper.setGone(R.id.book_tag_tv, true).setGone(R.id.textView_bookstate, true);
                            ((ImageView) (helper.getView(R.id.imageView_book_image))).setImageResource(R.mipmap.ic_default_pic);
                            helper.setText(R.id.book_intro_tv, "");
                            helper.setText(R.id.book_author_tv, "");
                            helper.setText(R.id.book_tag_tv, "");
                            helper.setText(R.id.textView_bookstate, "");
                        }
                    }
                    helper.setText(R.id.textView_date, item.getConvert_createtime());
                    helper.setText(R.id.comment_like_tv, item.getTotal_like_num() + "");
                    helper.setText(R.id.comment_num_tv, item.getTotal_comment_num() + "");
                    ((TextView) helper.getView(R.id.comment_like_tv)).setCompoundDrawablesWithIntrinsicBounds(null, null, item.isIs_like() ? getContext().getResources().getDrawable(R.mipmap.ic_praise_active) : getContext().getResources().getDrawable(R.mipmap.ic_praise), null);

                    // Returning false leaves the long press unconsumed, so the row's normal touch
                    // handling still runs.
                    helper.getView(R.id.relativeLayout_commentItem).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            UserUtils.isLogin();
                            return false;
                        }
                    });
                }
            };
        }
        recyclerViewFriends.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFriends.setAdapter(mCommentAdapter);

        // A refresh sets isRefresh and page 1 so the response replaces the list. It passes false
        // as isShow, the same as load-more; only the first load in initData passes true.
        smartRefreshLayoutBaseList.setEnableRefresh(true);
        smartRefreshLayoutBaseList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                mPage = 1;
                getMyCommentList(false);
                mCommentAdapter.removeAllFooterView();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests another page while fewer rows are held than mTotal. For example,
                // holding 20 of 25 rows at page 2 requests page 3, while holding 25 of 25, or
                // having no list yet, ends load-more and marks the footer as having no more data.
                if (mCommentList != null && mCommentList.size() < mTotal) {
                    mPage = mPage + 1;
                    getMyCommentList(false);
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Starts in refresh mode on page 1 so the first response fills an empty list instead of
        // appending to null.
        isRefresh = true;
        mPage = 1;
        if (getIntent() != null) {
            mUserId = getIntent().getStringExtra("userId");
        }
        // An empty or missing userId selects the "my comments" title and any other id the "Ta"
        // title. The right-hand text stays blank until setMyCommentData knows the total.
        setTitleContent(R.mipmap.back, TextUtils.isEmpty(mUserId) ? "我的评论" : "Ta的评论", "  ");

        getMyCommentList(true);
    }

    /**
     * 获取我的评论列表
     */
    private void getMyCommentList(boolean isShow) {
        // Asks for page mPage with a page size of 10, for mUserId or, when it is empty, for the
        // signed-in user's id.
        BookNestHttpClient.getInstance().getBookNestDynamic(mContext, getComp(), this, mPage, 10, mChildNum,
                TextUtils.isEmpty(mUserId) ? UserUtils.getUserId() : mUserId, isShow);
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map reqParams) {
        // Closes whichever refresh header or load-more footer is running before any response is
        // handled; the null check covers a view field that unbind has cleared.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        switch (requestCode) {
            case Environment.HTTP_RBOOKNEST_NESTDYNAMIC://获取动态列表
                LogUtils.logd(data.toString());
                setMyCommentData((BookNestDynamicListBean) data);
                break;
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE://点赞
                setLikeData(reqParams);
                break;
            // A saved reply broadcasts REFRESH_COMMENTLIST on the default EventBus and then adds
            // one to the replied row's count.
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT://评论
                EventBus.getDefault().post(RefreshEvent.REFRESH_COMMENTLIST);
                ToastUtil.showMessage("发布成功");
                if (reqParams != null) {
                    // Reads back the row index and old count that issueComment handed to
                    // saveBookComment as mPos and comment_num. For example, position 2 with
                    // commentNum 4 shows 5 on row 2.
                    int position = (int) reqParams.get("position");
                    int num = (int) reqParams.get("commentNum");
                    mCommentList.get(position).setTotal_comment_num(num + 1);
                    mCommentAdapter.setNewData(mCommentList);
                    mCommentAdapter.notifyDataSetChanged();
                } else {
                    isRefresh = true;
                    mPage = 1;
                    getMyCommentList(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared by a successful like and by a failed like whose errorCode is 0. It marks the row as
     * liked and adds one to the count sent with the request, so likeNum 7 shows 8. Without
     * reqParams it reloads page 1 in refresh mode.
     */
    private void setLikeData(Map reqParams) {
        EventBus.getDefault().post(RefreshEvent.REFRESH_COMMENTLIST);
        ToastUtil.showMessage("点赞成功");
        if (reqParams != null) {
            int position = (int) reqParams.get("position");
            int num = (int) reqParams.get("likeNum");
            mCommentList.get(position).setIs_like(true);
            mCommentList.get(position).setTotal_like_num(num + 1);
            mCommentAdapter.setNewData(mCommentList);
            mCommentAdapter.notifyDataSetChanged();
        } else {
            isRefresh = true;
            mPage = 1;
            getMyCommentList(false);
        }
    }

    /**
     * 设置我的评论数据
     *
     * @param bean
     */
    private void setMyCommentData(BookNestDynamicListBean bean) {
        // Taking mPage from the server's current page keeps later load-more requests counting from
        // the page that was actually returned. The title then shows the total, for example
        // "12条评论".
        mTotal = bean.getTotal();
        mPage = bean.getCurrent();
        setTitleContent(R.mipmap.back, TextUtils.isEmpty(mUserId) ? "我的评论" : "Ta的评论", mTotal + "条评论");
        // A refresh takes the response's row list as mCommentList, while paging appends the new
        // rows to the list already held.
        if (isRefresh) {
            mCommentList = bean.getRows();
        } else {
            mCommentList.addAll(bean.getRows());
        }
        isRefresh = false;
        // setNewInstance hands mCommentList itself to the adapter, so a position in the child
        // click handler indexes the same list the rows were drawn from.
        mCommentAdapter.setNewInstance(mCommentList);
        mCommentAdapter.notifyDataSetChanged();
        // The child view ids and the click listener are registered again after every list
        // response.
        mCommentAdapter.addChildClickViewIds(R.id.cardView, R.id.comment_like_tv, R.id.comment_num_tv, R.id.textView_comment_content);
        mCommentAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the tapped row from mCommentList by its adapter position, which matches
                // because both use the same list.
                BookNestDynamicListBean.RowsBean data = mCommentList.get(position);
                switch (view.getId()) {
                    case R.id.cardView:// 书籍
                        if (data.getBookInfo() != null) {
                            // book_type 1 opens ListenBookActivity with "key_book_id". Other types
                            // open BookDetailsActivity with "bookId" and "bookType".
                            if (data.getBookInfo().getBook_type() == 1) {
                                Intent intent = new Intent(BookNestMyCommentsActivity.this, ListenBookActivity.class);
                                intent.putExtra("key_book_id", data.getBook_id());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(BookNestMyCommentsActivity.this, BookDetailsActivity.class);
                                intent.putExtra("bookId", data.getBook_id());
                                intent.putExtra("bookType",data.getBookInfo().getBook_type());
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.showMessage("暂未查到书籍信息");
                        }
                        break;
                    case R.id.comment_like_tv://点赞
                        // Sends a like only when the row is not liked yet. The row's position and
                        // current like count go with the request so setLikeData can update that
                        // row.
                        if (!data.isIs_like()) {
                            BookNestHttpClient.getInstance().setCommentLike(BookNestMyCommentsActivity.this, listCompositeDisposable,
                                    BookNestMyCommentsActivity.this, data.getId() + "", 0, "", position, data.getTotal_like_num(), -1);
                        }
                        break;
                    case R.id.comment_num_tv://评论
                        // Remembers the row for the reply; action type 3 in setLoginClick opens
                        // the input popup when the user is signed in.
                        mPos = position;
                        setLoginClick(3, mLoginUser_id, data);
                        break;
                    // Tapping the comment text opens the listening screen for a book_type 1 book
                    // and the comment detail screen for anything else.
                    case R.id.textView_comment_content:
                        //短评
                        if (data.getBookInfo() != null && data.getBookInfo().getBook_type() == 1) {
                            Intent intent = new Intent(BookNestMyCommentsActivity.this, ListenBookActivity.class);
                            intent.putExtra("key_book_id", data.getBook_id());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(BookNestMyCommentsActivity.this, ReadCommentOnTheDetails.class);
                            //书籍id    bookId
                            intent.putExtra("bookId", data.getBook_id());
                            //评论类型  commentType
                            intent.putExtra("commentType", data.getComment_type());
                            //评论id   commentId
                            intent.putExtra("commentId", data.getId());
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Creates the input popup once and reuses it. Its send handler reads the row back from the
     * data's ext, posts the reply and dismisses the popup. Each show clears the old input first. A
     * null item gives an empty id, an empty nickname and a null ext.
     */
    private void setPopView(BookNestDynamicListBean.RowsBean item) {
        if (mCommentPop == null) {
            mCommentPop = new Pop<>(this, this);
            mCommentPop.setSendClickListener(new Pop.SendClickListener() {
                @Override
                public void onClick(@NotNull Pop inputPopup, @NotNull Pop.Data data, @NotNull String text) {
                    BookNestDynamicListBean.RowsBean rowsBean = (BookNestDynamicListBean.RowsBean) (data.getExt());
                    issueComment(rowsBean, text);
                    //隐藏弹框
                    mCommentPop.dismiss();
                }
            });
        }
        mCommentPop.cleanInputText();
        mCommentPop.show(new Pop.Data<>(
                item != null ? item.getId() + "" : "",
                item == null || item.getUserInfo() == null ? "" : item.getUserInfo().getNickname(),
                item == null ? null : item
        ));
    }

    /**
     * 进行评论
     */
    private void issueComment(BookNestDynamicListBean.RowsBean rowsBean, @NotNull String text) {
        SaveBookCommentRequestBean bookCommentRequestBean = new SaveBookCommentRequestBean();

        bookCommentRequestBean.setContent(text);
        int comment_num = 0;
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
            comment_num = rowsBean.getTotal_comment_num();
        } else {
            mPos = -1;
            bookCommentRequestBean.setIs_book_comment(2);
            bookCommentRequestBean.setCurrent_id(UserUtils.getUserId());
        }

        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), this, bookCommentRequestBean, mPos, comment_num);
    }

    /**
     * Records the action type, user id and row, then checks login. When signed in, type 2 sends a
     * follow and type 3 opens the reply popup, while type 1 falls to default and does nothing.
     * When signed out, type 1 for another user opens that user's updates screen, and every other
     * case opens the login screen.
     */
    private void setLoginClick(int type, int userId, BookNestDynamicListBean.RowsBean rowsBean) {
        mLoginType = type;
        mLoginUser_id = userId;
        mLoginRowsBean = rowsBean;
        boolean isUserLogin = UserUtils.isLogin();
        if (isUserLogin) {
            switch (mLoginType) {
                case 2:
                    BookNestHttpClient.getInstance().setFollowChange(this, listCompositeDisposable,
                            this, mLoginUser_id + "", 2, true);
                    break;
                case 3:
                    setPopView(mLoginRowsBean);
                    break;
                default:
                    break;
            }
        } else {
            // Compares the ids as strings, so a stored user id of "42" matches mLoginUser_id 42.
            if (mLoginType == 1 && !UserUtils.getUserId().equals(mLoginUser_id + "")) {
                Intent intent = new Intent(this, UserSocialUpdatesActivity.class);
                intent.putExtra("userId", mLoginUser_id);
                startActivity(intent);
            } else {
                startActivity(FlashLoginActivity.class);
            }
        }
    }

    @Override
    public void onFail(String exception, int requestCode, Map reqParams) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A failed load-more gives back its page. For a like, an errorCode of 0 gets the same
        // local update as a success. reqParams must hold "errorCode" as an Integer.
        switch (requestCode) {
            case Environment.HTTP_RBOOKNEST_NESTDYNAMIC://获取动态列表
                // For example, a failed request for page 3 sets mPage back to 2, so the next
                // load-more asks for page 3 again; a failed refresh keeps page 1.
                if (!isRefresh && mPage > 1) {
                    mPage = mPage - 1;
                }
                break;
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE://点赞
                int error = (int) reqParams.get("errorCode");
                if (error == 0) {
                    setLikeData(reqParams);
                }
                break;
            default:
                break;
        }
    }

}
