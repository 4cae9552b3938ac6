/*
 * Sends three search requests: popular keywords, keyword suggestions and a paged classified
 * search. Each method gets a Flowable from the SearchHttpService instance returned by
 * getHttpService. It wraps the caller's SubscriberListener in a MySubscriber tagged with a request
 * id, starts it through toSubscribe, and then adds that subscriber to the caller's
 * ListCompositeDisposable so the caller can dispose it later. One shared instance is created on
 * the first getInstance call, and the constructor runs the base class's getClient before any
 * request method is used.
 */
package com.tellefen.common.network.search;

import android.content.Context;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.network.search.request.SearchLevelTwoRqusest;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.search.ClassifiedSearchDto;
import com.tellefen.model.search.HotEntity;
import com.tellefen.model.search.SearchKeyDto;
import com.cyvanex.config.tool.DeployBean;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;

public final class SearchHttpClient extends RequestManager<SearchHttpService> {
    /**
     * Shared instance: it is null until the first getInstance call and is reused after that.
     */
    private static SearchHttpClient userHttpClient;
    private SearchHttpService userHttpService;
    //延迟单例
    public static SearchHttpClient getInstance() {
        // Lazy creation: the instance and its client setup are built only when first asked for.
        if (userHttpClient == null) {
            userHttpClient = new SearchHttpClient();
        }
        return userHttpClient;
    }

    public SearchHttpClient() {
        // Runs the base class's getClient during construction, so it has already been called
        // before any of the request methods below run getHttpService.
        getClient();
    }
    /**
     * 热搜
     */
    public void getHotKey(final Context context, final ListCompositeDisposable mRxActionDisposable, SubscriberListener mListener) {


        Flowable<HttpResult<List<HotEntity>>> flowable = getHttpService(SearchHttpService.class).getHotKey();
        // Tags the request with Environment.API_SEARCH_HOT_KEY and passes false as the cancel
        // flag, where the other two methods forward the caller's canCancle.
        MySubscriber<HttpResult<List<HotEntity>>> mySubscriber = new MySubscriber<>(mListener, context, Environment.API_SEARCH_HOT_KEY, null, false);
        toSubscribe(flowable, mySubscriber);

        // Adding the subscriber to the caller's composite lets the caller dispose this request
        // together with its other subscriptions.
        mRxActionDisposable.add(mySubscriber);
    }


    /**
     * 联想搜索
     */
    public void searchSource(final Context context, final ListCompositeDisposable mRxActionDisposable, SubscriberListener mListener, boolean canCancle, String searchkey) {
        // The query travels as a string map, so every value, including the language code, must be
        // a String.
        HashMap<String, String> params = new HashMap<>();
        params.put("search", searchkey);
        // The language code is 2 when DeployBean reports the overseas flag and 1 otherwise, for
        // example overseas true gives "2".
        params.put("language", String.valueOf(DeployBean.INSTANCE.getOverSea() ? 2 : 1));
        Flowable<HttpResult<List<SearchKeyDto>>> flowable = getHttpService(SearchHttpService.class).searchKey(params);
        MySubscriber<HttpResult<List<SearchKeyDto>>> mySubscriber = new MySubscriber<>(mListener, context, Environment.API_SEARCH_KEY, null, canCancle);
        toSubscribe(flowable, mySubscriber);

        mRxActionDisposable.add(mySubscriber);
    }



    /**
     * 获取分类搜索vo
     */
    public void searchType(final Context context, final ListCompositeDisposable mRxActionDisposable, SubscriberListener mListener,boolean canCancle, String content_name,
                           int search_type, int pageNum, int pageSize,int key) {
        // Each argument is copied into the request body, and the int parameters box into the
        // body's Integer fields.
        SearchLevelTwoRqusest searchLevelTworRequest = new SearchLevelTwoRqusest();
        searchLevelTworRequest.content_name = content_name;
        searchLevelTworRequest.search_type = search_type;
        searchLevelTworRequest.pageNum = pageNum;
        searchLevelTworRequest.pageSize = pageSize;
        searchLevelTworRequest.key = key;
        Flowable<HttpResult<MainListDataBean<ClassifiedSearchDto>>> flowable = getHttpService(SearchHttpService.class).searchFiction(searchLevelTworRequest);
        // The tag here is the caller's key argument, not an Environment constant, so the same int
        // is sent in the body and also identifies the response to the listener.
        MySubscriber<HttpResult<MainListDataBean<ClassifiedSearchDto>>> mySubscriber = new MySubscriber<>(mListener, context, key, null, canCancle);
        toSubscribe(flowable, mySubscriber);

        mRxActionDisposable.add(mySubscriber);
    }




    @Override public List<Interceptor> setInterceptors() {
        // Supplies no interceptors of its own; the base class decides what a null list means.
        return null;
    }
}
