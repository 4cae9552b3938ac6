/*
 * Public mutable fields form a bookmark record that is Serializable. desc starts as an empty
 * string, title starts null and the numbers start at 0 until assigned.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import java.io.Serializable;

// ============================== 书签 传值对象 ==============================
public class BookMark implements Serializable {
    public String title;                            // 标题

    public int chapter;                             // 记录位置
    public int position;                            // 记录位置
    public String desc = "";                        // 记录描述

    public long time;
    public int textSize;
}
