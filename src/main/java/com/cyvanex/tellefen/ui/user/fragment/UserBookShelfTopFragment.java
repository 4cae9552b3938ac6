/*
 * Builds a shelf-top book fragment whose only input is the bean that newInstance stores in the
 * arguments under "listBean". initView reads that bean back and fills the cover, title and
 * recommendation views that the butterknife binding assigns. The bound click handler then uses the
 * same bean to launch the reader. The network callback and initData are empty, so nothing is
 * fetched here.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tellefen.model.user.UserBookShelfTopBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;

import java.util.Map;

/**
 * Shows one shelf-top book from the bean passed to newInstance: cover, title and recommendation.
 * Tapping the cover opens AdBookReaderActivity.
 */
public class UserBookShelfTopFragment extends BaseFragment {

    /**
     * Static reference to the most recent instance made by newInstance; the onDestroy of any
     * instance clears it, even one created earlier.
     */
    private static UserBookShelfTopFragment fragment;
    private UserBookShelfTopBean mListBean;
    @BindView(R.id.imageView_bookPic)
    public ShapeableImageView imageViewBookPic;
    @BindView(R.id.textView_bookTitle)
    public TextView textViewBookTitle;
    @BindView(R.id.textView_bookDes)
    public TextView textViewBookDes;

    public UserBookShelfTopFragment() {

    }

    /**
     * The bean must be Serializable for putSerializable, and the "listBean" key must match the one
     * read in initView.
     */
    public static UserBookShelfTopFragment newInstance(UserBookShelfTopBean listBean) {
        fragment = new UserBookShelfTopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", listBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map parm) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_book_shelf_top_fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // initView expects a fragment built by newInstance with a non-null bean whose getAppBook()
        // is non-null, since the lines below read it without checks.
        if (getArguments() != null) {
            mListBean = (UserBookShelfTopBean) getArguments().getSerializable("listBean");
        }

        // A null or empty cover URL skips the Glide load, so the image view keeps whatever the
        // layout gave it.
        if (!TextUtils.isEmpty(mListBean.getAppBook().getCoverUrl())) {
            Glide.with(this).load(mListBean.getAppBook().getCoverUrl()).into(imageViewBookPic);
        }

        textViewBookTitle.setText(mListBean.getAppBook().getBookTitle());

        textViewBookDes.setText(mListBean.getRecommendation());

    }

    /**
     * Clearing the static field lets the last created instance be collected after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }
    }

    @OnClick(R.id.imageView_bookPic)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, AdBookReaderActivity.class);
        // The book id is joined to "" to send it as a String extra, and the position extra is
        // always 3 for this entry point.
        intent.putExtra("book_id", "" + mListBean.getBookId());
        intent.putExtra("position", 3);
        startActivity(intent);
    }

}
