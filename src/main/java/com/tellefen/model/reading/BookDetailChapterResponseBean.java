/*
 * Pairs a chapter's cpContentId, held as a String, with its title; both are private with plain
 * getters and setters.
 */
package com.tellefen.model.reading;

public final class BookDetailChapterResponseBean {
    private String cpContentId;
    private String title;

    public final String getCpContentId() {
        return this.cpContentId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCpContentId(String cpContentId) {
        this.cpContentId = cpContentId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

}
