/*
 * Retrofit interface that POSTs the request params as the body to ad/adConfigBeanList and emits
 * the wrapped config list, which ADConfigs stores.
 */
package com.cyvanex.tellefen.advertising;

import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdService {
    @POST("ad/adConfigBeanList")
    Observable<BaseResult<List<ADConfigBean>>> getNewAdsConfig(@Body BaseRequestParams body);
}
