package com.tellefen.common.network.read;

import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.libraries.request.BookDetailRequestBean;
import com.tellefen.common.network.libraries.request.BookIndependentRecommendRequestBean;
import com.tellefen.common.network.libraries.request.ReaderCoreChapterContentRequest;
import com.cyvanex.ksgb.fastread.model.reader.ReadBookDetailBean;
import com.tellefen.model.reader.ReaderChapterContentInfoBean;
import com.tellefen.model.reading.BookBlindBoxInfoResponseBean;
import com.tellefen.model.reading.BookIndependentRecommendResponseBean;
import com.cyvanex.config.base.BaseRequestParams;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 阅读请求类
 */
public interface ReadBookHttpService {
    /**
     * 阅读器请求章节内容
     */
    @POST("reader/chapterContent")
    Flowable<HttpResult<ReaderChapterContentInfoBean>> getChapterContent( @Body ReaderCoreChapterContentRequest requestBean);

    /**
     * 书籍盲盒
     */
    @POST("recharge/coinRandom")
    Flowable<HttpResult<BookBlindBoxInfoResponseBean>> getBookBlindBoxInfo(@Body BaseRequestParams bookBlindBoxRequestBean);

    /**
     * 书籍详情
     */
    @POST("book/detail")
    Flowable<HttpResult<ReadBookDetailBean>> getBookDetail(@Body BookDetailRequestBean bookDetailRequestBean);

    /**
     * 书籍独立推荐位(阅读器)
     */
    @POST("reader/bookIndependentRecommend")
    Flowable<HttpResult<List<BookIndependentRecommendResponseBean>>> getBookIndependentRecommend(@Body BookIndependentRecommendRequestBean informationRequestBean);

}
