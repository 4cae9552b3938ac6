/*
 * Holds the app's network constants in one place: relative endpoint path strings, integer request
 * codes, one page size and absolute URLs for agreement pages. Every field in an interface is
 * implicitly public static final. Because each one is initialised with a constant expression, its
 * value is copied into calling classes when they compile, so changing a value means recompiling
 * those callers. Paths and codes are tied together only by naming and nearby placement. No field
 * refers to another, and nothing here checks that codes are unique.
 */
package com.cyvanex.tellefen.commonlib.network;

/**
 * The interface declares no methods, so implementing it only adds these names to a class, which
 * can then use them unqualified.
 */
public interface Environment {

    /**
     * Book-store codes take the values 300001 to 300008 in this block, but not in numeric order:
     * 300006 and 300007 come after 300008. Read the whole block before picking a new value.
     */
    int BOOK_STORE_TAB_LIST_CODE=300001;//书城tab
    int BOOK_STORE_SORT_LIST_CODE=300002;//书城精选与分类
    /**
     * This code sits among the 300xxx store codes but has the value 1022. Its path,
     * API_BOOK_RECOMMEND_SELECTCHANGE, is declared much further down and is linked to it only by
     * the shared name.
     */
    int BOOK_RECOMMEND_SELECTCHANGE =1022;         // 换书接口
    int BOOK_STORE_SORT_BOOKLIST_CODE=300003;//书城精选与分类booklist
    int BOOK_STORE_RANKING_TABLIST_CODE=300004;//书城排行榜
    int BOOK_STORE_MODULE_PAGELIST_CODE=300005;//书城pageList
    int BOOK_STORE_EXCLUSIVE_LIST_CODE=300008;//书城专属推荐
    int BOOK_STORE_MODULES_LIST_CODE=300006;//精选
    int BOOK_STORE_MODULES_CHANGE_CODE=300007;//精选换一换

    /**
     * These four paths have no code on their lines. By name, GET_ALL_CATEGORY and
     * GET_CATEGORY_BOOK_LIST match HTTP_GET_ALL_CATEGORY (800015) and HTTP_GET_CATEGORY_BOOK_LIST
     * (800016), which are declared much later.
     */
    String GET_SUBJECT_LIST = "booknest/getSubjectList";  // 获取专题列表
    String GET_DYNAMIC_LIST_BY_TAG = "booknest/getDynamicListByTag";  // 依据标签获取动态列表
    String GET_ALL_CATEGORY = "bookCategory/categoryList"; //获取所有的分类
    String GET_CATEGORY_BOOK_LIST = "booknest/getCategoryBookList"; //获取图书的下的分类列表

    /**
     * Two codes split the same reading request by login state, while the interface declares only
     * one path with a matching name, API_READER_CONTENTINFO. Among these constants, only the code
     * differs between the two cases.
     */
    int READER_CONTENTINFO_CODE1= 700001;//书籍阅读未登录
    int READER_CONTENTINFO_CODE2= 700002;//书籍阅读已登录
    int HTTP_READER_BOOKINDEPENDENTRECOMMEND=700003;//书籍阅读检查书籍是否有独立推荐接口



    /**
     * ROLE_LIST below holds the same string as GET_INSETDETAILS ("bookInfo/insetDetails"), each
     * with its own code: 30002 and 800018. Editing one string leaves the other unchanged.
     */
    String ROLE_NAME_BOOKID = "bookInfo/getRoleNameByBookId"; //通过id获取角色名
    int ROLE_NAME_BOOKID_KEY = 30001;                        //获取角色名
    String ROLE_LIST = "bookInfo/insetDetails";          // 根据书籍id获取图说角色列表和书籍详情
    int ROLE_LIST_KEY = 30002;                           // 通过书籍id获取角色列表和书籍详情
    int USER_SELECT_NEW_USER_POWER_CODE = 1021;          // 新用户福利接口
    /**
     * PAGE_SIZE is the only int here that is a quantity rather than an identifier. Its value is a
     * count of items, not a code to be kept unique.
     */
    int PAGE_SIZE = 10;

    /**
     * Despite its lowercase name, this field is an implicit public static final constant like the
     * rest. Its value 9001 appears nowhere else.
     */
    int getCapterList = 9001;
    //-------------------------------------     书城共用接口   开始    ---------------------------------------------------------------------------------------------------------------
    String API_BOOK_STORE_TAB_LIST = "tab/getTabList";              // 获取书城tab接口api地址
    /**
     * Store paths here match the 30000x codes above by name, for example
     * API_BOOK_STORE_RANKING_TABLIST with BOOK_STORE_RANKING_TABLIST_CODE (300004). That pairing
     * exists only in the naming.
     */
    String API_BOOK_STORE_CATEGORY_LIST = "bookCategory/oneLevel";                            // 分类地址
    String API_BOOK_STORE_CATEGORY_BOOKLIST = "bookCategory/categoryBookList";               // 分类书籍列表
    String API_BOOK_STORE_RANKING_TABLIST = "recommendModule/rankingName";        // 排行榜
    String API_BOOK_STORE_MODULE_PAGELIST = "recommendModule/page";             // 书城分页列表
    String API_BOOK_STORE_EXCLUSIVE_LIST = "recommendModule/exclusive";             // 专属推荐
    String API_BOOK_STORE_MODULES_LIST = "recommendModule/tabModule";             // 精选
    String API_BOOK_STORE_MODULES_CHANGE = "recommendModule/change";             // 精选换一换
    //-------------------------------------     书城共用接口   结束    ---------------------------------------------------------------------------------------------------------------

