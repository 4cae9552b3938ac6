/*
 * Binds one catalogue row: the chapter button shows the item's title and, when tapped, hands the
 * view and the current item to the item presenter. setItem is the only setter that marks the
 * binding dirty and asks for a rebind; the presenter, reader config and view model are just
 * stored. executeBindings clears the mask and writes the title, or null text when no item is set.
 */
package com.cyvanex.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;
import android.widget.TextView;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.reading.sundry.ReaderConfigBean;
import com.cyvanex.reading.viewmodel.ReadingViewModel;
import com.tellefen.model.reading.ChapterBean;

/**
 * The row shows the chapter title; a tap on it goes to the item presenter with the chapter.
 */
public class ReadingItemChapterBindingImpl extends ReadingItemChapterBinding implements View.OnClickListener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_chapter_choose, 1);
    }

    private long mDirtyFlags = -1;

    public ReadingItemChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ReadingItemChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        this.btnChapterChoose.setOnClickListener(this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        if (mPresenter != null) {
            // mItem is read at tap time, so a reused row reports the item it was last given, and
            // it is null when no item was set.
            mPresenter.onItemClick(v, mItem);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id is matched in turn and cast to its type, so a value of the wrong type
        // throws ClassCastException; an unknown id returns false.
        if (BR.item == variableId) {
            setItem((ChapterBean) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        if (BR.readerConfig == variableId) {
            setReaderConfig((ReaderConfigBean) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((ReadingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ChapterBean item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing in 0x1 keeps any bit already set; requestRebind then schedules
            // executeBindings, which writes the new title.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemClickPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setReaderConfig(@Nullable ReaderConfigBean readerConfig) {
        this.mReaderConfig = readerConfig;
    }

    @Override
    public void setViewModel(@Nullable ReadingViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title is written on every rebind, whatever bits were set. For example, setItem with
        // a chapter titled "Chapter 3" sets the mask to 0x1, and the rebind clears it to 0 and
        // puts "Chapter 3" on the button; setItem(null) leaves the button with empty text.
        btnChapterChoose.setText(mItem != null ? mItem.getTitle() : null);
    }
}
