/*
 * Puts each book-city and comment endpoint of BookCityHttpService behind its own method, reached
 * through a shared instance that is created lazily. Each request method builds a request bean from
 * its arguments and asks the inherited getHttpService() for the matching Observable. It wraps the
 * caller's SubscriberListener in a MySubscriber tagged with an Environment constant, starts it
 * with toSubscribe, then adds the subscriber to the caller's DisposableContainer. The optional map
 * and boolean given to MySubscriber pass per-call extras to the subscriber, such as the load-more
 * flag or the reply position. Each request method returns void and leaves the response to the
 * subscriber it creates.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity;

import android.content.Context;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.RequestManager;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityCategorysearchRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityNewBookRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityPotentialforgoodRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityRankingBookRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityRecommendListRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.CommentFindBookCommentRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.ParagraphCommentRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.commonlib.network.MySubscriber;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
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

import com.cyvanex.ksgb.fastread.model.global.Environment;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Typed to BookCityHttpService, so the inherited getHttpService() yields that service. getClient
 * and toSubscribe, used below, also come from RequestManager.
 */
public final class BookCityHttpClient extends RequestManager<BookCityHttpService> {

    /**
     * Shared instance. It stays null until the first getInstance call creates it.
     */
    private static BookCityHttpClient bookCityHttpClient;
    private BookCityHttpService bookCityHttpService;

    public BookCityHttpClient() {
        // Runs the inherited getClient() during construction, before any request method calls
        // getHttpService().
        getClient();
    }

    public static BookCityHttpClient getInstance() {
        // On the first call the instance is built, and later calls return that same object.
        // Calling the public constructor directly gives a separate instance that getInstance never
        // returns.
        if (bookCityHttpClient == null) {
            bookCityHttpClient = new BookCityHttpClient();
        }
        return bookCityHttpClient;
    }

    /**
     * 以下全部是请求部分
     */

