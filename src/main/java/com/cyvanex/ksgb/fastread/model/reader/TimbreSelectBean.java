package com.cyvanex.ksgb.fastread.model.reader;

/**
 * What the voice dialog switches on: the book, and how it is listened to (0 the AI voice, else
 * a person's reading).
 */
public class TimbreSelectBean {
    public String bookId;
    public int fromType;
}
