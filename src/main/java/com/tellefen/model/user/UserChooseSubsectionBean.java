/*
 * Holds one volume of a book for a selection list: its title, id, a selected flag and an
 * isNullChapter int, all through plain accessors. isCheck is public and also wrapped by isCheck
 * and setCheck, so both routes change the same value. Unset ints default to 0.
 */
package com.tellefen.model.user;

import java.io.Serializable;

public class UserChooseSubsectionBean implements Serializable {
    /***
     * 分部标题
     */
    private String volumeTitle;
    /***
     * 分部id
     */
    private int volumeId;
    /***
     * 是否选中
     */
    public boolean isCheck = false;

    /**
     * An int rather than a boolean, so callers compare it to numbers; it is 0 until set.
     */
    private int isNullChapter;

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public void setVolumeTitle(String volumeTitle) {
        this.volumeTitle = volumeTitle;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(int volumeId) {
        this.volumeId = volumeId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getIsNullChapter() {
        return isNullChapter;
    }

    public void setIsNullChapter(int isNullChapter) {
        this.isNullChapter = isNullChapter;
    }
}
