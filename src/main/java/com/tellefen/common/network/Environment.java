/*
 * Holds the relative server paths and integer request codes used by the network package, plus a
 * few absolute page addresses and one page size, all as compile-time constants. The paths have no
 * host and no leading slash, so whatever builds a request must join them to a base address. A path
 * and a code are paired only by name and position; nothing here ties one to the other. The nested
 * Companion class repeats many of these names and values as separate literals and is reached
 * through the single instance stored in the interface field Companion, so a value edited in one
 * list must be edited in the other as well.
 */
package com.tellefen.common.network;

/**
 * 接口路径与请求码常量
 */
public interface Environment {

    /**
     * Holds the same path string as GET_INSETDETAILS further down. The code declared next to each
     * differs (30002 here, 800022 there), so switching between the two names changes the code that
     * goes with the request but not the endpoint it reaches.
     */
    static final String ROLE_LIST = "bookInfo/insetDetails";
    /**
     * Codes 30001 to 30004 form a small block: 30001 ROLE_NAME_BOOKID_KEY, 30002 here, 30003
     * API_SEARCH_HOT_KEY and 30004 API_MAIN_CHECK_NEW_VERSION. A new code added to this block must
     * avoid all four.
     */
    static final int ROLE_LIST_KEY = 30002;


    /**
     * Like every relative path in the interface, this value starts with its first segment and has
     * no leading slash, so it needs a base address that ends with one.
     */
    static final String ROLE_NAME_BOOKID = "bookInfo/getRoleNameByBookId";
    static final int ROLE_NAME_BOOKID_KEY = 30001;

    /**
     * Here the naming runs backwards from most pairs: the path has no API_ prefix, while its int
     * code below does have one. Look these constants up by type and value, not by prefix.
     */
    static final String MAIN_CHECK_NEW_VERSION = "version/getNewsAppVersion";
    /**
     * An int despite the API_ prefix. Its value 30004 is the highest code in the 30001 to 30004
     * block.
     */
    static final int API_MAIN_CHECK_NEW_VERSION = 30004;

    /**
     * The hot list lives under the booknest segment, although it is declared among the search
     * constants.
     */
    static final String API_SEARCH_HOT = "booknest/getHotBookList";
    static final int API_SEARCH_HOT_KEY = 30003;

    /**
     * The _URL suffix marks this as the string path. API_SEARCH_KEY on the next line is its int
     * code, again an int that carries the API_ prefix.
     */
    static final String API_SEARCH_KEY_URL = "search/searchLevelOne";
    /**
     * 800025 belongs to the six-digit run 800010 to 800026, which is otherwise declared in the
     * home-page section further down. Check that whole run before reusing a number near it.
     */
    static final int API_SEARCH_KEY = 800025;

    /**
     * Differs from GET_CHAPTER_BY_LIST ("reader/chapterList"): both are chapter listings under
     * reader but they are separate endpoints, so the two names can't be swapped for each other.
     */
    static final String GET_ALL_CHAPTER = "reader/getAllChapter";
    /**
     * 800026 is the top of the six-digit run 800010 to 800026, which has no gaps here. 800027 is
     * the next unused value in that run.
     */
    static final int API_GET_ALL_CHAPTER = 800026;
    /**
     * 搜索根据条件查询书单
     */
    static final String API_SEARCH_TYPE = "search/searchLevelTwo";

    /**
     * The single path API_SEARCH_TYPE has four codes, 8000246 to 8000249, one per search kind
     * named in each constant. Only the code tells fiction, illustration, author and illustrator
     * searches apart; the path string is the same for all four.
     */
    static final int API_SEARCH_TYPE_KEY_FICTION = 8000246;

    /**
     * Second of the four search-kind codes. It is one above the fiction code and one below the
     * author code.
     */
    static final int API_SEARCH_TYPE_KEY_ILLUSTRATION = 8000247;

    /**
     * Third of the four search-kind codes that share the API_SEARCH_TYPE path.
     */
    static final int API_SEARCH_TYPE_KEY_AUTHOR = 8000248;

    /**
     * Fourth and last search-kind code. 8000250, the next number, is already taken by
     * API_USER_SIGNIN_INFO_KEY.
     */
    static final int API_SEARCH_TYPE_KEY_ILLUSTRATOR = 8000249;

    /**
     * Short path under userInfo. It differs from API_USER_INFO ("userInfo/getUserInfo") and
     * API_USER_PERSONAL_INFO, which are separate endpoints in the same segment.
     */
    static final String API_SIMPLE_USER_INFO = "userInfo/easy";
    /**
     * 1024 is the top of the 1001 to 1024 block that the MAIN_, LIBRARIES_ and a few other codes
     * use. Within that block only 1021 is left unused in this interface.
     */
    static final int  SIMPLE_USER_INFO = 1024;

    /**
     * 签到
     */
        //获取用户签到数据
    static final String API_USER_GET_CHECK_SIGN = "sign/checkUserWhetherSign";
    /**
     * Opens the 80002xx sign-in codes, which run to 8000257. In that run 8000251 is declared
     * twice, by BOOK_COMMENT and by API_USER_MENDUSERSIGN.
     */
    static final int    API_USER_SIGNIN_INFO_KEY = 8000250;
    /**
     * 获取用户评论
     */
    static final int    BOOK_COMMENT  = 8000251;
    /**
     * The path for book comments. API_DYNAMIC_COMMENT and API_PARAGRAPH_LIST share another string,
     * "bookcomment/commentlists", which differs from this one only in "Book".
     */
    static final String API_BOOK_COMMENT = "bookcomment/commentBooklists";
    /**
     * 是否允许用户评论
     */
    static final String  API_CHAPTER_NUM = "bookcomment/chapterNum";

    /**
     * 补签
     */
    static final int API_USER_MENDUSERSIGN = 8000251;

    /**
     * The path for the mend sign-in call. Its name differs from the int constant above
     * (API_USER_MENDUSERSIGN) by an extra S, so the names can't be paired by plain text match.
     */
    static final String API_USER_SMENDUSERSIGN = "sign/mendUserSign";


    /**
     * 获取用户当前签到信息
     */
    static final String API_USER_SIGNIN_INFO = "sign/getUserSign";

    /**
     * No code is declared beside this path. The constant named closest to it is
     * API_USER_ADDUSERSIGN (8000252).
     */
    static final String API_USER_USERINFOADDUSERSIGN = "sign/addUserSign";

    /**
     * The path segment is spelled "getUserSignEsay" exactly as the server path is written here.
     * Correcting the spelling would change the endpoint the request reaches.
     */
    static final String  API_USER_SIGN_INFO = "sign/getUserSignEsay";
    /**
     *获取用户签到信息
     */
    static final String  API_USER_GETUSERSIGNAWARD = "sign/getUserSignAward";

    /**
     * 8000253 follows API_USER_ADDUSERSIGN (8000252) in the sign-in run.
     */
    static final int  API_USER_GETUSERSIGNAWARD_KEY = 8000253;

    /**
     * 风向标
     */
    //查询风向标列表
    static final String API_USER_GETASSIGNOPENRECOMMEND = "booknest/getAssignOpenRecommend";

    /**
     * 8000254 sits in the sign-in run but is named for the path above it.
     * USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY (5067) is a second, different code named after the
     * same path.
     */
    static final int HTTP_GET_WIND_VANE = 8000254;
    //评论点赞
    static final String API_READER_BOOK_ADD_COMMENT_LIKE = "booknest/addcommentlike";
    //查看评论回复
    static final String API_READER_BOOK_FIND_REPLY_COMMENT = "bookcomment/findReplyComment";

    /**
     * An int despite the API_ prefix. 8000252 sits between the mend code (8000251) and
     * API_USER_GETUSERSIGNAWARD_KEY (8000253).
     */
    static final int API_USER_ADDUSERSIGN = 8000252;
    /**
     * 获取飙升榜
     */
    static final int HTTP_GET_SOARINGLIST = 8000255;

    /**
     * 8000256 and 8000257 follow HTTP_GET_SOARINGLIST (8000255) and close the 80002xx run.
     */
    static final int API_USER_SIGN_IN_READ_REWARD = 8000256;

    /**
     * The receive code is one above the list code, matching API_USER_READ_REWARD_RECEIVE and
     * API_USER_READ_REWARD below.
     */
    static final int API_USER_SIGN_IN_READ_REWARD_RECEIVE = 8000257;

    /**
     * Lists read rewards. The code named for it is API_USER_SIGN_IN_READ_REWARD (8000256).
     */
    static final String API_USER_READ_REWARD = "readReward/list";

    /**
     * Receives a read reward. Its code is API_USER_SIGN_IN_READ_REWARD_RECEIVE (8000257), one
     * above the list code.
     */
    static final String API_USER_READ_REWARD_RECEIVE = "readReward/receive";

    /**
     * Declared beside USER_SURPLUS_READ_TIME_CURRENCY (6008). The readTime segment is also used by
     * API_USER_GET_READ_TIME and its relatives near the end.
     */
    static final String API_READ_TIME = "readTime/surplus";
    /**
     * 6008 falls in the 6000 to 6017 block, which is shared by the shelf, reader and read-time
     * codes.
     */
    static final int USER_SURPLUS_READ_TIME_CURRENCY = 6008;

    /**
     * The other message paths below have their codes (5068 to 5070) declared much further down,
     * next to USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY.
     */
    static final String API_USER_MY_MESSAGE = "usermessage/getMessageList";//个人中心获取我的消息
    /**
     * 5020 is in the 5001 to 5084 block of USER_ codes, which is shared across many sections of
     * this interface.
     */
    static final int USER_MY_MESSAGE = 5020;

    /**
     * Its code is USER_MESSAGE_NOTREAD (5070), declared far below with 5068 and 5069.
     */
    static final String API_USER_MESSAGE_NOTREAD = "usermessage/getNotReadMessage";//获取未读消息

    /**
     * Paired by name with USER_MESSAGE_ISREAD (5068), declared far below.
     */
    static final String API_USER_MESSAGE_ISREAD = "usermessage/isReadMessage";//我是否有未读消息

    /**
     * Paired by name with USER_MESSAGE_CHANGEREAD (5069), declared far below.
     */
    static final String API_USER_MESSAGE_CHANGEREAD = "usermessage/updateUnreadMessage";//更改为已读信息


    /**
     * Lives under the recharge segment, unlike the payment paths used for countdowns
     * (API_COUNT_DOWN, API_START_COUNT_DOWN).
     */
    static final String API_MEMBER_LIMIT_DISCOUNTS = "recharge/vipPremiumLimit";//会员限时优惠倒计时接口
    /**
     * Lacks the USER_ prefix yet sits inside the 50xx block. 5080 lies between USER_CONDUCT (5079)
     * and USER_CIRCLE_CHECK_SIGN (5081), so those neighbours are already taken.
     */
    static final int MEMBER_LIMIT_DISCOUNTS = 5080;
    /**
     *   主站接口 API----start
     **/
    static final String API_USER_FOLLOW = "userInfo/followlist";//关注列表
    /**
     * Two codes are named for image upload: MAIN_IMAGE_UPLOAD (1003) and HTTP_GET_IMAGE_UPLOAD
     * (800024). Both go with this one path.
     */
    static final String API_IMAGE_UPLOAD = "image/imagesUpload";
    /**
     * The code named for this check is MAIN_IS_FOLLOW_AUTHOR (1004).
     */
    static final String API_IS_FOLLOW_AUTHOR = "userInfo/checkUserAttention";//是否关注作者

    /**
     * Unfollow and follow are two paths, but only one code, MAIN_CHANGE_FOLLOW_AUTHOR (1007), is
     * named for changing a follow.
     */
    static final String API_CANCLE_FOLLOW_AUTHOR = "userInfo/unfollow";//取消关注作者
    static final String API_ADD_FOLLOW_AUTHOR = "userInfo/addfollow";//添加关注作者
    /**
     * The code named for sending a gift is MAIN_REWARD_GIFT (1006). The separate MAIN_REWARD
     * (1002) carries a different name.
     */
    static final String API_REWARD_GIFT = "givereward/saveGiveReward";//打赏礼物

