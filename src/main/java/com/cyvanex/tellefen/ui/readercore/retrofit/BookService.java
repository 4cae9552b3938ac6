/*
 * Declares the reader's HTTP endpoints as a Retrofit interface: each method POSTs its request bean
 * as the body to a path relative to the base URL and returns an RxJava Observable, whose request
 * goes out when it is subscribed. Return types fall into three groups: BaseResult or HttpResult
 * wrappers around typed beans, String bodies the caller must parse itself, and raw OkHttp
 * ResponseBody streams. The calls cover shelf joins, sharing, read-time reporting,
 * recommendations, paragraph comments and likes, chapter lists, counts and content, audio details
 * and sources, and local-book records.
 */
package com.cyvanex.tellefen.ui.readercore.retrofit;

import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean;
import com.cyvanex.tellefen.ui.readercore.bean.ChapterCountBean;
import com.cyvanex.tellefen.ui.readercore.bean.requestbean.GetBookChapterCountRequestBean;
import com.cyvanex.tellefen.ui.readercore.bean.requestbean.GetBookChapterListRequestBean;
import com.cyvanex.tellefen.ui.readercore.params.BookPageParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.BookNestCommentLikeRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.AddLocalBookReadCountBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.AddUserReadRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.GetLocalBookListRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.ImportRequstInfoList;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.JoinBookToShelfRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.RecentReadRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.ShelfRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.UpdateLocalBookNameRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.BookBaseRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.BookDetailRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReadMikeRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderCoreBookChapterInfoRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderCoreChapterContentRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderFindParagraphRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderParagraphHighestListRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.ShareRequestBean;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo;
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo;
import com.cyvanex.ksgb.fastread.model.reader.ChapterBean;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;
import com.cyvanex.ksgb.fastread.model.reader.TodayReadBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BookService {


  /**
   * Typed as String, so the caller receives the response text unparsed and must decode it; the
   * same holds for each other String-returning method here.
   */
  @POST("bookrack/joinrack")
    //加书架
  Observable<String> joinBookShelf(@Body JoinBookToShelfRequestBean requestBeans);


  /**
   * Share content for the given ShareRequestBean, returned as unparsed text.
   */
  @POST("book/bookshare")
  Observable<String> getShareContent(@Body ShareRequestBean body);

  /**
   * The payload is typed as Object, so callers get nothing typed beyond the BaseResult wrapper;
   * the body carries only the base request fields.
   */
  @POST("reader/userReadTimeEnd")
  Observable<BaseResult<Object>> reportReadEnd(@Body BaseRequestParams body);

  /**
   * 获取推荐
   */
  @POST("reader/mike")
  Observable<BaseResult<List<BookInfo>>> getLastChapterBookRecommend(
          @Body ReadMikeRequestBean body);

  /**
   * 获取有声推荐
   */
  @POST("reader/mikeaudio")
  Observable<BaseResult<List<AudioBookInfo>>> getLastChapterAudioBookRecommend(
          @Body BaseRequestParams body);

  /**
   * 书籍评论翻页
   */
  @POST("reader/findParagraph")
  Observable<BaseResult<List<BookCommentBean>>> getChapterParagraphCommentSimple(@Body ReaderFindParagraphRequestBean body);

  /**
   * 书籍全部章节
   */
  @POST("reader/getAllChapter")
  Observable<BaseResult<List<SimpleChapterBean>>> getAllSimpleChapters(@Body GetBookChapterListRequestBean body);


  /**
   * Fetches one SimpleChapterBean, the same light chapter type that getAllSimpleChapters returns
   * as a list.
   */
  @POST("reader/contentInfo")
  Observable<BaseResult<SimpleChapterBean>> getSimpleChapterInfo(@Body ReaderCoreBookChapterInfoRequest body);

  /**
   * Returns the full ChapterBean type rather than the SimpleChapterBean of the two calls above.
   */
  @POST("reader/chapterContent")
  Observable<BaseResult<ChapterBean>> getChapterContent(@Body ReaderCoreChapterContentRequest body);

  /**
   * Both audio calls take a BookDetailRequestBean and return raw text, so chapter-list and detail
   * parsing happen at the call site.
   */
  @POST("book/bookInfoChapter")
  Observable<String> getAudioChapterList(@Body BookDetailRequestBean requestBeans);

  @POST("book/detail")
  Observable<String> getAudioBookDetail(@Body BookDetailRequestBean requestBeans);

  /**
   * Sends only the base request fields and gets back a TodayReadBean.
   */
  @POST("reader/addReadBean")
  Observable<BaseResult<TodayReadBean>> readerAddReadBean(@Body BaseRequestParams requestParams);

  /**
   * Returns a single BookCommentBean, unlike the list returned by
   * getChapterParagraphCommentSimple.
   */
  @POST("reader/paragraphHighestLike")
  Observable<BaseResult<BookCommentBean>> getChapterCommentPraiseHighest(@Body ReaderParagraphHighestListRequestBean requestParams);

  @POST("reader/addUserRead")
  Observable<BaseResult<BookInfo>> addUserRead(@Body AddUserReadRequestBean requestParams);

  //向书评添加like
  @POST("comment/commentLike")
  Observable<String> addBookCommentPraise(@Body BookNestCommentLikeRequestBean requestParams);

  //向书评添加数据
  @POST("reader/saveParagraph")
  Observable<BaseResult<BookCommentBean>> addBookComment(@Body SaveBookCommentRequestBean requestParams);

  /**
   * Paging fields and book id travel in the body, while get_user_is_buy is appended to the URL as
   * a query parameter and left out when null; order_by defaults to BookPageParams.ORDER_ASC, so
   * set ORDER_DESC to reverse.
   */
  @POST("app/chapter/lists")
  Observable<BaseResult<List<ChapterBean>>>
  getChapterList(@Body BookPageParams requestParams, @Query("get_user_is_buy") String get_user_is_buy);

  /**
   * Returns a ChapterCountBean wrapped in BaseResult for the book in the request bean.
   */
  @POST("reader/chapterCount")
  Observable<BaseResult<ChapterCountBean>> getBookChapterCount(@Body GetBookChapterCountRequestBean requestParams);

  /**
   * ResponseBody is the raw OkHttp body, which the subscriber must read and close; the local-book
   * calls below return it too, except addLocalBookReadCount, which uses HttpResult<String>.
   */
  @POST("bookrack/readList")
  Observable<ResponseBody> readList(@Body ShelfRequestBean body);

  /**
   * 获取本地书籍列表
   */
  @POST("localbook/getLocalBookList")
  Observable<ResponseBody> getLocalBookList(@Body GetLocalBookListRequestBean body);

  //删除阅读痕迹
  @POST("bookrack/removeReadCount")
  Observable<ResponseBody> removeReadCount(@Body RecentReadRequestParams params);

  //导入本地文件
  @POST("localbook/addLocalBookList")
  Observable<ResponseBody> addImport(@Body ImportRequstInfoList list_requst);

  //删除文件
  @POST("localbook/deleteLocalBook")
  Observable<ResponseBody> deleteImportBook(@Body RecentReadRequestParams list_requst);

  //修改名称
  @POST("localbook/updateLocalBookName")
  Observable<ResponseBody> updateLocalBookName(@Body UpdateLocalBookNameRequestBean list_requst);

  //根据id判断是否有该文件
  @POST("localbook/isAddLocalBook")
  Observable<ResponseBody> isAddLocalBook(@Body BaseRequestParams params);

  //添加本地书籍阅读量
  @POST("localbook/addLocalBookReadCount")
  Observable<HttpResult<String>> addLocalBookReadCount(@Body AddLocalBookReadCountBean list_requst);

  /**
   * Audio source lookup keyed by a BookBaseRequestBean, returned as unparsed text.
   */
  @POST("audio/audiosource")
  Observable<String> getAudioSource(@Body BookBaseRequestBean list_requst);
}
