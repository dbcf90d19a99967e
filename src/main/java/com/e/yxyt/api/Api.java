/*
 * Holds the app's server endpoint URLs as static strings, each built once when the class is first
 * initialised. A host start read from a system property feeds four base paths: the general app
 * path, a parking path, a shop path and a separate auth-center path. Every endpoint field is one
 * of those bases plus a fixed path, apart from the two fields that spell out their own image host.
 * Java runs static initialisers in textual order, so each base must stay declared above the fields
 * that use it. Nothing is recomputed later, so reassigning a base at run time leaves every derived
 * URL with the old value.
 */
package com.e.yxyt.api;

/**
 * Declares no constructor and no methods, so its only work is the static initialisation of these
 * strings. No field is a compile-time constant, so reading any of them triggers that
 * initialisation. Java supplies a public no-argument constructor, but an instance would carry no
 * state of its own.
 */
public class Api {
    /**
     * The shared scheme and host start for BASE_URL, CAR_BASE_URL, MALL_BASE_URL and
     * MASTER_BASE_URL. ABOUT_YXYT and QINIUYUN_IMG spell out their own host and do not follow a
     * change here. The system property yxyt.api, where set, replaces it (e.g. a local stand-in server).
     */
    private static String URL_TITLE = System.getProperty("yxyt.api", "https://api");
    public static String BASE_URL = URL_TITLE + ".service.example/app/v5";
    private static String CAR_BASE_URL = URL_TITLE + ".service.example/app/v5/backendCar"; //停车URL地址
    private static String MALL_BASE_URL = URL_TITLE + ".service.example/app/v5/backendMall"; //商城URL统一地址
    /**
     * Sits outside "/app/v5" on its own "/authcenter/v1" path, so MASTER_ fields and BASE_URL
     * fields with similar suffixes are different URLs. For example, MASTER_LOGOUT is
     * ".../authcenter/v1/user/auth/app/logout", while LOGOUT is ".../app/v5/user/logout".
     */
    private static String MASTER_BASE_URL = URL_TITLE + ".service.example/authcenter/v1"; //主接口URL地址
    public static String VERSION = BASE_URL + "/api/version"; //获取升级信息
    public static String POPUP_REQORT = BASE_URL + "/popup/report";
    /**
     * Already carries a query string, so any further parameter has to be joined with "&", not "?".
     */
    public static String ABOUT_YXYT = "https://pimage.service.example/shop/agreement.html?v=1.0";

    /**
     * The BASE_URL counterpart of MASTER_AUTH. The two share no base path, so which server path a
     * request reaches depends only on which field is read.
     */
    public static String userAuth = BASE_URL + "/user/auth";
    /**
     * smsCode and smsBind share the "/user/mobile/bind" stem, and the code request is that stem
     * plus "/smscode".
     */
    public static String smsCode = BASE_URL + "/user/mobile/bind/smscode";
    public static String smsBind = BASE_URL + "/user/mobile/bind";
    public static String USER_INFO = BASE_URL + "/user/info";//app个人信息
    public static String LOGOUT = BASE_URL + "/user/logout";
    /**
     * Has the same "/user/mobile/change/smscode" suffix as MASTER_CHANGE_SMS_CODE but sits under
     * BASE_URL, so the two are different paths on the same host.
     */
    public static String CHANGESMS =BASE_URL + "/user/mobile/change/smscode";
    public static String EDITPHONE = BASE_URL + "/user/mobile/change";

    public static String PAYMENT_VERIFICATION = BASE_URL + "/user/payment/verification/set";// 支付密码
    public static String RECORDLIST = BASE_URL + "/user/point/record/list";//欣币记录
    public static String BALANCELIST = BASE_URL + "/user/balance/record/list";//余额:钱包记录接口
    public static String RMBLIST = BASE_URL + "/user/recharge/rmb/list";//人民币充值记录
    /**
     * The "/backendUser" segment is written literally after BASE_URL, as it is for most service
     * and shop endpoints below. That segment has no base field of its own, so changing it means
     * editing each field.
     */
    public static String WX_RECHARGE = BASE_URL + "/backendUser/user/recharge/online";//微信充值
    public static String VIP_RECHARGE = BASE_URL + "/user/point/privilege";//VIP充值

    /**
     * All LOCK_ fields sit under "/remote/carport" on BASE_URL, not on CAR_BASE_URL. They
     * therefore stay apart from the CAR_ parking endpoints even where the wording is close, such
     * as LOCK_LIST and CAR_PARKING_LIST.
     */
    public static String LOCK_BIND = BASE_URL + "/remote/carport/bind";//绑定锁
    public static String LOCK_UN_BIND = BASE_URL + "/remote/carport/unbind";//解绑锁
    public static String LOCK_LIST = BASE_URL + "/remote/carport/list";//车位锁列表
    public static String LOCK_DETAIL = BASE_URL + "/remote/carport/detail";
    public static String LOCK_GRANT = BASE_URL + "/remote/carport/grant";//授权码授权用户
    public static String LOCK_UN_GRANT = BASE_URL + "/remote/carport/ungrant";//授权码取消被授权用户
    /**
     * Extends LOCK_GRANT's path with "/list", so a prefix match on LOCK_GRANT's string would also
     * match this one.
     */
    public static String LOCK_GRANT_LIST = BASE_URL + "/remote/carport/grant/list";//查询授权用户列表
    public static String LOCK_DO_TIME = BASE_URL + "/remote/carport/do/open/report";//执行车位锁抬起记录时长接口