    int BOOK_COMMENT = 8000251;//评论接口
    /**
     * This countdown path differs from API_COUNT_DOWN ("payment/getCountdown") below, and their
     * codes differ too: 6017 here, 6016 there. Keep each code with its own path.
     */
    String API_START_COUNT_DOWN = "payment/countdown";          // 订阅倒计时接口
    int USER_START_COUNTDOWN = 6017; //优惠充值倒计时

    String API_READ_TIME = "readTime/surplus";                      // 免费阅读时长接口

    int MAIN_USER_FOLLOW = 1001;                                          // 关注列表


    String API_USER_FOLLOW = "userInfo/followlist";                 // 关注列表

    /**
     * Local-shelf codes run from 6000 to 6006 across the following lines, each next to its path.
     * 6007 belongs to READER_LAST_RECOMMEND_BOOK far below, and 6008 to the next field.
     */
    int SHELF_LOCAL_BOOK_LIST_CODE=6000;//获取本地所有列表
    int SHELF_LOCAL_BOOK_ADD_CODE=6001;//增加本地书籍
    int SHELF_TOP_BANNERS=6018;//获取banners
    int USER_SURPLUS_READ_TIME_CURRENCY = 6008;


    String API_SHELF_LOCAL_BOOK_LIST = "localBook/bookList";                  //获取本地书籍列表

    String API_SHELF_LOCAL_BOOK_ADD = "localBook/addBook";                  //增加本地书籍添加一本类

    String API_SHELF_LOCAL_BOOK_DEL = "localBook/deleteBook";                  //批量删除
    int SHELF_LOCAL_BOOK_DEL_CODE = 6002;

    String API_SHELF_UPDATE_BOOK_NAME = "localBook/updateBookName";                  //更新书籍名称
    int SHELF_UPDATE_BOOK_NAME_CODE = 6003;

    String API_SHELF_UPDATE_BOOK_RECORD = "localBook/addReadCount";                  //增加浏览次数
    int SHELF_UPDATE_BOOK_RECORD_CODE = 6004;

    /**
     * The shelf background path lives under "bookrack/", with code 6005. The user background path
     * API_USER_BG_UPLOAD lives under "userInfo/", with code 5037.
     */
    String API_SHELF_BG_UPLOAD = "bookrack/updateBackground";                  //上传背景图
    int SHELF_BG_UPLOAD_CODE = 6005;


    String API_BOOK_SHELF_TOP_BG = "bookrack/bookRackBackground";                  //获取背景图
    int SHELF_TOP_BG_CODE = 6006;

    /**
     * This path is "bookcomment/list", which is not the "bookcomment/commentlists" string used by
     * API_DYNAMIC_COMMENT and API_PARAGRAPH_LIST.
     */
    String API_LISTEN_AI_PARAGRAPH_LIST = "bookcomment/list";            /*听AI段评列表*/


    // 新用户福利接口
    String USER_SELECT_NEW_USER_POWER = "jump/selectNewUserPower";

    /**
     * Both gift-bag paths match USER_GIFT_BAG (6009) and USER_GET_GIFT_BAG (6010) by name, but
     * those codes are declared later among the user codes, not here.
     */
    String API_USER_GIFT_BAG = "userNovice/giftBag";  //新手礼包接口

    String API_USER_GET_GIFT_BAG = "userNovice/getGiftBag";  //新手礼包领取接口

    String API_USER_GET_FIRST_CHARGE = "firstCharge/exclusive";  //首充弹窗接口
    int USER_FIRST_CHARGE = 6011;  //首充弹窗接口

    //免费阅读时长接口
    int USER_READ_TIME = 6012;

    //获取时长
    String API_USER_GET_READ_TIME_CONFIG = "readTime/readConfig";
    int USER_READ_TIME_CONFIG = 6013;

    //签到看书天数
    String API_USER_GET_READ_TIME_EVERYDAY = "readTime/everyday";
    int USER_READ_TIME_EVERYDAY = 6014;

    //优惠充值倒计时
    String API_COUNT_DOWN = "payment/getCountdown";
    int USER_PREFERENTIAL_COUNTDOWN = 6016;

    //判断是否签到
    String API_USER_CHECK_SIGN = "cyclePay/checkSign";
    int USER_CHECK_SIGN = 6015;

    String API_USER_CHECK_ORDER = "payment/isSuccessful"; // 检查占未支付订单
    int USER_CHECK_ORDER = 5031;

    String API_BLIND_BOX_INFO = "recharge/coinRandom";
    int HTTP_READER_BLIND_BOX_INFO = 60005;


    /**
     * MAIN_REWARD has no path on its line. The reward paths are API_REWARD_GIFT (code 1006) and
     * the "givereward/" dialog and list paths further down.
     */
    int MAIN_REWARD = 1002;                //打赏

    String API_USER_CHECK = "user/check";                       //用户校验
    int USER_CHECK = 5045;


    /**
     * The path for this code, API_USER_UPDATE_SETTING, is declared far below, near the
     * subscription lines.
     */
    int USER_UPDATE_SETTING = 5046;

    int USER_INFO = 5001; //获取用户信息
    int USER_INFO_BYNAME = 5032; // 通过用户名获取用户名、headImage、id等信息
    int USER_BOOK_SHELF = 5002;//获取书架列表
    int USER_BOOK_SHELF_DEL = 5004;//删除书架书籍
    int USER_BOOK_SHELF_TOP = 5026;//获取书架列表topbanner

    int USER_GIFT_BAG = 6009;
    int USER_GET_GIFT_BAG = 6010;


    /**
     * These 800xxx codes have six digits, while the run starting at 8000246 has seven. Compare
     * whole values, not leading digits, when checking for a clash.
     */
    int HTTP_GET_HOTTAGS = 800013;    //获取热门标签

