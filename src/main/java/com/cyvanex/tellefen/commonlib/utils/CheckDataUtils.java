/*
 * Cleans request parameters. checkNull copies a map into a new HashMap, dropping null and empty
 * values and passing the rest through saveStrInnerSpace, which trims surrounding whitespace and
 * removes every '&'. The input map is left unchanged, and a null map yields an empty one.
 */
package com.cyvanex.tellefen.commonlib.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class CheckDataUtils {


    /**
     * 传参检查，去掉空值
     *
     * @param map
     * @return
     */
    public static HashMap<String, String> checkNull(HashMap<String, String> map) {
        HashMap<String, String> resultMap = new HashMap<>();
        //如果只为空不必执行此方法
        if (map == null) {
            return resultMap;
        }
        for (String key : map.keySet()) {
            if (map.get(key) != null && !map.get(key).equals("")) {
                // A value of only spaces is not empty here, so it is kept and becomes "" after
                // trimming. For example, "  a&b " becomes "ab".
                resultMap.put(key, saveStrInnerSpace(map.get(key)));
            }
        }
        return resultMap;
    }

    /**
     * 去首尾空格
     *
     * @param s
     * @return
     */
    public static String saveStrInnerSpace(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        s = s.trim();
        while (s.startsWith(" ")) {
            s = s.substring(1, s.length()).trim();
        }
        while (s.endsWith(" ")) {
            s = s.substring(0, s.length() - 1).trim();
        }
        return s.replace("&", "");
    }
}