    static final String API_USER_ACCOUNT_INFO = "userAccount/getUserAccountInfo";//获取用户账户信息接口

    /**
     * Its code USER_CRASH_APPLY (5055) is declared much further down, among the account-binding
     * codes.
     */
    static final String API_USER_CRASH_APPLY = "userAccount/userRmbExtract";//账户提现申请

    /**
     * Paired by name with MAIN_REWARD_LIST (1008).
     */
    static final String API_REWARD_LIST = "givereward/getClassRewardCount";//送礼列表接口

    /**
     * No code is declared for this path in the interface.
     */
    static final String API_USER_REWARD_RECORD = "givereward/getUserGiveReward";//打赏记录接口

    /**
     * Paired by name with MAIN_USER_FANS (1009). The follow list path API_USER_FOLLOW goes with
     * MAIN_USER_FOLLOW (1001).
     */
    static final String API_USER_FANS = "userInfo/fanslist";//粉丝列表
    /**
     *   主站接口 API----end
     **/

    /**
     *   动态接口 API----start
     **/
    static final String API_DYNAMIC_RECOMMENDLIST = "dynamicInfo/recommendList";//推荐接口
    /**
     * A different path from API_DYNAMIC_FOLLOWLIST two lines down, though both names mention
     * following.
     */
    static final String API_DYNAMIC_FOLLOW = "dynamicInfo/dynamicAttentionList";//关注接口
    static final String API_DYNAMIC_LIKE = "dynamicInfo/addDynamicLike";//小说点赞接口
    /**
     * Not the same endpoint as API_USER_FOLLOW ("userInfo/followlist"). The two names differ only
     * by segment, so check the segment before reusing either one.
     */
    static final String API_DYNAMIC_FOLLOWLIST = "dynamicInfo/followList";//添加到动态、
    /**
     * Differs from API_DYNAMIC_RECOMMENDLIST only by the LIST suffix but points at another path.
     * No DYNAMIC_ code is named for this one.
     */
    static final String API_DYNAMIC_RECOMMEND = "dynamicInfo/dynamicInfoList";//动态推荐列表接口
    /**
     * Same string as API_PARAGRAPH_LIST, so both names reach one endpoint.
     */
    static final String API_DYNAMIC_COMMENT = "bookcomment/commentlists";//评论列表接口
    /**
     * Same string as API_READER_BOOK_ADD_COMMENT_LIKE, which is declared near the top.
     */
    static final String API_DYNAMIC_COMMENT_LIKE = "booknest/addcommentlike";//评论点赞接口
    static final String API_DYNAMIC_COMMENT_DEL = "bookcomment/deleteBookComment";//删除评论接口
    /**
     * Same string as API_READER_BOOK_FIND_REPLY_COMMENT, which is declared near the top.
     */
    static final String API_DYNAMIC_REPLY_LIST = "bookcomment/findReplyComment";//查看评论回复接口
    static final String API_DYNAMIC_REWARD_LIKE = "givereward/addRewardLike";//打赏礼物点赞接口
    /**
     * Same string as API_ADD_COMMENTS. The path sits under reader rather than under dynamicInfo.
     */
    static final String API_DYNAMIC_ADD_COMMENT = "reader/addComments";//发布评论接口
    /**
     * No DYNAMIC_ code is named for publishing, unlike the artist section, which has
     * ARTIST_PUBLISH (2007).
     */
    static final String API_DYNAMIC_PUBLISH = "dynamicInfo/saveDynamicInfo";//发布动态接口
    static final String API_DYNAMIC_DETAILS = "dynamicInfo/dynamicDetails";//获取动态详情接口
    static final String API_DYNAMIC_DETAILS_DEL = "dynamicInfo/delDynamicInfo";//删除动态接口

    /**
     * The fourteen dynamic paths above get eleven codes, 4001 to 4011, with no gaps; 4012 is the
     * next free value. The codes don't follow the order of the paths: for example, COMMENT_LIKE is
     * 4007 and comes after REWARD_LIKE at 4006.
     */
    static final int DYNAMIC_RECOMMEND_LIST = 4001;
    static final int DYNAMIC_FOLLOW_LIST = 4002;
    static final int DYNAMIC_LIKE = 4003;
    static final int DYNAMIC_COMMENT = 4004;
    static final int DYNAMIC_ADD_COMMENT = 4005;
    static final int DYNAMIC_REWARD_LIKE = 4006;
    /**
     * Its path is the same string as API_READER_BOOK_ADD_COMMENT_LIKE, which has its own code
     * LIBRARIES_READER_BOOK_ADD_COMMENT_LIKE (1016). One endpoint therefore has two codes.
     */
    static final int DYNAMIC_COMMENT_LIKE = 4007;
    static final int DYNAMIC_DETAILS = 4008;
    static final int DYNAMIC_COMMENT_DEL = 4009;
    static final int DYNAMIC_DETAILS_DEL = 4010;
    /**
     * Its path matches API_READER_BOOK_FIND_REPLY_COMMENT, whose code is
     * LIBRARIES_READER_BOOK_FIND_REPLY_COMMENT (1018). Again one endpoint has two codes.
     */
    static final int DYNAMIC_REPLY_LIST = 4011;
    /**
     *   动态接口 API----end
     **/

    /**
     *   作家页面接口 API----start
     **/
    static final String API_ARTIST_REPLY_LIST = "insetcomment/findInsetReplyComment";
    /**
     * The artist comment paths use the insetcomment segment, while details, likes and publishing
     * use studio.
     */
    static final String API_ARTIST_COMMENT = "insetcomment/insetCommentList";
    static final String API_ARTIST_FOLLOW = "studio/getInsetAttentionList";
    static final String API_ARTIST_LIKE = "studio/addInsetlike";
    static final String API_ARTIST_ADD_COMMENT = "insetcomment/addInsetComment";
    static final String API_ARTIST_PUBLISH = "studio/saveInsetInfo";
    static final String API_ARTIST_DETAILS = "studio/insetDetails";
    /**
     * Shares the search segment with API_SEARCH_KEY_URL and API_SEARCH_TYPE but is its own
     * endpoint, coded ARTIST_RELATION_BOOK_LIST (2011).
     */
    static final String API_ARTIST_RELATION_BOOK_LIST = "search/searchbook";
    /**
     * Differs from API_ARTIST_RELATION_BOOK_LIST by "Info" and has a separate code, 2012.
     */
    static final String API_ARTIST_CHECK_SEARCH_BOOKINFO = "search/searchBookInfo";
    /**
     * Of the thirteen artist paths, only this one has no ARTIST_ code, so twelve codes cover 2001
     * to 2012.
     */
    static final String API_ARTIST_EDIT = "studio/updateInsetInfo";
    static final String API_ARTIST_DETAILS_DEL = "studio/deleteInsetInfo";
    static final String API_ARTIST_DELETE_COMMENT = "insetcomment/deleteInsetComment";

    /**
     * Differs from ROLE_LIST and GET_INSETDETAILS ("bookInfo/insetDetails") and from
     * API_ARTIST_DETAILS ("studio/insetDetails"). Three similar paths each reach a separate
     * endpoint.
     */
    static final String API_ARTIST_RECOMMEND = "studio/getInsetList";

    /**
     * Codes 2001 to 2012 run without gaps; 2013 is the next free value. Their order does not
     * follow the path order above.
     */
    static final int ARTIST_RECOMMEND_LIST = 2001;
    static final int ARTIST_FOLLOW_LIST = 2002;
    static final int ARTIST_LIKE = 2003;
    static final int ARTIST_COMMENT = 2004;
    static final int ARTIST_ADD_COMMENT = 2005;
    static final int ARTIST_DETAILS = 2006;
    static final int ARTIST_PUBLISH = 2007;
    static final int ARTIST_DETAILS_DEL = 2008;
    static final int ARTIST_REPLY_LIST = 2009;
    static final int ARTIST_DELETE_COMMENT = 2010;
    static final int ARTIST_RELATION_BOOK_LIST = 2011;
    static final int ARTIST_CHECK_SEARCH_BOOKINFO = 2012;
    /**
     *   作家页面接口 API----end
     **/

    /**
     *阅读器API----start
     **/
    // 获得书籍详情
    static final String   API_READER_DETAIL="book/detail";
    /**
     * 60004 sits with HTTP_AIREAD_CHAPTERINFO (60001) and HTTP_READER_BLIND_BOX_INFO (60005). No
     * other 6000x code is declared here.
     */
    static final int HTTP_READER_DETAIL = 60004;
    // 获得章节正文
    static final String   API_CHAPTER_CONTENT="reader/chapterContent";
    /**
     * 70001 differs from READER_CONTENTINFO_CODE1 (700001) by one zero. A digit typo lands on a
     * real code instead of failing.
     */
    static final int HTTP_CHAPTER_CONTENT = 70001;
    /**
     * 700001 to 700003 are six-digit codes that carry no path in their names;
     * HTTP_READER_BOOKINDEPENDENTRECOMMEND takes 700003.
     */
    static final int READER_CONTENTINFO_CODE1 = 700001;
    static final int READER_CONTENTINFO_CODE2 = 700002;
    /**
     * Declared in the reader section, but the path is under bookrack, next to
     * API_USER_BOOK_SHELF_TOP and API_SHELF_BG_UPLOAD.
     */
    static final String API_BOOK_SHELF_TOP_BG = "bookrack/bookRackBackground";
    /**
     * 6006 follows SHELF_BG_UPLOAD_CODE (6005) and precedes READER_LAST_RECOMMEND_BOOK (6007).
     */
    static final int SHELF_TOP_BG_CODE = 6006;
    //同款推荐
    static final String API_READER_BOOKINDEPENDENTRECOMMEND = "reader/bookIndependentRecommend";
    /**
     * 700003 continues READER_CONTENTINFO_CODE1 and CODE2 (700001, 700002).
     */
    static final int HTTP_READER_BOOKINDEPENDENTRECOMMEND = 700003;
    /**
     * 6007 is a four-digit code in the 6000 block, although the reader codes around it are five
     * and six digits long.
     */
    static final int READER_LAST_RECOMMEND_BOOK = 6007;
    //听书相关
    static final String API_AIREAD_CHAPTERINFO ="airead/chapterInfo";//听书
    /**
     * 60001 is the lowest code in the 6000x group; 60004 and 60005 are the others declared.
     */
    static final int HTTP_AIREAD_CHAPTERINFO = 60001;
    /**
     * No code is declared for this list. LISTEN_AI_BOOK_SHARE (1023) is the only other constant
     * named for listening.
     */
    static final String API_LISTEN_AI_PARAGRAPH_LIST = "bookcomment/list";//听书段落共计列表
    /**
     *阅读器API----end
     **/
    static final String API_BLIND_BOX_INFO = "recharge/coinRandom";
    /**
     * 60005 follows HTTP_READER_DETAIL (60004). The path is under recharge, not reader.
     */
    static final int HTTP_READER_BLIND_BOX_INFO = 60005;

