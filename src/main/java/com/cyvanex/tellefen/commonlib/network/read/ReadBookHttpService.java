/*
 * Retrofit interface declaring the four POST endpoints that ReadBookHttpClient calls, with paths
 * relative to the base URL of the Retrofit instance that creates it. Each method sends its
 * argument as the request body and returns a Flowable of HttpResult wrapping the typed response,
 * and no request goes out until that Flowable is subscribed.
 */
package com.cyvanex.tellefen.commonlib.network.read;

import com.tellefen.model.reading.BookBlindBoxInfoResponseBean;
import com.tellefen.model.reading.BookIndependentRecommendResponseBean;
import com.cyvanex.config.base.BaseRequestParams;
import com.tellefen.common.network.HttpResult;
import com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailRequestBean;
import com.tellefen.common.network.libraries.request.BookIndependentRecommendRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.ReaderCoreChapterContentRequest;
import com.cyvanex.ksgb.fastread.model.reader.ReadBookDetailBean;
import com.tellefen.model.reader.ReaderChapterContentInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The blind-box call posts to recharge/coinRandom, outside the reader/ prefix of the chapter and
 * recommend calls, with a plain BaseRequestParams body.
 */
public interface ReadBookHttpService {

    /**
     * 获取章节内容信息
     */
    @POST("reader/chapterContent")
    Flowable<HttpResult<ReaderChapterContentInfoBean>> getChapterContent(@Body ReaderCoreChapterContentRequest body);


    /**
     * 获取进入阅读页时候的详情
     */
    @POST("book/detail")
    Flowable<HttpResult<ReadBookDetailBean>> getBookDetail(@Body BookDetailRequestBean body);

    /**
     * 获取阅读结束页推荐列表
     */
    @POST("reader/bookIndependentRecommend")
    Flowable<HttpResult<BookIndependentRecommendResponseBean>> getBookIndependentRecommend(@Body BookIndependentRecommendRequestBean body);

    /**
     * 获取阅读宝箱信息
     */
    @POST("recharge/coinRandom")
    Flowable<HttpResult<BookBlindBoxInfoResponseBean>> getBookBlindBoxInfo(@Body BaseRequestParams baseRequestParams);

}
