/*
 * Connects a CatalogueFragment's chapter list, sort button and chapter-count label to views in an
 * inflated layout, and clears those fields again in unbind. A missing view or one of the wrong
 * type makes the constructor throw, naming the quoted field. No click listeners are set here, so
 * unbind only has to null the fields.
 */
package com.cyvanex.tellefen.ui.reader.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class CatalogueFragment_ViewBinding implements Unbinder {
    private CatalogueFragment target;

    @UiThread
    public CatalogueFragment_ViewBinding(CatalogueFragment target, View source) {
        this.target = target;

        target.RecyclerViewChapterList = Utils.findRequiredViewAsType(source, R.id.RecyclerView_ChapterList, "field 'RecyclerViewChapterList'", RecyclerView.class);
        target.imageViewSort = Utils.findRequiredViewAsType(source, R.id.imageView_sort, "field 'imageViewSort'", ImageView.class);
        target.textViewChapterNum = Utils.findRequiredViewAsType(source, R.id.textView_ChapterNum, "field 'textViewChapterNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CatalogueFragment target = this.target;
        // A second unbind throws, so it must be called once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RecyclerViewChapterList = null;
        target.imageViewSort = null;
        target.textViewChapterNum = null;
    }
}
