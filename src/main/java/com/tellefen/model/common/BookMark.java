package com.tellefen.model.common;

/**
 * A bookmark of the catalogue screens: the reader's bookmark under the model's name.
 */
public class BookMark extends com.cyvanex.tellefen.ui.readercore.bean.BookMark {
}
