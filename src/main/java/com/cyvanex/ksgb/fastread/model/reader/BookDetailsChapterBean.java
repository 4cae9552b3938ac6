/*
 * A chapter entry with a string id, a title, an int sort value and a check flag. The flag starts
 * false, and sort reads 0 when never set.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import java.io.Serializable;

public class BookDetailsChapterBean implements Serializable {

    public String content_id;
    public String title;
    public int sort;
    /**
     * setCheck only overwrites this entry's flag, so clearing the flag on other entries is up to
     * the caller.
     */
    public boolean check;

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
