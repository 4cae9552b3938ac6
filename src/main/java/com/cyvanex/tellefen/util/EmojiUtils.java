package com.cyvanex.tellefen.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Keeps emoji out of a text field.
 */
public class EmojiUtils {

    /**
     * The field takes at most length characters and no emoji (surrogate pairs and symbols).
     */
    public static void setProhibitEmojilength(EditText editText, int length) {
        InputFilter noEmoji = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                    kept.append(source.charAt(i));
                }
            }
            return kept.length() == end - start ? null : kept;
        };
        editText.setFilters(new InputFilter[]{noEmoji, new InputFilter.LengthFilter(length)});
    }
}
