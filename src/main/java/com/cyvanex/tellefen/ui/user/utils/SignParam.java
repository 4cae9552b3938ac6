package com.cyvanex.tellefen.ui.user.utils;

import android.net.Uri;

/**
 * The user's parameters for the make-money game page's sign-in link: the same fields, in the same
 * order, give the plain string that is signed and the URL-encoded query that is sent.
 */
public class SignParam {
    private final String[][] params;

    public SignParam(String openid, String nick, String avatar, int sex, String phone, int time) {
        params = new String[][]{{"openid", openid}, {"nick", nick}, {"avatar", avatar},
                {"sex", String.valueOf(sex)}, {"phone", phone}, {"time", String.valueOf(time)}};
    }

    public String getOriginalParams() {
        return join(false);
    }

    public String getUrlParams() {
        return join(true);
    }

    private String join(boolean encode) {
        StringBuilder sb = new StringBuilder();
        for (String[] p : params) {
            String value = p[1] == null ? "" : p[1];
            sb.append(sb.length() == 0 ? "" : "&").append(p[0]).append('=').append(encode ? Uri.encode(value) : value);
        }
        return sb.toString();
    }
}
