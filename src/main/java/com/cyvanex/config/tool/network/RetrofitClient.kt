package com.cyvanex.config.tool.network

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {
    /**
     * The setting that points the app at a server: with the system property "app.server" set
     * (http://host:port), every call keeps its path but goes to that host and port.
     */
    val serverInterceptor = Interceptor { chain ->
        val request = chain.request()
        val server = System.getProperty("app.server")?.let { HttpUrl.parse(it) }
        chain.proceed(if (server == null) request else request.newBuilder().url(request.url().newBuilder()
            .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build())
    }

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(serverInterceptor)
            .build()
    }

    fun getRetrofit(client: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
