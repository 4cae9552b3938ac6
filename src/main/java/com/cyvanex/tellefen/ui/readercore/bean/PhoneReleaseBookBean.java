/*
 * Holds a list of text blocks, each with a block type, its text and untyped inline style entries.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

import java.util.List;

public class PhoneReleaseBookBean {

    public List<ListBean> list;

    public class ListBean {

        public String blockType;
        public String text;
        public List<?> inlineStyleEntities;
    }
}
