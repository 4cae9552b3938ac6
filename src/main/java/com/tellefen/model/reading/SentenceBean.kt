/*
 * Holds one sentence's text with its start and end positions.
 */
package com.tellefen.model.reading

import com.cyvanex.model.basebean.BaseBean

class SentenceBean : BaseBean() {
    var content = "" //内容
    var start = 0 //起始位置
    var end = 0 //结束位置
}
