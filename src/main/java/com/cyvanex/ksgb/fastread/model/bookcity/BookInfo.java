/*
 * Describes one item of book-city data as a single flat, mutable bean with public fields, so one
 * class carries book, book-list and audio data and each reader uses only the fields its kind
 * fills. Most fields are Strings even when they hold numbers or flags, so callers compare with
 * equals or parse them. Two static factories make placeholder items whose book_id equals
 * SHELF_ADD_FLAG or SHELF_EMPTY_FLAG. toString dumps nearly every field, nested lists included,
 * for logging.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import android.view.View;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyvanex.ksgb.fastread.model.reader.CategoryInfo;
import com.cyvanex.ksgb.fastread.model.reader.CategoryItem;
import com.cyvanex.ksgb.fastread.model.reader.CollectUserBean;

import java.util.List;

/**
 * Nothing here validates or copies input, and any field may stay null until set. The only non-null
 * String default is book_id, which starts as an empty string, so a fresh instance never matches
 * the shelf placeholder flags.
 */
public class BookInfo {
    public String app_id;
    public String id;

    public String title;//title
    public String type_name; //type_name
    public String title_desc; //title_desc
    public String title_big_img;  //title_big_img
    public String title_small_img; //title_small_img
    public String title_small_img_2; //title_small_img_2
    public String title_small_img_3; //title_small_img_3
    public String book_ids;//book_ids
    /**
     * sort is text, so ordering by it without parsing is lexical: "10" sorts before "9".
     */
    public String sort;//sort
    public String small_img_title;//small_img_title
    public String small_img_title_color;//small_img_title_color
    public String jump_url;//jump_url

    /**
     * Null when the data carries no such list, so code that iterates it must check first. toString
     * prints it through each CollectUserBean's own toString.
     */
    public List<CollectUserBean> collect_user;//collect_user

    /**
     * Kept as a String flag. toString labels it join_bookcase rather than by the field name, so
     * search logs for that key.
     */
    public String is_join_book_rack;//is_join_book_rack

    /**
     * 最新的内容id
     */
    public String content_id;
    /**
     * 最新小说的章节序号
     */
    public String c_order;
    /**
     * 总章节数
     */
    public String chapter_count;

    /**
     * 带检测的url链接
     */
    public String md5_link;
    /**
     * 原始url链接
     */
    public String link;
    /**
     * link的类型：
     * 0-普通信息，
     * 1-自增的普通信息，
     * 2-书籍详情信息，
     * 3-排序信息，
     * 4-特殊画神信息,
     * 5-自增的书籍信息
     */
    public String link_type;

    /**
     * 书籍
     */
    public static final String TYPE_GENERAL_BOOK = "0";
    /**
     * 源氏
     */
    public static final String TYPE_BOOK_YS = "1";
    /**
     * 书单
     */
    public static final String TYPE_BOOK_MENU = "2";
    /**
     * 网页
     */
    public static final String TYPE_BOOK_WEB = "3";

    /**
     * 综合type
     */
    public static final String TYPE_BOOK_AUDIO = "4";

    /**
     * 加号书籍，用于拼接到书籍列表最后
     */
    public static final String SHELF_ADD_FLAG = "+";

    /**
     * 空白书籍，用于拼接到书籍列表最后
     */
    public static final String SHELF_EMPTY_FLAG = "empty";
    /**
     * 是否选中，默认false
     */
    public boolean is_selected = false;
    /**
     * 用于更新书架后显示小红点
     */
    public boolean is_updated = false;
    /**
     * tea_key and read_info_title have no default. read_info_title is the last entry toString
     * prints.
     */
    public String tea_key;
    public String read_info_title;

    /**
     * 书籍id
     */
    public String book_id = "";
    /**
     * 书籍排行 商城直购 img_url
     */
    public String img_url;
    /**
     * 总字数
     */
    public String word_count;//word_count
    /**
     * 书籍名称
     */
    public String name;//name
    public String short_name;//short_name
    /**
     * 分类
     */
    public String category;//category
    /**
     * 作者id
     */
    public String author_id;
    /**
     * 作者名称
     */
    public String author_name;
    /**
     * 最后阅读章节
     */
    public String last_chapter_title;
    /**
     * 最后阅读章节id
     */
    public String last_chapter_id;
    /**
     * 最后阅读时间
     */
    public String last_chapter_time;
    /**
     * 最后阅读时间
     */
    public String last_chapter_date;
    /**
     * 简介
     */
    public String book_intro;
    /**
     * 封面图链接
     */
    public String cover_url;

    /**
     * 短简介
     */
    public String short_intro;
    /**
     * 加入时间
     */
    public String join_time;
    /**
     * 写作进度 1-完结，2-连载
     */
    public String writing_process;
    /**
     * 人气值
     */
    public String book_score;//book_score
    /**
     * 是否上线,0未上线
     */
    public String is_online;//is_online
    /**
     * 书名
     */
    public String book_title;//book_title
    public String book_title_spell;//book_title_spell
    /**
     * 书籍类型
     */
    public String book_type;//book_type
    /**
     * 分类id
     */
    public String category_id;//category_id
    /**
     * 已上线书籍列表
     */
    public List<MenuBookInfo> book_lists;
    /**
     * 更新书对应的书单
     */
    public int menuUpdateCount;

