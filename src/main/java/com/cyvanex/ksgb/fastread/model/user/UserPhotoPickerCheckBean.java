/*
 * Records one chosen photo by file name, picker position, an input position and an optional file
 * URL, and moves it between Android components as a Parcelable. writeToParcel writes a string, two
 * ints and a string in a fixed order, which the Parcel constructor reads back in the same order
 * through CREATOR.
 */
package com.cyvanex.ksgb.fastread.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserPhotoPickerCheckBean implements Parcelable {
    private String checkFileName;
    private int checkPos;
    private int inputPos;
    private String checkFileUrl;

    /**
     * Leaves inputPos at 0 and checkFileUrl null; both still pass through the parcel, where a null
     * string is written and read back as null.
     */
    public UserPhotoPickerCheckBean(String checkFileName, int checkPos) {
        this.checkFileName = checkFileName;
        this.checkPos = checkPos;
    }

    /**
     * Sets the input position as well; checkFileUrl still stays null.
     */
    public UserPhotoPickerCheckBean(String checkFileName, int checkPos, int inputPos) {
        this.checkFileName = checkFileName;
        this.checkPos = checkPos;
        this.inputPos = inputPos;
    }

    public String getCheckFileName() {
        return checkFileName;
    }

    public void setCheckFileName(String checkFileName) {
        this.checkFileName = checkFileName;
    }

    public int getCheckPos() {
        return checkPos;
    }

    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
    }

    public int getInputPos() {
        return inputPos;
    }

    public void setInputPos(int inputPos) {
        this.inputPos = inputPos;
    }

    public String getCheckFileUrl() {
        return checkFileUrl;
    }

    /**
     * No constructor takes the URL, so this setter is the only way to give it a value.
     */
    public void setCheckFileUrl(String checkFileUrl) {
        this.checkFileUrl = checkFileUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: name, checkPos, inputPos, then URL.
        // Swapping the two ints on one side would silently exchange the positions.
        dest.writeString(this.checkFileName);
        dest.writeInt(this.checkPos);
        dest.writeInt(this.inputPos);
        dest.writeString(this.checkFileUrl);
    }

    /**
     * Reads in the same order writeToParcel wrote, so the two methods must change together.
     */
    protected UserPhotoPickerCheckBean(Parcel in) {
        this.checkFileName = in.readString();
        this.checkPos = in.readInt();
        this.inputPos = in.readInt();
        this.checkFileUrl = in.readString();
    }

    public static final Parcelable.Creator<UserPhotoPickerCheckBean> CREATOR = new Parcelable.Creator<UserPhotoPickerCheckBean>() {
        @Override
        public UserPhotoPickerCheckBean createFromParcel(Parcel source) {
            return new UserPhotoPickerCheckBean(source);
        }

        @Override
        public UserPhotoPickerCheckBean[] newArray(int size) {
            return new UserPhotoPickerCheckBean[size];
        }
    };
}
