/*
 * Lists search suggestions while the query is typed, colouring each occurrence of the current
 * query inside every suggestion. setEditable stores the query. Each convert call passes it with
 * the suggestion to setSpecifiedTextsColor, which builds the spans and sets the text on the
 * holder.
 */
package com.cyvanex.tellefen.adapter.bookshelf;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchingListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String mEditable;
    private Context mContext;

    /**
     * Only stores the query; rows already bound keep their old colouring until the adapter is
     * notified.
     */
    public void setEditable(String mEditable) {
        this.mEditable = mEditable;
    }


    public SearchingListAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        setSpecifiedTextsColor(item,mEditable,holder);
    }

    /**
     * Finds non-overlapping matches: "cat scatter" with "at" finds starts 1 and 6, and each is
     * coloured for two characters before the text is set on the holder.
     */
    public void setSpecifiedTextsColor(String allResultsString, String specifiedString, @NotNull BaseViewHolder holder) {
        List<Integer> indexes = new ArrayList<Integer>();
        String sub = allResultsString;
        int startIndex = 0;
        int offsetIndex = 0;
        int intlength = specifiedString.length();
        do {
            startIndex = sub.indexOf(specifiedString);
            if (startIndex != -1) {
                // Adds the tail offset back, so the index refers to the whole suggestion.
                startIndex += offsetIndex;
                indexes.add(startIndex);
                offsetIndex = startIndex + intlength;
                sub = allResultsString.substring(offsetIndex);
            }
        } while (startIndex != -1);

        SpannableStringBuilder styledText = new SpannableStringBuilder(allResultsString);
        for (Integer index : indexes) {
            styledText.setSpan(
                    new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ff5a41)),
                    index, index + intlength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        holder.setText(R.id.textView_searchBookSearchingTitle, styledText);
    }
}
