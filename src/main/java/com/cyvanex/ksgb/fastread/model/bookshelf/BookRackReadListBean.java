package com.cyvanex.ksgb.fastread.model.bookshelf;

import java.io.Serializable;

public class BookRackReadListBean implements Serializable {
}
