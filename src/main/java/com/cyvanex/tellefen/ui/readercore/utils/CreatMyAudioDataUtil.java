/*
 * Copies a server audio-book detail response into the app's AudioBookInfo model, field by field.
 * The two methods do the same mapping and differ only in input: one reads book_info and
 * current_chapter through getSource(), the other reads them straight off a
 * ListenBookDetailResponseBean. Numeric ids are turned into strings by concatenation with an empty
 * string, so 42 becomes "42". The related book and the current chapter are copied only when
 * present; every other read has no null check.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo;
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo;
import com.cyvanex.ksgb.fastread.model.reader.AudioBookDetailResponseBean;
import com.cyvanex.ksgb.fastread.model.reader.ListenBookDetailResponseBean;

import java.util.ArrayList;
import java.util.List;

public class CreatMyAudioDataUtil {

    /**
     * Precondition: the response, its source and the source's book_info must be non-null, since
     * each is dereferenced directly and a null there throws NullPointerException.
     */
    public static AudioBookInfo getMyAudioBookInfo(AudioBookDetailResponseBean audioBookDetailResponseBean){
        AudioBookInfo info = new AudioBookInfo();
        info.setBook_id(""+audioBookDetailResponseBean.getSource().getBook_info().getBook_id());
        info.setTitle(audioBookDetailResponseBean.getSource().getBook_info().getBook_title());
        info.setCover_url(audioBookDetailResponseBean.getSource().getBook_info().getCover_url());
        // is_join_rack is stored in join_bookcase as its string form, so a value of 1 becomes "1".
        info.setJoin_bookcase(""+audioBookDetailResponseBean.getSource().getBook_info().getIs_join_rack());
        info.setShort_intro(audioBookDetailResponseBean.getSource().getBook_info().getShort_intro());

        // The two category info values go into a new Category object rather than onto
        // AudioBookInfo directly.
        AudioBookInfo.Category newCategory = new AudioBookInfo.Category();
        newCategory.setCategory_1(audioBookDetailResponseBean.getSource().getBook_info().getCategory_id_1_info());
        newCategory.setCategory_2(audioBookDetailResponseBean.getSource().getBook_info().getCategory_id_2_info());
        info.setCategory(newCategory);
        info.setTotal_chapter_count(audioBookDetailResponseBean.getSource().getBook_info().getTotal_chapter_count());

        info.setAuthor_name(audioBookDetailResponseBean.getSource().getBook_info().getAuthor_name());
        // other_book ends up holding at most one entry, the related book; when relevancy_book is
        // null, setOther_book is never called and the field keeps AudioBookInfo's default.
        List<BookInfo> bookInfoArrayList = new ArrayList<>();
        BookInfo bookInfo = new BookInfo();
        if (audioBookDetailResponseBean.getSource().getBook_info().getRelevancy_book()!=null) {

            bookInfo.author_name = audioBookDetailResponseBean.getSource().getBook_info().getRelevancy_book().getAuthor_name();
            // BookInfo's book_id and book_type receive string forms of the related book's values.
            bookInfo.book_id = "" + audioBookDetailResponseBean.getSource().getBook_info().getRelevancy_book().getBook_id();
            bookInfo.book_title = audioBookDetailResponseBean.getSource().getBook_info().getRelevancy_book().getBook_title();
            bookInfo.book_type = "" + audioBookDetailResponseBean.getSource().getBook_info().getRelevancy_book().getBook_type();
            bookInfo.cover_url = audioBookDetailResponseBean.getSource().getBook_info().getRelevancy_book().getCover_url();
            bookInfo.last_chapter_title = audioBookDetailResponseBean.getSource().getBook_info().getRelevancy_book().getBook_title();
            bookInfoArrayList.add(bookInfo);
            info.setOther_book(bookInfoArrayList);
        }
        // A current chapter is copied only if the response has one; otherwise current_chapter on
        // the result is left unset.
        if(audioBookDetailResponseBean.getSource().getCurrent_chapter()!=null){
            AudioBookInfo.Chapter chapter = new AudioBookInfo.Chapter();
            chapter.setBook_id(""+audioBookDetailResponseBean.getSource().getCurrent_chapter().getBook_id());
            chapter.setChapter_id(audioBookDetailResponseBean.getSource().getCurrent_chapter().getChapter_id());
            // Field names differ between the models: duration maps to total_duration and sort maps
            // to order.
            chapter.setTotal_duration(audioBookDetailResponseBean.getSource().getCurrent_chapter().getDuration());
            chapter.setFile_type(audioBookDetailResponseBean.getSource().getCurrent_chapter().getFile_type());
            chapter.setPlay_url(audioBookDetailResponseBean.getSource().getCurrent_chapter().getPlay_url());
            chapter.setOrder(audioBookDetailResponseBean.getSource().getCurrent_chapter().getSort());
            info.setCurrent_chapter(chapter);
        }
        // Returns a new AudioBookInfo on every call; the input is only read through its getters.
        return info;
    }

    /**
     * Same mapping as getMyAudioBookInfo, but for a response whose book_info and current_chapter
     * sit at the top level; the response and its book_info must be non-null.
     */
    public static AudioBookInfo getMyNewAudioBookInfo(ListenBookDetailResponseBean audioBookDetailResponseBean){
        AudioBookInfo info = new AudioBookInfo();
        info.setBook_id(""+audioBookDetailResponseBean.getBook_info().getBook_id());
        info.setTitle(audioBookDetailResponseBean.getBook_info().getBook_title());
        info.setCover_url(audioBookDetailResponseBean.getBook_info().getCover_url());
        info.setJoin_bookcase(""+audioBookDetailResponseBean.getBook_info().getIs_join_rack());
        info.setShort_intro(audioBookDetailResponseBean.getBook_info().getShort_intro());

        AudioBookInfo.Category newCategory = new AudioBookInfo.Category();
        newCategory.setCategory_1(audioBookDetailResponseBean.getBook_info().getCategory_id_1_info());
        newCategory.setCategory_2(audioBookDetailResponseBean.getBook_info().getCategory_id_2_info());
        info.setCategory(newCategory);
        info.setTotal_chapter_count(audioBookDetailResponseBean.getBook_info().getTotal_chapter_count());

        info.setAuthor_name(audioBookDetailResponseBean.getBook_info().getAuthor_name());
        List<BookInfo> bookInfoArrayList = new ArrayList<>();
        BookInfo bookInfo = new BookInfo();
        // As above, the related book is wrapped in a one-element list only when present.
        if (audioBookDetailResponseBean.getBook_info().getRelevancy_book()!=null) {

            bookInfo.author_name = audioBookDetailResponseBean.getBook_info().getRelevancy_book().getAuthor_name();
            bookInfo.book_id = "" + audioBookDetailResponseBean.getBook_info().getRelevancy_book().getBook_id();
            bookInfo.book_title = audioBookDetailResponseBean.getBook_info().getRelevancy_book().getBook_title();
            bookInfo.book_type = "" + audioBookDetailResponseBean.getBook_info().getRelevancy_book().getBook_type();
            bookInfo.cover_url = audioBookDetailResponseBean.getBook_info().getRelevancy_book().getCover_url();
            bookInfo.last_chapter_title = audioBookDetailResponseBean.getBook_info().getRelevancy_book().getBook_title();
            bookInfoArrayList.add(bookInfo);
            info.setOther_book(bookInfoArrayList);
        }
        // Copies the current chapter with the same renames, duration to total_duration and sort to
        // order.
        if(audioBookDetailResponseBean.getCurrent_chapter()!=null){
            AudioBookInfo.Chapter chapter = new AudioBookInfo.Chapter();
            chapter.setBook_id(""+audioBookDetailResponseBean.getCurrent_chapter().getBook_id());
            chapter.setChapter_id(audioBookDetailResponseBean.getCurrent_chapter().getChapter_id());
            chapter.setTotal_duration(audioBookDetailResponseBean.getCurrent_chapter().getDuration());
            chapter.setFile_type(audioBookDetailResponseBean.getCurrent_chapter().getFile_type());
            chapter.setPlay_url(audioBookDetailResponseBean.getCurrent_chapter().getPlay_url());
            chapter.setOrder(audioBookDetailResponseBean.getCurrent_chapter().getSort());
            info.setCurrent_chapter(chapter);
        }
        return info;
    }

}
