/*
 * Represents a photo picker's folder entries. Each ListBean pairs a file name with a checked flag
 * and a dateToken, and ListBean's ordering sorts entries from newest to oldest token.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;
import java.util.List;

public class UserPhotoPickerBean implements Serializable {

    private List<ListBean> list;

    /**
     * 图片所在文件夹文件名
     */
    public class ListBean implements Serializable,Comparable<ListBean>{
        boolean isCheck = false;
        String fileName;
        private long dateToken;

        /**
         * Leaves dateToken at 0, so entries built this way sort after any entry with a positive
         * token.
         */
        public ListBean(String fileName, boolean isCheck) {
            this.fileName = fileName;
            this.isCheck = isCheck;
        }

        /**
         * The only constructor that sets dateToken, so only entries built here take part in a
         * meaningful sort.
         */
        public ListBean(String fileName, boolean isCheck, long dateToken) {
            this.fileName = fileName;
            this.isCheck = isCheck;
            this.dateToken = dateToken;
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


        // 按 dateToken 从新到旧排序
        @Override
        public int compareTo(ListBean o) {
            // Compares explicitly instead of subtracting, so widely separated long tokens cannot
            // overflow an int result. For example, 200 against 100 returns -1, placing the newer
            // entry first.
            if (this.dateToken > o.getDateToken()){
                return -1;
            } else if (this.dateToken < o.getDateToken()){
                return 1;
            } else {
                return 0;
            }
        }

        public long getDateToken() {
            return dateToken;
        }

        public void setDateToken(long dateToken) {
            this.dateToken = dateToken;
        }
    }


}
