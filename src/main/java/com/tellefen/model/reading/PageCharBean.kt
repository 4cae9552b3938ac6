/*
 * Holds one laid-out character: its index and text, bounding box, draw origin, and title,
 * selection and read flags.
 */
package com.tellefen.model.reading

import com.cyvanex.model.basebean.BaseBean

/**
 * 字符信息
 */
class PageCharBean : BaseBean() {
    var index = 0
    var content = ""
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f


    var drawX = 0f
    var drawY = 0f

    var title = false
    var select = false
    var read = false
}
