/*
 * Holds the app's endpoint table as constants: a base address, request paths relative to it, and
 * next to most paths an int code. Fields in an interface are implicitly public, static and final,
 * so callers read them directly. Nothing here keeps state or needs calls in a set order. The first
 * digit of each code mostly follows the section that declares it: 2xxxx for booknest and comment
 * entries, 3xxxx for bookmall and audiobook lists, 4xxxx for bookrack, search and local books,
 * 5xxxx for user, medal, feedback, VIP and payment, 6xxxx for reading and book detail, 7xxxx for
 * makemoney and tasks, and 9xxxx for sharing and messages.
 */
package com.cyvanex.ksgb.fastread.model.global;

/**
 * No two int constants declared here share a value, and that holds across sections because each
 * section keeps to its own ten-thousand block. A new code must stay unique, and a new path must
 * stay relative, as the BASE_URL note describes.
 */
public interface Environment {
    /**
     * This base ends with a slash and the paths below start without one, so BASE_URL +
     * API_REGISTER gives ".../tellefen/user/register". Keep that split when editing either side.
     */
    String BASE_URL = "https://api.app.example/tellefen/";

    //APP统一管理接口
    String API_APPCONFIG_SERVERAPPCONFIG = "appConfig/serverAppConfig";
    /**
     * This entry is listed first even though its code, 50006, falls in the middle of the 5xxxx
     * block. Declaration order says nothing about code order, so look for a free code by value,
     * not by where it sits in the file.
     */
    int HTTP_APPCONFIG_SERVERAPPCONFIG = 50006;

