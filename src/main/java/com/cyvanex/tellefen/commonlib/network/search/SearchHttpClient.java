/*
 * Sends the search screen's three requests: the hot list, keyword suggestions for typed text, and
 * paged results for a chosen search type. Every method gets the SearchHttpService proxy from the
 * inherited getHttpService and wraps the caller's listener in a MySubscriber. It passes both to
 * toSubscribe and then adds the subscriber to the caller's ListCompositeDisposable. A single
 * instance is stored in a static field and returned by getInstance.
 */
package com.cyvanex.tellefen.commonlib.network.search;

import android.content.Context;

import com.cyvanex.config.tool.DeployBean;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.search.request.SearchLevelTwoRqusest;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.search.ClassifiedSearchDto;
import com.tellefen.model.search.HotEntity;
import com.tellefen.model.search.SearchKeyDto;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;

public final class SearchHttpClient extends RequestManager<SearchHttpService> {

    private SearchHttpService userHttpService;
    /**
     * Created by the first getInstance call and reused after that.
     */
    private static SearchHttpClient userHttpClient;


    public SearchHttpClient() {
        // Calls the inherited getClient() once, at construction.
        getClient();
    }

    public static SearchHttpClient getInstance() {
        if (userHttpClient == null) {
            userHttpClient = new SearchHttpClient();
        }
        return userHttpClient;
    }

    @Override
    public List<Interceptor> setInterceptors() {
        // Returns null rather than an interceptor list, leaving its handling to RequestManager.
        return null;
    }


    /**
     * 获取热书
     */
    public void getHotKey(final Context context, final ListCompositeDisposable compositeSubscription, final SubscriberListener subscriberOnNextListener
    ) {
        // The hot list call sends no request body of its own.
        Flowable<HttpResult<List<HotEntity>>> hotKey = getHttpService(SearchHttpService.class).getHotKey();
        MySubscriber<HttpResult<List<HotEntity>>> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.API_SEARCH_HOT_KEY, null, false);
        toSubscribe(hotKey, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 搜索列表
     */
    public void searchSource(final Context context, final ListCompositeDisposable compositeSubscription, final SubscriberListener subscriberOnNextListener, boolean isShow, String
            seachKey) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("search", seachKey);
        // Language is sent as the string "2" when DeployBean's overseas flag is true and "1"
        // otherwise.
        stringStringHashMap.put("language", String.valueOf(DeployBean.INSTANCE.getOverSea() ? 2 : 1));
        Flowable<HttpResult<List<SearchKeyDto>>> classifiedSearchDto = getHttpService(SearchHttpService.class).searchKey(stringStringHashMap);
        // The caller's isShow is passed through as the last MySubscriber argument, where getHotKey
        // always passes false.
        MySubscriber<HttpResult<List<SearchKeyDto>>> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.API_SEARCH_KEY, null, isShow);
        toSubscribe(classifiedSearchDto, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 通过类型进行搜索
     */
    public void searchType(final Context context, final ListCompositeDisposable compositeSubscription, final SubscriberListener subscriberOnNextListener, boolean isShow,
                           String content_name, int search_type, int pageNum, int pageSize, int type) {
        SearchLevelTwoRqusest searchLevelTwoRqusest = new SearchLevelTwoRqusest();
        searchLevelTwoRqusest.content_name = content_name;
        searchLevelTwoRqusest.search_type = search_type;
        // pageNum and pageSize are copied without checks, so zero or negative values are sent as
        // given.
        searchLevelTwoRqusest.pageNum = pageNum;
        searchLevelTwoRqusest.pageSize = pageSize;
        // The type argument fills the key field and is also reused as the MySubscriber request
        // code below; for example type 3 sends key 3 and tags the subscriber with 3.
        searchLevelTwoRqusest.key = type;
        Flowable<HttpResult<MainListDataBean<ClassifiedSearchDto>>> classifiedSearchDto = getHttpService(SearchHttpService.class).searchFiction(searchLevelTwoRqusest);
        MySubscriber<HttpResult<MainListDataBean<ClassifiedSearchDto>>> subscriber = new MySubscriber<>(subscriberOnNextListener, context, type, null, isShow);
        toSubscribe(classifiedSearchDto, subscriber);
        compositeSubscription.add(subscriber);
    }

}
