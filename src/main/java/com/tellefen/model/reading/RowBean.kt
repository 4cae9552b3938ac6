package com.tellefen.model.reading

import com.cyvanex.model.basebean.BaseBean

class RowBean : BaseBean() {
    var content = "" //本行内容
    /**
     * Starts as an empty list, so a new row has no widths rather than null.
     */
    var charsWidth: MutableList<Float> = ArrayList() //每个字的宽度
    var start = 0 //起始位置
    var end = 0 //结束位置
    var isTitle = false //标题
    var lineSpaceMultiple = 1 //行距
    var paragraph = 0 //段落
    var extraSpace = 0f
}
