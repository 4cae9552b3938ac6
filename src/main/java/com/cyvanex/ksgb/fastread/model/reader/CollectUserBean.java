/*
 * Public fields hold user_id, headimgurl, nickname and an int sex. toString quotes the strings, so
 * unset ones print as 'null', and leaves sex unquoted.
 */
package com.cyvanex.ksgb.fastread.model.reader;

public class CollectUserBean {

    public String user_id;
    public String headimgurl;
    public String nickname;
    public int sex;

    @Override
    public String toString() {
        return "CollectUserBean{" +
                "user_id='" + user_id + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                '}';
    }
}
