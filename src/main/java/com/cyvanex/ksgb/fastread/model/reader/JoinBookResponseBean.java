package com.cyvanex.ksgb.fastread.model.reader;

import java.io.Serializable;

public class JoinBookResponseBean implements Serializable {
    public static class SourceBean implements Serializable {
    }
}
