/*
 * Shows the user's reading history as a paged list. From it the user can open a book in the
 * reader, add its book to or remove it from the shelf, or select records to delete. Requests go
 * through UserHttpClient or BookNestHttpClient with this activity as the callback, and each reply
 * arrives in onSuccessful or onFail keyed by its request code. List replies go through
 * setAdapterData, which replaces or appends rows depending on isRefresh. mReadList holds every
 * loaded row, mCheckReadList holds the checked subset, and setEditJudgeView and setBottomView keep
 * the title, bottom buttons and counts in step with them.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.libraries.BookNestHttpClient;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.common.utils.report.ALiSLS;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.libraries.bookdetails.ReadeBookBean;
import com.tellefen.model.user.UserReadRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserReadRecordQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.util.QuickClickUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.widget.shadow.ShadowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router path below; the dialog callback handles the delete confirmation and
 * the retry listener handles the empty view's retry button.
 */
@Route(path = "/app/UserReadRecord")
public class UserReadRecordActivity extends BaseActivity implements HomeContract.BaseDialogTwoBtnView, CustomEmptyView.OnRetryListener {

    @BindView(R.id.recyclerView_readRecord)
    public RecyclerView recyclerViewReadRecord;
    @BindView(R.id.textView_allText)
    public TextView textViewAllText;
    @BindView(R.id.textView_delText)
    public TextView textViewDelText;
    @BindView(R.id.smartRefreshLayout_view)
    public SmartRefreshLayout smartRefreshLayoutView;
    @BindView(com.cyvanex.reading.R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    @BindView(R.id.shadowLayout_allText)
    public ShadowLayout shadowLayoutAllText;
    @BindView(R.id.shadowLayout_delText)
    public ShadowLayout shadowLayoutDelText;
    /**
     * Every row loaded so far across pages, in reply order; adapter positions are used as indexes
     * into it.
     */
    private List<UserReadRecordBean> mReadList = new ArrayList<>();
    /**
     * True while in selection mode; set by the right title button or a long press, and cleared
     * after a successful delete.
     */
    private boolean isEdit = false;
    /**
     * Whether every loaded row is checked; decides whether select-all checks or clears the rows.
     */
    private boolean isAll = false;
    private UserReadRecordQuickAdapter userReadRecordQuickAdapter;
    /**
     * Checked rows, rebuilt from mReadList on each toggle; its size compared with mReadList's sets
     * the select-all label and decides whether delete asks for confirmation.
     */
    private List<UserReadRecordBean> mCheckReadList;
    /**
     * Page number taken from the last list reply's current field; starts at 1.
     */
    private int mPage = 1;
    /**
     * Page count from the last list reply; 0 until the first reply arrives.
     */
    private int mPages;
    /**
     * 是否刷新列表（true 时替换数据，false 时追加数据）
     */
    private boolean isRefresh = false;
    private int mTotal;
    /**
     * Reused buffer of ids for delete requests: a book id for a shelf removal, record ids for a
     * record delete; cleared before each fill.
     */
    private ArrayList<String> boodIdsList;
    /**
     * 对指定一本书更改加入书架状态的时候做记录用
     */
    private int mChangeAddBookPos;
    /**
     * 删除全部内容前的确认弹窗
     */
    private BaseTwoBtnDialog baseTwoBtnDialog;

    @Override
    public int getLayoutId() {
        return R.layout.user_read_record_activity;
    }

    @Override
    public void leftClick(int type) {

    }

    /**
     * Right button of the confirmation shown when every loaded record is selected; sends the
     * delete for mCheckReadList.
     */
    @Override
    public void rightBtnClick(int type) {
        setReadRecordDel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it refreshEventBus receives no events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        mPage = 1;
        isRefresh = true;
        // Requests page 1 with 10 rows; isRefresh makes setAdapterData replace the list rather
        // than append to it.
        UserHttpClient.getInstance().getUserReadRecordList(this, listCompositeDisposable, UserReadRecordActivity.this, false, 1, 10);

        // Reports a view of this screen to the statistics helper.
        UMStatisticsReportUtils.Companion.getInstance().payViewClick("readingnotes_ym",this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        switch (refreshEvent) {
            /**
             * 刷新阅读记录
             */
            case REFRESH_BOOKSHELF_RECORD:
                /**
                 * 仅在adapter已创建时重新加载
                 */
                if (userReadRecordQuickAdapter != null) {
                    isRefresh = true;
                    // mPage is not reset here because setAdapterData takes it from the reply's
                    // current field.
                    UserHttpClient.getInstance().getUserReadRecordList(this, listCompositeDisposable, UserReadRecordActivity.this, false, 1, 10);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.reading_notes_text), getString(R.string.administration_text));
        recyclerViewReadRecord.setLayoutManager(new LinearLayoutManager(this));
        // Runs before the adapter exists, so only the title, buttons and refresh state are set at
        // this point.
        setEditJudgeView();
        mCheckReadList = new ArrayList<>();
        // Pull-to-refresh reloads page 1 and replaces the rows; setEditJudgeView turns it off
        // while editing.
        smartRefreshLayoutView.setOnRefreshListener(refreshLayout -> {
                mPage = 1;
                isRefresh = true;
                UserHttpClient.getInstance().getUserReadRecordList(this, listCompositeDisposable, UserReadRecordActivity.this, false, mPage, 10);
        });

        smartRefreshLayoutView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPages stays 0 until the first response arrives, so a load-more before then ends
                // at once with no more data. The next page is requested, and mPage advances only when its response arrives.
                if (mPage < mPages) {
                    // Example: after page 2 of 3 arrives, mPage is 2 and page 3 is requested; when
                    // it arrives, mPage becomes 3 and the next load-more marks no more data.
                    UserHttpClient.getInstance().getUserReadRecordList(UserReadRecordActivity.this, listCompositeDisposable, UserReadRecordActivity.this, false, mPage + 1, 10);
                } else {
                    // Closes the footer and shows the no-more-data state.
                    smartRefreshLayoutView.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });

        if (userReadRecordQuickAdapter == null) {
            // Created empty; rows arrive through setAdapterData.
            userReadRecordQuickAdapter = new UserReadRecordQuickAdapter(R.layout.user_read_record_item, null, isEdit);
        }
        recyclerViewReadRecord.setAdapter(userReadRecordQuickAdapter);
        customEmptyView.setRetryListener(this);
    }

    /**
     * 接口返回数据数据处理
     *
     * @param mainListDataBean
     */
    private void setAdapterData(MainListDataBean<UserReadRecordBean> mainListDataBean) {
        int total = mainListDataBean.total;
        mTotal = total;
        // Paging state always follows the server's reply rather than the page that was requested.
        mPage = mainListDataBean.current;
        mPages = mainListDataBean.pages;
        /**
         * 无数据时显示空界面
         */
        if (total == 0) {
            customEmptyView.setNoDataTip(getString(R.string.user_reader_record_no_data_tips),R.drawable.user_read_record_empty_icon);
        } else {
            customEmptyView.hide();
        }
        // On refresh, mReadList becomes the reply's rows. On load-more, the rows are appended to
        // both mReadList and the adapter so positions stay aligned.
        if (isRefresh) {
            mReadList = mainListDataBean.rows;
            userReadRecordQuickAdapter.setList(mReadList);
        } else {
            mReadList.addAll(mainListDataBean.rows);
            userReadRecordQuickAdapter.addData(mainListDataBean.rows);
        }
        // Only a successful reply resets it, so later pages append; a failed refresh leaves it
        // true.
        isRefresh = false;
        // The listeners are set on every list reply and use the adapter position to index
        // mReadList.
        userReadRecordQuickAdapter.addChildClickViewIds(R.id.constraintLayout_read_record_item, R.id.imageView_addBookBtn);
        userReadRecordQuickAdapter.addChildLongClickViewIds(R.id.constraintLayout_read_record_item);
        /**
         * 设置长按事件
         */
        userReadRecordQuickAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // A long press enters edit mode, and setEditJudgeView clears any earlier checks.
            isEdit = true;
            /**
             * 管理文本切换
             */
            setEditJudgeView();
            return false;
        });

        userReadRecordQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.constraintLayout_read_record_item:
                    if (mReadList != null && mReadList.size() > 0) {
                        setItemData(position);
                    }
                    break;
                case R.id.imageView_addBookBtn:
                    // Saved for the reply handler, which updates this row's shelf flag.
                    mChangeAddBookPos = position;
                    if (mReadList != null && mReadList.size() > 0) {
                        if (mReadList.get(mChangeAddBookPos).getAppBook() != null) {
                            // A value of 0 sends an add request, and its reply sets the flag to 1;
                            // any other value sends a removal by book id, and its reply sets it to
                            // 0.
                            if (mReadList.get(position).getAppBook().isCollect == 0) {
                                BookNestHttpClient.getInstance().addBookCase(UserReadRecordActivity.this, listCompositeDisposable,
                                        UserReadRecordActivity.this, Environment.HTTP_GET_ADD_BOOK_CASE, "" + mReadList.get(position).getBookId());
                            } else {
                                if (boodIdsList == null) {
                                    boodIdsList = new ArrayList<>();
                                }
                                boodIdsList.clear();
                                boodIdsList.add("" + mReadList.get(position).getBookId());
                                UserHttpClient.getInstance().bookShelfDel(this, listCompositeDisposable, UserReadRecordActivity.this, false, boodIdsList);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * In edit mode, toggles the row's check and rebuilds the selection; otherwise opens the reader
     * at the record's chapter.
     */
    private void setItemData(int pos) {
        /**
         * 编辑状态点击阅读记录表项选中
         */
        if (isEdit) {
            if (mReadList.get(pos).isCheck()) {
                mReadList.get(pos).setCheck(false);
            } else {
                mReadList.get(pos).setCheck(true);
            }
            // The whole list is set again so the check mark redraws.
            userReadRecordQuickAdapter.setList(mReadList);
            if (mCheckReadList != null) {
                mCheckReadList.clear();
            }
            // The selection is rebuilt in full rather than patched, so it keeps mReadList's order.
            for (UserReadRecordBean userReadRecordBean : mReadList) {
                if (userReadRecordBean.isCheck()) {
                    mCheckReadList.add(userReadRecordBean);
                }
            }
            setBottomView();
        } else {
            /**
             * 点击跳转阅读页面
             */
            if (QuickClickUtils.isFastClick()) {
                ReadeBookBean readeBookBean = new ReadeBookBean();
                // The report bean gets author, title and category only when the row carries book
                // data; otherwise it goes out empty.
                if (mReadList.get(pos).getAppBook() != null) {
                    if (!TextUtils.isEmpty(mReadList.get(pos).getAppBook().authorName)) {
                        readeBookBean.setAuthorName(mReadList.get(pos).getAppBook().authorName);
                    }
                    readeBookBean.setAuthorId(mReadList.get(pos).getAppBook().userId);
                    if (!TextUtils.isEmpty(mReadList.get(pos).getAppBook().bookTitle)) {
                        readeBookBean.setBookName(mReadList.get(pos).getAppBook().bookTitle);
                    }
                    readeBookBean.setSite(mReadList.get(pos).getAppBook().category.getSite());
                    readeBookBean.setCategoryId(mReadList.get(pos).getAppBook().category.getCategoryId());
                }
                // Book id and chapter order are sent as strings, together with the record's
                // content id and this screen's name as the source.
                Intent intent = new Intent(this, AdBookReaderActivity.class);
                intent.putExtra("book_id", "" + mReadList.get(pos).getBookId());
                intent.putExtra("book_title", mReadList.get(pos).getAppBook() != null ? mReadList.get(pos).getAppBook().bookTitle : "");
                intent.putExtra("from_type", "UserReadRecordActivity");
                intent.putExtra("content_id", mReadList.get(pos).contentId);
                intent.putExtra("order", mReadList.get(pos).cOrder + "");
                intent.putExtra("position", 5);
                intent.putExtra("read_book_report_bean", readeBookBean);
                startActivity(intent);
            }
        }
    }

    /**
     * Deletes reading records, not shelf entries, using each checked record's id; the reply
     * arrives as USER_READ_RECORD_DEL.
     */
    private void setReadRecordDel() {
        if (boodIdsList == null) {
            boodIdsList = new ArrayList<>();
        }
        boodIdsList.clear();
        for (UserReadRecordBean userReadRecordBean : mCheckReadList) {
            boodIdsList.add(String.valueOf(userReadRecordBean.getId()));
        }
        UserHttpClient.getInstance().readRecordfDel(this, listCompositeDisposable, UserReadRecordActivity.this, false, boodIdsList);
    }

    /**
     * Applies isEdit to the title button, bottom buttons, pull-to-refresh and adapter. Entering
     * edit mode unchecks every row, resets isAll, and shows a delete count of 0 on the dimmed
     * background.
     */
    private void setEditJudgeView() {
        if (!isEdit) {
            setTitleContent(R.drawable.main_black_back_icon, getString(R.string.reading_notes_text), getString(R.string.administration_text));
            shadowLayoutAllText.setVisibility(View.GONE);
            shadowLayoutDelText.setVisibility(View.GONE);
            smartRefreshLayoutView.setEnableRefresh(true);
        } else {
            setTitleContent(R.drawable.main_black_back_icon, getString(R.string.reading_notes_text), getString(R.string.main_cancel_txt));
            shadowLayoutAllText.setVisibility(View.VISIBLE);
            shadowLayoutDelText.setVisibility(View.VISIBLE);
            // Refresh is off while editing, so a pull cannot replace the rows under an active
            // selection.
            smartRefreshLayoutView.setEnableRefresh(false);
            isAll = false;
            if (mCheckReadList != null) {
                mCheckReadList.clear();
            }
            if (mReadList != null) {
                for (UserReadRecordBean userReadRecordBean : mReadList) {
                    userReadRecordBean.setCheck(false);
                }
            }
            textViewAllText.setText(getString(R.string.select_all_text));
            textViewDelText.setText(getString(R.string.delete_number_text, 0));
            textViewDelText.setBackgroundResource(R.color.color_40000000);
        }
        // Null on the first call from initView, which creates the adapter afterwards and passes
        // isEdit to its constructor.
        if (userReadRecordQuickAdapter != null) {
            userReadRecordQuickAdapter.setmIsEdit(isEdit);
        }
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    /**
     * The right title button toggles between manage and cancel.
     */
    @Override
    public void onRightClick(View view) {
        if (!isEdit) {
            isEdit = true;
        } else {
            isEdit = false;
        }
        setEditJudgeView();
    }

    @Override
    public void onRetry() {
        mPage = 1;
        isRefresh = true;
        // The retry from the failure view reloads page 1; unlike the other list requests, it
        // passes true as the fourth argument.
        UserHttpClient.getInstance().getUserReadRecordList(this, listCompositeDisposable, this, true, 1, 10);
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        if (smartRefreshLayoutView != null) {
            // Ends any refresh or load-more animation for every reply, whether it succeeded or
            // failed.
            smartRefreshLayoutView.closeHeaderOrFooter();
        }
        switch (httpcode) {
            case Environment.USER_READ_RECORD_LIST:
                // 5003 is the code handled as the read-record list response. When it fails, the
                // list is cleared and the retry view is shown, unless a load-more page failed.
                if (isRefresh) {
                    userReadRecordQuickAdapter.setList(null);
                    customEmptyView.setFailView(errorHint);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessful(Object t, int httpcode, Map parm) {
        if (smartRefreshLayoutView != null) {
            smartRefreshLayoutView.closeHeaderOrFooter();
        }
        // Replies whose JSON form is null or empty are ignored.
        if (!TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(t))) {
            switch (httpcode) {
                case Environment.USER_READ_RECORD_LIST:
                    // Unchecked cast: the reply to the list request is taken to be a page of
                    // UserReadRecordBean.
                    MainListDataBean<UserReadRecordBean> mainListDataBean = (MainListDataBean<UserReadRecordBean>) t;
                    if (mainListDataBean != null) {
                        setAdapterData(mainListDataBean);
                    }
                    break;
                case Environment.HTTP_GET_ADD_BOOK_CASE:
                    if (mReadList != null && mReadList.size() > 0) {
                        if (mReadList.get(mChangeAddBookPos).getAppBook() != null) {
                            // Marks the row as shelved so its button redraws, reports the
                            // collection, and posts REFRESH_MY_BOOKSHELF so shelf screens reload.
                            mReadList.get(mChangeAddBookPos).getAppBook().isCollect = 1;
                            userReadRecordQuickAdapter.notifyItemChanged(mChangeAddBookPos);
                        }
                        ToastUtils.showShort(getString(R.string.main_join_book_shelf_success));
                        UserReadRecordBean afterSaleBook = mReadList.get(mChangeAddBookPos);
                        String afterBookId = "" + afterSaleBook.getAppBook().bookId;
                        String afterTitle = afterSaleBook.getAppBook().bookTitle;
                        ALiSLS.getInstance().bookCollection(afterBookId, afterTitle);
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                    }
                    break;
                case Environment.USER_BOOK_SHELF_DEL:
                    if (mReadList != null && mReadList.size() > 0) {
                        if (mReadList.get(mChangeAddBookPos).getAppBook() != null) {
                            // Marks the row as not shelved and tells shelf screens to reload.
                            mReadList.get(mChangeAddBookPos).getAppBook().isCollect = 0;
                            userReadRecordQuickAdapter.notifyItemChanged(mChangeAddBookPos);
                        }
                        ToastUtils.showShort(R.string.bookshelf_removed_successfully_text);
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                    }
                    break;
                case Environment.USER_READ_RECORD_DEL:
                    ToastUtils.showShort(getString(R.string.successfully_deleted_text) + "~");
                    // Leaving edit mode clears the selection before page 1 is reloaded and the
                    // list is replaced.
                    isEdit = false;
                    setEditJudgeView();

                    //重新加载阅读记录并通知刷新
                    mPage = 1;
                    isRefresh = true;
                    // Lets other subscribers know the reading records changed.
                    EventBus.getDefault().post(RefreshEvent.REFRESH_BOOKSTORE_RECORD);
                    UserHttpClient.getInstance().getUserReadRecordList(this, listCompositeDisposable, UserReadRecordActivity.this, false, mPage, 10);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Select-all toggles every loaded row. Delete sends the request at once unless every loaded
     * row is checked, in which case it asks first.
     */
    @OnClick({R.id.textView_allText, R.id.textView_delText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_allText:
                if (mReadList != null && mReadList.size() > 0) {
                    if (!isAll) {
                        isAll = true;
                        if (mCheckReadList != null) {
                            mCheckReadList.clear();
                        }
                        for (UserReadRecordBean userReadRecordBean : mReadList) {
                            userReadRecordBean.setCheck(true);
                        }
                        // Only loaded rows are selected; pages not yet fetched are left out.
                        mCheckReadList.addAll(mReadList);
                    } else {
                        isAll = false;
                        for (UserReadRecordBean userShelfRecordBean : mReadList) {
                            userShelfRecordBean.setCheck(false);
                        }
                        mCheckReadList.clear();
                    }
                    setBottomView();
                    userReadRecordQuickAdapter.setList(mReadList);
                }
                break;
            case R.id.textView_delText:
                if (mCheckReadList != null && mCheckReadList.size() != 0) {
                    // Example: with 10 rows loaded and 10 checked, the dialog is shown; with 9
                    // checked, the delete is sent at once.
                    if (mReadList != null && mCheckReadList.size() == mReadList.size()) {
                        if (baseTwoBtnDialog == null) {
                            // Built once with type 1 and reused; confirming calls rightBtnClick.
                            baseTwoBtnDialog = new BaseTwoBtnDialog(UserReadRecordActivity.this, this, 1);
                            baseTwoBtnDialog.setContent(getString(R.string.switch_all_content_delete));
                        }
                        baseTwoBtnDialog.show();
                    } else {
                        setReadRecordDel();
                    }
                } else {
                    ToastUtils.showShort(R.string.please_select_delete_book);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 底部按钮处理
     */
    private void setBottomView() {
        // When every loaded row is checked, the label switches to deselect and isAll is set, so
        // the next tap clears the rows.
        if (mReadList.size() == mCheckReadList.size()) {
            isAll = true;
            textViewAllText.setText(getString(R.string.anti_election_text));
        } else {
            isAll = false;
            textViewAllText.setText(getString(R.string.select_all_text));
        }

        // The button shows the count and turns highlighted only when at least one row is checked;
        // for example, 3 checked rows show a count of 3.
        if (mCheckReadList.size() == 0) {
            textViewDelText.setText(getString(R.string.delete_number_text, 0));
            textViewDelText.setBackgroundResource(R.color.color_40000000);
        } else {
            textViewDelText.setText(getString(R.string.delete_number_text, mCheckReadList.size()));
            textViewDelText.setBackgroundResource(R.color.color_3385FD);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to, and keeping a reference to, this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
