/*
 * Pairs a content id with its content text; both are private Strings, null until their setters
 * run.
 */
package com.tellefen.model.reader;

public class ListenAiChapterContentBean {

    private String content_id;
    private String content;

    public String getContent() {
        return content;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }
}
