package com.tellefen.common.network.search;

import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.search.request.SearchLevelTwoRqusest;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.search.ClassifiedSearchDto;
import com.tellefen.model.search.HotEntity;
import com.tellefen.model.search.SearchKeyDto;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Search endpoints. The methods differ in body type: none, a plain map, or a typed request.
 */
// The com.tellefen.common.network clients' copy of com.cyvanex.tellefen.commonlib.network.search.SearchHttpService, typed with this package's request beans.
public interface SearchHttpService {
    /**
     * 获取热搜
     */
    @POST("booknest/getHotBookList")
    Flowable<HttpResult<List<HotEntity>>> getHotKey();

    /**
     * 获取搜索联想的关键字
     */
    @POST("search/searchLevelOne")
    Flowable<HttpResult<List<SearchKeyDto>>> searchKey(@Body HashMap<String, String> searchLevelOneRequest);

    /**
     * 根据搜索类型获取搜索结果列表
     */
    @POST("search/searchLevelTwo")
    Flowable<HttpResult<MainListDataBean<ClassifiedSearchDto>>> searchFiction(@Body SearchLevelTwoRqusest searchLevelTwoRqusest);

}
