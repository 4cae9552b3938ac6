/*
 * Shows one book's details. initData reads the book id and source position from the intent and
 * requests the details, and onSuccessful routes each network reply by its method code. The details
 * reply goes to initBookData, which fills the views, builds a two-tab comment pager and then
 * requests the author card and the recommendation grid. onClick handles the page's buttons, mostly
 * by sending requests whose replies return through onSuccessful or onFail; fields such as bookId,
 * authorUserId, isCollection and isLike carry state between them. The reward dialog opens only
 * after two chained replies: the reward list, then account info.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.tellefen.common.comment.DynamicCommentQuickAdapter;
import com.cyvanex.tellefen.adapter.libraries.BookCommentFragmentPagerAdapter;
import com.cyvanex.tellefen.adapter.libraries.BookDetailsIllustratorSetAdapter;
import com.cyvanex.tellefen.adapter.libraries.MayBeInterestedAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseActivity;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.tellefen.common.network.dynamic.DynamicHttpClient;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailCancelRequestBean;
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient;
import com.tellefen.common.utils.report.ALiSLS;
import com.cyvanex.tellefen.commonlib.utils.ApplogReportUtils;
import com.cyvanex.config.tool.DateTimeUtils;
import com.tellefen.common.utils.GlideLoadUtils;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.tellefen.common.utils.NumberToStringUtils;
import com.cyvanex.config.tool.RefreshEvent;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.common.utils.SizeUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.cyvanex.tellefen.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.commonlib.view.TextViewExpandableAnimation;
import com.cyvanex.tellefen.ui.artist.dialog.ShareDialog;
import com.cyvanex.tellefen.ui.dynamic.dialog.PublishCommentBottomDialog;
import com.cyvanex.tellefen.ui.dynamic.dialog.RewardBottomDialog;
import com.cyvanex.tellefen.ui.libraries.fragment.BookDetailsCommentFragment;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ShelfEvent;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.ksgb.fastread.model.reader.BookRecordBean;
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager;
import com.cyvanex.tellefen.ui.readercore.utils.ToastUtil;
import com.cyvanex.tellefen.ui.user.activity.UserLoginActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.ItemOffsetDecoration;
import com.cyvanex.ksgb.fastread.model.view.ObservableScrollView;
import com.tellefen.common.view.PeriscopeLayout;
import com.cyvanex.widget.magicindicator.MagicIndicator;
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter;
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener;
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener;
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper;
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView;
import com.cyvanex.widget.magicindicator.view.CommonNavigator;
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo;
import com.tellefen.model.libraries.EventCollection;
import com.tellefen.model.libraries.bookdetails.BookDetailInsetDetailsBean;
import com.tellefen.model.libraries.bookdetails.GetAllChapterResponeBean;
import com.tellefen.model.libraries.bookdetails.GetAuthorInfoByIdBean;
import com.tellefen.model.libraries.bookdetails.GetBookDetailsBean;
import com.tellefen.model.libraries.bookdetails.MayBeInterestedBean;
import com.tellefen.model.libraries.bookdetails.ReadeBookBean;
import com.cyvanex.model.libraries.bookdetails.ShareBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MainRewardDialogBean;
import com.tellefen.model.user.UserAccountInfoOldBean;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the callback for the comment dialog (sendComment), the share dialog (shareSuccess,
 * shareError, shareCancel), the comment tab counts (commentNum, rewardNum) and the reward dialog
 * (rewardBtn, chargeBtn). It also overrides onSuccessful and onFail, which receive the results of
 * the requests it sends with itself as listener.
 */
public class BookDetailsActivity extends BaseActivity implements com.tellefen.common.comment.BookCommentBottomDialog.PublishCommentView, HomeContract.DetailsShareView, HomeContract.CommentRewardNumView, HomeContract.RewardView {

    @BindView(R.id.detailsDes)
    public LinearLayout detailsDes;
    @BindView(R.id.relativeLayout_bookDetailBg)
    public ImageView relativeLayout_bookDetailBg;
    @BindView(R.id.shapeImageView_bookDetailBookImage)
    public ShapeableImageView shapeImageView_bookDetailBookImage;
    @BindView(R.id.textView_bookDetailsTitle)
    public TextView textView_bookDetailsTitle;
    @BindView(R.id.textView_bookDetailsTag1)
    public TextView textView_bookDetailsTag1;
    @BindView(R.id.textView_bookDetailsTag2)
    public TextView textView_bookDetailsTag2;
    @BindView(R.id.textView_bookDetailsAuthorName)
    public TextView textView_bookDetailsAuthorName;
    @BindView(R.id.textView_detailsBookSerialDetails)
    public TextView textView_detailsBookSerialDetails;
    @BindView(R.id.textView_detailsBookClassfication)
    public TextView textView_detailsBookClassfication;
    @BindView(R.id.textView_detailsDes)
    public TextViewExpandableAnimation textView_detailsDes;
    @BindView(R.id.textView_bookDetailsNewestCharpter)
    public TextView textView_bookDetailsNewestCharpter;
    @BindView(R.id.textView_bookNewestData)
    public TextView textView_bookNewestData;
    @BindView(R.id.linearLayout_bookInformationMore)
    public LinearLayout linearLayout_bookInformationMore;
    @BindView(R.id.textView_bookCareateTime)
    public TextView textView_bookCareateTime;
    @BindView(R.id.textView_bookDisclaimers)
    public TextView textView_bookDisclaimers;
    @BindView(R.id.shapeImageView_bookDetailAuthorImage)
    public ShapeableImageView shapeImageView_bookDetailAuthorImage;
    @BindView(R.id.texView_bookDetailAuthorName)
    public TextView texView_bookDetailAuthorName;
    @BindView(R.id.imageView_bookDetailAuthorIdentity)
    public ImageView imageView_bookDetailAuthorIdentity;
    @BindView(R.id.textView_illustratorSetMore)
    public TextView textView_illustratorSetMore;
    @BindView(R.id.textView_bookDetailAuthorBookTitle)
    public TextView textView_bookDetailAuthorBookTitle;
    @BindView(R.id.textView_bookDetailAuthorFans)
    public TextView textView_bookDetailAuthorFans;
    @BindView(R.id.textView_bookDetailAuthorRealFans)
    public TextView textView_bookDetailAuthorRealFans;
    @BindView(R.id.textView_bookDetailAuthorMiaoCoin)
    public TextView textView_bookDetailAuthorMiaoCoin;
    @BindView(R.id.recyclerView_mayBeInterested)
    public RecyclerView recyclerView_mayBeInterested;
    @BindView(R.id.bookDetails_magicIndicator)
    public MagicIndicator bookDetailsMagicIndicator;
    @BindView(R.id.viewPager_bookComment)
    public ViewPager viewPagerBookComment;
    @BindView(R.id.scrollView_bookDetails)
    public ObservableScrollView scrollViewBookDetails;
    @BindView(R.id.linearLayout_bottomView)
    public View linearLayout_bottomView;
    /**
     * Bound as a TextView despite its name. Its text, text colour and left drawable together show
     * whether the book is on the shelf. The add reply, the cancel reply, initBookData and
     * refreshEventBus each rewrite all three.
     */
    @BindView(R.id.imageView_bookDetailCollection)
    public TextView imageView_bookDetailCollection;
    @BindView(R.id.textView_hotNumber)
    public TextView textView_hotNumber;
    /**
     * The scroll listener set in initData fades this white bar, the top title, and the back and
     * share icons.
     */
    @BindView(R.id.view_bookDetailsWhite)
    public View viewBookDetailsWhite;
    @BindView(R.id.imageView_bookDetailsWhiteBack)
    public ImageView imageViewBookDetailsWhiteBack;
    @BindView(R.id.imageView_bookDetailsWhiteShare)
    public ImageView imageView_bookDetailsWhiteShare;
    @BindView(R.id.textView_topBookTitle)
    public TextView textViewTopBookTitle;
    @BindView(R.id.view_bottomLine)
    public View view_bottomLine;
    /**
     * onFail gives it a failure message when the details request fails, and initBookData hides it
     * when details arrive.
     */
    @BindView(R.id.customEmptyView_bookDetailEmpty)
    public CustomEmptyView customEmptyView_bookDetailEmpty;
    @BindView(R.id.relativeLayout_authorView)
    public RelativeLayout relativeLayoutAuthorView;
    @BindView(R.id.relativeLayout_interestView)
    public RelativeLayout relativeLayoutInterestView;
    @BindView(R.id.relativeLayout_bookDetailsWhiteTitle)
    public RelativeLayout relativeLayout_bookDetailsWhiteTitle;
    @BindView(R.id.relativeLayout_bookDetailLastChapter)
    public RelativeLayout relativeLayout_bookDetailLastChapter;
    @BindView(R.id.relativeLayout_bookDetalis)
    public LinearLayout relativeLayout_bookDetalis;
    @BindView(R.id.textView_likeNum)
    public TextView textViewLikeNum;
    /**
     * Plays a heart animation on every tap of the like count, including taps that send no request
     * because isLike is already 1.
     */
    @BindView(R.id.periscopeLayout_like1)
    public PeriscopeLayout periscopeLayoutLike1;
    @BindView(R.id.linearLayout_authorView)
    public LinearLayout linearLayoutAuthorView;

