/*
 * Builds the bookshelf screen's vertical header by inflating its own layout into itself and
 * caching the child views. Its main working part lends out an ad block. getAdContainer freezes the
 * host frame at the ad content's height, empties the frame and returns the block. setAdContainer
 * restores the frame's height and puts the block back. setEdit swaps the edit button's label.
 */
package com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.bookshlef;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.message.ImportBookInfo;

import java.util.List;

/**
 * 书架主页面头部控件
 */
@SuppressLint("ViewConstructor")
public class BookShelfHeaderLayout extends LinearLayout implements View.OnClickListener {

    Context mContext;

    BookShelfTopLayout mTopLayout;
    View ContentView;
    View mImportEntry;
    TextView book_shelf_edit;
    FrameLayout mAdContainer;
    LinearLayout mAdContainerParent;
    FrameLayout mAdContainerLayout;
    View mAdContainerIntervalTop;
    View mAdContainerIntervalBottom;

    View import_book_more;
    RecyclerView import_recyler_view;
    private long beforeShowAdTime;

    public BookShelfHeaderLayout(Context context) {
        super(context);
        init(context);
    }

    public BookShelfHeaderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookShelfHeaderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // ContentView is the header itself.
        ContentView = LayoutInflater.from(getContext()).inflate(R.layout.book_shelf_recent_read_layout, this);
        initView(ContentView);
    }


    public void showAd() {
        // Calls made within 200 ms of beforeShowAdTime, earlier or later, return at once.
        if (Math.abs(System.currentTimeMillis() - beforeShowAdTime) < 200) {
            return;
        }
    }

    public void recycleBanner() {
    }

    public void setAdContainer() {
        // Restores wrap-content height, undoing the fixed height set by getAdContainer.
        mAdContainerLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A view that still has a parent cannot be added to another, so addView would throw unless
        // the block is detached first.
        if (mAdContainerParent.getParent() instanceof ViewGroup) {
            ((ViewGroup) mAdContainerParent.getParent()).removeView(mAdContainerParent);
        }
        mAdContainerLayout.addView(mAdContainerParent);
    }

    public View getAdContainer() {
        // Pins the frame to the ad content's current height so the header does not shrink while
        // the block is away; before the first layout that height is 0.
        mAdContainerLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mAdContainer.getHeight()));
        // Emptying the frame detaches the returned block so the caller can add it to another
        // parent.
        mAdContainerLayout.removeAllViews();
        return mAdContainerParent;
    }

    private void initView(View container) {
        mTopLayout = container.findViewById(R.id.bookShelfTopLayout_layout);
        mImportEntry = container.findViewById(R.id.imageView_importEntry);
        mAdContainerLayout = container.findViewById(R.id.frameLayout_adContainer);
        mAdContainerParent = container.findViewById(R.id.linearLayout_adContainerParent);
        mAdContainerIntervalTop = container.findViewById(R.id.view_adContainerIntervalTop);
        mAdContainerIntervalBottom = container.findViewById(R.id.adContainer_interval_bottom);
        mAdContainer = container.findViewById(R.id.frameLayout_adContainerContent);

        book_shelf_edit = container.findViewById(R.id.textView_bookShelfEdit);
        import_book_more = container.findViewById(R.id.textView_importBookMore);
        import_recyler_view = ContentView.findViewById(R.id.bookCitySelectedRecyclerView_recyclerView);
    }



    @SuppressLint("ClickableViewAccessibility")
    public void updateimport_recyler_view(List<ImportBookInfo> list) {
    }

    public void setEdit(boolean isEdit) {
        if(isEdit) {
            // The label reads cancel while editing and edit otherwise.
            book_shelf_edit.setText("取消");
        }else{
            book_shelf_edit.setText("编辑");

        }
    }

    private void jumpImportManager() {
    }

    @Override
    public void onClick(View v) {

    }
}
