/*
 * Delivers a slide-puzzle challenge: an int code plus a nested SourceBean that holds the images
 * and the block's offset, all in private fields behind accessors.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The slide puzzle: background (b) and block (s) as base64 PNG, the block's top (y).
 */
public class UserCheckImageBean implements Serializable {
    private int code;
    /**
     * Null until set, so check it before reading b, s or y.
     */
    private SourceBean source;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SourceBean getSource() {
        return source;
    }

    public void setSource(SourceBean source) {
        this.source = source;
    }

    public static class SourceBean implements Serializable {
        private String b;
        private String s;
        /**
         * Kept as a string, so placing the block means parsing it first, and Integer.parseInt
         * throws on a non-numeric value.
         */
        private String y;

        public String getB() {
            return b;
        }

        public void setB(String b) {
            this.b = b;
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

    }
}
