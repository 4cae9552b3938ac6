package com.cyvanex.tellefen.ui.readercore.service;

import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <pre>
 *     desc   : 广告相关接口api
 * </pre>
 */

public interface AdService {
    /**
     * 广告配置信息
     */
    @POST("ad/adConfigBeanList")
    Observable<BaseResult<String>> adConfigBeanList(@Body BaseRequestParams requestParams);
}
