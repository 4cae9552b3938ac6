/*
 * Integer codes for the four home tabs, 0 to 3: bookcase, bookcity, dynamic, mine.
 */
package com.cyvanex.config.tool

class HomeTab {
    companion object{
        /**书架**/
        const val TYPE_BOOKCASE:Int=0
        /**书城**/
        const val TYPE_BOOKCITY:Int=1
        /**动态**/
        const val TYPE_DYNAMIC:Int=2
        /**我的**/
        const val TYPE_MINE:Int=3
    }
}
