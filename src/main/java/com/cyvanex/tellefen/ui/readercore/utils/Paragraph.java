/*
 * Mutable record of one paragraph's place in a text: its index, start and end offsets, trimmed
 * offsets, and the first and last line it covers. The five-argument constructor leaves both line
 * fields at 0 to be set later. toString prints all seven fields.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

/**
 * @ClassName Paragraph
 * @Description 标识一段文本
 */
public class Paragraph {

    public static final int BOOK_TITLE = 1001;
    public static final int BOOK_AUTHOR = 1002;

    /**
     * 段落开始
     */
    public int start;
    /**
     * 段落结束
     */
    public int end;
    /**
     * 段落索引
     */
    public int index;
    /**
     * trim start index
     */
    public int trimStart;
    /**
     * trim end index
     */
    public int trimEnd;
    /**
     * 这个段落的起止行
     */
    public int paragraphLnStart;
    public int paragraphLnEnd;

    public Paragraph() {
    }

    @Override
    public String toString() {
        return "Paragraph{" +
                "index=" + index +
                ", start=" + start +
                ", end=" + end +
                ", trimStart=" + trimStart +
                ", trimEnd=" + trimEnd +
                ", paragraphLnStart=" + paragraphLnStart +
                ", paragraphLnEnd=" + paragraphLnEnd +
                '}';
    }

    /**
     * Arguments come index first, then start and end, which is not the order the fields are
     * declared in.
     */
    public Paragraph(int index, int start, int end, int trimStart, int trimEnd) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
    }
}
