/*
 * Groups one import request as public fields, eight strings and the int spend, with no logic.
 */
package com.cyvanex.ksgb.fastread.model.bookshelf;

public class ImportRequstInfo {

    public String user_id;
    public String hash_key;
    public String file_type;
    public String book_img;
    public String net_name;
    public String local_name;
    public int spend;
    public String address;
    public String id;

}
