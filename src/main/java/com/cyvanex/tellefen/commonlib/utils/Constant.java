/*
 * Shared string keys and ids for book, catalog, sharing and shelf data. Interface fields are
 * implicitly public static final compile-time constants, so their values are inlined into the code
 * that uses them.
 */
package com.cyvanex.tellefen.commonlib.utils;

public interface Constant {
    String LOGIN_TAG = "login_tag";
    String AD_CONFIG = "ad_config";
    String APP_AD_CONFIG = "app_ad_config";
    //微信
    String WX_APP_ID = "YOUR_WX_APP_ID";
    String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    //书详情
    String BOOK_TYPE = "bookType";
    String BOOK_ID = "bookId";
    /**
     * The key text "mUserId" differs from the constant name, so search by the value when tracing
     * where it is written.
     */
    String AUTHOR_ID = "mUserId";

    //短评传入的段落id
    String MID = "mId";

    String CATALOG_ORDER = "catalogOrder"; //目录排序参数
    String BOOK_POSITION = "position"; //书阅读到的position
    //目录
    String CATALOG_FROM = "catalogFrom";
    //分享
    String DNYNAMIC_ID = "dynamicId";
    String COMMENT_ID = "commentId";
    String INSET_ID = "insetId";

    String SEARCH_SOURCE = "search_source";
    //shelf book
    String SHELF_BOOK = "bookJson";
    String SHELF_BOOK_DEL_POS = "bookdelpos";  //删除书的位置
    //shelf local book
    String SHELF_LOCAL_BOOK = "localbookJson";
    String SHELF_LOCAL_BOOK_DEL_POS = "localbookdelpos";
    String SHELF_LOCAL_BOOK_EDIT = "localbookEdit";

    String STATE_SAVE_IS_HIDDEN = "state_save_is_hidden";
}
