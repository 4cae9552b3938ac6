/*
 * Holds a list of recharge options, each a ListBean pairing an int recharge type and price with a
 * book-currency label and count, a tips text and a checked flag. The outer bean exposes the list
 * for reading only.
 */
package com.tellefen.model.user.activities;

import java.util.List;

public final class ActivitiesTaskBean {
    /**
     * Never initialized and with no setter here, so getList returns null until the field is
     * assigned; callers should check for null before iterating.
     */
    private List<ListBean> list;

    public final List<ListBean> getList() {
        return this.list;
    }

    public static final class ListBean {
        private int bookCurrencyCount;
        /**
         * Defaults to false; read through isCheck and written through setCheck.
         */
        private boolean isCheck;
        private int price;
        private int rechargeType;
        /**
         * Both text fields start empty, so their getters return non-null until a setter passes
         * null.
         */
        private String bookCurrency = "";
        private String tipsText = "";

        public final int getRechargeType() {
            return this.rechargeType;
        }

        public final void setRechargeType(int rechargeType) {
            this.rechargeType = rechargeType;
        }

        public final int getPrice() {
            return this.price;
        }

        public final void setPrice(int price) {
            this.price = price;
        }

        public final String getBookCurrency() {
            return this.bookCurrency;
        }

        public final void setBookCurrency(String bookCurrency) {
            this.bookCurrency = bookCurrency;
        }

        public final int getBookCurrencyCount() {
            return this.bookCurrencyCount;
        }

        public final void setBookCurrencyCount(int bookCurrencyCount) {
            this.bookCurrencyCount = bookCurrencyCount;
        }

        public final String getTipsText() {
            return this.tipsText;
        }

        public final void setTipsText(String tipsText) {
            this.tipsText = tipsText;
        }

        public final boolean isCheck() {
            return this.isCheck;
        }

        public final void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