    /**
     * book_type：2 书单列表
     */
    public String boutique_title;//boutique_title
    /**
     * boutique_title and boutique_intro go together. Per the note above they serve book_type 2
     * book-list items, and they are null unless the data sets them.
     */
    public String boutique_intro;//boutique_intro
    /**
     * 分类id
     */
    public CategoryItem category_id_1;
    /**
     * Unlike the String category_id, category_id_1 and category_id_2 hold whole CategoryItem
     * objects, so reading an id means going through that object. toString prints them via
     * CategoryItem's toString.
     */
    public CategoryItem category_id_2;
    /**
     * 类型信息
     */
    public CategoryInfo category_info;
    /**
     * 总点击量
     */
    public String total_click_num;
    /**
     * The click and collect counts are Strings while yesterday_uv is an int. Sorting or summing
     * them needs parsing, and a missing count reads as null rather than 0.
     */
    public String total_collect_num;
    /**
     * 周点击量
     */
    public String week_click_num;
    /**
     * 周收藏量
     */
    public String week_collect_num;
    /**
     * 近一日的访问人数
     */
    public int yesterday_uv;


    /**
     * book_type：4 有声书
     */
    public String audio_id;
    /**
     * The audio fields are Strings like the book fields and are separate from book_id and
     * book_title, so one item can carry both sets independently.
     */
    public String audio_title;//audio_title
    public String audio_url;//audio_url
    public String audio_name;//audio_name
    public String user_id;//user_id
    public String state;//state
    public String is_delete;//is_delete
    public String total_comment_num;//total_comment_num
    /**
     * createtime and edittime are kept as raw text; nothing here parses or orders them.
     */
    public String createtime;//createtime
    public String edittime;//edittime


    public String nickname;//nickname
    public String sex;//sex

    /**
     * 用于露出pvuv埋点
     */
    public int pvuvPosition;

    /**
     * 用于广告加载
     */
    public int adLoadPosition;

    /**
     * 广告实例
     */
    @JSONField(serialize = false, deserialize = false)
    public transient View adview;


    /**
     * 标识来源
     */
    public String site;

    /**
     * 推荐理由
     */
    public String title_small_img1;
    /**
     * title_small_img1 to title_small_img3 are separate fields from title_small_img_2 and
     * title_small_img_3 above. The names differ only by an underscore and each maps to its own
     * key, so setting one set leaves the other untouched.
     */
    public String title_small_img2;
    public String title_small_img3;


    /**
     * 获取加号的书籍
     */
    public static BookInfo getShelfAdd() {
        // Returns a fresh placeholder on each call with only book_id set. Every other field keeps
        // its default (null, false or 0), so display code gets no title or cover from it.
        BookInfo bookInfo = new BookInfo();
        // The literal equals SHELF_ADD_FLAG, so comparing book_id with that constant using equals
        // matches this object.
        bookInfo.book_id = "+";
        return bookInfo;
    }

    /**
     * 获取空白书籍
     */
    public static BookInfo getEmptyBook() {
        BookInfo bookInfo = new BookInfo();
        // Same pattern as getShelfAdd, with book_id equal to SHELF_EMPTY_FLAG, so the two
        // placeholders can be told apart by book_id alone.
        bookInfo.book_id = "empty";
        return bookInfo;
    }


