/*
 * Shows a book list as a bottom sheet: a title and a four-column grid of books, in a Dialog built
 * once in the constructor. setData stores a ContentInfoBean, writes its title and hands its book
 * list to the adapter. Tapping an item's relativeLayout_bookShelfView closes the sheet and passes
 * that book's id and type to the BookListView given at construction. show sizes the window to full
 * width at the bottom each time the sheet is displayed.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserBookListQuickAdapter;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.user.UserBookShelfBean;

import java.util.ArrayList;
import java.util.List;

public class UserBookListBottomDialog {

    /**
     * Set by ButterKnife.bind in initView; the binding's unbind sets it back to null.
     */
    @BindView(R.id.textView_bookListTitle)
    TextView textViewBookListTitle;
    @BindView(R.id.recyclerView_bookList)
    RecyclerView recyclerViewBookList;

    private UserBookListQuickAdapter userBookListQuickAdapter;

    private HomeContract.BookListView mView;  // 传递过来的view

    private UserBookShelfBean.RowsBean.ContentInfoBean mBoolListData;

    private Dialog mDialog;
    private Context mContext;
    /**
     * setData replaces this with the bean's own list; item clicks index into it, so it must match
     * what the adapter shows.
     */
    private List<UserBookShelfBean.RowsBean> mBookList = new ArrayList<>();

    public UserBookListBottomDialog(Context pContext, HomeContract.BookListView mView) {
        this.mContext = pContext;
        this.mView = mView;
        initView();
    }

    private void initView() {
        View rootView = View.inflate(mContext, R.layout.user_book_list_bottom_dialog, null);
        // Binding must come before the next lines, which use the bound RecyclerView.
        ButterKnife.bind(this,rootView);
        recyclerViewBookList.setLayoutManager(new GridLayoutManager(mContext, 4));
        //左右校准
        recyclerViewBookList.setPadding(20, 0, 20, 0);
        // initView runs only from the constructor, so this check always finds null and one adapter
        // serves the object's whole life.
        if (userBookListQuickAdapter == null) {
            // Starts with no data; setData supplies the rows.
            userBookListQuickAdapter = new UserBookListQuickAdapter(R.layout.user_book_list_item, null);
        }
        recyclerViewBookList.setAdapter(userBookListQuickAdapter);
        //实例化Dialog并设置其样式为底部弹出
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        mDialog.setContentView(rootView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
    }

    public void show() {
        if (mDialog != null) {
            // Window attributes are changed after show; the height comes from the px_1430
            // dimension and the width fills the screen.
            mDialog.show();
            final Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = mContext.getResources().getDimensionPixelOffset(R.dimen.px_1430);
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    @OnClick(R.id.imageView_close)
    public void onViewClicked() {
        cancel();
    }

    public void setData(UserBookShelfBean.RowsBean.ContentInfoBean boolListData) {
        this.mBoolListData = boolListData;
        setViewData();
    }

    private void setViewData() {
        textViewBookListTitle.setText(mBoolListData.getTitle());
        // 设置书单列表数据
        mBookList = mBoolListData.getAppBookList();
        userBookListQuickAdapter.setNewData(mBookList);
        // setData registers the child id and listener again on each call; the listener reads the
        // mBookList field at click time, so it follows the latest data.
        userBookListQuickAdapter.addChildClickViewIds(R.id.relativeLayout_bookShelfView);
        userBookListQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                cancel();// 先取消掉Dialog
                mView.BookItemClick(mBookList.get(position).getBook_id(), mBookList.get(position).getBook_type()); // 书籍item点击事件
            }
        });


    }

}
