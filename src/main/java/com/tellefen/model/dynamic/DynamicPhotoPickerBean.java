/*
 * Models photos grouped by folder: the outer bean is one folder with a name, cover, selection flag
 * and a list of ListBean entries, each of which is one file with its own selection flag and a
 * dateToken. Both levels implement Comparable in descending order: folders by list size, larger
 * first, and files by dateToken, larger first, so Collections.sort yields fullest folders and
 * largest tokens first. ListBean is a non-static inner class, so every instance needs an enclosing
 * folder (created as folder.new ListBean(...)) and keeps a reference to it.
 */
package com.tellefen.model.dynamic;

import java.io.Serializable;
import java.util.List;

public class DynamicPhotoPickerBean implements Serializable, Comparable<DynamicPhotoPickerBean> {

    private boolean isCheck;

    private String folderCover;//文件夹封面
    private String folderName;//文件夹名称
    private int folderId;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    private List<ListBean> list;

    public boolean isCheck() {
        return isCheck;
    }

    public String getFolderCover() {
        return folderCover;
    }

    public int getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFolderCover(String folderCover) {
        this.folderCover = folderCover;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    @Override
    public int compareTo(DynamicPhotoPickerBean o) {
        // Descending by file count, e.g. sizes 5 and 3 give -1, so the 5-file folder sorts ahead.
        // Both folders need a non-null list, otherwise size() throws NullPointerException; the
        // no-argument constructor leaves list null.
        if (getList().size() > o.getList().size()) {
            return -1;
        } else if (getList().size() < o.getList().size()) {
            return 1;
        } else {
            return 0;
        }

    }

    /**
     * folderId is not set here and stays 0.
     */
    public DynamicPhotoPickerBean(List<ListBean> list, String folderName, String folderCover, boolean isCheck) {
        this.list = list;
        this.folderName = folderName;
        this.folderCover = folderCover;
        this.isCheck = isCheck;
    }

    public DynamicPhotoPickerBean() {
    }

    /**
     * Being an inner class, serializing a ListBean also serializes its enclosing
     * DynamicPhotoPickerBean.
     */
    public class ListBean implements Serializable, Comparable<ListBean> {
        private String folderCover;//文件夹封面
        private String folderName;//文件夹名称
        private Integer folderId;
        private long dateToken;
        public String fileName;
        public boolean isCheck = false;

        public long getDateToken() {
            return dateToken;
        }

        public void setDateToken(long dateToken) {
            this.dateToken = dateToken;
        }

        public ListBean(String fileName, boolean isCheck) {
            this.fileName = fileName;
            this.isCheck = isCheck;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * folderCover and folderId are not set here and stay null.
         */
        public ListBean(String fileName, boolean isCheck, String folderName, long dateToken) {
            this.fileName = fileName;
            this.isCheck = isCheck;
            this.folderName = folderName;
            this.dateToken = dateToken;
        }

        public ListBean() {

        }

        public String getFolderCover() {
            return folderCover;
        }

        public String getFolderName() {
            return folderName;
        }

        public void setFolderCover(String folderCover) {
            this.folderCover = folderCover;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        @Override
        public int compareTo(ListBean o) {
            // Descending by dateToken, e.g. tokens 200 and 100 give -1, placing 200 first;
            // comparing directly avoids the overflow that subtracting two longs and casting to int
            // could produce.
            if (this.dateToken > o.getDateToken()) {
                return -1;
            } else if (this.dateToken < o.getDateToken()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

}