    //主接口
    public static String MASTER_SMS_CODE = MASTER_BASE_URL + "/user/mobile/login/smscode";//登录短信验证码
    /**
     * Each field in this chain is a longer form of the one before it. MASTER_SMS_CODE ends
     * "/user/mobile/login/smscode", this field ends "/user/mobile/login/app", and
     * MASTER_AUTH_WECHAT adds "/wechat" to this path.
     */
    public static String MASTER_SMS_LOGIN = MASTER_BASE_URL + "/user/mobile/login/app";//手机号登录
    public static String MASTER_CHANGE_SMS_CODE = MASTER_BASE_URL + "/user/mobile/change/smscode";//新手机号获取验证码
    public static String MASTER_CHANGE_SMS_PHONE = MASTER_BASE_URL + "/user/mobile/change/app";//更换手机号提交
    public static String MASTER_AUTH = MASTER_BASE_URL + "/user/auth/app";//用户鉴权
    public static String MASTER_AUTH_WECHAT = MASTER_BASE_URL + "/user/mobile/login/app/wechat";//手机号授权登录

    /**
     * Extends MASTER_AUTH's path with "/logout".
     */
    public static String MASTER_LOGOUT = MASTER_BASE_URL + "/user/auth/app/logout";//登出

    /**
     * 洗车 跟新增的类型
     */
    public static String INDEX_COMMON = BASE_URL + "/backendUser/index/common";//首页等项目信息
    /**
     * INDEX_COMMON and INDEX_LIST use "/backendUser/index/...". That is a different path from the
     * bare "/index" family used by AUTO_SHOP_INDEX and AUTO_INDEX_HEADER further down.
     */
    public static String INDEX_LIST = BASE_URL + "/backendUser/index/list";//首页列表

    public static String INDEX_SHOP_DETAIL = BASE_URL + "/backendUser/shop/detail";//门店详情
    /**
     * INDEX_SHOP_DETAIL_COUPON and INDEX_SHOP_DETAIL_COUPON2 differ only by a trailing "2". They
     * are two distinct paths, and nothing in this class chooses between them.
     */
    public static String INDEX_SHOP_DETAIL_COUPON = BASE_URL + "/backendUser/shop/detail/coupon";
    public static String INDEX_SHOP_DETAIL_COUPON2 = BASE_URL + "/backendUser/shop/detail/coupon2";
    public static String INDEX_SHOP_SERVICE = BASE_URL + "/backendUser/shop/service/category/list";//服务分类列表
    public static String INDEX_SHOP_BUY_DETAIL = BASE_URL + "/backendUser/shop/service/category/detail";//服务分类详情
    /**
     * Holds exactly the same URL as CAR_WASH_COUPON_INFO. The two fields are independent, so an
     * edit to one path leaves the other unchanged.
     */
    public static String INDEX_CATEGORY_DETAIL_COUPON = BASE_URL + "/backendUser/shop/service/category/detail/coupon";//项目详情的优惠券列表
    public static String INDEX_SHOP_RESERVE_DETAIL = BASE_URL + "/backendUser/shop/service/reserve/detail";//预约项目详情
    public static String INDEX_SHOP_RESERVE_DETAIL_TIMES = BASE_URL + "/backendUser/shop/service/reserve/times";//普通预约时间
    /**
     * Same string as AUTO_SHOP_SERVICE_CAR_WASH_BOOK, so ordinary booking and quick-wash booking
     * share one endpoint while living in two separately editable fields.
     */
    public static String INDEX_SHOP_DO_RESERVE = BASE_URL + "/backendUser/shop/service/reserve/doReserve";//普通预约接口
    public static String INDEX_RESERVE_RECORD_DETAIL = BASE_URL + "/backendUser/shop/service/reserve/record/detail";//预约记录详情
    public static String INDEX_RESERVE_RECORD_CANCEL = BASE_URL + "/backendUser/shop/service/reserve/record/cancel";//取消预约

    public static String INDEX_PACKAGE = BASE_URL + "/backendUser/shop/service/package/list";//服务套餐列表
    public static String INDEX_PACKAGE_DETAIL = BASE_URL + "/backendUser/shop/service/package/detail";//服务套餐详情

    public static String INDEX_SHOP_LIST = BASE_URL + "/backendUser/shop/list";//洗车服务门店列表
    public static String INDEX_SHOP_LIST_SERVICE_BUY = BASE_URL + "/backendUser/shop/service/category/buy";//购买项目分类

    public static String SHOP_BUY = BASE_URL + "/backendUser/shop/service/package/buy";//购买服务
    /**
     * SHOP_BUY's path plus "/success".
     */
    public static String SHOP_BUY_SUCCESS = BASE_URL + "/backendUser/shop/service/package/buy/success";//购买服务成功后返回数据
    public static String USER_CONSUME_LIST = BASE_URL + "/backendUser/user/consume/list";//用户消费记录列表
    public static String USER_CONSUME_DETAIL = BASE_URL + "/backendUser/user/consume/detail";//消费记录详情
    public static String USER_COUPON_LIST = BASE_URL + "/backendUser/user/coupon/list";//用户优惠券列表
    public static String USER_COUPON_DETAIL = BASE_URL + "/backendUser/user/coupon/detail";//优惠券详情
    /**
     * Same URL as AUTO_SERVICE_LIST; each is edited separately.
     */
    public static String USER_SERVICE_LIST = BASE_URL + "/backendUser/user/service/list";//用户项目推荐列表
    public static String USER_RESERVE_LIST = BASE_URL + "/backendUser/user/shop/service/reserve/list";//预约记录列表
    public static String USER_GIFCARD_LIST = BASE_URL + "/backendUser/giftcard/record/send/list";//礼品卡购买记录

    public static String GIFCARD_SPECIAL_SERVICE_LIST = BASE_URL + "/backendUser/giftcard/service/special/list"; //礼品卡马上消费服务
    public static String GIFCARD_SERVICE_LIST = BASE_URL + "/backendUser/giftcard/service/list";//礼品卡开卡服务
    public static String GIFCARD_CONFIG_LIST = BASE_URL + "/backendUser/giftcard/config/list"; //礼品卡配置列表
    /**
     * Unlike its GIFCARD_ neighbours, this field skips "/backendUser/giftcard" and reads
     * "/user/balance/info" directly under BASE_URL.
     */
    public static String GIFCARD_BALANCE_INFO = BASE_URL + "/user/balance/info";//用户余额
    public static String GIFCARD_PAY = BASE_URL + "/backendUser/giftcard/pay";//礼品卡购买
    public static String GIFCARD_CONFIG_DETAIL = BASE_URL + "/backendUser/giftcard/detail"; //礼品卡详情