    /**
     * Builds a one-line dump for logs; null fields print as the text null through string
     * concatenation.
     */
    @Override
    public String toString() {
        // Fields appear in an order of their own, not declaration order, and other_book and
        // top_title are left out. The lists book_lists, collect_user and content print through
        // each element's toString, so a nested content list expands every child in full.
        return "BookInfo{" +
                "is_selected=" + is_selected +
                ", is_updated=" + is_updated +
                ", book_id='" + book_id + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", book_title='" + book_title + '\'' +
                ", author_name='" + author_name + '\'' +
                ", author_id='" + author_id + '\'' +
                ", last_chapter_id='" + last_chapter_id + '\'' +
                ", last_chapter_title='" + last_chapter_title + '\'' +
                ", last_chapter_time='" + last_chapter_time + '\'' +
                ", last_chapter_date='" + last_chapter_date + '\'' +
                ", word_count='" + word_count + '\'' +
                ", book_title_spell='" + book_title_spell + '\'' +
                ", book_intro='" + book_intro + '\'' +
                ", short_intro='" + short_intro + '\'' +
                ", join_time='" + join_time + '\'' +
                ", writing_process='" + writing_process + '\'' +
                ", is_online='" + is_online + '\'' +
                ", book_type='" + book_type + '\'' +
                ", book_lists=" + book_lists +
                ", menuUpdateCount=" + menuUpdateCount +
                ", boutique_title='" + boutique_title + '\'' +
                ", boutique_intro='" + boutique_intro + '\'' +
                ", category_id_1=" + category_id_1 +
                ", category_id_2=" + category_id_2 +
                ", category_info=" + category_info +
                ", total_click_num='" + total_click_num + '\'' +
                ", week_click_num='" + week_click_num + '\'' +
                ", week_collect_num='" + week_collect_num + '\'' +
                ", yesterday_uv=" + yesterday_uv +
                ", audio_id='" + audio_id + '\'' +
                ", audio_title='" + audio_title + '\'' +
                ", audio_url='" + audio_url + '\'' +
                ", audio_name='" + audio_name + '\'' +
                ", user_id='" + user_id + '\'' +
                ", state='" + state + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", total_comment_num='" + total_comment_num + '\'' +
                ", createtime='" + createtime + '\'' +
                ", edittime='" + edittime + '\'' +
                ", nickname='" + nickname + '\'' +
                ", total_collect_num='" + total_collect_num + '\'' +
                ", site='" + site + '\'' +
                ", sex='" + sex + '\'' +
                ", content_id='" + content_id + '\'' +
                ", c_order='" + c_order + '\'' +
                ", chapter_count='" + chapter_count + '\'' +
                ", id='" + id + '\'' +
                ", app_id='" + app_id + '\'' +
                ", type_name='" + type_name + '\'' +
                ", title='" + title + '\'' +
                ", title_desc='" + title_desc + '\'' +
                ", title_big_img='" + title_big_img + '\'' +
                ", title_small_img='" + title_small_img + '\'' +
                ", title_small_img_2='" + title_small_img_2 + '\'' +
                ", title_small_img_3='" + title_small_img_3 + '\'' +
                ", book_ids='" + book_ids + '\'' +
                ", sort='" + sort + '\'' +
                ", small_img_title='" + small_img_title + '\'' +
                ", small_img_title_color='" + small_img_title_color + '\'' +
                ", jump_url='" + jump_url + '\'' +
                ", collect_user=" + collect_user +
                ", join_bookcase='" + is_join_book_rack + '\'' +
                ", md5_link='" + md5_link + '\'' +
                ", link='" + link + '\'' +
                ", link_type='" + link_type + '\'' +
                ", tea_key='" + tea_key + '\'' +
                ", pvuvPosition=" + pvuvPosition +
                ", adLoadPosition=" + adLoadPosition +
                ", adview=" + adview +
                ", content=" + content +
                ", title_small_img1='" + title_small_img1 + '\'' +
                ", title_small_img2='" + title_small_img2 + '\'' +
                ", title_small_img3='" + title_small_img3 + '\'' +
                ", category_id='" + category_id + '\'' +
                ", img_url='" + img_url + '\'' +
                ", category='" + category + '\'' +
                ", name='" + name + '\'' +
                ", short_name='" + short_name + '\'' +
                ", book_count_title='" + book_count_title + '\'' +
                ", category_count_title='" + category_count_title + '\'' +
                ", read_info_title='" + read_info_title + '\'' +
                '}';
    }

    /**
     * 当前书单中书籍信息
     */
    public class MenuBookInfo {
        /**
         * MenuBookInfo is a non-static inner class, so each instance belongs to an enclosing
         * BookInfo. Its fields share names with the outer book fields but are separate values for
         * each book_lists entry.
         */
        public String app_id;
        public String book_id;
        public String content_id;
        public String c_order;
        public String book_title;
        public String source;
        public String book_intro;
        public String cover_url;
        public String last_chapter_time;
        public String last_chapter_title;
        public String last_chapter_id;
        /**
         * This is_updated is independent of the outer BookInfo.is_updated, so marking a menu entry
         * does not flag its parent.
         */
        public boolean is_updated;//用于更新书架后显示小红点

        /**
         * Prints every MenuBookInfo field, with is_updated first.
         */
        @Override
        public String toString() {
            return "MenuBookInfo{" +
                    "is_updated=" + is_updated +
                    ", app_id='" + app_id + '\'' +
                    ", book_id='" + book_id + '\'' +
                    ", content_id='" + content_id + '\'' +
                    ", c_order='" + c_order + '\'' +
                    ", book_title='" + book_title + '\'' +
                    ", source='" + source + '\'' +
                    ", book_intro='" + book_intro + '\'' +
                    ", cover_url='" + cover_url + '\'' +
                    ", last_chapter_time='" + last_chapter_time + '\'' +
                    ", last_chapter_title='" + last_chapter_title + '\'' +
                    ", last_chapter_id='" + last_chapter_id + '\'' +
                    '}';
        }
    }

    /**
     * Child items of this same class. toString prints each child's full dump inside the parent's,
     * so deep nesting yields long log lines.
     */
    public List<BookInfo> content;

    /**
     * other_book is a second list of BookInfo that toString does not print, so it never appears in
     * those logs.
     */
    public List<BookInfo> other_book;

    public String top_title;

    /**
     * 分类name
     */
    public String book_count_title;

    /**
     * 分类name
     */
    public String category_count_title;
}
