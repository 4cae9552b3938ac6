/*
 * Lets the user pick books from the shelf list passed in the intent and remove them. initData
 * checks the long-pressed book and fills the grid. Taps toggle single books and the select-all
 * button toggles every book, while setBottomView keeps the title, both buttons and isAll in step
 * with mCheckReadList. Delete opens a two-button dialog whose right button sends the removal
 * request with the checked book ids. When that request succeeds, the screen shows a toast, posts
 * REFRESH_MY_BOOKSHELF, returns RESULT_OK, finishes, and marks each removed id as not in the shelf
 * in SettingManager.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.common.utils.manager.SettingManager;
import com.tellefen.model.shelf.LocalBookInfoBean;
import com.tellefen.model.user.UserBookShelfBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMyBookShelfQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户我的书架编辑Activity
 */
public class UserBookShelfEditActivity extends BaseActivity implements HomeContract.BookShelfView, HomeContract.BaseDialogTwoBtnView {
    @BindView(R.id.recyclerView_bookShelf_edit)
    public RecyclerView recyclerViewBookShelfEdit;

    @BindView(R.id.textView_allText)
    public TextView textViewAllText;

    @BindView(R.id.textView_delText)
    public TextView textViewDelText;

    private UserMyBookShelfQuickAdapter userMyBookShelfQuickAdapter;
    /**
     * 书架编辑Adapter数据
     */
    private List<UserBookShelfBean> mBookList;
    /**
     * 书架选中的书籍列表
     */
    private ArrayList<UserBookShelfBean> mCheckReadList;
    /**
     * book_id数组
     */
    private ArrayList<String> boodIdsList;
    /**
     * 是否选中全部true or false
     */
    private boolean isAll;

    private BaseTwoBtnDialog baseTwoBtnDialog;

    @Override
    public int getLayoutId() {
        return R.layout.user_book_shelf_edit_activity;
    }

    @Override
    public void initView() {
        recyclerViewBookShelfEdit.setLayoutManager(new GridLayoutManager(this, 3));
        if (userMyBookShelfQuickAdapter == null) {
            userMyBookShelfQuickAdapter = new UserMyBookShelfQuickAdapter(-1, null, true, this);
        }
        recyclerViewBookShelfEdit.setAdapter(userMyBookShelfQuickAdapter);
    }

    @Override
    public void initData() {

        if (getIntent() != null) {
            mBookList = getIntent().getParcelableArrayListExtra("bookJson");
            // Clamps the pressed position into range: -3 becomes 0, and with 5 books, 7 becomes 4.
            int bookPos = getIntent().getIntExtra("bookdelpos", 0);
            if (bookPos < 0) {
                bookPos = 0;
            } else {
                if (mBookList != null && mBookList.size() > 0) {
                    if (bookPos > mBookList.size() - 1) {
                        bookPos = mBookList.size() - 1;
                    }
                }
            }

            if (mBookList != null && mBookList.size() > 0) {
                // Clears every check flag before checking only the pressed book, so the screen
                // starts with exactly one selection.
                for (UserBookShelfBean userBookShelfBean : mBookList) {
                    userBookShelfBean.isCheck = false;
                }
                mBookList.get(bookPos).isCheck = true;
                // mCheckReadList is created only here, when the list has books; since mBookList is
                // set only in initData, the select-all branch can use it without a null check
                // whenever mBookList has books.
                mCheckReadList = new ArrayList<>();
                mCheckReadList.add(mBookList.get(bookPos));
                userMyBookShelfQuickAdapter.setNewData(mBookList);
                setTitleContent(-1, getString(R.string.one_book_selected_text), getString(R.string.main_cancel_txt));
                textViewDelText.setText(getString(R.string.main_del_text) + "（1）");
                textViewDelText.setBackgroundResource(R.color.color_3385FD);
            } else {
                // With no books, the title reads zero selected and mCheckReadList stays null, so
                // later taps and buttons select nothing.
                setTitleContent(-1, getString(R.string.zero_book_selected_text), getString(R.string.main_cancel_txt));
            }
        } else {
            setTitleContent(-1, getString(R.string.zero_book_selected_text), getString(R.string.main_cancel_txt));
        }
    }

    //设置底部View的状态和标题
    @SuppressLint("StringFormatMatches")
    private void setBottomView(){
        // Does nothing for an empty list or before mCheckReadList exists.
        if (mBookList != null && mBookList.size() > 0) {
            if (mCheckReadList == null){
                return;
            }
            // isAll follows from the counts: 4 books with 4 checked sets it true and shows the
            // inverse-selection label, while 3 of 4 sets it false.
            if (mBookList.size() == mCheckReadList.size()) {
                isAll = true;
                textViewAllText.setText(getString(R.string.anti_election_text));
            } else {
                isAll = false;
                textViewAllText.setText(getString(R.string.select_all_text));
            }

            // No checked books greys the delete button with a count of 0; otherwise the count is
            // shown on the blue background.
            if (mCheckReadList.size() == 0) {
                setTitleContent(-1, String.format(getString(R.string.selected_number_text), 0), getString(R.string.main_cancel_txt));
                textViewDelText.setText(getString(R.string.delete_number_text, 0));
                textViewDelText.setBackgroundResource(R.color.color_40000000);
            } else {
                setTitleContent(-1, String.format(getString(R.string.selected_number_text), mCheckReadList.size()), getString(R.string.main_cancel_txt));
                textViewDelText.setText(getString(R.string.delete_number_text, mCheckReadList.size()));
                textViewDelText.setBackgroundResource(R.color.color_3385FD);
            }
        }
    }

