package com.tellefen.common.model

import com.cyvanex.config.tool.network.ERROR
import com.cyvanex.config.tool.network.ExceptionHandle
import com.cyvanex.config.tool.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import standin.server.Main

/**
 * The coroutine stack as the one-key login joins it: the service on the app's own base URL, sent to
 * this machine's stand-in server by the app.server setting, its answer read as NetResult.
 */
class CommonServiceTest {
    private val service = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/app/")
        .create(CommonService::class.java)
    private val body = RequestBody.create(MediaType.parse("application/json"), "{\"syToken\":\"t1\",\"type\":\"4\"}")

    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    @Test
    fun registerReachesTheStandInServerWhichRefusesTheCarrierToken() {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val result = runBlocking { service.register(body) }
        assertFalse(result.isSuccess())
        assertEquals(0, result.code())
        assertEquals("授权验证失败", result.msg())
    }

    @Test
    fun aServerThatDoesNotAnswerIsANetworkError() {
        System.setProperty("app.server", "http://127.0.0.1:1")
        val error = runBlocking { runCatching { service.register(body) }.exceptionOrNull()!! }
        assertEquals(ERROR.NETWORK_ERROR.code, ExceptionHandle.handleException(error).code)
    }
}
