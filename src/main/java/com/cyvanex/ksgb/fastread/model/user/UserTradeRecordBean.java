package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

public class UserTradeRecordBean implements Serializable {
}
