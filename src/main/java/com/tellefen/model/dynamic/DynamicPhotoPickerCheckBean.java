/*
 * Parcelable record of one chosen photo: a file name, a URL, the position at which it was checked
 * and an input position. writeToParcel emits the four values, and CREATOR rebuilds an instance
 * from them through the Parcel constructor. compareTo orders instances by inputPos ascending. Each
 * of the three other constructors fills only some fields, leaving the rest null or 0.
 */
package com.tellefen.model.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicPhotoPickerCheckBean implements Parcelable, Comparable<DynamicPhotoPickerCheckBean> {

    private String checkFileName;
    private int checkPos;
    private String checkFileUrl;
    private int inputPos;

    public String getCheckFileName() {
        return checkFileName;
    }

    public int getCheckPos() {
        return checkPos;
    }

    public String getCheckFileUrl() {
        return checkFileUrl;
    }

    public int getInputPos() {
        return inputPos;
    }

    public void setCheckFileName(String checkFileName) {
        this.checkFileName = checkFileName;
    }

    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
    }

    public void setCheckFileUrl(String checkFileUrl) {
        this.checkFileUrl = checkFileUrl;
    }

    public void setInputPos(int inputPos) {
        this.inputPos = inputPos;
    }

    /**
     * Android looks up this public static CREATOR field to unparcel instances; newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<DynamicPhotoPickerCheckBean> CREATOR = new Creator<DynamicPhotoPickerCheckBean>() {
        @Override
        public DynamicPhotoPickerCheckBean createFromParcel(Parcel in) {
            return new DynamicPhotoPickerCheckBean(in);
        }

        @Override
        public DynamicPhotoPickerCheckBean[] newArray(int size) {
            return new DynamicPhotoPickerCheckBean[size];
        }
    };

    /**
     * Writes string, int, string, int, and the Parcel constructor must read them in exactly this
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(checkFileName);
        parcel.writeInt(checkPos);
        parcel.writeString(checkFileUrl);
        parcel.writeInt(inputPos);
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public int compareTo(DynamicPhotoPickerCheckBean o) {
        // Ascending by inputPos through subtraction, e.g. 2 and 5 give -3, so 2 sorts first; if
        // the difference goes beyond the int range it overflows and the sign flips.
        return this.getInputPos() - o.getInputPos();
    }

    public DynamicPhotoPickerCheckBean(Parcel in) {
        checkFileName = in.readString();
        checkPos = in.readInt();
        checkFileUrl = in.readString();
        inputPos = in.readInt();
    }

    /**
     * checkFileUrl stays null, which writeString and readString carry through a parcel as null,
     * and inputPos stays 0, so these instances sort together at 0.
     */
    public DynamicPhotoPickerCheckBean(String checkFileName, int checkPos) {
        this.checkFileName = checkFileName;
        this.checkPos = checkPos;
    }

    public DynamicPhotoPickerCheckBean(String checkFileName, int checkPos, int inputPos) {
        this.checkFileName = checkFileName;
        this.checkPos = checkPos;
        this.inputPos = inputPos;
    }

    /**
     * checkFileName stays null and inputPos stays 0.
     */
    public DynamicPhotoPickerCheckBean(int checkPos, String checkFileUrl) {
        this.checkPos = checkPos;
        this.checkFileUrl = checkFileUrl;
    }

}
