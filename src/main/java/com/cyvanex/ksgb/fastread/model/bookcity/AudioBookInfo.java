/*
 * Holds one audio novel's data and moves it between Android components, either as a Parcel or
 * through Java serialization. Along with its flat string fields it holds an associated book
 * reference, a Category tree and the current Chapter. The Parcel constructor and writeToParcel
 * must read and write fields in the same order, so a field added to one must go in at the same
 * spot in the other. Fields left out of that pair come back at their declared defaults after a
 * parcel round trip. Chapter and Category follow the same pairing rule, and getAdUnlockChapterNum
 * is the one method here that turns one of the string counts into a number.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * 有声小说
 */
public class AudioBookInfo implements Parcelable, Serializable {

    /**
     * Only the fields in writeToParcel survive parceling: book_id, total_comment_count,
     * join_bookcase, other_book and current_chapter are never written, so a parceled copy has them
     * null.
     */
    public String id;

    public String app_id;
    public String user_id;
    public String chapter_id;
    public String book_id;
    public String book_title;
    public String author_name;
    public String pen_name;
    public String cover_url;
    public String spell;
    public String short_intro;
    public String source;
    /**
     * May be null; writeParcelable writes a null marker and readParcelable then returns null, so
     * both ends accept a missing associated book.
     */
    public AssociatedBook associated_book;
    public String writing_process;
    public String weight;
    public String free_chapter_num;
    public String total_chapter_count;
    public String ad_chapter_num;
    public String vip_chapter_num;
    public String total_chapter_duration;
    public String latest_chapter_id;
    public String latest_chapter_title;
    /**
     * transient keeps it out of Java serialization, and writeToParcel skips it too, so after
     * either kind of round trip it is null.
     */
    public transient Chapter current_chapter;
    public Category category;
    public String is_online;
    public String total_comment_count;
    public String join_bookcase;
    /**
     * The Parcel constructor never reads this field, but the initializer still runs there, so a
     * parceled copy always holds "1", whatever the source held.
     */
    public String ad_unlock_chapter_num = "1";

    /**
     * Not part of the parcel format, so it is null in any copy rebuilt from a Parcel.
     */
    public List<BookInfo> other_book;

