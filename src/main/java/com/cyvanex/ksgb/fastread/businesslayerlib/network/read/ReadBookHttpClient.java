/*
 * Builds request beans for the reader and audiobook endpoints, gets the matching Observable from
 * getHttpService (typed as ReadBookHttpService through RequestManager's type argument), and hands
 * it to toSubscribe together with a MySubscriber. Each MySubscriber pairs a listener with an
 * Environment request constant and, for a few calls, a small parameter map that never goes to the
 * server. Most methods also add the subscriber to the caller's DisposableContainer, so it can be
 * disposed along with the caller's other disposables. getChapterContent, saveReadPerson and
 * addReadBookRecord take no container, so their subscribers are left unregistered. Callers share
 * one instance through getInstance.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read;

import android.content.Context;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.RequestManager;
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
import com.cyvanex.ksgb.fastread.commonlib.network.MySubscriber;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.tellefen.common.utils.manager.DiskLruCacheUtils;
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo;
import com.cyvanex.ksgb.fastread.model.reader.AiBookPrivateResponseBean;
import com.cyvanex.ksgb.fastread.model.reader.AudioBookPrivateResponseBean;
import com.cyvanex.ksgb.fastread.model.reader.BookDetailsChapterBean;
import com.cyvanex.ksgb.fastread.model.reader.BookDetailsReadPersonBean;
import com.cyvanex.ksgb.fastread.model.reader.ListenBookDetailResponseBean;
import com.cyvanex.ksgb.fastread.model.reader.ReadBookDetailBean;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public class ReadBookHttpClient extends RequestManager<ReadBookHttpService> {

    /**
     * Filled lazily by getInstance and null until its first call.
     */
    private static ReadBookHttpClient readBookHttpClient;

    /**
     * Calls RequestManager's getClient() at construction, before any request method can run.
     */
    public ReadBookHttpClient() {
        getClient();
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ReadBookHttpClient getInstance() {
        if (readBookHttpClient == null) {
            readBookHttpClient = new ReadBookHttpClient();
        }
        return readBookHttpClient;
    }


    /**
     * 获取所有书章节信息
     *
     * @param context
     * @param listener
     * @param bookId
     * @param clickNext 作为 chapterIndex 回传给监听
     */
    public void getBookAllChapter(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId, int clickNext) {
        // Only the book id goes into the request. clickNext stays on the device and rides in the
        // subscriber's map under chapterIndex, e.g. clickNext 5 gives {chapterIndex=5}.
        ReaderCoreGetAllChapterRequest bookAllChapterRequest = new ReaderCoreGetAllChapterRequest();
        bookAllChapterRequest.setBook_id(bookId);
        Map<String, Integer> mMap = new HashMap<>();
        mMap.put("chapterIndex", clickNext);
        // The service declares a raw HttpResult for this path, so no payload type is fixed here.
        Observable<HttpResult> observable = getHttpService().getBookAllChapter(bookAllChapterRequest);
        MySubscriber subscriber = new MySubscriber(listener, context, Environment.HTTP_READER_GETALLCHAPTER, mMap, false);
        toSubscribe(observable, subscriber);
        // Registering the subscriber with the caller's container lets it be disposed together with
        // the caller's other disposables.
        lifecycle.add(subscriber);
    }

    /**
     * 根据章节id获取对应章节的内容
     *
     * @param context
     * @param listener
     * @param bookId
     * @param contentId
     * @param clickNext
     */
    public void getChapterContent(Context context, SubscriberListener listener, String bookId, String contentId, int clickNext) {
        ReaderCoreChapterContentRequest request = new ReaderCoreChapterContentRequest();
        // Unlike the chapterIndex maps, this map holds String values under the key clickNext, so
        // clickNext 2 is stored as the text "2"; anything reading it back must parse it.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("clickNext", "" + clickNext);
        request.setBook_id(bookId);
        request.setContentId(contentId);
        // The subscriber is not added to any container, so nothing in this method disposes it. Its
        // request constant matches the airead/chapterInfo path.
        toSubscribe(getHttpService().getChapterContent(request), new MySubscriber(listener, context, Environment.HTTP_AIREAD_CHAPTERINFO, mMap, false));
    }


    /**
     * 获取章节信息
     */
    public void getBookChapterInfo(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId, String chapterId, int clickNext, int fromType) {
        ReaderCoreBookChapterInfoRequest mRequest = new ReaderCoreBookChapterInfoRequest();
        mRequest.setBook_id(bookId);
        // The chapter id is sent in the request's sort field; no separate chapter id field is set.
        mRequest.setSort(chapterId);
        // fromType and chapterIndex go only into the subscriber's map, e.g. {fromType=1,
        // chapterIndex=3}; the request itself carries just the book id and sort.
        Map<String, Integer> mMap = new HashMap<>();
        mMap.put("fromType", fromType);
        mMap.put("chapterIndex", clickNext);
        Observable<HttpResult<SimpleChapterBean>> observable = getHttpService().getBookChapterInfo(mRequest);
        MySubscriber<SimpleChapterBean> subscriber = new MySubscriber(listener, context, Environment.HTTP_READER_CONTENTINFO, mMap, false);
        toSubscribe(observable, subscriber);
        lifecycle.add(subscriber);
    }


    /**
     * 获取书的详情
     *
     * @param context
     * @param listener
     * @param bookId
     */
    public void getBookDetail(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId, int book_month,int isMustOnline) {
        BookDetailRequestBean requestBean = new BookDetailRequestBean();
        requestBean.setBook_id(bookId);
        // book_month is sent as the request's type and isMustOnline as is_must_online. No
        // parameter map is attached, so the subscriber gets null.
        requestBean.setType(book_month);
        requestBean.setIs_must_online(isMustOnline);
        Observable<HttpResult<ReadBookDetailBean>> observable = getHttpService().getBookDetail(requestBean);
        MySubscriber<ReadBookDetailBean> subscriber = new MySubscriber(listener, context, Environment.HTTP_READER_DETAIL, null, false);
        toSubscribe(observable, subscriber);
        lifecycle.add(subscriber);
    }


    /**
     * 获取阅读界面书的章节目录
     *
     * @param context
     * @param listener
     * @param bookId
     */
    public void getBookDetailChapter(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId, int book_month) {
        // Sends a BookChapterRequestBean with the book id and type. getBookAudioDetailChapter
        // posts to the same path with a BookDetailRequestBean and a type fixed at 1.
        BookChapterRequestBean requestBean = new BookChapterRequestBean();
        requestBean.setBook_id(bookId);
        requestBean.setType(book_month);
        Observable<HttpResult<List<BookDetailsChapterBean>>> observable = getHttpService().getBookDetailChapter(requestBean);
        MySubscriber<List<BookDetailsChapterBean>> subscriber = new MySubscriber(listener, context, Environment.HTTP_BOOK_DETAIL_CHAPTER, null, false);
        toSubscribe(observable, subscriber);
        lifecycle.add(subscriber);
    }

    /**
     * 获取书籍阅读人数
     *
     * @param context
     * @param listener
     * @param bookId
     */
    public void getReadPerson(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId, int book_month) {
        // Uses the same bean as getBookDetail, but is_must_online is not set here; only the book
        // id and type are filled in.
        BookDetailRequestBean requestBean = new BookDetailRequestBean();
        requestBean.setBook_id(bookId);
        requestBean.setType(book_month);
        Observable<HttpResult<BookDetailsReadPersonBean>> observable = getHttpService().getReadPerson(requestBean);

        MySubscriber<BookDetailsReadPersonBean> subscriber = new MySubscriber(listener, context, Environment.HTTP_BOOK_DETAIL_READPERSON, null, false);
        toSubscribe(observable, subscriber);
        lifecycle.add(subscriber);
    }

    /**
     * 获取书籍阅读人数并保存到磁盘缓存
     *
     * @param context
     * @param bookId
     */
    public void saveReadPerson(final Context context, String bookId, int book_month) {
        // Sends the same book/beingLook request as getReadPerson, but stores the result itself
        // instead of passing it to a caller's listener.
        BookDetailRequestBean requestBean = new BookDetailRequestBean();
        requestBean.setBook_id(bookId);
        requestBean.setType(book_month);
        Observable<HttpResult<BookDetailsReadPersonBean>> observable = getHttpService().getReadPerson(requestBean);
        MySubscriber<BookDetailsReadPersonBean> subscriber = null;

        // No DisposableContainer is taken, so this subscriber is not tied to any caller's
        // lifecycle.
        subscriber = new MySubscriber(
                new SubscriberListener() {
                    @Override
                    public void onSuccessful(Object response, int respCode, Map paramsMap) {
                        BookDetailsReadPersonBean bean = (BookDetailsReadPersonBean) response;
                        // Each book gets its own cache key built from its id, e.g. book id 123 is
                        // stored under BookDetailsReadPersonBean@123, so a later success for the
                        // same id writes to the same key.
                        DiskLruCacheUtils.INSTANCE.put("BookDetailsReadPersonBean@" + bookId, bean, false);
                    }

                    // Failures run no code, so the cache is left as it was before the call.
                    @Override
                    public void onFail(String message, int respCode, Map paramsMap) {

                    }
                },
                context, Environment.HTTP_BOOK_DETAIL_READPERSON, null, false);
        toSubscribe(observable, subscriber);
    }


    /**
     * 根据当前书籍id来获取内容类似推荐接口
     *
     * @param context
     * @param listener
     * @param bookId
     */
    public void getAIPrivateRecommend(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId) {
        // Only the book id is sent, and the reply is typed as a single AiBookPrivateResponseBean
        // rather than a list.
        AiBookPrivateRecommentRequestBean requestBean = new AiBookPrivateRecommentRequestBean();
        requestBean.setBook_id(bookId);
        Observable<HttpResult<AiBookPrivateResponseBean>> observable = getHttpService().getAiPrivateRecommend(requestBean);
        MySubscriber<AiBookPrivateResponseBean> subscriber = new MySubscriber(listener, context, Environment.HTTP_BOOK_AI_PRIVATE_RECOMMEND, null, false);
        toSubscribe(observable, subscriber);
        lifecycle.add(subscriber);
    }

    /**
     * 根据当前书籍id来获取内容类似推荐接口
     *
     * @param context
     * @param lifecycle
     * @param listener
     * @param bookId
     */
    public void getAudioPrivateRecommend(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId) {
        AudioBookPrivateRecommentRequestBean requestBean = new AudioBookPrivateRecommentRequestBean();
        requestBean.setBook_id(bookId);
        // The page size is fixed at 4, so every call asks for the same number of audio
        // recommendations.
        requestBean.setPageSize(4);
        Observable<HttpResult<List<AudioBookPrivateResponseBean>>> observable = getHttpService().getAudioPrivateRecommend(requestBean);
        MySubscriber<List<AudioBookPrivateResponseBean>> subscriber = new MySubscriber(listener, context, Environment.HTTP_BOOK_AUDIO_PRIVATE_RECOMMEND, null, false);
        toSubscribe(observable, subscriber);
        lifecycle.add(subscriber);
    }

    /**
     * 有声阅读 获取书详情接口
     *
     * @param context
     * @param lifecycle
     * @param listener
     * @param bookId
     */
    public void getListenBookDetail(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId) {
        BookDetailRequestBean requestBean = new BookDetailRequestBean();
        requestBean.setBook_id(bookId);
        // Type is fixed at 1 and is_must_online at 0, and callers cannot change either.
        requestBean.setType(1);
        requestBean.setIs_must_online(0);
        Observable<HttpResult<ListenBookDetailResponseBean>> observable = getHttpService().getListenBookDetail(requestBean);
        // Uses the same path and the same request constant as getBookDetail; only the declared
        // result type differs, so the constant alone does not tell the two replies apart.
        MySubscriber<ListenBookDetailResponseBean> subscriber = new MySubscriber(listener, context, Environment.HTTP_READER_DETAIL, null, false);
        toSubscribe(observable, subscriber);
        lifecycle.add(subscriber);
    }

    /**
     * 有声阅读 获取书全部章节接口
     *
     * @param context
     * @param lifecycle
     * @param listener
     * @param bookId
     */
    public void getBookAudioDetailChapter(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId) {
        BookDetailRequestBean requestBean = new BookDetailRequestBean();
        requestBean.setBook_id(bookId);
        // Type is fixed at 1. The service reuses the book/bookInfoChapter path but reads the reply
        // as a list of audio chapters.
        requestBean.setType(1);
        Observable<HttpResult<List<AudioBookInfo.Chapter>>> observable = getHttpService().getBookAudioDetailChapter(requestBean);
        MySubscriber<List<AudioBookInfo.Chapter>> subscriber = new MySubscriber(listener, context, Environment.HTTP_BOOK_AUDIO_DETAIL_CHAPTER, null, false);
        toSubscribe(observable, subscriber);
        lifecycle.add(subscriber);
    }

    /**
     * 有声阅读 获取章节音频接口
     *
     * @param context
     * @param lifecycle
     * @param listener
     * @param bookId
     * @param chapterId
     */
    public void getListenBookSource(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId, String chapterId) {
        BookBaseRequestBean requestBean = new BookBaseRequestBean();
        requestBean.setBook_id(bookId);
        // The book id and chapter id together select one chapter's audio source.
        requestBean.setChapter_id(chapterId);
        Observable<HttpResult<AudioBookInfo.Chapter>> observable = getHttpService().getListenBookSource(requestBean);
        MySubscriber<AudioBookInfo.Chapter> subscriber = new MySubscriber(listener, context, Environment.HTTP_BOOK_AUDIO_AUDIOSOURCE, null, false);
        toSubscribe(observable, subscriber);
        lifecycle.add(subscriber);
    }

    /**
     * 有声阅读 上传收听记录
     *
     * @param context
     * @param lifecycle
     * @param listener
     * @param bookId
     */
    public void addListenBookRecord(Context context, DisposableContainer lifecycle, SubscriberListener listener, String bookId, String contentId, String time) {
        AudioBookReadRecordRequestBean requestBean = new AudioBookReadRecordRequestBean();
        requestBean.setBook_id(bookId);
        requestBean.setContent_id(contentId);
        // readType is always the string 3 for listening records, and the time string is passed
        // through unchanged.
        requestBean.setReadType("3");
        requestBean.setTime(time);
        Observable<HttpResult> observable = getHttpService().addListenBookRecord(requestBean);
        MySubscriber subscriber = new MySubscriber(listener, context, Environment.HTTP_READER_ADDBOOKAUDIOREAD, null, false);
        toSubscribe(observable, subscriber);
        lifecycle.add(subscriber);
    }

    /**
     * 将阅读记录上传给服务器
     *
     * @param bookId
     * @param contentId
     * @param time
     * @param readType
     */
    public void addReadBookRecord(Context context, String bookId, String contentId, long time,String readType) {
        AddUserReadRequestBean requestBean = new AddUserReadRequestBean();
        requestBean.setBook_id(bookId);
        requestBean.setContent_id(contentId);
        // The long time is sent as its decimal text, e.g. 1500 becomes "1500".
        requestBean.setTime(String.valueOf(time));
        requestBean.setRead_type(readType);
        // The listener's callbacks are empty and no container is involved, so the upload is sent
        // and its outcome is ignored.
        toSubscribe(getHttpService().addReadBookUploadRecord(requestBean),
                new MySubscriber(new SubscriberListener() {
                    @Override
                    public void onSuccessful(Object response, int respCode, Map paramsMap) {
                    }

                    @Override
                    public void onFail(String message, int respCode, Map paramsMap) {
                    }
                }, context, Environment.HTTP_READ_BOOK_UPLOAD_RECORD, null, false));
    }

    /**
     * 设置拦截器
     *
     * @return
     */
    @Override
    public List<Interceptor> setInterceptors() {
        // Returns null instead of an interceptor list.
        return null;
    }

}
