/*
 * Shows the bookmarks saved for one book in a vertical list and lets the user delete a mark or
 * open it. initData reads the book id and the caller tag from the arguments, loads the marks from
 * SettingManager and wires both click handlers; a delete writes the shortened list back through
 * SettingManager. The caller tag decides where a tap leads: from the book details screen it
 * launches the reader, otherwise the host jumps to the mark, and onAttach requires that host to
 * implement HomeContract.ReaderCatalogView. When the reader hosts the page, the list is reloaded
 * from storage each time the page becomes visible.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellefen.common.utils.manager.SettingManager;
import com.tellefen.model.common.BookMark;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.ui.libraries.adapter.CatalogBookMarkAdapter;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.List;
import java.util.Map;

public class CatalogBookmarkFragment extends BaseFragment{
    @BindView(R.id.recyclerView_catalogBookMarkList)
    public RecyclerView recyclerView_catalogBookMarkList;

    /**
     * Created in initData and null before it, which is why setUserVisibleHint checks it before
     * use.
     */
    private CatalogBookMarkAdapter catalogBookMarkAdapter;
    /**
     * Caller tag from the arguments: a tap compares it with "BookDetailsActivity", and visibility
     * changes compare it with "AdBookReaderActivity".
     */
    private String catalogFrom;
    private String bookId;
    /**
     * Marks for bookId as read from SettingManager; deletes remove from this list and write it
     * back, and it is replaced on each reload in setUserVisibleHint.
     */
    private List<BookMark> bookMarks;
    /**
     * Host callback set in onAttach and cleared in onDetach, so a tap outside the book details
     * path does nothing while detached.
     */
    private HomeContract.ReaderCatalogView mView;

    @Override
    public int getLayoutId() {
        return R.layout.catalog_book_mark_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The fragment must be created with arguments holding "bookId" and "catalogFrom";
        // getArguments() is used here without a null check.
        bookId = getArguments().getString("bookId");
        catalogFrom = getArguments().getString("catalogFrom");
       bookMarks=SettingManager.Companion.getInstance().getBookMarks(bookId);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_catalogBookMarkList.setLayoutManager(linearLayoutManager);
        catalogBookMarkAdapter = new CatalogBookMarkAdapter(R.layout.catalog_book_mark_item, bookMarks, bookId);
        recyclerView_catalogBookMarkList.setAdapter(catalogBookMarkAdapter);

        // Only the delete icon inside a row is registered, so the child click handler below fires
        // for that view alone.
        catalogBookMarkAdapter.addChildClickViewIds(R.id.imageView_bookCatalogMarkDelete);
        catalogBookMarkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The size and bounds checks skip a position that no longer exists, e.g. a late tap on
            // row 2 after the list has shrunk to two marks (indexes 0 and 1).
            if(bookMarks!=null&&bookMarks.size()>0){
                if(position<bookMarks.size()){
                    bookMarks.remove(position);
                    // The whole remaining list is written back for bookId, so storage matches what
                    // the redraw shows.
                    SettingManager.Companion.getInstance().updateBookMark(bookId, bookMarks);
                    catalogBookMarkAdapter.notifyDataSetChanged();
                }

            }
        });
        catalogBookMarkAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(bookMarks!=null&&bookMarks.size()>0){
                // When opened from the book details screen, a tap starts the reader at the
                // bookmarked chapter: the mark's chapter goes as the order, as a string, with that
                // chapter's content id, as a catalogue row sends them.
                // In any other case the host activity jumps to the mark itself.
                if (!TextUtils.isEmpty(catalogFrom) && catalogFrom.equals("BookDetailsActivity")) {
                    Intent intent=new Intent(mContext, AdBookReaderActivity.class);
                    intent.putExtra("book_id",bookId);
                    intent.putExtra("book_title","");
                    intent.putExtra("from_type","CatalogFragment");
                    intent.putExtra("content_id",SettingManager.Companion.getInstance().getCurBookChapterId(bookId,bookMarks.get(position).chapter));
                    intent.putExtra("order",""+bookMarks.get(position).chapter);
                    intent.putExtra("auto_ai_listen","");
                    intent.putExtra("auto_read_book","no");
                    intent.putExtra("auto_read_book","false");
                    getActivity().startActivity(intent);
                }else {
                    if (mView != null) {
                        mView.skipToMark(bookMarks.get(position));
                    }
                }

            }
        });

    }

    @Override
    public void onSuccessful(Object mData, int requestCode, Map parm) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement HomeContract.ReaderCatalogView; attaching to any other host
        // throws.
        if (context instanceof HomeContract.ReaderCatalogView) {
            mView = (HomeContract.ReaderCatalogView) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //fragment从显示转影藏会调用该方法
        if (!TextUtils.isEmpty(catalogFrom) && catalogFrom.equals("AdBookReaderActivity")) {
            if (getUserVisibleHint()) {
                if (catalogBookMarkAdapter != null) {
                    bookMarks=SettingManager.Companion.getInstance().getBookMarks(bookId);
                    catalogBookMarkAdapter.setNewData(bookMarks);
                    catalogBookMarkAdapter.notifyDataSetChanged();
                }

            }
        }
    }
}
