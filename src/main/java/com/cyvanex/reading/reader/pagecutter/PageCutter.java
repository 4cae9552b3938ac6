/*
 * Splits one chapter into a list of pages for a given width and height, taking the chapter
 * provider, the extra-view factory and the reader config as further inputs.
 */
package com.cyvanex.reading.reader.pagecutter;

import com.tellefen.model.reading.ChapterBean;
import com.cyvanex.reading.reader.ExtraViewFactory;
import com.cyvanex.reading.reader.PageInfo;
import com.cyvanex.reading.reader.config.ReaderConfig;
import com.cyvanex.reading.reader.provider.ChapterProvider;

import java.util.List;

public interface PageCutter {
    List<PageInfo> paginate(
            ChapterBean chapterBean,
            float width,
            float height,
            ChapterProvider chapterProvider,
            ExtraViewFactory extraViewFactory,
            ReaderConfig config);
}
