/*
 * Guesses the text encoding of a file or stream with the chardet nsDetector and falls back to
 * UTF-8. The path and File overloads lead into the InputStream overload. It reads the stream in
 * 1024-byte chunks and runs a fast ASCII check until a non-ASCII chunk appears. From then on it
 * feeds chunks to the detector until the detector reports it is done. The stream passed in is
 * closed before the method returns.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.mozilla.intl.chardet.nsDetector;

public class CharsetDetector {

    private static final String DEFAULT_CHARSET = "UTF-8";

    private CharsetDetector() {
    }

    public static String detectCharset(String filePath) {
        return detectCharset(new File(filePath));
    }

    public static String detectCharset(File file) {
        try {
            // A missing file is logged, and UTF-8 is returned instead of an exception being
            // thrown.
            return detectCharset(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHARSET;
    }

    public static String detectCharset(InputStream is) {
        if (is == null) {
            return DEFAULT_CHARSET;
        }

        boolean found = false;
        String charset = null;
        nsDetector detector = new nsDetector();

        // Single-element arrays let the notify lambda record its result, because locals captured
        // by a lambda must be effectively final.
        final boolean[] found1 = {found};
        final String[] charset1 = new String[1];
        detector.Init(result -> {
            found1[0] = true;
            charset1[0] = result;
        });
        BufferedInputStream input = null;

        try {
            input = new BufferedInputStream(is);
            byte[] buf = new byte[1024];
            boolean done = false;
            boolean isAscii = true;
            int len;
            try {
                while ((len = input.read(buf, 0, 1024)) != -1) {
                    if (isAscii) {
                        isAscii = detector.isAscii(buf, len);
                    }
                    // Once DoIt returns true, the rest of the stream is still read but no longer
                    // fed to the detector.
                    if (!isAscii && !done) {
                        done = detector.DoIt(buf, len, false);
                    }
                }
                detector.DataEnd();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Order of choice: a charset reported through the callback first, then UTF-8 for
            // all-ASCII input, then the first probable charset unless it is "nomatch".
            if (found1[0]) {
                charset = charset1[0];
            } else if (isAscii) {
                charset = DEFAULT_CHARSET;
            } else {
                String[] prob = detector.getProbableCharsets();
                if (prob.length > 0) {
                    charset = "nomatch".equals(prob[0]) ? DEFAULT_CHARSET : prob[0];
                } else {
                    charset = DEFAULT_CHARSET;
                }
            }
        } finally {
            try {
                input.close();
            } catch (IOException e) {
            }
        }
        return charset;
    }
}
