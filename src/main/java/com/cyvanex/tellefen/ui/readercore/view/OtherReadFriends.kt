/*
 * Shows a strip of other readers of a book inside a FrameLayout that starts invisible and tints
 * its label to the current page style. Loading is attempted on attach and whenever bookId changes
 * to a new value. Both paths go through getData, which runs only when no load is in progress, no
 * list is cached, bookId is non-blank and the user is logged in. An empty click listener stops
 * taps here, and the view unregisters from the default EventBus on detach.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.bean.ReadFriend
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils
import com.cyvanex.ksgb.fastread.model.view.CircleImageView

import org.greenrobot.eventbus.EventBus

/**
 * 其他阅读者
 */
class OtherReadFriends @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Only a different id clears the cached list, so getData's guard lets a fresh load through;
     * assigning the same id again does nothing.
     */
    var bookId: String? = ""
        set(value) {
            if (field != value) {
                field = value
                list = null
                getData()
            }
        }

    private var list: List<ReadFriend>? = null
    /**
     * Set to true by getData, and from then on every later getData call returns at once.
     */
    private var loading = false

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.readercore_other_read_friends_layout, this, true)
        ViewGoneAndShowUtils.getInstance().invisible(this)
        refreshStyle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("CheckResult")
    private fun getData() {
        // A load in progress or a cached list returns early, before bookId or login status is
        // checked.
        if (loading || (list != null)) return
        if (bookId.isNullOrBlank() || !UserUtils.isLogin()) {
            return
        }
        loading = true
        val icoList = listOf(
            findViewById<CircleImageView>(R.id.feiend3),
            findViewById<CircleImageView>(R.id.feiend2),
            findViewById<CircleImageView>(R.id.feiend1)
        )
        // 空点击监听，拦截点击事件
        setOnClickListener { }
    }

    fun refreshStyle() {
        // Falls back to PageStyle.def when no current style is returned, so the label color is
        // always set.
        val s = PageStyles.getCurrentPageStyle() ?: PageStyle.def
        findViewById<TextView>(R.id.friend_text).setTextColor(s.tipTextColor)

    }
}
