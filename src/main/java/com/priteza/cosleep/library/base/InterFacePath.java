/*
 * Collects the relative request paths that the app's HTTP code uses, each as a public static final
 * String, so callers name an endpoint instead of spelling out its path. Every value is a bare path
 * with no scheme, host, leading slash or query string, so the caller must join it to a base
 * address. Several constants hold the same string, for example "lab/heart", "func/order",
 * "vip/order", "playlist" and "broadcast/comment". For those, the path alone does not say which
 * call is meant. Because the values are compile-time constants, Java copies them into each calling
 * class, so an edit here reaches callers only once they are recompiled.
 */
package com.priteza.cosleep.library.base;

/**
 * Has no state and no methods, so it is only read through its static fields and needs no instance.
 */
public class InterFacePath {

    //读取用户的openid
    public static final String OPEN_ID_GET ="user/openid";

    //读取首页数据(轮播图、首页练习、自测功能入口、音乐训练数据)HOME_DATA_GET
    public static final String HOME_DATA_GET ="home2";

    //记录一种事件，用于实验室功能
    public static final String USER_SLEEP_REPORT_RECORD ="sleep/record";

    //相伴
    public static final String COAX_STAR_LIST_GET = "sleep/star";

    //相伴明星资料
    public static final String COAX_STAR_INFO_GET ="sleep/star/detail";

    //相伴答疑列表
    public static final String COAX_COMMENT_LIST_GET ="sleep/star/comment";
    /**
     * Adds "/praise" to the comment path above. One path serves both the like and the unlike
     * request, so the path alone does not tell them apart.
     */
    public static final String COAX_COMMENT_LIST_OR_UNLIKE_POST = "sleep/star/comment/praise";

    //留言答疑 新
    public static final String COAX_COMMENT_POST = "sleep/star/comment";

    //获取消息列表接口
    public static final String MESSAGE_GET = "message";

    //获取未读消息
    public static final String MESSAGE_GET_UNREAD_COUNT_GET = "message/count/new";

    //设置消息为已读
    public static final String MESSAGE_SET_READ_POST = "message/read";

    //获取第一条消息
    public static final String MESSAGE_FIRST_GET = "message/system/first";

    // 消息 - 设置接受推送通知的消息
    public static final String MESSAGE_PUSH_USER_CONFIG = "user/push/config";

    // 消息 - 删除魔法消息
    public static final String HEART_MESSAGE_DELETE = "lab/heart/delete";

    // 亲密度 - 提交留言
    public static final String LAB_HEART_POST = "lab/heart";

    // 亲密度 - 留言列表
    public static final String LAB_HEART_GET = "lab/heart";

    // 亲密度 - 座位单条留言
    public static final String LAB_HEART_SINGEL_GET = "lab/heart/detail";

    //分享统计
    public static final String SHARE_STATICS_POST = "share/statics";

    //文件上传七牛token
    public static final String FILE_UPLOAD_TOKEN_GET = "user/uploadToken";

    //播放统计
    public static final String PLAY_STATICS_POST = "statics";

    //提交用户不同意相关协议的信息
    public static final String UPLOAD_DISAGREE_AGREEMENT_POST = "statics/exit";

    // #音乐帮助
    public static final String HELP_LIST_GET = "help";

    /**
     * Adds "/detail" to the "music/voice" path held by MUSIC_HUMAN_LIST_GET. The same
     * list-plus-"/detail" pattern recurs in "music/detail", "sleep/star/detail",
     * "broadcast/detail", "clock/detail" and "sleep/prepare/detail".
     */
    public static final String HUMAN_VOICE_SINGLE_GET ="music/voice/detail";

    /**
     * Shares the "search" prefix with "search/detail" and "search/config" further down. Each one
     * is a separate literal, so a change to that prefix must be made in all three.
     */
    public static final String SEARCH_INSTANT_GET ="search/title";

    //点赞或取消点赞评论 新
    public static final String COAX_STAR_FANS_LIKE_POST = "sleep/star/fans/praise";

    //查询点赞状态 新
    public static final String COAX_STAR_FANS_LIKE_STATUS_GET = "sleep/star/fans/praise";

    //相伴fans列表 新
    public static final String COAX_STAR_FANS_LIST_GET = "sleep/star/fans";

