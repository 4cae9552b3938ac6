/*
 * Wraps the join-shelf reply. join_type and book_id are strings, so compare join_type with "1",
 * not 1.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import java.io.Serializable;

public class JoinBookResponseBean implements Serializable {
    public SourceBean source;

    /** join_type "1" joined the shelf, "0" left it. */
    public static class SourceBean implements Serializable {
        public String join_type;
        public String book_id;
    }
}