    public static String AUTO_SHOP_LAST_RESERVE = BASE_URL + "/backendUser/shop/last/reserve";//最近预约的门店

    public static String AUTO_SHOP_SERVICE_CAR_WASH = BASE_URL + "/backendUser/shop/service/onekeyWash/detail";//极速洗车详情

    public static String AUTO_SHOP_SERVICE_CAR_WASH_BOOK = BASE_URL + "/backendUser/shop/service/reserve/doReserve";//极速洗车预约

    /**
     * INDEX_SHOP_RESERVE_DETAIL_TIMES uses "/reserve/times", while this field uses
     * "/onekeyWash/time/list", so the two time lists are separate paths.
     */
    public static String AUTO_SHOP_SERVICE_CAR_WASH_TIME = BASE_URL + "/backendUser/shop/service/onekeyWash/time/list";//预约时间选择
    public static String CAR_WASH_COUPON_INFO = BASE_URL + "/backendUser/shop/service/category/detail/coupon";//服务分类详情优惠券
    /**
     * The bare "/index" path. AUTO_INDEX_HEADER, AUTO_INDEX_BODY, AUTO_INDEX_FOOTER,
     * HOME_WEATHER_API and HOME_CITY_LIST all extend it.
     */
    public static String AUTO_SHOP_INDEX = BASE_URL + "/index";
    public static String AUTO_SERVICE_LIST = BASE_URL + "/backendUser/user/service/list";//汽车服务
    public static String AUTO_SERVICE_HOT_LIST = BASE_URL + "/backendUser/service/hot/list";//热门汽车服务
    /**
     * AUTO_DISCOVER1 is this path plus "/new", and PLATFORM_FIND adds "/info" instead.
     */
    public static String AUTO_DISCOVER = BASE_URL + "/discover";
    public static String AUTO_DISCOVER1 = BASE_URL + "/discover/new";

    public static String AUTO_INDEX_HEADER = BASE_URL + "/index/header";//汽车首页头部广告图
    public static String AUTO_INDEX_BODY = BASE_URL + "/index/body";//汽车首页轮播广告背景
    public static String AUTO_INDEX_FOOTER = BASE_URL + "/index/footer";//汽车首页尾部广告图

    public static String AUTO_WASH_CHECK = BASE_URL + "/backendUser/shop/service/onekeyWash/check";//判断洗车支付

    /**
     * ALL_COUPON_LIST2 is this path plus "2", and MALL_COUPON_RRECEIVE uses its "/coupon/receive"
     * stem. Despite its MALL_ prefix, MALL_COUPON_RRECEIVE is built on BASE_URL, not
     * MALL_BASE_URL.
     */
    public static String ALL_COUPON_LIST = BASE_URL + "/coupon/receive/list";
    public static String ALL_COUPON_LIST2 = BASE_URL + "/coupon/receive/list2";
    public static String MALL_COUPON_RRECEIVE =  BASE_URL + "/coupon/receive"; //优惠券领取

    public static String ALL_COUPON_SHARE = BASE_URL + "/coupon/share/info";
    public static String ALL_COUPON_SHARE_LIST = BASE_URL + "/coupon/share/record/list";

    /* 套餐更换手机号接口 */
    public static String CHANG_MOBILE_SMS = BASE_URL + "/package/change/mobile/sms";//获取手机号短信接口
    /**
     * The four CHANG_MOBILE_ fields share "/package/change/mobile" and differ only in the last
     * segment.
     */
    public static String CHANG_MOBILE_ADD = BASE_URL + "/package/change/mobile/add";//添加更换手机号信息
    public static String CHANG_MOBILE_SUBMIT = BASE_URL + "/package/change/mobile/submit";//提交更改支付接口
    public static String CHANG_MOBILE_LIST = BASE_URL + "/package/change/mobile/list";//更改手机号记录列表
    /**
     * The three violation-query fields sit under "/violationQuery" on BASE_URL. CAR_VIOLATION_LIST
     * and CAR_VIOLATION_PAY further down use "/car/violation" on CAR_BASE_URL instead.
     */
    public static String VIOLATION_RECORDS_LIST = BASE_URL + "/violationQuery/records/list";//查询记录列表
    public static String VIOLATION_QUERY_LIST = BASE_URL + "/violationQuery/car/list";//我的车辆列表
    public static String VIOLATIONQUERY_CAR_ADD = BASE_URL + "/violationQuery/car/op";//我的车辆编辑、添加车辆

    public static String CAR_CLOSE_SHOP = BASE_URL + "/backendUser/shop/close/config/latest";//关闭门店配置

    /*分销模块*/
    public static String DISTRIBUTION_USER_LIST = BASE_URL + "/distribution/user/list"; //个人分销列表
    public static String DISTRIBUTION_LABEL = BASE_URL + "/distribution/label"; //公众号分销标签
    public static String DISTRIBUTION_INFO = BASE_URL + "/distribution/info";//公众号详情
    public static String DISTRIBUTION_ADD = BASE_URL + "/distribution/add";//公众号添加

//----------------------车辆相关接口----------------------------//
    /* 车牌接口 */
    public static String SELECT_CAR_BRAND_LIST = BASE_URL + "/car/brand/list";//车系品牌列表
    /**
     * Ends in the same "/car/op" as VIOLATIONQUERY_CAR_ADD, which adds "/violationQuery" in front.
     */
    public static String SELECT_CAR_ADD_OP = BASE_URL + "/car/op";//车辆添加、编辑
    public static String CAR_LICENSE_PARSE = BASE_URL + "/car/drivingLicense/parse";//解析驾驶证
    public static String CAR_MY_LIST = BASE_URL + "/car/list";//我的车辆列表
    public static String CAR_DRIVINGLICENSE = BASE_URL + "/car/drivingLicense/config/info";//驾驶证详情