    /**
     * 书架
     */
    //  获得用户书架列表
    static final String API_USER_BOOK_SHELF = "reader/myBookshelf";
    /**
     * 5002 and 5004 are the shelf codes; 5003 between them is USER_READ_RECORD_LIST.
     */
    static final int USER_BOOK_SHELF = 5002;
    //  删除书架用户书
    static final String API_USER_BOOK_SHELF_DEL = "reader/delBookCase";
    /**
     * Removes a book from the server shelf; the local-book delete is API_SHELF_LOCAL_BOOK_DEL with
     * its own code.
     */
    static final int USER_BOOK_SHELF_DEL = 5004;
    /**
     * 本地书
     */
        //  根据用户id获取用户本地用户书
    static final String  API_SHELF_LOCAL_BOOK_LIST = "localBook/bookList";
    /**
     * The local-book codes run from 6000 to 6004 in the order of their paths.
     */
    static final int SHELF_LOCAL_BOOK_LIST_CODE = 6000;
        //  用户添加用户书
    static final String   API_SHELF_LOCAL_BOOK_ADD = "localBook/addBook";
    /**
     * Shares 6001 with SHELF_TOP_BANNERS. Java rejects duplicate case labels, so a switch over
     * codes can name only one of the two.
     */
    static final int SHELF_LOCAL_BOOK_ADD_CODE = 6001;
    //  根据用户id和用户书主键id删除用户书
    static final String  API_SHELF_LOCAL_BOOK_DEL = "localBook/deleteBook";
    /**
     * 6002 sits between the add code (6001) and the rename code (6003).
     */
    static final int SHELF_LOCAL_BOOK_DEL_CODE = 6002;
    //根据用户id和用户书主键id修改用户书名称
    static final String   API_SHELF_UPDATE_BOOK_NAME = "localBook/updateBookName";
    /**
     * 6003 is used only by this constant.
     */
    static final int SHELF_UPDATE_BOOK_NAME_CODE = 6003;


    //根据用户id和用户书主键id修改用户书最新阅读记录
    static final String   API_SHELF_UPDATE_BOOK_RECORD = "localBook/addReadCount";
    /**
     * 6004 is the last local-book code. 6005 goes to SHELF_BG_UPLOAD_CODE.
     */
    static final int SHELF_UPDATE_BOOK_RECORD_CODE = 6004;

    //通过type后台控制书架背景
    static final String   API_USER_BOOK_SHELF_TOP = "bookrack/selectBookRackBannerList";
    /**
     * Two codes are named for the shelf top: USER_BOOK_SHELF_TOP (5026) and SHELF_TOP_BANNERS
     * (6001), and 6001 is also SHELF_LOCAL_BOOK_ADD_CODE.
     */
    static final int USER_BOOK_SHELF_TOP = 5026;
    /**
     * Same value as SHELF_LOCAL_BOOK_ADD_CODE, so the two names cannot both be case labels in one
     * switch.
     */
    static final int SHELF_TOP_BANNERS = 6001;

    /**
     * 主站消息推荐
     */
    static final String API_SERVER_APP_CONFIG = "appConfig/serverAppConfig";

     //用户上传背景
    static final String API_SHELF_BG_UPLOAD = "bookrack/updateBackground";
    /**
     * Paired by name with the bookrack upload path above. The user-profile background upload is
     * API_USER_BG_UPLOAD with code 5037.
     */
    static final int SHELF_BG_UPLOAD_CODE = 6005;

    /**
     * The path segment is under reader. Its code is the four-digit LIBRARIES_ code 1015, not a
     * reader code from the 6000x or 7000x groups.
     */
    static final String API_SAVE_PARAGRAPH = "reader/saveParagraph";
    /**
     * 1015 follows LIBRARIES_READERBOOK_ADD_COMMENTS (1014) and precedes the comment-like codes
     * (1016 to 1018).
     */
    static final int LIBRARIES_READERBOOK_SAVE_PARAGRAPH = 1015;

//  最佳潜力  读者爱看

    static final String GET_ORANGE_GIRLRE_COMMEND = "bookrecommend/selectBookRecommendPage";

    /**
     * Its code BOOK_RECOMMEND_SELECTCHANGE (1022) is declared far below, just after
     * LIBRARIES_TOPIC_SHARE.
     */
    static final String API_BOOK_RECOMMEND_SELECTCHANGE = "bookrecommend/selectBookRecommendChange";

    /**
     * Two codes are named for assigned banners, 80001 and 80009, and this is the only path
     * declared here with "Banners" in it.
     */
    static final String GET_ASSIGN_BANNERS = "booknest/getAssignBanners";

    /**
     * Paired by name with HTTP_GET_BOOK_RECOMMEND_PAGE (80008).
     */
    static final String GET_BOOK_RECOMMEND_PAGE = "booknest/getBookRecommendPage";

    /**
     * Paired by name with HTTP_GET_INSET_RECOMMEND_INFO (80004).
     */
    static final String GET_INSET_RECOMMEND_INFO = "booknest/getInsetRecommendInfo";

    /**
     * Differs from API_READER_DETAIL ("book/detail"). Both are named for book details but reach
     * separate endpoints, and the code named for this one is HTTP_GET_BOOK_DETAIL (800017).
     */
    static final String BOOK_DETAILS = "bookInfo/bookDetails";

    /**
     * 首页请求接口 API----start
     **/
    static final int HTTP_ACCOUNT_LOGIN = 10001;
    /**
     * The five-digit home codes 80001 to 80009 run without gaps. 80027 sits apart from them, and
     * the six-digit run 800010 to 800026 is a separate range.
     */
    static final int HTTP_GET_LIBRARIES_CHOICENESS_ASSIGN_BANNERS = 80001;
    static final int HTTP_GET_BOOK_RECOMMEND_INFO = 80002;
    static final int HTTP_GET_GREAT_POTENTIAL = 80003;
    static final int HTTP_GET_INSET_RECOMMEND_INFO = 80004;
    static final int HTTP_GET_TREASURE_NEW_BOOK = 80005;
    static final int HTTP_GET_GOOD_LOOK = 80006;
    static final int HTTP_GET_SINGLE_BANNER = 80007;
    static final int HTTP_GET_BOOK_RECOMMEND_PAGE = 80008;
    /**
     * 80009 closes the five-digit run. The next code written below is 800010, not 80010, so the
     * two runs never overlap.
     */
    static final int HTTP_GET_LIBRARIES_LIGHT_FICTION_ASSIGN_BANNERS = 80009;
    /**
     * 80027 is five digits and must not be confused with 800027, the next free value of the
     * six-digit run.
     */
    static final int HTTP_BOOK_RECOMMEND_PREFERENCEINFO = 80027;
    /**
     * Numbering continues after 80009 by adding a digit, giving 800010. Six-digit codes 800010 to
     * 800026 are all taken in this interface.
     */
    static final int HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_GROWING_GRASS_FOR_YOU = 800010;
    static final int HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_MAONIANG_RECOMMENDATION = 800011;
    /**
     * 800012 is named for a popularity list. The similarly named HTTP_GET_SOARINGLIST has the
     * seven-digit 8000255.
     */
    static final int HTTP_GET_GET_POPULARITY_LIST = 800012;

    //不是任何书籍的热门标签
    static final int HTTP_GET_HOTTAGS = 800013;

    /**
     * Declared among the home-page codes but served under the bookwriter segment.
     */
    static final String GET_HOTTAGS = "bookwriter/getHotTags";

    //根据标签查询动态列表
    static final String GET_DYNAMIC_LIST_BY_TAG = "booknest/getDynamicListByTag";

    /**
     * Paired by name with GET_DYNAMIC_LIST_BY_TAG above.
     */
    static final int  HTTP_GET_DYNAMIC_LIST = 800014;
    //获取所有的的分类
    static final int  HTTP_GET_ALL_CATEGORY = 800015;
    //查询指定分类的书籍列表
    static final int  HTTP_GET_CATEGORY_BOOK_LIST = 800016;

    /**
     * Paired by name with HTTP_GET_CATEGORY_BOOK_LIST (800016).
     */
    static final String  GET_CATEGORY_BOOK_LIST = "booknest/getCategoryBookList";

    //书籍详情
    static final int    HTTP_GET_BOOK_DETAIL = 800017;

    /**
     * Not the same as API_USER_READ_CATEGORY ("booknest/getAllCategory"). Both list categories but
     * reach separate endpoints.
     */
    static final String  GET_ALL_CATEGORY = "bookCategory/categoryList";
    //插画详情
    static final int    HTTP_GET_INSET_DETAILS = 800018;
    //点赞
    static final int    HTTP_GET_ADDBOOKLIKE = 800019;
    /**
     * Paired by name with HTTP_GET_ADDBOOKLIKE (800019).
     */
    static final String GET_ADDBOOKLIKE = "bookInfo/addBookLike";

    //作家书籍详情
    static final int    HTTP_GET_AUTHOR_INFO_BYID = 800020;
    /**
     * Paired by name with HTTP_GET_AUTHOR_INFO_BYID (800020).
     */
    static final String GET_AUTHOR_INFO_BYID = "bookInfo/getAuthorInfoById";
    //添加书到书架
    static final int    HTTP_GET_ADD_BOOK_CASE = 800021;
    /**
     * The delete counterpart is API_USER_BOOK_SHELF_DEL, under the same reader segment.
     */
    static final String GET_ADD_BOOK_CASE = "reader/addBookCase";
    //插画详情
    static final int    HTTP_GET_ARTIST_INSET_DETAILS = 800022;
    /**
     * Same string as ROLE_LIST, so the two names reach one endpoint with different codes.
     */
    static final String GET_INSETDETAILS = "bookInfo/insetDetails";
    /**
     * A third chapter path next to GET_ALL_CHAPTER and API_CHAPTER_CONTENT. The int getCapterList
     * (9001) is named for chapter lists as well.
     */
    static final String GET_CHAPTER_BY_LIST = "reader/chapterList";

    /**
     * No recharge-list path is declared with this name; recharge paths here are
     * API_USER_ACCOUNT_CHARGE, API_USER_VIP_CHARGE and API_USER_PREMIUM_VIP_CHARGE.
     */
    static final int HTTP_GET_RECHARGE_LIST = 800023;



    /**
     * A second code for image upload next to MAIN_IMAGE_UPLOAD (1003). Both are named for the
     * single API_IMAGE_UPLOAD path.
     */
    static final int HTTP_GET_IMAGE_UPLOAD = 800024;


    /**
     * 评论列表
     */
    static final String API_PARAGRAPH_LIST = "bookcomment/commentlists";
    /**
     * Sits after the comment-list path but is named for rewards. 1002 is the second value of the
     * 1001 to 1024 block.
     */
    static final int MAIN_REWARD = 1002;
    /**
     * 首页请求接口 API----end
     **/

    /**
     * 我的页面接口  API----start
     **/
     static final String API_USER_INFO = "userInfo/getUserInfo";
     /**
      * 5001 is the lowest USER_ code.
      */
     static final int USER_INFO = 5001;
     /**
      * The path returns both coin and VIP recharge options under one name. The VIP-only path is
      * API_USER_VIP_CHARGE.
      */
     static final String API_USER_ACCOUNT_CHARGE = "recharge/getCoinAndVipRecharge";
     static final int USER_ACCOUNT_CHARGE = 5008;//账户充值接口
     /**
      * Looks a user up by username rather than by id.
      */
     static final String API_USER_INFO_BYNAME = "userInfo/getUserInfoByUsername";
     static final int USER_INFO_BYNAME = 5032;//查询用户的信息
     /**
      * Ends in "getVipPlus", as API_USER_VIP_INFO does, but under recharge instead of userInfo, so
      * the two are separate endpoints.
      */
     static final String API_USER_VIP_CHARGE = "recharge/getVipPlus";
     static final int USER_VIP_CHARGE = 5007;//vip充值接口
    /**
     * 我的页面接口  API----end
     **/



    /**
     * book接口 API----start
     **/

    //根据作品主键id查询这个作品下的所有分卷
    static final int     USER_CHECK_SUBSECTION = 5018;
    /**
     * Volumes are read, added and deleted with 5018, 5019 and 5029 respectively.
     */
    static final String   API_USER_CHECK_SUBSECTION = "bookwriter/selectBookVolume";
    //根据作品id添加分卷
    static final int       USER_ADD_SUBSECTION = 5019;
    /**
     * 5019 directly follows the volume query code 5018.
     */
    static final String     API_USER_ADD_SUBSECTION = "bookwriter/addBookVolume";
    //修改用户信息
    static final int       USER_UPDATE_INFO = 5028;
    /**
     * Differs from API_USER_UPDATE_NAME and API_USER_HEAD_UPLOAD, which change single fields
     * through their own paths and codes.
     */
    static final String     API_USER_UPDATE_INFO = "userInfo/updateUser";
    //根据系统分卷id删除分卷
    static final int       USER_DEL_SUBSECTION = 5029;
    /**
     * 5029 is far from 5018 and 5019, between USER_UPDATE_INFO (5028) and USER_CREATE_ORDER
     * (5030).
     */
    static final String     API_USER_DEL_SUBSECTION = "bookwriter/delBookVolume";

