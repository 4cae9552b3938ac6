/*
 * Shows one curated book list. It reads an integer id from the launching Intent, requests the list
 * from BookCityHttpClient, and fills the title, the intro text and a vertical book list when
 * onSuccessful gets the HTTP_HIGHQUALITYBOOKS result. The toolbar's right button sends a bookshelf
 * request for the same id. When its HTTP_BOOKRACK_JOINRACK result arrives, the local
 * is_join_book_rack flag flips and the right icon and a toast follow it. Tapping a book opens the
 * reader with that book's id as a string.
 */
package com.cyvanex.tellefen.ui.bookcity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookcity.ExclusiveNewBookAdapter;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.BookShelfHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityhighqualitybooksBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.List;
import java.util.Map;

public class BookCityListDetailsActivity extends BaseActivity {

    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    @BindView(R.id.book_intro)
    TextView bookIntro;
    /**
     * Stays 0 when the Intent has no "id" extra, and then no list request is sent.
     */
    private int id;
    private BookCityhighqualitybooksBean bookCityhighqualitybooksBean;
    /**
     * Holds 1 while the list is on the bookshelf; it is first taken from the list response and
     * then flipped locally after each join-rack response.
     */
    private int is_join_book_rack;
    @Override
    protected int getLayoutId() {
        return R.layout.bookcity_list_details_activity;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id",0);
        if (id!=0){
            // Passing this as the listener routes the result back to onSuccessful with request
            // code HTTP_HIGHQUALITYBOOKS.
            BookCityHttpClient.getInstance().highqualitybooks(BookCityListDetailsActivity.this, getComp(), this, id);

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
    @Override
    protected  void onRightClick(View view) {
        super.onRightClick(view);
        // The same request is sent whether the list is on the shelf or not, with the id as a
        // string, for example 42 becomes "42"; only the response handler decides which state to
        // show.
        BookShelfHttpClient.getInstance().joinBookRack(mContext,getComp(),this,id+"",2);
    }

    @Override
    public void onSuccessful(Object bean, int requestCode, Map headers) {
        switch (requestCode){
            case Environment.HTTP_HIGHQUALITYBOOKS:
                bookCityhighqualitybooksBean = (BookCityhighqualitybooksBean) bean;
                setTitleImg(R.mipmap.back,bookCityhighqualitybooksBean.title,R.mipmap.bookcity_list_details_addbook);
                setBookCityhighqualitybooksAdapter(bookCityhighqualitybooksBean.appBookList);
                is_join_book_rack = bookCityhighqualitybooksBean.is_join_book_rack;
                // A flag of 1 shows the delete icon; any other value shows the add icon.
                if (is_join_book_rack==1){
                    setTitleImg(R.mipmap.back,bookCityhighqualitybooksBean.title,R.mipmap.bookcity_list_details_deletebook);
                }else {
                    setTitleImg(R.mipmap.back,bookCityhighqualitybooksBean.title,R.mipmap.bookcity_list_details_addbook);
                }
                // The run of leading spaces indents the first line of the intro.
                bookIntro.setText("            "+bookCityhighqualitybooksBean.intro);
                break;
            case Environment.HTTP_BOOKRACK_JOINRACK:


                //1：已在书架，切换为移出；否则切换为加入
                if (is_join_book_rack==1){
                    setTitleImg(R.mipmap.back,bookCityhighqualitybooksBean.title,R.mipmap.bookcity_list_details_addbook);
                    ToastUtil.showMessage("已移出书架");
                    // The flag changes only when the response arrives, so the next toggle reads
                    // the new state.
                    is_join_book_rack =0;
                }else {
                    setTitleImg(R.mipmap.back,bookCityhighqualitybooksBean.title,R.mipmap.bookcity_list_details_deletebook);
                    ToastUtil.showMessage("已加入书架");
                    is_join_book_rack =1;
                }
                break;

        }
    }

    /**
     * Builds a new adapter and layout manager on every call; it runs once for each list response.
     */
    private void setBookCityhighqualitybooksAdapter(List<BookCityhighqualitybooksBean.AppBookListBean> appBookList) {
        ExclusiveNewBookAdapter exclusiveNewBookAdapter = new ExclusiveNewBookAdapter(this,
                appBookList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.setAdapter(exclusiveNewBookAdapter);
        // Turns off the overscroll glow at the ends of the list.
        RecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        exclusiveNewBookAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(BookCityListDetailsActivity.this, AdBookReaderActivity.class);
            // position indexes appBookList directly, so the adapter rows must keep the list's
            // order; the int id becomes a string, for example 105 becomes "105".
            intent.putExtra("book_id",""+appBookList.get(position).book_id);
            startActivity(intent);
        });
    }
}
