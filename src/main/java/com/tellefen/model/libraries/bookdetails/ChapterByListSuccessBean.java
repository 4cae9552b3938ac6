/*
 * Holds one chapter entry from a book's chapter list; getItemType returns contentType, so that
 * value picks the row kind in a multi-item adapter.
 */
package com.tellefen.model.libraries.bookdetails;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChapterByListSuccessBean implements MultiItemEntity {

    public String bookId;

    public int contentType;

    public int isBuy;

    public int isFree;

    public int isRead;

    public int price;

    public int sort;

    public String title;

    public String contentId;

    @Override
    public int getItemType() {
        return contentType;
    }
}
