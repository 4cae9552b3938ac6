/*
 * Pairs a book category name with a selected flag for a category-choice list, and can be passed as
 * either Parcelable or Serializable. The Parcel constructor reads bookSortName and then isCheck,
 * the same order writeToParcel writes them, and the round trip depends on that order. Fields are
 * public and also have accessors, so both routes change the same state.
 */
package com.tellefen.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserChooseSortBean implements Serializable, Parcelable {
    /***
     * 书籍分类名称
     */
    public String bookSortName;
    /***
     * 是否选中
     */
    public boolean isCheck = false;

    /**
     * Leaves the name null and isCheck false.
     */
    public UserChooseSortBean() {
    }

    public UserChooseSortBean(String bookSortName, boolean isCheck) {
        this.bookSortName = bookSortName;
        this.isCheck = isCheck;
    }

    /**
     * Must read in the order writeToParcel writes: name first, then the flag byte.
     */
    public UserChooseSortBean(Parcel in) {
        bookSortName = in.readString();
        isCheck = in.readByte() != 0;
    }

    public static final Creator<UserChooseSortBean> CREATOR = new Creator<UserChooseSortBean>() {
        @Override
        public UserChooseSortBean createFromParcel(Parcel in) {
            return new UserChooseSortBean(in);
        }

        @Override
        public UserChooseSortBean[] newArray(int size) {
            return new UserChooseSortBean[size];
        }
    };

    public String getBookSortName() {
        return bookSortName;
    }

    public void setBookSortName(String bookSortName) {
        this.bookSortName = bookSortName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bookSortName);
        // One byte, 1 for true and 0 for false, matching the != 0 test when read back.
        parcel.writeByte((byte) (isCheck ? 1 : 0));
    }
}