    int HTTP_GET_DYNAMIC_LIST = 800014;               // 获取动态列表1

    int HTTP_GET_IMAGE_UPLOAD = 800024;          // 图片上传


    //书城接口 start
    String GET_ADDBOOKLIKE = "bookInfo/addBookLike";

    String GET_ADD_BOOK_CASE = "reader/addBookCase";
    String GET_ALL_CHAPTER = "reader/getAllChapter";
    String GET_CHAPTER_BY_LIST = "reader/chapterList";
    String GET_AUTHOR_INFO_BYID = "bookInfo/getAuthorInfoById";

    String GET_INSET_RECOMMEND_INFO = "booknest/getInsetRecommendInfo";
    String GET_ORANGE_GIRLRE_COMMEND = "bookrecommend/selectBookRecommendPage";
    String GET_BOOKRECOMMEND_PREFERENCE = "bookrecommend/queryBookRecommentPagePlus";
    /**
     * Most paths from here to the end of this block have their codes in the grouped code lists
     * near the end of the interface, for example API_USER_SEND_CODE with USER_SEND_CODE (5042).
     */
    String API_USER_SEND_CODE = "user/phoneCode"; // 获取短信验证码相关
    String API_USER_SEND_NOPHONE_CODE = "user/nophoneCode";
    String API_USER_UPDATE_BOOKINFO = "bookwriter/updateBookInfo"; // 作品信息更新
    String API_USER_WORK_LIST = "bookwriter/getBookProductionList"; // 作品列表
    String API_USER_SAVE_TAGS = "bookwriter/saveTags";  // 保存标签接口
    String API_USER_BOOK_SHELF = "reader/myBookshelf"; // 书架列表
    String API_USER_BOOK_SHELF_DEL = "reader/delBookCase"; // 删除书架书籍
    String API_USER_INFO_BYNAME = "userInfo/getUserInfoByUsername";

    String API_USER_GETUSERSIGNAWARD = "sign/getUserSignAward";               //领取下一档签到新人红包
    int API_USER_GETUSERSIGNAWARD_KEY = 8000253;                               //领取下一档签到新人红包key

    String API_BOOK_CHECK_LIST = "bookwriter/getBookCheckList";      //书审核列表
    String API_USER_ADD_CHAPTER = "bookwriter/addChapterCheck";      //增量章节提交审核
    String API_USER_PUBLISH_CHAPTER = "bookwriter/chapterCheckList";      //获取章节审核列表
    String API_USER_CHECK_CHAPTER_INFO = "bookwriter/getChapterInfo";
    String API_USER_DEL_CHAPTER = "bookwriter/deleteChapterInfo";
    String API_USER_CHAPTER_HEADINFO = "bookwriter/findBookInfo";  // 查询当前用户作品基础信息
    String API_USER_ADD_SUBSECTION = "bookwriter/addBookVolume";  // 新增卷轴
    String API_USER_CHECK_SUBSECTION = "bookwriter/selectBookVolume";  // 查询当前书籍下的所有卷轴
    String API_USER_DEL_SUBSECTION = "bookwriter/delBookVolume";  // 删除卷轴
    String API_USER_UPDATE_DRAFT = "bookwriter/addChapterDraft";  // 草稿
    String API_USER_CHECK_DRAFT_INFO = "bookwriter/selectChapterDraft";  // 草稿信息
    String API_USER_DEL_DRAFT = "bookwriter/deleteChapterDraft";  // 删除草稿
    String API_USER_CHECK_CODE = "user/checkCode"; // 校验短信验证码相关
    String API_USER_CRASH_APPLY = "userAccount/userRmbExtract"; // 申请提现接口
    /**
     * Each bind and check-bind path has a code in the account block near the end. The check code
     * is not always the bind code minus one: WX uses 5058/5057, but ZFB uses 5062/5059 and QQ uses
     * 5061/5060.
     */
    String API_USER_BIND_WX = "user/bindingWeChat"; // 绑定微信
    String API_USER_CHECK_BIND_WX = "user/checkBindingWeChat"; // 检查是否绑定微信
    String API_USER_BIND_ZFB = "user/bindingAl"; // 绑定支付宝
    String API_USER_CHECK_BIND_ZFB = "user/checkBindingAl"; // 检查是否绑定支付宝
    String API_USER_BIND_QQ = "user/bindingQq"; // 绑定QQ
    String API_USER_CHECK_BIND_QQ = "user/checkBindingQq"; // 检查是否绑定QQ
    String API_USER_UNBIND_INFO = "userSettings/unbindUserInfo"; // 解绑接口
    String API_USER_BIND_INFO = "userSettings/getUserAccountNumberInfo"; // 获取绑定信息
    String API_USER_CHECKIMAGE = "user/checkImage"; // 图片验证
    String API_USER_ADD_FEEDBACK = "userFeedBack/sendFeedBack";// 意见反馈发送反馈
    String API_USER_FEEDBACKLIST = "userFeedBack/feedbackList";// 意见反馈获取反馈列表
    String API_USER_BOOK_SHELF_TOP = "bookrack/selectBookRackBannerList"; // 书架顶部的banner
    String API_USER_BALANCE_DETAILS = "incomeConsume/getUserBalanceDetails";
    String API_USER_RECHARGE_RECORD = "incomeConsume/getRechargeList";
    String API_USER_CONSUME_RECORD = "incomeConsume/getConsumption";
    String API_USER_REWARD_INCOME = "incomeConsume/getUserIncomeListByDate"; // 收益
    String API_USER_REWARD_RECORD = "givereward/getUserGiveReward";  // 获取用户打赏作品列表
    String API_USER_HEAD_UPLOAD = "userInfo/updateHeadImg";  // 上传头像
    String API_USER_BG_UPLOAD = "userInfo/updateBackgroundImg";  // 上传背景图
    String API_USER_UPDATE_NAME = "userInfo/updateUserName";  // 修改用户名
    String API_USER_READ_RECORD = "userInfo/getUserReadRecord";  // 阅读收藏历史
    String API_USER_READ_RECORD_DEL = "userInfo/deleteUserReadRecord";  // 删除阅读收藏历史
    String API_USER_CHAPTER_REFUSEREASON = "bookwriter/getChapterRefusalReason";  // 获取章节拒绝原因
    String API_USER_DRAFT_CHAPTER = "bookwriter/chapterDraftList";  // 草稿箱
    String API_USER_SAVE_AUTHOR_INFO = "userInfo/saveAuthorInfo";  // 保存用户点击申请认证的基本信息，更新原来认证信息
    String API_ADD_FOLLOW_AUTHOR = "userInfo/addfollow";  // 添加关注作者
    String API_IS_FOLLOW_AUTHOR = "userInfo/checkUserAttention";  // 验证是否已关注的接口
    String API_USER_ACCOUNT_INFO = "userAccount/getUserAccountInfo";  // 个人主页获取我的钱包
    String API_USER_GETALISIGN = "usercheck/getAliSign";  // 获取支付宝签名接口
    String API_USER_MY_MESSAGE = "usermessage/getMessageList";  // 消息列表
    /**
     * These two read-reward paths have no code here. The sign-in block near the end holds
     * API_USER_SIGN_IN_READ_REWARD (8000256) and API_USER_SIGN_IN_READ_REWARD_RECEIVE (8000257),
     * linked to them only by name.
     */
    String API_USER_READ_REWARD = "readReward/list";  // read reward
    String API_USER_READ_REWARD_RECEIVE = "readReward/receive";  // receive read reward topup
    String API_USER_MESSAGE_ISREAD = "usermessage/isReadMessage";  // 获取未读消息 new sign 红点
    String API_USER_GET_AUTHOR_INFO = "userInfo/getAuthorInfo";  // 个人中心 获取作者信息
    String API_USER_GET_CHECK_SIGN = "sign/checkUserWhetherSign";  // 获取用户签到信息

