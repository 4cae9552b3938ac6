/*
 * Connects a BookSelfFragment to the views of its inflated layout and routes their clicks back to
 * it. The constructor finds each view by id in the source view, casts it to the field's type, and
 * stores it in the fragment's fields. Twelve of the views also get a debouncing click listener,
 * and all of those listeners call the same target.onViewClicked. This object keeps its own
 * reference to each clickable view so that unbind can later remove the listeners. unbind must run
 * once, after construction: it clears the fragment's 18 view fields and all twelve listeners, and
 * a second call throws.
 */
package com.cyvanex.tellefen.ui.bookshelf.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;

/**
 * Lives from fragment view creation until unbind; between those points the fragment's bound fields
 * are non-null.
 */
public class BookSelfFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind, and unbind treats null here as the sign that
     * bindings were already cleared.
     */
    private BookSelfFragment target;

    /**
     * These twelve fields exist only so unbind can reach each clickable view to detach its
     * listener; four of them have no matching fragment field, so this is their only reference.
     */
    private View importEntryView;
    private View importBookSeeAllView;
    private View bookShelfCollectionEditView;
    private View selectNumAndDeleteView;
    private View bookShelfSearchView;
    private View readingNotesView;
    private View emptyLayoutView;
    private View selectAllView;
    private View todayReadDesView;
    private View openTitleLayoutView;
    private View importBookLayoutView;
    private View collectionEditTitleView;

    /**
     * Precondition: source must contain every id used below with a compatible view type, otherwise
     * ButterKnife's Utils lookup or cast throws and the quoted description names the field or
     * method in the error.
     */
    @UiThread
    public BookSelfFragment_ViewBinding(BookSelfFragment target, View source) {
        this.target = target;

        // The first five views are plain field lookups with no click handling.
        target.textView_readingHoursToday = Utils.findRequiredViewAsType(source, R.id.textView_readingHoursToday, "field 'textView_readingHoursToday'", TextView.class);
        target.frameLayout_AdvertisingModular = Utils.findRequiredViewAsType(source, R.id.frameLayout_AdvertisingModular, "field 'frameLayout_AdvertisingModular'", FrameLayout.class);
        target.mAdContainerParent = Utils.findRequiredViewAsType(source, R.id.linearLayout_AdvertisingContent, "field 'mAdContainerParent'", LinearLayout.class);
        target.mAdContainerIntervalTop = Utils.findRequiredView(source, R.id.view_AdvertisingContentTopShadow, "field 'mAdContainerIntervalTop'");
        target.mAdContainerIntervalBottom = Utils.findRequiredView(source, R.id.view_AdvertisingContentBottomShadow, "field 'mAdContainerIntervalBottom'");
        // The same local is reused for each clickable view: it is looked up once, cast into the
        // fragment field, saved in this object's matching field, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.textView_importEntry, "field 'textView_importEntry' and method 'onViewClicked'");
        target.textView_importEntry = Utils.castView(view, R.id.textView_importEntry, "field 'textView_importEntry'", TextView.class);
        importEntryView = view;
        // DebouncingOnClickListener drops further clicks on any such listener until the main
        // thread has finished with the current one, so quick double taps reach the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view reports to the same onViewClicked, which has to tell them
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_importBookSeeAll, "field 'textView_importBookSeeAll' and method 'onViewClicked'");
        target.textView_importBookSeeAll = Utils.castView(view, R.id.textView_importBookSeeAll, "field 'textView_importBookSeeAll'", TextView.class);
        importBookSeeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two RecyclerViews are only bound here; their adapters and layout managers are left
        // to the fragment.
        target.bookCitySelectedRecyclerView_importBook = Utils.findRequiredViewAsType(source, R.id.bookCitySelectedRecyclerView_importBook, "field 'bookCitySelectedRecyclerView_importBook'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.textView_bookShelfCollectionEdit, "field 'textView_bookShelfCollectionEdit' and method 'onViewClicked'");
        target.textView_bookShelfCollectionEdit = Utils.castView(view, R.id.textView_bookShelfCollectionEdit, "field 'textView_bookShelfCollectionEdit'", TextView.class);
        bookShelfCollectionEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bookCitySelectedRecyclerView_bookCollection = Utils.findRequiredViewAsType(source, R.id.bookCitySelectedRecyclerView_bookCollection, "field 'bookCitySelectedRecyclerView_bookCollection'", RecyclerView.class);
        target.linearLayout_editBookCollection = Utils.findRequiredViewAsType(source, R.id.linearLayout_editBookCollection, "field 'linearLayout_editBookCollection'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.textView_selectNumAndDelete, "field 'textView_selectNumAndDelete' and method 'onViewClicked'");
        target.textView_selectNumAndDelete = Utils.castView(view, R.id.textView_selectNumAndDelete, "field 'textView_selectNumAndDelete'", TextView.class);
        selectNumAndDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_bookShelfSearch, "field 'imageView_bookShelfSearch' and method 'onViewClicked'");
        target.imageView_bookShelfSearch = Utils.castView(view, R.id.imageView_bookShelfSearch, "field 'imageView_bookShelfSearch'", ImageView.class);
        bookShelfSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_ReadingNotes, "field 'textView_ReadingNotes' and method 'onViewClicked'");
        target.textView_ReadingNotes = Utils.castView(view, R.id.textView_ReadingNotes, "field 'textView_ReadingNotes'", TextView.class);
        readingNotesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The empty-state layout is both a field and a click target, so taps on it also go to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.emptyLayout_bookShelf, "field 'emptyLayoutBookShelf' and method 'onViewClicked'");
        target.emptyLayoutBookShelf = Utils.castView(view, R.id.emptyLayout_bookShelf, "field 'emptyLayoutBookShelf'", EmptyContentLayout.class);
        emptyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mAdContainer takes the FrameLayout with id frameLayout_AdvertisingContent, which is a
        // different view from the LinearLayout given to mAdContainerParent above.
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.frameLayout_AdvertisingContent, "field 'mAdContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.textView_selectAll, "field 'textViewSelectAll' and method 'onViewClicked'");
        target.textViewSelectAll = Utils.castView(view, R.id.textView_selectAll, "field 'textViewSelectAll'", TextView.class);
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // smartRefreshLayoutRecentRead is a field only; any refresh listeners on it are not set by
        // this binding.
        target.smartRefreshLayoutRecentRead = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_recentRead, "field 'smartRefreshLayoutRecentRead'", SmartRefreshLayout.class);
        // These last four views have no fragment field and are bound only for clicks, so the
        // fragment can recognise them only by id inside onViewClicked.
        view = Utils.findRequiredView(source, R.id.today_read_des, "method 'onViewClicked'");
        todayReadDesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_title_layout, "method 'onViewClicked'");
        openTitleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_bookeShelfImportBook, "method 'onViewClicked'");
        importBookLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLayout_bookShelfCollectionEditTitle, "method 'onViewClicked'");
        collectionEditTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version so that these fields and listeners
     * are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        // A local copy keeps the fragment reachable for the clearing below after the field itself
        // is set to null.
        BookSelfFragment target = this.target;
        // unbind may run only once per binding; a second call fails here before anything else
        // changes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The field is cleared first, so any later call hits the check above even if clearing the
        // views fails part way.
        this.target = null;

        // After this the fragment's view fields are null, so fragment code that runs after unbind
        // and touches them would throw NullPointerException.
        target.textView_readingHoursToday = null;
        target.frameLayout_AdvertisingModular = null;
        target.mAdContainerParent = null;
        target.mAdContainerIntervalTop = null;
        target.mAdContainerIntervalBottom = null;
        target.textView_importEntry = null;
        target.textView_importBookSeeAll = null;
        target.bookCitySelectedRecyclerView_importBook = null;
        target.textView_bookShelfCollectionEdit = null;
        target.bookCitySelectedRecyclerView_bookCollection = null;
        target.linearLayout_editBookCollection = null;
        target.textView_selectNumAndDelete = null;
        target.imageView_bookShelfSearch = null;
        target.textView_ReadingNotes = null;
        target.emptyLayoutBookShelf = null;
        target.mAdContainer = null;
        target.textViewSelectAll = null;
        target.smartRefreshLayoutRecentRead = null;

        // Each anonymous listener captured the fragment, so removing it breaks the link from a
        // surviving view back to the fragment.
        importEntryView.setOnClickListener(null);
        importEntryView = null;
        importBookSeeAllView.setOnClickListener(null);
        importBookSeeAllView = null;
        bookShelfCollectionEditView.setOnClickListener(null);
        bookShelfCollectionEditView = null;
        selectNumAndDeleteView.setOnClickListener(null);
        selectNumAndDeleteView = null;
        bookShelfSearchView.setOnClickListener(null);
        bookShelfSearchView = null;
        readingNotesView.setOnClickListener(null);
        readingNotesView = null;
        emptyLayoutView.setOnClickListener(null);
        emptyLayoutView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        todayReadDesView.setOnClickListener(null);
        todayReadDesView = null;
        openTitleLayoutView.setOnClickListener(null);
        openTitleLayoutView = null;
        importBookLayoutView.setOnClickListener(null);
        importBookLayoutView = null;
        collectionEditTitleView.setOnClickListener(null);
        collectionEditTitleView = null;
    }
}
