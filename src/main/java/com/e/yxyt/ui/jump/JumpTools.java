/*
 * Turns a numeric page type, an optional URL and a JSON parameter string into an Android screen
 * launch, an analytics event or a WeChat mini-program launch. jump parses params once into a
 * JSONObject and switches on the type. Most branches copy selected JSON keys into Intent extras
 * under names the target screen expects, then start that screen through the stored context. One
 * shared instance holds that context and a presenter, and getInstance re-points both whenever a
 * different context is passed in. The service card type (26) hands off to the presenter instead of
 * starting a screen. getJumpToolsCardData, the JumpToolsView method this class implements, opens
 * either the service card list or a web page from a URL.
 */
package com.e.yxyt.ui.jump;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.EntityManager;
import com.e.yxyt.share.WXShareUtils;
import com.e.yxyt.ui.autoservice.AutoTypeActivity;
import com.e.yxyt.ui.buy.BuyServiceActivity;
import com.e.yxyt.ui.buyok.BuyOkActivity;
import com.e.yxyt.ui.card.authentication.AuthenticationActivity;
import com.e.yxyt.ui.card.bespeak.BespeakCarActivity;
import com.e.yxyt.ui.card.branchs.CarBranchsActivity;
import com.e.yxyt.ui.card.carcoupon.CarCouponActivity;
import com.e.yxyt.ui.card.carcoupon.details.CarCouponDetailsActivity;
import com.e.yxyt.ui.card.carpayok.CarPayOkActivity;
import com.e.yxyt.ui.card.cost.CostActivity;
import com.e.yxyt.ui.card.minedeposit.MineDepositActivity;
import com.e.yxyt.ui.card.order.OrderActivity;
import com.e.yxyt.ui.card.peccancy.PeccancyListActivity;
import com.e.yxyt.ui.card.peccancy.nopay.PeccancyNoPayActivity;
import com.e.yxyt.ui.card.perfectmsg.PerfectMsgActivity;
import com.e.yxyt.ui.card.trip.MyTripActivity;
import com.e.yxyt.ui.card.trip.success.MyTripSuccessActivity;
import com.e.yxyt.ui.carlock.LockListActivity;
import com.e.yxyt.ui.consume.log.ConsumeLogActivity;
import com.e.yxyt.ui.consume.log.details.ConsumeDetailsActivity;
import com.e.yxyt.ui.curing.CleanMaintenanceActivity;
import com.e.yxyt.ui.goods.GoodsDetailActivity;
import com.e.yxyt.ui.goods.GoodsListActivity;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsActivity;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.mall.orderdetail.MallOrderDetailActivity;
import com.e.yxyt.ui.mall.pay.MallPayOkActivity;
import com.e.yxyt.ui.mall.shoppingcar.localshopping.LocalShoppingCarActivity;
import com.e.yxyt.ui.mall.specialsubject.SpecialSubjectActivity;
import com.e.yxyt.ui.managelock.ManageLockActivity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.mine.carservice.address.AddressManagerActivity;
import com.e.yxyt.ui.mine.carservice.card.MallCardDetailActivity;
import com.e.yxyt.ui.mine.carservice.give.GiveCardActivity;
import com.e.yxyt.ui.mine.carservice.give.details.GiveCardDetailsActivity;
import com.e.yxyt.ui.mine.carservice.refund.detail.RefundDetailActivity;
import com.e.yxyt.ui.mycoupon.details.CouponDetailsActivity;
import com.e.yxyt.ui.paysetting.PaySettingActivity;
import com.e.yxyt.ui.recharge.RechargeActivity;
import com.e.yxyt.ui.subscribe.log.SubscribeLogActivity;
import com.e.yxyt.ui.v3.addcar.AddCarActivity;
import com.e.yxyt.ui.v3.addcar.love.LoveCarActivity;
import com.e.yxyt.ui.v3.addcar.manage.CarManageActivity;
import com.e.yxyt.ui.v3.autolist.AutoListV3Activity;
import com.e.yxyt.ui.v3.autoservice.AutoServiceV3Activity;
import com.e.yxyt.ui.v3.carknow.CarKnowActivity;
import com.e.yxyt.ui.v3.carwash.CarWashActivity;
import com.e.yxyt.ui.v3.exchange.ExchangeGiftActivity;
import com.e.yxyt.ui.v3.inquiryviolation.InquiryViolationActivity;
import com.e.yxyt.ui.v3.invite.InviteNewUserActivity;
import com.e.yxyt.ui.v3.invite.log.InviteNewUserLogActivity;
import com.e.yxyt.ui.v3.invoice.InvoiceFunctionActivity;
import com.e.yxyt.ui.v3.invoice.InvoiceOpenActivity;
import com.e.yxyt.ui.v3.invoicehistory.details.InvoiceShowActivity;
import com.e.yxyt.ui.v3.maintenance.MaintenanceActivity;
import com.e.yxyt.ui.v3.maintenance.order.MaintenanceOrderDetailActivity;
import com.e.yxyt.ui.v3.maintenance.order.MaintenanceOrderPaySucessActivity;
import com.e.yxyt.ui.v3.minecoupon.MineCouponListActivity;
import com.e.yxyt.ui.v3.mineorder.MineOrderActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.platform.boutique.BoutiqueActivity;
import com.e.yxyt.ui.v3.platform.classification.StoreClassListActivity;
import com.e.yxyt.ui.v3.platform.find.details.FindPlatfromDetailsActivity;
import com.e.yxyt.ui.v3.platform.order.OrderDetPlatfromDetActivity;
import com.e.yxyt.ui.v3.platform.servicedet.StoreServiceDetailActivity;
import com.e.yxyt.ui.v3.platform.shoplist.ShopLisPlatActivity;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatformActivity;
import com.e.yxyt.ui.v3.platform.success.SubscribePlatSuccessActivity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;
import com.e.yxyt.ui.v3.platform.vehicleuse.VehicleUseActivity;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Activity;
import com.e.yxyt.ui.v3.receivecoupon.couponuse.ReceiveCouponUseActivity;
import com.e.yxyt.ui.v3.recommended.recommendcode.RecommendCodeActivity;
import com.e.yxyt.ui.v3.rentcar.RentCarActivity;
import com.e.yxyt.ui.v3.servicecard.ServiceCradV3Activity;
import com.e.yxyt.ui.v3.shared.lockers.ui.PaySuccessActivity;
import com.e.yxyt.ui.v3.shared.lockers.ui.ScannerResultActivity;
import com.e.yxyt.ui.v3.shared.lockers.ui.SharedLockersActivity;
import com.e.yxyt.ui.v3.underground.UndergroundActivity;
import com.e.yxyt.ui.v3.vip.vippickgoods.VipGiftVoucherListActivity;
import com.e.yxyt.ui.v3.vipcenter.VipCenterActivity;
import com.e.yxyt.ui.v3.vipchangephone.VipChangePhoneActivity;
import com.e.yxyt.ui.v3.vipgiftpackage.VipGiftPackageActivity;
import com.e.yxyt.ui.v3.workorder.WorkOrderActivity;
import com.e.yxyt.ui.v3.workorder.WorkOrderPayOkActivity;
import com.e.yxyt.ui.web.HeadlinesActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.MakePToast;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one Context and one presenter and implements JumpToolsView, so it can hand itself to the
 * presenter as that presenter's view. Every screen start, broadcast, toast, login check and
 * analytics event in the class goes through the stored context. Callers should therefore get the
 * instance through getInstance, passing the context they want screens launched from.
 */
