/*
 * Holds the common-problems list, in which each entry pairs a question with its reply and carries
 * a check flag. rows is null until set.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.util.List;

import java.io.Serializable;

public class UserCommonProblemsBean implements Serializable {

    public List<ListBean> rows;

    public List<ListBean> getRows() {
        return rows;
    }

    public void setRows(List<ListBean> rows) {
        this.rows = rows;
    }

    public static class ListBean implements Serializable {
        public String question;
        public String reply;
        /**
         * Starts false and changes only through setCheck or the public field. Nothing here ties
         * one entry's flag to another's.
         */
        public boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

    }
}
