/*
 * Names a book to delete by its id and a string type code.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

public class DeleteBookItem {
    public String book_id;
    public String book_type;  //0：一般书 1：四件套
}
