/*
 * Plain holder of four colour strings that each page style carries as its readTimeStyle.
 */
package com.cyvanex.tellefen.ui.readercore.page;

public class ReadTimeStyle {
    public String icon_background_color;
    public String text_padding_start_color;
    public String text_background_color;
    public String text_color;
}
