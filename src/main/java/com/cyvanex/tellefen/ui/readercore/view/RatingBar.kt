package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.util.AttributeSet

/**
 * The head page's score stars: five small stars filled to the score setStar gives (half stars too).
 */
class RatingBar(context: Context, attrs: AttributeSet? = null) :
    android.widget.RatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {
    init {
        numStars = 5
        stepSize = 0.5f
        setIsIndicator(true)
    }

    fun setStar(star: Float) {
        rating = star
    }
}
