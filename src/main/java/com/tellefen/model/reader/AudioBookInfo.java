/*
 * Holds an audiobook's details together with nested records for a linked book, a chapter and a
 * category, all as public fields mirrored by getters and setters. Every type here implements both
 * Serializable and Parcelable. For parcels, each writeToParcel writes fields in a fixed order, and
 * the matching Parcel constructor, reached through the static CREATOR, reads them back in that
 * same order. Only some fields travel through a parcel, so the others come back with their
 * declared defaults. Counts and ids are held as strings, and getAdUnlockChapterNum turns one of
 * them into an int with a fallback.
 */
package com.tellefen.model.reader;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization and the parcel carry different field sets here. current_chapter is skipped by
 * both. other_book, join_bookcase, total_comment_count and ad_unlock_chapter_num are not written
 * by writeToParcel, although plain serialization still includes them.
 */
public class AudioBookInfo implements Serializable,Parcelable {
    public String id;
    public String app_id;
    public String user_id;
    public String chapter_id;
    public String book_title;
    public String author_name;
    public String pen_name;
    public String spell;
    public String short_intro;
    public String source;
    /**
     * Written as a nested Parcelable, so a null value goes through a parcel round trip and comes
     * back as null.
     */
    public AssociatedBook associated_book;
    public String cover_url;
    public String writing_process;
    public String weight;
    public String free_chapter_num;
    public String total_chapter_count;
    public String ad_chapter_num;
    public String vip_chapter_num;
    public String total_chapter_duration;
    public String latest_chapter_id;
    public String latest_chapter_title;
    public String book_id;
    /**
     * Marked transient, so Java serialization leaves it out, and writeToParcel skips it as well. A
     * copy made either way starts with this field null, and it has to be set again with
     * setCurrent_chapter.
     */
    public transient Chapter current_chapter;
    /**
     * Parcelled as a nested Category, which in turn parcels its own nested categories.
     */
    public Category category;
    public String is_online;
    // 免广告视频观看集数
    public String ad_unlock_chapter_num = "1";

    /**
     * Not written to the parcel, so a copy rebuilt by createFromParcel has this list null.
     */
    public List<BookInfo> other_book;

    /**
     * Like total_comment_count below, this field is left out of the parcel and reads back as null
     * after createFromParcel.
     */
    public String join_bookcase;  // 是否加入书架
    public String total_comment_count;
    /**
     * Leaves every field null except ad_unlock_chapter_num, which its initializer sets to "1".
     * That initializer also runs in the Parcel constructor.
     */
    public AudioBookInfo() {
    }

