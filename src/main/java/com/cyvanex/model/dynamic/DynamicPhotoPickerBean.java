/*
 * Groups photo-picker images by folder. Each DynamicPhotoPickerBean holds a folder's name, cover,
 * check flag and id, along with a list of ListBean images. Each ListBean holds a file name, a
 * check flag and a long dateToken. Sorting folders puts the one with the most images first,
 * sorting a folder's images puts the highest dateToken first, and both classes are serializable
 * and mutable.
 */
package com.cyvanex.model.dynamic;

import java.io.Serializable;
import java.util.List;

public class DynamicPhotoPickerBean implements Serializable ,Comparable<DynamicPhotoPickerBean>{

    private List<ListBean> list;
    private String folderName;
    private String folderCover;
    private boolean isCheck;
    private int folderId;


    /**
     * Leaves folderId at 0; only setFolderId changes it.
     */
    public DynamicPhotoPickerBean(List<ListBean> list, String folderName, String folderCover, boolean isCheck) {
        this.list = list;
        this.folderName = folderName;
        this.folderCover = folderCover;
        this.isCheck = isCheck;
    }

    public String getFolderCover() {
        return folderCover;
    }

    public void setFolderCover(String folderCover) {
        this.folderCover = folderCover;
    }

    /**
     * Leaves list null, so setList must run before compareTo or any sort, because both call
     * getList().size() on both beans.
     */
    public DynamicPhotoPickerBean() {
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getFolderName() {
        return folderName;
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

    // 图片多的文件夹排在前面
    @Override
    public int compareTo(DynamicPhotoPickerBean o) {
        // For folders of 12 and 5 images, 12 > 5 returns -1, so the 12-image folder sorts first;
        // folders of equal size compare as 0.
        if (getList().size()>o.getList().size()){
            return -1;
        }
        if (getList().size()<o.getList().size()){
            return 1;
        }
        return 0;
    }

    /**
     * A non-static inner class, so each image keeps a reference to its enclosing folder bean,
     * needs one to be created, and serializes that bean along with itself.
     */
    public class ListBean implements Serializable ,Comparable<ListBean>{

        public String fileName;
        public boolean isCheck=false;
        private Integer folderId;
        private String folderName;
        private String folderCover;

        public long getDateToken() {
            return dateToken;
        }

        public void setDateToken(long dateToken) {
            this.dateToken = dateToken;
        }

        private long dateToken;


        public ListBean(String fileName, boolean isCheck) {
            this.fileName = fileName;
            this.isCheck = isCheck;
        }

        /**
         * This is the only constructor that sets folderName and dateToken. The other two leave
         * dateToken at 0, so those images sort after any with a positive token.
         */
        public ListBean(String fileName, boolean isCheck, String folderName, long dateToken) {
            this.fileName = fileName;
            this.isCheck = isCheck;
            this.folderName = folderName;
            this.dateToken = dateToken;
        }

        public ListBean() {
        }


        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getFolderCover() {
            return folderCover;
        }

        public void setFolderCover(String folderCover) {
            this.folderCover = folderCover;
        }

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        // 较新的图片排在前面
        @Override
        public int compareTo(ListBean o) {
            // Compares with > and < instead of subtracting, so large long values cannot overflow
            // into a wrong sign; a dateToken of 200 sorts before one of 150.
            if (dateToken>o.getDateToken()){
                return -1;
            }
            if (dateToken<o.getDateToken()){
                return 1;
            }
            return 0;
        }
    }
}
