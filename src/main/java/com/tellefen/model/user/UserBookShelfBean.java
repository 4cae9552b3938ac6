/*
 * Represents one bookshelf entry, with book fields, a selection flag, a category and a list of
 * local books, and can be written to and rebuilt from an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, because a Parcel is read back
 * in sequence. category and localBookList are not written, so after a Parcel round trip they are
 * null. The other two constructors each set one thing and leave every other field at its default.
 */
package com.tellefen.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellefen.model.bookstore.BookStoreCategoryBean;
import com.tellefen.model.shelf.LocalBookInfoBean;

import java.io.Serializable;
import java.util.List;

public class UserBookShelfBean implements Serializable, Parcelable {


    public boolean isCheck = false;
    public String authorName;
    public String bookId;
    public String bookTitle;
    public String contentId;
    public String coverUrl;
    public int isUpdate;
    public String lastChapterTime;
    public int readChapter;
    public String readTime;
    public String userId;
    public BookStoreCategoryBean category;
    public List<LocalBookInfoBean> localBookList;


    /**
     * Sets only the selection flag; every book field stays null or 0.
     */
    public UserBookShelfBean(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Wraps a list of local books without copying it; all book fields stay null or 0.
     */
    public UserBookShelfBean(List<LocalBookInfoBean> localBookInfoBeans) {
        this.localBookList = localBookInfoBeans;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one method must go in at
     * the same position in the other, or every later value is read into the wrong field.
     */
    public UserBookShelfBean(Parcel in) {
        // isCheck travels as a byte: 1 reads back as true, 0 as false.
        isCheck = in.readByte() != 0;
        authorName = in.readString();
        bookId = in.readString();
        bookTitle = in.readString();
        contentId = in.readString();
        coverUrl = in.readString();
        isUpdate = in.readInt();
        lastChapterTime = in.readString();
        readChapter = in.readInt();
        readTime = in.readString();
        userId = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<UserBookShelfBean> CREATOR = new Creator<UserBookShelfBean>() {
        @Override
        public UserBookShelfBean createFromParcel(Parcel in) {
            return new UserBookShelfBean(in);
        }

        @Override
        public UserBookShelfBean[] newArray(int size) {
            return new UserBookShelfBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 marks the contents as holding no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as byte 1 for true and 0 for false, which the constructor turns back with != 0.
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(authorName);
        dest.writeString(bookId);
        dest.writeString(bookTitle);
        dest.writeString(contentId);
        dest.writeString(coverUrl);
        dest.writeInt(isUpdate);
        dest.writeString(lastChapterTime);
        dest.writeInt(readChapter);
        dest.writeString(readTime);
        dest.writeString(userId);
    }
}
