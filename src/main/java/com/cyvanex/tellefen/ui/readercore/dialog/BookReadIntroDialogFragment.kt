/*
 * Bottom-anchored dialog that shows a book introduction text tinted to one of seven reading
 * styles. Callers use show, which displays the fragment and then passes the intro and style number
 * through setPageData; onActivityCreated reads these two fields to fill the text and choose the
 * text color and background. Both fields are written in onSaveInstanceState and read back in
 * onActivityCreated, so they survive recreation of the fragment.
 */
package com.cyvanex.tellefen.ui.readercore.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment

class BookReadIntroDialogFragment : BaseFragment() {

    private var mIntro: String? = null
    /**
     * Style index 0 to 6 selects the text color and background; any other value leaves the
     * layout's own defaults.
     */
    private var mStyleSort: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = super.onCreateDialog(savedInstanceState)
        val window = mDialog.window
        // The window slides in with the bottom animation and sits at the bottom edge of the
        // screen.
        window?.attributes?.windowAnimations = R.style.AnimBottom// 添加动画
        window?.setGravity(Gravity.BOTTOM)
        return mDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialogf__book_read_intro, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_INTRO, mIntro)
        outState.putInt(KEY_STYLE_SORT, mStyleSort)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On recreation the saved values replace the fields; a missing style key keeps the current
        // style, while a missing intro key makes the intro null.
        savedInstanceState?.let {
            mIntro = it.getString(KEY_INTRO)
            mStyleSort = it.getInt(KEY_STYLE_SORT, mStyleSort)
        }
        requireView().findViewById<ImageView>(R.id.close_tv).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                dismiss()
            }
        })
        requireView().findViewById<TextView>(R.id.intro_tv).text = mIntro

        // Each known style pairs a matching text color with a matching background drawable; for
        // example mStyleSort 2 uses the style-2 color and the style-2 drawable.
        if (mStyleSort == 0) {
            requireView().findViewById<TextView>(R.id.intro_tv).setTextColor(resources.getColor(R.color.reader_def_content_text_color))
            requireView().findViewById<RelativeLayout>(R.id.book_intro_dialog_root).setBackgroundResource(R.drawable.read_def_book_intro_dia_bg)
        } else if (mStyleSort == 1) {
            requireView().findViewById<TextView>(R.id.intro_tv).setTextColor(resources.getColor(R.color.reader_1_content_text_color))
            requireView().findViewById<RelativeLayout>(R.id.book_intro_dialog_root).setBackgroundResource(R.drawable.read_style1_book_intro_dia_bg)
        } else if (mStyleSort == 2) {
            requireView().findViewById<TextView>(R.id.intro_tv).setTextColor(resources.getColor(R.color.reader_2_content_text_color))
            requireView().findViewById<RelativeLayout>(R.id.book_intro_dialog_root).setBackgroundResource(R.drawable.read_style2_book_intro_dia_bg)
        } else if (mStyleSort == 3) {
            requireView().findViewById<TextView>(R.id.intro_tv).setTextColor(resources.getColor(R.color.reader_3_content_text_color))
            requireView().findViewById<RelativeLayout>(R.id.book_intro_dialog_root).setBackgroundResource(R.drawable.read_style3_book_intro_dia_bg)
        } else if (mStyleSort == 4) {
            requireView().findViewById<TextView>(R.id.intro_tv).setTextColor(resources.getColor(R.color.reader_4_content_text_color))
            requireView().findViewById<RelativeLayout>(R.id.book_intro_dialog_root).setBackgroundResource(R.drawable.read_style4_book_intro_dia_bg)
        } else if (mStyleSort == 5) {
            requireView().findViewById<TextView>(R.id.intro_tv).setTextColor(resources.getColor(R.color.reader_5_content_text_color))
            requireView().findViewById<RelativeLayout>(R.id.book_intro_dialog_root).setBackgroundResource(R.drawable.read_style5_book_intro_dia_bg)
        } else if (mStyleSort == 6) {
            requireView().findViewById<TextView>(R.id.intro_tv).setTextColor(resources.getColor(R.color.reader_6_content_text_color))
            requireView().findViewById<RelativeLayout>(R.id.book_intro_dialog_root).setBackgroundResource(R.drawable.read_style6_book_intro_dia_bg)
        }

    }

    // 其他页面，页面数据 ，配置数据
    fun setPageData(intro: String, styleSort: Int) {
        // Must run before onActivityCreated, because the view is filled only there.
        mIntro = intro
        mStyleSort = styleSort
    }


    companion object {
        private const val KEY_INTRO = "book_read_intro_intro"
        private const val KEY_STYLE_SORT = "book_read_intro_style_sort"

        fun show(activity: FragmentActivity, intro: String, styleSort: Int) {
            val sheetDialog = BookReadIntroDialogFragment()
            sheetDialog.show(activity.supportFragmentManager, "book_read_intro_dialog_fragment")
            // setPageData can follow show because show only commits the transaction; the view is
            // built later, so onActivityCreated still sees the intro and style.
            sheetDialog.setPageData(intro, styleSort)
        }
    }

}
