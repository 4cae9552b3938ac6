package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * The answer of bookInfo/bookDetails as the reading module's repository types it; no caller reads
 * its fields.
 */
public class GetBookDetailsBean implements Serializable {
}
