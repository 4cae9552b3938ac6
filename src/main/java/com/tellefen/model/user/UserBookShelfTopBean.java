/*
 * Describes one top-of-shelf item: an id, a numeric bookId, a creation time, recommendation text,
 * a state string, a UI selection flag and a nested AppBookBean holding the book's display data.
 * Everything is exposed through plain getters and setters. AppBookBean is a non-static inner
 * class, so code creating one needs an outer instance (outer.new AppBookBean()). Each AppBookBean
 * also keeps a reference to its outer object, which Java serialization writes along with it.
 * bookId is an int here but a String inside AppBookBean, so comparing the two needs a conversion.
 */
package com.tellefen.model.user;

import java.io.Serializable;

public class UserBookShelfTopBean implements Serializable {


    /**
     * Public and also wrapped by isCheck and setCheck, so the field and the accessors read and
     * change the same value.
     */
    public boolean isCheck = false;
    private int id;
    private int bookId;
    private String createTime;
    private String recommendation;
    /**
     * Kept as a string rather than a number, so comparisons must be string comparisons.
     */
    private String state;
    private AppBookBean appBook;


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public AppBookBean getAppBook() {
        return appBook;
    }

    public void setAppBook(AppBookBean appBook) {
        this.appBook = appBook;
    }

    /**
     * Inner rather than static, so it cannot be created without an enclosing UserBookShelfTopBean,
     * and it keeps that object reachable for as long as it lives.
     */
    public class AppBookBean implements Serializable {
        private String authorName;
        /**
         * A String, unlike the outer class's int bookId for the same book.
         */
        private String bookId;
        private String bookIntro;
        private String bookTitle;
        private String coverUrl;
        private String plotlabel;
        private int categoryId2;
        private int popularValue;
        private int totalLikeNum;
        private int wordCount;

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getBookIntro() {
            return bookIntro;
        }

        public void setBookIntro(String bookIntro) {
            this.bookIntro = bookIntro;
        }

        public String getBookTitle() {
            return bookTitle;
        }

        public void setBookTitle(String bookTitle) {
            this.bookTitle = bookTitle;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getPlotlabel() {
            return plotlabel;
        }

        public void setPlotlabel(String plotlabel) {
            this.plotlabel = plotlabel;
        }

        public int getCategoryId2() {
            return categoryId2;
        }

        public void setCategoryId2(int categoryId2) {
            this.categoryId2 = categoryId2;
        }

        public int getPopularValue() {
            return popularValue;
        }

        public void setPopularValue(int popularValue) {
            this.popularValue = popularValue;
        }

        public int getTotalLikeNum() {
            return totalLikeNum;
        }

        public void setTotalLikeNum(int totalLikeNum) {
            this.totalLikeNum = totalLikeNum;
        }

        public int getWordCount() {
            return wordCount;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }
    }
}