    //相伴fans发送新的fans 新
    public static final String COAX_STAR_FANS_SEND_NEW_POST = "sleep/star/lighten";


    //精选文章列表
    public static final String CHOICE_LIST_GET = "forum/editor/choice";
    /**
     * Differs from CHOICE_LIST_GET only by the "/article" suffix.
     */
    public static final String CHOICENESS_ARTICLE_LIST_GET = "forum/editor/choice/article";
    //文章评论列表
    public static final String COMMUNITY_ARTICLE_COMMENT_LIST_GET = "forum/article/comment";
    /**
     * Holds the same string as COMMUNITY_ARTICLE_COMMENT_LIST_GET, so reading comments and posting
     * one use an identical path.
     */
    public static final String COMMUNITY_ARTICLE_COMMENT_POST = "forum/article/comment";
    /**
     * One path covers both liking and unliking an article comment.
     */
    public static final String ARTICLE_COMMENT_LIKE_OR_UNLIKE_POST = "forum/article/comment/praise";

    /**
     * Is the root of every "forum/..." path here, but the others are written out in full rather
     * than built from it, so changing it leaves them untouched.
     */
    public static final String COMMUNITY_MAIN_LIST_GET = "forum";
    /**
     * Is the base that the praise, collect, hot, comment, share, delete and create paths below
     * extend.
     */
    public static final String COMMUNITY_LIST_GET = "forum/article";
    public static final String COMMUNITY_LIST_LIKE_OR_UNLIKE_POST = "forum/article/praise";
    /**
     * One path covers both collecting and uncollecting.
     */
    public static final String COMMUNITY_LIST_COLLECT_OR_UN_COLLECT_POST = "forum/article/collect";

    /**
     * Pairs with "forum/topic/article/hot", which applies the same "/hot" suffix to topic
     * articles.
     */
    public static final String COMMUNITY_HOT_LIST_GET = "forum/article/hot";

    /**
     * Is extended by the two topic-article paths that follow.
     */
    public static final String ARTICLE_TOPICS_LIST_GET = "forum/topic";

    public static final String COMMUNITY_TOPICS_ARTICLE_LIST_GET = "forum/topic/article";

    public static final String COMMUNITY_TOPICS_ARTICLE_HOT_LIST_GET = "forum/topic/article/hot";

    /**
     * Sits under the "forum/article/share" path of ARTICLE_SHARE_DATA_POST, yet it is a distinct
     * string with its own constant.
     */
    public static final String ARTICLE_SHARE_STATICS_POST = "forum/article/share/statics";

    public static final String ARTICLE_SHARE_DATA_POST = "forum/article/share";

    public static final String COMMUNITY_REPORT_POST = "forum/report";

    /**
     * Deletions here are POST paths ending in "/delete", the same form as "lab/heart/delete" and
     * "user/delete".
     */
    public static final String DELETE_ARTICLE_POST = "forum/article/delete";
    /**
     * Is the comment path with "/delete" added.
     */
    public static final String DELETE_ARTICLE_COMMENT_POST = "forum/article/comment/delete";

    /**
     * Article creation ends in "/create" rather than reusing the "forum/article" list path.
     */
    public static final String SEND_ARTICLE_POST = "forum/article/create";

    //退出登录
    public static final String CLEAR_CACHE_POST = "sucide";

    //获取公共--地区列表
    public static final String COMMON_AREA_GET = "common/area";

    //绑定方式为"手机"用
    public static final String BIND_PHONE_POST = "user/bindMobile";
    //绑定方式为"微信","微博"等用
    public static final String BIND_ACCOUNT_POST = "user/bindVendor";

    //上传用户信息(修改后) , 用此接口
    public static final String USER_INFO_UPDATE_POST = "user/updateInfo";

    //用户信息
    public static final String MEMBER_INFO_GET = "user/info";

    //注销账号
    public static final String USER_WRITE_OFF_ACCOUNT = "user/delete";

    //用户成长值详情
    public static final String POINT_CENTER = "point/center";
    /**
     * Is a sibling of "point/center", not nested under it.
     */
    public static final String POINT_CENTER_AD = "point/ad";