    /**
     ======================停车接口URL地址========================
     */
    //地图QQ马赛克
    public static String CAR_LIST_MARK = CAR_BASE_URL + "/index/list";//QQ地图马赛克列表
    /**
     * The CAR_ prefix does not fix the base. CAR_CLOSE_SHOP, CAR_LICENSE_PARSE, CAR_MY_LIST,
     * CAR_DRIVINGLICENSE and CAR_MINE_COUPON_TORECEIVE_DETAIL are all built on BASE_URL.
     */
    public static String CAR_NEARBY = CAR_BASE_URL + "/index/nearby";//周边停车场列表
    public static String CAR_COMMON = CAR_BASE_URL + "/index/common";//参数配置以及认证选项
    public static String CAR_PROTOCOL = CAR_BASE_URL + "/index/protocol";//获取协议内容
    public static String CAR_AGREE = CAR_BASE_URL + "/index/protocol/agree";//勾选用户协议
    public static String CAR_PARKING_LIST = CAR_BASE_URL + "/index/parking/car/list";//获取停车场车位详情界面
    public static String CAR_UPTOKEN = CAR_BASE_URL + "/general/uptoken";//获取七牛云token

    public static String CAR_ADD = CAR_BASE_URL + "/user/identity/add";//提交驾驶证信息

    /**
     * Same URL as CAR_MINE_DEPOSIT. Likewise, CAR_DEPOSIT_PAY matches CAR_MINE_DEPOSIT_PAY and
     * CAR_DEPOSIT_REFUND matches CAR_MINE_DEPOSIT_REFUND, and each pair is held in two independent
     * fields.
     */
    public static String DEPOSIT_LIST = CAR_BASE_URL + "/car/deposit/list";//保证金列表（带选中状态）
    public static String CAR_DEPOSIT_PAY = CAR_BASE_URL + "/car/deposit/pay";//支付保证金
    public static String CAR_PRICE_LIST = CAR_BASE_URL + "/car/price/list3";//支付保证金 地区
    public static String CAR_DEPOSIT_REFUND = CAR_BASE_URL + "/user/deposit/refund";//提交退还保证金
    public static String CAR_DEDUCTIBLE = CAR_BASE_URL + "/car/deductible";//车损险

    public static String CAR_ORDER_ADD = CAR_BASE_URL + "/car/order/add";//停车下单

    /**
     * CAR_ORDER_ADD, CAR_ORDER_INFO, CAR_ORDER_CABCEL, CAR_ORDER_BRGIN, CAR_ORDER_AMOUNT,
     * CAR_ORDER_ENDING and CAR_ORDER_PAY all sit under "/car/order" on CAR_BASE_URL and differ
     * only in the last segment.
     */
    public static String CAR_ORDER_INFO = CAR_BASE_URL + "/car/order/info";//下单信息（查询订单状态）

    public static String CAR_ORDER_CABCEL = CAR_BASE_URL + "/car/order/cancel";//取消停车订单

    public static String CAR_HARDWARE_CMD = CAR_BASE_URL + "/car/hardware/cmd";//请求车位锁动作

    public static String CAR_ORDER_BRGIN = CAR_BASE_URL + "/car/order/begin";//开始计费，停车中

    public static String QINIUYUN_IMG = "https://pimage.service.example/";

    /**
     * This field ends in "status1/info" and CAR_ORDER_UP_INFO ends in "status2/info". The digit is
     * part of the fixed path, not a value filled in by this class.
     */
    public static String CAR_ORDER_STATUS_INFO = CAR_BASE_URL + "/car/order/status1/info";//停车中下拉刷新（1、获取剩余时间；4、获取计费策略）

    public static String CAR_ORDER_AMOUNT = CAR_BASE_URL + "/car/order/amount";//查询订单金额
    public static String CAR_RETURN_PARKING = CAR_BASE_URL + "/car/order/returnParking";//还车/换车（需要传入单号、位置）
    /**
     * CAR_RETURN_PARKING and CAR_RETURN_RANGE are under "/car/order". This list of return lots,
     * however, is under "/car/parking", next to CAR_PARKING_INFO.
     */
    public static String CAR_RETURN_PARKING_LIST = CAR_BASE_URL + "/car/parking/list";//可还车停车场列表
    public static String CAR_ORDER_ENDING = CAR_BASE_URL + "/car/order/ending";//结束停车

    public static String CAR_PARKING_INFO = CAR_BASE_URL + "/car/parking/info";//停车场详情

    public static String CAR_ORDER_UP_INFO = CAR_BASE_URL + "/car/order/status2/info";//主动付款信息（金额、优惠券、积分选项、保险选项）

    public static String CAR_ORDER_PAY = CAR_BASE_URL + "/car/order/pay";//主动支付订单金额

    /**
     * Its "/coupon/list" differs from CAR_MINE_COUPON_LIST's "/user/coupon/list", although both
     * are on CAR_BASE_URL.
     */
    public static String CAR_COUPON_LIST = CAR_BASE_URL + "/coupon/list";//优惠券列表


    public static String CAR_COUPON_USE = CAR_BASE_URL + "/car/order/coupon/use";//停车订单使用优惠券

    public static String CAR_RETURN_RANGE = CAR_BASE_URL + "/car/order/returnRange";//判断是否在可还车范围内

    public static String CAR_VIOLATION_INFO = CAR_BASE_URL + "/car/violation/info";//获取图片上传配置

    /**
     * Shares the "/car/violation" stem with CAR_VIOLATION_INFO and adds "/claim/info".
     */
    public static String CAR_CLAMIN_INFO = CAR_BASE_URL + "/car/violation/claim/info";//刮擦最新记录、我要索赔（获取最新刮擦记录）