    //书城接口 end
    String API_AIREAD_CHAPTERINFO = "airead/chapterInfo"; //详情页获取章节信息
    int HTTP_AIREAD_CHAPTERINFO = 60001;


    /**
     * This is the same string as API_READER_BOOK_ADD_COMMENT_LIKE below. Three codes are named
     * after this like action (4007, 1016 and 1017), so one path string has several codes.
     */
    String API_DYNAMIC_COMMENT_LIKE = "booknest/addcommentlike"; //动态模块详情页点赞评论
    int LIBRARIES_READER_BOOK_ADD_COMMENT_LIKE = 1016;                //阅读页点赞段评

    int LIBRARIES_READER_BOOK_ADD_COMMENT_REPLAY_LIKE = 1017;                //阅读页点赞回复

    int DYNAMIC_COMMENT_LIKE = 4007;                //动态评论点赞

    /**
     * The string "bookcomment/commentlists" is declared again as API_PARAGRAPH_LIST, whose code is
     * 1010. The code for this declaration is DYNAMIC_COMMENT (4004).
     */
    String API_DYNAMIC_COMMENT = "bookcomment/commentlists";            //动态模块评论列表
    int DYNAMIC_COMMENT = 4004;


    int HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_GROWING_GRASS_FOR_YOU = 800010;
    int HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_MAONIANG_RECOMMENDATION = 800011;

    String API_DYNAMIC_COMMENT_DEL = "bookcomment/deleteBookComment";            //动态模块删除评论
    int DYNAMIC_COMMENT_DEL = 4009;

    /**
     * This is the same string as API_READER_BOOK_FIND_REPLY_COMMENT, which carries code 1018,
     * while this one carries 4011.
     */
    String API_DYNAMIC_REPLY_LIST = "bookcomment/findReplyComment";            //动态模块回复评论列表
    int DYNAMIC_REPLY_LIST = 4011;

    /**
     * This is the same string as ROLE_LIST near the top, but with code 800018 instead of 30002.
     */
    String GET_INSETDETAILS = "bookInfo/insetDetails";            //插画详情
    int HTTP_GET_INSET_DETAILS = 800018;

    int HTTP_GET_GET_POPULARITY_LIST = 800012;    //可能感兴趣的人

    /**
     * Here the int carries the API_ prefix and the path carries a _URL suffix, unlike most pairs.
     * Go by the declared type, not the prefix.
     */
    String API_SEARCH_KEY_URL = "search/searchLevelOne";                     //搜索
    int API_SEARCH_KEY = 800025;

    /**
     * The add-sign code 8000252 matches API_USER_USERINFOADDUSERSIGN, declared further down, by
     * name only.
     */
    int API_USER_ADDUSERSIGN = 8000252;

    //作品发布接口
    String API_USER_PUBLISH_WORK = "bookwriter/addBookInfo";
    int USER_PUBLISH_WORK = 5014;

    String GET_BOOK_RECOMMEND_INFO = "booknest/getBookRecommendInfo";   //首页块推荐展示
    int HTTP_GET_BOOK_RECOMMEND_INFO = 80002;

    String GET_BOOK_RECOMMEND_PAGE = "booknest/getBookRecommendPage";   //首页块推荐分页展示
    int HTTP_GET_BOOK_RECOMMEND_PAGE = 80008;