    //签到
    public static final String POINT_CHECK_IN_POST = "user/sign";
    /**
     * Is nested under the "user/sign" path of POINT_CHECK_IN_POST.
     */
    public static final String CHECK_USER_CHECK_IN = "user/sign/today";

    //积分记录
    public static final String POINT_HISTORY_GET = "point/history";

    //积分任务
    public static final String POINT_TASK_COMPLETE_POST = "point/task/complete2";
    /**
     * Sits under "point/task/complete", not under the "point/task/complete2" string of
     * POINT_TASK_COMPLETE_POST. The two share only the "point/task/complete" text.
     */
    public static final String POINT_TASK_RECEIVE_POST = "point/task/complete/award";

    // #兑换
    public static final String EXCHANGE_POST = "point/gift/exchange";

    //软件广告位
    public static final String AD_CONFIG_GET = "ad/plan";

    //获取智能探测类型
    public static final String NOISE_VOICE_TYPE_GET = "music/category";

    //检测结果上传
    public static final String LAB_RESULT_POST = "lab/music/result";

    //智能检测
    public static final String GET_LAB_MUSIC_POST = "lab/music/query";

    //傲娇功能分享内容
    public static final String SHARE_MUSIC_DETAIL_QUERY_GET = "music/share/query";

    /**
     * Is the parent of "music/share/query" used by SHARE_MUSIC_DETAIL_QUERY_GET.
     */
    public static final String SLEEP_MUSIC_COLLECT_SHARE_DATA_POST = "music/share";


    /**
     * Is the base of the "user/music/..." paths for fav, tag, voice and their "/update" forms.
     */
    public static final String USER_BRAIN_GET = "user/music";
    /**
     * Its write counterpart is "user/music/fav/update".
     */
    public static final String USER_BRAIN_FAV_GET = "user/music/fav";
    /**
     * Adds "/detail" to the "music/recommend" path held by MUSIC_RECOMMEND_GET.
     */
    public static final String RECOMMEND_SINGLE_GET = "music/recommend/detail";

    //获取音乐推荐
    public static final String MUSIC_RECOMMEND_GET = "music/recommend";

    //获取智能诊断课程标签
    public static final String BRAIN_MUSIC_SINGLE_GET = "music/detail";
    /**
     * Ends the same way as USER_BRAIN_TAG_GET but lacks the "user/" prefix, so the two reach
     * different paths.
     */
    public static final String BRAIN_TAG_GET = "music/tag";
    public static final String USER_BRAIN_TAG_GET = "user/music/tag";
    //提交用户每次答题结果
    public static final String LAB_SCORE_POST = "lab/music/score/update";
    //点赞和喜爱音乐相关统计
    public static final String LIKE_MUSIC_AD = "like/ad";

    //提交用户修改后结果
    public static final String USER_BRAIN_UPDATE_POST = "user/music/update";
    //提交用户更换标签结果
    public static final String USER_BRAIN_TAG_UPDATE_POST = "user/music/tag/update";
    //提交用户修改选中的标签
    public static final String USER_BRAIN_FAV_UPDATE_POST = "user/music/fav/update";

    // 检测噪音声音效-获取噪音声音效配置列表
    public static final String DETECT_NOISE_CONFIG_GET = "dnr/config";

    // 检测噪音声音效-获取噪音声音效列表
    public static final String DETECT_NOISE_MUSIC_GET = "dnr/music";

