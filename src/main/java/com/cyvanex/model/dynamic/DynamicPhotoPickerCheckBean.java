/*
 * Records one selected photo as a Parcelable so it can be passed between Android components. It
 * holds a file name, a check position, an optional file URL and the order in which it was added.
 * Sorting a list of these orders them by inputPos, ascending.
 */
package com.cyvanex.model.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicPhotoPickerCheckBean implements Parcelable, Comparable<DynamicPhotoPickerCheckBean> {
    private String checkFileName;
    private int checkPos;
    private int inputPos;//添加到集合的顺序
    private String checkFileUrl;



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

    public void setCheckFileUrl(String checkFileUrl) {
        this.checkFileUrl = checkFileUrl;
    }

    /**
     * Leaves inputPos at 0 and checkFileUrl null; writeToParcel still writes both, and a null
     * string is read back as null.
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
     * Sets only the position and URL; checkFileName stays null.
     */
    public DynamicPhotoPickerCheckBean(int checkPos, String checkFileUrl) {
        this.checkPos = checkPos;
        this.checkFileUrl = checkFileUrl;
    }

    /**
     * Reads must follow the write order in writeToParcel: checkFileName, checkPos, checkFileUrl, inputPos.
     * Changing one side without the other shifts every field.
     */
    public DynamicPhotoPickerCheckBean(Parcel in) {
        checkFileName = in.readString();
        checkPos = in.readInt();
        checkFileUrl = in.readString();
        inputPos = in.readInt();
    }

    /**
     * Android looks up this exact public static field name to rebuild instances, so renaming it
     * breaks unparceling.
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

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(checkFileName);
        dest.writeInt(checkPos);
        dest.writeString(checkFileUrl);
        dest.writeInt(inputPos);
    }

    @Override
    public int compareTo(DynamicPhotoPickerCheckBean o) {
        // Subtracts positions to give ascending order: inputPos 3 against 7 gives -4, so the photo
        // added earlier comes first.
        return this.getInputPos()-o.getInputPos();
    }
}
