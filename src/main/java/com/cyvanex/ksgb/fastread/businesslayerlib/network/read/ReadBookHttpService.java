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
import com.cyvanex.ksgb.fastread.model.reader.ListenAiChapterContentBean;
import com.cyvanex.ksgb.fastread.model.reader.ListenBookDetailResponseBean;
import com.cyvanex.ksgb.fastread.model.reader.ReadBookDetailBean;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;

import io.reactivex.d_2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call is a POST with the request bean as its body. The paths have no leading slash, so
 * Retrofit resolves them relative to the base URL path.
 */
public interface ReadBookHttpService {

    /**
     * Raw HttpResult, so the returned data is not bound to a model type here.
     */
    @POST("reader/getAllChapter")
    d_2<HttpResult> getBookAllChapter(@Body ReaderCoreGetAllChapterRequest bookAllChapterRequest);

    @POST("airead/chapterInfo")
    d_2<HttpResult<ListenAiChapterContentBean>> getChapterContent(@Body ReaderCoreChapterContentRequest mRequest);

    @POST("reader/contentInfo")
    d_2<HttpResult<SimpleChapterBean>> getBookChapterInfo(@Body ReaderCoreBookChapterInfoRequest readerCoreBookChapterInfoRequest);

    /**
     * book/detail and book/bookInfoChapter each appear twice. The same endpoint's reply is parsed
     * into a different model depending on which method is called.
     */
    @POST("book/detail")
    d_2<HttpResult<ReadBookDetailBean>> getBookDetail(@Body BookDetailRequestBean bookDetailRequestBean);

    @POST("book/bookInfoChapter")
    d_2<HttpResult<List<BookDetailsChapterBean>>> getBookDetailChapter(@Body BookChapterRequestBean requestBean);

    @POST("book/beingLook")
    d_2<HttpResult<BookDetailsReadPersonBean>> getReadPerson(@Body BookDetailRequestBean requestBean);

    @POST("book/mike")
    d_2<HttpResult<AiBookPrivateResponseBean>> getAiPrivateRecommend(@Body AiBookPrivateRecommentRequestBean requestBean);

    @POST("airead/foodMike")
    d_2<HttpResult<List<AudioBookPrivateResponseBean>>> getAudioPrivateRecommend(@Body AudioBookPrivateRecommentRequestBean requestBean);

    @POST("book/detail")
    d_2<HttpResult<ListenBookDetailResponseBean>>  getListenBookDetail(@Body BookDetailRequestBean requestBean);

    /**
     * Takes a BookDetailRequestBean, while getBookDetailChapter posts a BookChapterRequestBean to
     * this same path.
     */
    @POST("book/bookInfoChapter")
    d_2<HttpResult<List<AudioBookInfo.Chapter>>> getBookAudioDetailChapter(@Body BookDetailRequestBean bookDetailRequestBean);

    @POST("audio/audiosource")
    d_2<HttpResult<AudioBookInfo.Chapter>> getListenBookSource(@Body BookBaseRequestBean bookBaseRequestBean);

    /**
     * Listen and read records go to separate endpoints with separate request beans.
     */
    @POST("reader/addBookAudioRead")
    d_2<HttpResult> addListenBookRecord(@Body AudioBookReadRecordRequestBean readRecordRequestBean);

    @POST("reader/addUserRead")
    d_2<HttpResult> addReadBookUploadRecord(@Body AddUserReadRequestBean addUserReadRequestBean);
}
