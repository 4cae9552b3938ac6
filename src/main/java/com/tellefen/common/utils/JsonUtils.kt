/*
 * Each function hands its arguments unchanged to the same-named function of the aliased Json
 * object and returns its result, so behaviour on null or malformed input is that object's.
 */
package com.tellefen.common.utils

import java.lang.reflect.Type
import com.cyvanex.tellefen.commonlib.utils.JsonUtils as Json

/**
 * The JSON helpers under this package's name: each hands on to com.cyvanex.tellefen.commonlib.utils.JsonUtils.
 */
object JsonUtils {
    fun bean2Json(obj: Any?): String? = Json.bean2Json(obj)

    fun bean2JsonByFastJson(obj: Any?): String? = Json.bean2JsonByFastJson(obj)

    fun fastBean2Json(obj: Any?): String? = Json.fastBean2Json(obj)

    fun <T> getBeanForJson(obj: Any?, clazz: Class<T>): T = Json.getBeanForJson(obj, clazz)

    fun <T> json2ArrayByFastJson(json: String?, clazz: Class<T>?): List<T>? = Json.json2ArrayByFastJson(json, clazz)

    fun <T> json2Bean(json: String?, clazz: Class<T>): T = Json.json2Bean(json, clazz)

    /**
     * This overload takes a java.lang.reflect.Type, which, unlike a Class, can describe a
     * parameterized type such as a list of beans.
     */
    fun <T> json2Bean(json: String?, type: Type): T = Json.json2Bean(json, type)

    fun <T> json2BeanByFastJson(json: String?, clazz: Class<T>): T = Json.json2BeanByFastJson(json, clazz)

    fun jsonStrToMap(json: String?): Map<String, String>? = Json.jsonStrToMap(json)
}
