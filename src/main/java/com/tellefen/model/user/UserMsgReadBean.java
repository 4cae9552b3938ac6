package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Whether the message centre has something unread.
 */
public class UserMsgReadBean implements Serializable {
    private int isRead;

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

}
