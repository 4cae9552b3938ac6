/*
 * Holds three public string fields: headimgurl, nickname and user_id, none set by default.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

public class ReadFriend {

    public String headimgurl;
    public String nickname;
    public String user_id;

}