    String API_BOOK_RECOMMEND_SELECTCHANGE = "bookrecommend/selectBookRecommendChange";                     //换书接口

    /**
     * 80027 has five digits and is a different value from six-digit neighbours such as
     * API_GET_ALL_CHAPTER's 800026. The two are far apart, not one apart.
     */
    int HTTP_BOOK_RECOMMEND_PREFERENCEINFO = 80027;                     //获取偏好设置后阅读器底部推荐数据

    String GET_ASSIGN_BANNERS = "booknest/getAssignBanners";   //根据bookId获取单个banner
    int HTTP_GET_SINGLE_BANNER = 80007;

    /**
     * This path matches HTTP_READER_BOOKINDEPENDENTRECOMMEND (700003) near the top by name.
     */
    String API_READER_BOOKINDEPENDENTRECOMMEND = "reader/bookIndependentRecommend";         //阅读器判断书籍是否有独立推荐

    int HTTP_GET_GOOD_LOOK = 80006;   //好看换区推荐

    /**
     * The path name says CYCLE while the code name says CIRCLE. Code 5083 sits next to 5081 and
     * 5082, which the other CIRCLE-named codes use.
     */
    String API_USER_CYCLE_UN_SIGN = "cyclePay/unSign";                           //取消自动订阅
    int USER_CIRCLE_UN_SIGN = 5083;

    String API_PAYPAL_NOTIFY = "payment/payPalNotify";                           //Paypal订单二次查询接口
    int USER_PAYPAL_NOTIFY = 5084;

    String API_REWARD_GIFT = "givereward/saveGiveReward";                     //打赏
    int MAIN_REWARD_GIFT = 1006;

    String API_SEARCH_HOT = "booknest/getHotBookList";   //获取搜索页热词接口

    String GET_AUTHOR_RECOMMEND_INFO = "booknest/getAuthorRecommendInfo";   //获取橘娘推荐的数据

    String GET_CONTENT_SHARE = "booknest/contentShare";   //内容分享

    String API_READER_DETAIL = "book/detail";              //根据bookId获取阅读器详情
    int HTTP_READER_DETAIL = 60004;

    String API_READER_CONTENTINFO = "reader/contentInfo";   //阅读器获取段评

    String API_READER_BOOK_FIND_REPLY_COMMENT = "bookcomment/findReplyComment";   // 阅读器获取段评回复
    int LIBRARIES_READER_BOOK_FIND_REPLY_COMMENT = 1018;            //阅读页查询段评回复

    String API_READER_BOOK_ADD_COMMENT_LIKE = "booknest/addcommentlike";   // 阅读器段评点赞

    /**
     * This is the same string "reader/addComments" as API_DYNAMIC_ADD_COMMENT, which carries 4005
     * instead of 1014.
     */
    String API_ADD_COMMENTS = "reader/addComments";   // 添加段评
    int LIBRARIES_READERBOOK_ADD_COMMENTS = 1014;

    String API_SAVE_PARAGRAPH = "reader/saveParagraph";   // 内容价值评分
    int LIBRARIES_READERBOOK_SAVE_PARAGRAPH = 1015;

    String API_DYNAMIC_ADD_COMMENT = "reader/addComments";            //添加评论
    int DYNAMIC_ADD_COMMENT = 4005;

    int HTTP_GET_ALL_CATEGORY = 800015;    //获取所有的分类
    int HTTP_GET_CATEGORY_BOOK_LIST = 800016;    //获取图书的下的分类列表

    int HTTP_GET_BOOK_DETAIL = 800017;    //获取书籍详情

    int READER_PARAGRAPH_LIST = 1010;//阅读评论
    String API_PARAGRAPH_LIST = "bookcomment/commentlists";            //阅读书籍评论列表
    int LIBRARIES_SUBJECT_LIST = 1011;  // 获取专题列表
    int LIBRARIES_CONTENT_SHARE = 1012;       //内容分享
    String API_USER_DYNAMIC_LIST = "userInfo/getMyDynamicList"; //获取动态列表

    //书城
    int HTTP_GET_TREASURE_NEW_BOOK = 80005;   //新品换区推荐
    String API_SERVER_APP_CONFIG = "appConfig/serverAppConfig"; //获取配置项
    int USER_SERVER_APP_CONFIG = 5071;

    int HTTP_GET_INSET_RECOMMEND_INFO = 80004;

    String API_DYNAMIC_RECOMMEND = "dynamicInfo/dynamicInfoList";            //动态模块推荐列表
    int DYNAMIC_RECOMMEND_LIST = 4001;


    String API_IMAGE_UPLOAD = "image/imagesUpload";            //图片上传
    int MAIN_IMAGE_UPLOAD = 1003;


    String API_DYNAMIC_LIKE = "dynamicInfo/addDynamicLike";            //喜欢动态
    int DYNAMIC_LIKE = 4003;

    String API_DYNAMIC_FOLLOW = "dynamicInfo/dynamicAttentionList";            //动态喜欢列表
    int DYNAMIC_FOLLOW_LIST = 4002;

    /**
     * Every value from 8000246 to 8000257 is taken, and 8000251 is taken twice. The next free
     * value in this run is therefore 8000258.
     */
    int HTTP_GET_SOARINGLIST = 8000255;   //飙升榜


    /**
     * Despite its API_ name, this is an int code. The path with the matching name is
     * GET_ALL_CHAPTER.
     */
    int API_GET_ALL_CHAPTER = 800026;      //获取所有章节

    int HTTP_GET_AUTHOR_INFO_BYID = 800020;    //获取作者信息

    int HTTP_GET_ADDBOOKLIKE = 800019;    //火热换一换（收藏）

