/*
 * Identifies one book by its id and its type, both held as strings.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

public class DeleteBookItem {
    public String book_id;
    public String book_type;
}
