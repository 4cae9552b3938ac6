/*
 * Declares the book calls of the reader's RxJava clients: shelf add and remove, book and comment
 * likes, chapters and chapter text, book details, recommendations, categories, insets, sharing and
 * paragraph comments. Each method binds one server path to a request bean of this package and a
 * reply wrapped in HttpResult. Calls typed HttpResult<Object> leave the payload's shape to the
 * caller.
 */
package com.tellefen.common.network.libraries;

import com.cyvanex.config.base.BaseRequestParams;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.dynamic.request.DynamicBodyRequest;
import com.tellefen.common.network.libraries.request.AddBookCaseRequestBean;
import com.tellefen.common.network.libraries.request.AddBookLikeRequstBean;
import com.tellefen.common.network.libraries.request.AddCommentsRequestBean;
import com.tellefen.common.network.libraries.request.AuthorRecommendInfoRequestBean;
import com.tellefen.common.network.libraries.request.BookDetailCancelRequestBean;
import com.tellefen.common.network.libraries.request.BookDetailRequestBean;
import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean;
import com.tellefen.common.network.libraries.request.ChapterByListRequestBean;
import com.tellefen.common.network.libraries.request.FindReplyCommentBean;
import com.tellefen.common.network.libraries.request.FindReplyCommentRequestBean;
import com.tellefen.common.network.libraries.request.GetAllChapterBean;
import com.tellefen.common.network.libraries.request.GetAssignBannersBean;
import com.tellefen.common.network.libraries.request.GetBookRecommendInfoRequestBean;
import com.tellefen.common.network.libraries.request.GetCategoryBookListRequestBean;
import com.tellefen.common.network.libraries.request.GetDynamicListByTagRuestBean;
import com.tellefen.common.network.libraries.request.InsetDetailsRequestBean;
import com.tellefen.common.network.libraries.request.InsetRecommendInfoRequstBean;
import com.tellefen.common.network.libraries.request.MayBeInterestedRequestBean;
import com.tellefen.common.network.libraries.request.PagingDataBaseBean;
import com.tellefen.common.network.libraries.request.ReadBookCommentBean;
import com.tellefen.common.network.libraries.request.ReaderBookGiveLikeRequestBean;
import com.tellefen.common.network.libraries.request.ReaderCoreChapterContentRequest;
import com.tellefen.common.network.libraries.request.ShareRequestBean;
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean;
import com.tellefen.model.libraries.bookdetails.InsetListItemDto;
import com.tellefen.model.libraries.bookdetails.InsetListItemVo;
import com.cyvanex.model.libraries.bookdetails.ShareBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.reader.ReaderChapterContentInfoBean;
import com.tellefen.model.reader.ReaderContentInfoBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface. Each path is resolved against the base URL of the Retrofit instance, and
 * each body object is written as the whole POST body. A returned Flowable or Observable sends its
 * request only when subscribed, and again on each new subscription. Paths are sent exactly as
 * written, so their spelling must match the server.
 */
// The com.tellefen.common.network clients' copy of com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpService, typed with this package's request beans.
public interface BookNestHttpService {
    /**
     * Adding to the shelf and removing from it use different beans; removal takes
     * BookDetailCancelRequestBean, which getChoiceBookRecommend also sends.
     */
    @POST("reader/addBookCase")
    Flowable<HttpResult<Object>> addBookCase(@Body AddBookCaseRequestBean body);

    @POST("bookInfo/addBookLike")
    Flowable<HttpResult<Object>> addBookLike(@Body AddBookLikeRequstBean body);

    /**
     * Comment likes go to a booknest path, and book likes to a bookInfo path.
     */
    @POST("booknest/addcommentlike")
    Flowable<HttpResult<Object>> addCommentLike(@Body ReaderBookGiveLikeRequestBean body);

    /**
     * The payload is typed as one ReadBookCommentBean.
     */
    @POST("reader/addComments")
    Flowable<HttpResult<ReadBookCommentBean>> addComments(@Body AddCommentsRequestBean body);

    /**
     * chapterList types its payload as a list of ChapterByListSuccessBean, while getAllChapter
     * below leaves its payload untyped.
     */
    @POST("reader/chapterList")
    Flowable<HttpResult<List<ChapterByListSuccessBean>>> chapterByList(@Body ChapterByListRequestBean body);

    /**
     * The share payload is a ShareBean from the com.cyvanex.model package.
     */
    @POST("booknest/contentShare")
    Flowable<HttpResult<ShareBean>> contentShare(@Body ShareRequestBean body);

    @POST("reader/delBookCase")
    Flowable<HttpResult<Object>> delBookCase(@Body BookDetailCancelRequestBean body);

    /**
     * The replies to a book comment come back as one FindReplyCommentBean.
     */
    @POST("bookcomment/findReplyComment")
    Flowable<HttpResult<FindReplyCommentBean>> findReplyComment(@Body FindReplyCommentRequestBean body);

    /**
     * getAllCategory, getAuthorInfoById and getHotTags take only the shared BaseRequestParams
     * bean, so any field they send must travel in it.
     */
    @POST("bookCategory/categoryList")
    Flowable<HttpResult<Object>> getAllCategory(@Body BaseRequestParams body);

