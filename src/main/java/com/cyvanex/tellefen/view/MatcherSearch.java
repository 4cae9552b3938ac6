/*
 * The text and the keyword are both lowercased and searched with indexOf, and every hit gets its
 * own ForegroundColorSpan on the original text. The search resumes after each hit, so matches
 * never overlap: "aa" in "aaa" colours only the first two letters. An empty keyword returns the
 * text uncoloured.
 */
package com.cyvanex.tellefen.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours each place where a search keyword occurs in a text, ignoring case.
 */
public class MatcherSearch {

    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        SpannableString spannable = new SpannableString(text);
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        if (lowerKey.isEmpty()) {
            return spannable;
        }
        for (int i = lowerText.indexOf(lowerKey); i >= 0; i = lowerText.indexOf(lowerKey, i + lowerKey.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), i, i + lowerKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
