/*
 * Retrofit declaration of the reader's network calls: book details, chapter lists and content,
 * purchases, recharge and recurring payment, bookshelf, comments, rewards and account info. Every
 * call is a POST whose single body is a prebuilt okhttp RequestBody, so callers serialize the
 * request JSON themselves and no request field is typed here. The trailing Continuation makes each
 * method a suspend function whose result is wrapped in NetResult, with PageNetResult nested inside
 * for paged comment lists. Paths without a scheme resolve against the Retrofit base URL, while
 * absolute URLs are used exactly as written, whatever the base URL is.
 */
package com.cyvanex.reading.model;

import com.tellefen.common.model.BaseRequestService;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MainRewardDialogBean;
import com.tellefen.model.libraries.bookdetails.GetBookDetailsBean;
import com.tellefen.model.libraries.bookdetails.ShareBean;
import com.tellefen.model.reading.BookBlindBoxInfoResponseBean;
import com.cyvanex.model.reading.BookCommentBean;
import com.tellefen.model.reading.BookRecordResponseBean;
import com.tellefen.model.reading.BookResponseBean;
import com.tellefen.model.reading.ChapterDetailResponseBean;
import com.tellefen.model.reading.ChapterResponseBean;
import com.tellefen.model.user.UserAccountInfoBean;
import com.tellefen.model.user.UserAccountOrderInfoBean;
import com.tellefen.model.user.UserCoinAndVipRechargeBean;
import com.tellefen.model.user.UserSignContractBean;
import com.cyvanex.config.tool.network.NetResult;
import com.cyvanex.config.tool.network.PageNetResult;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResultBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReadingRequestService extends BaseRequestService {

    /**
     * getBookDetails declares this same path; the two differ only in the bean the response is
     * parsed into, BookResponseBean here.
     */
    @POST("bookInfo/bookDetails")
    Object getBookInfo(
            @Body RequestBody json
            , Continuation<? super NetResult<BookResponseBean>> continuation
    );

    /**
     * Because this URL is absolute, Retrofit ignores the base URL, so the chapter list, update and
     * content calls go to a different host from the relative paths.
     */
    @POST("http://dev.reader-service.example/book/bookread/findAllChapterList")
    Object findAllChapterList(
            @Body RequestBody json
            , Continuation<? super NetResult<List<ChapterResponseBean>>> continuation
    );

    /**
     * Object as the type argument means no bean type is declared for this payload.
     */
    @POST("http://dev.reader-service.example/book/bookread/findBookUpdate")
    Object findBookUpdate(
            @Body RequestBody json
            , Continuation<? super NetResult<Object>> continuation
    );

    @POST("http://dev.reader-service.example/book/bookread/findChapterContent")
    Object findChapterContent(
            @Body RequestBody json
            , Continuation<? super NetResult<ChapterDetailResponseBean>> continuation
    );

    /**
     * The payload is wrapped twice: a BaseResultBean carrying an Integer sits inside the
     * NetResult.
     */
    @POST("reader/addBuyChapter")
    Object addBuyChapter(
            @Body RequestBody json
            , Continuation<? super NetResult<BaseResultBean<Integer>>> continuation
    );

    @POST("http://dev.reader-service.example/book/bookread/saveOrUpdateUserRead")
    Object saveOrUpdateUserRead(
            @Body RequestBody json
            , Continuation<? super NetResult<Object>> continuation
    );

    @POST("reader/addBookCase")
    Object addBookToShelf(
            @Body RequestBody json
            , Continuation<? super NetResult<Object>> continuation
    );

    @POST("payment/randomOrder")
    Object randomOrder(
            @Body RequestBody json
            , Continuation<? super NetResult<UserAccountOrderInfoBean>> continuation
    );

    @POST("recharge/coinRandom")
    Object getCoinRandom(
            @Body RequestBody json
            , Continuation<? super NetResult<BookBlindBoxInfoResponseBean>> continuation
    );

    @POST("recharge/getCoinAndVipRecharge")
    Object getCoinAndVipRecharge(
            @Body RequestBody json
            , Continuation<? super NetResult<UserCoinAndVipRechargeBean>> continuation
    );

    /**
     * Also absolute, on the same host as the chapter calls but under the userrack path.
     */
    @POST("http://dev.reader-service.example/book/userrack/findUserReadByBook")
    Object findUserReadByBook(
            @Body RequestBody json
            , Continuation<? super NetResult<BookRecordResponseBean>> continuation
    );

    @POST("cyclePay/pageSign")
    Object requestPageSign(
            @Body RequestBody json
            , Continuation<? super NetResult<UserSignContractBean>> continuation
    );

    @POST("cyclePay/checkSign")
    Object checkCyclePaySign(
            @Body RequestBody json
            , Continuation<? super NetResult<Object>> continuation
    );

    @POST("reader/addComments")
    Object addComments(
            @Body RequestBody json
            , Continuation<? super NetResult<BookCommentBean>> continuation
    );

    /**
     * Delivers one page of reply comments inside PageNetResult. Any paging parameters must go in
     * the JSON body, since the method takes no other arguments.
     */
    @POST("bookcomment/findReplyComment")
    Object findReplyComments(
            @Body RequestBody json
            , Continuation<? super NetResult<PageNetResult<BookCommentBean>>> continuation
    );

    /**
     * Delivers a bare Integer rather than a bean.
     */
    @POST("http://dev.reader-service.example/book/userrack/isAddUserRack")
    Object isAddUserRack(
            @Body RequestBody json
            , Continuation<? super NetResult<Integer>> continuation
    );

    @POST("givereward/saveGiveReward")
    Object saveGiveReward(
            @Body RequestBody json
            , Continuation<? super NetResult<Object>> continuation
    );

    /**
     * Same endpoint as getBookInfo, but the response is parsed into GetBookDetailsBean.
     */
    @POST("bookInfo/bookDetails")
    Object getBookDetails(
            @Body RequestBody json
            , Continuation<? super NetResult<GetBookDetailsBean>> continuation
    );

    @POST("booknest/contentShare")
    Object getContentShare(
            @Body RequestBody json
            , Continuation<? super NetResult<ShareBean>> continuation
    );

    @POST("userrack/removeUserRackOne")
    Object removeUserRackOne(
            @Body RequestBody json
            , Continuation<? super NetResult<Object>> continuation
    );

    @POST("bookcomment/deleteBookComment")
    Object deleteBookComment(
            @Body RequestBody json
            , Continuation<? super NetResult<Object>> continuation
    );

    @POST("userAccount/getUserAccountInfo")
    Object getUserAccountInfo(
            @Body RequestBody json
            , Continuation<? super NetResult<UserAccountInfoBean>> continuation
    );

    /**
     * Paged the same way as findReplyComments, parsed into a PageNetResult of BookCommentBean.
     */
    @POST("bookcomment/commentlists")
    Object getCommentLists(
            @Body RequestBody json
            , Continuation<? super NetResult<PageNetResult<BookCommentBean>>> continuation
    );

    @POST("booknest/addcommentlike")
    Object addCommentLike(
            @Body RequestBody json
            , Continuation<? super NetResult<Object>> continuation
    );

    //获取赠送礼物列表
    @POST("givereward/getAllGiveReward")
    Object getAllGiveReward(
            @Body RequestBody json
            , Continuation<? super NetResult<MainListDataBean<MainRewardDialogBean>>> continuation
    );

}
