/*
 * Plain mutable holder for a numeric code, a message and a nested SourceBean; the getters and
 * setters only store and return fields and never check values.
 */
package com.cyvanex.tellefen.ui.user.flash;

public final class FlashBean {

    private int code;
    private String message;
    private SourceBean source;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SourceBean getSource() {
        return source;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSource(SourceBean source) {
        this.source = source;
    }

    public static final class SourceBean {

        private String userId;
        private int isLogin;
        private int isFirstLogin;
        private int state;
        private String message;

        public String getUserId() {
            return userId;
        }

        /**
         * Returns the stored int as is, with no boolean conversion, so callers compare the number
         * themselves; the matching setter is setLogin.
         */
        public int isLogin() {
            return isLogin;
        }

        public int isFirstLogin() {
            return isFirstLogin;
        }

        public int getState() {
            return state;
        }

        public String getMessage() {
            return message;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Writes the isLogin field, the same one isLogin() reads.
         */
        public void setLogin(int login) {
            isLogin = login;
        }

        public void setFirstLogin(int firstLogin) {
            isFirstLogin = firstLogin;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
