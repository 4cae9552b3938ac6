package com.tellefen.common.utils;

/**
 * The JSON helpers of com.cyvanex.tellefen.commonlib.utils.JsonUtils under this package's name.
 */
public class JsonUtils extends com.cyvanex.tellefen.commonlib.utils.JsonUtils {
}
