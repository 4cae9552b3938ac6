/*
 * Declares the Retrofit POST endpoints behind ReadBookHttpClient. Each method takes its request
 * bean as the @Body and returns an RxJava Observable of HttpResult, typed by the payload it
 * expects. With Retrofit's RxJava adapter, a call is only made once its Observable is subscribed.
 * Paths are relative to the base URL the client is built with. Two paths, book/detail and
 * book/bookInfoChapter, are declared twice with different result types, so the same server reply
 * is read as book-reading or audiobook data depending on which method is called.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.AddUserReadRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.AiBookPrivateRecommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.AudioBookPrivateRecommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.AudioBookReadRecordRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.BookBaseRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.BookChapterRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.BookDetailRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderCoreBookChapterInfoRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderCoreChapterContentRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderCoreGetAllChapterRequest;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo;
import com.cyvanex.ksgb.fastread.model.reader.AiBookPrivateResponseBean;
import com.cyvanex.ksgb.fastread.model.reader.AudioBookPrivateResponseBean;
import com.cyvanex.ksgb.fastread.model.reader.BookDetailsChapterBean;
import com.cyvanex.ksgb.fastread.model.reader.BookDetailsReadPersonBean;
import com.tellefen.model.reader.ListenAiChapterContentBean;
import com.cyvanex.ksgb.fastread.model.reader.ListenBookDetailResponseBean;
import com.cyvanex.ksgb.fastread.model.reader.ReadBookDetailBean;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReadBookHttpService {

    /**
     * Raw HttpResult: no payload type is declared, so the payload's type is decided downstream.
     */
    @POST("reader/getAllChapter")
    Observable<HttpResult> getBookAllChapter(@Body ReaderCoreGetAllChapterRequest bookAllChapterRequest);

    /**
     * The result type comes from the com.tellefen model package, while the other result types come
     * from the fastread model packages.
     */
    @POST("airead/chapterInfo")
    Observable<HttpResult<ListenAiChapterContentBean>> getChapterContent(@Body ReaderCoreChapterContentRequest mRequest);

    @POST("reader/contentInfo")
    Observable<HttpResult<SimpleChapterBean>> getBookChapterInfo(@Body ReaderCoreBookChapterInfoRequest readerCoreBookChapterInfoRequest);

    @POST("book/detail")
    Observable<HttpResult<ReadBookDetailBean>> getBookDetail(@Body BookDetailRequestBean bookDetailRequestBean);

    @POST("book/bookInfoChapter")
    Observable<HttpResult<List<BookDetailsChapterBean>>> getBookDetailChapter(@Body BookChapterRequestBean requestBean);

    @POST("book/beingLook")
    Observable<HttpResult<BookDetailsReadPersonBean>> getReadPerson(@Body BookDetailRequestBean requestBean);

    @POST("book/mike")
    Observable<HttpResult<AiBookPrivateResponseBean>> getAiPrivateRecommend(@Body AiBookPrivateRecommentRequestBean requestBean);

    @POST("airead/foodMike")
    Observable<HttpResult<List<AudioBookPrivateResponseBean>>> getAudioPrivateRecommend(@Body AudioBookPrivateRecommentRequestBean requestBean);

    /**
     * Same path as getBookDetail. Because the method is separate, Retrofit converts the reply to
     * ListenBookDetailResponseBean here.
     */
    @POST("book/detail")
    Observable<HttpResult<ListenBookDetailResponseBean>>  getListenBookDetail(@Body BookDetailRequestBean requestBean);

    /**
     * Same path as getBookDetailChapter, but it takes a BookDetailRequestBean and reads the reply
     * as a list of AudioBookInfo.Chapter.
     */
    @POST("book/bookInfoChapter")
    Observable<HttpResult<List<AudioBookInfo.Chapter>>> getBookAudioDetailChapter(@Body BookDetailRequestBean bookDetailRequestBean);

    /**
     * Returns a single chapter, not a list: the chapter whose audio source was requested.
     */
    @POST("audio/audiosource")
    Observable<HttpResult<AudioBookInfo.Chapter>> getListenBookSource(@Body BookBaseRequestBean bookBaseRequestBean);

    /**
     * Like addUserRead below, this declares a raw HttpResult with no payload type.
     */
    @POST("reader/addBookAudioRead")
    Observable<HttpResult> addListenBookRecord(@Body AudioBookReadRecordRequestBean readRecordRequestBean);

    @POST("reader/addUserRead")
    Observable<HttpResult> addReadBookUploadRecord(@Body AddUserReadRequestBean addUserReadRequestBean);
}