    /**
     * book接口 API----end
     **/

    /**
     * -------------------------作品 start--------------------------
     **/
    //根据用户id查询该用户下的所有作品
    static final int     USER_WORK_LIST = 5005;
    /**
     * Three list paths (books, illustrations, dynamics) follow, but only one code, USER_WORK_LIST
     * (5005), is declared with them.
     */
    static final String   API_USER_WORK_LIST = "bookwriter/getBookProductionList";
    /**
     * No code of its own is declared. The nearest is USER_WORK_LIST (5005).
     */
    static final String   API_USER_ARTIST_LIST = "bookwriter/getInsetProductionList";
    /**
     * No code of its own is declared. It is under userInfo, unlike the two bookwriter lists above.
     */
    static final String   API_USER_DYNAMIC_LIST = "userInfo/getMyDynamicList";
    //根据作品id发表作品
    static final int       USER_PUBLISH_WORK = 5014;
    /**
     * Paired with USER_PUBLISH_WORK (5014). The edit path below has 5015.
     */
    static final String     API_USER_PUBLISH_WORK = "bookwriter/addBookInfo";
    //修改作品信息
    static final int     USER_UPDATE_BOOKINFO = 5015;
    static final String   API_USER_UPDATE_BOOKINFO = "bookwriter/updateBookInfo";
    //添加书籍标签
    static final int     USER_SAVE_TAGS = 5013;
    /**
     * 5013 comes before 5014 and 5015 even though it is declared after them.
     */
    static final String   API_USER_SAVE_TAGS = "bookwriter/saveTags";
    //检查草稿箱
    static final int     USER_CHECK_DRAFT_INFO = 5048;
    /**
     * Reads one draft. The list of drafts is API_USER_DRAFT_CHAPTER (5024), and drafts are saved
     * and deleted with 5049 and 5050.
     */
    static final String   API_USER_CHECK_DRAFT_INFO = "bookwriter/selectChapterDraft";
    static final int     USER_DRAFT_CHAPTER = 5024;
    /**
     * 5024 is far from the other draft codes (5048 to 5050).
     */
    static final String   API_USER_DRAFT_CHAPTER = "bookwriter/chapterDraftList";

    /**
     * -------------------------作品 end--------------------------
     **/

    /**
     * -------------------------我的页面 start--------------------------
     **/

    //根据用户id查询该用户消费点数
    static final int     USER_WALLET_RECORD = 5006;
    //用户更新头像
    static final int     USER_HEAD_UPLOAD = 5035;
    /**
     * Code 5035 is for the head image; the background image uses API_USER_BG_UPLOAD with 5037.
     */
    static final String   API_USER_HEAD_UPLOAD = "userInfo/updateHeadImg";
    //修改用户名
    static final int     USER_UPDATE_NAME = 5036;
    /**
     * 5036 lies between the head image code (5035) and the background code (5037).
     */
    static final String   API_USER_UPDATE_NAME = "userInfo/updateUserName";
    //修改用户信息
    static final int     USER_PERSONAL_INFO = 5034;
    /**
     * 5033 is the settings read code; updates use USER_UPDATE_SETTING (5046) and
     * API_USER_UPDATE_SETTING.
     */
    static final String   API_USER_SETTING_INFO = "userSettings/getSettingListByUserId";
    static final int     USER_SETTING_INFO = 5033;
    /**
     * Its code is USER_PERSONAL_INFO (5034), one above USER_SETTING_INFO.
     */
    static final String   API_USER_PERSONAL_INFO = "userInfo/getPersonalData";

    /**
     * -------------------------我的页面 end--------------------------
     **/
    /**
     * -------------------------阅读记录 start--------------------------
     **/
    static final int     USER_READ_RECORD_LIST = 5003;
    /**
     * Paired with USER_READ_RECORD_LIST (5003). Deletion uses API_USER_READ_RECORD_DEL (5012).
     */
    static final String   API_USER_READ_RECORD = "userInfo/getUserReadRecord";

    /**
     * 5076 has no path declared next to it; it is a second code named for read records.
     */
    static final int     USER_READ_RECORD_LATELY_LIST = 5076;
    /**
     * -------------------------阅读记录 end--------------------------
     **/

    /**
     * -------------------------书名 start--------------------------
     **/

    //查询用户阅读喜好
    static final int     USER_READ_HOBBY = 5009;
    /**
     * One code, USER_READ_HOBBY (5009), sits beside three paths: hobbies, categories and liked
     * books.
     */
    static final String   API_USER_READ_HOBBY = "userInfo/getUserReadHobby";
    /**
     * Under booknest; it differs from GET_ALL_CATEGORY ("bookCategory/categoryList").
     */
    static final String   API_USER_READ_CATEGORY = "booknest/getAllCategory";
    /**
     * No code of its own is declared.
     */
    static final String   API_USER_LIKE_BOOK = "booknest/getUserLikeBook";
    //修改用户阅读喜好
    static final int     USER_UPDATE_HOBBY = 5011;
    /**
     * 5011 follows USER_REWARD_INCOME (5010) numerically though it is declared far from it.
     */
    static final String   API_USER_UPDATE_HOBBY = "userInfo/updateUserHobby";
    //删除用户阅读记录
    static final int     USER_READ_RECORD_DEL = 5012;
    /**
     * 5012 completes the run 5009 to 5012 together with USER_READ_HOBBY, USER_REWARD_INCOME and
     * USER_UPDATE_HOBBY.
     */
    static final String   API_USER_READ_RECORD_DEL = "userInfo/deleteUserReadRecord";
    //根据用户id查询用户签约
    static final int     USER_CONDUCT = 5079;
    /**
     * 5079 sits next to MEMBER_LIMIT_DISCOUNTS (5080) in the numbering.
     */
    static final String   API_USER_CONDUCT = "userInfo/userConduct";
    /**
     * -------------------------书名 end--------------------------
     **/
    /**
     * -------------------------资产明细 start--------------------------
     **/

    //根据用户id查询该用户收益记录
    static final int     USER_REWARD_INCOME = 5010;
    /**
     * Paired with USER_REWARD_INCOME (5010).
     */
    static final String   API_USER_REWARD_INCOME = "incomeConsume/getUserIncomeListByDate";
    /**
     * -------------------------资产明细 end--------------------------
     **/

    /**
     * -------------------------点数 start--------------------------
     **/
//根据用户id查询用户点数
    static final int     USER_BALANCE_DETAILS = 5027;
    /**
     * One code, USER_BALANCE_DETAILS (5027), sits next to three paths: balance, consumption and
     * recharge records.
     */
    static final String   API_USER_BALANCE_DETAILS = "incomeConsume/getUserBalanceDetails";
    //根据用户id查询用户消费记录
    static final String   API_USER_CONSUME_RECORD = "incomeConsume/getConsumption";
    //根据用户id查询用户充值记录
    static final String   API_USER_RECHARGE_RECORD = "incomeConsume/getRechargeList";
    /**
     * -------------------------点数 end--------------------------
     **/

    //根据用户id查询书籍审核反馈
    static final String   API_BOOK_CHECK_LIST = "bookwriter/getBookCheckList";



    /**
     * -------------------------添加章节 start--------------------------
     **/

    //根据系统分卷id查询分卷下所有未发布的添加章节
    static final int     USER_PUBLISH_CHAPTER = 5021;
    /**
     * Paired with USER_PUBLISH_CHAPTER (5021).
     */
    static final String   API_USER_PUBLISH_CHAPTER = "bookwriter/chapterCheckList";
    //根据用户id和作品主键id检查当前作品是否已存在章信息
    static final int     USER_CHAPTER_HEADINFO = 5022;
    /**
     * Goes with 5022, while the next path with the same Chinese note goes with 5041. The two are
     * separate endpoints despite the shared description.
     */
    static final String   API_USER_CHAPTER_HEADINFO = "bookwriter/findBookInfo";
    //根据用户id和作品主键id检查当前作品是否已存在章信息
    static final int     USER_CHECK_CHAPTER_INFO = 5041;
    /**
     * Goes with USER_CHECK_CHAPTER_INFO (5041), not with 5022.
     */
    static final String   API_USER_CHECK_CHAPTER_INFO = "bookwriter/getChapterInfo";


    //添加章节
    static final int     USER_ADD_CHAPTER = 5023;
    /**
     * 5023 follows USER_CHAPTER_HEADINFO (5022).
     */
    static final String   API_USER_ADD_CHAPTER = "bookwriter/addChapterCheck";
    //根据用户添加草稿
    static final int     USER_UPDATE_DRAFT = 5049;
    /**
     * Named UPDATE but the path is addChapterDraft; it is coded 5049.
     */
    static final String   API_USER_UPDATE_DRAFT = "bookwriter/addChapterDraft";

    //根据用户删除草稿
    static final int     USER_DEL_DRAFT = 5050;
    /**
     * 5050 follows the save-draft code 5049.
     */
    static final String   API_USER_DEL_DRAFT = "bookwriter/deleteChapterDraft";

    /**
     * 6011 is in the 6000 block although it is declared among chapter codes. It lies between
     * USER_GET_GIFT_BAG (6010) and USER_READ_TIME (6012).
     */
    static final int     USER_FIRST_CHARGE = 6011;
    static final String   API_USER_GET_FIRST_CHARGE = "firstCharge/exclusive";

    /**
     * 5052 is one above USER_SEND_NOPHONE_CODE (5051).
     */
    static final int     USER_DEL_CHAPTER = 5052;
    static final String   API_USER_DEL_CHAPTER = "bookwriter/deleteChapterInfo";

    //根据用户id发送验证码
    static final int     USER_SEND_CODE = 5042;
    /**
     * Sends the code to a phone. The variant without a phone is API_USER_SEND_NOPHONE_CODE (5051).
     */
    static final String   API_USER_SEND_CODE = "user/phoneCode";

    //无手机号快捷发送验证码
    static final int     USER_SEND_NOPHONE_CODE = 5051;
    /**
     * 5051 lies between USER_DEL_DRAFT (5050) and USER_DEL_CHAPTER (5052).
     */
    static final String   API_USER_SEND_NOPHONE_CODE = "user/nophoneCode";
    //无手机号快捷注册用户
    static final int     USER_LOGIN = 5044;
    /**
     * Named LOGIN but the path is user/register; it is coded 5044.
     */
    static final String   API_USER_LOGIN = "user/register";
    //检测用户账号和手机号或者邮箱是否已经绑定
    static final int     USER_CHECK = 5045;
    /**
     * 5045 follows USER_LOGIN (5044).
     */
    static final String   API_USER_CHECK = "user/check";

    //手机号绑定账号
    static final int     USER_BINDINGPHONE = 5064;
    /**
     * 5064 is the highest of the binding codes, one above USER_CHECKBINDINGPHONE (5063).
     */
    static final String   API_USER_BINDINGPHONE = "user/bindingPhone";
    //验证用户输入的邮箱或者手机号的验证码
    static final int     USER_CHECK_CODE = 5054;
    /**
     * 5054 follows USER_BIND_INFO (5053).
     */
    static final String   API_USER_CHECK_CODE = "user/checkCode";

    //解绑账号
    static final int     USER_UNBIND_INFO = 5056;
    /**
     * 5056 is one above USER_CRASH_APPLY (5055).
     */
    static final String   API_USER_UNBIND_INFO = "userSettings/unbindUserInfo";

