package com.tellefen.model.reader;

/**
 * 章节摘要，同 fastread 的 SimpleChapterBean，另记是否已购买（1 已购）。
 */
public class SimpleChapterBean extends com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean {
    public int isBuy;
}
