/*
 * A compound view that inflates its own layout once and, on each setData call, shows a level label
 * and a row of medal icons loaded with Glide. setData rebuilds the icon row from scratch, so it
 * can be called again on the same view, for example when a list row is rebound.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.cyvanex.tellefen.R
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.model.global.UserMedal
import com.cyvanex.ksgb.fastread.model.view.SuperTextView

class CommentBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_comment_badge, this, true)
    }

    fun setData(user_rank: String?, userMedal: List<UserMedal>?) {
        val userLv = findViewById<SuperTextView>(R.id.user_lv)
        // A null or empty rank hides the label; a rank of "5" shows as "Lv5".
        if (user_rank.isNullOrEmpty()) {
            DisplayUtils.gone(userLv)
        } else {
            userLv.text = "Lv${user_rank}"
            DisplayUtils.visible(userLv)
        }

        val smallIconContainer = findViewById<LinearLayout>(R.id.small_icon_container)
        // Clearing first stops icons from an earlier call from piling up.
        smallIconContainer.removeAllViews()
        // Medals whose small_icon is null or blank are skipped, and a null list leaves the row
        // empty.
        userMedal?.filter { it.small_icon.isNullOrBlank().not() }?.forEach { bean ->
            val view = LayoutInflater.from(context).inflate(
                R.layout.layout_comment_badge_image_view,
                smallIconContainer,
                false
            )

            Glide.with(context).load(bean.small_icon)
                .into(view.findViewById<ImageView>(R.id.comment_badge_image))
            smallIconContainer.addView(view)
        }
    }

}
