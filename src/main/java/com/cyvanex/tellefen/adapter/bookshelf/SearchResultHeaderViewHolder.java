/*
 * Fills the top card of a search result for one book: an ad slot, title and author with the query
 * highlighted, description, cover, category, shelf state, serial status, and read or listen
 * buttons. The card is shown only when the title or the author equals the query exactly; otherwise
 * its top and bottom containers are hidden. Each button either calls back through
 * SearchResultInterface or starts a reader or listening activity, and acts only when an interface
 * was passed. setSpecifiedTextsColor offers a span-based way to colour every occurrence of a
 * string in a TextView.
 */
package com.cyvanex.tellefen.adapter.bookshelf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.advertising.AdUtils;
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.SearchResultInterface;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfSearchBean;

import java.util.ArrayList;
import java.util.List;

class SearchResultHeaderViewHolder extends BaseViewHolder {
    /**
     * Kept per holder instance, so the ad is fetched on the first bind only and later rebinds
     * reuse the container.
     */
    private boolean hasAd;

    public SearchResultHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setBindData(Context context, BookShelfSearchBean.ListBean item, int position, SearchResultInterface searchResultInterface,String mEditable) {
        FrameLayout search_result_ad = this.getView(R.id.fl_ad_container);
        LinearLayout search_bottom_container = this.getView(R.id.search_bottom_container);
        TextView textView_book_title = this.getView(R.id.textView_book_title);
        TextView textView_author = this.getView(R.id.textView_author);
        TextView textView_book_type = this.getView(R.id.textView_book_type);
        TextView textView_book_status = this.getView(R.id.textView_book_status);
        TextView textView_read_level = this.getView(R.id.search_result_join_shelf);
        TextView textView_read_start = this.getView(R.id.start_read);
        //广告位
        if (!hasAd) {
            // context is cast to Activity, so this holder must be bound with an Activity context.
            AdUtils.fetchAdUtil((Activity) context, search_result_ad, null, 7, 1, 0, null);
            hasAd = true;
        }
        if (item != null) {
            // Exact matches only: a query "Sea" against the title "Sea" shows the card, while
            // against "Sea Wind" it hides the card unless the author equals "Sea".
            if (item.rowsBean.book_title.equals(mEditable) || TextUtils.equals(item.rowsBean.author_name, mEditable)) {
                search_result_ad.setVisibility(View.VISIBLE);
                search_bottom_container.setVisibility(View.VISIBLE);
                this.getView(R.id.search_top_container).setVisibility(View.VISIBLE);
                // When only the author matched, the title is highlighted only if it also contains
                // the query; otherwise it is set as plain text.
                if (item.rowsBean.book_title.contains(mEditable)) {
                    // Every occurrence is wrapped in a font tag and rendered by Html.fromHtml. The
                    // title and query are escaped first, so only the font tag is parsed as HTML.
                    textView_book_title.setText(Html.fromHtml(TextUtils.htmlEncode(item.rowsBean.book_title).replace(TextUtils.htmlEncode(mEditable), "<font color=" + "\"#FF5A41\">" + TextUtils.htmlEncode(mEditable) + "</font>")));
                } else {
                    textView_book_title.setText(item.rowsBean.book_title);
                }

                // The author follows the same escape-and-replace path as the title, and a null
                // author is shown as an empty string.
                if (!TextUtils.isEmpty(item.rowsBean.author_name)) {
                    if (item.rowsBean.author_name.contains(mEditable)) {
                        textView_author.setText(Html.fromHtml(TextUtils.htmlEncode(item.rowsBean.author_name).replace(TextUtils.htmlEncode(mEditable), "<font color=" + "\"#FF5A41\">" + TextUtils.htmlEncode(mEditable) + "</font>")));
                    } else {
                        textView_author.setText(item.rowsBean.author_name == null ? "" : item.rowsBean.author_name);
                    }
                } else {
                    textView_author.setText(item.rowsBean.author_name == null ? "" : item.rowsBean.author_name);
                }

                // book_type 0 is the text-book path here and below, with no play icon and the long
                // intro; any other type shows the play icon and the short intro.
                if (item.rowsBean.book_type == 0) {
                    this.getView(R.id.ImageView_play).setVisibility(View.GONE);
                    this.setText(R.id.textView_book_desc, String.valueOf(item.rowsBean.book_intro));
                } else {
                    this.setText(R.id.textView_book_desc, String.valueOf(item.rowsBean.short_intro));
                    this.getView(R.id.ImageView_play).setVisibility(View.VISIBLE);
                }


                GlideImageLoader.load(item.rowsBean.cover_url,  this.getView(R.id.imageView_book_portrait));
                // The category text comes from category_id_2_info; without it the view is GONE, so
                // no empty label remains.
                if (item.rowsBean.category_id_2_info != null) {
                    textView_book_type.setText(item.rowsBean.category_id_2_info.name);
                    textView_book_type.setVisibility(View.VISIBLE);
                } else {
                    textView_book_type.setVisibility(View.GONE);
                }


                // is_join_book_rack 0 picks the first label and, in the click handler, joinShelf;
                // any other value picks the second label and unJoinShelf.
                if (item.rowsBean.is_join_book_rack == 0) {
                    textView_read_level.setText("加入书架");
                } else {
                    textView_read_level.setText("已加入书架");
                }


                // writing_process 0 picks the first status text, and any other value picks the
                // second.
                if (item.rowsBean.writing_process == 0) {
                    textView_book_status.setText("连载");
                } else {
                    textView_book_status.setText("完结");
                }


                if (item.rowsBean.book_type == 0) {
                    textView_read_start.setText("在线阅读");
                } else {
                    textView_read_start.setText("在线听书");
                }

                //点击书籍区域
                this.getView(R.id.search_top_container).setOnClickListener(v -> {
                    if (searchResultInterface != null) {
                        // The book area passes the id and type, leaving the choice between reading
                        // and listening to the interface.
                        searchResultInterface.readOrListenerBook(item.rowsBean.book_id, item.rowsBean.book_type);
                    }
                });

                //加入书架
                textView_read_level.setOnClickListener(v -> {
                    if (searchResultInterface != null) {
                        if (item.rowsBean.is_join_book_rack == 0) {
                            searchResultInterface.joinShelf(item.rowsBean.book_id, item.rowsBean.book_type, position);
                        } else {
                            searchResultInterface.unJoinShelf(item.rowsBean.book_id, item.rowsBean.book_type, position);
                        }
                    }
                });

                //查看目录
                this.getView(R.id.chapter_list).setOnClickListener(v -> {
                    if (searchResultInterface != null) {
                        // Text books open the catalog through the interface along with their
                        // writing_process, while audio books go straight to the listening page.
                        if (item.rowsBean.book_type == 0) {
                            searchResultInterface.seeCatalog(item.rowsBean.book_id, item.rowsBean.book_type, item.rowsBean.writing_process);
                        } else {
                            //音频进入听书页
                            Intent intent = new Intent(context, ListenBookActivity.class);
                            // The book id is sent as a string under key_book_id.
                            intent.putExtra("key_book_id", "" + item.rowsBean.book_id);
                            context.startActivity(intent);
                        }

                    }
                });

                //在线阅读
                textView_read_start.setOnClickListener(v -> {
                    if (searchResultInterface != null) {
                        if (item.rowsBean.book_type == 0) {
                            // 文字阅读
                            Intent intent = new Intent();
                            intent.putExtra("book_id", "" + item.rowsBean.book_id);
                            // jump_to_home is true unless is_read is exactly 1.
                            intent.putExtra("jump_to_home",item.rowsBean.is_read != 1);
                            intent.setClass(context, AdBookReaderActivity.class);
                            context.startActivity(intent);
                        } else {
                            //音频进入听书页
                            Intent intent = new Intent(context, ListenBookActivity.class);
                            intent.putExtra("key_book_id", "" + item.rowsBean.book_id);
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                // With no exact match, only the book containers are hidden, and the ad container
                // keeps the visibility it already had.
                this.getView(R.id.search_top_container).setVisibility(View.GONE);
                search_bottom_container.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Colours each non-overlapping occurrence of specifiedString: "abab ab" with "ab" gives starts
     * 0, 2 and 5, which become the spans [0,2), [2,4) and [5,7).
     */
    public void setSpecifiedTextsColor(Context context, String allResultsString, String specifiedString, TextView textView) {
        List<Integer> indexes = new ArrayList<Integer>();
        String sub = allResultsString;
        int startIndex = 0;
        int offsetIndex = 0;
        int intlength = specifiedString.length();
        do {
            startIndex = sub.indexOf(specifiedString);
            if (startIndex != -1) {
                // indexOf runs on the remaining tail, so the tail's start offset is added back to
                // get the index in the full string.
                startIndex += offsetIndex;
                indexes.add(startIndex);
                offsetIndex = startIndex + intlength;
                // The search resumes after the end of each match, so overlapping hits are skipped:
                // "aaa" with "aa" colours only the range 0 to 2.
                sub = allResultsString.substring(offsetIndex);
            }
        } while (startIndex != -1);

        SpannableStringBuilder styledText = new SpannableStringBuilder(allResultsString);
        for (Integer index : indexes) {
            // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge.
            styledText.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff5a41)),
                    index, index + intlength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        textView.setText(styledText);
    }
}
