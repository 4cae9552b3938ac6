/*
 * A mutable bean with private fields and getters and setters describing a book entry: file
 * location, local and network names, cover image, file type, progress strings, a hash key and a
 * selection flag. It also holds two per-instance marker strings, "+" and "empty". A caller can
 * compare these against a name or path to tell placeholder entries from real books, and each one
 * can be overwritten through its setter.
 */
package com.cyvanex.ksgb.fastread.model.message;

public class ImportBookInfo {
    private String address;
    private String local_name;
    private String net_name;
    private String book_img;
    private String file_type;
    /**
     * Progress values are kept as strings, so any arithmetic needs parsing first.
     */
    private String spend;
    private String total_num;
    private String hash_key;
    /**
     * This defaults to false on each new instance. Its getter is named isIs_selected.
     */
    private boolean is_selected;
    /**
     * This is an instance field, not a constant, so setSHELF_ADD_FLAG changes the marker only for
     * this one object.
     */
    private String SHELF_ADD_FLAG="+";
    /**
     * Like the add marker, this default of "empty" can be replaced per object through
     * setSHELF_EMPTY_FLAG.
     */
    private String SHELF_EMPTY_FLAG="empty";


    public String getSHELF_ADD_FLAG() {
        return SHELF_ADD_FLAG;
    }

    public void setSHELF_ADD_FLAG(String SHELF_ADD_FLAG) {
        this.SHELF_ADD_FLAG = SHELF_ADD_FLAG;
    }

    public String getSHELF_EMPTY_FLAG() {
        return SHELF_EMPTY_FLAG;
    }

    public void setSHELF_EMPTY_FLAG(String SHELF_EMPTY_FLAG) {
        this.SHELF_EMPTY_FLAG = SHELF_EMPTY_FLAG;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getHash_key() {
        return hash_key;
    }

    public void setHash_key(String hash_key) {
        this.hash_key = hash_key;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocal_name() {
        return local_name;
    }

    public void setLocal_name(String local_name) {
        this.local_name = local_name;
    }

    public String getNet_name() {
        return net_name;
    }

    public void setNet_name(String net_name) {
        this.net_name = net_name;
    }

    public String getBook_img() {
        return book_img;
    }

    public void setBook_img(String book_img) {
        this.book_img = book_img;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getSpend() {
        return spend;
    }

    public void setSpend(String spend) {
        this.spend = spend;
    }
}