    public static String CAR_ORDER_INFO_LIST = CAR_BASE_URL + "/car/order/list";//用户停车订单列表(个人中心)

    public static String CAR_ORDER_INFO_DETAIL = CAR_BASE_URL + "/car/order/detail";//订单详情
    public static String CAR_VIOLATION_LIST = CAR_BASE_URL + "/car/violation/list";//违章查询列表
    public static String CAR_VIOLATION_PAY = CAR_BASE_URL + "/car/violation/pay";//违章查询支付接口
    public static String CAR_IDENTITY_ADD = CAR_BASE_URL + "/uer/freetime/list";//停车免费时长列表

    //停车电子优惠券
    public static String CAR_MINE_COUPON_LIST = CAR_BASE_URL + "/user/coupon/list";
    public static String CAR_MINE_COUPON_DETAIL = CAR_BASE_URL + "/user/coupon/detail";
    public static String CAR_MINE_COUPON_TORECEIVE = CAR_BASE_URL + "/coupon/toReceive2";
    public static String CAR_MINE_COUPON_TORECEIVE_DETAIL = BASE_URL + "/coupon/detail";//优惠券领取详情
    public static String CAR_MINE_COUPON_DORECEIVE = CAR_BASE_URL + "/coupon/doReceive";
    public static String CAR_MINE_COUPON_DORECEIVE2 = CAR_BASE_URL + "/coupon/receive2";//获取优惠券
    /**
     * Has the same "/coupon/receive2" suffix as CAR_MINE_COUPON_DORECEIVE2 but sits on BASE_URL,
     * so by default the two differ only by the "/backendCar" segment.
     */
    public static String COUPON_DORECEIVE3 = BASE_URL + "/coupon/receive2";//领取优惠券、体验包

    /**
     * Extends USER_INFO's path with "/index".
     */
    public static String USER_INFO2 = BASE_URL + "/user/info/index";//个人中心
    /**
     * Has the same "/user/coupon/list" suffix as CAR_MINE_COUPON_LIST, but on BASE_URL rather than
     * CAR_BASE_URL.
     */
    public static String USER_COUPON_FILTER = BASE_URL + "/user/coupon/list";//获取优惠券列表
    public static String PRIVILEGES_INFO2 = BASE_URL + "/user/point/privileges/info";//特权信息


    public static String CAR_AUTH_TION = CAR_BASE_URL + "/user/identity/info";//我的车辆认证查看
    public static String CAR_MINE_DEPOSIT = CAR_BASE_URL + "/car/deposit/list";//我的保证金
    public static String CAR_MINE_DEPOSIT_INFO = CAR_BASE_URL + "/user/deposit/info";//查看保证金信息
    public static String CAR_MINE_DEPOSIT_PAY = CAR_BASE_URL + "/car/deposit/pay";//保证金支付
    public static String CAR_MINE_DEPOSIT_REFUND = CAR_BASE_URL + "/user/deposit/refund";//保证金退还
    /**
     * CAR_MINE_DEPOSIT_REFUND's path plus "/cancel".
     */
    public static String CAR_MINE_DEPOSIT_REFUND_CANCEL = CAR_BASE_URL + "/user/deposit/refund/cancel";//取消退款
    public static String CAR_MINE_DEPOSIT_IS_CAN = CAR_BASE_URL + "/user/deposit/book/car/isCan";//是否可退保证金

    public static String CAR_MY_CITY_ID = CAR_BASE_URL + "/my/city/info";//当前城市ID查询
    public static String CAR_FIRST_CITY_LIST = CAR_BASE_URL + "/city/list";//查詢一级城市列表

    public static String CAR_LABEL_LIST = CAR_BASE_URL + "/car/price/label/list";//获取价格行情

    public static String INVOICE_LIST = BASE_URL + "/backendUser/invoice/list";//进入发票系统列表
    /**
     * INVOICE_NEXT and INVOICE_SUBMIT pair "toMake" with "doMake" under "/backendUser/invoice".
     * INDEX_TO_EXCHANGE and INDEX_DO_EXCHANGE pair "toExchange" with "doExchange" the same way.
     */
    public static String INVOICE_NEXT = BASE_URL + "/backendUser/invoice/toMake";//下一步基本信息
    public static String INVOICE_SUBMIT = BASE_URL + "/backendUser/invoice/doMake";//提交基本信息
    public static String INVOICE_DETAIL = BASE_URL + "/backendUser/invoice/detail";//发票流程详情中心列表
    //------------------------商城接口-----------------------------------------//
    public static String MALL_BANNERS = MALL_BASE_URL + "/index/banners/list";//商城轮播图
    public static String MALL_SELECT_LIST = MALL_BASE_URL + "/index/product/categories/list";//分类列表
    /**
     * Named like MALL_SELECT_LIST but built on BASE_URL with a plain "/category" path, so it never
     * passes through "/backendMall".
     */
    public static String MALL_SELECT_LIST2 = BASE_URL + "/category";//分类列表
    public static String MALL_SHOPPING_COUNT = MALL_BASE_URL + "/common/shopping/carts/count";//购物车数量

    public static String HOME_WEATHER_API = BASE_URL + "/index/top";//首页天气

    public static String MALL_PLATES_LIST = MALL_BASE_URL + "/index/plates/list";//众划算历史列表
    public static String MALL_ALL_HOT_GOODS_LIST = MALL_BASE_URL + "/product/hot/list";//商品列表
    public static String MALL_CLASSIFY_LIST = MALL_BASE_URL + "/product/categories/list";//商品分类列表

    public static String MALL_COODS_DETAIL = MALL_BASE_URL + "/product/detail";//商品详情
    /**
     * MALL_COODS_DETAIL's path plus "2".
     */
    public static String MALL_COODS_DETAIL2 = MALL_BASE_URL + "/product/detail2";

