package com.tellefen.common.utils;

/**
 * The chapter file cache of the reader (com.cyvanex.tellefen.ui.readercore.persistence) under this
 * package's name.
 */
public class ChapterCacheManager extends com.cyvanex.tellefen.ui.readercore.persistence.ChapterCacheManager {
}
