/*
 * Declares the bookshelf-related HTTP endpoints as a Retrofit interface that BookShelfHttpClient
 * calls through getHttpService(). Each method sends a POST to a path relative to the client's base
 * address, with the given bean as request body, and returns an Observable of HttpResult wrapping
 * the typed response. Nothing is sent until that Observable is subscribed, which the client does
 * in toSubscribe. Paths are grouped under bookrack, reader, localbook, search and book.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.BookRackUnJoinRackRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.BookRackremoveReadCountRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.BookShelfRemoveBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.BookShelfUnjoinrackBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.GetLocalBookListRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.JoinBookToShelfRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.RecentReadRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.UpdateLocalBookNameRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.BookChapterRequestBean;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookRackReadListBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfHotSearchWordBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfLatelyreadBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfMyCollectBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfSearchBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfSearchEasyBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.GetLocalBookListBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.ReadTimeBean;
import com.cyvanex.ksgb.fastread.model.reader.JoinBookResponseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both bookUnJoinRack and bookShelfRemoveRack post to bookrack/unjoinrack with different body
 * types, so changes to that path affect both. latelyread lives under reader/ rather than
 * bookrack/. searchEasy and search share one body type, BookRackUnJoinRackRequestBean, which is
 * also used by getLatelyread. getBookDetailChapter is the one endpoint here whose HttpResult wraps
 * a List instead of a single bean.
 */
public interface BookShelfHttpService  {

    /**
     * 加入书架
     */
    @POST("bookrack/joinrack")
    Observable<HttpResult<JoinBookResponseBean.SourceBean>> joinBookRack(@Body JoinBookToShelfRequestBean params);


    /**
     * 书架列表
     */
    @POST("bookrack/getBookRackList")
    Observable<HttpResult<BookShelfMyCollectBean>> getBookRackList(@Body BaseRequestParams params);


    /**
     * 书架时光读书列表
     */
    @POST("bookrack/readList")
    Observable<HttpResult<BookRackReadListBean>> getBookRackReadList(@Body BaseRequestParams params);

    /**
     * 取消收藏
     */
    @POST("bookrack/unjoinrack")
    Observable<HttpResult<String>> bookUnJoinRack(@Body BookShelfUnjoinrackBean params);


    /**
     * 移除阅读记录
     */
    @POST("bookrack/removeReadCount")
    Observable<HttpResult<String>> bookRackRemoveReadCount(@Body BookRackremoveReadCountRequestBean params);

    /**
     * 獲取用戶閱讀時間
     */
    @POST("bookrack/getUserReadTime")
    Observable<HttpResult<ReadTimeBean>> getTodayUserRradTime(@Body BaseRequestParams params);

    /**
     * 最近阅读书籍
     */
    @POST("reader/latelyread")
    Observable<HttpResult<BookShelfLatelyreadBean>> getLatelyread(@Body BookRackUnJoinRackRequestBean params);


    /**
     * 本地书籍
     */
    @POST("localbook/getLocalBookList")
    Observable<HttpResult<GetLocalBookListBean>> getLocalBookList(@Body GetLocalBookListRequestBean params);

    /**
     * 删除导入书籍
     */
    @POST("localbook/deleteLocalBook")
    Observable<HttpResult<String>> deleteLocalBook(@Body RecentReadRequestParams params);

    /**
     * 更改导入书籍名字
     */
    @POST("localbook/updateLocalBookName")
    Observable<HttpResult<GetLocalBookListBean.RowsBean>> updateLocalBookName(@Body UpdateLocalBookNameRequestBean params);


    /**
     * 熱搜词
     */
    @POST("search/hotSearchWord")
    Observable<HttpResult<BookShelfHotSearchWordBean>>  hotSearchWord(@Body BaseRequestParams params);

    /**
     * 精靈搜索
     */
    @POST("search/searchEasy")
    Observable<HttpResult<BookShelfSearchEasyBean>>  searchEasy(@Body BookRackUnJoinRackRequestBean params);

    /**
     * 搜索
     */
    @POST("search/search")
    Observable<HttpResult<BookShelfSearchBean>>  search(@Body BookRackUnJoinRackRequestBean params);

    /**
     * 從書架移除要求
     */
    @POST("bookrack/unjoinrack")
    Observable<HttpResult<String>>  bookShelfRemoveRack(@Body BookShelfRemoveBean params);


    /**
     * 獲取书籍目录
     */
    @POST("book/bookInfoChapter")
    Observable<HttpResult<List<BookCatalogBean>>>  getBookDetailChapter(@Body BookChapterRequestBean params);



}