    //删除书架中的书籍
    private void setDelShelfBook() {
        if (boodIdsList == null) {
            boodIdsList = new ArrayList<>();
        }
        // The id list is reused and refilled, so onSuccessful updates SettingManager for the ids
        // of this request.
        boodIdsList.clear();
        //检查有没有选中删除的书籍
        if (mCheckReadList != null && mCheckReadList.size() > 0) {
            for (UserBookShelfBean userBookShelfBean : mCheckReadList) {
                boodIdsList.add(userBookShelfBean.bookId);
            }
            // Nothing is sent when no book is checked.
            UserHttpClient.getInstance().bookShelfDel(this, listCompositeDisposable, this, true, boodIdsList);
        }
    }

    //加载成功后，数据包装
    @Override
    public void onSuccessful(Object result, int requestCode, Map parm) {
        String bookJson = JsonUtils.INSTANCE.bean2Json(result);
        if (!TextUtils.isEmpty(bookJson)) {
            // Only the delete request is handled; other request codes are ignored.
            if (requestCode == Environment.USER_BOOK_SHELF_DEL) {
                ToastUtils.showShort(getString(R.string.bookshelf_removed_successfully_text));
                // The shelf screen refetches through both this event and the RESULT_OK it receives
                // in onActivityResult.
                EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                setResult(RESULT_OK,new Intent());
                finish();
                if (boodIdsList != null && boodIdsList.size() > 0){
                    for (String bookId : boodIdsList){
                        SettingManager.Companion.getInstance().setInShelf(bookId,false);
                    }
                }

            }
        }
    }


    //以下是点击事件
    @Override
    public void addBookClick(int paramInt) {
    }

    @Override
    public void bookClick(int paramInt) {
        if (mBookList == null || mBookList.size() <= 0){
            return;
        }
        // A position of -1 is ignored.
        if (paramInt == -1){
            return;
        }
        if (mBookList.get(paramInt).isCheck){
            mBookList.get(paramInt).isCheck = false;
        }else{
            mBookList.get(paramInt).isCheck = true;
        }

        userMyBookShelfQuickAdapter.setNewData(mBookList);
        userMyBookShelfQuickAdapter.notifyDataSetChanged();
        // Rebuilds the checked list from scratch after the toggle, so it follows shelf order, not
        // tap order: tapping book 3 and then book 1 gives [1, 3].
        if (mCheckReadList != null){
            mCheckReadList.clear();
        }
        for(UserBookShelfBean userBookShelfBean : mBookList){
            if (userBookShelfBean.isCheck){
                if (mCheckReadList != null){
                    mCheckReadList.add(userBookShelfBean);
                }
            }
        }
        setBottomView();
    }

    @Override
    public void bookLongClick(int paramInt) {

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

    //取消编辑按钮
    @Override
    public void onRightClick(View view) {
        // Leaves without setting a result, so the shelf does not refetch.
        finish();
    }

    @OnClick({R.id.textView_allText, R.id.textView_delText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_allText://全选按钮
                // Select-all checks every book and copies all of them into the checked list;
                // pressed again, it clears every flag and the list.
                if (!isAll) {
                    isAll = true;
                    if (mCheckReadList != null){
                        mCheckReadList.clear();
                    }
                    if (mBookList != null && mBookList.size() > 0) {
                        for (UserBookShelfBean userBookShelfBean : mBookList) {
                            userBookShelfBean.isCheck = true;
                        }
                        mCheckReadList.addAll(mBookList);
                    }
                } else {
                    isAll = false;
                    if (mBookList != null && mBookList.size() > 0){
                        for (UserBookShelfBean userBookShelfBean : mBookList) {
                            userBookShelfBean.isCheck = false;
                        }
                        mCheckReadList.clear();
                    }
                }
                // setBottomView recomputes isAll from the counts after the flags change.
                setBottomView();
                userMyBookShelfQuickAdapter.setNewData(mBookList);
                userMyBookShelfQuickAdapter.notifyDataSetChanged();
                break;
            case R.id.textView_delText://删除按钮
                if (mCheckReadList != null){
                    // With nothing checked, only a toast appears; otherwise the confirm dialog
                    // states the count, and its right button reaches rightBtnClick.
                    if (mCheckReadList.size() == 0){
                        ToastUtils.showShort(getString(R.string.select_least_one_book_text));
                    }else{
                        baseTwoBtnDialog = new BaseTwoBtnDialog(this,this,1);
                        baseTwoBtnDialog.setContent(getString(R.string.sure_selected_text)+mCheckReadList.size()+getString(R.string.this_book_remove_text));
                        baseTwoBtnDialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void leftClick(int type) {

    }

    @Override
    public void rightBtnClick(int type) {
        // The dialog's type argument is not used; confirming goes straight to setDelShelfBook.
        setDelShelfBook();
    }
}
