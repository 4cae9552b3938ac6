/*
 * Declares the book store endpoints as a Retrofit interface. Each method POSTs its argument as the
 * request body to a path resolved against the Retrofit base URL. Each returns a Flowable of
 * HttpResult wrapping the parsed data. BookStoreHttpClient gets its proxy through getHttpService
 * and subscribes to these Flowables. The interface itself only describes the requests.
 */
package com.cyvanex.tellefen.commonlib.network.bookstore;

import com.cyvanex.config.base.BaseRequestParams;
import com.tellefen.common.network.HttpResult;
import com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreMoudleListRequest;
import com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreSortBookListRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserUrCodeRequest;
import com.cyvanex.model.bookstore.BookStoreBookListBean;
import com.tellefen.model.bookstore.BookStoreTabBean;
import com.cyvanex.model.main.MainListDataBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BookStoreHttpService {
    @POST("tab/getTabList")
    Flowable<HttpResult<List<BookStoreTabBean>>> getBookStoreTabList(@Body BaseRequestParams bodyParams);//获取书库分类列表

    /**
     * The returned entries are parsed into BookStoreSortBookListRequest, the same class that
     * categoryBookList takes as its body.
     */
    @POST("bookCategory/oneLevel")
    Flowable<HttpResult<List<BookStoreSortBookListRequest>>> getBookStoreSortList(@Body UserUrCodeRequest request);//获取一级分类列表

    @POST("bookCategory/categoryBookList")
    Flowable<HttpResult<MainListDataBean<BookStoreBookListBean>>> getBookStoreSortBookList(@Body BookStoreSortBookListRequest book);//获取分类书籍列表

    @POST("recommendModule/rankingName")
    Flowable<HttpResult<List<BookStoreSortBookListRequest>>> getBookStoreRankingTabList(@Body BaseRequestParams bodyParams);//获取当前排行榜 总榜一级类接口

    /**
     * The four recommendModule endpoints from here down each take a BookStoreMoudleListRequest and
     * return a MainListDataBean of BookStoreBookListBean. They differ only in path and in which
     * bean fields the client fills.
     */
    @POST("recommendModule/tabModule")
    Flowable<HttpResult<MainListDataBean<BookStoreBookListBean>>> getBookStoreModulesList(@Body BookStoreMoudleListRequest request);//获取书库首页模块列表

    @POST("recommendModule/exclusive")
    Flowable<HttpResult<MainListDataBean<BookStoreBookListBean>>> getBookStoreExclusiveList(@Body BookStoreMoudleListRequest request);//获取书库首页MI to beMi模块列表

    @POST("recommendModule/page")
    Flowable<HttpResult<MainListDataBean<BookStoreBookListBean>>> getBookStoreModulePageList(@Body BookStoreMoudleListRequest request);//书库组建卡片分页

    @POST("recommendModule/change")
    Flowable<HttpResult<MainListDataBean<BookStoreBookListBean>>> getBookStoreModulesChangeList(@Body BookStoreMoudleListRequest request);//换一换，书库卡片列表
}
