/*
 * Shows the user's bookshelf as a 3-column grid of books, with an optional pager of header items
 * and a row of dots beneath it. initData starts two requests, one for the header list and one for
 * the book list, and both report back through onSuccessful or onFail, told apart by requestCode. A
 * tap opens the reader for that book, and a long press opens UserBookShelfEditActivity. The book
 * list is fetched again when that screen returns RESULT_OK or when a REFRESH_MY_BOOKSHELF event
 * arrives. The activity is registered with the default EventBus from onCreate until onDestroy, so
 * events only reach it in between.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.JumpHomeActivityUtil;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.model.libraries.bookdetails.ReadeBookBean;
import com.tellefen.model.shelf.LocalBookInfoBean;
import com.tellefen.model.user.UserBookShelfBean;
import com.tellefen.model.user.UserBookShelfTopBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.adapter.user.UserBookShelfTopFragmentPagerAdapter;
import com.cyvanex.tellefen.adapter.user.UserMyBookShelfQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.reading.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户我的书架Activity
 */
public class UserBookShelfActivity extends BaseActivity implements HomeContract.BookShelfView, CustomEmptyView.OnRetryListener {

    @BindView(com.cyvanex.tellefen.R.id.viewPage_bookShelf)
    public ViewPager viewPageBookShelf;

    /**
     * 书架列表
     */
    @BindView(R.id.recyclerView_bookShelf)
    public RecyclerView recyclerViewBookShelf;

    /**
     * 指示器View
     */
    @BindView(com.cyvanex.tellefen.R.id.linearLayout_indicatorView)
    public LinearLayout linearLayoutIndicatorView;

    /**
     * Built in initView with a null list; setBookShelfData later fills it, and refreshEventBus
     * checks it for null before refetching.
     */
    private UserMyBookShelfQuickAdapter userMyBookShelfQuickAdapter;
    /**
     * 书籍列表
     */
    private List<UserBookShelfBean> mBookList = new ArrayList<>();
    /**
     * 书架header列表
     */
    private List<UserBookShelfTopBean> mTopList;
    /**
     * 书架fragment当前位置
     */
    private int mCurPos;

    /**
     * 是否加载失败
     */
    private boolean isFail;

    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    private String bookJson;
    /**
     * Request code that onActivityResult matches to know the result came from the edit screen.
     */
    public final int REQUESR_USER_BOOK_EDIT_CODE = 500;

    @Override
    public int getLayoutId() {
        return com.cyvanex.tellefen.R.layout.user_book_shelf_activity;
    }