    public static String MALL_GOODS_COUPONS_ALL = MALL_BASE_URL + "/products/coupons/list";//获取商品优惠券
    public static String MALL_GOODS_COUPONS_ALL2 = MALL_BASE_URL + "/products/coupons/list2";//获取商品优惠券
    /**
     * Leaves MALL_BASE_URL for a "/boutique" path on BASE_URL, unlike MALL_GOODS_COUPONS_ALL and
     * MALL_GOODS_COUPONS_ALL2.
     */
    public static String MALL_GOODS_COUPONS_ALL3 = BASE_URL + "/boutique/category/coupon/list";//获取商品优惠券
    public static String MALL_GET_GOODS_COUPONS = MALL_BASE_URL + "/products/coupons/toReceive";//获取商品优惠券详情

    public static String MALL_GOODS_COMMENT = MALL_BASE_URL + "/orders/comment";//商品评论

    //商城优惠券接口
    public static String CAR_MINE_COUPON_LIST_OF_MALL = MALL_BASE_URL + "/coupons/list";
    public static String CAR_MINE_COUPON_DETAIL_OF_MALL = MALL_BASE_URL + "/coupons/detail";//优惠券详情

    public static String MALL_GOODS_COMMENT_AND_REFUND = MALL_BASE_URL + "/orders/items/list";//订单可申请售后、评论的商品
    public static String MALL_GOODS_ADD_REFUND = MALL_BASE_URL + "/orders/items/afterSales/add";//申请售后
    /**
     * MALL_GOODS_ADD_REFUND sits under "/orders/items", like MALL_GOODS_COMMENT_AND_REFUND. The
     * after-sales list and detail fields sit under "/orders/post" instead.
     */
    public static String MALL_GOODS_LIST_REFUND = MALL_BASE_URL + "/orders/post/list";//售后中心列表
    public static String MALL_GOODS_REFUND_DETAIL = MALL_BASE_URL + "/orders/post/sale/info";//售后详情

    public static String MALL_RECOMMENDS_DETAIL = MALL_BASE_URL + "/product/recommends/list";//商品推荐列表
    public static String MALL_COMMENTS_LIST = MALL_BASE_URL + "/product/comments/list";//商品评论

    public static String MALL_ORDER_ADD = MALL_BASE_URL + "/orders/add"; //添加订单
    /**
     * Uses "/group/orders/add", a separate path from MALL_ORDER_ADD's "/orders/add".
     */
    public static String MALL_GROUP_ORDER_ADD = MALL_BASE_URL + "/group/orders/add"; //添加订单(拼团)
    public static String MALL_ADD_CAR = MALL_BASE_URL + "/product/carts/add";//添加购物车
    public static String MALL_ADD_LIST = MALL_BASE_URL + "/product/carts/list";//购物车列表

    /**
     * Same URL as QR_CODE. MALL_QRCODE_DECODE2 has the same "/qrcode/parse" suffix under
     * MALL_BASE_URL.
     */
    public static String MALL_QRCODE_DECODE = BASE_URL + "/qrcode/parse";//二维码解析
    public static String MALL_QRCODE_DECODE2 = MALL_BASE_URL + "/qrcode/parse";//二维码解析

    public static String HOME_CITY_LIST = BASE_URL + "/index/city/list";//一级城市获取
    /**
     * Three city lists live on three paths: HOME_CITY_LIST on "/index/city/list", this field on
     * "/backendUser/city/list", and CAR_FIRST_CITY_LIST on CAR_BASE_URL.
     */
    public static String API_CITY_LIST = BASE_URL + "/backendUser/city/list"; // 城市列表

    public static String MALL_CAR_NUM_UPDATE = MALL_BASE_URL + "/product/carts/num/update";//购物车list加数量
    public static String MALL_CAR_NUM_DELETE = MALL_BASE_URL + "/product/carts/num/delete";//购物车删除商品
    /**
     * "/orders/batchAdd" is a separate path from MALL_ORDER_ADD's "/orders/add".
     */
    public static String MALL_CAR_BATCH_ADD = MALL_BASE_URL + "/orders/batchAdd";//购物车结算
    public static String MALL_ORDER_IF = MALL_BASE_URL + "/orders/info";//订单信息
    public static String MALL_ORDER_DETAIL_INFO = MALL_BASE_URL + "/orders/detail";//根据订单Id查询订单信息
    public static String MALL_MALL_SPECIAL_SUBJECT_INFO = MALL_BASE_URL + "/special/brand/products/list";//品牌尖货专题信息
    public static String MALL_MALL_SPECIAL_SUBJECT_INFO2 = MALL_BASE_URL + "/special/delicate/products/list";//精品专题信息

    public static String MALL_ORDER_NUM_UPDATE = MALL_BASE_URL + "/orders/item/num/update";//订单结算，增加商品数量
    public static String MALL_ORDER_PREPAYMENT = MALL_BASE_URL + "/orders/prepayment";//订单预结算

    public static String MALL_ORDER_COUPONS_LIST = MALL_BASE_URL + "/user/coupons/list";//订单优惠券
    public static String MALL_ORDER_COUPONS_LIST2 = MALL_BASE_URL + "/user/coupons/list2";//订单优惠券
    /**
     * The numbered MALL_ORDER_COUPONS_ fields are declared out of numeric order. Numbers 3 and 4
     * use "/boutique/order" paths on BASE_URL, while 1 and 2 use MALL_BASE_URL.
     */
    public static String MALL_ORDER_COUPONS_LIST4 = BASE_URL + "/boutique/order/coupon/list";//服务套餐优惠券
    public static String MALL_ORDER_COUPONS_LIST3 = BASE_URL + "/boutique/order/detail";//套餐详情

    public static String MALL_ADD_ADDR = MALL_BASE_URL + "/addresses/add";//添加地址
    public static String MALL_ADDR_UPDATE_INFO = MALL_BASE_URL + "/addresses/update";//编辑地址
    public static String MALL_ADDR_LIST = MALL_BASE_URL + "/addresses/list";//地址列表

