package com.cyvanex.tellefen.advertising.toutiao

/**
 * Container tag set by FetchSplashAdListener when a splash view is attached.
 */
const val AD_SPLASH_TT = "ad_splash_tt";
/**
 * Delay given to ThreadPool.submit before a splash that never shows is closed.
 */
const val AD_TIME_OUT = 3000;
