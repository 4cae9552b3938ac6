/*
 * Retrofit declaration of the reader's book endpoints. Each method POSTs its argument as the
 * request body to a path relative to the Retrofit base URL and returns an RxJava Observable, so no
 * request is sent until the Observable is subscribed. Most responses are parsed into a BaseResult
 * that wraps the payload, such as chapter content, chapter lists or paragraph-comment counts.
 * saveGiveReward, getAllGiveReward and getUserAccountInfo instead return the raw body as a String,
 * so the caller does the parsing. The interface fixes only the path, the method and the response
 * type, and the body encoding comes from the converter the Retrofit instance is built with.
 */
package com.cyvanex.tellefen.ui.readercore.service;

import com.tellefen.common.network.dynamic.request.DynamicBodyRequest;
import com.tellefen.common.network.libraries.request.AddBookCaseRequestBean;
import com.tellefen.common.network.libraries.request.AddBuyChapterRequestBean;
import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean;
import com.tellefen.common.network.libraries.request.GetAllChapterBean;
import com.tellefen.common.network.libraries.request.ParagraphChapterNumRequestBean;
import com.tellefen.common.network.libraries.request.ReaderCoreChapterContentRequest;
import com.tellefen.common.network.user.request.UserRewardBodyRequest;
import com.tellefen.model.libraries.bookdetails.SaveParagraphBean;
import com.tellefen.model.reader.ChapterContentBean;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.ShareRequestBean;
import com.cyvanex.ksgb.fastread.model.share.ShareBean;
import com.cyvanex.model.reading.BookCommentBean;
import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.ChapterCountBean;
import com.cyvanex.tellefen.ui.readercore.bean.requestbean.GetBookChapterCountRequestBean;
import com.cyvanex.tellefen.ui.readercore.basemvp.requst.ReaderCoreBookChapterInfoRequest;
import com.cyvanex.tellefen.ui.readercore.bean.SaveUserBookReadRequestBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <pre>
 *     desc   : 阅读器书籍相关接口
 * </pre>
 */
public interface BookService {
    /**
     * 保存阅读进度
     */
    @POST("reader/saveUserBookRead")
    Observable<BaseResult<String>> saveUserBookRead(@Body SaveUserBookReadRequestBean saveUserBookReadRequestBean);

    /**
     * 获取章内容
     */
    @POST("reader/chapterContent")
    Observable<BaseResult<ChapterContentBean>> getChapterContent(@Body ReaderCoreChapterContentRequest readerCoreChapterContentRequest);

    /**
     * 获取章列表信息
     */
    @POST("reader/chapterCount")
    Observable<BaseResult<ChapterCountBean>> getBookChapterCount(@Body GetBookChapterCountRequestBean getBookChapterCountRequestBean);

    /**
     * 获取段评 章 数量
     */
    @POST("bookcomment/chapterNum")
    Observable<BaseResult<List<BookCommentBean>>> getChapterCommentNum(@Body ParagraphChapterNumRequestBean paragraphChapterNumRequestBean);

    /**
     * 获取消费提醒信息
     */
    @POST("reader/contentInfo")
    Observable<BaseResult<SimpleChapterBean>> getContentInfo(@Body ReaderCoreBookChapterInfoRequest getContentChapterRequest);

    /**
     * 添加 段评
     */
    @POST("reader/saveParagraph")
    Observable<BaseResult<SaveParagraphBean>> saveParagraph(@Body BookDuanReviewRequestBean duanRevieReqBean);

    /**
     * 购买章节
     */
    @POST("reader/addBuyChapter")
    Observable<BaseResult<Integer>> addBuyChapter(@Body AddBuyChapterRequestBean addBuyChapterRequestBean);

    /**
     * 保存打赏
     */
    @POST("givereward/saveGiveReward")
    Observable<String> saveGiveReward(@Body UserRewardBodyRequest userRewardBodyRequest);

    /**
     * 加入书架
     */
    @POST("reader/addReadBookCase")
    Observable<BaseResult<String>> addReadBookCase(@Body AddBookCaseRequestBean addBookCaseRequestBean);

    /**
     * 获取全书章节信息
     */
    @POST("reader/getAllChapter")
    Observable<BaseResult<List<SimpleChapterBean>>> getAllChapter(@Body GetAllChapterBean getAllChapterBean);

    /**
     * Posts a ShareRequestBean, a request type from the user network package, to book/bookshare
     * and returns the share data wrapped in BaseResult; it is the only endpoint here under the
     * book/ path.
     */
    @POST("book/bookshare")
    Observable<BaseResult<ShareBean>> getChapterShareInfo(@Body ShareRequestBean shareRequestBean);



    /**
     * 读者打赏排行
     */
    @POST("givereward/getAllGiveReward")
    Observable<String> getAllGiveReward(@Body DynamicBodyRequest dynamicBodyRequest);

    /**
     * 获取用户书币账户 余额
     */
    @POST("userAccount/getUserAccountInfo")
    Observable<String> getUserAccountInfo(@Body BaseRequestParams requestParam);
}