    /**
     * Read only from the intent in initData. A book opened from the recommendation grid starts a
     * new instance of this activity with this set to 8.
     */
    public int postion;
    /*网络请求创建的对象*/
    public GetBookDetailsBean getBookDetailsBean;
    public List<BookDetailInsetDetailsBean> bookDetailInsetDetailsBeanList;
    public BookDetailsIllustratorSetAdapter bookDetailsIllustratorSet;
    public MayBeInterestedAdapter mayBeInterestedAdapter;
    public DynamicCommentQuickAdapter dynamicCommentQuickAdapter;
    /**
     * Built on the first share reply and kept, so later share replies show this same dialog with
     * the ShareBean it was built with.
     */
    public ShareDialog shareDialog;
    /**
     * Created in initBookData. commentNum, rewardNum and setPagerTitle dereference it and
     * mCommonNavigatorAdapter without a null check, so they depend on the details having loaded.
     */
    public CommonNavigator mCommonNavigator;
    public CommonNavigatorAdapter mCommonNavigatorAdapter;

    /**
     * Holds the two comment fragments; the default branch of onSuccessful picks one of them by
     * index to refresh.
     */
    public BookCommentFragmentPagerAdapter bookCommentFragmentPagerAdapter;
    /**
     * Built on the first comment tap by a logged-in user and reused afterwards; onDestroy calls
     * clearView on it.
     */
    public PublishCommentBottomDialog mPublishCommentBottomDialog;
    /**
     * Created on a reward tap when both author and book ids are set. getRewardData and the
     * account-info reply call into it, so those replies rely on that tap having happened first.
     */
    public RewardBottomDialog mRewardBottomDialog;

    //书籍lastChapterId ,bookId, authorUserId
    public String bookId, lastChapterId, lastChapterIndex, authorUserId, bookName;
    /**
     * Appended to by each recommendation reply. Item clicks index into it with the adapter
     * position, so its order has to follow the adapter's list.
     */
    public List<MayBeInterestedBean> mayBeInterestedBeans;
    /**
     * Shelf flag from the details reply, set once. The chapter-list reader launch passes this
     * value, while the read-now button passes isCollection instead.
     */
    public int isJoinShelf;
    /**
     * Index of the last selected comment page, written by the pager listener in initBookData.
     */
    public int mCurPos;
    /**
     * 1 when the book is on the shelf, otherwise 0. It decides whether a shelf tap sends a remove
     * request or an add request.
     */
    public int isCollection = 0;

    /**
     * Reward options taken from the reward list reply. While this is null or empty, a reward tap
     * requests the list again.
     */
    public List<MainRewardDialogBean> mRewardList;
    /**
     * Cost handed in by rewardBtn. setRewardSuccessData refreshes account info only when this or
     * mMbCost is above 0.
     */
    public int mJqCost;
    public int mMbCost;
    /**
     * Set after a reward with a cost succeeds. The account-info reply checks it so that refresh
     * does not reopen the reward dialog.
     */
    public boolean isRewardSuccess;
    /**
     * 1 once the book is liked. While it is 1, like taps only animate and send no request.
     */
    public int isLike = 0;
    /**
     * Like count shown as "N人点赞". initBookData loads it, and a like reply whose body is "success"
     * adds 1.
     */
    public int mTotalLikeNum;

    @Override
    public void initView() {

    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.book_details_activity;
    }

