/*
 * Retrofit interface with two POST endpoints whose request bodies come from the given beans; each
 * call returns an RxJava Observable, and Retrofit's RxJava adapter sends nothing until it is
 * subscribed.
 */
package com.cyvanex.tellefen.ui.readercore.retrofit

import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.bean.BookDetailsBean
import com.cyvanex.tellefen.ui.readercore.bean.requestbean.GetBookDetailsRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.AudioBookReadRecordRequestBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface BookCityService {
    @POST("reader/bookInfo")
    fun getBookDetails(@Body request: GetBookDetailsRequestBean): Observable<BaseResult<BookDetailsBean>>

    /**
     * The reply is read as a plain String, not the BaseResult wrapper that getBookDetails uses.
     */
    @POST("reader/addBookAudioRead")
    fun setAudioBookReadRecord(@Body requestBody: AudioBookReadRecordRequestBean): Observable<String>

}
