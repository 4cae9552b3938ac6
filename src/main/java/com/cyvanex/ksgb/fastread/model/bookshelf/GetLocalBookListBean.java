package com.cyvanex.ksgb.fastread.model.bookshelf;

import java.io.Serializable;

public class GetLocalBookListBean implements Serializable {
    public static class RowsBean implements Serializable {
    }
}