    //注册相关接口
    String API_REGISTER = "user/register";
    /**
     * Across this interface the 5xxxx codes take every value from 50000 through 50047 exactly
     * once, counting the upload codes that use the MAIN_ prefix. The next free code in this block
     * is therefore 50048.
     */
    int HTTP_REGISTER = 50001;
    String API_USER_CHECK = "user/check";
    int HTTP_USER_CHECK = 50000;
    String API_USER_URCODE = "user/phoneCode";
    int HTTP_USER_URCODE = 50005;
    String API_USER_CHECKIMAGE = "user/checkImage";
    int HTTP_USER_CHECKIMAGE = 50019;
    String API_USER_VOICODE = "user/voiCode";
    int HTTP_USER_VOICODE = 50020;
    String API_USER_NOPHONECODE = "user/noPhoneCode";
    int HTTP_USER_NOPHONECODE = 50042;
    String API_USER_APPSTARTUP = "appConfig/appStartUp";
    int HTTP_USER_APPSTARTUP = 50044;
    String API_USER_CHECKBINDINGPHONE = "user/checkBindingPhone";
    /**
     * Constant names mix the prefixes HTTP_, HTTP_R and MAIN_ for the same kind of code, and the
     * names of a path and its code do not always line up. Only the values count, so refer to an
     * existing constant exactly as it is spelled.
     */
    int HTTP_RUSER_CHECKBINDINGPHONE = 50039;
    //任务相关接口
    String API_MAKEMONEY_LIBRARYBOX = "makemoney/librarybox";
    /**
     * The 7xxxx codes run from 70001 through 70021 with none skipped, so the next free value is
     * 70022.
     */
    int HTTP_MAKEMONEY_LIBRARYBOX = 70001;
    String API_MAKEMONEY_MYMONEYRECORD = "makemoney/mymoneyrecord";
    int HTTP_MAKEMONEY_MYMONEYRECORD = 70002;
    String API_MAKEMONEY_MYBEANS = "makemoney/mybeans";
    int HTTP_MAKEMONEY_MYBEANS = 70003;
    String API_MAKEMONEY_MYMONEY = "makemoney/mymoney";
    int HTTP_MAKEMONEY_MYMONEY = 70004;
    /**
     * This path starts with task/, not makemoney/, even though the constant sits in the makemoney
     * group. The string decides the request; the name does not.
     */
    String API_MAKEMONEY_TASKSTORE = "task/taskStore";
    int HTTP_MAKEMONEY_TASKSTORE = 70005;
    String API_MAKEMONEY_OVERTASK = "makemoney/overTask";
    int HTTP_MAKEMONEY_OVERTASK = 70006;
    String API_MAKEMONEY_DRAWTASK = "makemoney/drawTask";
    int HTTP_MAKEMONEY_DRAWTASK = 70007;
    String API_MAKEMONEY_MAKEMONEY = "makemoney/index";
    int HTTP_MAKEMONEY_MAKEMONEY = 70008;
    String API_MAKEMONEY_ADD = "makemoney/add";
    int HTTP_MAKEMONEY_ADD = 70009;
    String API_MAKEMONEY_ISNEWBIEGIFTBAGPOPUP = "makemoney/isNewbieGiftBagPopUp";
    int HTTP_MAKEMONEY_ISNEWBIEGIFTBAGPOPUP = 70010;
    String API_MAKEMONEY_GETNEWBIEGIFTBAG = "makemoney/getNewbieGiftBag";
    int HTTP_MAKEMONEY_GETNEWBIEGIFTBAG = 70011;
    String API_MAKEMONEY_MYBEANSRECORD = "makemoney/mybeansrecord";
    int HTTP_MAKEMONEY_MYBEANSRECORD = 70012;
    String API_MAKEMONEY_MYMONEYWITHDRAW = "makemoney/mymoneywithdraw";
    int HTTP_MAKEMONEY_MYMONEYWITHDRAW = 70013;
    String API_MAKEMONEY_CURRENTUSER = "makemoney/currentUser";
    int HTTP_MAKEMONEY_CURRENTUSER = 70014;
    String API_MAKEMONEY_PREVIOUSLIST = "makemoney/previousList";
    int HTTP_MAKEMONEY_PREVIOUSLIST = 70015;
    String API_MAKEMONEY_READANDMONEYLIST = "makemoney/readAndMoneyList";
    int HTTP_MAKEMONEY_READANDMONEYLIST = 70016;
    /**
     * The user/findUserFriend and user/callBack paths both take 7xxxx codes. A code's block
     * follows the section the constant is declared in, not the first segment of its path.
     */
    String API_MAKEMONEY_FINDUSERFRIEND = "user/findUserFriend";
    int HTTP_MAKEMONEY_FINDUSERFRIEND = 70017;
    String API_USER_CALLBACK = "user/callBack";
    int HTTP_USER_CALLBACK = 70018;
    String API_MAKEMONEY_ISSHOWCOULDGET = "makemoney/isShowCouldGet";
    int HTTP_MAKEMONEY_ISSHOWCOULDGET = 70019;
    /**
     * API_DELETEUSERMESSAGE in the message section uses the same path with code 90005 instead of
     * 70021. The path alone therefore does not pick out a single path-and-code pair.
     */
    String API_MAKEMONEY_DELETEUSERMESSAGE = "appMessage/deleteUserMessage";
    int HTTP_MAKEMONEY_DELETEUSERMESSAGE = 70021;
    /**
     * Code 70021 is declared just before 70020, another case where file order and code order
     * differ.
     */
    String API_MAKEMONEY_APPTASKLIST = "task/appTaskList";
    int HTTP_MAKEMONEY_APPTASKLIST = 70020;
    //AI阅读
    String API_AIREAD_CHAPTERINFO = "airead/chapterInfo";
    /**
     * The 6xxxx codes run from 60001 through 60012, each used once, so the next free value is
     * 60013.
     */
    int HTTP_AIREAD_CHAPTERINFO = 60001;
    //发现
    String API_BOOKMALL_INDEX = "bookmall/index";
    /**
     * The highest 3xxxx code in this interface is 30023, and 30003 is not assigned to any
     * constant. Check this whole block before you take a value inside its range.
     */
    int HTTP_BOOKMALL_INDEX = 30001;
    //新书
    String API_NEWBOOKREAD = "bookmall/newbookread";
    int HTTP_NEWBOOKREAD = 30002;
    //上传头像
    int MAIN_HEAD_UPLOAD = 50013;
    String API_HEAD_UPLOAD = "user/updateHeadImg";
    int MAIN_IMAGE_UPLOAD = 50010;
    String API_IMAGE_UPLOAD = "upload/uploadImages";
    String API_USER_MYPERSONALINFO = "user/getPersonalData";
    int HTTP_RUSER_MYPERSONALINFO = 50009;
    /**
     * This is the same path as API_BOOKRACK_GETBOOKRACKLIST, which carries code 40002, but here it
     * is paired with 50008. The two are separate entries that share one request path.
     */
    String API_USER_BOOKSHELFLIST = "bookrack/getBookRackList";
    int HTTP_RUSER_BOOKSHELFLIST = 50008;
    String API_USER_FEEDBACKLIST = "question/feedbackList";
    int HTTP_RUSER_FEEDBACKLIST = 50021;
    String API_USER_ADDFEEDBACK = "question/feedback";
    int HTTP_RUSER_ADDFEEDBACK = 50015;
    String API_USER_CANVIPFEEDBACK = "question/isCanSendVipFeedback";
    int HTTP_RUSER_CANVIPADDFEEDBACK = 50022;
    String API_USER_VIPADDFEEDBACK = "question/vipFeedback";
    int HTTP_RUSER_VIPADDFEEDBACK = 50023;
    String API_USER_VIPFEEDBACKLIST = "question/vipFeedbackList";
    int HTTP_RUSER_VIPFEEDBACKLIST = 50024;
    /**
     * Go by the path strings, not the names. The CATEGORY constant points to
     * question/commonQuestion, and the QUESTION constant points to question/questionInfoList.
     */
    String API_USER_COMMONCATEGORY = "question/commonQuestion";
    int HTTP_RUSER_COMMONCATEGORY = 50011;
    String API_USER_COMMONQUESTION = "question/questionInfoList";
    int HTTP_RUSER_COMMONQUESTION = 50012;
    String API_USER_UPDATENAME = "user/updateNickName";
    int HTTP_RUSER_UPDATENAME = 50014;
    /**
     * This code belongs with API_BOOKNEST_CHANGEFOLLOW, which is declared further down with the
     * path user/addFollow. It sits among the user constants but uses a 2xxxx value.
     */
    int HTTP_RBOOKNEST_CHANGEFOLLOW = 20008;
    String API_USER_REMOVEUSER = "user/removeUser";
    int HTTP_USER_REMOVEUSER = 50041;

