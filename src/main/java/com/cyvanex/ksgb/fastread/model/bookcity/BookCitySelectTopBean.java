package com.cyvanex.ksgb.fastread.model.bookcity;

import java.io.Serializable;

public class BookCitySelectTopBean implements Serializable {
}
