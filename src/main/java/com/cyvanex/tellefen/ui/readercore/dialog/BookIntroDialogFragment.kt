/*
 * Shows a book's intro and three labelled facts in a bottom sheet. newInstance stores the four
 * values in the fragment arguments under the companion keys, and onCreateView reads them back.
 * Because of that, the fragment has to be created through newInstance: requireArguments throws
 * when no arguments were set.
 */
package com.cyvanex.tellefen.ui.readercore.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.cyvanex.tellefen.R

/**
 * Bottom sheet with a book's intro, its shelving date and its copyright source and licensee, as the
 * reader's title page and the listening screen open it.
 */
class BookIntroDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.readercore_book_intro_dialog, container, false)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.book_intro_tv).text = args.getString(INTRO)
        // A missing value becomes an empty string, so the formatted label still shows, just with
        // nothing after it.
        view.findViewById<TextView>(R.id.shelves_time_tv).text = getString(R.string.book_intro_shelves_time, args.getString(SHELVES_TIME) ?: "")
        view.findViewById<TextView>(R.id.origin_company_tv).text = getString(R.string.book_intro_origin_company, args.getString(ORIGIN_COMPANY) ?: "")
        view.findViewById<TextView>(R.id.target_company_tv).text = getString(R.string.book_intro_target_company, args.getString(TARGET_COMPANY) ?: "")
        return view
    }

    companion object {
        /**
         * These keys are the only link between newInstance and onCreateView; both sides must use
         * the same ones.
         */
        private const val INTRO = "bookIntro"
        private const val SHELVES_TIME = "shelvesTime"
        private const val ORIGIN_COMPANY = "originCompany"
        private const val TARGET_COMPANY = "targetCompany"

        fun newInstance(intro: String?, shelvesTime: String?, originCompany: String?, targetCompany: String?): BookIntroDialogFragment {
            return BookIntroDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(INTRO, intro)
                    putString(SHELVES_TIME, shelvesTime)
                    putString(ORIGIN_COMPANY, originCompany)
                    putString(TARGET_COMPANY, targetCompany)
                }
            }
        }
    }
}