    //登录相关接口
    String API_USER_BINDINGPHONE = "user/bindingPhone";
    int HTTP_RUSER_BINDINGPHONE = 50027;

    String API_USER_CHECKBINDINGWECHAT = "user/checkBindingWeChat";
    int HTTP_USER_CHECKBINDINGWECHAT = 50025;

    String API_USER_BINDINGWECHAT = "user/bindingWeChat";
    int HTTP_USER_BINDINGWECHAT = 50026;
    //版本更新接口
    String API_USER_VERSIONUPDATECHECK = "user/versionUpdateCheck";
    int HTTP_USER_VERSIONUPDATECHECK = 50046;
    String API_VERSION_NEW = "version/new";
    int HTTP_VERSION_NEW = 50040;
    //个人中心：粉丝、关注、点赞、交易记录
    String API_USER_FANSLIST = "user/getFansList";
    int HTTP_RUSER_FANSLIST = 50034;
    /**
     * The path user/addFollow appears again as API_ADDFOLLOW with code 50002. Together with
     * HTTP_RBOOKNEST_CHANGEFOLLOW, that gives this one path two codes: 20008 and 50002.
     */
    String API_BOOKNEST_CHANGEFOLLOW = "user/addFollow";
    String API_USER_FOLLOWLIST = "user/getFollowList";
    int HTTP_RUSER_FOLLOWLIST = 50033;
    String API_USER_GETLIKELIST = "like/getSpaceLikesList";
    int HTTP_RUSER_GETLIKELIST = 50035;
    String API_LIKE_ADDSPACELIKE = "like/addSpaceLike";
    int HTTP_LIKE_ADDSPACELIKE = 50004;
    /**
     * The path is openvip/dealcount even though the constant has a USER prefix. The next entry,
     * likewise, points into makemoney/ while taking a 5xxxx code.
     */
    String API_USER_TRADELIST = "openvip/dealcount";
    int HTTP_RUSER_TRADELIST = 50036;
    String API_USER_STARTPOP = "makemoney/startpopup";
    int HTTP_RUSER_STARTPOP = 50037;
    //隐私设置
    String API_USER_HOME_SETTING = "booknest/setPrivacySetting";
    /**
     * This path starts with booknest/ but takes a 5xxxx code, because the block follows the
     * section the constant is declared in.
     */
    int HTTP_RUSER_HOME_SETTING = 50038;
    //获取用户手机号
    String API_USER_GETUSERPHONE = "user/getUserPhone";
    int HTTP_USER_GETUSERPHONE = 50047;

