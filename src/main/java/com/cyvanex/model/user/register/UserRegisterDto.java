/*
 * Serializable holder for a user id and nickname, with public fields and no logic.
 */
package com.cyvanex.model.user.register;

import java.io.Serializable;

public class UserRegisterDto implements Serializable {
    public String userid;
    public String nickname;
}
