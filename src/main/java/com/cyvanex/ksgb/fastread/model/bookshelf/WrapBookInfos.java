/*
 * Pairs a generic list of book infos with an isFromNet flag.
 */
package com.cyvanex.ksgb.fastread.model.bookshelf;

import java.util.List;

public class WrapBookInfos<T>{

    public boolean isFromNet;
    public List<T> bookInfos;
}