    @Override
    public void initView() {
        // The pager stays hidden until a header request returns at least one item.
        viewPageBookShelf.setVisibility(View.GONE);
        setTitleImg(com.cyvanex.tellefen.R.drawable.main_black_back_icon, getString(com.cyvanex.tellefen.R.string.user_bookshelf_title),-1);
        recyclerViewBookShelf.setLayoutManager(new GridLayoutManager(this,3));
        if(userMyBookShelfQuickAdapter == null){
            userMyBookShelfQuickAdapter = new UserMyBookShelfQuickAdapter(-1,null, false,this);
        }
        recyclerViewBookShelf.setAdapter(userMyBookShelfQuickAdapter);
        // The empty view calls onRetry when it is pressed.
        customEmptyView.setRetryListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Both requests answer through this activity's onSuccessful and onFail, and each result
        // updates only its own views, so they may finish in either order.
        UserHttpClient.getInstance().getUserBookShelfTop(this, listCompositeDisposable, this,false,1,10);
        UserHttpClient.getInstance().getUserBookShelf(this, listCompositeDisposable, this,false);

        // Reports a view of this screen to the statistics helper.
        UMStatisticsReportUtils.Companion.getInstance().payViewClick("ShuJia_ym",this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * eventBus事件监听处理
     *
     * @param refreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        switch (refreshEvent) {
            case REFRESH_MY_BOOKSHELF:
                // Refetches only once initView has created the adapter, because setBookShelfData
                // writes into it.
                if(userMyBookShelfQuickAdapter!=null){
                    UserHttpClient.getInstance().getUserBookShelf(this, listCompositeDisposable, this,false);
                }

                break;
        }
    }

    //加载成功后封装书架数据
    @Override
    public void onSuccessful(Object result, int requestCode, Map parm) {

        // A successful book-list request clears the failure flag, so a later press on the empty
        // view goes home instead of refetching.
        if (requestCode == Environment.USER_BOOK_SHELF) {
            isFail =false;
        }
        // The result is serialized only to test for empty output; when the JSON string is empty,
        // neither branch runs and no view changes.
        String bookJson = JsonUtils.INSTANCE.bean2Json(result);
        if (!TextUtils.isEmpty(bookJson)){
            switch (requestCode) {
                case Environment.USER_BOOK_SHELF_TOP://封装书架头部数据
                    setBookShelfTopData(result);
                    break;
                case Environment.USER_BOOK_SHELF://书架里的书籍
                    setBookShelfData(result);
                    break;
            }
        }
    }

    //书架列表数据
    private void setBookShelfData(Object result) {
        // The book-list result is cast straight to a list, unlike the header data, which goes
        // through JSON.
        mBookList = (List<UserBookShelfBean>) result;
        // Example: an empty list shows the no-data tip and leaves the grid empty, while three
        // books get a fourth entry built with false, the add tile, so the grid shows four cells.
        if (mBookList.size() == 0) {
            customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.look_books_text), com.cyvanex.tellefen.R.drawable.user_book_empty_icon, com.cyvanex.tellefen.R.color.color_21D4CF);
        } else {
            customEmptyView.hide();
            UserBookShelfBean noBook = new UserBookShelfBean(false);
            mBookList.add(noBook);
        }
        userMyBookShelfQuickAdapter.setNewData(mBookList);
    }

    //书架顶部列表数据
    private void setBookShelfTopData(Object result) {

        // Round-trips the result through JSON to parse it into UserBookShelfTopBean items.
        String json = JsonUtils.INSTANCE.bean2Json(result);
        mTopList = JsonUtils.INSTANCE.json2ArrayByFastJson(json,UserBookShelfTopBean.class);
        if (mTopList != null && mTopList.size() > 0) {
            viewPageBookShelf.setVisibility(View.VISIBLE);
            // The first page starts checked, so one dot is lit before any swipe.
            mTopList.get(0).setCheck(true);
            viewPageBookShelf.setAdapter(new UserBookShelfTopFragmentPagerAdapter(getSupportFragmentManager(), mTopList));
            // Keeps every header page alive off screen; with 4 items the limit is 4.
            viewPageBookShelf.setOffscreenPageLimit(mTopList.size());
            viewPageBookShelf.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    mCurPos = i;
                    // Dots are rebuilt only when the newly selected page was not already checked;
                    // all flags are cleared first, so exactly one item stays checked.
                    if (!mTopList.get(mCurPos).isCheck()) {
                        for (UserBookShelfTopBean topBean : mTopList) {
                            topBean.setCheck(false);
                        }
                        mTopList.get(mCurPos).setCheck(true);
                        setIndicatorView();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            setIndicatorView();
        } else {
            viewPageBookShelf.setVisibility(View.GONE);
        }
    }

    //设置选中的指示器
    private void setIndicatorView() {
        // Discards the old dots and inflates one per header item; with 3 items and the second
        // checked, the dots read off, on, off.
        linearLayoutIndicatorView.removeAllViews();
        for (UserBookShelfTopBean topBean : mTopList) {
            View v = View.inflate(UserBookShelfActivity.this, com.cyvanex.tellefen.R.layout.bookstore_free_indicator_item, null);
            ImageView imageView_oval_indicator = v.findViewById(com.cyvanex.tellefen.R.id.imageView_oval_indicator);
            imageView_oval_indicator.setSelected(topBean.isCheck());
            linearLayoutIndicatorView.addView(v);
        }
        linearLayoutIndicatorView.invalidate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(new Bundle());
    }

    //加载失败
    @Override
    public void onFail(String errorStr, int requestCode, Map parm) {
        // Only a failed book-list request sets isFail, empties the grid and shows the error text;
        // a failed header request just hides the pager.
        if(requestCode == Environment.USER_BOOK_SHELF){
            isFail = true;
            userMyBookShelfQuickAdapter.setList(null);
            customEmptyView.setFailView(errorStr);
        }else{
            viewPageBookShelf.setVisibility(View.GONE);
        }
    }


    //加载失败，从新加载
    @Override
    public void onRetry() {
        if(!isFail){
            JumpHomeActivityUtil.INSTANCE.jumpHomeActivity(this,1,-1,-1);
            finish();
        }else{
            // Refetches both lists; the book-list call passes true here, where initData passes
            // false.
            UserHttpClient.getInstance().getUserBookShelfTop(this, listCompositeDisposable, this,false,1,10);
            UserHttpClient.getInstance().getUserBookShelf(this, listCompositeDisposable, this,true);
        }
    }

    //以下是点击事件
    @Override
    public void addBookClick(int paramInt) {
        // The add tile opens the home activity through JumpHomeActivityUtil, the same jump onRetry
        // makes when nothing failed, and closes the shelf.
        JumpHomeActivityUtil.INSTANCE.jumpHomeActivity(this,1,-1,-1);
        finish();
    }

    @Override
    public void bookClick(int paramInt) {

        //自由阅读举报传参
        ReadeBookBean readeBookBean = new ReadeBookBean();
        // paramInt indexes mBookList directly, so adapter positions must match list positions;
        // author name and title are copied only when non-empty.
        if(!TextUtils.isEmpty(mBookList.get(paramInt).authorName)) {
            readeBookBean.setAuthorName(mBookList.get(paramInt).authorName);    //作者名
        }
        readeBookBean.setAuthorId(mBookList.get(paramInt).userId);
        if(!TextUtils.isEmpty(mBookList.get(paramInt).bookTitle)) {
            readeBookBean.setBookName(mBookList.get(paramInt).bookTitle);
        }
        //书籍阅读
        Intent readBookIntent = new Intent(UserBookShelfActivity.this, AdBookReaderActivity.class);
        // The numeric bookId is turned into a string by joining it to an empty string; readChapter
        // is sent the same way under order.
        readBookIntent.putExtra("book_id", "" + mBookList.get(paramInt).bookId);//书籍id
        readBookIntent.putExtra("book_title", mBookList.get(paramInt).bookTitle);
        readBookIntent.putExtra("from_type", "UserBookShelfActivity");
        readBookIntent.putExtra("content_id", mBookList.get(paramInt).contentId);//章节内容
        readBookIntent.putExtra("position", 19);
        readBookIntent.putExtra("order", "" + mBookList.get(paramInt).readChapter);//阅读的章节，排序字段
        String readAutoAi = "";
        readBookIntent.putExtra("auto_ai_listen", readAutoAi);//是否自动进入AI听书
        String isSameChapter = "false";
        String isSameBook = "false";
        readBookIntent.putExtra("auto_read_book", isSameChapter);
        readBookIntent.putExtra("auto_read_book", isSameBook);

        readBookIntent.putExtra("read_book_report_bean", readeBookBean);//阅读举报传参
        startActivity(readBookIntent);
    }

    @Override
    public void bookLongClick(int paramInt) {
        Intent intent = new Intent(UserBookShelfActivity.this, UserBookShelfEditActivity.class);
        // The edit screen reads the shelf's books (less the add tile's entry at the end) and the pressed one's
        // position under these names.
        intent.putParcelableArrayListExtra("bookJson", new ArrayList<>(mBookList.subList(0, mBookList.size() - 1)));
        // The edit screen clamps this position into the list's range before checking that book.
        intent.putExtra("bookdelpos",paramInt);
        startActivityForResult(intent,REQUESR_USER_BOOK_EDIT_CODE);
    }

    @Override
    public void localBookOneLongClick() {
    }

    @Override
    public void localBookOneClick(LocalBookInfoBean localBookInfoBean) {
    }

    @Override
    public void localBookManyClick(List<LocalBookInfoBean> list) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUESR_USER_BOOK_EDIT_CODE:
                // Cancelling the edit screen finishes it without RESULT_OK, so the shelf is not
                // refetched.
                if(resultCode == RESULT_OK){
                    UserHttpClient.getInstance().getUserBookShelf(this, listCompositeDisposable, this,false);
                }
                break;
            default:
                break;
        }
    }
}
