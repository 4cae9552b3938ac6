package com.cyvanex.ksgb.fastread.model.booknest;

import java.io.Serializable;

public class BookNestPargraphBean implements Serializable {
}
