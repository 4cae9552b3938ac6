/*
 * Wraps a ChapterContentBean: result holds a status with an int code and msg, beside data, the
 * chapter itself.
 */
package com.tellefen.model.reader;

import java.io.Serializable;

//阅读器的章节内容信息
public class ReaderChapterContentInfoBean implements Serializable {

    public ResultBean result;

    public class ResultBean implements Serializable {

        public StatusBean status;
        public ChapterContentBean data;

        public class StatusBean implements Serializable {

            public int code;
            public String msg;

        }


    }
}
