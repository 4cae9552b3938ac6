package com.cyvanex.tellefen.ui.readercore.utils;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

import org.junit.Test;

/**
 * A local TXT book is read in the charset found here: a GBK file must not come out as UTF-8,
 * and a plain ASCII file reads as UTF-8.
 */
public class CharsetDetectorTest {
    private static final String TEXT = "第一章 山雨欲来\n少年推开柴门，望见远处的群山在晨雾里时隐时现。";

    @Test
    public void gbkAndUtf8TextReadBackAndAsciiIsUtf8() throws Exception {
        byte[] gbk = TEXT.getBytes("GBK");
        String found = CharsetDetector.detectCharset(new ByteArrayInputStream(gbk));
        assertEquals(TEXT, new String(gbk, Charset.forName(found)));

        byte[] utf8 = TEXT.getBytes("UTF-8");
        assertEquals("UTF-8", CharsetDetector.detectCharset(new ByteArrayInputStream(utf8)));

        assertEquals("UTF-8", CharsetDetector.detectCharset(new ByteArrayInputStream("Chapter 1\nplain".getBytes("US-ASCII"))));
    }
}