public class JumpTools implements JumpToolsView {

    /**
     * The one shared instance. It is null until the first getInstance call, and nothing in this
     * class sets it back to null.
     */
    private static JumpTools singleton = null;
    /**
     * Presenter built from the current context with this object as its view. It is replaced
     * whenever getInstance sees a different context, and in jump only the type 26 route calls it.
     */
    private JumpToolsPresenter presenter;
    /**
     * Always the context most recently passed to getInstance, so later jump calls launch from that
     * context rather than from the one that first created the instance.
     */
    private Context context;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private JumpTools(Context context) {
        this.context = context;
        // The WeChat helper is initialised here, so this runs once, with whatever context first
        // created the singleton. The type -2 route later fetches the helper again using the
        // current context.
        WXShareUtils.getInstance(context).init();
        // The presenter receives this object as its view, tying the presenter to this instance and
        // this context.
        presenter = new JumpToolsPresenter(context, this);
    }

    /**
     * 获取实例  --单例
     */
    public static JumpTools getInstance(Context context) {
        // The instance is built once and kept. Each call points it, and its presenter, at the
        // context passed in; WeChat setup runs only on the first call.
        if (singleton == null) {
            // Construction of the single instance happens while holding the class lock.
            synchronized (JumpTools.class) {
                singleton = new JumpTools(context);
            }
        } else if (singleton.context != context) {
            // Contexts are compared by reference. Any different Context object, even a second
            // instance of the same activity class, replaces both the stored context and the
            // presenter.
            singleton.context = context;
            // The singleton itself is passed as the view, so the new presenter refers to the same
            // object that every caller receives.
            singleton.presenter = new JumpToolsPresenter(context, singleton);
        }

        // Every caller gets the same object back. Its context is the one from this call.
        return singleton;
    }