    /**
     * For each of the three account kinds, the check code is lower than the bind code: WX
     * 5057/5058, ZFB 5059/5062, QQ 5060/5061.
     */
    static final int     USER_BIND_QQ = 5061;
    static final String   API_USER_BIND_QQ = "user/bindingQq";
    static final int     USER_BIND_WX = 5058;
    static final String   API_USER_BIND_WX = "user/bindingWeChat";
    /**
     * The phone check is 5063 and the phone bind is 5064, following the same check-before-bind
     * order.
     */
    static final int     USER_CHECKBINDINGPHONE = 5063;
    static final String   API_USER_CHECKBINDINGPHONE = "user/checkBindingPhone";
    static final int     USER_BIND_ZFB = 5062;
    static final String   API_USER_BIND_ZFB = "user/bindingAl";
    //检查是否绑定了qq
    static final int     USER_CHECK_BIND_QQ = 5060;
    static final String   API_USER_CHECK_BIND_QQ = "user/checkBindingQq";
    static final int     USER_CHECK_BIND_WX = 5057;
    static final String   API_USER_CHECK_BIND_WX = "user/checkBindingWeChat";
    static final int     USER_CHECK_BIND_ZFB = 5059;
    static final String   API_USER_CHECK_BIND_ZFB = "user/checkBindingAl";

    //账户提现申请
    static final int     USER_CRASH_APPLY = 5055;
    //退出登录
    static final int     USER_LOGINOUT = 5047;
    /**
     * Named LOGINOUT but the path is user/removeUser; it is coded 5047.
     */
    static final String   API_USER_LOGINOUT = "user/removeUser";
    //修改设置
    static final int   USER_UPDATE_SETTING = 5046;
    /**
     * 5046 is one below USER_LOGINOUT (5047).
     */
    static final String API_USER_UPDATE_SETTING = "userSettings/updateSwitchSettings";


    /**
     * -------------------------绑定页面 start--------------------------
     **/

    static final int     USER_BIND_INFO = 5053;
    //绑定vip看板页面
    static final String   API_USER_BIND_INFO = "userSettings/getUserAccountNumberInfo";
    /**
     * -------------------------绑定页面 end--------------------------
     **/

    static final int     USER_PREFERENTIAL_COUNTDOWN = 6016;
    /**
     * 6016 reads the countdown and 6017, below, starts it; both use the payment segment.
     */
    static final String   API_COUNT_DOWN = "payment/getCountdown";

    static final int     USER_START_COUNTDOWN = 6017;
    /**
     * 6017 is the highest code in the 6000 block here.
     */
    static final String   API_START_COUNT_DOWN = "payment/countdown";


    //充值vipPremium
    static final String   API_USER_PREMIUM_VIP_CHARGE = "recharge/getVipPremium";
    //vipPremium支付宝支付
    static final int     USER_CREATE_ORDER = 5030;
    /**
     * 5030 is the order code. Its result is checked with USER_CHECK_ORDER (5031) and
     * API_USER_CHECK_ORDER.
     */
    static final String   API_USER_CREATE_ORDER = "payment/createOrder";

    /**
     * Its path API_USER_FEEDBACKLIST is declared near the end; sending feedback uses 5025.
     */
    static final int     USER_FEEDBACKLIST = 5038;
    /**
     * 5016 lies between USER_UPDATE_BOOKINFO (5015) and USER_GET_AUTHOR_INFO (5017).
     */
    static final int     USER_SAVE_AUTHOR_INFO = 5016;
    /**
     * Saves author info. Updates go through API_USER_UPDATE_AUTHOR_INFO, which has no code
     * declared beside it.
     */
    static final String API_USER_SAVE_AUTHOR_INFO = "userInfo/saveAuthorInfo";
    // 获得用户信息&用户会员信息
    static final String API_USER_VIP_INFO = "userInfo/getVipPlus";
    /**
     * 5040 is declared only for the Plus path; the Premium path below has no code next to it.
     */
    static final int USER_VIP_INFO = 5040;

    // 获得用户信息&用户会员信息
    static final String API_USER_PREMIUMVIP_INFO = "userInfo/getVipPremium";
    /**
     * 背景修改
     */

    static final String API_USER_BG_UPLOAD = "userInfo/updateBackgroundImg";
    /**
     * 5037 follows USER_UPDATE_NAME (5036).
     */
    static final int USER_BG_UPLOAD = 5037;
    //检查orderid

    static final int     USER_CHECK_ORDER = 5031;
    /**
     * 5031 is one above USER_CREATE_ORDER (5030).
     */
    static final String   API_USER_CHECK_ORDER = "payment/isSuccessful";

    //周期扣款下单
    static final int     USER_CYCLE_ORDER = 5078;
    /**
     * 5078 is the cycle order code; signing and unsigning use 5077 and 5083.
     */
    static final String   API_USER_CYCLE_ORDER = "cyclePay/cycleOrder";
    //查询签约的页面
    static final int     USER_SIGN_CONTRACT = 5077;
    /**
     * 5077 sits between USER_READ_RECORD_LATELY_LIST (5076) and USER_CYCLE_ORDER (5078).
     */
    static final String   API_USER_SIGN_CONTRACT = "cyclePay/pageSign";

    /**
     * Two codes, 6015 and 5081, sit beside the one cyclePay/checkSign path.
     * API_USER_GET_CHECK_SIGN is a different path despite the similar name.
     */
    static final int     USER_CHECK_SIGN = 6015;
    /**
     * 5081 follows MEMBER_LIMIT_DISCOUNTS (5080).
     */
    static final int     USER_CIRCLE_CHECK_SIGN = 5081;
    /**
     * Not the same as API_USER_GET_CHECK_SIGN ("sign/checkUserWhetherSign"). The two names differ
     * only by GET_.
     */
    static final String   API_USER_CHECK_SIGN = "cyclePay/checkSign";

    /**
     * 5075 sits beside cyclePay/signInfo; USER_CIRCLE_SIGN_INFO (5082) is a second code named for
     * signing info.
     */
    static final int     USER_SIGN_INFO = 5075;
    /**
     * Not the same as API_USER_SIGN_INFO or API_USER_SIGNIN_INFO, which are under sign/.
     */
    static final String   API_USER_CYCLE_SIGN_INFO = "cyclePay/signInfo";


    //查询周期扣款签约信息
    static final int     USER_CIRCLE_SIGN_INFO = 5082;

    //解除周期扣款签约
    static final int     USER_CIRCLE_UN_SIGN = 5083;
    /**
     * Paired with USER_CIRCLE_UN_SIGN (5083).
     */
    static final String   API_USER_CYCLE_UN_SIGN = "cyclePay/unSign";

    /**
     * 5084 is the highest USER_ code in the 50xx block.
     */
    static final int     USER_PAYPAL_NOTIFY = 5084;
    /**
     * Under the payment segment, next to API_USER_CREATE_ORDER and API_USER_CHECK_ORDER.
     */
    static final String   API_PAYPAL_NOTIFY = "payment/payPalNotify";


    /**
     * 5066 lies between USER_GETALISIGN (5065) and USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY (5067).
     */
    static final int     USER_CHAPTER_REFUSEREASON = 5066;
    static final String   API_USER_CHAPTER_REFUSEREASON = "bookwriter/getChapterRefusalReason";

    /**
     * 5065 follows USER_BINDINGPHONE (5064).
     */
    static final int     USER_GETALISIGN = 5065;
    /**
     * Under the usercheck segment, which no other path here uses.
     */
    static final String   API_USER_GETALISIGN = "usercheck/getAliSign";


    /**
     * Named after the same path as HTTP_GET_WIND_VANE (8000254), so that path has two codes.
     */
    static final int     USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY = 5067;

    /**
     * 5068 to 5070 go with the message paths declared near the top.
     */
    static final int     USER_MESSAGE_ISREAD = 5068;//我是否有未读消息


    /**
     * Goes with API_USER_MESSAGE_CHANGEREAD.
     */
    static final int     USER_MESSAGE_CHANGEREAD = 5069;

    /**
     * Goes with API_USER_MESSAGE_NOTREAD.
     */
    static final int     USER_MESSAGE_NOTREAD = 5070;

   /** 用户读书赠送时间 start **/
    static final String  API_USER_GET_READ_TIME = "readTime/save";
    /**
     * 6012 to 6014 cover save, config and everyday. The end-read path below has no code.
     */
    static final int     USER_READ_TIME = 6012;


    /**
     * 6013 is between the save code (6012) and the everyday code (6014).
     */
    static final String  API_USER_GET_READ_TIME_CONFIG = "readTime/readConfig";
    static final int     USER_READ_TIME_CONFIG = 6013;

    /**
     * 6014 is one below USER_CHECK_SIGN (6015).
     */
    static final String  API_USER_GET_READ_TIME_EVERYDAY = "readTime/everyday";
    static final int     USER_READ_TIME_EVERYDAY = 6014;

    /** 用户读书赠送时间 end **/

    /** 礼包 start **/
    //新人礼包
    static final String API_USER_GIFT_BAG = "userNovice/giftBag";
    /**
     * 6009 is the gift-bag query and 6010 the claim.
     */
    static final int USER_GIFT_BAG = 6009;
    //领取礼包
    static final String API_USER_GET_GIFT_BAG = "userNovice/getGiftBag";
    /**
     * 6010 is one above USER_GIFT_BAG.
     */
    static final int USER_GET_GIFT_BAG = 6010;
    /** 礼包 end **/


    /**
     *阅读时长
     */

    static final String API_USER_GET_READ_TIME_END = "readTime/endRead";

    /**
     * 5025 is the feedback send code; the list uses USER_FEEDBACKLIST (5038).
     */
    static final String API_USER_ADD_FEEDBACK = "userFeedBack/sendFeedBack";
    static final int USER_ADD_FEEDBACK = 5025;

    /**
     * Paired by name with USER_FEEDBACKLIST, declared near the payment codes.
     */
    static final String API_USER_FEEDBACKLIST = "userFeedBack/feedbackList";

    /**
     * No code is declared beside this path.
     */
    static final String API_USER_VOICODE = "user/voiCode";

    /**
     * No code is declared beside this path.
     */
    static final String API_USER_CHECKIMAGE = "user/checkImage";
    /*
     * 打赏弹框
     *
     */
    static final String API_REWARD_DIALOG = "givereward/getAllGiveReward";


    /**上传图片**/
    static final int MAIN_IMAGE_UPLOAD = 1003;

    /**添加评论**/
    static final String API_ADD_COMMENTS = "reader/addComments";
    /**
     * 1014 goes with API_ADD_COMMENTS, which is the same string as API_DYNAMIC_ADD_COMMENT (code
     * 4005). The one path thus has two codes.
     */
    static final int LIBRARIES_READERBOOK_ADD_COMMENTS = 1014;
    /**是否关注某个作者**/
    static final int MAIN_IS_FOLLOW_AUTHOR = 1004;
    /**关注或取消关注作者**/
    static final int MAIN_CHANGE_FOLLOW_AUTHOR = 1007;

    /**送出礼物**/
    static final int MAIN_REWARD_GIFT = 1006;

    /**送礼记录**/
    static final int MAIN_REWARD_LIST = 1008;

    /**读者喜爱**/
    static final int READER_PARAGRAPH_LIST = 1010;

    /**主题列表**/
    static final int LIBRARIES_SUBJECT_LIST = 1011;
    /**主题列表**/
    static final String GET_SUBJECT_LIST = "booknest/getSubjectList";

    /**内容分享**/
    static final String GET_CONTENT_SHARE = "booknest/contentShare";
    /**
     * 1012 is for content sharing; listening shares use 1023.
     */
    static final int LIBRARIES_CONTENT_SHARE = 1012;
    /**
     * 1023 sits just below SIMPLE_USER_INFO (1024).
     */
    static final int LISTEN_AI_BOOK_SHARE = 1023;
    /**可能感兴趣**/
    static final int LIBRARIES_MAY_BE_INTERESTED = 1013;