    /**
     * Parses ad_unlock_chapter_num and returns 1 whenever it is not a valid integer.
     * Integer.parseInt throws NumberFormatException for null as well, so a null field also gives
     * 1. For example, "3" gives 3, "" or "3.5" give 1, and "-2" parses and comes back as -2.
     */
    public int getAdUnlockChapterNum() {
        try {
            return Integer.parseInt(ad_unlock_chapter_num);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Returns the same static CREATOR that the Android framework uses to rebuild instances from a
     * Parcel.
     */
    public static Creator<AudioBookInfo> getCREATOR() {
        return CREATOR;
    }


    /**
     * Count getters like this one return the stored raw string without parsing it or checking that
     * it is numeric.
     */
    public String getAd_chapter_num() {
        return ad_chapter_num;
    }

    /**
     * Returns the unparsed string; getAdUnlockChapterNum gives the int form with its fallback of
     * 1.
     */
    public String getAd_unlock_chapter_num() {
        return ad_unlock_chapter_num;
    }

    public String getApp_id() {
        return app_id;
    }

    public AssociatedBook getAssociated_book() {
        return associated_book;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getBook_id() {
        return book_id;
    }

    public Category getCategory() {
        return category;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public Chapter getCurrent_chapter() {
        return current_chapter;
    }

    public String getFree_chapter_num() {
        return free_chapter_num;
    }

    public String getId() {
        return id;
    }

    public String getIs_online() {
        return is_online;
    }

    public String getJoin_bookcase() {
        return join_bookcase;
    }

    public String getLatest_chapter_id() {
        return latest_chapter_id;
    }

    public String getLatest_chapter_title() {
        return latest_chapter_title;
    }

    public List<BookInfo> getOther_book() {
        return other_book;
    }

    public String getPen_name() {
        return pen_name;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public String getSource() {
        return source;
    }

    public String getSpell() {
        return spell;
    }

    /**
     * Reads book_title even though the method is named getTitle; setTitle writes the same field.
     */
    public String getTitle() {
        return book_title;
    }

    public String getTotal_chapter_count() {
        return total_chapter_count;
    }

    public String getTotal_chapter_duration() {
        return total_chapter_duration;
    }

    public String getTotal_comment_count() {
        return total_comment_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVip_chapter_num() {
        return vip_chapter_num;
    }

    public String getWeight() {
        return weight;
    }

    public String getWriting_process() {
        return writing_process;
    }

    public void setAd_chapter_num(String ad_chapter_num) {
        this.ad_chapter_num = ad_chapter_num;
    }

    public void setAd_unlock_chapter_num(String ad_unlock_chapter_num) {
        this.ad_unlock_chapter_num = ad_unlock_chapter_num;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setAssociated_book(AssociatedBook associated_book) {
        this.associated_book = associated_book;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setCurrent_chapter(Chapter current_chapter) {
        this.current_chapter = current_chapter;
    }

    public void setFree_chapter_num(String free_chapter_num) {
        this.free_chapter_num = free_chapter_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public void setJoin_bookcase(String join_bookcase) {
        this.join_bookcase = join_bookcase;
    }

    public void setLatest_chapter_id(String latest_chapter_id) {
        this.latest_chapter_id = latest_chapter_id;
    }

    public void setLatest_chapter_title(String latest_chapter_title) {
        this.latest_chapter_title = latest_chapter_title;
    }

    public void setOther_book(List<BookInfo> other_book) {
        this.other_book = other_book;
    }

    public void setPen_name(String pen_name) {
        this.pen_name = pen_name;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public void setTitle(String book_title) {
        this.book_title = book_title;
    }

    public void setTotal_chapter_count(String total_chapter_count) {
        this.total_chapter_count = total_chapter_count;
    }

    public void setTotal_chapter_duration(String total_chapter_duration) {
        this.total_chapter_duration = total_chapter_duration;
    }

    public void setTotal_comment_count(String total_comment_count) {
        this.total_comment_count = total_comment_count;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVip_chapter_num(String vip_chapter_num) {
        this.vip_chapter_num = vip_chapter_num;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWriting_process(String writing_process) {
        this.writing_process = writing_process;
    }

    @Override
    public String toString() {
        // Covers most fields but leaves out id, is_online, ad_unlock_chapter_num, other_book,
        // join_bookcase and total_comment_count. The nested chapter and category are printed
        // through their own toString.
        return "AudioBookInfo{" +
                "app_id='" + app_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", chapter_id='" + chapter_id + '\'' +
                ", title='" + book_title + '\'' +
                ", author_name='" + author_name + '\'' +
                ", pen_name='" + pen_name + '\'' +
                ", spell='" + spell + '\'' +
                ", short_intro='" + short_intro + '\'' +
                ", source='" + source + '\'' +
                ", associated_book=" + associated_book +
                ", cover_url='" + cover_url + '\'' +
                ", writing_process='" + writing_process + '\'' +
                ", weight='" + weight + '\'' +
                ", free_chapter_num='" + free_chapter_num + '\'' +
                ", total_chapter_count='" + total_chapter_count + '\'' +
                ", ad_chapter_num='" + ad_chapter_num + '\'' +
                ", vip_chapter_num='" + vip_chapter_num + '\'' +
                ", total_chapter_duration='" + total_chapter_duration + '\'' +
                ", latest_chapter_id='" + latest_chapter_id + '\'' +
                ", latest_chapter_title='" + latest_chapter_title + '\'' +
                ", current_chapter=" + current_chapter +
                ", category=" + category +
                '}';
    }

    public boolean isOffline() {
        // Always returns false; no field of this class affects the result.
        return false;
    }

    // Parcelable

    @Override
    public int describeContents() {
        // Zero says no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Used by the framework to unparcel this class. createFromParcel hands the Parcel to the
     * Parcel constructor, and newArray allocates typed arrays of the requested size.
     */
    public static final Creator<AudioBookInfo> CREATOR = new Creator<AudioBookInfo>() {
        @Override
        public AudioBookInfo createFromParcel(Parcel in) {
            return new AudioBookInfo(in);
        }

        @Override
        public AudioBookInfo[] newArray(int size) {
            return new AudioBookInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twenty-one strings and two nested parcelables in a fixed order, which the Parcel
        // constructor reads back one for one. Adding, removing or moving a field here without the
        // same change there shifts every later value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.app_id);
        dest.writeString(this.user_id);
        dest.writeString(this.chapter_id);
        dest.writeString(this.book_title);
        dest.writeString(this.author_name);
        dest.writeString(this.pen_name);
        dest.writeString(this.spell);
        dest.writeString(this.short_intro);
        dest.writeString(this.source);
        // writeParcelable stores the class name ahead of the object's own data, which lets
        // readParcelable find the right CREATOR; the flags are passed through unchanged.
        dest.writeParcelable(this.associated_book, flags);
        dest.writeString(this.cover_url);
        dest.writeString(this.writing_process);
        dest.writeString(this.weight);
        dest.writeString(this.free_chapter_num);
        dest.writeString(this.total_chapter_count);
        dest.writeString(this.ad_chapter_num);
        dest.writeString(this.vip_chapter_num);
        dest.writeString(this.total_chapter_duration);
        dest.writeString(this.latest_chapter_id);
        dest.writeString(this.latest_chapter_title);
        // Category must stay between latest_chapter_title and is_online so that it matches the
        // reading order.
        dest.writeParcelable(this.category, flags);
        dest.writeString(this.is_online);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Fields that were never written
     * keep their defaults: current_chapter, other_book, join_bookcase and total_comment_count stay
     * null, and ad_unlock_chapter_num is "1".
     */
    public AudioBookInfo(Parcel in) {
        this.id = in.readString();
        this.app_id = in.readString();
        this.user_id = in.readString();
        this.chapter_id = in.readString();
        this.book_title = in.readString();
        this.author_name = in.readString();
        this.pen_name = in.readString();
        this.spell = in.readString();
        this.short_intro = in.readString();
        this.source = in.readString();
        // The class loader lets readParcelable resolve the nested class named in the parcel, and a
        // null written by writeParcelable reads back as null.
        this.associated_book = in.readParcelable(AssociatedBook.class.getClassLoader());
        this.cover_url = in.readString();
        this.writing_process = in.readString();
        this.weight = in.readString();
        this.free_chapter_num = in.readString();
        this.total_chapter_count = in.readString();
        this.ad_chapter_num = in.readString();
        this.vip_chapter_num = in.readString();
        this.total_chapter_duration = in.readString();
        this.latest_chapter_id = in.readString();
        this.latest_chapter_title = in.readString();
        this.category = in.readParcelable(Category.class.getClassLoader());
        this.is_online = in.readString();
    }


    /**
     * Holds a linked book's id and title, parcelled as book_id first and title second.
     */
    public static class AssociatedBook implements Serializable, Parcelable {
        public String book_id;
        public String title;

        public AssociatedBook() {
        }

        @Override
        public String toString() {
            return "AssociatedBook{" +
                    "book_id='" + book_id + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AssociatedBook> CREATOR = new Creator<AssociatedBook>() {
            @Override
            public AssociatedBook createFromParcel(Parcel in) {
                return new AssociatedBook(in);
            }

            @Override
            public AssociatedBook[] newArray(int size) {
                return new AssociatedBook[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.book_id);
            dest.writeString(this.title);
        }

        /**
         * Reads book_id and then title, the same order writeToParcel uses.
         */
        public AssociatedBook(Parcel in) {
            this.book_id = in.readString();
            this.title = in.readString();
        }
    }

    /**
     * Holds one chapter. Only the eight string fields declared first go through a parcel;
     * everything from isPlaying down stays out of it.
     */
    public static class Chapter implements Serializable, Parcelable {
        public String chapter_id;
        public String chapter_title;
        public String sort;
        public String play_url;
        public String size;
        public String total_duration;
        public String play_duration;
        public String type;

        /**
         * Neither this field nor any below it is parcelled. After createFromParcel the booleans
         * are false, the ints 0 and the strings null.
         */
        public boolean isPlaying;

        public int index;
        public int play_over;
        public String title;
        public String book_id;
        public String app_id;
        public String user_id;
        public boolean isFirst;
        public boolean isLast;
        public int site;

        public String file_type;
        public String user_is_vip;
        public String is_current_chapter;
        public String duration;
        public String category_id_1;
        public String category_id_2;
        public String online_time;
        public String online_at;

        public Chapter() {
        }

        /**
         * Reads chapter_id, chapter_title, sort, play_url, size, total_duration, play_duration and
         * type in the same order writeToParcel writes them.
         */
        public Chapter(Parcel in) {
            chapter_id = in.readString();
            chapter_title = in.readString();
            sort = in.readString();
            play_url = in.readString();
            size = in.readString();
            total_duration = in.readString();
            play_duration = in.readString();
            type = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(chapter_id);
            dest.writeString(chapter_title);
            dest.writeString(sort);
            dest.writeString(play_url);
            dest.writeString(size);
            dest.writeString(total_duration);
            dest.writeString(play_duration);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        public String getApp_id() {
            return app_id;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getChapter_title() {
            return chapter_title;
        }

        public String getDuration() {
            return duration;
        }

        public String getFile_type() {
            return file_type;
        }

        public int getIndex() {
            return index;
        }

        public String getIs_current_chapter() {
            return is_current_chapter;
        }

        public String getOnline_at() {
            return online_at;
        }

        public String getOnline_time() {
            return online_time;
        }

        /**
         * Exposes the sort field under the name order; setOrder writes the same field.
         */
        public String getOrder() {
            return sort;
        }

        public String getPlay_duration() {
            return play_duration;
        }

        public int getPlay_over() {
            return play_over;
        }

        public String getPlay_url() {
            return play_url;
        }

        public String getSize() {
            return size;
        }

        @Nullable
        public String getTitle() {
            return TextUtils.isEmpty(title) ? chapter_title : title;
        }

        public String getTotal_duration() {
            return total_duration;
        }

        public String getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_is_vip() {
            return user_is_vip;
        }


        public boolean isFirst() {
            return isFirst;
        }

        public boolean isLast() {
            return isLast;
        }

        /**
         * True only when type is exactly the string "2". TextUtils.equals treats a null type as
         * unequal, so null gives false.
         */
        public boolean isVip() {
            return TextUtils.equals(type, "2");
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setChapter_title(String chapter_title) {
            this.chapter_title = chapter_title;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIs_current_chapter(String is_current_chapter) {
            this.is_current_chapter = is_current_chapter;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setOnline_at(String online_at) {
            this.online_at = online_at;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public void setOrder(String order) {
            this.sort = order;
        }

        public void setPlay_duration(String play_duration) {
            this.play_duration = play_duration;
        }

        public void setPlay_over(int play_over) {
            this.play_over = play_over;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_duration(String total_duration) {
            this.total_duration = total_duration;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_is_vip(String user_is_vip) {
            this.user_is_vip = user_is_vip;
        }

        /**
         * Returns the static CREATOR below, the same object the framework uses for unparcelling.
         */
        public static Creator<Chapter> getCREATOR() {
            return CREATOR;
        }

        @Override
        public String toString() {
            return "Chapter{" +
                    "chapter_id='" + chapter_id + '\'' +
                    ", chapter_title='" + chapter_title + '\'' +
                    ", order='" + sort + '\'' +
                    ", play_url='" + play_url + '\'' +
                    ", size='" + size + '\'' +
                    ", total_duration='" + total_duration + '\'' +
                    ", play_duration='" + play_duration + '\'' +
                    ", type='" + type + '\'' +
                    ", index='" + index + '\'' +
                    '}';
        }


        /**
         * Used by the framework to rebuild a Chapter through the Parcel constructor.
         */
        public static final Creator<Chapter> CREATOR = new Creator<Chapter>() {
            @Override
            public Chapter createFromParcel(Parcel in) {
                return new Chapter(in);
            }

            @Override
            public Chapter[] newArray(int size) {
                return new Chapter[size];
            }
        };


    }


    /**
     * A category node whose two child fields are themselves Category objects, so one instance can
     * hold a chain of nested categories.
     */
    public static class Category implements Serializable, Parcelable {
        // 一级
        public Category category_1;
        // 二级
        public Category category_2;
        public String category_id;

        public Category() {
        }

        public Category getCategory_1() {
            return category_1;
        }

        public Category getCategory_2() {
            return category_2;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getSite() {
            return site;
        }

        public void setCategory_1(Category category_1) {
            this.category_1 = category_1;
        }

        public void setCategory_2(Category category_2) {
            this.category_2 = category_2;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setSite(String site) {
            this.site = site;
        }

        /**
         * These three fields are declared after the accessors but are still parcelled, written in
         * order right after category_id.
         */
        public String site;
        public String name;
        public String short_name;

        @Override
        public String toString() {
            return "Category{" +
                    "category_1=" + category_1 +
                    ", category_2=" + category_2 +
                    ", category_id='" + category_id + '\'' +
                    ", site='" + site + '\'' +
                    ", name='" + name + '\'' +
                    ", short_name='" + short_name + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.category_1, flags);
            dest.writeParcelable(this.category_2, flags);
            dest.writeString(this.category_id);
            dest.writeString(this.site);
            dest.writeString(this.name);
            dest.writeString(this.short_name);
        }

        /**
         * Each nested read runs this constructor again through CREATOR, so the nesting read back
         * matches the nesting written, and children written as null stay null.
         */
        public Category(Parcel in) {
            this.category_1 = in.readParcelable(Category.class.getClassLoader());
            this.category_2 = in.readParcelable(Category.class.getClassLoader());
            this.category_id = in.readString();
            this.site = in.readString();
            this.name = in.readString();
            this.short_name = in.readString();
        }

        /**
         * Used by the framework to rebuild a Category, including its nested children, through the
         * Parcel constructor.
         */
        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel source) {
                return new Category(source);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };
    }

}