    //我的勋章接口
    String API_USERPREFERENCE_MYMEDALINFO = "medal/myMedalInfo";
    int HTTP_USERPREFERENCE_MYMEDALINFO = 50016;

    String API_USERPREFERENCE_CATEGORYMEDALINFO = "medal/categoryMedalInfo";
    int HTTP_USERPREFERENCE_CATEGORYMEDALINFO = 50017;

    String API_USERPREFERENCE_WEARMEDAL = "medal/wearMedal";
    int HTTP_USERPREFERENCE_WEARMEDAL = 50018;

    String API_USERPREFERENCE_FIRSTSELECTPREFERENCEID = "userpreference/firstSelectPreferenceId";
    int HTTP_USERPREFERENCE_FIRSTSELECTPREFERENCEID = 50007;

    String API_USERPREFERENCE_ISSELECTPREFERENCE = "userpreference/isSelectPreference";
    int HTTP_USERPREFERENCE_ISSELECTPREFERENCE = 50045;

    String API_USER_GETNEWMEDAL = "medal/getNewMedal";
    int HTTP_USER_GETNEWMEDAL = 50043;

    //关注与用户信息
    String API_ADDFOLLOW = "user/addFollow";
    int HTTP_ADDFOLLOW = 50002;

    String API_GETUSERINFO = "user/getUserInfo";
    int HTTP_GETUSERINFO = 50003;
    //书架页
    String API_BOOKRACK_JOINRACK = "bookrack/joinrack";
    /**
     * The 4xxxx codes run from 40001 through 40013 without a gap, so the next free value is 40014.
     */
    int HTTP_BOOKRACK_JOINRACK = 40001;
    String API_BOOKRACK_GETBOOKRACKLIST = "bookrack/getBookRackList";
    int HTTP_BOOKRACK_GETBOOKRACKLIST = 40002;
    String API_BOOKRACK_READLIST = "bookrack/readList";
    int HTTP_BOOKRACK_READLIST = 40003;
    String API_BOOKRACK_UNJOINRACK = "bookrack/unjoinrack";
    int HTTP_BOOKRACK_UNJOINRACK = 40004;
    String API_BOOKRACK_REMOVEREADCOUNT = "bookrack/removeReadCount";
    int HTTP_BOOKRACK_REMOVEREADCOUNT = 40005;
    String API_BOOKRACK_GETUSERREADTIME = "bookrack/getUserReadTime";
    int HTTP_BOOKRACK_GETUSERREADTIME = 40006;
    //书架页面阅读记录
    String API_BOOKRACK_LATELYREAD = "reader/latelyread";
    int HTTP_BOOKRACK_LATELYREAD = 40007;
    //热搜接口
    String API_BOOKRACK_HOTSEARCHWORD = "search/hotSearchWord";
    int HTTP_BOOKRACK_HOTSEARCHWORD = 40008;
    //自动搜索联想接口
    String API_BOOKRACK_SEARCHEASY = "search/searchEasy";
    int HTTP_BOOKRACK_SEARCHEASY = 40009;
    //获取本地书籍列表
    String API_GET_LOCAL_BOOK_LIST = "localbook/getLocalBookList";
    int HTTP_GET_LOCAL_BOOK_LIST = 40010;
    //删除本地书籍
    String API_DELETE_LOCAL_BOOK = "localbook/deleteLocalBook";
    int HTTP_GET_DELETE_LOCAL_BOOK = 40011;
    //修改本地书籍名称
    String API_UPDATE_LOCAL_BOOKNAME = "localbook/updateLocalBookName";
    int HTTP_GET_UPDATE_LOCAL_BOOKNAME = 40012;
    //搜索
    String API_UPDATE_SEARCHEASY = "search/search";
    int HTTP_GET_UPDATE_SEARCHEASY = 40013;
    //小说阅读页
    String API_READER_GETALLCHAPTER = "reader/getAllChapter";
    int HTTP_READER_GETALLCHAPTER = 60002;

