/*
 * A plain holder for one block of editor content, filled by RichEditText.getContent and read by
 * insertBlockText; all fields start null.
 */
package com.cyvanex.tellefen.richeditor.model;

import java.util.List;

/**
 * One block of the editor's content: a line of text ("block_normal_text", "block_headline",
 * "block_quote") or a picture ("image", whose picture is blockImageSpanObtainObject).
 */
public class RichEditorBlock {
    /**
     * getContent writes only "image" or "block_normal_text" here.
     */
    private String blockType;
    /**
     * Set by getContent for text lines only; insertBlockText appends it and takes null as empty.
     */
    private String text;
    private List<Object> inlineStyleEntityList;
    /**
     * Declared as an Object; getContent stores a MyImageVm here for image blocks.
     */
    private Object blockImageSpanObtainObject;

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<Object> getInlineStyleEntityList() {
        return inlineStyleEntityList;
    }

    public void setInlineStyleEntityList(List<Object> inlineStyleEntityList) {
        this.inlineStyleEntityList = inlineStyleEntityList;
    }

    public Object getBlockImageSpanObtainObject() {
        return blockImageSpanObtainObject;
    }

    public void setBlockImageSpanObtainObject(Object blockImageSpanObtainObject) {
        this.blockImageSpanObtainObject = blockImageSpanObtainObject;
    }
}