    //获取推荐详情的好声音类型
    public static final String SLEEP_TYPE_RECOMMEND_GET = "music/recommend/category";
    //提交用户与服务器绑定的播放列表
    public static final String USER_PLAY_LIST_MUSIC_GET = "playlist/item";
    //提交服务器与用户的绑定播放列表
    public static final String USER_PLAY_LIST_MUSIC_POST = "playlist/item/sync";
    //记录用户添加的喜爱好声音ID
    public static final String USER_LIKE_COAX_GET = "like/sleep_star";
    //上传用户喜爱的好声音的ID,本地存储的
    public static final String USER_LIKE_COAX_POST = "like/sleep_star/sync";
    //记录用户添加的喜爱音乐ID
    public static final String USER_LIKE_RADIO_GET = "like/broadcast";
    //上传用户喜爱音乐ID,服务器存储
    public static final String USER_LIKE_RADIO_POST = "like/broadcast/sync";
    //记录用户添加的喜爱精准睡眠ID
    public static final String USER_LIKE_HUMAN_GET = "like/voice";
    //上传用户喜爱的精准睡眠ID,服务器存储
    public static final String USER_LIKE_HUMAN_POST = "like/voice/sync";
    //获取我的音乐
    public static final String USER_HUMAN_VOICE_GET = "user/music/voice";
    //获取精准音乐
    public static final String HOME_HUMAN_VOICE_TYPE_GET = "sleep/category/voice";
    // 功能费用中心
    public static final String FUNC_INFO_GET = "func/info";
    // 功能费用中心-购买功能会员
    public static final String FUNC_BUY_POST = "func/order";
    /**
     * Extends "func/order", which FUNC_BUY_POST and FUNC_BUY_ORDER_LIST_GET both hold unchanged.
     */
    public static final String FUNC_BUY_MULTI = "func/order/multi";
    // 功能费用中心-获取功能可用优惠券
    public static final String UNLOCK_ITEM_COUPONS_GET = "func/order/ticket";
    // 订单中心
    public static final String FUNC_BUY_ORDER_LIST_GET = "func/order";

    //提交用户选择的音乐类型
    public static final String USER_HUMAN_VOICE_UPDATE_POST = "user/music/voice/update";
    /**
     * Is the parent of "music/voice/detail" and "music/voice/category".
     */
    public static final String MUSIC_HUMAN_LIST_GET = "music/voice";
    //获取用户推荐列表的列表
    public static final String MUSIC_HUMAN_LIST_NEW_GET = "music/voice/category";

    //音乐脑 获取推荐列表
    public static final String MUSIC_PLUS_BRAIN_LIST_GET = "music";

    //音乐排行榜
    public static final String RANK_LIST_GET = "music/rank";

    //相伴品牌(相伴排行榜)
    public static final String COAX_STAR_LIST_WITH_TAG_GET = "sleep/star/tag";

    // 相伴品牌明星粉丝列表
    public static final String COAX_STAR_FANS_RANK_GET = "sleep/star/fans/rank";

    //噪音屏蔽
    public static final String SLEEP_ALERT_MUSIC_GET = "sleep/music/notice";
    //首页滚动图片
    public static final String SCROLL_BANNER_GET = "startup";

    //睡前准备
    public static final String SLEEP_PREPARE_LIST_GET = "sleep/prepare";
    public static final String SLEEP_PREPARE_INFO_GET = "sleep/prepare/detail";
    /**
     * Is grouped with the sleep-prepare paths but is not under "sleep/prepare".
     */
    public static final String SLEEP_PREPARE_BREATHE_GET = "sleep/breath";

    //我的界面滚动图片
    public static final String MINE_FRAGMENT_BANNER_GET = "my/ad";
    //搜索音乐相关
    public static final String SEARCH_GET ="search/detail";

    //搜索配置相关
    public static final String SEARCH_CONFIG_GET ="search/config";

    // 我的群落
    public static final String MEMBER_COMMUNITY_RECENT_LIST_GET = "forum/user/timeline";
    /**
     * Is a sibling of "forum/user/timeline" and "forum/user/collect" under "forum/user".
     */
    public static final String MEMBER_COMMUNITY_MY_ARTICLE_LIST_GET = "forum/user/article";
    public static final String MEMBER_COMMUNITY_COLLECT_ARTICLE_LIST_GET = "forum/user/collect";

    // 获取本月健康睡眠的音乐推荐
    public static final String DISCOVER_GET_EVALUATE_GET = "getEvaluate";

    //播放列表继续创建或删除配置
    public static final String CREATE_PLAY_LIST = "playlist";

    //用户播放列表
    public static final String USER_BRAIN_PLAY_LIST_GET = "playlist";
    /**
     * The "playlist" path it extends is held by both CREATE_PLAY_LIST and
     * USER_BRAIN_PLAY_LIST_GET.
     */
    public static final String USER_BRAIN_PLAY_LIST_UPDATE_POST = "playlist/sync";

    /**
     * Shares no path text with "user/sendVerifyCode", although both concern verify codes.
     */
    public static final String VERIFY_CODE_PLATFORM_GET = "verifycode/platform";

