/*
 * Holds one reader chapter as a mutable data carrier: its ids and volume, price and purchase
 * flags, text, neighbouring chapters and owning book. Nested types cover adjacent-chapter
 * summaries, a book score and a category. Most state sits in public fields, so callers can read
 * and write a field directly or through its accessor pair, and both routes touch the same field.
 * No method computes or checks anything: each getter returns its field and each setter stores its
 * argument unchanged, so any range or null handling falls to the caller.
 */
package com.tellefen.model.reader;

import com.tellefen.model.common.BookInfoJavaBean;

public class ChapterContentBean {

    /**
     * Public boolean, false by default; isDelete() and setDelete further down read and write this
     * same field.
     */
    public boolean isDelete;

    /**
     * These accessors are declared before the volumeOrder and volumeTitle fields, which Java
     * allows; setVolumeOrder accepts any int, including zero or negatives, with no check.
     */
    public int getVolumeOrder() {
        return volumeOrder;
    }

    public void setVolumeOrder(int volumeOrder) {
        this.volumeOrder = volumeOrder;
    }

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public void setVolumeTitle(String volumeTitle) {
        this.volumeTitle = volumeTitle;
    }

    /**
     * Summary of the following chapter. It is null until assigned and has no accessor, so callers
     * use the field directly.
     */
    public NextChapterBean nextChapter;

    /**
     * Summary of the preceding chapter, of type LastChapterBean, which carries the same eight
     * fields as NextChapterBean.
     */
    public LastChapterBean lastChapter;

    public int volumeOrder;
    public String volumeTitle;

    /**
     * Book record from the common model package. It is null until assigned and is reached only as
     * a public field.
     */
    public BookInfoJavaBean bookInfo;

    /**
     * Identity and billing fields are read and written directly. The int fields default to 0 and
     * the String fields to null until set.
     */
    public String bookId;
    public int channelId;
    public String contentId;
    public int contentType;
    public int cpContentId;
    public CpEntity cpInfo;
    public int price;
    public int isFree;
    public int isBuy;
    public String title;
    public int sort;
   public int bookPrice;
  /**
   * Both balances start at 0 explicitly, the same value an int field would get by default.
   */
  public int coinBalance= 0;
  public int archBalance= 0;

    /**
     * Stored as an int, not a boolean; the isRead() accessor returns that int as is.
     */
    public int isRead;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Audit strings, null until set; the getters and setters above pass them through unchanged.
     */
    public String creator;
    public String editor;
    public String createTime;




    /**
     * Compact description of the preceding chapter. Its contentId has no accessor and is used only
     * as a field.
     */
    public static class LastChapterBean {
        public String bookId;
        public String contentId;
        public int contentType;
        public int price;
        public int isFree;
        public int isBuy;
        public String title;
        public int sort;

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * Returns the int flag itself, not a boolean, so callers compare it against a value rather
         * than test it directly.
         */
        public int isFree() {
            return isFree;
        }

        /**
         * Writes isFree; the name setFree pairs with isFree() rather than with getIsFree.
         */
        public void setFree(int free) {
            isFree = free;
        }

        public int isBuy() {
            return isBuy;
        }

