/*
 * Carries audio-book comment request parameters; only book_id is set by the constructor, the other
 * public fields start null.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

public class AudioBookCommentParams {
    public String version_name;
    public String __flush_cache;
    public String book_id;

    public AudioBookCommentParams(String book_id) {
        this.book_id = book_id;
    }

}
