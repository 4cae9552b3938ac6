package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;
import java.util.List;

/**
 * A book's whole catalogue (API_GET_ALL_CHAPTER): result.data holds the chapters in order.
 */
public class GetAllChapterResponeBean implements Serializable {
    public Result result;

    public static class Result implements Serializable {
        public List<Chapter> data;
    }

    public static class Chapter implements Serializable {
        /** The chapter's order; the reader opens at a negative one as given. */
        public int sort;
    }
}
