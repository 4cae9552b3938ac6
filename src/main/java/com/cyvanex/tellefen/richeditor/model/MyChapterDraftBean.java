package com.cyvanex.tellefen.richeditor.model;

import java.util.List;

/**
 * The content of a chapter or draft: its blocks in order.
 */
public class MyChapterDraftBean {
    private List<DraftEditorBlock> list;

    public List<DraftEditorBlock> getList() {
        return list;
    }

    public void setList(List<DraftEditorBlock> list) {
        this.list = list;
    }
}
