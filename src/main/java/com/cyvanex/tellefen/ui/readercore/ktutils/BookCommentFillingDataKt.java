/*
 * Static entry point that rejects a null paragraph-comment result and passes it, with the page
 * number, to the companion of BookCommentFillingData.
 */
package com.cyvanex.tellefen.ui.readercore.ktutils;

import com.tellefen.common.network.libraries.request.ReadBookCommentBean;
import com.cyvanex.ksgb.fastread.commonlib.network.InvalidDataException;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;

import java.util.List;

/**
 * <pre>
 *     desc   : 段评填充数据
 * </pre>
 */

public final class BookCommentFillingDataKt {
    public static final void fillingData(BaseResult<List<ReadBookCommentBean>> baseResult,int currentPage) throws InvalidDataException {
        if (baseResult == null) {
            // A null result fails at once with an unchecked exception, before the delegate can
            // throw its declared InvalidDataException.
            throw new RuntimeException("BaseResult is null");
        } else {
            BookCommentFillingData.Companion.fillingData(baseResult, Integer.valueOf(currentPage));
        }
    }
}
