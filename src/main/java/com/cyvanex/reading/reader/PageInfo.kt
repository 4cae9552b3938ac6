/*
 * Describes one laid-out reader page: its chapter, the paragraphs and rows it shows, start and end
 * positions, reading progress and page type. The index fields start at -1, and they and rows have
 * private setters, so outside code can read them but not reassign them.
 */
package com.cyvanex.reading.reader

import com.cyvanex.model.basebean.BaseBean
import com.tellefen.model.reading.ParagraphBean
import com.tellefen.model.reading.RowBean
import com.google.gson.annotations.Expose

class PageInfo: BaseBean() {

    /**
     * 章节名称
     */
    var chapterName: String = ""

    /**
     * 章节下标
     */
    var chapterIndex: Int = -1
        /**
         * Starts at -1, so code reading it can tell an unset index from chapter 0.
         */
        private set

    /**
     * 段落下标
     */
    var paragraphIndex: Int = -1
        private set

    var rowIndex:Int = -1
        private set

    var columnIndex:Int = -1
        private set
    /**
     * 本页显示段落
     */
    var paragraphs:List<ParagraphBean> = ArrayList()

    /**
     * 本页显示行
     */
    var rows: MutableList<RowBean> = ArrayList()
        private set

    /**
     * 本页显示额外数据
     */
    @Expose(serialize = false, deserialize = false)
    var extraData: Any? = null

    /**
     * 额外空隙
     */
    var extraSpace:Float = 0f

    /**
     * 开始位置
     */
    var start: Int = 0

    /**
     *结束位置
     */
    var end: Int = 0

    /**
     * 阅读进度
     */
    var progress: Double = 0.0

    /**
     * 本页类型
     */
    var pageStyle:PageType = PageType.NONE

    @JvmField
    var isValid: Boolean = true

    var isVisible: Boolean = true
}
