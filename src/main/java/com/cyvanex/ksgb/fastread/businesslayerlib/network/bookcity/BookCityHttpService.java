/*
 * Declares the Retrofit endpoints behind the book mall screens, the audio book modules, reading
 * history and book comments. Each method posts its request bean as the HTTP body to a path
 * relative to the Retrofit base URL. Each returns an RxJava Observable of HttpResult wrapping the
 * bean the response is parsed into. No request is sent until a caller subscribes to the returned
 * Observable. Several request beans are shared across endpoints, so adding a field to one of them
 * changes the body of every endpoint that takes it.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityCategorysearchRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityNewBookRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityPotentialforgoodRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityRankingBookRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityRecommendListRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.CommentFindBookCommentRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.ParagraphCommentRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityCagegoryBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityCategorysearchBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityChangeBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGetbannerBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGiftwarerecommendBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGirlsPreferenceclassifyBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityHighQualityBooksListBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityMustReadGoodbookBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityNewBookReadBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityPopularityMustBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityThisweekrecommendBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityhighqualitybooksBean;
import com.cyvanex.ksgb.fastread.model.bookcity.RecommendBookListBean;
import com.cyvanex.ksgb.fastread.model.bookcity.RecommendmenulistBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookCityLatelyreadwithinfoBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BookCityHttpService {
    /**
     * The mall index, new-book, change, must-read and audio module endpoints all take
     * BookCityNewBookRequest, so a field set on that bean reaches every one of them.
     */
    @POST("bookmall/index")
    Observable<HttpResult<BookCitySelectTopBean>> getbookmall(@Body BookCityNewBookRequest request);

    @POST("bookmall/getbanner")
    Observable<HttpResult<BookCityGetbannerBean>> getbanner(@Body BookCityRecommendListRequest request);

    @POST("bookmall/newbookread")
    Observable<HttpResult<BookCityNewBookReadBean>> getnewbookread(@Body BookCityNewBookRequest request);

    /**
     * The same "bookmall/change" path is declared twice with different result types. The response
     * is parsed into whichever bean the called method declares, so the caller chooses the shape it
     * expects by choosing the method.
     */
    @POST("bookmall/change")
    Observable<HttpResult<BookCityChangeBean>> getChange(@Body BookCityNewBookRequest request);
    /**
     * This variant parses the change response into BookCityGirlsPreferenceclassifyBean, the same
     * type that the preferenceclassify and potentialforgood endpoints return.
     */
    @POST("bookmall/change")
    Observable<HttpResult<BookCityGirlsPreferenceclassifyBean>> getGirlsChange(@Body BookCityNewBookRequest request);

    @POST("bookmall/categorysearch")
    Observable<HttpResult<BookCityCategorysearchBean>> getcategorysearch(@Body BookCityCategorysearchRequest request);

    /**
     * Takes BookCityRankingBookRequest, whose categoryId1, preferenceId and highBookId hold 0
     * unless a caller sets them.
     */
    @POST("bookmall/preferenceclassify")
    Observable<HttpResult<BookCityGirlsPreferenceclassifyBean>> getpreferenceclassify(@Body BookCityRankingBookRequest request);

    @POST("bookmall/potentialforgood")
    Observable<HttpResult<BookCityGirlsPreferenceclassifyBean>> getpotentialforgood(@Body BookCityPotentialforgoodRequest request);

    @POST("bookmall/highqualitybooks")
    Observable<HttpResult<BookCityhighqualitybooksBean>> gethighqualitybooks(@Body BookCityRankingBookRequest request);

    /**
     * The "bookmall/cagegory" and "bookmall/category2" paths differ in spelling but both parse
     * into BookCityCagegoryBean. Each path string must match the server route exactly as written.
     */
    @POST("bookmall/cagegory")
    Observable<HttpResult<BookCityCagegoryBean>> getcagegory(@Body BookCityRankingBookRequest request);

    @POST("bookmall/category2")
    Observable<HttpResult<BookCityCagegoryBean>> getcagegory2(@Body BookCityRankingBookRequest request);

    @POST("bookmall/recommendmenulist")
    Observable<HttpResult<RecommendmenulistBean>> getrecommendmenulist(@Body BookCityRankingBookRequest request);

    @POST("bookmall/mustreadgoodbook")
    Observable<HttpResult<BookCityMustReadGoodbookBean>> getmustreadgoodbook(@Body BookCityNewBookRequest request);

    /**
     * The audio book endpoints sit under the "audiobookmodule/" prefix instead of "bookmall/", yet
     * still take the mall's BookCityNewBookRequest.
     */
    @POST("audiobookmodule/giftwarerecommend")
    Observable<HttpResult<BookCityGiftwarerecommendBean>> getgiftwarerecommend(@Body BookCityNewBookRequest request);

    @POST("audiobookmodule/thisweekrecommend")
    Observable<HttpResult<BookCityThisweekrecommendBean>> getthisweekrecommend(@Body BookCityNewBookRequest request);

    @POST("audiobookmodule/popularityMustListener")
    Observable<HttpResult<BookCityPopularityMustBean>> getpopularityMustListener(@Body BookCityNewBookRequest request);

    /**
     * Shares BookCityRecommendListRequest with getbanner, so a field added for one is also sent to
     * the other.
     */
    @POST("bookmall/recommendBookList")
    Observable<HttpResult<RecommendBookListBean>> getrecommendBookList(@Body BookCityRecommendListRequest request);

    @POST("bookmall/highqualitybooksList")
    Observable<HttpResult<BookCityHighQualityBooksListBean>> gethighqualitybookslist(@Body BookCityNewBookRequest request);

    //书库 历史记录
    @POST("reader/latelyreadwithinfo")
    Observable<HttpResult<BookCityLatelyreadwithinfoBean>> latelyreadwithinfo(@Body BaseRequestParams request);

    //书库 历史记录 -相关评论
    @POST("comment/findBookComment")
    Observable<HttpResult<BookNestDynamicListBean>> getCommentFindBookComment(@Body CommentFindBookCommentRequest request);

    //书库 历史记录 -段落评论
    @POST("comment/findChapterComment")
    Observable<HttpResult<BookNestPargraphBean>> getCommentFindParagraphComment(@Body ParagraphCommentRequest request);

    //历史记录发布评论
    @POST("comment/saveBookComment")
    Observable<HttpResult<Object>> saveBookComment(@Body SaveBookCommentRequestBean request);
}