        public void setBuy(int buy) {
            isBuy = buy;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * Same shape as LastChapterBean, field for field, as a separate type for the following
     * chapter.
     */
    public static class NextChapterBean {
        public String bookId;
        public String contentId;
        public int contentType;
        public int price;
        public int isFree;
        public int isBuy;
        public String title;
        public int sort;

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int isFree() {
            return isFree;
        }

        public void setFree(int free) {
            isFree = free;
        }

        public int isBuy() {
            return isBuy;
        }

        public void setBuy(int buy) {
            isBuy = buy;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * Returns the public isDelete field. The field and this method share one name, which Java
     * allows because fields and methods live in separate namespaces.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * Returns the int read flag unchanged; setRead takes any int with no range check.
     */
    public int isRead() {
        return isRead;
    }

    public void setRead(int isRead) {
        this.isRead = isRead;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getCpContentId() {
        return cpContentId;
    }

    public void setCpContentId(int cpContentId) {
        this.cpContentId = cpContentId;
    }

    public CpEntity getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(CpEntity cpInfo) {
        this.cpInfo = cpInfo;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }


    /**
     * Score record for a book. Its String fields start as empty strings, so getters return ""
     * rather than null unless a caller stores null, while scoreType stays null until set.
     */
    public static class BookScore {

        public String bookId = "";
        public String characterSetting = "";
        public String id = "";
        public String plot = "";
        public String punchline = "";
        public Integer scoreType;
        public String whole = "";

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getCharacterSetting() {
            return characterSetting;
        }

        public void setCharacterSetting(String characterSetting) {
            this.characterSetting = characterSetting;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlot() {
            return plot;
        }

        public void setPlot(String plot) {
            this.plot = plot;
        }

        public String getPunchline() {
            return punchline;
        }

        public void setPunchline(String punchline) {
            this.punchline = punchline;
        }

        /**
         * Boxed Integer that may be null; unboxing it into an int would throw
         * NullPointerException.
         */
        public Integer getScoreType() {
            return scoreType;
        }

        public void setScoreType(Integer scoreType) {
            this.scoreType = scoreType;
        }

        public String getWhole() {
            return whole;
        }

        public void setWhole(String whole) {
            this.whole = whole;
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Category record. Most String fields default to "" but name starts null, the ints categoryId
     * and site start at 0, and every Integer field starts null.
     */
    public static class Category {

        public int categoryId;
        public String createtime = "";
        public String creator = "";
        public String editTime = "";
        public String editor = "";
        public String intro = "";
        public String name;
        public String plotlabel = "";
        public String shortName = "";
        public int site;
        public Integer isDelete;
        public Integer isSelect;
        public Integer display;
        public Integer level;
        public Integer parentId;
        public Integer parentLevel;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public String getEditor() {
            return editor;
        }

        public void setEditor(String editor) {
            this.editor = editor;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlotlabel() {
            return plotlabel;
        }

        public void setPlotlabel(String plotlabel) {
            this.plotlabel = plotlabel;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public int getSite() {
            return site;
        }

        public void setSite(int site) {
            this.site = site;
        }

        /**
         * Returns the Integer flag, which is null until setDelete is called; unlike the outer
         * class's boolean isDelete, this one is boxed.
         */
        public Integer isDelete() {
            return isDelete;
        }

        public void setDelete(Integer delete) {
            isDelete = delete;
        }

        public Integer isSelect() {
            return isSelect;
        }

        public void setSelect(Integer select) {
            isSelect = select;
        }

        public Integer getDisplay() {
            return display;
        }

        public void setDisplay(Integer display) {
            this.display = display;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        /**
         * Parent id and parent level are independent nullable values; these accessors store and
         * return them without relating them to level.
         */
        public Integer getParentId() {
            return parentId;
        }

        public void setParentId(Integer parentId) {
            this.parentId = parentId;
        }

        public Integer getParentLevel() {
            return parentLevel;
        }

        public void setParentLevel(Integer parentLevel) {
            this.parentLevel = parentLevel;
        }
    }

    /**
     * Chapter text read by getContent and written by setContent; it is declared after those
     * accessors, which Java permits.
     */
    public String content;



    /**
     * Boxed count, so it is null until set, and unboxing it to int would throw
     * NullPointerException.
     */
    public Integer getWordsCount() {
        return wordsCount;
    }

    public void setWordsCount(Integer wordsCount) {
        this.wordsCount = wordsCount;
    }

    public Integer wordsCount;

    /**
     * These accessors keep the underscored field name in their own names; the value is a String,
     * not a number, and is returned as stored.
     */
    public String getLocal_chapter_index() {
        return local_chapter_index;
    }

    public void setLocal_chapter_index(String local_chapter_index) {
        this.local_chapter_index = local_chapter_index;
    }


    public String local_chapter_index;

}
