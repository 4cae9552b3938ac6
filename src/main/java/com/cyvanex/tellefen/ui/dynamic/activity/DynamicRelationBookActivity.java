/*
 * Lets the user search books by keyword and send the chosen book back to the screen that opened
 * this one. initView reads the "status" extra, sets up the list, adapter and empty view, and sends
 * the keyboard's search action to setSearchData, which the empty view's retry also calls.
 * setSearchData sends the keyword and mStatus through ArtistHttpClient, and the reply comes back
 * to onSuccessful or onFail, where only the ARTIST_RELATION_BOOK_LIST code is handled. Tapping a
 * result puts its title and content id into a result intent and finishes the activity.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.artist.ArtistHttpClient;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.model.user.UserRelationBookListBean;
import com.cyvanex.tellefen.adapter.dynamic.DynamicSearchBookQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.artist.activity.ArtistPublishActivity;
import com.cyvanex.reading.R;

import java.util.List;
import java.util.Map;

public class DynamicRelationBookActivity extends BaseActivity implements CustomEmptyView.OnRetryListener {


    @BindView(com.cyvanex.tellefen.R.id.recyclerView_bookSearch)
    public RecyclerView recyclerViewBookSearch;

    @BindView(com.cyvanex.tellefen.R.id.editText_input_book)
    public EditText editTextInputBook;

    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    /**
     * A value of 1 (the extra's default) takes the ArtistPublishActivity branch when a book is
     * picked, and any other value takes the DynamicPublishActivity branch. The value is also sent
     * with every search request.
     */
    private int mStatus;

    @Override
    public void initView() {
        // When no intent is present, mStatus keeps the field default of 0 and so selects the
        // DynamicPublishActivity branch.
        if (getIntent() != null) {
            mStatus = getIntent().getIntExtra("status", 1);
        }
        setTitleContent(com.cyvanex.tellefen.R.drawable.main_black_back_icon, getString(com.cyvanex.tellefen.R.string.related_books_text), "");

        recyclerViewBookSearch.setLayoutManager(new LinearLayoutManager(DynamicRelationBookActivity.this));

        editTextInputBook.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs for unspecified or search actions, once per key press when a KeyEvent comes with them.
                // Returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        setSearchData();
                    }
                }
                return false;
            }
        });

        // The adapter is created with no data, and only once, so the same instance receives every
        // later result.
        if (dynamicSearchBookQuickAdapter == null) {
            dynamicSearchBookQuickAdapter = new DynamicSearchBookQuickAdapter(com.cyvanex.tellefen.R.layout.dynamic_search_book_item, null);
        }
        recyclerViewBookSearch.setAdapter(dynamicSearchBookQuickAdapter);
        customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.enter_keyword_search_text));
        customEmptyView.setRetryListener(this);
    }

    private void setSearchData() {
        // TextUtils.isEmpty checks only the length, so a keyword of one space is still sent as a
        // search, while empty text only resets the prompt tip.
        if (!TextUtils.isEmpty(editTextInputBook.getText().toString())) {
            if (customEmptyView != null) {
                customEmptyView.setEmptyStatus(1);
            }
            // The activity is passed both as context and as the callback that receives
            // onSuccessful or onFail.
            ArtistHttpClient.getInstance().getRelationBookList(DynamicRelationBookActivity.this, listCompositeDisposable, DynamicRelationBookActivity.this, false, editTextInputBook.getText().toString(), mStatus);
        } else {
            if (customEmptyView != null) {
                customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.enter_keyword_search_text));
            }
        }
    }

    private DynamicSearchBookQuickAdapter dynamicSearchBookQuickAdapter;
    private List<UserRelationBookListBean> mSearchBookList;

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return com.cyvanex.tellefen.R.layout.dynamic_relation_book_activity;
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        // Replies for any other request code are ignored here.
        if (httpcode == Environment.ARTIST_RELATION_BOOK_LIST) {
            if (dynamicSearchBookQuickAdapter != null) {
                // Clearing the list stops results from an earlier search from showing next to the
                // failure text.
                dynamicSearchBookQuickAdapter.setList(null);
            }
            if (customEmptyView != null) {
                customEmptyView.setFailView(errorHint);
            }
        }
    }

    @Override
    public void onRetry() {
        setSearchData();
    }

    @Override
    public void onSuccessful(Object o, int httpcode, Map parm) {
        if (httpcode == Environment.ARTIST_RELATION_BOOK_LIST) {
            // A null or empty list leaves the empty view showing the not-found tip, and setNewData
            // below still replaces any earlier rows.
            mSearchBookList = (List<UserRelationBookListBean>) o;
            if (mSearchBookList != null && mSearchBookList.size() > 0) {
                customEmptyView.hide();
            } else {
                customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.not_find_book_you_searched_text));
            }
            dynamicSearchBookQuickAdapter.setNewData(mSearchBookList);
            // The click id and listener are registered again after every successful search, and
            // each call to the setter replaces the previous listener.
            dynamicSearchBookQuickAdapter.addChildClickViewIds(com.cyvanex.tellefen.R.id.relativeLayout_searchBookItem);
            dynamicSearchBookQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The title is read from the row's displayed TextView, while the content id comes
                // from mSearchBookList at the same position.
                TextView textViewBookTitle = (TextView) adapter.getViewByPosition(position, com.cyvanex.tellefen.R.id.textView_bookTitle);
                Bundle bundle = new Bundle();
                bundle.putString("relation_book", textViewBookTitle.getText().toString());
                // A null contentId is sent as an empty string, so the extra is always present.
                bundle.putString("content_id", mSearchBookList.get(position).contentId != null ? mSearchBookList.get(position).contentId.toString() : "");

                // Both branches return the same extras. setResult delivers them to whichever
                // activity started this one for a result, and the class named in the intent does
                // not change that.
                if (mStatus == 1) {
                    Intent intent = new Intent(DynamicRelationBookActivity.this, ArtistPublishActivity.class);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                } else {
                    Intent intent = new Intent(DynamicRelationBookActivity.this, DynamicPublishActivity.class);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                }
                // finish ends this screen, and the result set just above then reaches the calling
                // activity.
                finish();
            });
        }
    }

}