    /**
     * Does the setup that needs no book data and fires the details request. Everything that
     * depends on the reply waits for initBookData.
     */
    @Override
    public void initData() {
        // Kept hidden until initBookData shows it, so a failed request leaves only the empty view
        // on screen.
        scrollViewBookDetails.setVisibility(View.GONE);
        Intent intent = getIntent();
        // May be null when the caller sets no "bookId"; it is passed on unchanged to the details
        // request.
        bookId = intent.getStringExtra("bookId");
        // Defaults to -1 when the caller passes no "position". The value is forwarded with the
        // details request, the log report and the reader intent.
        postion = intent.getIntExtra("position", -1);
        //猜你喜欢
        recyclerView_mayBeInterested.setLayoutManager(new GridLayoutManager(this, 3));
        // Spaces the three-column grid using the px_10 dimension.
        recyclerView_mayBeInterested.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_10));
        // Starts with no data; the recommendation reply fills it through setList.
        mayBeInterestedAdapter = new MayBeInterestedAdapter(R.layout.libraries_choiceness_great_potential_item, null);
        recyclerView_mayBeInterested.setAdapter(mayBeInterestedAdapter);

        List<DynamicCommentBean> commentBeanList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            DynamicCommentBean beans = new DynamicCommentBean();
            commentBeanList.add(beans);
        }

        mayBeInterestedBeans = new ArrayList<>();
        // Fades the top bar in over the first 520 pixels of vertical scroll.
        scrollViewBookDetails.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView who, int l, int t, int oldl, int oldt) {

                // Returns early when the bound background view is null, so in that case none of
                // the other views get an alpha.
                if (null == relativeLayout_bookDetailBg) {
                    return;
                }

                //滚动距离达到520后标题栏完全不透明
                if (t >= 520) {
                    // At 520 or more, the white bar and the top title are fully opaque.
                    viewBookDetailsWhite.setAlpha(1);
                    textViewTopBookTitle.setAlpha(1);
                    imageViewBookDetailsWhiteBack.setAlpha(1f);
                    imageView_bookDetailsWhiteShare.setAlpha(1f);
                } else if (t == 0) {
                    // At the very top of the page, the white bar and the title are fully
                    // transparent.
                    viewBookDetailsWhite.setAlpha(0);
                    textViewTopBookTitle.setAlpha(0);
                    imageViewBookDetailsWhiteBack.setAlpha(1f);
                    imageView_bookDetailsWhiteShare.setAlpha(1f);
                } else {
                    // Fades linearly between the two ends: t = 130 gives 0.25 and t = 390 gives
                    // 0.75. The back and share icons stay at 1 in every branch.
                    float mAlpha = t / 520.0F;
                    viewBookDetailsWhite.setAlpha(mAlpha);
                    textViewTopBookTitle.setAlpha(mAlpha);
                    imageViewBookDetailsWhiteBack.setAlpha(1f);
                    imageView_bookDetailsWhiteShare.setAlpha(1f);
                }
            }
        });

        //点击猜你喜欢跳转
        mayBeInterestedAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores the tap when Utils.readBookFastClick returns false, the same guard onClick
            // applies.
            if (Utils.readBookFastClick()) {
                // Opens a new instance of this same activity for the chosen book, on top of the
                // current one. The "" prefix turns the bean's bookId into the String extra that
                // initData reads.
                Intent intent1 = new Intent(BookDetailsActivity.this, BookDetailsActivity.class);
                intent1.putExtra("bookId", "" + mayBeInterestedBeans.get(position).bookId);
                intent1.putExtra("position", 8);
                startActivity(intent1);
            }
        });

        // The reply comes back in onSuccessful under HTTP_GET_BOOK_DETAIL, or in onFail, where
        // that same code switches the page to the failure view.
        BookNestHttpClient.getInstance().getBookDetails(BookDetailsActivity.this, listCompositeDisposable, this, Environment.HTTP_GET_BOOK_DETAIL, bookId, postion);

        //埋点代码
        ApplogReportUtils.Companion.getInstance().pageViewCenterReport("bookdetail_ym", null);
    }

    /**
     * Dispatches each reply by the method code its request was sent with. Every request in this
     * class passes this activity as its listener.
     */
    @Override
    public void onSuccessful(Object t, int method, Map parameters) {
        switch (method) {
            case Environment.HTTP_GET_BOOK_DETAIL:
                //展示书籍详情数据
                getBookDetailsBean = JsonUtils.getBeanForJson(t, GetBookDetailsBean.class);
                // Falls back to 0 when the reply or its bookInfo did not parse.
                isJoinShelf = getBookDetailsBean != null && getBookDetailsBean.bookInfo != null ? getBookDetailsBean.bookInfo.isCollect : 0;
                if (getBookDetailsBean != null) {
                    //初始化数据需要方法
                    initBookData(getBookDetailsBean);
                    // The log report reads the title from bookInfo, so it is sent only when
                    // bookInfo is present.
                    if (getBookDetailsBean.bookInfo != null) {
                        ALiSLS.getInstance().bookDetail(bookId, getBookDetailsBean.bookInfo.bookTitle, "" + postion);
                    }
                }
                break;
            case Environment.HTTP_GET_ADDBOOKLIKE:
                // Any reply with this code sets the liked flag, which blocks further like
                // requests. The count rises only when the body parses to "success"; for example,
                // 41 becomes "42人点赞".
                isLike = 1;
                if (JsonUtils.getBeanForJson(t, String.class).equals("success")) {
                    ++mTotalLikeNum;
                    textViewLikeNum.setText(mTotalLikeNum + "人点赞");
                }
                break;
            case Environment.HTTP_GET_AUTHOR_INFO_BYID: {
                // Both author containers become visible before the body is parsed, so they show
                // even when parsing yields null.
                relativeLayoutAuthorView.setVisibility(View.VISIBLE);
                linearLayoutAuthorView.setVisibility(View.VISIBLE);
                //作者信息
                GetAuthorInfoByIdBean getAuthorInfoByIdBean = JsonUtils.getBeanForJson(t, GetAuthorInfoByIdBean.class);
                if (getAuthorInfoByIdBean != null) {
                    initAuthorInfo(getAuthorInfoByIdBean);
                }
                break;
            }
            case Environment.HTTP_GET_ADD_BOOK_CASE: {
                // After a successful add, the flag becomes 1 and the button switches to the added
                // look. A bookshelf refresh event is then posted, followed by a ShelfEvent with
                // code 9 whose BookInfo has only book_id set here.
                isCollection = 1;
                imageView_bookDetailCollection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookstore_exclusive_remove_icon, 0, 0, 0);
                imageView_bookDetailCollection.setText("已加书架");
                imageView_bookDetailCollection.setTextColor(getResources().getColor(R.color.color_999999));
                EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                ToastUtils.showShort("加入书架成功");
                ShelfEvent shelfEvent = new ShelfEvent(9);
                BookInfo bookInfo = new BookInfo();
                bookInfo.book_id = bookId;
                shelfEvent.obj = bookInfo;
                EventBus.getDefault().post(shelfEvent);
                break;
            }
            // Treats the reply as the reward list and hands it to getRewardData.
            case 1002: {
                getRewardData(t);
                break;
            }
            // Casts t directly, so the reply for this code has to arrive already as a
            // UserAccountInfoOldBean. It is the last step in opening the reward dialog.
            case Environment.MAIN_USER_ACCOUNT_INFO: {
                // 获取账户信息
                MMKVUserManager.getInstance().saveUserAccountInfo((UserAccountInfoOldBean) t);
                // After a paid reward, isRewardSuccess keeps this account refresh from reopening
                // the dialog.
                if (!isRewardSuccess) {
                    mRewardBottomDialog.show();
                }
                break;
            }
            // Reward gift reply; setRewardSuccessData decides whether the account is refreshed.
            case Environment.MAIN_REWARD_GIFT: {
                //打赏
                setRewardSuccessData(parameters);
                break;
            }
            case Environment.LIBRARIES_CONTENT_SHARE: {
                //获取分享信息返回
                ShareBean shareBean = JsonUtils.getBeanForJson(t, ShareBean.class);
                if (null == shareDialog) {
                    shareDialog = new ShareDialog(this, this, shareBean);
                }
                shareDialog.show();
                break;
            }

            case Environment.LIBRARIES_MAY_BE_INTERESTED: {
                //猜你喜欢
                List<MayBeInterestedBean> mayBeInterestedBeanList = JsonUtils.getBeanForArrayJson(t, MayBeInterestedBean.class);
                // A null or empty list hides the section and leaves mayBeInterestedBeans as it
                // was.
                if (null == mayBeInterestedBeanList || mayBeInterestedBeanList.size() == 0) {
                    relativeLayoutInterestView.setVisibility(View.GONE);
                } else {
                    relativeLayoutInterestView.setVisibility(View.VISIBLE);
                    // The field list is appended to while the adapter's list is replaced; item
                    // clicks read the field list by adapter position.
                    mayBeInterestedBeans.addAll(mayBeInterestedBeanList);
                    mayBeInterestedAdapter.setList(mayBeInterestedBeanList);
                }
                break;
            }
            case Environment.LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION: {
                // Mirrors the add reply: the flag becomes 0, the button returns to the add look,
                // and a refresh event plus a ShelfEvent with code 11 are posted.
                isCollection = 0;
                imageView_bookDetailCollection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookstore_exclusive_add_icon, 0, 0, 0);
                imageView_bookDetailCollection.setText("加入书架");
                imageView_bookDetailCollection.setTextColor(getResources().getColor(R.color.color_3385FD));
                EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                ShelfEvent shelfEvent = new ShelfEvent(11);
                BookInfo bookInfo = new BookInfo();
                bookInfo.book_id = bookId;
                shelfEvent.obj = bookInfo;
                EventBus.getDefault().post(shelfEvent);
                ToastUtils.showShort("移除书架成功");
                break;
            }
            // Chapter list reply, used to launch the reader at a start taken from the first entry.
            case 800026: {
                //目录
                GetAllChapterResponeBean getAllChapterResponeBean = JsonUtils.getBeanForJson(t, GetAllChapterResponeBean.class);
                // A null data list does nothing. An empty list shows a toast instead of opening
                // the reader.
                if (getAllChapterResponeBean.result.data != null) {
                    if (getAllChapterResponeBean.result.data.size() == 0) {
                        ToastUtil.showMessage("当前书籍没有章节可看");
                    } else {
                        //阅读全文跳转
                        Intent intent = new Intent(this, AdBookReaderActivity.class);
                        intent.putExtra("book_id", this.bookId);
                        intent.putExtra("book_title", "");
                        intent.putExtra("from_type", "BookDetailsActivity");
                        intent.putExtra("content_id", "");
                        intent.putExtra("isJoinShelf", this.isJoinShelf);
                        // The first entry's sort sets the start. A negative sort such as -2 is
                        // passed as "-2"; a sort of 0 or above starts at "1".
                        if (getAllChapterResponeBean.result.data.get(0).sort < 0) {
                            intent.putExtra("order", "" + getAllChapterResponeBean.result.data.get(0).sort);
                        } else {
                            intent.putExtra("order", "1");
                        }

                        intent.putExtra("auto_ai_listen", "");
                        intent.putExtra("auto_read_book", "no");
                        // Overwrites the "no" put just above, so the reader receives "false" under
                        // this key.
                        intent.putExtra("auto_read_book", "false");
                        intent.putExtra("position", postion);
                        // Report fields are filled only when present, except authorId, which is
                        // set even when authorUserId is null.
                        if (getBookDetailsBean != null && getBookDetailsBean.bookInfo != null) {
                            //埋点代码
                            ReadeBookBean mReadReportBean = new ReadeBookBean();
                            if (!TextUtils.isEmpty(getBookDetailsBean.bookInfo.authorName))
                                mReadReportBean.setAuthorName(getBookDetailsBean.bookInfo.authorName);
                            mReadReportBean.setAuthorId(authorUserId);
                            if (getBookDetailsBean.bookInfo.category != null && !TextUtils.isEmpty(getBookDetailsBean.bookInfo.category.name)) {
                                mReadReportBean.setCategoryName(getBookDetailsBean.bookInfo.category.name);
                                mReadReportBean.setCategoryId(getBookDetailsBean.bookInfo.category.categoryId);
                            }
                            if (!TextUtils.isEmpty(getBookDetailsBean.bookInfo.bookTitle))
                                mReadReportBean.setBookName(getBookDetailsBean.bookInfo.bookTitle);
                            // String.valueOf of writingProcess yields text such as "0", so this
                            // check passes whenever bookInfo exists; the same holds for site
                            // below.
                            if (!TextUtils.isEmpty(String.valueOf(getBookDetailsBean.bookInfo.writingProcess)))
                                mReadReportBean.setWriting_process(getBookDetailsBean.bookInfo.writingProcess);
                            if (getBookDetailsBean.bookInfo.category != null && !TextUtils.isEmpty(String.valueOf(getBookDetailsBean.bookInfo.category.site)))
                                mReadReportBean.setSite(getBookDetailsBean.bookInfo.category.site);
                            intent.putExtra("read_book_report_bean", mReadReportBean);
                        }

                        startActivity(intent);
                    }
                }
                break;
            }
            // Any code not listed above lands here, and t is cast to DynamicCommentBean. It is the
            // only branch that reads a comment result.
            default: {
                DynamicCommentBean commentBean = (DynamicCommentBean) t;
                //评论成功之后刷新对应的简评/精评数据
                if (bookCommentFragmentPagerAdapter != null && null != commentBean) {
                    // getIsPithy doubles as the tab index: 0 refreshes the short-comment tab and 1
                    // the long-comment tab, following the titles built in initBookData.
                    BookDetailsCommentFragment bookDetailsCommentFragment = (BookDetailsCommentFragment) bookCommentFragmentPagerAdapter.getItem(commentBean.getIsPithy());
                    bookDetailsCommentFragment.refreshCommentData(commentBean.getIsPithy());
                }
                // The toast appears even when the bean is null or the pager has not been built.
                ToastUtils.showShort("评论成功");
            }
        }
    }

    @Override
    public void onFail(String message, int errorType, Map parameters) {
        super.onFail(message, errorType, parameters);
        // An errorType of -1 shows the comment_sensitive_words text. A failed details request
        // replaces the page with the empty view and the server message. Any other failure only
        // toasts the message.
        if (errorType == -1) {
            ToastUtils.showShort(getString(R.string.comment_sensitive_words));
        } else if (errorType == Environment.HTTP_GET_BOOK_DETAIL) {
            relativeLayout_bookDetalis.setVisibility(View.GONE);
            customEmptyView_bookDetailEmpty.setFailView(message);
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Binds the listed views' clicks to this method; each branch below matches one R.id.
     */
    @OnClick({2131297818, 2131296856, 2131296858, 2131297062, 2131297885, 2131297794, 2131296859, 2131297363,
            2131297060, 2131296395, 2131296857})
    public void onClick(View view) {

        // A single fast-click guard covers every button: a tap is dropped when
        // Utils.readBookFastClick returns false.
        if (!Utils.readBookFastClick()) {
            return;
        }

        if (view.getId() == R.id.textView_readNow) {
            //开始阅读
            Intent intent = new Intent(this, AdBookReaderActivity.class);
            intent.putExtra("book_id", bookId);
            intent.putExtra("from_type", "BookDetailsActivity");
            intent.putExtra("content_id", "");
            // Passes isCollection, which follows shelf changes made on this page, unlike the
            // chapter-list launch, which passes isJoinShelf.
            intent.putExtra("isJoinShelf", isCollection);
            // Resumes at the saved chapter when a reading record exists for this book, otherwise
            // at chapter "1".
            BookRecordBean bookRecordBean = SettingManager.getInstance().getCurReadProgress(bookId);
            if (bookRecordBean != null) {
                intent.putExtra("order", "" + bookRecordBean.getChapter());
            } else {
                intent.putExtra("order", "1");
            }
            intent.putExtra("auto_ai_listen", "");
            intent.putExtra("auto_read_book", "no");
            // Overwrites the "no" put above, so the reader gets "false".
            intent.putExtra("auto_read_book", "false");
            intent.putExtra("position", postion);
            if (getBookDetailsBean != null && getBookDetailsBean.bookInfo != null) {
                //埋点代码
                ReadeBookBean mReadReportBean = new ReadeBookBean();
                if (!TextUtils.isEmpty(getBookDetailsBean.bookInfo.authorName))
                    mReadReportBean.setAuthorName(getBookDetailsBean.bookInfo.authorName);
                mReadReportBean.setAuthorId(authorUserId);
                if (getBookDetailsBean.bookInfo.category != null && !TextUtils.isEmpty(getBookDetailsBean.bookInfo.category.name)) {
                    mReadReportBean.setCategoryName(getBookDetailsBean.bookInfo.category.name);
                    mReadReportBean.setCategoryId(getBookDetailsBean.bookInfo.category.categoryId);
                }
                if (!TextUtils.isEmpty(getBookDetailsBean.bookInfo.bookTitle))
                    mReadReportBean.setBookName(getBookDetailsBean.bookInfo.bookTitle);
                if (!TextUtils.isEmpty(String.valueOf(getBookDetailsBean.bookInfo.writingProcess)))
                    mReadReportBean.setWriting_process(getBookDetailsBean.bookInfo.writingProcess);
                if (getBookDetailsBean.bookInfo.category != null && !TextUtils.isEmpty(String.valueOf(getBookDetailsBean.bookInfo.category.site)))
                    mReadReportBean.setSite(getBookDetailsBean.bookInfo.category.site);
                intent.putExtra("read_book_report_bean", mReadReportBean);
            }
            startActivity(intent);
        } else if (view.getId() == R.id.relativeLayout_bookDetailLastChapter) {
            //目录跳转
            Intent intent = new Intent(this, CatalogActivity.class);
            // The catalog receives only the book id and a source tag.
            intent.putExtra("bookId", bookId);
            intent.putExtra("catalogFrom", "BookDetailsActivity");
            startActivity(intent);
        } else if (view.getId() == R.id.linearLayout_bookDetailsComment) {
            //显示评论对话框 埋点代码
            UMStatisticsReportUtils.Companion.getInstance().commentClickReprot("book_detail", this);
            // Logged-out users are sent to login. The tap has already been reported before this
            // check in either case.
            if (UserUtils.isLogin()) {
                if (null == mPublishCommentBottomDialog) {
                    mPublishCommentBottomDialog = new PublishCommentBottomDialog(this, this);
                }
                mPublishCommentBottomDialog.show();
            } else {
                startActivity(UserLoginActivity.class);
            }
        } else if (view.getId() == R.id.imageView_bookDetailReward) {
            //打赏
            if (UserUtils.getUserId().equals(authorUserId)) {
                // Reached when the logged-in user's id equals authorUserId. The method returns
                // before any report or request.
                ToastUtils.showShort("不可以打赏自己哟~");
                return;
            }

            //日志主动上报
            UMStatisticsReportUtils.Companion.getInstance().payViewClick("tip_fuceng", this);

            //获取打赏列表
            if ((null == mRewardBottomDialog || mRewardList == null || mRewardList.size() == 0) && !TextUtils.isEmpty(authorUserId) && !TextUtils.isEmpty(bookId)) {
                // Requests the reward list. In onSuccessful, case 1002 hands a MainListDataBean to
                // getRewardData, which stores the list and requests account info, and that reply
                // shows the dialog.
                DynamicHttpClient.getInstance().getRewardDialogData(BookDetailsActivity.this, listCompositeDisposable, this, true, 1, 8);
                if (null == mRewardBottomDialog) {
                    // Built once with the author and book ids and the author name, or "" when
                    // details are missing.
                    mRewardBottomDialog = new RewardBottomDialog(this, this, authorUserId, bookId, 0, 0, getBookDetailsBean != null && getBookDetailsBean.bookInfo != null ? getBookDetailsBean.bookInfo.authorName : "");
                }
            }

            // On a first tap mRewardList is still null, so the dialog waits for the chain above;
            // once the list is stored, later taps show it at once.
            if (null != mRewardList) {
                mRewardBottomDialog.show();
            }
        } else if (view.getId() == R.id.imageView_bookDetailsWhiteBack) {
            //返回
            back();
        } else if (view.getId() == R.id.imageView_bookDetailsWhiteShare) {
            //分享
            BookNestHttpClient.getInstance().shareBook(this, listCompositeDisposable, this, Environment.LIBRARIES_CONTENT_SHARE, 1, bookId);
        } else if (view.getId() == R.id.imageView_bookDetailCollection) {
            //收藏处理
            if (isCollection == 1) {
                // The remove request takes a list of ids; here the list holds only this book.
                List<String> strings = new ArrayList<>();
                strings.add(bookId);
                BookDetailCancelRequestBean bookDetailCancelRequestBean = new BookDetailCancelRequestBean();
                bookDetailCancelRequestBean.setBookIds(strings);
                BookNestHttpClient.getInstance().delBookCase(BookDetailsActivity.this, listCompositeDisposable, this, Environment.LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION, bookDetailCancelRequestBean);
            } else {
                // The add request takes the single id. The collection log report goes out as the
                // request is sent, before any reply arrives.
                BookNestHttpClient.getInstance().addBookCase(BookDetailsActivity.this, listCompositeDisposable, this, Environment.HTTP_GET_ADD_BOOK_CASE, bookId);
                if (getBookDetailsBean != null && getBookDetailsBean.bookInfo != null) {
                    ALiSLS.getInstance().bookCollection(bookId, getBookDetailsBean.bookInfo.bookTitle);
                }
            }
        } else if (view.getId() == R.id.author_lookkall || view.getId() == R.id.linearLayout_authorView) {
            //作者主页
            Intent intent = new Intent(this, UserPersonalHomeActivity.class);
            // Opens the author's home page, passing authorUserId as a String extra.
            intent.putExtra("mUserId", "" + authorUserId);
            startActivity(intent);
        } else if (view.getId() == R.id.textView_likeNum) {
            //点赞
            if (null != periscopeLayoutLike1) {
                periscopeLayoutLike1.addHeart();
            }

            //不可重复操作
            if (isLike != 1) {
                // Sent only while isLike is not 1, with this book and the current user's id.
                BookNestHttpClient.getInstance().addBookLike(BookDetailsActivity.this, listCompositeDisposable, this, Environment.HTTP_GET_ADDBOOKLIKE, bookId, UserUtils.getUserId());
            }
        }
    }

    //设置作者名和连载、字数、简介
    private void set(GetBookDetailsBean getBookDetailsBean) {

        //作者名
        textView_bookDetailsAuthorName.setText(getBookDetailsBean.bookInfo.authorName);
        //设置摘要文字
        StringBuffer buffer = new StringBuffer()
                .append(getBookDetailsBean.bookInfo.writingProcess == 0 ? "连载" : "完结")
                .append("  " + "|" + "  ")
                .append(NumberToStringUtils.getInstance().intToDouble(Integer.valueOf(getBookDetailsBean.bookInfo.wordCount)))
                .append("W字");
        // The summary reads "连载" for writingProcess 0 and "完结" for any other value, followed by
        // the formatted word count and "W字", e.g. "连载  |  <count>W字".
        textView_detailsBookSerialDetails.setText(buffer);
        // Limits the collapsed intro to three lines and resets the view's state before the new
        // text goes in.
        textView_detailsDes.setExpandLines(3);
        textView_detailsDes.resetState(true);
        // Six leading spaces indent the first line of the intro.
        textView_detailsDes.setText("      " + getBookDetailsBean.bookInfo.bookIntro);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Gives the superclass a fresh Bundle instead of outState, so nothing the superclass
        // writes ends up in outState.
        super.onSaveInstanceState(new Bundle());
    }

    /**
     * Called by the comment dialog. It reports the comment when details exist, then posts the
     * comment for this book whether or not they do.
     */
    @Override
    public void sendComment(String content, int sendBulletNum, int isPithy, String voiceUrl) {
        //点击发帖调取的方法 埋点代码
        if (getBookDetailsBean != null && getBookDetailsBean.bookInfo != null) {
            // The channel becomes "man" for site 1, "woman" for any other site, and "" when there
            // is no category. The category name fills two argument slots.
            UMStatisticsReportUtils.Companion.getInstance().contentComment(getBookDetailsBean.bookInfo.bookTitle, getBookDetailsBean.bookInfo.bookId + "", authorUserId,
                    getBookDetailsBean.bookInfo.authorName, "novel", "", (getBookDetailsBean.bookInfo.category != null ? (getBookDetailsBean.bookInfo.category.site == 1 ? "man" : "woman") : ""),
                    (getBookDetailsBean != null && getBookDetailsBean.bookInfo != null && getBookDetailsBean.bookInfo.category != null ? getBookDetailsBean.bookInfo.category.name : ""),
                    (getBookDetailsBean != null && getBookDetailsBean.bookInfo != null && getBookDetailsBean.bookInfo.category != null ? getBookDetailsBean.bookInfo.category.name : ""), this);
        }
        // Sent with this activity as listener. The default branch of onSuccessful is the one that
        // handles a DynamicCommentBean result.
        DynamicHttpClient.getInstance().addDynamicComment(BookDetailsActivity.this, listCompositeDisposable, this, true, this.bookId, null, null, content, "", 2, 0, -1);
    }

    @Override
    public void commentNum(int number) {
        // getTitleView builds a new view on each call. The lines below put this new view into the
        // title container in place of the old first title.
        ClipPagerTitleView clipPagerTitleView = (ClipPagerTitleView) mCommonNavigatorAdapter.getTitleView(BookDetailsActivity.this, 0);
        clipPagerTitleView.setText("简评（" + number + "）");

        if (null != mCommonNavigator.getmTitleContainer()) {
            LinearLayout ll = mCommonNavigator.getmTitleContainer();
            // Removes the container's first child and appends the new view at the end.
            ll.removeViewAt(0);
            ll.addView(clipPagerTitleView);
            mCommonNavigator.setmTitleContainer(ll);
        }

        mCommonNavigator.notifyDataSetChanged();
    }


    @Override
    public void rewardNum(int number) {
        ClipPagerTitleView clipPagerTitleView = (ClipPagerTitleView) mCommonNavigatorAdapter.getTitleView(BookDetailsActivity.this, 1);
        clipPagerTitleView.setText("精评（" + number + "）");
        // Sets the count on a freshly built title for tab 1, then asks the navigator to refresh.
        mCommonNavigator.notifyDataSetChanged();
    }


    @Override
    public void rewardBtn(int mJqCost, int mMbCost, String targetId, int targetType, int amount, String tag, int isJq, int columnReward) {
        // Stores the costs for setRewardSuccessData before the gift request is sent.
        this.mJqCost = mJqCost;
        this.mMbCost = mMbCost;
        UserHttpClient.getInstance().rewardUserGift(this, listCompositeDisposable, this, true, targetId, targetType, amount, tag, isJq, columnReward);
    }

    @Override
    public void chargeBtn() {
    }

    @Override
    public void shareSuccess(String str) {
        //分享成功
        ToastUtils.showShort("分享成功");
        // Closes the share dialog only if one was built.
        if (shareDialog != null) {
            shareDialog.cancel();
        }

        //日志主动上报
        UMStatisticsReportUtils.Companion.getInstance().pageShare(str, "book_detail", this);
    }

    @Override
    public void shareError(String channel) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void shareCancel() {
        ToastUtils.showShort("取消分享");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(EventCollection eventCollection) {
        // Only events for this book change the button. The event's flag is copied into
        // isCollection, so the next shelf tap sends the matching request.
        if (eventCollection.bookId.equals(bookId)) {
            if (eventCollection.isCollection == 0) {
                imageView_bookDetailCollection.setText("加入书架");
                imageView_bookDetailCollection.setTextColor(getResources().getColor(R.color.color_3385FD));
                imageView_bookDetailCollection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookstore_exclusive_add_icon, 0, 0, 0);
            } else {
                imageView_bookDetailCollection.setText("已加入书架");
                imageView_bookDetailCollection.setTextColor(getResources().getColor(R.color.color_999999));
                imageView_bookDetailCollection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookstore_exclusive_remove_icon, 0, 0, 0);
            }
            isCollection = eventCollection.isCollection;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity for the event bus. It pairs with EventBus.getDefault().unregister(this) in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Calls clearView on the comment dialog if one was built, then leaves the event bus.
        super.onDestroy();

        if (null != mPublishCommentBottomDialog) {
            mPublishCommentBottomDialog.clearView();
        }

        EventBus.getDefault().unregister(this);
    }

    /**************************自定义方法**************************/

    public void setPagerTitle(int number, int position) {
        // The new thread only posts a runnable; the title lookup and setText run on the main
        // thread.
        new Thread() {

            @Override
            public void run() {
                (BookDetailsActivity.this).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PagerTitleStateListener pagerTitleView = mCommonNavigator.getPagerTitleView(position);
                        // Title views of other types are left unchanged. Position 0 gets the
                        // short-comment label and any other position the long-comment label; for
                        // example, (5, 0) gives "简评(5)".
                        if (pagerTitleView instanceof ClipPagerTitleView) {
                            ClipPagerTitleView clipPagerTitleView = (ClipPagerTitleView) pagerTitleView;
                            if (position == 0) {
                                clipPagerTitleView.setText("简评(" + number + ")");
                            } else {
                                clipPagerTitleView.setText("精评(" + number + ")");
                            }
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Fills the author card from the author reply. It sets the avatar and the name ("" when null),
     * and shows a badge only for isApprove 1 or 4. It then sets the representative title and the
     * fan, true-fan and coin counts, printed as received.
     */
    private void initAuthorInfo(GetAuthorInfoByIdBean getAuthorInfoByIdBean) {
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(this, getAuthorInfoByIdBean.headimgurl, shapeImageView_bookDetailAuthorImage);
        texView_bookDetailAuthorName.setText(getAuthorInfoByIdBean.userName == null ? "" : getAuthorInfoByIdBean.userName);
        if (getAuthorInfoByIdBean.isApprove == 1 || getAuthorInfoByIdBean.isApprove == 4) {
            imageView_bookDetailAuthorIdentity.setVisibility(View.VISIBLE);
        } else {
            imageView_bookDetailAuthorIdentity.setVisibility(View.GONE);
        }
        textView_bookDetailAuthorBookTitle.setText("代表作：" + (getAuthorInfoByIdBean.bookTitle == null ? "" : getAuthorInfoByIdBean.bookTitle));
        textView_bookDetailAuthorFans.setText("粉丝：" + getAuthorInfoByIdBean.fansNum);
        textView_bookDetailAuthorRealFans.setText("真爱粉：" + getAuthorInfoByIdBean.realFansNum);
        textView_bookDetailAuthorMiaoCoin.setText("书币：" + getAuthorInfoByIdBean.totalCoinReward);
    }

    /**
     * Shows the page and fills it from the details bean, then builds the comment tabs and fires
     * the author and recommendation requests. Most of the page's per-book state is set here on
     * each details reply.
     */
    private void initBookData(GetBookDetailsBean getBookDetailsBean) {

        scrollViewBookDetails.setVisibility(View.VISIBLE);
        relativeLayout_bookDetalis.setVisibility(View.VISIBLE);
        bookName = getBookDetailsBean.bookInfo.bookTitle;
        imageView_bookDetailsWhiteShare.setVisibility(View.VISIBLE);
        customEmptyView_bookDetailEmpty.hide();
        if (getBookDetailsBean.bookInfo != null) {
            // authorUserId stays null when bookInfo.userId is null, which later hides the author
            // card and skips the reward list request.
            if (getBookDetailsBean.bookInfo.userId != null) {
                authorUserId = getBookDetailsBean.bookInfo.userId.toString();
            }
            // Both fields receive the same value; lastChapterId has to be non-null at this point.
            lastChapterId = getBookDetailsBean.bookInfo.lastChapterId.toString();
            lastChapterIndex = getBookDetailsBean.bookInfo.lastChapterId;
            // Seeds isCollection from the reply; onSuccessful already gave isJoinShelf the same
            // value.
            isCollection = getBookDetailsBean.bookInfo.isCollect;
        }

        //基本信息
        GlideLoadUtils.getInstance().glideLoad(BookDetailsActivity.this, getBookDetailsBean.bookInfo != null ? getBookDetailsBean.bookInfo.coverUrl : "", shapeImageView_bookDetailBookImage, false);
        textView_bookDetailsTitle.setText(getBookDetailsBean.bookInfo != null ? getBookDetailsBean.bookInfo.bookTitle : "");
        textViewTopBookTitle.setText(getBookDetailsBean.bookInfo != null ? getBookDetailsBean.bookInfo.bookTitle : "");
        textView_detailsBookClassfication.setText(getBookDetailsBean != null
                && getBookDetailsBean.bookInfo != null
                && getBookDetailsBean.bookInfo.category != null ? getBookDetailsBean.bookInfo.category.name : "");
        set(getBookDetailsBean);

        //背景图
        Glide.with(mContext)
                .load(getBookDetailsBean.bookInfo != null ? getBookDetailsBean.bookInfo.coverUrl : "")
                .into(relativeLayout_bookDetailBg);

        //展示标签
        textView_bookDetailsTag1.setText(getBookDetailsBean
                != null
                && getBookDetailsBean.bookInfo != null
                && getBookDetailsBean.bookInfo.category != null ? getBookDetailsBean.bookInfo.category.name : "");
        textView_bookDetailsNewestCharpter.setText(getBookDetailsBean.bookInfo.lastChapterTitle);

        //最新的时间戳
        textView_bookNewestData.setText(DateTimeUtils.formateDate(getBookDetailsBean.bookInfo.lastChapterTime));
        //书籍信息
        if (getBookDetailsBean.cpInfo != null && !TextUtils.isEmpty(getBookDetailsBean.cpInfo.companyName)) {
            // Reached only when cpInfo has a non-empty company name; otherwise the block keeps its
            // layout visibility.
            linearLayout_bookInformationMore.setVisibility(View.VISIBLE);
            textView_bookCareateTime.setText("上架时间：" + getBookDetailsBean.bookInfo.createTime);
            textView_bookDisclaimers.setText("免责声明：本书内容由" + getBookDetailsBean.cpInfo.companyName + "授权,并由其授权示例出版方制作发布,若书籍含有不良信息,请书友积极告知客服");
        }

        //是否点赞
        if (getBookDetailsBean.bookInfo != null && getBookDetailsBean.bookInfo.isLike == 1) {
            // isLike ends as 1 only when bookInfo is present and reports 1; any other value gives
            // 0.
            isLike = getBookDetailsBean.bookInfo.isLike;
        } else {
            isLike = 0;
        }

        //是否收藏
        if (getBookDetailsBean.bookInfo.isCollect == 1) {
            // Applies the same three-part button look as the add and cancel replies, chosen here
            // from isCollect.
            imageView_bookDetailCollection.setText("已加入书架");
            imageView_bookDetailCollection.setTextColor(getResources().getColor(R.color.color_999999));
            imageView_bookDetailCollection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookstore_exclusive_remove_icon, 0, 0, 0);
        } else {
            imageView_bookDetailCollection.setText("加入书架");
            imageView_bookDetailCollection.setTextColor(getResources().getColor(R.color.color_3385FD));
            imageView_bookDetailCollection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookstore_exclusive_add_icon, 0, 0, 0);
        }

        //总的点赞数 textViewLikeNum
        mTotalLikeNum = getBookDetailsBean.bookInfo.totalLikeNum;
        textViewLikeNum.setText(mTotalLikeNum + "人点赞");
        // Keeps both comment pages alive, since the pager has only two.
        viewPagerBookComment.setOffscreenPageLimit(2);
        viewPagerBookComment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mCurPos != position) {
                    mCurPos = position;
                }
                // Requests a new layout after each page change, so the pager is measured again for
                // the selected page.
                viewPagerBookComment.requestLayout();
            }
        });

        // The navigator draws two titles that switch the pager when clicked. ViewPagerHelper.bind
        // below ties indicator movement to page scrolls.
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IndicatorPageListener getIndicator(Context context) {
                return new CustomPagerIndicator(context, R.drawable.bookstore_indicator_icon);
            }

            @Override
            public PagerTitleStateListener getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // Both titles start at 0. commentNum, rewardNum and setPagerTitle later write the
                // real counts.
                clipPagerTitleView.setText(index == 0 ? "简评(0)" : "精评(0)");
                // The text size is given in pixels converted from 16dp.
                clipPagerTitleView.setTextSize(SizeUtils.INSTANCE.dp2px(16.0F));
                // Passes parsed colour ints to the Res setters: grey #333333 for normal text and
                // blue #3385FD for the clipped part.
                clipPagerTitleView.setTextColorRes(Color.parseColor("#333333"));
                clipPagerTitleView.setClipColorRes(Color.parseColor("#3385FD"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the click to the applog tracker before switching page.
                        Tracker.onClick(v);
                        if (viewPagerBookComment != null)
                            viewPagerBookComment.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public int getCount() {
                // Fixed at two tabs: tab 0 for short comments and tab 1 for long comments.
                return 2;
            }
        };

        mCommonNavigator.setAdapter(mCommonNavigatorAdapter);
        bookDetailsMagicIndicator.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(bookDetailsMagicIndicator, viewPagerBookComment);

        //评论展示页面
        bookCommentFragmentPagerAdapter = new BookCommentFragmentPagerAdapter(getSupportFragmentManager(), getBookDetailsBean, "");
        // The adapter is built with the details bean, so this step has to run after the bean has
        // parsed.
        viewPagerBookComment.setAdapter(bookCommentFragmentPagerAdapter);

        //作者
        if (!TextUtils.isEmpty(authorUserId)) {
            // With an author id, the card waits for the author reply; without one, both author
            // containers are hidden. The recommendation request that follows sends the category
            // id, or "" when there is no category, together with bookId.
            BookNestHttpClient.getInstance().getAuthorInfoById(this, listCompositeDisposable, this, Environment.HTTP_GET_AUTHOR_INFO_BYID, authorUserId);
        }
        else {
            relativeLayoutAuthorView.setVisibility(View.GONE);
            linearLayoutAuthorView.setVisibility(View.GONE);
        }

        //猜你喜欢
        BookNestHttpClient.getInstance().mayBeInterested(this, listCompositeDisposable, this, Environment.LIBRARIES_MAY_BE_INTERESTED, "" + (getBookDetailsBean.bookInfo.category != null ? getBookDetailsBean.bookInfo.category.categoryId : ""), bookId);
    }

    /**
     * Second step in opening the reward dialog. It stores the list, passes it to the dialog and
     * requests account info, whose reply shows the dialog.
     */
    private void getRewardData(Object o) {
        // Casts the reply directly, so it has to arrive already parsed as a MainListDataBean.
        MainListDataBean mainListDataBean = (MainListDataBean) o;
        if (null != mainListDataBean) {
            mRewardList = mainListDataBean.rows;
            // When rows is null the chain stops here and the dialog stays hidden.
            if (null != mRewardList) {
                //设置打赏列表
                mRewardBottomDialog.setRewardList(mRewardList);
                //获取账户信息
                UserHttpClient.getInstance().getUserAccountInfo(this, listCompositeDisposable, this, false);
            }
        }
    }

    /**
     * Toasts on every successful gift. The account is refreshed only when a cost was set: mJqCost
     * 0 with mMbCost 10 refreshes, while 0 and 0 does not.
     */
    private void setRewardSuccessData(Map map) {
        ToastUtils.showShort("打赏成功");
        if (mJqCost > 0 || mMbCost > 0) {
            isRewardSuccess = true;
            UserHttpClient.getInstance().getUserAccountInfo(this, listCompositeDisposable, this, false);
        }
    }
}