    /**
     * 1009 is paired by name with API_USER_FANS.
     */
    static final int MAIN_USER_FANS = 1009;
    //多少用户参与了打赏
    static final int MAIN_USER_ACCOUNT_INFO = 1005;

    /**
     * 1001 is the lowest value of the 1001 to 1024 block.
     */
    static final int MAIN_USER_FOLLOW = 1001;

    /**
     * The explicit public changes nothing here, because every interface field is already public,
     * static and final.
     */
    public static  final String API_USER_UPDATE_AUTHOR_INFO = "userInfo/updateAuthorInfo";

    /**
     * 5017 is one above USER_SAVE_AUTHOR_INFO (5016).
     */
    static final int USER_GET_AUTHOR_INFO = 5017;
    /**
     * Reads author info. Saving and updating use API_USER_SAVE_AUTHOR_INFO and
     * API_USER_UPDATE_AUTHOR_INFO.
     */
    static final String API_USER_GET_AUTHOR_INFO = "userInfo/getAuthorInfo";

    /**评论点赞与回复**/
    static final int LIBRARIES_READER_BOOK_ADD_COMMENT_LIKE = 1016;
    /**
     * Declared out of numeric order: 1016 and 1018 come before 1017.
     */
    static final int LIBRARIES_READER_BOOK_FIND_REPLY_COMMENT = 1018;
    /**
     * 1017 is the reply-like code, between the comment-like code (1016) and the reply-list code
     * (1018).
     */
    static final int LIBRARIES_READER_BOOK_ADD_COMMENT_REPLAY_LIKE = 1017;

/**书籍详情页取消收藏**/

    static final int LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION = 1020;
/**分享话题**/

    static final int LIBRARIES_TOPIC_SHARE = 1019;

    /**书籍推荐多长时间变化**/

    public static  final int BOOK_RECOMMEND_SELECTCHANGE = 1022;



    /**提交广告点击数据**/
    static final String USER_SAVE_AD_RECORD = "ad/saveAdRecord";



    /**
     * Unlike the endpoint paths, the WEB_URL_ values are complete absolute addresses, so no base
     * is prefixed to them.
     */
    static final String WEB_URL_PTXZSM = "https://docs.novel-app.example/dev/platform.html";
    /**
     * Its value differs from WEB_URL_PTXZSM by the En page suffix.
     */
    static final String WEB_URL_PTXZSM_EN = "https://docs.novel-app.example/dev/platformEn.html";

    /**
     * Paired with WEB_URL_ZZXY_EN, which differs only by the En page suffix.
     */
    static final String WEB_URL_ZZXY = "https://docs.novel-app.example/dev/authorAgreement.html";

    static final String WEB_URL_ZZXY_EN = "https://docs.novel-app.example/dev/authorAgreementEn.html";

    /**
     * WEB_URL_YHXY_EN below holds exactly the same string as this one.
     */
    static final String WEB_URL_YHXY = "https://docs.novel-app.example/test/user-agreement.html";

    /**
     * Same string as WEB_URL_YHXY, so both names open one page.
     */
    static final String WEB_URL_YHXY_EN = "https://docs.novel-app.example/test/user-agreement.html";

    /**
     * WEB_URL_YSZC_EN below holds exactly the same string as this one.
     */
    static final String WEB_URL_YSZC = "https://docs.novel-app.example/test/privacy-policy.html";


    /**
     * Same string as WEB_URL_YSZC, so both names open one page.
     */
    static final String WEB_URL_YSZC_EN = "https://docs.novel-app.example/test/privacy-policy.html";

    /**
     * Written without modifiers, but as an interface field it is still public, static and final.
     * Its value 9001 is the only 9000-range code here.
     */
    int getCapterList = 9001;

    /**
     * A compile-time constant: code that reads it gets the literal 10 built in when compiled, so
     * changing it here takes effect only where that code is recompiled.
     */
    int PAGE_SIZE = 10;