    int HTTP_GET_ADD_BOOK_CASE = 800021;    //添加本地书籍

    int HTTP_GET_ARTIST_INSET_DETAILS = 800022;    //插画详情

    /**
     * HTTP_ACCOUNT_LOGIN has no path on its line. API_REGISTER below and API_USER_LOGIN near the
     * end both hold "user/register".
     */
    int HTTP_ACCOUNT_LOGIN = 10001;    //账号登录接口

    String API_REGISTER = "user/register"; //注册接口

    int HTTP_GET_WIND_VANE = 8000254;    //风向标 数据获取

    /**
     * Artist codes use each value from 2001 to 2012 once: 2001 to 2004 here, and 2005 to 2012 next
     * to the artist paths below.
     */
    int ARTIST_RECOMMEND_LIST = 2001;  //推荐列表
    int ARTIST_FOLLOW_LIST = 2002;    //关注列表
    int ARTIST_LIKE = 2003;  //点赞
    int ARTIST_COMMENT = 2004;    //评论列表

    //画师详情
    String API_ARTIST_DETAILS = "studio/insetDetails";
    int ARTIST_DETAILS = 2006;

    //请求个人主页
    String API_USER_INFO = "userInfo/getUserInfo";

    /**
     * The path name has an extra S that the code name lacks. The code's value 8000251 equals
     * BOOK_COMMENT's.
     */
    String API_USER_SMENDUSERSIGN = "sign/mendUserSign";                                    //补签接口
    int API_USER_MENDUSERSIGN = 8000251;

    String API_USER_USERINFOADDUSERSIGN = "sign/addUserSign";                                    //签到接口

    //画师作品集列表接口
    String API_ARTIST_RELATION_BOOK_LIST = "search/searchbook";
    int ARTIST_RELATION_BOOK_LIST = 2011;

    //画师作品 添加评论
    String API_ARTIST_ADD_COMMENT = "insetcomment/addInsetComment";
    int ARTIST_ADD_COMMENT = 2005;

    //画师作品 评论列表
    String API_ARTIST_COMMENT = "insetcomment/insetCommentList";

    //画师作品 删除评论
    String API_ARTIST_DELETE_COMMENT = "insetcomment/deleteInsetComment";
    int ARTIST_DELETE_COMMENT = 2010;

    //画师二级详情页 据作品Id和 bookType具体判断是大类目下的哪个模块
    String API_ARTIST_CHECK_SEARCH_BOOKINFO = "search/searchBookInfo";
    int ARTIST_CHECK_SEARCH_BOOKINFO = 2012;

    //书名搜索
    String API_SEARCH_TYPE = "search/searchLevelTwo";
    /**
     * These four codes all sit under the one path API_SEARCH_TYPE, so the path string alone does
     * not tell the four search kinds apart.
     */
    int API_SEARCH_TYPE_KEY_FICTION = 8000246;//小说
    int API_SEARCH_TYPE_KEY_ILLUSTRATION = 8000247;//插画
    int API_SEARCH_TYPE_KEY_AUTHOR = 8000248;//作者
    int API_SEARCH_TYPE_KEY_ILLUSTRATOR = 8000249;//画师

    String API_MEMBER_LIMIT_DISCOUNTS = "recharge/vipPremiumLimit";   //会员限时优惠
    int MEMBER_LIMIT_DISCOUNTS = 5080;

    /**
     * Here the string lacks the API_ prefix and the int carries it, the reverse of most pairs.
     */
    String MAIN_CHECK_NEW_VERSION = "version/getNewsAppVersion";            //获取版本信息
    int API_MAIN_CHECK_NEW_VERSION = 30004;

    int API_SEARCH_HOT_KEY = 30003;            //搜索页热词接口

    int USER_PERSONAL_INFO = 5034;
    String API_USER_PERSONAL_INFO = "userInfo/getPersonalData";

    int USER_UPDATE_INFO = 5028;
    String API_USER_UPDATE_INFO = "userInfo/updateUser";

    String API_ARTIST_PUBLISH = "studio/saveInsetInfo";            //发布
    int ARTIST_PUBLISH = 2007;

    int USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY = 5067;

    int USER_CHAPTER_REFUSEREASON = 5066;

    String API_ARTIST_EDIT = "studio/updateInsetInfo";            //画师编辑保存修改接口

    int DYNAMIC_DETAILS = 4008;
    String API_DYNAMIC_DETAILS = "dynamicInfo/dynamicDetails";           //动态详情

    int USER_CRASH_APPLY = 5055;

    int USER_GET_AUTHOR_INFO = 5017;

    int USER_SAVE_AUTHOR_INFO = 5016;

    int DYNAMIC_DETAILS_DEL = 4010;
    String API_DYNAMIC_DETAILS_DEL = "dynamicInfo/delDynamicInfo";           //删除动态

    int USER_ADD_FEEDBACK = 5025;

    int USER_FEEDBACKLIST = 5038;

    int ARTIST_DETAILS_DEL = 2008;
    String API_ARTIST_DETAILS_DEL = "studio/deleteInsetInfo";           // 删除画师详情

    int MAIN_USER_ACCOUNT_INFO = 1005;           // 个人主页获取我的钱包

    /*协议链接*/

    /*用户使用协议*/
    String WEB_URL_YHXY = "https://docs.example/dev/userAgreement_partner.html";
    String WEB_URL_YHXY_EN = "https://docs.example/dev/userAgreement_partnerEn.html";

    /*作者授权协议*/
    String WEB_URL_ZZXY = "https://docs.example/dev/authorAgreement_partner.html";
    String WEB_URL_ZZXY_EN = "https://docs.example/dev/authorAgreement_partnerEn.html";

