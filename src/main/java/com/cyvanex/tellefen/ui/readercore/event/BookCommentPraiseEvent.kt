/*
 * Constructing the event records the liked comment id through SettingManager, as a side effect.
 */
package com.cyvanex.tellefen.ui.readercore.event

import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager

class BookCommentPraiseEvent(val bean: BookCommentBean) {
    init {
        SettingManager.getInstance().setCommentLike(bean.id)
    }
}
