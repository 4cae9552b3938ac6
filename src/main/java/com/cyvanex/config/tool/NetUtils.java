package com.cyvanex.config.tool;

/**
 * Network state checks, the same as fastread's NetUtils (isNetworkAvailable, isWifiConnected).
 */
public class NetUtils extends com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils {
}
