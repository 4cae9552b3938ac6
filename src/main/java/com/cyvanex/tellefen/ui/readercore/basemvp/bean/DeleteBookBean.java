/*
 * Carries a list of book ids as strings.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

import java.util.List;

public class DeleteBookBean {
    public List<String> book_ids;
}