    String API_READER_CONTENTINFO = "reader/contentInfo";
    int HTTP_READER_CONTENTINFO = 60003;
    //书籍详情
    String API_READER_DETAIL = "book/detail";
    int HTTP_READER_DETAIL = 60004;
    String API_BOOK_DETAIL_READPERSON = "book/beingLook";
    int HTTP_BOOK_DETAIL_READPERSON = 60006;
    //获取书籍详情章节列表
    String API_BOOK_DETAIL_CHAPTER = "book/bookInfoChapter";
    /**
     * The path book/bookInfoChapter appears twice: here with 60005, and as
     * API_BOOK_AUDIO_DETAIL_CHAPTER with 60008.
     */
    int HTTP_BOOK_DETAIL_CHAPTER = 60005;
    //精品推荐接口
    String API_RECOMMENDBOOKLIST = "bookmall/recommendBookList";
    int HTTP_RECOMMENDBOOKLIST = 30009;
    String API_RECOMMENDMENULIST = "bookmall/recommendmenulist";
    int HTTP_RECOMMENDMENULIST = 30008;
    //偏好分类
    String API_PREFERENCECLASSIFY = "bookmall/preferenceclassify";
    int HTTP_PREFERENCECLASSIFY = 30010;
    //潜力好书
    String API_POTENTIALFORGOOD = "bookmall/potentialforgood";
    int HTTP_POTENTIALFORGOOD = 30011;
    //分类
    String API_CATEGORY2 = "bookmall/category2";
    int HTTP_CATEGORY2 = 30013;
    //GIFT接口
    String API_GIFTWARERECOMMEND = "audiobookmodule/giftwarerecommend";
    int HTTP_GIFTWARERECOMMEND = 30016;

    String API_THISWEEKRECOMMEND = "audiobookmodule/thisweekrecommend";
    int HTTP_THISWEEKRECOMMEND = 30015;

    String API_POPULARITYMUSTLISTENER = "audiobookmodule/popularityMustListener";
    int HTTP_POPULARITYMUSTLISTENER = 30023;

    String API_CAGEGORY = "bookmall/cagegory";
    int HTTP_CAGEGORY = 30012;
    String API_CATEGORYSEARCH = "bookmall/categorysearch";
    int HTTP_CATEGORYSEARCH = 30014;

    //书巢与评论接口
    String API_BOOKNEST_USERMATCHING = "booknest/userMatching";
    /**
     * The 2xxxx codes here are 20001 through 20010 except 20006. Of these, 20008 is declared up in
     * the user section beside the follow-related entries.
     */
    int HTTP_RBOOKNEST_USERMATCHING = 20001;

    String API_BOOKNEST_NESTDYNAMIC = "booknest/nestDynamic";
    int HTTP_RBOOKNEST_NESTDYNAMIC = 20002;

    String API_BOOKNEST_USERSPACEDYNAMICS = "booknest/userSpaceDynamics";
    int HTTP_RBOOKNEST_USERSPACEDYNAMICS = 20003;

    String API_BOOKNEST_SAVEBOOKCOMMENTDRAFT = "booknest/saveBookCommentDraft";
    int HTTP_RBOOKNEST_SAVEBOOKCOMMENTDRAFT = 20004;

    String API_BOOKNEST_GETBOOKCOMMENTDRAFT = "booknest/getBookCommentDraft";
    int HTTP_RBOOKNEST_GETBOOKCOMMENTDRAFT = 20005;

    String API_BOOKNEST_COMMENTLIKE = "comment/commentLike";
    int HTTP_RBOOKNEST_COMMENTLIKE = 20007;

    String API_BOOKNEST_FINDREPLYLIST = "comment/findBookChapterComment";
    int HTTP_RBOOKNEST_FINDREPLYLIST = 20009;

    String API_BOOKNEST_DELETECOMMENT = "comment/deleteBookModel";
    int HTTP_RBOOKNEST_DELETECOMMENT = 20010;