    /*平台服务声明*/
    String WEB_URL_PTXZSM = "https://docs.example/dev/platform_partner.html";
    String WEB_URL_PTXZSM_EN = "https://docs.example/dev/platform_partnerEn.html";

    /*隐私政策*/
    String WEB_URL_YSZC = "https://docs.example/dev/privacy_partner.html";
    String WEB_URL_YSZC_EN = "https://docs.example/dev/privacy_partnerEn.html";



    String API_USER_MESSAGE_NOTREAD="usermessage/getNotReadMessage";//获取未读消息
    int USER_MESSAGE_NOTREAD=5070;

    String API_USER_MESSAGE_CHANGEREAD="usermessage/updateUnreadMessage";//更改所有消息为已读
    int USER_MESSAGE_CHANGEREAD=5069;

    String API_USER_PERFERENCE_SAVE="userpreference/saveUserPreference";//保存用户偏好
    int USER_PERFERENCE_SAVE=5073;

    String API_USER_PERFERENCE_CHECK="userpreference/getUserPreference";//查询用户偏好
    int USER_PERFERENCE_CHECK=5074;

    String API_USER_SIGN_INFO="sign/getUserSignEsay";//用户签到基本信息
    int USER_SIGN_INFO=5075;

    int USER_READ_RECORD_LATELY_LIST=5076;//阅读记录近期

    /**
     * Subscription-related codes spread across this region take 5077 to 5084: 5077 sign contract,
     * 5078 cycle order, 5081 check sign, 5082 sign info, 5083 unsign and 5084 the PayPal check.
     */
    String API_USER_CYCLE_ORDER="cyclePay/cycleOrder";                                    //连续包月连续包季订单生成
    int USER_CYCLE_ORDER=5078;

    String API_USER_CYCLE_SIGN_INFO="cyclePay/signInfo";                                    //自动订阅支付签约信息发起
    int USER_CIRCLE_SIGN_INFO=5082;

    /**
     * No path name matches this code. API_USER_CHECK_SIGN ("cyclePay/checkSign") pairs with
     * USER_CHECK_SIGN (6015) instead.
     */
    int USER_CIRCLE_CHECK_SIGN = 5081;

    String API_USER_CONDUCT="userInfo/userConduct";//我的经纪人功能接口
    int USER_CONDUCT=5079;

    /**
     * The save and end read-time paths have no codes in the interface.
     */
    String API_USER_GET_READ_TIME="readTime/save";//保存书城阅读记录

    String API_USER_GET_READ_TIME_END="readTime/endRead";//结束阅读

    String API_USER_SIGN_CONTRACT="cyclePay/pageSign";//签约
    int USER_SIGN_CONTRACT=5077;

    /**
     * 1024 completes the run 1001 to 1024, in which each value is used exactly once, so a new code
     * in this range starts at 1025.
     */
    String API_SIMPLE_USER_INFO="userInfo/easy";
    int SIMPLE_USER_INFO=1024;

    String API_USER_UPDATE_SETTING="userSettings/updateSwitchSettings";//订阅设置开关接口

    /**
     * Despite the USER_ prefix, this is a path string, not a code.
     */
    String USER_SAVE_AD_RECORD = "ad/saveAdRecord"; // 广告点击上传

    //画师作品
    String API_ARTIST_FOLLOW = "studio/getInsetAttentionList";    //画师关注列表
    String API_ARTIST_LIKE = "studio/addInsetlike";               //画师作品点赞
    String API_ARTIST_RECOMMEND = "studio/getInsetList";          //画师推荐列表
    String API_ARTIST_REPLY_LIST = "insetcomment/findInsetReplyComment";   //画师作品回复列表
    int ARTIST_REPLY_LIST = 2009;

    //书籍与阅读
    String API_BOOK_COMMENT = "bookcomment/commentBooklists";     //书籍评论列表
    /**
     * BOOK_DETAILS is a path string. The code with a matching name is HTTP_GET_BOOK_DETAIL
     * (800017).
     */
    String BOOK_DETAILS = "bookInfo/bookDetails";                 //书籍详情
    String API_CHAPTER_CONTENT = "reader/chapterContent";         //章节内容
    int HTTP_CHAPTER_CONTENT = 70001;
    String API_CHAPTER_NUM = "bookcomment/chapterNum";
    String GET_HOTTAGS = "bookwriter/getHotTags";                 //获取热门标签
    int HTTP_GET_GREAT_POTENTIAL = 80003;
    int HTTP_GET_LIBRARIES_CHOICENESS_ASSIGN_BANNERS = 80001;
    int HTTP_GET_LIBRARIES_LIGHT_FICTION_ASSIGN_BANNERS = 80009;
    int HTTP_GET_RECHARGE_LIST = 800023;
    int LIBRARIES_MAY_BE_INTERESTED = 1013;
    int LIBRARIES_TOPIC_SHARE = 1019;
    int LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION = 1020;
    int LISTEN_AI_BOOK_SHARE = 1023;
    int READER_LAST_RECOMMEND_BOOK = 6007;

    //关注与粉丝
    String API_CANCLE_FOLLOW_AUTHOR = "userInfo/unfollow";        //取消关注作者
    int MAIN_IS_FOLLOW_AUTHOR = 1004;
    int MAIN_CHANGE_FOLLOW_AUTHOR = 1007;
    String API_USER_FANS = "userInfo/fanslist";                   //粉丝列表
    int MAIN_USER_FANS = 1009;

    //打赏
    String API_REWARD_DIALOG = "givereward/getAllGiveReward";
    String API_REWARD_LIST = "givereward/getClassRewardCount";
    int MAIN_REWARD_LIST = 1008;