    /**
     * getAllChapter and getReaderContentInfo send the same GetAllChapterBean to different paths;
     * only getReaderContentInfo types its payload.
     */
    @POST("reader/getAllChapter")
    Flowable<HttpResult<Object>> getAllChapter(@Body GetAllChapterBean body);

    @POST("booknest/getAssignBanners")
    Flowable<HttpResult<Object>> getAssignBanners(@Body GetAssignBannersBean body);

    @POST("bookInfo/getAuthorInfoById")
    Flowable<HttpResult<Object>> getAuthorInfoById(@Body BaseRequestParams body);

    @POST("booknest/getAuthorRecommendInfo")
    Flowable<HttpResult<Object>> getAuthorRecommendInfo(@Body AuthorRecommendInfoRequestBean body);

    @POST("bookInfo/bookDetails")
    Flowable<HttpResult<Object>> getBookDetails(@Body BookDetailRequestBean body);

    /**
     * getBookRecommendInfo and getBookRecommendPreferenceInfo share one request bean but post
     * under different path prefixes.
     */
    @POST("booknest/getBookRecommendInfo")
    Flowable<HttpResult<Object>> getBookRecommendInfo(@Body GetBookRecommendInfoRequestBean body);

    /**
     * getBookRecommendPage and getOrangeGirlRecommend both send PagingDataBaseBean, to a booknest
     * path and a bookrecommend path.
     */
    @POST("booknest/getBookRecommendPage")
    Flowable<HttpResult<Object>> getBookRecommendPage(@Body PagingDataBaseBean body);

    @POST("bookrecommend/queryBookRecommentPagePlus")
    Flowable<HttpResult<Object>> getBookRecommendPreferenceInfo(@Body GetBookRecommendInfoRequestBean body);

    @POST("booknest/getCategoryBookList")
    Flowable<HttpResult<Object>> getCategoryBookList(@Body GetCategoryBookListRequestBean body);

    @POST("reader/chapterContent")
    Flowable<HttpResult<ReaderChapterContentInfoBean>> getChapterContent(@Body ReaderCoreChapterContentRequest body);

    @POST("bookrecommend/selectBookRecommendChange")
    Flowable<HttpResult<Object>> getChoiceBookRecommend(@Body BookDetailCancelRequestBean body);

    @POST("booknest/getDynamicListByTag")
    Flowable<HttpResult<Object>> getDynamicListByTag(@Body GetDynamicListByTagRuestBean body);

    @POST("bookwriter/getHotTags")
    Flowable<HttpResult<Object>> getHotTags(@Body BaseRequestParams body);

    /**
     * getInsetList and insetDetails post to the same bookInfo/insetDetails path with different
     * beans; getInsetList reads the payload as a list of InsetListItemDto, while insetDetails
     * leaves it as Object.
     */
    @POST("bookInfo/insetDetails")
    Flowable<HttpResult<List<InsetListItemDto>>> getInsetList(@Body InsetListItemVo body);

    @POST("booknest/getInsetRecommendInfo")
    Flowable<HttpResult<Object>> getInsetRecommendInfo(@Body InsetRecommendInfoRequstBean body);

    @POST("bookrecommend/selectBookRecommendPage")
    Flowable<HttpResult<Object>> getOrangeGirlRecommend(@Body PagingDataBaseBean body);

    @POST("reader/contentInfo")
    Flowable<HttpResult<ReaderContentInfoBean>> getReaderContentInfo(@Body GetAllChapterBean body);

    /**
     * The body is a raw Map, so no request bean checks its keys or values.
     */
    @POST("bookInfo/getRoleNameByBookId")
    Flowable<HttpResult<List<String>>> getRoleName(@Body Map body);

    @POST("booknest/getSubjectList")
    Flowable<HttpResult<Object>> getSubjectList(@Body GetSubjectListRequestBean body);

    @POST("booknest/getUserLikeBook")
    Flowable<HttpResult<Object>> getUserLikeBook(@Body MayBeInterestedRequestBean body);

    /**
     * Uses the same path and bean as getUserLikeBook but returns an Observable.
     * RequestManager.toSubscribe takes only a Flowable, so the caller must subscribe to this one
     * itself.
     */
    @POST("booknest/getUserLikeBook")
    Observable<HttpResult<Object>> getUserLikeBookForAnother(@Body MayBeInterestedRequestBean body);

    @POST("bookInfo/insetDetails")
    Flowable<HttpResult<Object>> insetDetails(@Body InsetDetailsRequestBean body);

    /**
     * Both paragraph comment lists send DynamicBodyRequest; bookcomment/list types the payload as
     * a plain list, and commentlists as the MainListDataBean page envelope.
     */
    @POST("bookcomment/list")
    Flowable<HttpResult<List<ReadBookCommentBean>>> listenAiParagraphList(@Body DynamicBodyRequest body);

    @POST("bookcomment/commentlists")
    Flowable<HttpResult<MainListDataBean<ReadBookCommentBean>>> paragraphList(@Body DynamicBodyRequest body);

    /**
     * Saving a paragraph comment leaves the payload untyped, unlike addComments.
     */
    @POST("reader/saveParagraph")
    Flowable<HttpResult<Object>> saveParagraph(@Body BookDuanReviewRequestBean body);
}
