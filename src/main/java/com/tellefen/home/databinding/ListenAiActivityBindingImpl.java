/*
 * Binds the listening screen's layout for Android data binding. The constructor maps the inflated
 * view tree into a 37-slot array, passes views chosen by slot to the parent constructor and keeps
 * the root view itself. The vm and presenter variables are stored through setVariable or their
 * setters, but no view here reads them, so executeBindings only clears the dirty flags. The
 * methods share only mDirtyFlags, which they read and write under the binding's own lock.
 */
package com.tellefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.BR;
import com.tellefen.home.R;

public class ListenAiActivityBindingImpl extends ListenAiActivityBinding  {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * fill slots 1 to 36.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ai_book_bg, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.chapter_name_tv, 5);
        sViewsWithIds.put(R.id.share_iv, 6);
        sViewsWithIds.put(R.id.contentCl, 7);
        sViewsWithIds.put(R.id.appBarLayout_headerView, 8);
        sViewsWithIds.put(R.id.collapsingToolbar, 9);
        sViewsWithIds.put(R.id.bgV, 10);
        sViewsWithIds.put(R.id.to_read_book_tv, 11);
        sViewsWithIds.put(R.id.book_cover_riv, 12);
        sViewsWithIds.put(R.id.ad_layout, 13);
        sViewsWithIds.put(R.id.ad_container, 14);
        sViewsWithIds.put(R.id.autherNameTv, 15);
        sViewsWithIds.put(R.id.dmTextureView, 16);
        sViewsWithIds.put(R.id.barrageTv, 17);
        sViewsWithIds.put(R.id.play_btn_layout, 18);
        sViewsWithIds.put(R.id.play_btn, 19);
        sViewsWithIds.put(R.id.play_loading, 20);
        sViewsWithIds.put(R.id.play_back_btn, 21);
        sViewsWithIds.put(R.id.play_previous_btn, 22);
        sViewsWithIds.put(R.id.play_next_btn, 23);
        sViewsWithIds.put(R.id.play_advancing_btn, 24);
        sViewsWithIds.put(R.id.select_tone_tv, 25);
        sViewsWithIds.put(R.id.list_layout, 26);
        sViewsWithIds.put(R.id.join_shelf_layout, 27);
        sViewsWithIds.put(R.id.join_shelf_iv, 28);
        sViewsWithIds.put(R.id.join_shelf_tv, 29);
        sViewsWithIds.put(R.id.timing_layout, 30);
        sViewsWithIds.put(R.id.speaking_rate_ll, 31);
        sViewsWithIds.put(R.id.linearLayout_tabView, 32);
        sViewsWithIds.put(R.id.textView_commentCountTitle, 33);
        sViewsWithIds.put(R.id.textView_writeCommentView, 34);
        sViewsWithIds.put(R.id.viewPager_bookComment, 35);
        sViewsWithIds.put(R.id.statusView, 36);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ListenAiActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root slot plus the 36 id slots in sViewsWithIds; a smaller count would leave
        // some views without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ListenAiActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange never receives a live slot. Each
        // cast argument reads the slot its id was given above: bindings[13] is the R.id.ad_layout
        // view and bindings[14] the R.id.ad_container view. A slot read with the wrong cast fails
        // with ClassCastException when the layout is inflated.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.cyvanex.widget.dm.widget.DMTextureView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[2]
            , (com.tellefen.common.view.CustomEmptyView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            );
        // Slot 0 holds the root of the mapped tree, which is a RelativeLayout in this layout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the tag is free for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    /**
     * Assigns 0x4L rather than OR-ing it in, so any earlier bits are dropped; requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because nothing else in this
     * class sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than vm or presenter, so a caller can tell that the layout
     * has no such variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.tellefen.home.viewmodel.ListenAiViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.tellefen.home.viewmodel.ListenAiViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Like setViewModel, it stores the presenter without scheduling a rebind.
     */
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * No LiveData or observable field is registered here, so there is never a change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, the whole pass is clearing the flags; hasPendingBindings then
     * returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
