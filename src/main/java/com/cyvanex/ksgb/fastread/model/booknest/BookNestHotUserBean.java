package com.cyvanex.ksgb.fastread.model.booknest;

import java.io.Serializable;

public class BookNestHotUserBean implements Serializable {
}
