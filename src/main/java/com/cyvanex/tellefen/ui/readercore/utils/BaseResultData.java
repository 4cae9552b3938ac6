/*
 * RxJava map function that unwraps an HttpResult, passing on only its source payload and
 * discarding the rest.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;

import io.reactivex.functions.Function;

public class BaseResultData<T> implements Function<HttpResult< T>,T> {
    @Override
    public T apply(HttpResult<T> tBaseResult) throws Exception {
        return tBaseResult.source;
    }
}
