package com.cyvanex.tellefen.richeditor.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.cyvanex.tellefen.richeditor.callback.OnImageClickListener;
import com.cyvanex.tellefen.richeditor.model.BlockImageSpanVm;

/**
 * An image block of the rich editor: the span that the editor puts in the text for an inserted
 * picture, handed to HomeContract.InsertSpanView.setImageSpan. It keeps the picture (its vm) and
 * the listener that hears taps and deletion; spans sort as their pictures do.
 */
public class BlockImageSpan extends ImageSpan implements Comparable<BlockImageSpan> {
    private BlockImageSpanVm blockImageSpanVm;
    private OnImageClickListener onClickListener;

    public BlockImageSpan(Drawable drawable) {
        super(drawable);
    }

    public BlockImageSpan(Drawable drawable, BlockImageSpanVm blockImageSpanVm) {
        super(drawable);
        initData(blockImageSpanVm);
    }

    public void initData(BlockImageSpanVm blockImageSpanVm) {
        this.blockImageSpanVm = blockImageSpanVm;
    }

    public BlockImageSpanVm getBlockImageSpanVm() {
        return blockImageSpanVm;
    }

    public OnImageClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnImageClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int compareTo(BlockImageSpan o) {
        return blockImageSpanVm == null || o.blockImageSpanVm == null ? 0 : blockImageSpanVm.compareTo(o.blockImageSpanVm);
    }
}
