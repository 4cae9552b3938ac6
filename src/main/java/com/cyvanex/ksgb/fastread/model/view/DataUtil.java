package com.cyvanex.ksgb.fastread.model.view;

import java.util.ArrayList;

/**
 * Hands the photo paths of the picker to the preview screen, which opens at the tapped one.
 */
public class DataUtil {
    private static final DataUtil INSTANCE = new DataUtil();
    private ArrayList<String> mMediaData;

    public static DataUtil getInstance() {
        return INSTANCE;
    }

    public ArrayList<String> getMediaData() {
        return mMediaData;
    }

    public void setMediaData(ArrayList<String> mediaData) {
        mMediaData = mediaData;
    }
}