    //优评推荐
    String API_MUSTREADGOODBOOK = "bookmall/mustreadgoodbook";
    int HTTP_MUSTREADGOODBOOK = 30004;
    //精品小说列表页
    String API_HIGHQUALITYBOOKSLIST = "bookmall/highqualitybooksList";
    int HTTP_HIGHQUALITYBOOKSLIST = 30006;
    //更多列表小说
    String API_HIGHQUALITYBOOKS = "bookmall/highqualitybooks";
    int HTTP_HIGHQUALITYBOOKS = 30007;
    //有声书籍
    String API_BOOK_AI_PRIVATE_RECOMMEND = "book/mike";
    int HTTP_BOOK_AI_PRIVATE_RECOMMEND = 60009;
    String API_BOOK_AUDIO_PRIVATE_RECOMMEND = "airead/foodMike";
    int HTTP_BOOK_AUDIO_PRIVATE_RECOMMEND = 60011;
    //获取书籍资源
    String API_BOOK_AUDIO_AUDIOSOURCE = "audio/audiosource";
    int HTTP_BOOK_AUDIO_AUDIOSOURCE = 60007;
    //获取書籍章節列表
    String API_BOOK_AUDIO_DETAIL_CHAPTER = "book/bookInfoChapter";
    int HTTP_BOOK_AUDIO_DETAIL_CHAPTER = 60008;
    //换一换
    String API_MALLBOOKGIRLSCHANGE = "bookmall/change";
    /**
     * The path bookmall/change is shared by API_MALLBOOKGIRLSCHANGE with 30022 and by
     * API_MALLBOOKCHANGE further down with 30018.
     */
    int HTTP_MALLBOOKGIRLSCHANGE = 30022;
    String API_COMMENT_FINDPARAGRAPHCOMMENT = "comment/findChapterComment";
    int HTTP_COMMENT_FINDPARAGRAPHCOMMENT = 30021;
    //评论列表
    String API_COMMENT_FINDBOOKCOMMENT = "comment/findBookComment";
    int HTTP_COMMENT_FINDBOOKCOMMENT = 30019;
    String API_COMMENT_LATELYREADWITHINFO = "reader/latelyreadwithinfo";
    int HTTP_COMMENT_LATELYREADWITHINFO = 30020;
    //更换小说
    String API_MALLBOOKCHANGE = "bookmall/change";
    int HTTP_MALLBOOKCHANGE = 30018;
    //保存评论
    String API_COMMENT_SAVEBOOKCOMMENT = "comment/saveBookComment";
    int HTTP_COMMENT_SAVEBOOKCOMMENT = 30017;
    //阅读记录上报接口
    String API_READ_BOOK_UPLOAD_RECORD = "reader/addUserRead";
    int HTTP_READ_BOOK_UPLOAD_RECORD = 60012;
    //开通VIP
    String API_USER_OPENVIP = "openvip/openvip";
    int HTTP_USER_OPENVIP = 50032;
    //VIP兑换码
    String API_USER_SMALL_CHANGE_OPEN_VIP_CODE = "openvip/openvipcode";
    int HTTP_USER_SMALL_CHANGE_OPEN_VIP_CODE = 50031;
    //开通VIP下单
    String API_USER_CREATE_ORDER = "payment/createOrder";
    int HTTP_USER_CREATE_ORDER = 50029;
    //同步VIP状态
    String API_USER_PAYMENT_IS_SUCCESSFUL = "payment/isSuccessful";
    int HTTP_USER_PAYMENT_IS_SUCCESSFUL = 50030;
    //vip信息页
    String API_USER_VIP_INFO_PAGE = "user/userVipInfoPage";
    int HTTP_USER_VIP_INFO_PAGE = 50028;
    //添加有声书的上报记录
    String API_READER_ADDBOOKAUDIOREAD = "reader/addBookAudioRead";
    int HTTP_READER_ADDBOOKAUDIOREAD = 60010;
    //书籍分享
    String API_BOOK_SHARE = "book/bookshare";
    /**
     * The 9xxxx codes run from 90001 through 90005, so the next free value is 90006.
     */
    int HTTP_BOOK_SHARE = 90001;
    //获取未读消息数量
    String API_GET_UNREAD_MESSAGE_COUNT = "appMessage/getUnreadMessageCount";
    int HTTP_GET_UNREAD_MESSAGE_COUNT = 90002;
    //获取消息列表
    String API_GET_MESSAGE_LIST = "appMessage/getMessageList";
    int HTTP_GET_MESSAGE_LIST = 90003;
    //更新消息状态
    String API_GET_UPDATE_UNREAD_MESSAGE = "appMessage/updateUnreadMessage";
    int HTTP_GET_UPDATE_UNREAD_MESSAGE = 90004;
    String API_DELETEUSERMESSAGE = "appMessage/deleteUserMessage";
    int HTTP_DELETEUSERMESSAGE = 90005;
    // 首页banner
    String API_GETBANNER = "bookmall/getbanner";
    int HTTP_GETBANNER = 30005;
    //添加本地书籍阅读数量
    String API_ADD_LOCAL_BOOK_READ_COUNT = "localbook/addLocalBookReadCount";
}
