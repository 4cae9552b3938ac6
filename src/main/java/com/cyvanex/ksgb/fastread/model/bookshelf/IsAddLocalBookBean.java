package com.cyvanex.ksgb.fastread.model.bookshelf;

import java.util.List;

/**
 * Answer of localbook/isAddLocalBook: the addresses of the files already on the shelf, read by
 * FileImportHelper as result.status.code / result.status.msg and result.data.address.
 */
public class IsAddLocalBookBean {
    public Result result;

    public static class Result {
        public Status status;
        public Data data;
    }

    public static class Status {
        public int code;
        public String msg;
    }

    public static class Data {
        public List<String> address;
    }
}
