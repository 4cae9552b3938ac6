/*
 * Reports either an integer BaseResult with the caller's bean, or an error code and message.
 */
package com.cyvanex.tellefen.ui.readercore;

import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;

public interface AddBuyResponseCallback<T> {
    void onResponse(BaseResult<Integer> result, T usedBean);

    void onError(int code, String msg);
}