    public void getbookmall(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int pageNum) {
        // Builds the page query for the mall index, and the caller picks only the page. For
        // example, pageNum 2 is sent with page size 6.
        BookCityNewBookRequest bookCityNewBookRequest = new BookCityNewBookRequest();
        bookCityNewBookRequest.setPageNum(pageNum);
        // Page size is fixed at 6 here, unlike the sibling paging methods that take pageSize from
        // the caller.
        bookCityNewBookRequest.setPageSize(6);

        // The Observable is typed to the HttpResult wrapper around the expected bean, so the
        // MySubscriber below must use the same bean type.
        Observable<HttpResult<BookCitySelectTopBean>> observable = getHttpService().getbookmall(bookCityNewBookRequest);
        // Most methods here pass a null map and false. Only categorysearch, change, changeGirls
        // and saveBookComment pass a map. Only the two methods taking isShowStateView, plus
        // saveBookComment, pass anything other than false.
        MySubscriber<BookCitySelectTopBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_BOOKMALL_INDEX, null, false);
        // The inherited toSubscribe connects the observable to the subscriber before the
        // subscriber is registered with the caller's container.
        toSubscribe(observable, subscriber);
        // DisposableContainer.add takes a Disposable, so MySubscriber is one. Adding it lets the
        // caller dispose this request along with the others it holds.
        disposables.add(subscriber);
    }

    /**
     * Same steps as getbookmall, but the page size comes from the caller. For example, pageNum 1
     * and pageSize 20 are sent unchanged.
     */
    public void getnewbookread(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int pageNum, int pageSize) {
        BookCityNewBookRequest bookCityNewBookRequest = new BookCityNewBookRequest();
        bookCityNewBookRequest.setPageNum(pageNum);
        bookCityNewBookRequest.setPageSize(pageSize);

        Observable<HttpResult<BookCityNewBookReadBean>> observable = getHttpService().getnewbookread(bookCityNewBookRequest);
        MySubscriber<BookCityNewBookReadBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_NEWBOOKREAD, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    public void mustreadgoodbook(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int pageNum, int pageSize) {
        BookCityNewBookRequest bookCityNewBookRequest = new BookCityNewBookRequest();
        bookCityNewBookRequest.setPageNum(pageNum);
        bookCityNewBookRequest.setPageSize(pageSize);

        Observable<HttpResult<BookCityMustReadGoodbookBean>> observable = getHttpService().getmustreadgoodbook(bookCityNewBookRequest);
        MySubscriber<BookCityMustReadGoodbookBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_MUSTREADGOODBOOK, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    public void getbannerbook(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int position_id) {
        // Reuses the recommend-list request bean but sets only the position id, leaving its paging
        // and preference fields unset.
        BookCityRecommendListRequest bookCityRecommendListRequest = new BookCityRecommendListRequest();
        bookCityRecommendListRequest.setPositionId(position_id);

        Observable<HttpResult<BookCityGetbannerBean>> observable = getHttpService().getbanner(bookCityRecommendListRequest);
        MySubscriber<BookCityGetbannerBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_GETBANNER, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    public void highqualitybookslist(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int pageNum, int pageSize) {
        BookCityNewBookRequest bookCityNewBookRequest = new BookCityNewBookRequest();
        bookCityNewBookRequest.setPageNum(pageNum);
        bookCityNewBookRequest.setPageSize(pageSize);

        Observable<HttpResult<BookCityHighQualityBooksListBean>> observable = getHttpService().gethighqualitybookslist(bookCityNewBookRequest);
        MySubscriber<BookCityHighQualityBooksListBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_HIGHQUALITYBOOKSLIST, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    public void highqualitybooks(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int high_book_id) {
        // BookCityRankingBookRequest is shared by several calls. This one fills only the high book
        // id. recommendmenulist, preferenceclassify and cagegory fill only the preference id, and
        // cagegory2 fills only the first-level category id.
        BookCityRankingBookRequest bookCityRankingBookRequest = new BookCityRankingBookRequest();
        bookCityRankingBookRequest.setHighBookId(high_book_id);

        Observable<HttpResult<BookCityhighqualitybooksBean>> observable = getHttpService().gethighqualitybooks(bookCityRankingBookRequest);
        MySubscriber<BookCityhighqualitybooksBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_HIGHQUALITYBOOKS, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }


    public void recommendmenulist(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int preference_id) {
        BookCityRankingBookRequest bookCityRankingBookRequest = new BookCityRankingBookRequest();
        bookCityRankingBookRequest.setPreferenceId(preference_id);

        Observable<HttpResult<RecommendmenulistBean>> observable = getHttpService().getrecommendmenulist(bookCityRankingBookRequest);
        MySubscriber<RecommendmenulistBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_RECOMMENDMENULIST, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    public void recommendBookList(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int preference, int positionId, int pageNum, int pageSize) {
        // The only method here that sets preference, position id and both paging values on one
        // request bean.
        BookCityRecommendListRequest bookCityRecommendListRequest = new BookCityRecommendListRequest();
        bookCityRecommendListRequest.setPreference(preference);
        bookCityRecommendListRequest.setPositionId(positionId);
        bookCityRecommendListRequest.setPageNum(pageNum);
        bookCityRecommendListRequest.setPageSize(pageSize);

        Observable<HttpResult<RecommendBookListBean>> observable = getHttpService().getrecommendBookList(bookCityRecommendListRequest);
        MySubscriber<RecommendBookListBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_RECOMMENDBOOKLIST, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }


    public void preferenceclassify(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int preference_id) {
        BookCityRankingBookRequest bookCityRankingBookRequest = new BookCityRankingBookRequest();
        bookCityRankingBookRequest.setPreferenceId(preference_id);

        Observable<HttpResult<BookCityGirlsPreferenceclassifyBean>> observable = getHttpService().getpreferenceclassify(bookCityRankingBookRequest);
        MySubscriber<BookCityGirlsPreferenceclassifyBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_PREFERENCECLASSIFY, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    public void potentialforgood(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int pageNum, int pageSize, int position_id) {
        // Despite the variable name, the bean is a BookCityPotentialforgoodRequest. It carries
        // page size, page number and position id.
        BookCityPotentialforgoodRequest bookCityRankingBookRequest = new BookCityPotentialforgoodRequest();
        bookCityRankingBookRequest.setPageSize(pageSize);
        bookCityRankingBookRequest.setPageNum(pageNum);
        bookCityRankingBookRequest.setPositionId(position_id);

        // Decodes into the same bean type as preferenceclassify and changeGirls, but with its own
        // Environment constant, so the subscriber gets a different tag for each.
        Observable<HttpResult<BookCityGirlsPreferenceclassifyBean>> observable = getHttpService().getpotentialforgood(bookCityRankingBookRequest);
        MySubscriber<BookCityGirlsPreferenceclassifyBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_POTENTIALFORGOOD, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    //查询分类的女频或男频
    public void cagegory(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int preference_id) {
        BookCityRankingBookRequest bookCityRankingBookRequest = new BookCityRankingBookRequest();
        bookCityRankingBookRequest.setPreferenceId(preference_id);

        // cagegory and cagegory2 both decode into BookCityCagegoryBean. They differ only in the
        // field they set, the service call and the Environment constant.
        Observable<HttpResult<BookCityCagegoryBean>> observable = getHttpService().getcagegory(bookCityRankingBookRequest);
        MySubscriber<BookCityCagegoryBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_CAGEGORY, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    //获取分类下的分类
    public void cagegory2(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int category_id1) {
        BookCityRankingBookRequest bookCityRankingBookRequest = new BookCityRankingBookRequest();
        bookCityRankingBookRequest.setCategoryId1(category_id1);

        Observable<HttpResult<BookCityCagegoryBean>> observable = getHttpService().getcagegory2(bookCityRankingBookRequest);
        MySubscriber<BookCityCagegoryBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_CATEGORY2, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    //获取分类的书
    public void categorysearch(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, Boolean loadMore, Integer category1, Integer category2, Integer category3, int pageNum, int pageSize, Integer writing_process, Integer start_word_count, Integer end_word_count) {
        BookCityCategorysearchRequest bookCityCategorysearchRequest = new BookCityCategorysearchRequest();
        // The filter arguments are boxed Integers, so a null category, writing process or
        // word-count bound reaches the bean as null rather than 0. Only pageNum and pageSize are
        // primitives and always carry a number.
        bookCityCategorysearchRequest.setCategory1(category1);
        bookCityCategorysearchRequest.setCategory2(category2);
        bookCityCategorysearchRequest.setCategory3(category3);
        bookCityCategorysearchRequest.setPageNum(pageNum);
        bookCityCategorysearchRequest.setPageSize(pageSize);
        bookCityCategorysearchRequest.setWriting_process(writing_process);
        bookCityCategorysearchRequest.setStart_word_count(start_word_count);
        // The map is not part of the request bean; it goes only to the subscriber and holds the
        // caller's loadMore flag under the key "LoadMore". A null Boolean is stored as null, since
        // HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("LoadMore", loadMore); // 代表是 上拉
        // Set after the map is built, which is harmless because the map and the bean are
        // independent of each other.
        bookCityCategorysearchRequest.setEnd_word_count(end_word_count);

        Observable<HttpResult<BookCityCategorysearchBean>> observable = getHttpService().getcategorysearch(bookCityCategorysearchRequest);
        // Passes the load-more map in place of the usual null.
        MySubscriber<BookCityCategorysearchBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_CATEGORYSEARCH, map, false);

        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    public void thisweekrecommend(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int pageNum, int pageSize) {
        // Plain paging request for the weekly recommendation list. Both page values come from the
        // caller.
        BookCityNewBookRequest bookCityThisweekrecommendRequest = new BookCityNewBookRequest();
        bookCityThisweekrecommendRequest.setPageSize(pageSize);
        bookCityThisweekrecommendRequest.setPageNum(pageNum);

        Observable<HttpResult<BookCityThisweekrecommendBean>> observable = getHttpService().getthisweekrecommend(bookCityThisweekrecommendRequest);
        MySubscriber<BookCityThisweekrecommendBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_THISWEEKRECOMMEND, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }


    /**
     * 女生专区猜你喜欢
     */
    public void giftwarerecommend(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int pageNum, int pageSize) {
        // Same bean setup as thisweekrecommend. Only the service call, response bean and tag
        // differ.
        BookCityNewBookRequest bookCityThisweekrecommendRequest = new BookCityNewBookRequest();
        bookCityThisweekrecommendRequest.setPageSize(pageSize);
        bookCityThisweekrecommendRequest.setPageNum(pageNum);

        Observable<HttpResult<BookCityGiftwarerecommendBean>> observable = getHttpService().getgiftwarerecommend(bookCityThisweekrecommendRequest);
        MySubscriber<BookCityGiftwarerecommendBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_GIFTWARERECOMMEND, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    /**
     * 换一换
     */
    public void change(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int position_id, int page) {
        // Sets position_id and page on this bean rather than pageNum and pageSize. For example,
        // position_id 5 and page 2 send just those two fields.
        BookCityNewBookRequest bookCityRequest = new BookCityNewBookRequest();
        bookCityRequest.setPosition_id(position_id);
        bookCityRequest.setPage(page);

        Observable<HttpResult<BookCityChangeBean>> observable = getHttpService().getChange(bookCityRequest);
        // The position id is also put into the subscriber map under "position_id", so the
        // subscriber receives it separately from the request body.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("position_id", position_id);
        MySubscriber<BookCityChangeBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_MALLBOOKCHANGE, hashMap, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    /**
     * @param comment_type       沉浸/升序/热门
     * @param comment_id         最后一条评论ID
     */
    public void getCommentFindBookComment(Context context, DisposableContainer disposables, SubscriberListener subscriberListener,
                                          boolean isShowStateView,
                                          String book_id, int pageNum, int pageSize, int child_num, int comment_type,
                                          String parentId, String current_id, int is_book_comment, String comment_id) {
        // Numeric arguments are turned into strings by concatenation. For example, pageNum 3
        // becomes "3" and comment_type 0 becomes "0". String ids such as parentId and comment_id
        // are passed through as given.
        CommentFindBookCommentRequest commentFindBookCommentRequest = new CommentFindBookCommentRequest();
        commentFindBookCommentRequest.setBook_id(book_id);
        commentFindBookCommentRequest.setPageNum(pageNum + "");
        commentFindBookCommentRequest.setPageSize(pageSize + "");
        commentFindBookCommentRequest.setChild_num(child_num + "");
        commentFindBookCommentRequest.setComment_type(comment_type + "");
        commentFindBookCommentRequest.setParentId(parentId);
        commentFindBookCommentRequest.setIs_book_comment(is_book_comment + "");
        commentFindBookCommentRequest.setCurrent_id(current_id);
        commentFindBookCommentRequest.setComment_id(comment_id);

        Observable<HttpResult<BookNestDynamicListBean>> observable = getHttpService().getCommentFindBookComment(commentFindBookCommentRequest);
        // Forwards the caller's isShowStateView as the subscriber flag instead of the usual false.
        MySubscriber<BookNestDynamicListBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_COMMENT_FINDBOOKCOMMENT, null, isShowStateView);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    /**
     * 保存书籍评论/回复
     */
    public void saveBookComment(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, SaveBookCommentRequestBean commentRequest, int position, int commentNum) {
        // Raw Map type. When position is -1 the map stays empty but is never null. For example,
        // position 4 and commentNum 10 give {position=4, commentNum=10}.
        Map map = new HashMap<>();
        if (position != -1) { //代表是回复
            map.put("position", position);
            map.put("commentNum", commentNum);
        }

        // The caller supplies the finished request bean, and this method adds nothing to it. The
        // response is typed as Object, so no specific bean is decoded.
        Observable<HttpResult<Object>> observable = getHttpService().saveBookComment(commentRequest);
        // The only method here that fixes the subscriber flag to true.
        MySubscriber<Object> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_COMMENT_SAVEBOOKCOMMENT, map, true);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }


    public void latelyreadwithinfo(Context context, DisposableContainer disposables, SubscriberListener subscriberListener) {
        // A freshly created BaseRequestParams with no extra fields set, so the request carries
        // only what the base class itself holds.
        BaseRequestParams baseRequestParams = new BaseRequestParams();

        Observable<HttpResult<BookCityLatelyreadwithinfoBean>> observable = getHttpService().latelyreadwithinfo(baseRequestParams);
        MySubscriber<BookCityLatelyreadwithinfoBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_COMMENT_LATELYREADWITHINFO, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    public void getReaderCommentFindBookComment(Context context, DisposableContainer disposables, SubscriberListener subscriberListener,
                                                CommentFindBookCommentRequest commentRequest) {

        // Same service call and tag as getCommentFindBookComment, but the request is built by the
        // caller and the flag is fixed to false.
        Observable<HttpResult<BookNestDynamicListBean>> observable = getHttpService().getCommentFindBookComment(commentRequest);
        MySubscriber<BookNestDynamicListBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_COMMENT_FINDBOOKCOMMENT, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    public void getCommentFindParagraphComment(Context context, DisposableContainer disposables, SubscriberListener subscriberListener,
                                               boolean isShowStateView,
                                               String book_id, int pageNum, String content_id, String comment_id) {
        ParagraphCommentRequest paragraphCommentRequest = new ParagraphCommentRequest();
        // book_id is already a String. Concatenating it with "" turns a null into the text "null"
        // instead of keeping it null.
        paragraphCommentRequest.setBook_id(book_id + "");
        paragraphCommentRequest.setPageNum(pageNum + "");
        // Page size is fixed at "10". For example, pageNum 3 is sent with pageSize "10".
        paragraphCommentRequest.setPageSize("10");
        paragraphCommentRequest.setContent_id(content_id);
        paragraphCommentRequest.setComment_id(comment_id);

        Observable<HttpResult<BookNestPargraphBean>> observable = getHttpService().getCommentFindParagraphComment(paragraphCommentRequest);
        MySubscriber<BookNestPargraphBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_COMMENT_FINDPARAGRAPHCOMMENT, null, isShowStateView);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }


    /**
     * 换一换(女生版)
     */
    public void changeGirls(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int position_id, int page) {
        // Same steps and position_id map as change. Only the service call, response bean and
        // Environment constant differ.
        BookCityNewBookRequest bookCityRequest = new BookCityNewBookRequest();
        bookCityRequest.setPosition_id(position_id);
        bookCityRequest.setPage(page);

        Observable<HttpResult<BookCityGirlsPreferenceclassifyBean>> observable = getHttpService().getGirlsChange(bookCityRequest);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("position_id", position_id);
        MySubscriber<BookCityGirlsPreferenceclassifyBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_MALLBOOKGIRLSCHANGE, hashMap, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }

    /**
     * 民众推荐
     */
    public void getpopularityMustListener(Context context, DisposableContainer disposables, SubscriberListener subscriberListener, int pageNum) {
        BookCityNewBookRequest bookCityNewBookRequest = new BookCityNewBookRequest();
        // Sets only pageNum. Page size is not set here, unlike the other paging calls.
        bookCityNewBookRequest.setPageNum(pageNum);

        Observable<HttpResult<BookCityPopularityMustBean>> observable = getHttpService().getpopularityMustListener(bookCityNewBookRequest);
        MySubscriber<BookCityPopularityMustBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_POPULARITYMUSTLISTENER, null, false);
        toSubscribe(observable, subscriber);
        disposables.add(subscriber);
    }


    @Override
    public List<Interceptor> setInterceptors() {
        // Returns null rather than a list, so this client provides no interceptors of its own.
        return null;
    }


}
