package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The first-charge welfare offered to a new user that has not paid yet, handed whole to its dialog.
 */
public class UserGetFirstChargeBean implements Serializable {
}
