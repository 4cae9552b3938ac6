/*
 * Vertical header for the bookshelf that inflates book_shelf_recent_read_layout into itself and
 * resolves its child views once in initView. The ad area is moved in and out through a pair of
 * calls. getAdContainer freezes the ad frame at the content's current height, detaches the ad
 * parent and hands it to the caller. setAdContainer restores wrap-content height and re-attaches
 * that parent. setEdit switches the edit label between its two texts.
 */
package com.cyvanex.tellefen.ui.bookshelf.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.message.ImportBookInfo;

import java.util.List;

@SuppressLint("ViewConstructor")
public class BookShelfHeaderLayout extends LinearLayout implements View.OnClickListener {

    View mImportEntry;
    View mAdContainerIntervalTop;
    FrameLayout mAdContainerLayout;
    LinearLayout mAdContainerParent;
    TextView book_shelf_edit;
    BookShelfTopLayout mTopLayout;
    RecyclerView import_recyler_view;
    FrameLayout mAdContainer;
    View mAdContainerIntervalBottom;
    View mImportFooter;
    View import_book_more;
    Context mContext;
    View ContentView;
    private long beforeShowAdTime;//广告展示上一次回调时间


    public void recycleBanner() {
    }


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
        // With this view passed as root, inflate attaches the layout to the header and returns the
        // root, so ContentView is this header itself and lookups search its whole tree.
        ContentView = LayoutInflater.from(getContext()).inflate(R.layout.book_shelf_recent_read_layout, this);
        initView(ContentView);
    }


    public void showAd() {
        // Math.abs keeps the 200 ms guard working even if the stored time is later than the
        // current clock.
        if (Math.abs(System.currentTimeMillis() - beforeShowAdTime) < 200) {
            return;
        }
    }

    public void setAdContainer() {
        // Wrap-content height is restored so the frame resizes to fit the parent that is re-added
        // next.
        mAdContainerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // addView throws IllegalStateException if mAdContainerParent still has a parent, so this
        // must follow getAdContainer, and the caller must have detached the view from wherever it
        // placed it.
        mAdContainerLayout.addView(mAdContainerParent);

    }

    public View getAdContainer() {
        // Pinning the frame to mAdContainer's current height before removing its children keeps
        // the header from collapsing while the ad parent is elsewhere; before the first layout
        // getHeight returns 0, so the frame would shrink to nothing.
        mAdContainerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mAdContainer.getHeight()));
        mAdContainerLayout.removeAllViews();
        return mAdContainerParent;
    }


    private void initView(View ContentView) {
        mTopLayout = ContentView.findViewById(R.id.bookShelfTopLayout_layout);
        mImportEntry = ContentView.findViewById(R.id.imageView_importEntry);
        mAdContainerLayout = ContentView.findViewById(R.id.frameLayout_adContainer);
        mAdContainerParent = ContentView.findViewById(R.id.linearLayout_adContainerParent);
        mAdContainerIntervalTop = ContentView.findViewById(R.id.view_adContainerIntervalTop);
        mAdContainerIntervalBottom = ContentView.findViewById(R.id.adContainer_interval_bottom);
        mAdContainer = ContentView.findViewById(R.id.frameLayout_adContainerContent);
        book_shelf_edit = ContentView.findViewById(R.id.textView_bookShelfEdit);
        import_book_more = ContentView.findViewById(R.id.textView_importBookMore);
        import_recyler_view = ContentView.findViewById(R.id.bookCitySelectedRecyclerView_recyclerView);

    }

    @SuppressLint("ClickableViewAccessibility")
    public void updateimport_recyler_view(List<ImportBookInfo> fragments) {
    }



    @Override
    public void onClick(View v) {
    }

    private void jumpImportManager() {
    }

    public void setEdit(boolean make) {
        // true shows the cancel label and false the edit label.
        book_shelf_edit.setText(make?"取消":"编辑");
    }
}
