/*
 * Reads a whole file from the app's assets as one UTF-8 string, returning null when the asset
 * cannot be opened or read.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class ParseLocalJsonUtil {
    public static String getOriginalFundData(Context context, String filePath) {
        String jsonData = null;
        try {
            jsonData = convertStreamToString(context.getAssets().open(filePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    private static String convertStreamToString(InputStream is) {
        String readLine = null;
        try {
            // The \\A delimiter matches only at the start of input, so next() returns everything.
            // An empty file has no token and yields null.
            Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
            readLine = s.hasNext() ? s.next() : null;
            // Make sure you close all streams.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readLine;
    }
}
