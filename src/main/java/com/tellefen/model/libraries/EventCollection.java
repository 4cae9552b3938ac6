package com.tellefen.model.libraries;

/**
 * Posted when a book joins or leaves the shelf, so that the screens showing it follow.
 */
public class EventCollection {
    public String bookId;
    /** 1: on the shelf, 0: not. */
    public int isCollection;
}