    @Override
    public String toString() {
        // Prints book_title under the label "title" and leaves out id, book_id, is_online and the
        // comment, bookcase and unlock fields; category and current_chapter print through their
        // own toString, and Category recurses into its parents.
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

    /**
     * Leaves every field null except ad_unlock_chapter_num, which starts at "1"; callers fill the
     * public fields directly or through the setters.
     */
    public AudioBookInfo() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: 21 strings with associated_book
     * as the eleventh value and category as the twenty-second. A mismatch would shift every later
     * value into the wrong field.
     */
    protected AudioBookInfo(Parcel in) {
        id = in.readString();
        app_id = in.readString();
        user_id = in.readString();
        chapter_id = in.readString();
        book_title = in.readString();
        author_name = in.readString();
        pen_name = in.readString();
        spell = in.readString();
        short_intro = in.readString();
        source = in.readString();
        // Passing the nested class's loader lets the Parcel find AssociatedBook.CREATOR when it
        // rebuilds the object.
        associated_book = in.readParcelable(AssociatedBook.class.getClassLoader());
        cover_url = in.readString();
        writing_process = in.readString();
        weight = in.readString();
        free_chapter_num = in.readString();
        total_chapter_count = in.readString();
        ad_chapter_num = in.readString();
        vip_chapter_num = in.readString();
        total_chapter_duration = in.readString();
        latest_chapter_id = in.readString();
        latest_chapter_title = in.readString();
        category = in.readParcelable(Category.class.getClassLoader());
        // is_online is the last value written, so it must stay the last value read.
        is_online = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    /**
     * Reads book_title, the same field toString prints as "title".
     */
    public String getTitle() {
        return book_title;
    }

    public void setTitle(String book_title) {
        this.book_title = book_title;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getPen_name() {
        return pen_name;
    }

    public void setPen_name(String pen_name) {
        this.pen_name = pen_name;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public AssociatedBook getAssociated_book() {
        return associated_book;
    }

    public void setAssociated_book(AssociatedBook associated_book) {
        this.associated_book = associated_book;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getWriting_process() {
        return writing_process;
    }

    public void setWriting_process(String writing_process) {
        this.writing_process = writing_process;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getFree_chapter_num() {
        return free_chapter_num;
    }

    public void setFree_chapter_num(String free_chapter_num) {
        this.free_chapter_num = free_chapter_num;
    }

    public String getTotal_chapter_count() {
        return total_chapter_count;
    }

    public void setTotal_chapter_count(String total_chapter_count) {
        this.total_chapter_count = total_chapter_count;
    }

    public String getAd_chapter_num() {
        return ad_chapter_num;
    }

    public void setAd_chapter_num(String ad_chapter_num) {
        this.ad_chapter_num = ad_chapter_num;
    }

    public String getVip_chapter_num() {
        return vip_chapter_num;
    }

    public void setVip_chapter_num(String vip_chapter_num) {
        this.vip_chapter_num = vip_chapter_num;
    }

    public String getTotal_chapter_duration() {
        return total_chapter_duration;
    }

    public void setTotal_chapter_duration(String total_chapter_duration) {
        this.total_chapter_duration = total_chapter_duration;
    }

    public String getLatest_chapter_id() {
        return latest_chapter_id;
    }

    public void setLatest_chapter_id(String latest_chapter_id) {
        this.latest_chapter_id = latest_chapter_id;
    }

    public String getLatest_chapter_title() {
        return latest_chapter_title;
    }

    public void setLatest_chapter_title(String latest_chapter_title) {
        this.latest_chapter_title = latest_chapter_title;
    }

    public Chapter getCurrent_chapter() {
        return current_chapter;
    }

    public void setCurrent_chapter(Chapter current_chapter) {
        this.current_chapter = current_chapter;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getTotal_comment_count() {
        return total_comment_count;
    }

    public void setTotal_comment_count(String total_comment_count) {
        this.total_comment_count = total_comment_count;
    }

    public String getJoin_bookcase() {
        return join_bookcase;
    }

    public void setJoin_bookcase(String join_bookcase) {
        this.join_bookcase = join_bookcase;
    }

    public String getAd_unlock_chapter_num() {
        return ad_unlock_chapter_num;
    }

    public void setAd_unlock_chapter_num(String ad_unlock_chapter_num) {
        this.ad_unlock_chapter_num = ad_unlock_chapter_num;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public List<BookInfo> getOther_book() {
        return other_book;
    }

    public void setOther_book(List<BookInfo> other_book) {
        this.other_book = other_book;
    }

    /**
     * Two-string reference to another book that rides inside AudioBookInfo's parcel; its own
     * Parcel constructor reads book_id then title, matching writeToParcel.
     */
    public static class AssociatedBook implements Parcelable, Serializable {

        public String book_id;
        public String title;

        public AssociatedBook() {
        }

        protected AssociatedBook(Parcel in) {
            book_id = in.readString();
            title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(book_id);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "AssociatedBook{" +
                    "book_id='" + book_id + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }

        /**
         * Lets readParcelable in the outer class rebuild this type from the parcel.
         */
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
    }

    /**
     * Forms a tree, since category_1 and category_2 are themselves Category objects. Parceling
     * follows those references recursively and stops at null children, which read back as null.
     * The structure must therefore be acyclic before it is written.
     */
    public static class Category implements Parcelable, Serializable {

        public Category category_1;
        public Category category_2;
        public String category_id;
        public String site;
        public String name;
        public String short_name;

        public Category() {
        }

        /**
         * Children are read first, each fully rebuilt through its own CREATOR before this level's
         * strings, mirroring the write order.
         */
        protected Category(Parcel in) {
            category_1 = in.readParcelable(Category.class.getClassLoader());
            category_2 = in.readParcelable(Category.class.getClassLoader());
            category_id = in.readString();
            site = in.readString();
            name = in.readString();
            short_name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags are passed down unchanged to each child's writeToParcel.
            dest.writeParcelable(category_1, flags);
            dest.writeParcelable(category_2, flags);
            dest.writeString(category_id);
            dest.writeString(site);
            dest.writeString(name);
            dest.writeString(short_name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel in) {
                return new Category(in);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };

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

        public Category getCategory_1() {
            return category_1;
        }

        public void setCategory_1(Category category_1) {
            this.category_1 = category_1;
        }

        public Category getCategory_2() {
            return category_2;
        }

        public void setCategory_2(Category category_2) {
            this.category_2 = category_2;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * One chapter entry. Only the first eight string fields, chapter_id through type, are written
     * to a Parcel. title, index, the isFirst, isLast and isPlaying flags, site, play_over and the
     * rest come back as null, false or 0 after a parcel trip, while Java serialization keeps them.
     */
    public static class Chapter implements Parcelable, Serializable {

        public String chapter_id;
        public String chapter_title;
        public String sort;
        public String play_url;
        public String size;
        public String total_duration;
        public String play_duration;
        public String type;

        public Chapter() {
        }

        protected Chapter(Parcel in) {
            chapter_id = in.readString();
            chapter_title = in.readString();
            sort = in.readString();
            play_url = in.readString();
            size = in.readString();
            total_duration = in.readString();
            play_duration = in.readString();
            type = in.readString();
        }


        /**
         * TextUtils.equals handles null, so a null type gives false; only the exact string "2"
         * gives true, and "02" or " 2" give false.
         */
        public boolean isVip() {
            return TextUtils.equals(type, "2");
        }

        @Nullable
        public String getTitle() {
            if (TextUtils.isEmpty(title)) {
                return chapter_title;
            } else {
                return title;
            }
        }

        public String title;
        public String user_is_vip;
        public String file_type;
        public String duration;
        public String online_at;
        public String online_time;
        public String user_id;
        public String is_current_chapter;
        public String app_id;
        public String category_id_1;
        public String category_id_2;
        public boolean isLast;
        public boolean isFirst;
        public boolean isPlaying;
        public String book_id;
        /**
         * Not parceled, yet toString prints it, so a parceled copy prints index 0.
         */
        public int index;

        public int site;
        public int play_over;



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

        /**
         * Returns the same shared static instance each time.
         */
        public static Creator<Chapter> getCREATOR() {
            return CREATOR;
        }

        /**
         * Writes the eight strings in the order the Parcel constructor reads them; any field added
         * here needs a read at the same position there.
         */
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

        public String getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getChapter_title() {
            return chapter_title;
        }

        public void setChapter_title(String chapter_title) {
            this.chapter_title = chapter_title;
        }

        /**
         * Reads and writes the sort field, which toString prints as "order".
         */
        public String getOrder() {
            return sort;
        }

        public void setOrder(String sort) {
            this.sort = sort;
        }

        public String getPlay_url() {
            return play_url;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getTotal_duration() {
            return total_duration;
        }

        public void setTotal_duration(String total_duration) {
            this.total_duration = total_duration;
        }

        public String getPlay_duration() {
            return play_duration;
        }

        public void setPlay_duration(String play_duration) {
            this.play_duration = play_duration;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getOnline_at() {
            return online_at;
        }

        public void setOnline_at(String online_at) {
            this.online_at = online_at;
        }

        public String getUser_is_vip() {
            return user_is_vip;
        }

        public void setUser_is_vip(String user_is_vip) {
            this.user_is_vip = user_is_vip;
        }

        public String getOnline_time() {
            return online_time;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public String getIs_current_chapter() {
            return is_current_chapter;
        }

        public void setIs_current_chapter(String is_current_chapter) {
            this.is_current_chapter = is_current_chapter;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public boolean isLast() {
            return isLast;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getPlay_over() {
            return play_over;
        }

        public void setPlay_over(int play_over) {
            this.play_over = play_over;
        }
    }

    /**
     * Fixed at false for this class, whatever the fields hold.
     */
    public boolean isOffline() {
        return false;
    }

    /**
     * Zero flags that the parcel holds no file descriptors, which holds for this plain string and
     * nested-object content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the parcel format: id, app_id, user_id, chapter_id, book_title, then author
     * through source, associated_book, cover_url through latest_chapter_title, category and
     * finally is_online. The Parcel constructor depends on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(app_id);
        dest.writeString(user_id);
        dest.writeString(chapter_id);
        dest.writeString(book_title);
        dest.writeString(author_name);
        dest.writeString(pen_name);
        dest.writeString(spell);
        dest.writeString(short_intro);
        dest.writeString(source);
        // writeParcelable records the concrete class name ahead of the object's own data, which is
        // how readParcelable finds AssociatedBook.CREATOR on the way back.
        dest.writeParcelable(associated_book, flags);
        dest.writeString(cover_url);
        dest.writeString(writing_process);
        dest.writeString(weight);
        dest.writeString(free_chapter_num);
        dest.writeString(total_chapter_count);
        dest.writeString(ad_chapter_num);
        dest.writeString(vip_chapter_num);
        dest.writeString(total_chapter_duration);
        dest.writeString(latest_chapter_id);
        dest.writeString(latest_chapter_title);
        dest.writeParcelable(category, flags);
        dest.writeString(is_online);
    }

    /**
     * Parcel uses createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to build typed arrays.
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

    public static Creator<AudioBookInfo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Turns the string ad_unlock_chapter_num into an int, falling back to 1 when it does not
     * parse. For example, "3" gives 3, while null, "", " 2", "2.0" or "99999999999" all give 1; a
     * value such as "-2" passes through as -2, since there is no range check.
     */
    public int getAdUnlockChapterNum() {
        int unlockNum = 1;
        try {
            // Integer.parseInt throws NumberFormatException for null, blank, padded, decimal and
            // out-of-range input, and the empty catch then keeps the default of 1.
            unlockNum = Integer.parseInt(ad_unlock_chapter_num);
        } catch (NumberFormatException ignore) {
        }
        return unlockNum;
    }
}
