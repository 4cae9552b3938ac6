package com.tellefen.model.libraries.bookdetails;

/**
 * The server's answer to a paragraph comment (reader/saveParagraph): the new comment's id and its
 * type (1 is a paragraph comment).
 */
public class SaveParagraphBean {
    public int commentType;
    public int id;
}
