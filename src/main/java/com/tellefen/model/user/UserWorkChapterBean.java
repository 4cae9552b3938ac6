/*
 * Holds one volume of a work with its chapters split into two lists, checked chapters and drafts,
 * both built from the same nested ChapterCheckListBean. Each list stays null until set, and the
 * outer fields are public with passthrough getters and setters.
 */
package com.tellefen.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserWorkChapterBean implements Serializable {

    public String volumeId;
    public String volumeTitle;
    /**
     * Both lists share one element type, so a chapter moved between them needs no conversion;
     * callers must handle either list being null or empty.
     */
    public List<ChapterCheckListBean> chapterCheckList;
    public List<ChapterCheckListBean> chapterDraftList;

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public void setVolumeTitle(String volumeTitle) {
        this.volumeTitle = volumeTitle;
    }

    public List<ChapterCheckListBean> getChapterCheckList() {
        return chapterCheckList;
    }

    public void setChapterCheckList(List<ChapterCheckListBean> chapterCheckList) {
        this.chapterCheckList = chapterCheckList;
    }

    public List<ChapterCheckListBean> getChapterDraftList() {
        return chapterDraftList;
    }

    public void setChapterDraftList(List<ChapterCheckListBean> chapterDraftList) {
        this.chapterDraftList = chapterDraftList;
    }

    /**
     * One chapter row: id, title, last edit time as a string, a free flag, a review state and its
     * word count.
     */
    public static class ChapterCheckListBean implements Serializable {
        public String id;
        public String title;
        public String editTime;
        /**
         * isFree and wordsCount are primitives that read 0 when unset, while state is boxed and
         * stays null, so the value from getState must be checked before unboxing.
         */
        public int isFree;
        public Integer state;
        public int wordsCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public int getWordsCount() {
            return wordsCount;
        }

        public void setWordsCount(int wordsCount) {
            this.wordsCount = wordsCount;
        }

    }
}