    /**
     * As a member of an interface this class is implicitly public and static. Its fields are their
     * own literals, not references to the interface fields, so an edit in the interface body
     * leaves the value here unchanged. The entries are sorted by name in character order.
     */
    final class Companion {
        public static final String API_ADD_COMMENTS = "reader/addComments";
        public static final String API_ADD_FOLLOW_AUTHOR = "userInfo/addfollow";
        public static final String API_AIREAD_CHAPTERINFO = "airead/chapterInfo";
        public static final String API_ARTIST_ADD_COMMENT = "insetcomment/addInsetComment";
        public static final String API_ARTIST_CHECK_SEARCH_BOOKINFO = "search/searchBookInfo";
        public static final String API_ARTIST_COMMENT = "insetcomment/insetCommentList";
        public static final String API_ARTIST_DELETE_COMMENT = "insetcomment/deleteInsetComment";
        public static final String API_ARTIST_DETAILS = "studio/insetDetails";
        public static final String API_ARTIST_DETAILS_DEL = "studio/deleteInsetInfo";
        public static final String API_ARTIST_EDIT = "studio/updateInsetInfo";
        public static final String API_ARTIST_FOLLOW = "studio/getInsetAttentionList";
        public static final String API_ARTIST_LIKE = "studio/addInsetlike";
        public static final String API_ARTIST_PUBLISH = "studio/saveInsetInfo";
        public static final String API_ARTIST_RECOMMEND = "studio/getInsetList";
        public static final String API_ARTIST_RELATION_BOOK_LIST = "search/searchbook";
        public static final String API_ARTIST_REPLY_LIST = "insetcomment/findInsetReplyComment";
        public static final String API_BLIND_BOX_INFO = "recharge/coinRandom";
        public static final String API_BOOK_CHECK_LIST = "bookwriter/getBookCheckList";
        public static final String API_BOOK_COMMENT = "bookcomment/commentBooklists";
        public static final String API_BOOK_RECOMMEND_SELECTCHANGE = "bookrecommend/selectBookRecommendChange";
        public static final String API_BOOK_SHELF_TOP_BG = "bookrack/bookRackBackground";
        public static final String API_CANCLE_FOLLOW_AUTHOR = "userInfo/unfollow";
        public static final String API_CHAPTER_CONTENT = "reader/chapterContent";
        public static final String API_CHAPTER_NUM = "bookcomment/chapterNum";
        public static final String API_COUNT_DOWN = "payment/getCountdown";
        public static final String API_DYNAMIC_ADD_COMMENT = "reader/addComments";
        public static final String API_DYNAMIC_COMMENT = "bookcomment/commentlists";
        public static final String API_DYNAMIC_COMMENT_DEL = "bookcomment/deleteBookComment";
        public static final String API_DYNAMIC_COMMENT_LIKE = "booknest/addcommentlike";
        public static final String API_DYNAMIC_DETAILS = "dynamicInfo/dynamicDetails";
        public static final String API_DYNAMIC_DETAILS_DEL = "dynamicInfo/delDynamicInfo";
        public static final String API_DYNAMIC_FOLLOW = "dynamicInfo/dynamicAttentionList";
        public static final String API_DYNAMIC_FOLLOWLIST = "dynamicInfo/followList";
        public static final String API_DYNAMIC_LIKE = "dynamicInfo/addDynamicLike";
        public static final String API_DYNAMIC_PUBLISH = "dynamicInfo/saveDynamicInfo";
        public static final String API_DYNAMIC_RECOMMEND = "dynamicInfo/dynamicInfoList";
        public static final String API_DYNAMIC_RECOMMENDLIST = "dynamicInfo/recommendList";
        public static final String API_DYNAMIC_REPLY_LIST = "bookcomment/findReplyComment";
        public static final String API_DYNAMIC_REWARD_LIKE = "givereward/addRewardLike";
        public static final int API_GET_ALL_CHAPTER = 800026;
        public static final String API_IMAGE_UPLOAD = "image/imagesUpload";
        public static final String API_IS_FOLLOW_AUTHOR = "userInfo/checkUserAttention";
        public static final String API_LISTEN_AI_PARAGRAPH_LIST = "bookcomment/list";
        public static final int API_MAIN_CHECK_NEW_VERSION = 30004;
        public static final String API_MEMBER_LIMIT_DISCOUNTS = "recharge/vipPremiumLimit";
        public static final String API_PARAGRAPH_LIST = "bookcomment/commentlists";
        public static final String API_PAYPAL_NOTIFY = "payment/payPalNotify";
        public static final String API_READER_BOOKINDEPENDENTRECOMMEND = "reader/bookIndependentRecommend";
        public static final String API_READER_BOOK_ADD_COMMENT_LIKE = "booknest/addcommentlike";
        public static final String API_READER_BOOK_FIND_REPLY_COMMENT = "bookcomment/findReplyComment";
        public static final String API_READER_DETAIL = "book/detail";
        public static final String API_READ_TIME = "readTime/surplus";
        public static final String API_REWARD_DIALOG = "givereward/getAllGiveReward";
        public static final String API_REWARD_GIFT = "givereward/saveGiveReward";
        public static final String API_REWARD_LIST = "givereward/getClassRewardCount";
        public static final String API_SAVE_PARAGRAPH = "reader/saveParagraph";
        public static final String API_SEARCH_HOT = "booknest/getHotBookList";
        public static final int API_SEARCH_HOT_KEY = 30003;
        public static final int API_SEARCH_KEY = 800025;
        public static final String API_SEARCH_KEY_URL = "search/searchLevelOne";
        public static final String API_SEARCH_TYPE = "search/searchLevelTwo";
        public static final int API_SEARCH_TYPE_KEY_AUTHOR = 8000248;
        public static final int API_SEARCH_TYPE_KEY_FICTION = 8000246;
        public static final int API_SEARCH_TYPE_KEY_ILLUSTRATION = 8000247;
        public static final int API_SEARCH_TYPE_KEY_ILLUSTRATOR = 8000249;
        public static final String API_SERVER_APP_CONFIG = "appConfig/serverAppConfig";
        public static final String API_SHELF_BG_UPLOAD = "bookrack/updateBackground";
        public static final String API_SHELF_LOCAL_BOOK_ADD = "localBook/addBook";
        public static final String API_SHELF_LOCAL_BOOK_DEL = "localBook/deleteBook";
        public static final String API_SHELF_LOCAL_BOOK_LIST = "localBook/bookList";
        public static final String API_SHELF_UPDATE_BOOK_NAME = "localBook/updateBookName";
        public static final String API_SHELF_UPDATE_BOOK_RECORD = "localBook/addReadCount";
        public static final String API_SIMPLE_USER_INFO = "userInfo/easy";
        public static final String API_START_COUNT_DOWN = "payment/countdown";
        public static final String API_USER_ACCOUNT_CHARGE = "recharge/getCoinAndVipRecharge";
        public static final String API_USER_ACCOUNT_INFO = "userAccount/getUserAccountInfo";
        public static final int API_USER_ADDUSERSIGN = 8000252;
        public static final String API_USER_ADD_CHAPTER = "bookwriter/addChapterCheck";
        public static final String API_USER_ADD_FEEDBACK = "userFeedBack/sendFeedBack";
        public static final String API_USER_ADD_SUBSECTION = "bookwriter/addBookVolume";
        public static final String API_USER_ARTIST_LIST = "bookwriter/getInsetProductionList";
        public static final String API_USER_BALANCE_DETAILS = "incomeConsume/getUserBalanceDetails";
        public static final String API_USER_BG_UPLOAD = "userInfo/updateBackgroundImg";
        public static final String API_USER_BINDINGPHONE = "user/bindingPhone";
        public static final String API_USER_BIND_INFO = "userSettings/getUserAccountNumberInfo";
        public static final String API_USER_BIND_QQ = "user/bindingQq";
        public static final String API_USER_BIND_WX = "user/bindingWeChat";
        public static final String API_USER_BIND_ZFB = "user/bindingAl";
        public static final String API_USER_BOOK_SHELF = "reader/myBookshelf";
        public static final String API_USER_BOOK_SHELF_DEL = "reader/delBookCase";
        public static final String API_USER_BOOK_SHELF_TOP = "bookrack/selectBookRackBannerList";
        public static final String API_USER_CHAPTER_HEADINFO = "bookwriter/findBookInfo";
        public static final String API_USER_CHAPTER_REFUSEREASON = "bookwriter/getChapterRefusalReason";
        public static final String API_USER_CHECK = "user/check";
        public static final String API_USER_CHECKBINDINGPHONE = "user/checkBindingPhone";
        public static final String API_USER_CHECKIMAGE = "user/checkImage";
        public static final String API_USER_CHECK_BIND_QQ = "user/checkBindingQq";
        public static final String API_USER_CHECK_BIND_WX = "user/checkBindingWeChat";
        public static final String API_USER_CHECK_BIND_ZFB = "user/checkBindingAl";
        public static final String API_USER_CHECK_CHAPTER_INFO = "bookwriter/getChapterInfo";
        public static final String API_USER_CHECK_CODE = "user/checkCode";
        public static final String API_USER_CHECK_DRAFT_INFO = "bookwriter/selectChapterDraft";
        public static final String API_USER_CHECK_ORDER = "payment/isSuccessful";
        public static final String API_USER_CHECK_SIGN = "cyclePay/checkSign";
        public static final String API_USER_CHECK_SUBSECTION = "bookwriter/selectBookVolume";
        public static final String API_USER_CONDUCT = "userInfo/userConduct";
        public static final String API_USER_CONSUME_RECORD = "incomeConsume/getConsumption";
        public static final String API_USER_CRASH_APPLY = "userAccount/userRmbExtract";
        public static final String API_USER_CREATE_ORDER = "payment/createOrder";
        public static final String API_USER_CYCLE_ORDER = "cyclePay/cycleOrder";
        public static final String API_USER_CYCLE_SIGN_INFO = "cyclePay/signInfo";
        public static final String API_USER_CYCLE_UN_SIGN = "cyclePay/unSign";
        public static final String API_USER_DEL_CHAPTER = "bookwriter/deleteChapterInfo";
        public static final String API_USER_DEL_DRAFT = "bookwriter/deleteChapterDraft";
        public static final String API_USER_DEL_SUBSECTION = "bookwriter/delBookVolume";
        public static final String API_USER_DRAFT_CHAPTER = "bookwriter/chapterDraftList";
        public static final String API_USER_DYNAMIC_LIST = "userInfo/getMyDynamicList";
        public static final String API_USER_FANS = "userInfo/fanslist";
        public static final String API_USER_FEEDBACKLIST = "userFeedBack/feedbackList";
        public static final String API_USER_FOLLOW = "userInfo/followlist";
        public static final String API_USER_GETALISIGN = "usercheck/getAliSign";
        public static final String API_USER_GETASSIGNOPENRECOMMEND = "booknest/getAssignOpenRecommend";
        public static final String API_USER_GETUSERSIGNAWARD = "sign/getUserSignAward";
        public static final int API_USER_GETUSERSIGNAWARD_KEY = 8000253;
        public static final String API_USER_GET_AUTHOR_INFO = "userInfo/getAuthorInfo";
        public static final String API_USER_GET_CHECK_SIGN = "sign/checkUserWhetherSign";
        public static final String API_USER_GET_FIRST_CHARGE = "firstCharge/exclusive";
        public static final String API_USER_GET_GIFT_BAG = "userNovice/getGiftBag";
        public static final String API_USER_GET_READ_TIME = "readTime/save";
        public static final String API_USER_GET_READ_TIME_CONFIG = "readTime/readConfig";
        public static final String API_USER_GET_READ_TIME_END = "readTime/endRead";
        public static final String API_USER_GET_READ_TIME_EVERYDAY = "readTime/everyday";
        public static final String API_USER_GIFT_BAG = "userNovice/giftBag";
        public static final String API_USER_HEAD_UPLOAD = "userInfo/updateHeadImg";
        public static final String API_USER_INFO = "userInfo/getUserInfo";
        public static final String API_USER_INFO_BYNAME = "userInfo/getUserInfoByUsername";
        public static final String API_USER_LIKE_BOOK = "booknest/getUserLikeBook";
        public static final String API_USER_LOGIN = "user/register";
        public static final String API_USER_LOGINOUT = "user/removeUser";
        public static final int API_USER_MENDUSERSIGN = 8000251;
        public static final String API_USER_MESSAGE_CHANGEREAD = "usermessage/updateUnreadMessage";
        public static final String API_USER_MESSAGE_ISREAD = "usermessage/isReadMessage";
        public static final String API_USER_MESSAGE_NOTREAD = "usermessage/getNotReadMessage";
        public static final String API_USER_MY_MESSAGE = "usermessage/getMessageList";
        public static final String API_USER_PERSONAL_INFO = "userInfo/getPersonalData";
        public static final String API_USER_PREMIUMVIP_INFO = "userInfo/getVipPremium";
        public static final String API_USER_PREMIUM_VIP_CHARGE = "recharge/getVipPremium";
        public static final String API_USER_PUBLISH_CHAPTER = "bookwriter/chapterCheckList";
        public static final String API_USER_PUBLISH_WORK = "bookwriter/addBookInfo";
        public static final String API_USER_READ_CATEGORY = "booknest/getAllCategory";
        public static final String API_USER_READ_HOBBY = "userInfo/getUserReadHobby";
        public static final String API_USER_READ_RECORD = "userInfo/getUserReadRecord";
        public static final String API_USER_READ_RECORD_DEL = "userInfo/deleteUserReadRecord";
        public static final String API_USER_READ_REWARD = "readReward/list";
        public static final String API_USER_READ_REWARD_RECEIVE = "readReward/receive";
        public static final String API_USER_RECHARGE_RECORD = "incomeConsume/getRechargeList";
        public static final String API_USER_REWARD_INCOME = "incomeConsume/getUserIncomeListByDate";
        public static final String API_USER_REWARD_RECORD = "givereward/getUserGiveReward";
        public static final String API_USER_SAVE_AUTHOR_INFO = "userInfo/saveAuthorInfo";
        public static final String API_USER_SAVE_TAGS = "bookwriter/saveTags";
        public static final String API_USER_SEND_CODE = "user/phoneCode";
        public static final String API_USER_SEND_NOPHONE_CODE = "user/nophoneCode";
        public static final String API_USER_SETTING_INFO = "userSettings/getSettingListByUserId";
        public static final String API_USER_SIGNIN_INFO = "sign/getUserSign";
        public static final int API_USER_SIGNIN_INFO_KEY = 8000250;
        public static final String API_USER_SIGN_CONTRACT = "cyclePay/pageSign";
        public static final String API_USER_SIGN_INFO = "sign/getUserSignEsay";
        public static final int API_USER_SIGN_IN_READ_REWARD = 8000256;
        public static final int API_USER_SIGN_IN_READ_REWARD_RECEIVE = 8000257;
        public static final String API_USER_SMENDUSERSIGN = "sign/mendUserSign";
        public static final String API_USER_UNBIND_INFO = "userSettings/unbindUserInfo";
        public static final String API_USER_UPDATE_AUTHOR_INFO = "userInfo/updateAuthorInfo";
        public static final String API_USER_UPDATE_BOOKINFO = "bookwriter/updateBookInfo";
        public static final String API_USER_UPDATE_DRAFT = "bookwriter/addChapterDraft";
        public static final String API_USER_UPDATE_HOBBY = "userInfo/updateUserHobby";
        public static final String API_USER_UPDATE_INFO = "userInfo/updateUser";
        public static final String API_USER_UPDATE_NAME = "userInfo/updateUserName";
        public static final String API_USER_UPDATE_SETTING = "userSettings/updateSwitchSettings";
        public static final String API_USER_USERINFOADDUSERSIGN = "sign/addUserSign";
        public static final String API_USER_VIP_CHARGE = "recharge/getVipPlus";
        public static final String API_USER_VIP_INFO = "userInfo/getVipPlus";
        public static final String API_USER_VOICODE = "user/voiCode";
        public static final String API_USER_WORK_LIST = "bookwriter/getBookProductionList";
        public static final int ARTIST_ADD_COMMENT = 2005;
        public static final int ARTIST_CHECK_SEARCH_BOOKINFO = 2012;
        public static final int ARTIST_COMMENT = 2004;
        public static final int ARTIST_DELETE_COMMENT = 2010;
        public static final int ARTIST_DETAILS = 2006;
        public static final int ARTIST_DETAILS_DEL = 2008;
        public static final int ARTIST_FOLLOW_LIST = 2002;
        public static final int ARTIST_LIKE = 2003;
        public static final int ARTIST_PUBLISH = 2007;
        public static final int ARTIST_RECOMMEND_LIST = 2001;
        public static final int ARTIST_RELATION_BOOK_LIST = 2011;
        public static final int ARTIST_REPLY_LIST = 2009;
        public static final int BOOK_COMMENT = 8000251;
        public static final String BOOK_DETAILS = "bookInfo/bookDetails";
        public static final int BOOK_RECOMMEND_SELECTCHANGE = 1022;
        public static final int DYNAMIC_ADD_COMMENT = 4005;
        public static final int DYNAMIC_COMMENT = 4004;
        public static final int DYNAMIC_COMMENT_DEL = 4009;
        public static final int DYNAMIC_COMMENT_LIKE = 4007;
        public static final int DYNAMIC_DETAILS = 4008;
        public static final int DYNAMIC_DETAILS_DEL = 4010;
        public static final int DYNAMIC_FOLLOW_LIST = 4002;
        public static final int DYNAMIC_LIKE = 4003;
        public static final int DYNAMIC_RECOMMEND_LIST = 4001;
        public static final int DYNAMIC_REPLY_LIST = 4011;
        public static final int DYNAMIC_REWARD_LIKE = 4006;
        public static final String GET_ADDBOOKLIKE = "bookInfo/addBookLike";
        public static final String GET_ADD_BOOK_CASE = "reader/addBookCase";
        public static final String GET_ALL_CATEGORY = "bookCategory/categoryList";
        public static final String GET_ALL_CHAPTER = "reader/getAllChapter";
        public static final String GET_ASSIGN_BANNERS = "booknest/getAssignBanners";
        public static final String GET_AUTHOR_INFO_BYID = "bookInfo/getAuthorInfoById";
        public static final String GET_BOOK_RECOMMEND_PAGE = "booknest/getBookRecommendPage";
        public static final String GET_CATEGORY_BOOK_LIST = "booknest/getCategoryBookList";
        public static final String GET_CHAPTER_BY_LIST = "reader/chapterList";
        public static final String GET_CONTENT_SHARE = "booknest/contentShare";
        public static final String GET_DYNAMIC_LIST_BY_TAG = "booknest/getDynamicListByTag";
        public static final String GET_HOTTAGS = "bookwriter/getHotTags";
        public static final String GET_INSETDETAILS = "bookInfo/insetDetails";
        public static final String GET_INSET_RECOMMEND_INFO = "booknest/getInsetRecommendInfo";
        public static final String GET_ORANGE_GIRLRE_COMMEND = "bookrecommend/selectBookRecommendPage";
        public static final String GET_SUBJECT_LIST = "booknest/getSubjectList";
        public static final int HTTP_ACCOUNT_LOGIN = 10001;
        public static final int HTTP_AIREAD_CHAPTERINFO = 60001;
        public static final int HTTP_BOOK_RECOMMEND_PREFERENCEINFO = 80027;
        public static final int HTTP_CHAPTER_CONTENT = 70001;
        public static final int HTTP_GET_ADDBOOKLIKE = 800019;
        public static final int HTTP_GET_ADD_BOOK_CASE = 800021;
        public static final int HTTP_GET_ALL_CATEGORY = 800015;
        public static final int HTTP_GET_ARTIST_INSET_DETAILS = 800022;
        public static final int HTTP_GET_AUTHOR_INFO_BYID = 800020;
        public static final int HTTP_GET_BOOK_DETAIL = 800017;
        public static final int HTTP_GET_BOOK_RECOMMEND_INFO = 80002;
        public static final int HTTP_GET_BOOK_RECOMMEND_PAGE = 80008;
        public static final int HTTP_GET_CATEGORY_BOOK_LIST = 800016;
        public static final int HTTP_GET_DYNAMIC_LIST = 800014;
        public static final int HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_GROWING_GRASS_FOR_YOU = 800010;
        public static final int HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_MAONIANG_RECOMMENDATION = 800011;
        public static final int HTTP_GET_GET_POPULARITY_LIST = 800012;
        public static final int HTTP_GET_GOOD_LOOK = 80006;
        public static final int HTTP_GET_GREAT_POTENTIAL = 80003;
        public static final int HTTP_GET_HOTTAGS = 800013;
        public static final int HTTP_GET_IMAGE_UPLOAD = 800024;
        public static final int HTTP_GET_INSET_DETAILS = 800018;
        public static final int HTTP_GET_INSET_RECOMMEND_INFO = 80004;
        public static final int HTTP_GET_LIBRARIES_CHOICENESS_ASSIGN_BANNERS = 80001;
        public static final int HTTP_GET_LIBRARIES_LIGHT_FICTION_ASSIGN_BANNERS = 80009;
        public static final int HTTP_GET_RECHARGE_LIST = 800023;
        public static final int HTTP_GET_SINGLE_BANNER = 80007;
        public static final int HTTP_GET_SOARINGLIST = 8000255;
        public static final int HTTP_GET_TREASURE_NEW_BOOK = 80005;
        public static final int HTTP_GET_WIND_VANE = 8000254;
        public static final int HTTP_READER_BLIND_BOX_INFO = 60005;
        public static final int HTTP_READER_BOOKINDEPENDENTRECOMMEND = 700003;
        public static final int HTTP_READER_DETAIL = 60004;
        public static final int LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION = 1020;
        public static final int LIBRARIES_CONTENT_SHARE = 1012;
        public static final int LIBRARIES_MAY_BE_INTERESTED = 1013;
        public static final int LIBRARIES_READERBOOK_ADD_COMMENTS = 1014;
        public static final int LIBRARIES_READERBOOK_SAVE_PARAGRAPH = 1015;
        public static final int LIBRARIES_READER_BOOK_ADD_COMMENT_LIKE = 1016;
        public static final int LIBRARIES_READER_BOOK_ADD_COMMENT_REPLAY_LIKE = 1017;
        public static final int LIBRARIES_READER_BOOK_FIND_REPLY_COMMENT = 1018;
        public static final int LIBRARIES_SUBJECT_LIST = 1011;
        public static final int LIBRARIES_TOPIC_SHARE = 1019;
        public static final int LISTEN_AI_BOOK_SHARE = 1023;
        public static final int MAIN_CHANGE_FOLLOW_AUTHOR = 1007;
        public static final String MAIN_CHECK_NEW_VERSION = "version/getNewsAppVersion";
        public static final int MAIN_IMAGE_UPLOAD = 1003;
        public static final int MAIN_IS_FOLLOW_AUTHOR = 1004;
        public static final int MAIN_REWARD = 1002;
        public static final int MAIN_REWARD_GIFT = 1006;
        public static final int MAIN_REWARD_LIST = 1008;
        public static final int MAIN_USER_ACCOUNT_INFO = 1005;
        public static final int MAIN_USER_FANS = 1009;
        public static final int MAIN_USER_FOLLOW = 1001;
        public static final int MEMBER_LIMIT_DISCOUNTS = 5080;
        public static final int PAGE_SIZE = 10;
        public static final int READER_CONTENTINFO_CODE1 = 700001;
        public static final int READER_CONTENTINFO_CODE2 = 700002;
        public static final int READER_LAST_RECOMMEND_BOOK = 6007;
        public static final int READER_PARAGRAPH_LIST = 1010;
        public static final String ROLE_LIST = "bookInfo/insetDetails";
        public static final int ROLE_LIST_KEY = 30002;
        public static final String ROLE_NAME_BOOKID = "bookInfo/getRoleNameByBookId";
        public static final int ROLE_NAME_BOOKID_KEY = 30001;
        public static final int SHELF_BG_UPLOAD_CODE = 6005;
        public static final int SHELF_LOCAL_BOOK_ADD_CODE = 6001;
        public static final int SHELF_LOCAL_BOOK_DEL_CODE = 6002;
        public static final int SHELF_LOCAL_BOOK_LIST_CODE = 6000;
        public static final int SHELF_TOP_BANNERS = 6001;
        public static final int SHELF_TOP_BG_CODE = 6006;
        public static final int SHELF_UPDATE_BOOK_NAME_CODE = 6003;
        public static final int SHELF_UPDATE_BOOK_RECORD_CODE = 6004;
        public static final int SIMPLE_USER_INFO = 1024;
        public static final int USER_ACCOUNT_CHARGE = 5008;
        public static final int USER_ADD_CHAPTER = 5023;
        public static final int USER_ADD_FEEDBACK = 5025;
        public static final int USER_ADD_SUBSECTION = 5019;
        public static final int USER_BALANCE_DETAILS = 5027;
        public static final int USER_BG_UPLOAD = 5037;
        public static final int USER_BINDINGPHONE = 5064;
        public static final int USER_BIND_INFO = 5053;
        public static final int USER_BIND_QQ = 5061;
        public static final int USER_BIND_WX = 5058;
        public static final int USER_BIND_ZFB = 5062;
        public static final int USER_BOOK_SHELF = 5002;
        public static final int USER_BOOK_SHELF_DEL = 5004;
        public static final int USER_BOOK_SHELF_TOP = 5026;
        /**
         * Same value as in the interface body: 5067, the second code named after the wind vane
         * path.
         */
        public static final int USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY = 5067;
        public static final int USER_CHAPTER_HEADINFO = 5022;
        public static final int USER_CHAPTER_REFUSEREASON = 5066;
        public static final int USER_CHECK = 5045;
        public static final int USER_CHECKBINDINGPHONE = 5063;
        public static final int USER_CHECK_BIND_QQ = 5060;
        public static final int USER_CHECK_BIND_WX = 5057;
        public static final int USER_CHECK_BIND_ZFB = 5059;
        public static final int USER_CHECK_CHAPTER_INFO = 5041;
        public static final int USER_CHECK_CODE = 5054;
        public static final int USER_CHECK_DRAFT_INFO = 5048;
        public static final int USER_CHECK_ORDER = 5031;
        public static final int USER_CHECK_SIGN = 6015;
        public static final int USER_CHECK_SUBSECTION = 5018;
        public static final int USER_CIRCLE_CHECK_SIGN = 5081;
        public static final int USER_CIRCLE_SIGN_INFO = 5082;
        public static final int USER_CIRCLE_UN_SIGN = 5083;
        public static final int USER_CONDUCT = 5079;
        public static final int USER_CRASH_APPLY = 5055;
        public static final int USER_CREATE_ORDER = 5030;
        public static final int USER_CYCLE_ORDER = 5078;
        public static final int USER_DEL_CHAPTER = 5052;
        public static final int USER_DEL_DRAFT = 5050;
        public static final int USER_DEL_SUBSECTION = 5029;
        public static final int USER_DRAFT_CHAPTER = 5024;
        public static final int USER_FEEDBACKLIST = 5038;
        public static final int USER_FIRST_CHARGE = 6011;
        public static final int USER_GETALISIGN = 5065;
        public static final int USER_GET_AUTHOR_INFO = 5017;
        public static final int USER_GET_GIFT_BAG = 6010;
        public static final int USER_GIFT_BAG = 6009;
        public static final int USER_HEAD_UPLOAD = 5035;
        public static final int USER_INFO = 5001;
        public static final int USER_INFO_BYNAME = 5032;
        public static final int USER_LOGIN = 5044;
        public static final int USER_LOGINOUT = 5047;
        public static final int USER_MESSAGE_CHANGEREAD = 5069;
        public static final int USER_MESSAGE_ISREAD = 5068;
        public static final int USER_MESSAGE_NOTREAD = 5070;
        public static final int USER_MY_MESSAGE = 5020;
        public static final int USER_PAYPAL_NOTIFY = 5084;
        public static final int USER_PERSONAL_INFO = 5034;
        public static final int USER_PREFERENTIAL_COUNTDOWN = 6016;
        public static final int USER_PUBLISH_CHAPTER = 5021;
        public static final int USER_PUBLISH_WORK = 5014;
        public static final int USER_READ_HOBBY = 5009;
        public static final int USER_READ_RECORD_DEL = 5012;
        public static final int USER_READ_RECORD_LATELY_LIST = 5076;
        public static final int USER_READ_RECORD_LIST = 5003;
        public static final int USER_READ_TIME = 6012;
        public static final int USER_READ_TIME_CONFIG = 6013;
        public static final int USER_READ_TIME_EVERYDAY = 6014;
        public static final int USER_REWARD_INCOME = 5010;
        public static final String USER_SAVE_AD_RECORD = "ad/saveAdRecord";
        public static final int USER_SAVE_AUTHOR_INFO = 5016;
        public static final int USER_SAVE_TAGS = 5013;
        public static final int USER_SEND_CODE = 5042;
        public static final int USER_SEND_NOPHONE_CODE = 5051;
        public static final int USER_SETTING_INFO = 5033;
        public static final int USER_SIGN_CONTRACT = 5077;
        public static final int USER_SIGN_INFO = 5075;
        public static final int USER_START_COUNTDOWN = 6017;
        public static final int USER_SURPLUS_READ_TIME_CURRENCY = 6008;
        public static final int USER_UNBIND_INFO = 5056;
        public static final int USER_UPDATE_BOOKINFO = 5015;
        public static final int USER_UPDATE_DRAFT = 5049;
        public static final int USER_UPDATE_HOBBY = 5011;
        public static final int USER_UPDATE_INFO = 5028;
        public static final int USER_UPDATE_NAME = 5036;
        public static final int USER_UPDATE_SETTING = 5046;
        public static final int USER_VIP_CHARGE = 5007;
        public static final int USER_VIP_INFO = 5040;
        public static final int USER_WALLET_RECORD = 5006;
        public static final int USER_WORK_LIST = 5005;
        public static final String WEB_URL_PTXZSM = "https://docs.novel-app.example/dev/platform.html";
        public static final String WEB_URL_PTXZSM_EN = "https://docs.novel-app.example/dev/platformEn.html";
        public static final String WEB_URL_YHXY = "https://docs.novel-app.example/test/user-agreement.html";
        public static final String WEB_URL_YHXY_EN = "https://docs.novel-app.example/test/user-agreement.html";
        public static final String WEB_URL_YSZC = "https://docs.novel-app.example/test/privacy-policy.html";
        public static final String WEB_URL_YSZC_EN = "https://docs.novel-app.example/test/privacy-policy.html";
        public static final String WEB_URL_ZZXY = "https://docs.novel-app.example/dev/authorAgreement.html";
        public static final String WEB_URL_ZZXY_EN = "https://docs.novel-app.example/dev/authorAgreementEn.html";
        /**
         * The lowercase name sorts after every uppercase name, which is why it closes the list.
         */
        public static final int getCapterList = 9001;

        /**
         * The only constructor, and it is private, so no code outside Companion can create another
         * instance.
         */
        private Companion() {
        }


        /**
         * Built once when Companion is initialized and stored in the interface field Companion.
         * Reading a static constant through that instance gives the same value as reading it
         * through the class name, because static field access ignores the instance.
         */
        public final static Companion $$INSTANCE = new Companion();

    }


    // Qualified so the name resolves without a self-reference in the initializer
    Companion Companion = com.tellefen.common.network.Environment.Companion.$$INSTANCE;

}
