/*
 * Shows one user's bookshelf in a four-column grid, loaded in one request with no paging. Tapping
 * a cover opens the listening screen or the reader depending on the book type. Tapping the tile
 * background opens a bottom dialog with the entry's content info, and book clicks in that dialog
 * come back through BookItemClick to open the details screen. The adapter is told whether the
 * shelf belongs to the signed-in user.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserBookShelfQuickAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserBookListBottomDialog;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.UserBookShelfBean;

import java.util.List;
import java.util.Map;

public class UserBookShelfFragment extends BaseFragment implements EmptyContentLayout.OnRetryListener, HomeContract.BookListView {
    /**
     * Holds the instance most recently built by newInstance; onDestroy sets it back to null.
     */
    private static UserBookShelfFragment fragment;

    @BindView(R.id.betterRecyclerView_fragmentList)
    RecyclerView betterRecyclerViewFragmentList;
    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;
    @BindView(R.id.smartRefreshLayout_fragmentList)
    SmartRefreshLayout smartRefreshLayoutFragmentList;
    /**
     * The numeric user id, kept as a string so it can be compared with UserUtils.getUserId() and
     * sent with requests.
     */
    private String mUserId;
    private List<UserBookShelfBean.RowsBean> mBookShelfList;
    private UserBookShelfQuickAdapter userBookShelfQuickAdapter;
    private UserBookListBottomDialog userBookListBottomDialog;

    public static UserBookShelfFragment newInstance(int userId) {
        fragment = new UserBookShelfFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", String.valueOf(userId));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_book_shelf_fragment;
    }

    @Override
    protected void initView() {
        // setPadding takes pixels, so this is 20 px on the left and right.
        betterRecyclerViewFragmentList.setPadding(20, 0, 20, 0);
        betterRecyclerViewFragmentList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        emptyContentLayoutFragmentList.setRetryListener(this);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mUserId = getArguments().getString("userId");
        }
        if (userBookShelfQuickAdapter == null) {
            // mUserId must be set here; without the argument, the equals call throws. The flag
            // passed in is true only when the id matches the signed-in user.
            userBookShelfQuickAdapter = new UserBookShelfQuickAdapter(R.layout.user_book_shelf_item, null, mUserId.equals(UserUtils.getUserId()));
            betterRecyclerViewFragmentList.setAdapter(userBookShelfQuickAdapter);
        }
        // The whole shelf comes in one request; onSuccessful and onFail get the reply as
        // HTTP_RUSER_BOOKSHELFLIST.
        UserHttpClient.getInstance().getUserBookShelf(getContext(), getComp(), this, mUserId);
    }

    @Override
    public void onSuccessful(final Object data, final int method, final Map params) {
        switch (method) {
            case Environment.HTTP_RUSER_BOOKSHELFLIST:
                setData((UserBookShelfBean) data);
                break;
        }
    }

    @Override
    public void onFail(final String info, final int method, final Map params) {
        // Only a failed bookshelf request shows the error state, with the server message and the
        // empty-shelf icon.
        if (method == Environment.HTTP_RUSER_BOOKSHELFLIST) {
            emptyContentLayoutFragmentList.setNoDataTip(info, R.mipmap.uer_social_home_empty_icon);
            emptyContentLayoutFragmentList.setEmptyStatus(3);
        }
    }

    private void setData(final UserBookShelfBean userBookShelfBean) {
        // Each reply replaces the whole list; a null or empty list shows the placeholder text
        // instead of hiding the empty view.
        mBookShelfList = userBookShelfBean.getRows();
        if (mBookShelfList != null && mBookShelfList.size() > 0) {
            emptyContentLayoutFragmentList.hide();
        } else {
            emptyContentLayoutFragmentList.setNoDataTip("暂无书籍", R.mipmap.uer_social_home_empty_icon);
            emptyContentLayoutFragmentList.setEmptyStatus(3);
        }
        userBookShelfQuickAdapter.setNewData(mBookShelfList);
        userBookShelfQuickAdapter.notifyDataSetChanged();
        // The click targets and listener are set again on every reply; the listener reads
        // mBookShelfList when tapped, so positions match the latest rows.
        userBookShelfQuickAdapter.addChildClickViewIds(R.id.frameLayout_bookShelfBg, R.id.imageView_bookShelfPic);
        userBookShelfQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.frameLayout_bookShelfBg:
                    if (userBookListBottomDialog == null) {
                        // Built once, with this fragment as its listener for BookItemClick.
                        userBookListBottomDialog = new UserBookListBottomDialog(getContext(), UserBookShelfFragment.this);
                    }
                    // The dialog gets the tapped entry's content info on each tap before it is
                    // shown.
                    userBookListBottomDialog.setData(mBookShelfList.get(position).getContent_info());
                    userBookListBottomDialog.show();
                    break;
                case R.id.imageView_bookShelfPic:
                    // Type 1 opens ListenBookActivity with the content id under "key_book_id"; any
                    // other type opens the reader with it under "book_id".
                    if (mBookShelfList.get(position).getBook_type() == 1) { //听书
                        Intent intent = new Intent(getContext(), ListenBookActivity.class);
                        intent.putExtra("key_book_id", String.valueOf(mBookShelfList.get(position).getContent_id()));
                        startActivity(intent);
                    } else { //读书
                        Intent intent = new Intent(getContext(), AdBookReaderActivity.class);
                        intent.putExtra("book_id", String.valueOf(mBookShelfList.get(position).getContent_id()));
                        startActivity(intent);
                    }
                    break;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }
    }

    @Override
    public void BookItemClick(final String book_id, final int book_type) {
        if (book_type == 1) { //听书
            Intent intent = new Intent(getContext(), BookDetailsActivity.class);
            intent.putExtra("book_id", book_id);
            startActivity(intent);
        } else { //读书
            Intent intent = new Intent(getContext(), BookDetailsActivity.class);
            intent.putExtra("BookId", book_id);
            intent.putExtra("bookType", book_type);
            startActivity(intent);
        }
    }

    @Override
    public void onRetry() {
        // Repeats the same single request for the same user.
        UserHttpClient.getInstance().getUserBookShelf(getContext(), getComp(), this, mUserId);
    }
}
