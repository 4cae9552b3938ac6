/*
 * Holds compile-time settings: a release flag set to true, base URLs for test and release servers
 * in plain and overseas variants, slash-terminated path segments meant to follow a base URL, the
 * app name and the local database file name.
 */
package com.cyvanex.config.tool

class AppConfig {
    companion object {
        const val IS_RELEASE = true
        const val BASE_URL = "http://dev.reader.example/"
        const val APP_NAME = "tellefen_android"
        const val App_URL = "app/"
        const val CLOCK_URL = "chook/"
        const val USER_URL = "user/"
        const val PROFIT_URL = "profit/"
        const val READER_URL = "http://dev.reader.example/book/"
        const val TELLEFEN_TEST_URL = "http://203.0.113.6:9080/tellefen/"
        const val TELLEFEN_RELEASE_URL = "https://api.backend.example/tellefen/"
        const val OVERSEAS_TELLEFEN_TEST_URL = "http://hktest.backend.example:9080/tellefen/"
        const val OVERSEAS_TELLEFEN_RELEASE_URL = "https://hkapi.backend.example/tellefen/"
        const val DB_NAME = "tellefen_client.db"
    }
}
