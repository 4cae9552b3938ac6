/*
 * Turns an object into flat key/value pairs through Gson's JSON tree and emits them either as a
 * form body or as one "k=v&k=v" string. ObjConverterInterceptor takes such a string when it
 * arrives as the PLACEHOLDER query value of a GET request and splits it back into separate query
 * parameters. Both sides use an encode flag. With true, the string is URL-encoded and the
 * interceptor decodes each part before re-adding it. With false, the parts pass through as
 * already-encoded text.
 */
package com.cyvanex.ksgb.fastread.commonlib.network

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The encode flag affects only stringConverter; the form body path hands raw values to OkHttp's
 * FormBody, which does its own encoding.
 */
class FormObjConverterFactory(private val gson: Gson, private val encode: Boolean) :
        Converter.Factory() {

    companion object {

        /**
         * Only a GET query parameter with exactly this name is expanded by
         * ObjConverterInterceptor.
         */
        const val PLACEHOLDER = "placeholder"

        @JvmStatic
        fun create(gson: Gson, encode: Boolean): FormObjConverterFactory {
            return FormObjConverterFactory(gson, encode)
        }

        @JvmStatic
        fun create(encode: Boolean): FormObjConverterFactory {
            // Uses a default Gson instance, so no custom type adapters or naming policies apply.
            return create(Gson(), encode)
        }
    }

    override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<Annotation>,
            methodAnnotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only a parameter carrying the Obj annotation gets this converter; returning null
        // otherwise lets Retrofit ask the next registered factory.
        for (annotation in parameterAnnotations) {
            if (annotation is Obj) {
                return object : Converter<Any, RequestBody> {
                    override fun convert(value: Any): RequestBody {
                        val tree = gson.toJsonTree(value)
                        val body = FormBody.Builder()

                        // Each pair becomes one form field, so repeated keys from objects inside a
                        // JSON array are added as repeated fields.
                        tree.buildKV().forEach { body.add(it.first, it.second) }

                        return body.build()
                    }
                }
            }
        }

        return null
    }

    override fun stringConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<*, String>? {
        for (annotation in annotations) {
            if (annotation is Obj) {
                return object : Converter<Any, String> {
                    override fun convert(value: Any): String {
                        val tree = gson.toJsonTree(value)
                        val builder = StringBuilder()
                        tree.buildKV().forEach {
                            // With encode, the key and the value are URL-encoded separately so an
                            // '=' or '&' inside them cannot break the pair structure; without it
                            // they are joined verbatim.
                            if (encode)
                                builder.append(
                                        it.first.encode() + "=" + it.second.encode() + "&"
                                )
                            else{
                                builder.append("${it.first}=${it.second}&")
                                LogUtils.logd("kuaiyou","${it.first}=${it.second}&")
                            }

                        }

                        // Drops the trailing '&': pairs (a,1),(b,2) build "a=1&b=2&" and end as
                        // "a=1&b=2", while no pairs yields an empty string.
                        if (builder.isNotEmpty()) builder.deleteCharAt(builder.length -1)

                        return builder.toString()
                    }
                }
            }
        }

        return null
    }

    /**
     * 递归解析数组jsonElement
     */
    private fun JsonElement.buildKV(dest: MutableList<Pair<String, String>> = mutableListOf()): MutableList<Pair<String, String>> {
        // Only a top-level object, or objects inside arrays (walked recursively), yield pairs; a
        // primitive or JSON null root yields an empty list.
        when (this) {
            is JsonArray -> forEach { it.buildKV(dest) }

            is JsonObject -> {
                // Nested values are not flattened: {"a":1,"b":{"c":2}} gives ("a","1") and
                // ("b","{\"c\":2}").
                this.entrySet().forEach {
                    val key = it.key
                    val value = it.value
                    dest.add(key to value.getValue())
                }
            }
        }

        return dest
    }

    /**
     * Primitives use asString, so a JSON string loses its quotes; objects, arrays and JSON null
     * fall back to their JSON text.
     */
    private fun JsonElement.getValue() =
            if (isJsonPrimitive) asString else toString()


    /**
     * Decoding here matches the factory's encoding only when both encode flags agree.
     */
    class ObjConverterInterceptor(val encode: Boolean) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()

            // Non-GET requests, and GET requests without the placeholder, pass through unchanged.
            if (request.method() == "GET") {
                val params = request.url().queryParameter(PLACEHOLDER)
                if (params != null) {
                    val builder = request.url().newBuilder()
                    // The placeholder is removed first so only the expanded parameters remain in
                    // the rebuilt URL.
                    builder.removeAllQueryParameters(PLACEHOLDER)

                    params.split("&").forEach { param ->
                        if (param.isEmpty()) return@forEach
                        // Appending "" guarantees kv[1] exists, so "flag" becomes ["flag",""].
                        // Limit 2 keeps any later '=' in the value, so "a=b=c" gives key a and
                        // value b=c.
                        val kv = param.split("=", limit = 2).plus("")

                        when (encode){
                            // Decoded parts go to addQueryParameter, which encodes them again for
                            // the URL.
                            true -> builder.addQueryParameter(kv[0].decode(), kv[1].decode())
                            false -> {
                                LogUtils.logd("wcy_kuaiyou_decode","${kv[0]}=${kv[1]}")
                                // Parts are inserted as already-encoded text, so their characters
                                // are not escaped again.
                                builder.addEncodedQueryParameter(kv[0], kv[1])
                            }
                        }
                    }

                    // Only the URL is replaced; the method, headers and body of the request are
                    // kept.
                    request = request.newBuilder().url(builder.build()).build()

                    if(!encode)
                        LogUtils.logd("wcy_kuaiyou_url",builder.build().toString())
                }
            }

            return chain.proceed(request)
        }
    }
}