    public static String MALL_ADDR_DEFAULT = MALL_BASE_URL + "/addresses/default";//设置默认地址

    public static String MALL_ADDR_DELETE = MALL_BASE_URL + "/addresses/delete";//删除地址

    /**
     * Sits under "/addresses/community", unlike the other address fields, which end directly under
     * "/addresses".
     */
    public static String MALL_ADDR_ADD = MALL_BASE_URL + "/addresses/community/add";//添加小区地址

    /**
     * Despite the ADDR name, this path is an order path, "/orders/address/update", not one of the
     * "/addresses" paths.
     */
    public static String MALL_ADDR_UPDATE = MALL_BASE_URL + "/orders/address/update";//订单修改地址
    public static String MALL_COUPON_UPDATE = MALL_BASE_URL + "/orders/coupon/update";//使用优惠券
    public static String MALL_COMM_LIST = MALL_BASE_URL + "/communities/list";//小区列表
    public static String MALL_CATDUCTS_LIST = MALL_BASE_URL + "/category/products/list";//分类商品列表
    /**
     * Uses the same "/category/products/list" suffix on BASE_URL, so by default it is
     * MALL_CATDUCTS_LIST without "/backendMall". PLATFORM_PRODUCTS_LIST writes that segment out
     * and so equals MALL_CATDUCTS_LIST by default.
     */
    public static String MALL_CATDUCTS_LIST2 = BASE_URL + "/category/products/list";//分类选择
    public static String MALL_COUPON_LIST2 = MALL_BASE_URL + "/coupon/products/list";//优惠券商品
    public static String MALL_GOODS_GROUP_LIST = MALL_BASE_URL + "/index/group/products/list";//拼团列表

    //订单
    public static String MALL_ORDER_PAY = MALL_BASE_URL + "/orders/pay";//订单支付
    public static String MALL_RECOMMENDS_LIST = MALL_BASE_URL + "/orders/recommends/list";//订单推荐列表
    public static String MALL_ORDER_LIST = MALL_BASE_URL + "/orders/list";//订单列表
    /**
     * MALL_ORDER_LIST2, MAINTENANCE_ORDER_CANCEL2 and MALL_ORDER_REFUND2 sit on BASE_URL beside
     * their MALL_BASE_URL counterparts, each on a separate server path.
     */
    public static String MALL_ORDER_LIST2 = BASE_URL + "/user/order/list";//维保订单列表
    public static String MALL_ORDER_GEOUP_LIST = MALL_BASE_URL + "/orders/group/list";//拼团订单列表
    public static String MALL_ORDER_CANCEL = MALL_BASE_URL + "/orders/cancel";//订单取消
    public static String MAINTENANCE_ORDER_CANCEL2 = BASE_URL + "/boutique/order/cancel";//维保订单取消
    public static String MALL_ORDER_REFUND = MALL_BASE_URL + "/orders/refund";//订单退款
    public static String MALL_ORDER_REFUND2 = BASE_URL + "/boutique/order/refund";//维保订单退款
    public static String MALL_ORDER_CONFIRM = MALL_BASE_URL + "/orders/confirm";//订单详情 确认收货
    /**
     * ORDERS_EXPRESSES_INFO spells out "/backendMall/orders/expresses/info2" after BASE_URL, so by
     * default it is this URL plus "2".
     */
    public static String MALL_ORDER_EXPRESSES_INFO = MALL_BASE_URL + "/orders/expresses/info";//订单详情 物流信息

    public static String GIFT_PACKAGE_LIST = BASE_URL + "/backendUser/package/list";//礼包列表
    public static String GIFT_PACKAGE_ACTIVATE = BASE_URL + "/backendUser/package/activate";//激活
    public static String GIFT_PACKAGE_DETAIL = BASE_URL + "/backendUser/package/detail";//礼包详情

    public static String VIP_VOUCHER_COUPONS_LIST = MALL_BASE_URL + "/vip/coupon/list"; //vip优惠券列表
    public static String VIP_VOUCHER_COUPONS_ADD_TO_CAR = MALL_BASE_URL + "/product/coupon/carts/add"; //vip优惠券加购物车

    //支付中心选择
    public static String ALl_PAY_CENTER = BASE_URL+"/payment/way/list";//支付中心列表
    /**
     * ALl_PAY_CENTER lists payment ways at "/payment/way/list", and this field is the
     * "/payment/pay" path that PAY_HF_RETURN extends.
     */
    public static String ALl_PAY_CENTER_PAY = BASE_URL + "/payment/pay";//支付

    /*VIP服务*/
    public static String VIP_SERVICE_LIST = BASE_URL + "/user/point/privileges/center";//VIP服务列表
    public static String INDEX_TO_EXCHANGE = BASE_URL + "/backendUser/package/toExchange";//查看礼包预约信息
    /**
     * Same URL as EXCHANGE_GIFT_PACK; this field can be reassigned, while that one is final.
     */
    public static String INDEX_DO_EXCHANGE = BASE_URL + "/backendUser/package/doExchange";//提交预约信息

    //精品维保
    public static String BAOYANG_SERVICE_LIST = BASE_URL+"/boutique/category/default/products/list";
    /**
     * The BAOYANG_ fields are all on BASE_URL and split three ways: "/boutique/category" product
     * lists, the plain "/car/info" path, and "/boutique/order" price and add paths.
     */
    public static String BAOYANG_FENLEI_SERVICE_LIST = BASE_URL+"/boutique/category/products/list";
    public static String BAOYANG_CAR_INFOT = BASE_URL+"/car/info";
    public static String BAOYANG_CARSERVICE_MONEVY_INFOT = BASE_URL+"/boutique/order/price/calculate";
    public static String BAOYANG_SUBMIT_ORDER_INFOT = BASE_URL+"/boutique/order/add";



