/*
 * Gets a book's simple chapter list from three layers in turn. It checks the static in-memory map
 * first, then the DiskLruCacheUtils disk cache under "all_simple_chapters@" + bookId, then a
 * BookListPresenter network request. getAllSimpleChapters answers the callback from the first
 * layer that has a non-empty list and writes network results back into both caches.
 * getAllSimpleChaptersByForce refreshes silently, gated by MMKVDefaultManager's update check.
 * getAllSimpleChaptersFromCache never uses the network. The map is a plain HashMap with no
 * locking, shared by all callers.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import androidx.annotation.NonNull;

import com.tellefen.common.utils.manager.DiskLruCacheUtils;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;
import com.google.gson.reflect.TypeToken;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback;
import com.cyvanex.tellefen.ui.readercore.basemvp.presenter.BookListPresenter;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObtainAllSimpleChaptersHelper {

    public static Map<String, List<SimpleChapterBean>> mChaptersMap = new HashMap<>();

    public static void clear() {
        mChaptersMap.clear();
    }

    public static void getAllSimpleChapters(String bookId, final INetCommCallback<List<SimpleChapterBean>> callback) {

        // With a null callback this branch does not return, so the lookup falls through to the
        // disk cache and then to a network fetch that refreshes both caches.
        if (mChaptersMap.get(bookId) != null && mChaptersMap.get(bookId).size() > 0) {

            if (callback != null) {
                callback.onResponse(mChaptersMap.get(bookId));
                return;
            }
        }


        // A disk hit is copied into the memory map so later calls skip the disk read.
        List<SimpleChapterBean> list = DiskLruCacheUtils.INSTANCE.getArray("all_simple_chapters@" + bookId, SimpleChapterBean.class);
        if (!Utils.isEmptyList(list)) {
            mChaptersMap.put(bookId, list);

            if (callback != null) {
                callback.onResponse(mChaptersMap.get(bookId));
                return;
            }
        }

        // The presenter is built with a null argument and used only for this one request.
        BookListPresenter presenter = new BookListPresenter(null);
        presenter.getAllSimpleChapters(bookId, new INetCommCallback<List<SimpleChapterBean>>() {
            @Override
            public void onResponse(List<SimpleChapterBean> beans) {

                // An empty or null result is not cached but is still passed to the callback.
                if (!Utils.isEmptyList(beans)) {
                    mChaptersMap.put(bookId, beans);

                    DiskLruCacheUtils.INSTANCE.put("all_simple_chapters@" + bookId, beans, false);

                    // Stores a per-book update time through MMKVDefaultManager, the same manager
                    // whose isNeedUpdateChapterList check gates the forced refresh.
                    MMKVDefaultManager.getInstance().setUpdateChapterListTime(bookId);

                    if (callback != null) {
                        callback.onResponse(mChaptersMap.get(bookId));
                    }
                } else if (callback != null) {
                    callback.onResponse(beans);
                }

            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    public static void getAllSimpleChaptersByForce(String bookId) {
        getAllSimpleChaptersByForce(bookId, false);
    }

    /**
     * 仅在缓存中获取所有的章节列表
     *
     * @param bookId
     * @return
     */
    public static List<SimpleChapterBean> getAllSimpleChaptersFromCache(@NonNull String bookId) {

        // Checks memory first, then disk, decoding with a Gson TypeToken for the generic list
        // type. The result can be null, or an empty list if an empty one was already in the map
        // and the disk had nothing.
        List<SimpleChapterBean> chapterBeans = mChaptersMap.get(bookId);

        if (Utils.isEmptyList(chapterBeans)) {
            Type listType = new TypeToken<List<SimpleChapterBean>>() {
            }.getType();
            List<SimpleChapterBean> beans = (List<SimpleChapterBean>) DiskLruCacheUtils.INSTANCE.get("all_simple_chapters@" + bookId, listType);
            if (!Utils.isEmptyList(beans)) {
                mChaptersMap.put(bookId, beans);
            }
        }

        return mChaptersMap.get(bookId);
    }


    public static void getAllSimpleChaptersByForce(String bookId, boolean isBatch) {

        // Only the memory map is consulted, not the disk cache. With a cached list, batch mode
        // never refetches and single mode refetches only when the update check asks for it. With
        // no cached list, a fetch always starts.
        if (!Utils.isEmptyList(mChaptersMap.get(bookId))) {

            if (isBatch || !MMKVDefaultManager.getInstance().isNeedUpdateChapterList(bookId)) {
                return;
            }
        }

        BookListPresenter presenter = new BookListPresenter(null);
        presenter.getAllSimpleChapters(bookId, new INetCommCallback<List<SimpleChapterBean>>() {
            @Override
            public void onResponse(List<SimpleChapterBean> beans) {
                // A non-empty result replaces the cached list; an empty or null one is ignored.
                // No caller is notified.
                if (Utils.isEmptyList(beans)) {
                    return;
                }
                mChaptersMap.put(bookId, beans);
                MMKVDefaultManager.getInstance().setUpdateChapterListTime(bookId);
                DiskLruCacheUtils.INSTANCE.put("all_simple_chapters@" + bookId, beans, true);
            }

            // Failures are dropped, and any cached list stays as it was.
            @Override
            public void onError(int code, String error) {
            }
        });
    }
}
