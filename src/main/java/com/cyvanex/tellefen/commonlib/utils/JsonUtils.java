/*
 * Static JSON helpers that convert between strings, beans, lists and maps using three parsers: one
 * shared Gson instance, FastJson, and Android's org.json. Many methods catch parsing failures and
 * return a fallback such as null, an empty list or map, an empty string or -1. Others, for example
 * fastBean2Json, jsonToListBean and getStringToMap, let failures propagate. The getBeanFor helpers
 * chain Gson serialization with a parse to convert one object into another type.
 */
package com.cyvanex.tellefen.commonlib.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json解析的工具类，全局可以共用一个Gson对象，所以统一在此处理
 *
 */

public class JsonUtils {

    /**
     * Shared by bean2Json, both json2Bean overloads and jsonToListBean; a Gson instance keeps no
     * per-call state, so one instance serves every caller.
     */
    private static Gson GSON = new Gson();


    /**
     * 将jsonarray转成list string
     */
    public static List<String> JsonToListString(String s) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element must be a JSON string because the cast sits outside the
                // JSONException handler, so a numeric element throws ClassCastException, whereas
                // malformed JSON yields an empty list.
                list.add((String) jsonArray.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * listjson转成jsonlist string
     */
    public static String ListToJsonString(List<String> list) {
        JSONArray jsonArray = new JSONArray(list);
        return jsonArray.toString();
    }


    /**
     * 将javabean转为json字符串
     *
     * @param obj 对象
     * @return json字符串
     */
    public static String bean2Json(Object obj) {

        return GSON.toJson(obj);

    }

    /**
     * 将javabean转为json字符串，使用FastJson
     *
     * @param obj 对象
     * @return json字符串
     */
    public static String bean2JsonByFastJson(Object obj) {
        // Returns an empty string if FastJson throws, whereas fastBean2Json below does the same
        // conversion but lets the exception propagate.
        try {
            return JSON.toJSONString(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String fastBean2Json(Object obj){
        return JSON.toJSONString(obj);
    }

    /**
     * Serializes obj with Gson and then parses that text as an array with FastJson, so obj must
     * serialize to a JSON array or the result is null.
     */
    public static <T> List<T> getBeanForArrayJson(Object obj, Class<T> clazz) {
        String json = bean2Json(obj);
        return json2ArrayByFastJson(json, clazz);
    }

    public static <T> T getBeanForJson(Object obj, Class<T> clazz) {
        // Round-trips through Gson to copy obj's fields into a new cls instance, matching them by
        // JSON name; a parse failure gives null.
        String json = bean2Json(obj);
        return json2Bean(json, clazz);
    }

    /**
     * 解析json数组
     *
     * @param jsonArrayData json数组数据
     * @param tClass        需要装载成的实体类类型
     * @return 装载好的list
     */
    public static <T> List<T> json2ArrayByFastJson(String jsonArrayData, Class<T> tClass) {
        try {
            return JSON.parseArray(jsonArrayData, tClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null, not an empty list, when parsing fails.
        return null;
    }

    /**
     * 根据json串解析成单个实体类
     *
     * @param jsonStr json字符串
     * @param cls     需要装载成的Bean的类型
     * @return 装载好的实体类
     */
    public static <T> T json2Bean(String jsonStr, Class<T> cls) {
        T obj = null;
        try {
            // On failure the exception is logged together with the offending JSON and null is
            // returned.
            obj = GSON.fromJson(jsonStr, cls);
        } catch (Exception e) {
            LogUtils.logi("JsonUtils", "解析json数据时出现异常\njson = " + jsonStr, e);
        }
        return obj;
    }

    public static <T> T json2BeanByFastJson(String jsonStr, Class<T> cls) {
        // Null or empty input returns null before FastJson is called.
        if (TextUtils.isEmpty(jsonStr)) return null;
        try {
            return JSON.parseObject(jsonStr, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 根据json串解析成泛型实体类
     *
     * @param json 待解析的json串
     * @param type 需要装载成的Bean的类型
     * @return 装载好的实体类
     */
    public static <T> T json2Bean(String json, Type type) {
        T obj = null;
        try {
            // Taking a Type lets generic targets, such as a List type built with Gson's TypeToken,
            // keep their element type.
            obj = GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.logi("JsonUtils", "解析json数据时出现异常\njson = " + json, e);
        }
        return obj;
    }

    public static int getIntValue(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            // -1 comes back when the key is absent or not numeric and also when the JSON is
            // invalid, so callers cannot tell these cases from a stored -1.
            return object.optInt(key, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    public static Map<String, String> jsonStrToMap(String listJsonStr) {
        Map<String, String> maps = new HashMap<>();
        try {
            JSONObject mJSONObject = new JSONObject(listJsonStr);
            Iterator<String> iterator = mJSONObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Values are stringified: nested objects and arrays become their JSON text and
                // JSON null becomes the text "null". Malformed input returns an empty map, and key
                // order is not kept.
                String value = mJSONObject.get(key).toString();
                maps.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return maps;
    }

    public static String jsonMapToStr(Map maps) {

        JSONObject jsonObject = new JSONObject(maps);
        return jsonObject.toString();

    }

    /**
     * 将json对象中jsonHead字段下的数组转化成list
     */
    public static <T> List<T> jsonToListBean(String json, String jsonHead, Class<T> cls) {
        // Uses Gson's tree API: json must be an object and jsonHead must name an array inside it,
        // otherwise an exception propagates because nothing here catches it.
        JsonArray jsonArray = new JsonParser().parse(json).getAsJsonObject().getAsJsonArray(jsonHead);
        List<T> data = new ArrayList<>();
        for (JsonElement obj : jsonArray) {
            T target = GSON.fromJson(obj, cls);
            data.add(target);
        }
        return data;
    }


    public static String getStringValue(String json, String key) {
        String stringValue;
        try {
            JSONObject object = new JSONObject(json);
            // optString yields "" for a missing key, the same value returned below for invalid
            // JSON.
            stringValue = object.optString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return stringValue;
    }

    /**
     * map转string，逗号分隔，:号间隔，由小到大
     */
    public static String getMapToString(Map<Integer, Integer> maps){
        // Keys are sorted ascending before joining, so {3=5, 1=2} becomes "1:2,3:5".
        Set<Integer> keySet=maps.keySet();
        Integer[] keyArray=keySet.toArray(new Integer[keySet.size()]);
        Arrays.sort(keyArray);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keyArray.length; i++) {
            //如果是空的，则不添加
            if (String.valueOf(maps.get(keyArray[i])).trim().length()>0) {
                // 以：和为分隔
                sb.append(keyArray[i]).append(":").append(String.valueOf(maps.get(keyArray[i])).trim());
            }
            //最后一个位置，不添加逗号分隔
            if (i != (keyArray.length-1)) {
                sb.append(",");
            }
        }
        return sb.toString();
    }


    /**
     * string转map,逗号分隔，:号间隔
     */
    public static Map<Integer,Integer> getStringToMap(String str){
        // Inverse of getMapToString: "1:2,3:5" gives {1=2, 3=5}. Every comma-separated piece must
        // be two integers joined by a colon. An empty string, a piece without a colon or a
        // non-number throws, and a repeated key keeps its last value.
        String[] strs = str.split(",");
        Map<Integer,Integer> map = new HashMap<Integer,Integer>();
        for (int i = 0; i < strs.length; i++) {
            String s = strs[i];
            String[] ret=s.split(":");
            map.put(Integer.valueOf(ret[0]),Integer.valueOf(ret[1]));
        }
        return map;
    }

}
