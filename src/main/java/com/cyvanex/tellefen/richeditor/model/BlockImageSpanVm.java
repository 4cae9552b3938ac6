package com.cyvanex.tellefen.richeditor.model;

/**
 * What a picture span of the editor shows: the picture (spanObject) and its size in dp. Sorts by
 * the picture's text position, as the screen's picture lists do.
 */
public class BlockImageSpanVm<T> implements Comparable<BlockImageSpanVm> {
    private T spanObject;
    private int width;
    private int height;
    private boolean isFromDraft;

    public BlockImageSpanVm(T spanObject, int width, int height) {
        this.spanObject = spanObject;
        this.width = width;
        this.height = height;
    }

    public T getSpanObject() {
        return spanObject;
    }

    public void setSpanObject(T spanObject) {
        this.spanObject = spanObject;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFromDraft() {
        return isFromDraft;
    }

    public void setFromDraft(boolean fromDraft) {
        isFromDraft = fromDraft;
    }

    @Override
    public int compareTo(BlockImageSpanVm o) {
        return pos() - o.pos();
    }

    private int pos() {
        return spanObject instanceof MyImageVm ? ((MyImageVm) spanObject).getInputPos() : 0;
    }
}
