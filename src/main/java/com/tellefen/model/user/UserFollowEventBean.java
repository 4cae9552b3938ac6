package com.tellefen.model.user;

/**
 * Posted on the event bus when the user follows or unfollows someone, so that every open screen
 * showing that person updates its follow button. followType: 0 not followed, 1 followed, 2 each
 * other.
 */
public class UserFollowEventBean {
    public String user_id;
    public String followType;

    public UserFollowEventBean(String user_id, String followType) {
        this.user_id = user_id;
        this.followType = followType;
    }
}
