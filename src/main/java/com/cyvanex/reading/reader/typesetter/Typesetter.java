package com.cyvanex.reading.reader.typesetter;

import com.tellefen.model.reading.ChapterBean;
import com.tellefen.model.reading.RowBean;
import com.cyvanex.reading.reader.ReaderView;
import com.cyvanex.reading.reader.config.ReaderConfig;

import java.util.List;

/**
 * 排版
 *
 */
public interface Typesetter {
    /**
     * 将文本内容生成行.
     *
     * @param chapterBean      要排版的文本
     * @param readerView 阅章
     * @param config     阅读配置
     * @return 排好版的行
     */
    List<RowBean> typeset(ChapterBean chapterBean, ReaderView readerView, ReaderConfig config);
}