    //动态
    String API_DYNAMIC_FOLLOWLIST = "dynamicInfo/followList";
    String API_DYNAMIC_PUBLISH = "dynamicInfo/saveDynamicInfo";   //发布动态
    String API_DYNAMIC_RECOMMENDLIST = "dynamicInfo/recommendList";
    String API_DYNAMIC_REWARD_LIKE = "givereward/addRewardLike";
    int DYNAMIC_REWARD_LIKE = 4006;

    //新用户启动跳转
    String MAIN_SELECTNEWUSERSTARTJUMP = "jump/selectNewUserStartJump";
    int API_SELECTNEWUSERSTARTJUMP_KEY = 30005;

    //用户账号
    String API_USER_LOGIN = "user/register";
    int USER_LOGIN = 5044;
    String API_USER_LOGINOUT = "user/removeUser";
    int USER_LOGINOUT = 5047;
    String API_USER_VOICODE = "user/voiCode";
    String API_USER_BINDINGPHONE = "user/bindingPhone";
    int USER_BINDINGPHONE = 5064;
    String API_USER_CHECKBINDINGPHONE = "user/checkBindingPhone";
    int USER_CHECKBINDINGPHONE = 5063;
    int USER_SEND_CODE = 5042;
    int USER_SEND_NOPHONE_CODE = 5051;
    int USER_CHECK_CODE = 5054;
    int USER_BIND_INFO = 5053;
    int USER_UNBIND_INFO = 5056;
    int USER_BIND_WX = 5058;
    int USER_CHECK_BIND_WX = 5057;
    int USER_BIND_ZFB = 5062;
    int USER_CHECK_BIND_ZFB = 5059;
    int USER_BIND_QQ = 5061;
    int USER_CHECK_BIND_QQ = 5060;
    int USER_GETALISIGN = 5065;
    String API_USER_SETTING_INFO = "userSettings/getSettingListByUserId";
    int USER_SETTING_INFO = 5033;

    //个人信息
    int USER_HEAD_UPLOAD = 5035;
    int USER_BG_UPLOAD = 5037;
    int USER_UPDATE_NAME = 5036;
    String API_USER_UPDATE_AUTHOR_INFO = "userInfo/updateAuthorInfo";
    String API_USER_READ_HOBBY = "userInfo/getUserReadHobby";
    int USER_READ_HOBBY = 5009;
    String API_USER_UPDATE_HOBBY = "userInfo/updateUserHobby";
    int USER_UPDATE_HOBBY = 5011;
    /**
     * This points to "booknest/getAllCategory", a different path from GET_ALL_CATEGORY's
     * "bookCategory/categoryList", despite the similar names.
     */
    String API_USER_READ_CATEGORY = "booknest/getAllCategory";
    String API_USER_LIKE_BOOK = "booknest/getUserLikeBook";
    String API_USER_GETASSIGNOPENRECOMMEND = "booknest/getAssignOpenRecommend";
    int USER_READ_RECORD_LIST = 5003;
    int USER_READ_RECORD_DEL = 5012;
    int USER_MY_MESSAGE = 5020;
    int USER_MESSAGE_ISREAD = 5068;

    //充值与会员
    String API_USER_ACCOUNT_CHARGE = "recharge/getCoinAndVipRecharge";
    int USER_ACCOUNT_CHARGE = 5008;
    String API_USER_VIP_CHARGE = "recharge/getVipPlus";
    int USER_VIP_CHARGE = 5007;
    String API_USER_VIP_INFO = "userInfo/getVipPlus";
    int USER_VIP_INFO = 5040;
    String API_USER_PREMIUM_VIP_CHARGE = "recharge/getVipPremium";
    /**
     * The two premium paths have no codes of their own in the interface.
     */
    String API_USER_PREMIUMVIP_INFO = "userInfo/getVipPremium";
    String API_USER_CREATE_ORDER = "payment/createOrder";
    int USER_CREATE_ORDER = 5030;
    int USER_WALLET_RECORD = 5006;
    int USER_BALANCE_DETAILS = 5027;
    int USER_REWARD_INCOME = 5010;

    //签到
    String API_USER_SIGNIN_INFO = "sign/getUserSign";
    int API_USER_SIGNIN_INFO_KEY = 8000250;
    int API_USER_SIGN_IN_READ_REWARD = 8000256;
    int API_USER_SIGN_IN_READ_REWARD_RECEIVE = 8000257;

    //作品与章节
    String API_USER_ARTIST_LIST = "bookwriter/getInsetProductionList";
    /**
     * These codes match, by name, the writer paths declared near the top of the book-store block,
     * for example USER_DEL_CHAPTER (5052) with API_USER_DEL_CHAPTER. Values from 5005 to 5052
     * interleave with the account codes, so check the whole interface before using a value.
     */
    int USER_WORK_LIST = 5005;
    int USER_SAVE_TAGS = 5013;
    int USER_UPDATE_BOOKINFO = 5015;
    int USER_CHECK_SUBSECTION = 5018;
    int USER_ADD_SUBSECTION = 5019;
    int USER_DEL_SUBSECTION = 5029;
    int USER_PUBLISH_CHAPTER = 5021;
    int USER_CHAPTER_HEADINFO = 5022;
    int USER_ADD_CHAPTER = 5023;
    int USER_DRAFT_CHAPTER = 5024;
    int USER_CHECK_CHAPTER_INFO = 5041;
    int USER_CHECK_DRAFT_INFO = 5048;
    int USER_UPDATE_DRAFT = 5049;
    int USER_DEL_DRAFT = 5050;
    int USER_DEL_CHAPTER = 5052;

}
