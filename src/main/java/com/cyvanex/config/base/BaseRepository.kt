/*
 * Serves cached data when it is present and accepted, otherwise fetches over the network, caches a
 * successful result and returns it, or throws on failure.
 */
package com.cyvanex.config.base

import com.cyvanex.config.tool.network.ResponseThrowable

/**
 * 仓库基类
 * **/
abstract class BaseRepository {
    /**
     * @param
     *  netCall：网络请求实现
     *  cacheCall：获取缓存
     *  saveCall：保存到缓存
     *  checkCache：检查获取的缓存是否可用，默认可用
     */
    suspend fun <T> cacheNetCall(

        netCall: suspend () -> BaseResponse<T>,
        cacheCall: suspend () -> T,
        saveCall: suspend (T) -> Unit,
        checkCache: (T) -> Boolean = { true }
    ): T {
        val cache = cacheCall()
        // A null cache always falls through to the network, even if checkCache accepts it.
        if (checkCache(cache) && cache != null) return cache
        val response = netCall()
        if (response.isSuccess()) {
            val data = response.data()
            saveCall(data)
            return data
        }
        throw ResponseThrowable(response)
    }
}
