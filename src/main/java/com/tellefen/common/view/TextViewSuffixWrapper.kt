package com.tellefen.common.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Shows a text view's content in full (expand) or cut to the view's max lines with the suffix at
 * the end of the last line (collapse); the suffix can carry a colour and a click.
 */
class TextViewSuffixWrapper(val textView: TextView?) {
    var suffix: CharSequence? = null
    var transition: Transition? = AutoTransition()
    private var mainContent: CharSequence = ""
    private var sceneRoot: ViewGroup? = null
    private var suffixSpan: (SpannableStringBuilder.(Int) -> Unit)? = null

    fun setMainContent(content: CharSequence?) {
        mainContent = content ?: ""
    }

    fun setSceneRoot(root: ViewGroup) {
        sceneRoot = root
    }

    /** Colours suffix[start, end) with the colour resource and makes it clickable. */
    fun suffixColor(start: Int, end: Int, colorRes: Int, listener: View.OnClickListener?) {
        suffixSpan = { offset ->
            val color = ContextCompat.getColor(textView!!.context, colorRes)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                }
            }, offset + start, offset + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView?.movementMethod = LinkMovementMethod.getInstance()
    }

    fun expand(anim: Boolean) {
        show(anim) { mainContent }
    }

    fun collapse(anim: Boolean) {
        val view = textView ?: return
        if (view.width == 0) {
            view.post { collapse(anim) }
            return
        }
        show(anim) { collapsedText(view) }
    }

    private fun show(anim: Boolean, text: () -> CharSequence) {
        if (anim) sceneRoot?.let { TransitionManager.beginDelayedTransition(it, transition) }
        textView?.text = text()
    }

    /** The longest start of the content that fits the max lines with the suffix behind it. */
    private fun collapsedText(view: TextView): CharSequence {
        val width = view.width - view.paddingLeft - view.paddingRight
        val tail = suffix ?: ""
        var end = mainContent.length
        while (end >= 0) {
            val out = SpannableStringBuilder(mainContent.subSequence(0, end))
            if (end < mainContent.length) out.append("…")
            val offset = out.length
            out.append(tail)
            val layout = StaticLayout.Builder.obtain(out, 0, out.length, view.paint, width.coerceAtLeast(1)).build()
            if (layout.lineCount <= view.maxLines || end == 0) {
                suffixSpan?.invoke(out, offset)
                return out
            }
            end -= if (end > 20 && layout.lineCount > view.maxLines + 1) 10 else 1
        }
        return mainContent
    }
}
