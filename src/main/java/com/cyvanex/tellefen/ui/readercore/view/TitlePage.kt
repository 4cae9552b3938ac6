/*
 * Builds the head page of a book in the reader: cover, exclusive icon, title, author, a category
 * and progress line, three star bars, an overall score and a collapsible introduction. The
 * constructor only inflates the layout. refresh(pageStyle) fills the views from
 * chapterBookInfoBean and then applies the style's background and text colors, returning early
 * with the views untouched when that bean is null. chapterCpInfoBean is read only when the
 * introduction's see-more suffix is tapped, to open BookIntroDialogFragment. Both beans are public
 * vars, so callers set them before calling refresh.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.utils.GlideLoadUtils
import com.tellefen.common.utils.NumberToStringUtils
import com.tellefen.common.view.TextViewSuffixWrapper
import com.tellefen.model.common.BookInfoJavaBean
import com.tellefen.model.reader.CpEntity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.cyvanex.config.tool.DateTimeUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.dialog.BookIntroDialogFragment
import com.cyvanex.tellefen.ui.readercore.page.PageStyle

class TitlePage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    var chapterBookInfoBean: BookInfoJavaBean? = null,
    var chapterCpInfoBean: CpEntity? = null,
    ) :
    FrameLayout(context, attrs, defStyleAttr) {

    var titleType = 1//普通样式
    var dialogType = 2//弹窗样式
    var bottomSheetDialog: BottomSheetDialog? = null

    init {
        // With a non-null root and no attachToRoot argument, inflate attaches the layout's views
        // directly to this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.readercore_head_page_layout, this)
    }
    /**
     * 刷新
     */
    @SuppressLint("SetTextI18n")
    fun refresh(pageStyle: PageStyle) {
        // data is a non-null snapshot used for the introduction; the other reads still go through
        // the nullable property with safe calls.
        val data = chapterBookInfoBean ?: return
        val view = findViewById<ImageView>(R.id.bookStore_soarIsSoleIcon)
        // The icon is visible only when isSole equals 1; null or any other value hides it.
        if (chapterBookInfoBean?.isSole == null || chapterBookInfoBean?.isSole != 1) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
        val bookImgView = findViewById<ShapeableImageView>(R.id.book_details_iv)
        if (null != chapterBookInfoBean) {
            GlideLoadUtils.getInstance().glideLoad(
                context,
                chapterBookInfoBean!!.coverUrl,
                bookImgView,
                false
            )
        }
        val bookNameView = findViewById<TextView>(R.id.book_name_tv)
        bookNameView.text = chapterBookInfoBean?.bookTitle

        val authorNameView = findViewById<TextView>(R.id.author_name)
        authorNameView.text = chapterBookInfoBean?.authorName

        val bookCompreInformationView = findViewById<TextView>(R.id.book_compre_information)
        // Example: category "Fantasy" with writingProcess "1" gives "Fantasy/" plus is_over_text.
        // Any other writingProcess adds the serial text, "/", then the formatted wordCount and the
        // words unit. An empty category adds no prefix.
        bookCompreInformationView.text = java.lang.StringBuilder()
            .append(
                if (chapterBookInfoBean?.category?.name.isNullOrEmpty()) {
                    ""
                } else {
                    "${chapterBookInfoBean?.category?.name}/"
                }
            )
            .append(
                if (chapterBookInfoBean?.writingProcess == "1") {
                    // A finished book shows only the finished text, with no word count.
                    context?.getString(R.string.is_over_text)
                } else {
                    "${context?.getString(R.string.in_series_text)}/${
                        chapterBookInfoBean?.wordCount?.let {
                            "${NumberToStringUtils.intToDouble(it.toInt())}${context?.getString(R.string.company_words)}"
                        }
                    }"
                }
            ).toString()

        // Scores are halved to fit the star bars: a plot score of 7 gives 3.5 stars, and a missing
        // score gives 0 through either the null check or the elvis fallback.
        val rbPlotStarView = findViewById<RatingBar>(R.id.rb_plot_star)
        val plotStar: Float =
            if (chapterBookInfoBean?.bookScore?.plot != null
            ) {
                chapterBookInfoBean?.bookScore?.plot?.toFloat()
                    ?.div(2) ?: 0f
            } else {
                0f
            }
        rbPlotStarView.setStar(plotStar)
        // Same halving rule for character setting; a score of 10 gives 5 stars.
        val rbCharacterStarView = findViewById<RatingBar>(R.id.rb_character_setting_star)
        val characterSettingStar: Float =
            if (chapterBookInfoBean?.bookScore?.characterSetting != null
            ) {
                chapterBookInfoBean?.bookScore?.characterSetting?.toFloat()
                    ?.div(2) ?: 0f
            } else {
                0f
            }
        rbCharacterStarView.setStar(characterSettingStar)
        // Same rule for punchline; a score of 0 gives 0 stars, the same as a missing score.
        val rbPunchlineStarView = findViewById<RatingBar>(R.id.rb_punchline_star)
        val punchlineStar: Float =
            if (chapterBookInfoBean?.bookScore?.punchline != null
            ) {
                chapterBookInfoBean?.bookScore?.punchline?.toFloat()
                    ?.div(2) ?: 0f
            } else {
                0f
            }
        rbPunchlineStarView.setStar(punchlineStar)
        val tvWholeScoreView = findViewById<TextView>(R.id.tv_whole_score)
        // The whole score is not halved; it is written as stored, followed by the number_point
        // string, so 8.5 gives "8.5" and then that suffix.
        tvWholeScoreView.text =
            java.lang.StringBuilder().append(chapterBookInfoBean?.bookScore?.whole)
                .append(context?.getString(R.string.number_point))
                .toString()


        val bookIntro = findViewById<TextView>(R.id.book_introducion_content)
        // The wrapper drives the intro TextView: it is set expanded, given the suffix and its
        // click span, and only collapsed at the end of refresh.
        val introductionContentLayout = TextViewSuffixWrapper(bookIntro)
        introductionContentLayout.setMainContent(data.bookIntro);
        introductionContentLayout.expand(false)
        // The suffix starts with three spaces, and suffixColor spans index 3 to the suffix length,
        // so only the see_more_text part is colored and clickable; for example, "   More" has
        // length 7 and gets the span 3 to 7.
        introductionContentLayout.suffix =
            "   ".plus(context?.getString(R.string.see_more_text))
        introductionContentLayout.suffix?.let { suffix ->
            introductionContentLayout.suffixColor(
                3,
                suffix.length,
                R.color.text_333,
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The click is reported to the tracker before it is handled.
                        Tracker.onClick(v)
                        chapterCpInfoBean?.let {
                            // The dialog opens only when the CP bean is set, the context is a
                            // FragmentActivity and shelvesTime is non-null, with shelvesTime
                            // parsed and passed through tempDateSecond; otherwise the tap does
                            // nothing.
                            val activity = context as? FragmentActivity
                            activity?.supportFragmentManager?.let { it1 ->
                                it.shelvesTime?.let { shelvesTime ->
                                    BookIntroDialogFragment.newInstance(
                                        data.bookIntro,
                                        DateTimeUtils.tempDateSecond(
                                            DateTimeUtils.parseDate(
                                                shelvesTime
                                            )
                                        ),
                                        it.originCompany,
                                        it.targetCompany
                                    ).show(
                                        it1, "BookIntroDialogFragment"
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
        // The expand and collapse transition lasts 500 ms and runs with the intro TextView's
        // parent as its scene root, which is cast to ViewGroup.
        introductionContentLayout.transition?.setDuration(500)
        introductionContentLayout.setSceneRoot(introductionContentLayout.textView?.getParent() as ViewGroup)
        // Collapsing last means the page opens with the short intro and the see-more suffix.
        introductionContentLayout.collapse(false)
        // The style is applied after the content, and only the background, title color and intro
        // color follow PageStyle; author, info and score text keep the colors from the layout.
        pageStyle.setBackground(findViewById(R.id.head_root_bg))
        bookNameView.setTextColor(pageStyle.titleTextColor)
        bookIntro.setTextColor(pageStyle.contentTextColor)
    }

}