    //获取验证码
    public static final String VERIFY_SEND_POST = "user/sendVerifyCode";

    //登录相关、PC端登录
    public static final String LOGIN_POST = "user/login";

    // vip
    public static final String VIP_CREATE_ORDER_POST = "vip/order";
    /**
     * Is nested under "vip/order", which VIP_CREATE_ORDER_POST and ORDER_LIST_GET both hold.
     */
    public static final String VIP_ORDER_CHECK = "vip/order/detail";
    public static final String VIP_LIST_GET = "vip/goods";
    /**
     * Is the same string as VIP_CREATE_ORDER_POST.
     */
    public static final String ORDER_LIST_GET = "vip/order";
    public static final String VIP_CONFIG_GET = "vip/config";
    public static final String OPPO_CANCEL_SUBSCRIBE_GET = "pay/oppo/sign";
    public static final String VIP_UNSUBSCRIBE_POST = "vip/unsubscribe";
    /**
     * Is its own path "vip/order2", not a child of "vip/order".
     */
    public static final String BUY_VIP_BY_BALANCE = "vip/order2";



    //上传解锁状态
    public static final String UNLOCK_CHECK_GET = "payReady";


    //点赞
    public static final String RADIO_LIKE_POST = "broadcast/praise";
    /**
     * One path covers both the like and the unlike of a broadcast comment.
     */
    public static final String RADIO_COMMENT_LIST_OR_UNLIKE_POST = "broadcast/comment/praise";
    public static final String RADIO_COMMENT_POST = "broadcast/comment";

    /**
     * Is the same string as RADIO_COMMENT_POST.
     */
    public static final String RADIO_COMMENT_LIST_GET = "broadcast/comment";
    public static final String RADIO_INFO_GET = "broadcast/detail";
    /**
     * Is the root of all "broadcast/..." paths here.
     */
    public static final String RADIO_LIST_GET = "broadcast";
    //分享统计
    public static final String RADIO_SHARE_STATICS = "broadcast/share";
    /**
     * Is a sibling of "broadcast/share", not nested under it.
     */
    public static final String RADIO_PLAY_STATICS = "broadcast/statics";

    // 帮助遮罩
    public static final String NOTIFI_OR_AD_GET = "notify/activity";

    //充值
    public static final String RECHARGE_ORDER_POST = "shell/recharge";
    public static final String RECHARGE_ORDER_LIST_GET = "shell/recharge/history";
    /**
     * Is the root that the "shell/..." recharge and order paths extend.
     */
    public static final String RECHARGE_PAYMENT_LIST_GET = "shell";
    public static final String RECHARGE_MORE_PRICE_GET = "shell/more";
    //充值订单详情
    public static final String RECHARGE_ORDER_CHECK = "shell/order/detail";
    //计时播放时间段（子列表）
    public static final String ONE_KEY_TIMER_PLAYING_MUSIC_GET = "music/quick";

    //闹铃获取
    public static final String ALARM_CLOCK_MUSIC_GET = "clock";
    /**
     * Adds "/detail" to "clock".
     */
    public static final String ALARM_SINGLE_GET = "clock/detail";

    //优惠券
    public static final String COUPONS_LIST_GET ="coupon/ticket";
    /**
     * Extends the "coupon/ticket" path of COUPONS_LIST_GET with "/statics".
     */
    public static final String COUPONS_SUMMARY_GET ="coupon/ticket/statics";

    //VIP体验卡相关请求
    public static final String BUY_VIP_CARD_BY_BALANCE_POST = "vip/card/order";
    public static final String VIP_CARD_LIST_GET = "vip/card";
    /**
     * Shares the "vip/card" root with the list and order paths.
     */
    public static final String VIP_CARD_COVER_GET = "vip/card/cover";

    //vip体验卡领取记录
    public static final String VIP_CARD_RECORD_GET = "vip/card/record";
    //增加vip体验卡分享次数
    public static final String VIP_CARD_SHARE_POST = "vip/card/record/donate";
    /**
     * Is nested under the "shell/recharge" path of RECHARGE_ORDER_POST.
     */
    public static final String MAKE_UP_SHELL_DIFFERENCE_GET = "shell/recharge/selected";

}