    /**
     * 路由
     *
     * @param jumpType  页面类型 ID
     * @param url       url
     * @param url_param 如果url为空的话，默认取Params中url_param 所对应的value 值
     * @param params    页面需要传递的参数key-value
     */
    public void jump(int jumpType, String url, String url_param, String params) {
        // One Intent is shared by the branches that need it; each sets its own target class and
        // extras on it. Branches that build an Intent inline, or that start nothing, leave this
        // one unused.
        Intent intent = new Intent();
        JSONObject jsonObject = null;   //  params 解析为 json，解析失败时为空对象
        try {
            // params should be a JSON object string for any case that reads jsonObject. If it is
            // empty, null or not an object, jsonObject is left empty and reads give defaults.
            jsonObject = new JSONObject(params);
        } catch (Exception e) {
            // A parse failure is only printed, and routing continues with the empty object set on
            // the next line.
            e.printStackTrace();
            // With an empty object, every optInt returns 0 and every optString returns an empty
            // string for absent keys. For example, params "abc" gives {}, so type 51 opens the
            // store screen with shop_id 0.
            jsonObject = new JSONObject();
        }

        // The cases are not in numeric order. Java rejects duplicate labels, so each value appears
        // once. Any value not listed falls to default, which shows a toast instead of opening a
        // screen.
        switch (jumpType) {
            // Type -1 is accepted and does nothing, so it never reaches the default toast; 90020
            // behaves the same way.
            case -1:
                break;

            case -2: // 跳转到微信小程序
                // userName, path and miniprogramType are read straight from params. A missing key
                // is passed on as an empty string or 0, with no check before launching.
                WXShareUtils.getInstance(context).launchWXMiniProgram(jsonObject.optString("userName"), jsonObject.optString("path"), jsonObject.optInt("miniprogramType"));
                break;

            case -5: // 新发现页面分享
                // An empty or null url is replaced by the params value stored under the key named
                // by url_param. For example, url "", url_param "u" and params {"u":"a.html"} give
                // url "a.html". If that key is also missing, url becomes an empty string.
                if (TextUtils.isEmpty(url)) {
                    url = jsonObject.optString(url_param);
                }
                intent.setClass(context, FindPlatfromDetailsActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("isShare", true);
                // The raw params string, not the parsed object, is forwarded under params$$. The
                // target therefore still receives any keys this switch does not read.
                intent.putExtra("params$$", params);
                context.startActivity(intent);
                break;

            case 0: // 跳转到H5
                // Same fallback as type -5: an empty url is taken from the params key named by
                // url_param before the web page opens.
                if (TextUtils.isEmpty(url)) {
                    url = jsonObject.optString(url_param);
                }
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
                break;


            case 5: // 使用服务卡

                // optInt and putExtra do not throw for missing keys. An exception raised while
                // starting the activity is printed, and jump returns normally.
                try {
                    intent.putExtra("service_id", jsonObject.optInt("service_id"));
                    intent.putExtra("menu_id", jsonObject.optInt("menu_id"));
                    intent.putExtra("coupon_template_id", jsonObject.optInt("coupon_template_id"));
                    intent.putExtra("params$$", params);
                    intent.setClass(context, UseServiceCardActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 6: // 门店车型选择
                try {
                    intent.setClass(context, AutoTypeActivity.class);
                    // shop_id is read as a string and converted with Integer.valueOf.
                    // {"shop_id":"12"} and {"shop_id":12} both pass 12. A missing key (empty
                    // string) or a non-numeric value throws NumberFormatException, which the catch
                    // prints, so no screen opens.
                    intent.putExtra("shopId", Integer.valueOf(jsonObject.optString("shop_id")));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7: // 选择品牌车型列表
                // Types 7 and 25 open the same screen with no extras.
                intent.setClass(context, AutoServiceV3Activity.class);
                context.startActivity(intent);
                break;
            case 8: // 购买服务卡
                try {
                    // Each id defaults to 0 when absent. The three boolean flags below are fixed
                    // for this route and do not come from params.
                    intent.putExtra("shop_id", jsonObject.optInt("shop_id"));
                    intent.putExtra("service_id", jsonObject.optInt("service_id"));
                    intent.putExtra("service_category_id", jsonObject.optInt("service_category_id"));
                    intent.putExtra("coupon_template_id", jsonObject.optInt("coupon_template_id"));
                    intent.putExtra("IS_SHOW", false);
                    intent.putExtra("IS_AutoListV3", true);
                    intent.putExtra("isV3_2Page", true);
                    intent.setClass(context, BuyServiceActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 24: // 选择品牌车型列表
                intent.setClass(context, AutoListV3Activity.class);
                context.startActivity(intent);
                break;

            case 25: // 选择品牌车型列表
                intent.setClass(context, AutoServiceV3Activity.class);
                context.startActivity(intent);
                break;
            case 26: // 服务卡
                // presenter is normally set by the constructor and by getInstance. This check
                // rebuilds it from the current context if it is ever null.
                if (presenter == null) {
                    presenter = new JumpToolsPresenter(context, this);
                }
                MobclickAgent.onEvent(context, "click_HomeServicecard", "服务卡");  //  首页-按钮服务卡
                // This branch starts no activity itself and leaves the shared intent unused. What
                // opens next depends on the presenter.
                presenter.getJumpToolsInfo();
                break;

            case 27: // 洗车
                MobclickAgent.onEvent(context, "click_HomeWashcar", "一键洗车");  //  首页-按钮-一键洗车
                intent.setClass(context, CarWashActivity.class);
                context.startActivity(intent);
                break;

            case 28: // 清洗保养
                // All three ids default to 0. The raw params string is also forwarded for anything
                // the screen needs beyond them.
                intent.putExtra("shop_id", jsonObject.optInt("shop_id"));
                intent.putExtra("service_id", jsonObject.optInt("service_id"));
                intent.putExtra("coupon_template_id", jsonObject.optInt("coupon_template_id"));
                intent.putExtra("params$$", params);
                intent.setClass(context, CleanMaintenanceActivity.class);
                context.startActivity(intent);
                break;

            case 12: // 消费记录
                MobclickAgent.onEvent(context, "click_HomeExpensesrecord", "消费记录");  //  首页-按钮-消费记录
                intent.setClass(context, ConsumeLogActivity.class);
                context.startActivity(intent);
                break;

            case 17: // 领取优惠券
                try {
                    MobclickAgent.onEvent(context, "click_HomePrivilege", "新人特权");  //  首页-按钮-新人特权
                    // These values are passed as strings even when numeric, so shop_id 5 in JSON
                    // arrives as "5". Type 80000 builds the same intent, and 80012 builds it
                    // without the type extra.
                    intent.putExtra("coupon_ids", jsonObject.optString("coupon_ids"));
                    intent.putExtra("type", jsonObject.optString("type"));
                    intent.putExtra("shop_id", jsonObject.optString("shop_id"));
                    intent.putExtra("extParams", params);
                    intent.putExtra("title", jsonObject.optString("title"));
                    intent.setClass(context, ReceiveCouponV3Activity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 23: // 汽车超市
                intent.setClass(context, GoodsListActivity.class);
                context.startActivity(intent);
                break;

            case 22: // 充值页面
                intent.setClass(context, RechargeActivity.class);
                context.startActivity(intent);
                break;
            case 14: // 礼品卡赠送
                try {
                    intent.setClass(context, GiveCardActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 29: // 优惠券详情页面
                // coupon_id defaults to 0 when absent.
                intent.setClass(context, CouponDetailsActivity.class);
                intent.putExtra("coupon_id", jsonObject.optInt("coupon_id"));
                intent.putExtra("params$$", params);
                context.startActivity(intent);
                break;

            case 30: // 消费记录详情页面
                // consume_order_id and status both default to 0 when absent.
                intent.setClass(context, ConsumeDetailsActivity.class);
                intent.putExtra("consume_order_id", jsonObject.optInt("consume_order_id"));
                intent.putExtra("status", jsonObject.optInt("status"));
                context.startActivity(intent);
                break;

            case 32: // 赠送卡详情页面
                try {
                    intent.setClass(context, GiveCardDetailsActivity.class);
                    intent.putExtra("consume_order_id", jsonObject.optInt("consume_order_id"));
                    // bottom_button_show is always true on this route. The raw params are logged
                    // after the screen starts.
                    intent.putExtra("bottom_button_show", true);
                    context.startActivity(intent);
                    Log.e("consume_order_id", "-3-Params==" + params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 31: // 会员礼包
                try {
                    intent.setClass(context, VipGiftPackageActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 33: // 购买成功
                try {
                    // consume_order_id defaults to 0 when absent.
                    intent.putExtra("consume_order_id", jsonObject.optInt("consume_order_id"));
                    intent.setClass(context, BuyOkActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1000: // 智能车锁
                // Two analytics events are recorded for the one tap on this route.
                MobclickAgent.onEvent(context, "click_HomeCarlock", "智能车锁");  //  首页-按钮-智能车锁
                MobclickAgent.onEvent(context, "click_HomeBluetoothlock", "蓝牙锁");  //  首页-按钮-蓝牙锁
                intent.setClass(context, LockListActivity.class);
                context.startActivity(intent);
                break;

            case 1003: // 车锁管理
                try {
                    intent.setClass(context, ManageLockActivity.class);
                    // The MAC is read from the params key paLockMac but sent under a different
                    // extra name, bltMac. A missing key sends an empty string.
                    intent.putExtra("bltMac", jsonObject.optString("paLockMac"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2000: // 共享租车
                MobclickAgent.onEvent(context, "click_HomeRentcar", "共享租车");  //  首页-按钮-共享租车
                intent.setClass(context, RentCarActivity.class);
                context.startActivity(intent);
                break;

            case 1010: // 共享储物柜
                intent.setClass(context, SharedLockersActivity.class);
                context.startActivity(intent);
                break;

            case 1011: // 扫描结果回调
                intent.setClass(context, ScannerResultActivity.class);
                context.startActivity(intent);
                break;

            case 1015: // 收银台
                // No parsed fields are passed; the target receives only the raw params string.
                intent.putExtra("params$$", params);
                intent.setClass(context, PayCenterActivity.class);
                context.startActivity(intent);
                break;

            case 1016: // 支付成功界面
                intent.setClass(context, PaySuccessActivity.class);
                intent.putExtra("params$$", params);
                context.startActivity(intent);
                break;

            case 999: // 地下停车
                // Login is checked first. When the user is not logged in, the method asks for
                // login and returns at once, so this screen is not opened and nothing after the
                // switch runs. Types 80015 and 90027 follow the same pattern.
                if (!EntityManager.isLogin(context, AppConfig.isDefault)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                intent.setClass(context, UndergroundActivity.class);
                context.startActivity(intent);
                break;

            case 80000: // 跳转到 优惠券列表
                try {
                    MobclickAgent.onEvent(context, "click_HomePrivilege", "新人特权");  //  首页-按钮-新人特权
                    // Identical to type 17, including the analytics event, so both values open the
                    // coupon screen the same way.
                    intent.putExtra("coupon_ids", jsonObject.optString("coupon_ids"));
                    intent.putExtra("type", jsonObject.optString("type"));
                    intent.putExtra("shop_id", jsonObject.optString("shop_id"));
                    intent.putExtra("extParams", params);
                    intent.putExtra("title", jsonObject.optString("title"));
                    intent.setClass(context, ReceiveCouponV3Activity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 80009: // 跳转到Vip换绑手机号码
                try {
                    intent.setClass(context, VipChangePhoneActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2005: // 跳转 租车订单
                // branchId and orderId are passed as strings, even when params gives them as JSON
                // numbers.
                intent.putExtra("branchId", jsonObject.optString("branchId"));
                intent.putExtra("orderId", jsonObject.optString("orderId"));
                intent.setClass(context, OrderActivity.class);
                context.startActivity(intent);
                break;

            case 2006: // 跳转 租车网点
                // cityId defaults to 0 when absent. is_Home is always true on this route.
                intent.putExtra("cityId", jsonObject.optInt("cityId"));
                intent.putExtra("is_Home", true);    // 是否从首页进入
                intent.setClass(context, CarBranchsActivity.class);
                // When the launching context is MainActivity, the branch list is started for a
                // result with request code 11, so its result returns to MainActivity. Any other
                // context starts it without a result.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).startActivityForResult(intent, 11);
                } else {
                    context.startActivity(intent);
                }
                break;

            case 2009: // 车券
                intent.setClass(context, CarCouponActivity.class);
                context.startActivity(intent);
                break;

            case 2011: // 租车行程
                intent.setClass(context, MyTripActivity.class);
                context.startActivity(intent);
                break;

            case 80002: //邀请送现金优惠券动态
                try {
                    intent.setClass(context, InviteNewUserLogActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2017://违章未付款
                intent.setClass(context, PeccancyNoPayActivity.class);
                // violation_id defaults to 0 when absent.
                intent.putExtra("violation_id", jsonObject.optInt("violation_id"));
                context.startActivity(intent);
                break;

            case 2018://车券券码跳转
                intent.setClass(context, CarCouponDetailsActivity.class);
                intent.putExtra("id", jsonObject.optInt("id"));
                // colorType and imgType are fixed at 1 here; they are not read from params.
                intent.putExtra("colorType", 1);       // 车券详情颜色
                intent.putExtra("imgType", 1);
                // Here params$$ comes from a nested key of that name inside params, not from the
                // whole params string as on other routes. A missing key sends an empty string.
                intent.putExtra("params$$", jsonObject.optString("params$$"));
                context.startActivity(intent);
                break;

            case 2019:// 按租车订单状态跳转
                // A missing or non-integer status defaults to 4, which opens nothing, and values
                // outside 0–4 match no inner case. For example, {"status":1,"orderId":"9"} opens
                // the settlement screen with orderId "9" and branchId "".
                switch (jsonObject.optInt("status", 4)) {
                    case 0:  //预约成功
                        intent.setClass(context, BespeakCarActivity.class);
                        intent.putExtra("orderId", jsonObject.optString("orderId"));
                        intent.putExtra("branchId", jsonObject.optString("branchId"));
                        context.startActivity(intent);
                        break;

                    case 1:  //结算页面
                        intent.setClass(context, CostActivity.class);
                        intent.putExtra("orderId", jsonObject.optString("orderId"));
                        intent.putExtra("branchId", jsonObject.optString("branchId"));
                        context.startActivity(intent);
                        break;

                    case 2:  //评价
                        intent.setClass(context, OrderActivity.class);
                        intent.putExtra("orderId", jsonObject.optString("orderId"));
                        intent.putExtra("branchId", jsonObject.optString("branchId"));
                        context.startActivity(intent);
                        break;

                    case 3:  //等待处理
                        intent.setClass(context, MyTripSuccessActivity.class);
                        intent.putExtra("orderId", jsonObject.optString("orderId"));
                        intent.putExtra("branchId", jsonObject.optString("branchId"));
                        // Inside this case the status read back is always 3, since that is the
                        // value that selected it.
                        intent.putExtra("status", jsonObject.optInt("status", 4));
                        context.startActivity(intent);
                        break;

                    case 4://默认不跳转
                        break;
                }
                break;

            case 2020://车券支付成功
                // No extras; the payment-success screen is opened as it is.
                intent.setClass(context, CarPayOkActivity.class);
                context.startActivity(intent);
                break;

            case 80001:     // 跳转到 邀请有礼
                try {
                    // Types 80001 and 80004 build the same intent, with the activity id defaulting
                    // to 0.
                    intent.putExtra("id", jsonObject.optInt("id"));   // 活动 主键id
                    intent.setClass(context, InviteNewUserActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 80004:     // 跳转到 邀请有礼
                try {
                    intent.setClass(context, InviteNewUserActivity.class);
                    intent.putExtra("id", jsonObject.optInt("id"));   // 活动 主键id
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 80006:     // 跳转到 违章查询
                try {
                    intent.setClass(context, InquiryViolationActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 80012: // 跳转 -> 优惠卷批量领取
                MobclickAgent.onEvent(context, "click_HomePrivilege", "新人特权");  //  首页-按钮-新人特权
                // Same screen and extras as type 17, except that no type extra is set.
                intent.setClass(context, ReceiveCouponV3Activity.class);
                intent.putExtra("coupon_ids", jsonObject.optString("coupon_ids"));
                intent.putExtra("shop_id", jsonObject.optString("shop_id"));
                intent.putExtra("extParams", params);
                intent.putExtra("title", jsonObject.optString("title"));
                context.startActivity(intent);
                break;

            case 80015: // 跳转 -> 我的优惠券列表
                if (!EntityManager.isLogin(context, AppConfig.isDefault)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                intent.setClass(context, MineCouponListActivity.class);
                // REORDER_TO_FRONT brings an existing instance of this activity in the task to the
                // front instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
                break;

            case 80014: // 跳转 -> 我的订单列表
                try {
                    intent.setClass(context, MineOrderActivity.class);
                    // status defaults to 0 when absent.
                    intent.putExtra("status", jsonObject.optInt("status"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3: // 跳转到 商品详情
                try {
                    intent.setClass(context, GoodsDetailActivity.class);
                    intent.putExtra("title", jsonObject.optString("title"));
                    // service_package_id is passed as a string. extParams is a nested key of
                    // params, not the raw params string.
                    intent.putExtra("service_package_id", jsonObject.optString("service_package_id"));
                    intent.putExtra("extParams", jsonObject.optString("extParams"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3020:// 跳转 -> 退款详情页
                intent.setClass(context, RefundDetailActivity.class);
                // id defaults to 0 when absent.
                intent.putExtra("id", jsonObject.optInt("id"));
                context.startActivity(intent);
                break;

            case 50: // 门店分类列表
                try {
                    intent.putExtra("title", jsonObject.optString("title"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putExtra("service_id", jsonObject.optInt("service_id"));
                // The coupon_template_id extra is filled from the category_id key of params,
                // defaulting to 0.
                intent.putExtra("coupon_template_id", jsonObject.optInt("category_id"));
                intent.putExtra("params$$", params);
                intent.setClass(context, StoreClassListActivity.class);
                context.startActivity(intent);
                break;

            case 51: // 门店详情
                intent.putExtra("shop_id", jsonObject.optInt("shop_id"));
                intent.setClass(context, StoreDetailsPlatformActivity.class);
                context.startActivity(intent);
                break;

            case 52: // 门店服务详情
                intent.setClass(context, StoreServiceDetailActivity.class);
                intent.putExtra("shop_id", jsonObject.optInt("shop_id"));
                intent.putExtra("service_id", jsonObject.optInt("service_id"));
                intent.putExtra("coupon_template_id", jsonObject.optInt("coupon_template_id"));
                intent.putExtra("params$$", params);
                context.startActivity(intent);
                break;

            case 53: // 门店列表
                // Builds its own Intent with no extras, so the shared intent is unused.
                context.startActivity(new Intent(context, ShopLisPlatActivity.class));
                break;

            case 54: // 预约成功
                // The params keys title, title1 and title2 are sent as titleSuccess,
                // successTextDes and successTextMsg. startActivity sits outside the try, so the
                // screen still opens if an extra fails.
                intent.setClass(context, SubscribePlatSuccessActivity.class);
                try {
                    intent.putExtra("params$$", params);
                    intent.putExtra("titleSuccess", jsonObject.optString("title"));
                    intent.putExtra("successTextDes", jsonObject.optString("title1"));
                    intent.putExtra("successTextMsg", jsonObject.optString("title2"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                context.startActivity(intent);
                break;

            case 55: // 平台订单详情
                intent.setClass(context, OrderDetPlatfromDetActivity.class);
                // consume_order_id defaults to 0 when absent.
                intent.putExtra("consume_order_id", jsonObject.optInt("consume_order_id"));
                context.startActivity(intent);
                break;

            case 56: // 工单
                // record_id defaults to 0; type 57 passes the same extra to the payment-success
                // screen.
                intent.putExtra("record_id", jsonObject.optInt("record_id"));
                intent.setClass(context, WorkOrderActivity.class);
                context.startActivity(intent);
                break;

            case 57: // 工单支付成功
                intent.putExtra("record_id", jsonObject.optInt("record_id"));
                intent.setClass(context, WorkOrderPayOkActivity.class);
                context.startActivity(intent);
                break;

            case 58: // 服务卡
                // Opens the same screen that getJumpToolsCardData uses when no card URL is given.
                intent.setClass(context, ServiceCradV3Activity.class);
                context.startActivity(intent);
                break;

            case 3003: // 跳转到 平台商品详情页面
                try {
                    // id defaults to 0. extParams is read from a nested key, not from the raw
                    // params string.
                    intent.putExtra("id", jsonObject.optInt("id"));
                    intent.putExtra("extParams", jsonObject.optString("extParams"));
                    intent.setClass(context, MallGoodsDetailsActivity2.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3029: // 跳转 商城支付成功
                intent.setClass(context, MallPayOkActivity.class);
                context.startActivity(intent);
                break;

            case 3006: // 跳转到 分类详情页面---新
                intent.setClass(context, ClassifyDetailsActivity.class);
                // id defaults to 0 when absent.
                intent.putExtra("id", jsonObject.optInt("id"));
                context.startActivity(intent);
                break;

            case 3022: // 品牌专题 -- 专题跳转
                // Three analytics events are recorded for this one route. Type 3023 records the
                // same last two with a different first one.
                MobclickAgent.onEvent(context, "click_Specialtopic1", "品牌专题");  //  首页-按钮-品牌专题
                MobclickAgent.onEvent(context, "click_HomeAssemble", "超值拼团");  //  首页-按钮-超值拼团
                MobclickAgent.onEvent(context, "click_HomeCarTrim", "车饰精品");  //  首页-按钮-车饰精品
                try {
                    intent.putExtra("title", jsonObject.optString("title"));
                    intent.putExtra("id", jsonObject.optInt("id"));
                    // The fixed type value, 1 here and 2 in 3023, and the analytics events are the
                    // only differences between these two routes' intents.
                    intent.putExtra("type", 1);
                    intent.setClass(context, SpecialSubjectActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3023: // 专题精选
                MobclickAgent.onEvent(context, "click_Specialtopic2", "专题精选");  //  首页-按钮-专题精选
                MobclickAgent.onEvent(context, "click_HomeAssemble", "超值拼团");  //  首页-按钮-超值拼团
                MobclickAgent.onEvent(context, "click_HomeCarTrim", "车饰精品");  //  首页-按钮-车饰精品
                try {
                    intent.putExtra("title", jsonObject.optString("title"));
                    intent.putExtra("id", jsonObject.optInt("id"));
                    intent.putExtra("type", 2);
                    intent.setClass(context, SpecialSubjectActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3030: // 甄选精品页面
                // title and id are read from params, defaulting to "" and 0.
                intent.putExtra("title", jsonObject.optString("title"));
                intent.setClass(context, BoutiqueActivity.class);
                intent.putExtra("id", jsonObject.optInt("id"));
                context.startActivity(intent);
                break;

            case 3024: // 跳转 特价套餐
                try {
                    MobclickAgent.onEvent(context, "click_HomePackage", "特价套餐");  //  首页-按钮-特价套餐
                    MobclickAgent.onEvent(context, "click_HomeCarservice", "汽车服务");  //  首页-按钮-汽车服务
                    // This route starts MainActivity rather than a separate screen. It passes
                    // category_id along with the fixed values show 101 and showIsPopup 104.
                    intent.putExtra("category_id", jsonObject.optInt("category_id"));  // 服务类型id
                    intent.putExtra("show", 101);
                    intent.putExtra("showIsPopup", 104);
                    intent.setClass(context, MainActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3025:// 跳转到 优惠券使用页面
                try {
                    // isNull is true both when coupon_id is absent and when it is JSON null; in
                    // that case the id key is used instead. For example, {"id":7} sends 7,
                    // {"coupon_id":3,"id":7} sends 3, and neither key sends 0.
                    if (jsonObject.isNull("coupon_id")) {
                        intent.putExtra("coupon_id", jsonObject.optInt("id"));
                    } else {
                        intent.putExtra("coupon_id", jsonObject.optInt("coupon_id"));
                    }
                    intent.putExtra("params$$", params);
                    intent.setClass(context, ReceiveCouponUseActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3026:// 本地购物车
                intent.setClass(context, LocalShoppingCarActivity.class);
                // The params key qrcodestr is sent as qrCodeData, and extParams is a nested key.
                // Missing keys send empty strings.
                intent.putExtra("coupon_ids", jsonObject.optString("coupon_ids"));
                intent.putExtra("qrCodeData", jsonObject.optString("qrcodestr"));
                intent.putExtra("extParams", jsonObject.optString("extParams"));
                context.startActivity(intent);
                break;

            case 3017: // 跳转到 商城卡详情
                intent.setClass(context, MallCardDetailActivity.class);
                // As in type 2018, params$$ is the nested key of that name, not the whole params
                // string.
                intent.putExtra("params$$", jsonObject.optString("params$$"));
                context.startActivity(intent);
                break;

            case 3018: // 跳转到 订单详情
                intent.setClass(context, MallOrderDetailActivity.class);
                // The params key orderId is sent under the extra name id, defaulting to 0.
                intent.putExtra("id", jsonObject.optInt("orderId"));
                context.startActivity(intent);
                break;

            case 80030: // 跳转到 开票详情
                try {
                    intent.setClass(context, InvoiceShowActivity.class);
                    // The params key url is sent under the extra name mUrlneed_params, or as an
                    // empty string if absent.
                    intent.putExtra("mUrlneed_params", jsonObject.optString("url"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 80031: // 跳转到 添加开票资料页面

                try {
                    String couponIds = "";
                    // A substring test on the raw string. When it matches, the ids are moved out
                    // of the JSON and params is rebuilt without them. For example,
                    // {"user_coupon_ids":"1,2","a":1} gives couponIds "1,2" and need_params
                    // {"a":1}. If the text appears only inside a value, couponIds becomes "" and
                    // params is just re-serialised. A null params throws here, the catch prints
                    // it, and no screen opens.
                    if (params.contains("user_coupon_ids")) {
                        couponIds = jsonObject.optString("user_coupon_ids");
                        jsonObject.remove("user_coupon_ids");
                        // params is reassigned, so the need_params extra below carries the reduced
                        // JSON rather than the caller's original string.
                        params = jsonObject.toString();
                    }
                    Log.e("response", "路由couponIds==" + couponIds);
                    Log.e("response", "路由params$$==" + params);
                    intent.putExtra("user_coupon_ids", couponIds);
                    intent.putExtra("need_params", params);
                    intent.setClass(context, InvoiceOpenActivity.class);
                    context.startActivity(intent);

                    // 刷新开票历史界面
                    Intent currentIntent = new Intent("invoice_history_details");
                    // Sent only after the invoice screen has been started, with action
                    // invoice_history_details and no extras. It is skipped if anything earlier in
                    // the try threw.
                    context.sendBroadcast(currentIntent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 90000: // 跳转 首页
                try {
                    intent.setClass(context, MainActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 90001: // 跳转 充值页面
                // Types 90001 through 90004 each build their own Intent with no extras, leaving
                // the shared intent unused.
                context.startActivity(new Intent(context, RechargeActivity.class));
                break;

            case 90002: // 跳转 预约记录
                context.startActivity(new Intent(context, SubscribeLogActivity.class));
                break;

            case 90003: // 跳转 礼包领取
                context.startActivity(new Intent(context, VipGiftVoucherListActivity.class));
                break;

            case 90004: // 跳转 会员礼包
                context.startActivity(new Intent(context, VipGiftPackageActivity.class));
                break;

            case 90005: // 跳转 邀请有礼
                // The explicit default 0 matches what optInt returns anyway, so this sends the
                // same id as type 80001.
                context.startActivity(new Intent(context, InviteNewUserActivity.class).putExtra("id", jsonObject.optInt("id", 0)));
                break;

            case 90006: // 跳转 开票功能
                // is_vip defaults to 0 when absent.
                context.startActivity(new Intent(context, InvoiceFunctionActivity.class).putExtra("is_vip", jsonObject.optInt("is_vip")));
                break;

            case 90007: // 跳转到 我的押金
                try {
                    intent.setClass(context, MineDepositActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 90008: // 跳转到 汽车百科
                context.startActivity(new Intent(context, CarKnowActivity.class));
                break;

            case 90009: // 跳转到 违章管理
                context.startActivity(new Intent(context, PeccancyListActivity.class));
                break;

            case 90010: // 跳转到 地址管理
                context.startActivity(new Intent(context, AddressManagerActivity.class));
                break;

            case 90011: // 实名认证
                // verify_status defaults to 0 when absent.
                context.startActivity(new Intent(context, AuthenticationActivity.class).putExtra("verify_status", jsonObject.optInt("verify_status")));
                break;

            case 90012: // 完善资料
                context.startActivity(new Intent(context, PerfectMsgActivity.class));
                break;

            case 90013: // 跳转 赠送礼品卡
                context.startActivity(new Intent(context, GiveCardActivity.class));
                break;

            case 90014: // 兑换礼品
                context.startActivity(new Intent(context, ExchangeGiftActivity.class));
                break;

            case 90015: // 会员中心
                // The analytics event is recorded before the member center screen starts.
                MobclickAgent.onEvent(context, "click_HomeMemberCentre", "会员中心");  //  首页-按钮-会员中心
                context.startActivity(new Intent(context, VipCenterActivity.class));
                break;

            case 90016: // 爱车
                try {
                    intent.setClass(context, LoveCarActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 90017: // 跳转到 车辆管理
                try {
                    intent.setClass(context, CarManageActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 90018: // 跳转到 添加车辆
                MobclickAgent.onEvent(context, "click_AddCar", "添加车辆");  //  首页-按钮-添加车辆
                try {
                    intent.setClass(context, AddCarActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 90019: // 精品养护
                MobclickAgent.onEvent(context, "click_HomeConservation", "精品养护");  //  首页-按钮-精品养护
                // The params key id becomes categoryId and service_id becomes serviceId. req_from
                // defaults to 100 when absent, and the other ints default to 0. The raw params
                // string is forwarded as well.
                context.startActivity(new Intent(context, MaintenanceActivity.class)
                        .putExtra("shop_id", jsonObject.optInt("shop_id"))
                        .putExtra("categoryId", jsonObject.optInt("id"))
                        .putExtra("serviceId", jsonObject.optInt("service_id"))
                        .putExtra("req_from", jsonObject.optInt("req_from", 100))
                        .putExtra("params$$", params)
                        .putExtra("title", jsonObject.optString("title")));
                break;

            case 90020:
                break;


            case 90022: // 跳转到 保养订单支付成功页面
                context.startActivity(new Intent(context, MaintenanceOrderPaySucessActivity.class));
                break;

            case 90021: // 跳转到 保养订单详情
                MobclickAgent.onEvent(context, "click_HomeConservation", "精品养护");  //  首页-按钮-精品养护
                // The analytics event above is recorded even when params gave no keys and nothing
                // opens.
                if (jsonObject.length() == 0) return;
                // Reached only when params parsed to at least one key. For example, {"x":1} still
                // opens the detail screen with id 0.
                context.startActivity(new Intent(context, MaintenanceOrderDetailActivity.class)
                        .putExtra("id", jsonObject.optInt("id")));
                break;

            case 90023: // 跳转到 推荐码
                context.startActivity(new Intent(context, RecommendCodeActivity.class));
                break;

            case 90024:// 跳转到 车辆使用记录
                // No extras are passed to the vehicle-use screen.
                intent.setClass(context, VehicleUseActivity.class);
                context.startActivity(intent);
                break;

            case 90025:// 离线支付设置
                intent.setClass(context, PaySettingActivity.class);
                context.startActivity(intent);
                break;
            case 90026:// 爱车资讯
                // The params key name becomes the title extra and url becomes imgUrl; missing keys
                // send empty strings.
                intent.putExtra("title", jsonObject.optString("name"));
                intent.putExtra("imgUrl", jsonObject.optString("url"));
                intent.setClass(context, HeadlinesActivity.class);
                context.startActivity(intent);
                break;

            case 90027:// 在线咨询
                // 判断用户是否已登录
                if (!EntityManager.isLogin(context, AppConfig.isDefault)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                // Reached only when logged in, because the check above returns otherwise. No
                // extras are passed to the chat screen.
                intent.setClass(context, KF5ChatActivity.class);
                context.startActivity(intent);
                break;

            default:
                // Any unlisted type, for example 4 or 9, shows this toast and opens nothing.
                MakePToast.showOneToast(context, "该功能正在火速赶来，敬请期待！");
                break;
        }

    }

    /**
     * Opens the service card list (the same screen as type 58) when the URL is null or empty.
     * Otherwise it opens the URL in the web page screen with is_refreshList and isZoom turned off.
     * It uses the context current when it runs, which is the latest one given to getInstance.
     */
    @Override
    public void getJumpToolsCardData(String photoCardUrl) {
        Intent intent = new Intent();
        if (TextUtils.isEmpty(photoCardUrl)) {
            intent.setClass(context, ServiceCradV3Activity.class);
            context.startActivity(intent);
        } else {
            intent.setClass(context, WebViewActivity.class);
            intent.putExtra("is_refreshList", false);
            intent.putExtra("isZoom", false);
            intent.putExtra("url", photoCardUrl);
            context.startActivity(intent);
        }
    }

    /**
     * Messages reported through this JumpToolsView method are ignored, so nothing is shown to the
     * user.
     */
    @Override
    public void error(String msg) {

    }
}