    /**
     * The path is under "/backendUser/invoice", sharing the stem of the INVOICE_ fields rather
     * than any VIP path.
     */
    public static String VIP_SERVICE_COUPON_LIST = BASE_URL+"/backendUser/invoice/delivery_coupon/list";//vip服务的优惠券

    //筛选门店
    public static String PLATFORM_SHOP_RE_LIST = BASE_URL+"/backendUser/platform/shop/recommend/list";//获取首页推荐门店列表
    public static String PLATFORM_FIND = BASE_URL+"/discover/info";//发现
    public static String PLATFORM_SHOP_LIST = BASE_URL+"/backendUser/platform/shop/list";//门店列表
    public static String PLATFORM_CONDITION_LIST = BASE_URL+"/backendUser/platform/shop/condition/list";//进入门店条件获取
    public static String PLATFORM_CATEGORY_LIST = BASE_URL+"/category/list";//获取门店分类列表
    public static String PLATFORM_SHOP_DETAIL = BASE_URL+"/backendUser/platform/shop/detail";//门店详情
    public static String PLATFORM_SHOP_SERVICE_LIST = BASE_URL+"/backendUser/platform/shop/service/list";//门店服务列表
    public static String PLATFORM_SHOP_SERVICE_DETAIL = BASE_URL+"/backendUser/platform/shop/service/detail";//门店服务详情
    public static String PLATFORM_SHOP_SERVICE_COUPON_LIST = BASE_URL+"/backendUser/platform/shop/service/coupon/list";//指定项目的优惠券列表
    public static String PLATFORM_SHOP_SERVICE_RESERVE = BASE_URL+"/backendUser/platform/shop/service/actions/reserve";//指定项目预约接口
    public static String PLATFORM_SHOP_SHARE = BASE_URL+"/share/config/actions/create";//分享分润记录
    /**
     * Built from BASE_URL with "/backendCar" written out, so by default it equals CAR_BASE_URL
     * plus "/user/index". It would not follow an edit to CAR_BASE_URL's path.
     */
    public static String PLATFORM_USER_INDEX = BASE_URL+"/backendCar/user/index";//个人账户信息
    public static String PLATFORM_SHOP_SERVICE_LIST_LIST = BASE_URL+"/backendUser/platform/shop/shop_service_list";//筛选门店筛选项
    public static String PLATFORM_SHOP_ORDER_INFO = BASE_URL+"/backendUser/platform/shop/service/order/info";//订单详情
    //尖货专享
    public static String PLATFORM_PRODUCTS_LIST = BASE_URL+"/backendMall/category/products/list";//进入尖货馆

    //支付
    public static String PAY_INFO_COFIG = BASE_URL + "/payment/config/info";
    public static String PAY_NOPWD_LIST = BASE_URL + "/payment/noPwdMoney/list";
    public static String PAY_CARD_LIST = BASE_URL + "/payment/payTo/card/list";
    public static String PAY_COMMIT = BASE_URL + "/payment/payTo/open/commit";

    /**
     * Same URL as the final PAY_CONFIG below.
     */
    public static String PAY_TO_INFO = BASE_URL + "/payment/payTo/config/info";
    public static String PAY_NOPWD_COMMIT = BASE_URL + "/payment/noPwdMoney/commit";

    /**
     * PAY_NOPWD_BLANCE_OPEN and PAY_NOPWD_BLANCE_CANCEL differ only in the last segment under
     * "/payment/noPwd/blance".
     */
    public static String PAY_NOPWD_BLANCE_OPEN = BASE_URL + "/payment/noPwd/blance/open";
    public static String PAY_NOPWD_BLANCE_CANCEL = BASE_URL + "/payment/noPwd/blance/cancel";


    /**
     * From here some fields are final, so they cannot be reassigned. BASE_URL is not a constant,
     * though, so they are still built during class initialisation and are not copied into other
     * classes at compile time.
     */
    public static final String ACCOUNT_BALANCE = BASE_URL + "/user/wallet/info"; //查询账户余额
    public static final String PAY_CONFIG = BASE_URL + "/payment/payTo/config/info"; //支付页配置信息

    public static final String ORDERS_EXPRESSES_INFO = BASE_URL + "/backendMall/orders/expresses/info2";//查询物流信息

    /**
     * Besides the MASTER_ fields, this is the only field built on MASTER_BASE_URL.
     */
    public static String JPUSH_APP = MASTER_BASE_URL+"/user/jpush/app";//极光推送


    /**
     * Same URL as INDEX_DO_EXCHANGE, but this copy is final.
     */
    public static final String EXCHANGE_GIFT_PACK = BASE_URL + "/backendUser/package/doExchange";//提交礼包预约信息


    public static String SERVICE_PROCESS_RECORD_D = BASE_URL + "/backendUser/user/service_process_record/detail"; //状态中心的详情接口
    public static String SERVICE_EXPIRE_LIST = BASE_URL + "/backendUser/user/service/expire_list"; //获取套餐截止日期

    /**
     * SHARED_LOCKERS_LIST, LOCKERS_STATUS and ORDER_DETAILS share the "/cabinet/order" stem.
     */
    public static final String SHARED_LOCKERS_LIST = BASE_URL + "/cabinet/order/list"; //共享储物柜列表
    /**
     * Same URL as MALL_QRCODE_DECODE, held here in a final field.
     */
    public static final String QR_CODE = BASE_URL + "/qrcode/parse"; //二维码解析

    public static final String LOCKERS_STATUS = BASE_URL + "/cabinet/order/status";//储物柜状态
    public static final String ORDER_DETAILS = BASE_URL + "/cabinet/order/detail";//储物柜订单详情
    public static final String CUPID_SERVICE_LIST = BASE_URL + "/backendUser/cupid/service/list";
    /**
     * Extends ALl_PAY_CENTER_PAY's "/payment/pay" path with "/hf/return".
     */
    public static final String PAY_HF_RETURN = BASE_URL + "/payment/pay/hf/return";//支付结果


}
