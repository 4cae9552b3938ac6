/*
 * Shows a book's chapter list. initData reads the book id and serial status from the launching
 * intent, sets up the list adapter and requests the chapters over HTTP. onSuccessful passes the
 * chapter response to setData, which either stores it as mList and fills the list, or shows the
 * empty state. Tapping a chapter opens the reader at that chapter. Tapping the order label
 * alternates between reversing mList and sorting it ascending by sort.
 */
package com.cyvanex.tellefen.ui.bookshelf.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookshelf.BookCatalogAdapter;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout;
import com.cyvanex.tellefen.view.recyclerviewhelper.helper.RecyclerViewHelper;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.BookCatalogBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.BookShelfHttpClient;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BookCatalogActivity extends BaseActivity {

    @BindView(R.id.textView_bookCalatlogTotal)
    TextView textView_bookCalatlogTotal;
    @BindView(R.id.textView_orderByBookCatalog)
    TextView textView_orderByBookCatalog;
    @BindView(R.id.recylerView_bookCatalog)
    BetterRecyclerView recylerView_bookCatalog;
    @BindView(R.id.empty_layout)
    EmptyLayout empty_layout;

    /**
     * The list currently shown; item clicks and reordering both index into it, so its order must
     * match what the adapter displays.
     */
    private List<BookCatalogBean> mList;
    private BookCatalogAdapter bookCatalogAdapter;
    private String readerChapterId; // 阅读的章节ID
    private String bookId;  //书籍ID
    /**
     * Read from the intent with default 0; setData treats 0 as still being serialized and any
     * other value as finished.
     */
    private int writing_process;     //书籍状态
    private int bookType;
    private boolean isSort = false;

    @Override
    protected void initData() {
        setTitleContent(R.mipmap.back, "目录","");
        mList = new ArrayList<>();
        bookId = getIntent().getStringExtra("bookId");
        writing_process = getIntent().getIntExtra("writing_process",0);
        bookType = getIntent().getIntExtra("bookType",0);
        // The adapter starts with no data; rows appear only once setData calls setList.
        bookCatalogAdapter = new BookCatalogAdapter(R.layout.book_catalog_item, null);
        RecyclerViewHelper.initRecyclerViewV(this,recylerView_bookCatalog, bookCatalogAdapter);
        recylerView_bookCatalog.setAdapter(bookCatalogAdapter);
        // The result arrives asynchronously in onSuccessful under methodCode
        // HTTP_BOOK_DETAIL_CHAPTER.
        BookShelfHttpClient.getInstance().getBookDetailChapter(this, getComp(), this, bookId, 0);
        bookCatalogAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(this, AdBookReaderActivity.class);
            // Position i is used directly as an index into mList, so this relies on the adapter's
            // rows being in mList's order; each value is passed on as a string.
            intent.putExtra("book_id", mList.get(i).book_id+"");
            intent.putExtra("content_id", mList.get(i).content_id+"");
            intent.putExtra("order", mList.get(i).sort+"");
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_catalog_activity;
    }

    @Override
    public void onSuccessful(Object data, int methodCode, Map requestDTO) {
        if (methodCode == Environment.HTTP_BOOK_DETAIL_CHAPTER) {
            setData((List<BookCatalogBean>) data);
        }
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    private void setData(List<BookCatalogBean> mList) {
        // A null response leaves the previous list and views untouched, while an empty list falls
        // through to the empty state below.
        if (mList == null) {
            return;
        }
        if (mList != null && mList.size() != 0) {
            this.mList = mList;
            recylerView_bookCatalog.setVisibility(View.VISIBLE);
            empty_layout.hide();
            // For example, 120 chapters with writing_process 0 shows "连载中 共120章"; with any other
            // status it shows the "已完结" label.
            textView_bookCalatlogTotal.setText(writing_process == 0 ? "连载中 共" + this.mList.size() + "章" : "已完结 共" + this.mList.size() + "章");
            bookCatalogAdapter.setList(this.mList);
        } else {
            empty_layout.setEmptyStatus(3);
            recylerView_bookCatalog.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.textView_orderByBookCatalog})
    public void onClick() {
        // clickAble comes from BaseActivity; while it is false, taps on the order label are
        // ignored.
        if (!clickAble) {
            return;
        }

        // The label records the current order. Reversing gives descending order only if the list
        // is currently ascending, and it flips mList in place, so item clicks keep matching the
        // displayed rows.
        if (textView_orderByBookCatalog.getText().equals("正序")) {
            Collections.reverse(mList);
            bookCatalogAdapter.setList(mList);
            textView_orderByBookCatalog.setText("倒序");
            textView_orderByBookCatalog.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_book_chapter_list_up2, 0, 0, 0);
        } else {
            // The comparator subtracts sort values. For example, 3 and 7 give -4, so the chapter
            // with sort 3 comes first.
            Collections.sort(mList, (bean, t1) -> bean.sort - t1.sort);
            bookCatalogAdapter.setList(mList);
            textView_orderByBookCatalog.setText("正序");
            textView_orderByBookCatalog.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_book_chapter_list_down2, 0, 0, 0);
        }
    }
}
