/*
 * Used as an RxJava map step: it replaces each emitted BaseResult with whatever its data()
 * returns.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.rx;

import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;

import io.reactivex.functions.Function;

public class BaseResultData<T> implements Function<BaseResult<T>, T> {

    @Override
    public T apply(BaseResult<T> bean) throws Exception {
        return bean.data();
    }
}
