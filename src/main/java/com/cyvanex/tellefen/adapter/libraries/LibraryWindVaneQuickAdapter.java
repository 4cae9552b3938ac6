/*
 * Two-layout adapter for a block of recommended books. getItemViewType picks the type from the
 * position, onCreateViewHolder inflates the matching layout, and convert fills that layout's
 * views. The first row is large, with cover, title, intro and a category/author line; every later
 * row is a compact cover and title. A tap on either layout is logged with Tracker and then passed
 * to the WindVaneView as the book id.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendInfoBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.List;

public class LibraryWindVaneQuickAdapter extends BaseQuickAdapter<GetBookRecommendInfoBean, BaseViewHolder> {

    /**
     * TYPE_ONE pairs with libraries_choiceness_one_item and TYPE_TWO with
     * libraries_choiceness_great_potential_item; both values are used in getItemViewType and
     * onCreateViewHolder.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;

    /**
     * Receiver of item taps, set once in the constructor; windVaneItenClick is called on it with
     * the tapped book's id.
     */
    private HomeContract.WindVaneView mView;

    public LibraryWindVaneQuickAdapter(int layoutResId, @Nullable List<GetBookRecommendInfoBean> data, HomeContract.WindVaneView view) {
        super(layoutResId, data);
        this.mView = view;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GetBookRecommendInfoBean item) {
        // For a null item the row's views are left exactly as they were.
        if (item != null) {
            switch (helper.getItemViewType()) {
                case TYPE_ONE:
                    GlideLoadUtils.getInstance().glideLoad(getContext(), item.coverUrl, (ImageView) helper.getView(R.id.shapeImageView_librariesbBook), false);
                    // The subtitle joins category_name_2 and authorName as "category | author"
                    // when both are non-empty. Otherwise it shows whichever one is non-empty, or
                    // an empty string. For example, category "Fantasy" with an empty author shows
                    // just "Fantasy".
                    helper.setText(R.id.textView_librariesbBookName, item.bookTitle)
                            .setText(R.id.textView_librariesbBookIntro, item.bookIntro)
                            .setText(R.id.textView_librariesAuthorNameSort, (!TextUtils.isEmpty(item.category_name_2) && !TextUtils.isEmpty(item.authorName)) ? item.category_name_2 + " | " + item.authorName : (!TextUtils.isEmpty(item.category_name_2)) ? item.category_name_2 : (!TextUtils.isEmpty(item.authorName)) ? item.authorName : "");
                    // A new listener is attached on every bind so it captures the current item; it
                    // replaces the listener left on a recycled view.
                    helper.getView(R.id.bookStore_soarItemView).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Tracker.onClick(view);
                            mView.windVaneItenClick(item.bookId);
                        }
                    });
                    break;
                case TYPE_TWO:
                    GlideLoadUtils.getInstance().glideLoad(getContext(), item.coverUrl, (ImageView) helper.getView(R.id.shapeImageView_bookImage), false);
                    helper.setText(R.id.textView_bookName, item.bookTitle);
                    helper.getView(R.id.linearLayout_bookView).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Tracker.onClick(view);
                            mView.windVaneItenClick(item.bookId);
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets TYPE_ONE, so a list of five books yields one large row followed by
        // four compact ones.
        if (position == 0) {
            return TYPE_ONE;
        }
        return TYPE_TWO;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Each value returned by getItemViewType has a case here, and each case inflates its
        // layout into parent without attaching it.
        switch (viewType) {
            case TYPE_ONE:
                return new BaseViewHolder(mInflater.inflate(R.layout.libraries_choiceness_one_item, parent, false));
            case TYPE_TWO:
                return new BaseViewHolder(mInflater.inflate(R.layout.libraries_choiceness_great_potential_item, parent, false));
        }
        return null;
    }
}
