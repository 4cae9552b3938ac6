package com.cyvanex.tellefen.util;

import android.widget.ImageView;

import com.cyvanex.tellefen.R;

/**
 * Draws one digit of a list rank as an image (the popular-writer and character lists split a rank
 * such as 12 into 1 and 2). single: the rank has this one digit only.
 */
public class RankingUtils {
    private static final int[] DIGITS = {R.drawable.ranking_num_0, R.drawable.ranking_num_1,
            R.drawable.ranking_num_2, R.drawable.ranking_num_3, R.drawable.ranking_num_4,
            R.drawable.ranking_num_5, R.drawable.ranking_num_6, R.drawable.ranking_num_7,
            R.drawable.ranking_num_8, R.drawable.ranking_num_9};

    public void ranking(int num, ImageView imageView, boolean single) {
        if (num >= 0 && num < DIGITS.length) {
            imageView.setImageResource(DIGITS[num]);
        }
    }
}
