package com.cyvanex.ksgb.fastread.model.reader;

import java.io.Serializable;

public class ReadBookDetailBean implements Serializable {
}
