/*
 * A plain holder for one stored block: a type string, its text, a list of inline style entries and
 * a picture. Each field starts null and changes only through its setter.
 */
package com.cyvanex.tellefen.richeditor.model;

import java.util.List;

/**
 * A block of a chapter or draft as the server stores it (JSON), made from a RichEditorBlock.
 */
public class DraftEditorBlock {
    private String blockType;
    private String text;
    private List<Object> inlineStyleEntities;
    /**
     * Typed as MyImageVm here, where RichEditorBlock holds its picture as a bare Object.
     */
    private MyImageVm image;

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

    public List<Object> getInlineStyleEntities() {
        return inlineStyleEntities;
    }

    public void setInlineStyleEntities(List<Object> inlineStyleEntities) {
        this.inlineStyleEntities = inlineStyleEntities;
    }

    public MyImageVm getImage() {
        return image;
    }

    public void setImage(MyImageVm image) {
        this.image = image;
    }
}
