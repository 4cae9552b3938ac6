package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

public class RegisterBean implements Serializable {
}
