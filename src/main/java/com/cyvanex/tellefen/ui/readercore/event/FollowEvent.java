/*
 * Follow change event: followStatus holds one of the three constants and followUserId the user
 * involved; the no-arg constructor leaves 0 and null, which reads as ADD_FOLLOW.
 */
package com.cyvanex.tellefen.ui.readercore.event;

public class FollowEvent {

    /**
     * add
     */
    public static final int ADD_FOLLOW = 0;

    /**
     * remove
     */
    public static final int REMOVE_FOLLOW = 1;
    /**
     * failure
     */
    public static final int FOLLOW_FAILURE = 2;

    public int followStatus;
    public String followUserId;

    public FollowEvent() {
    }

    public FollowEvent(int followStatus, String followUserId) {
        this.followStatus = followStatus;
        this.followUserId = followUserId;
    }
}
