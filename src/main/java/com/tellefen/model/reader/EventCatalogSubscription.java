package com.tellefen.model.reader;

/**
 * 章节购买后通知目录刷新：购买的章节序号、购买范围（1 单章，2 全本）和来源（1 听书）。
 */
public class EventCatalogSubscription {
    public int chapterIndex;
    public int type;
    public int source;
}
