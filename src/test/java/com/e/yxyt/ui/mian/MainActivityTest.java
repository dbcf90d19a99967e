package com.e.yxyt.ui.mian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.amap.YxytLocationService;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.v3.platform.find.details.FindPlatfromDetailsActivity;
import com.e.yxyt.ui.v3.platform.shoplist.ShopLisPlatActivity;
import com.e.yxyt.ui.v3.selectcity.CityItemEntity;
import com.e.yxyt.utils.SharedUtils;
import com.e.yxyt.widget.ManiRewardDialog;
import com.e.yxyt.widget.UpdateDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.host.Screen;

/**
 * The program's start: the launcher from the manifest with its five tabs, against the shipped data of the
 * backend stand-in, or a test's own documents (src/test/resources/start) where a test needs other answers.
 * The screen is tall enough to show each tab's page without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MainActivityTest {
    @Rule
    public final Backend backend = new Backend(Backend.SHIPPED);

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProgram() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // JumpTools is built once for the life of the process; each test is a new program
        Field singleton = JumpTools.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** The Mine tab keeps the served user's is_default in AppConfig, the weather test leaves a location in AppController; the next
     * test starts as a new program. */
    @After
    public void logOut() {
        AppController.authToken = "";
        AppConfig.isDefault = 0;
        AppController.longitude = AppController.adCode = AppController.province = "";
    }

    private MainActivity launch(boolean agreed, Intent extras) {
        SharedUtils.putBoolean(app, "is_agreed_protocol", agreed);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) launcher.putExtras(extras);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().visible().get();
        backend.settle();
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** Taps the row showing the text: the innermost clickable view that holds it. */
    private void tap(MainActivity main, String text) {
        View view = Screen.withText(main, text);
        assertNotNull("no \"" + text + "\" on the screen: " + Screen.texts(main), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        backend.settle();
    }

    private void shows(MainActivity main, String... texts) {
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    /** The screen a tap opened (what the launch itself started, e.g. the permission requests, is left out). */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The first launch asks for consent to the privacy protocol; the version check waits for it. */
    @Test
    public void firstLaunchAsksConsentBeforeTheVersionCheck() {
        MainActivity main = launch(false, null);
        shows(main, "用户协议与隐私政策", "同意");
        assertNull(backend.last("/api/version"));

        main.findViewById(R.id.tv_btn_agreed).performClick();
        backend.settle();
        assertTrue(SharedUtils.getBoolean(app, "is_agreed_protocol", false));
        assertEquals("45", backend.last("/api/version").params.get("appVersion"));
        assertNull("no update offered for the installed version", shown(UpdateDialog.class));
    }

    /** A newer version is offered (forced: no cancel), and the server's pop-up routes through JumpTools. */
    @Test
    public void offersTheNewVersionAndShowsTheServerPopUp() {
        backend.serve("start/update", Backend.SHIPPED);
        launch(true, null);
        UpdateDialog update = shown(UpdateDialog.class);
        assertNotNull(update);
        assertEquals("发现新版本", ((TextView) update.findViewById(R.id.updateTitle)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.authUpdateCancel).getVisibility());
        assertFalse(shadowOf(update).isCancelable());

        ManiRewardDialog popUp = shown(ManiRewardDialog.class);
        assertEquals("门店开业", ((TextView) popUp.findViewById(R.id.mainActivityTitle)).getText().toString());
        popUp.findViewById(R.id.mainActivityBg).performClick();
        backend.settle();
        assertEquals("{\"a\":1}", backend.last("/popup/report").params.get("params"));
        assertEquals(ShopLisPlatActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The Mine tab shows the signed-in user's account header from the user info the backend serves. */
    @Test
    public void mineTabShowsTheAccountHeader() {
        backend.serve("start/user", Backend.SHIPPED);
        AppController.authToken = "Bearer t6";
        MainActivity main = launch(true, null);
        tap(main, "我的");
        shows(main, "张三", "13800000000", "黄金会员", "88.50", "3", "2", "30", "更换手机号");
        assertEquals("Bearer t6", backend.last("/user/info/index").authorization);
    }

    /** A signed-in user (is_default 0) gets a push alias; a visitor (the shipped answer) does not. */
    @Test
    public void registersThePushAliasOfASignedInUserOnly() {
        launch(true, null);
        assertFalse(pushAliasSet());

        backend.serve("start/user", Backend.SHIPPED);
        AppController.authToken = "Bearer t7";
        launch(true, null);
        assertTrue(pushAliasSet());
    }

    private static boolean pushAliasSet() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPushInterface")) {
            if (item.msg.startsWith("setAlias(")) return true;
        }
        return false;
    }

    /** The home feed shows what the backend serves, and a tap on an item routes through JumpTools. */
    @Test
    public void homeFeedShowsTheServedItemsAndRoutesATap() {
        MainActivity main = launch(true, null);
        shows(main, "附近门店", "汽车百科", "宜行头条：春季爱车保养指南", "汽车服务", "到店享优惠");
        tap(main, "附近门店");
        assertEquals(ShopLisPlatActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The location service starts (the AMap client finds no fix here), the weather of the served city shows,
     * and a city picked later asks for that city's weather, with the place of the last fix. */
    @Test
    public void locatesAndShowsTheWeatherOfTheCity() {
        MainActivity main = launch(true, null);
        assertEquals(YxytLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Robolectric.buildService(YxytLocationService.class).create();
        assertEquals("", AppController.latitude);
        shows(main, "北京", "25℃", "适宜洗车");
        assertEquals("", backend.last("/index/top").params.get("lat"));

        // a fix found later, as the location client leaves it
        AppController.longitude = "121.4737";
        AppController.adCode = "310101";
        AppController.province = "上海市";
        CityItemEntity picked = new CityItemEntity();
        picked.setCityName("上海");
        picked.setCityCode("310100");
        EventBus.getDefault().post(picked);
        backend.settle();
        assertEquals("310100", backend.last("/index/top").params.get("city_code"));
        assertEquals("310101", backend.last("/index/top").params.get("adCode"));
        assertEquals("上海市", backend.last("/index/top").params.get("province"));
    }

    /** The Find tab lists the served services and news; a news item opens its article page, which offers
     * sharing (WeChat is not installed here). */
    @Test
    public void findTabListsNewsAndOpensAnArticleToShare() {
        backend.serve("start/share", Backend.SHIPPED);
        MainActivity main = launch(true, null);
        tap(main, "发现");
        shows(main, "车主服务", "汽车百科", "违章查询", "车主资讯", "雨季用车小常识");
        tap(main, "雨季用车小常识");
        Intent open = nextStarted();
        assertEquals(FindPlatfromDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://pimage.service.example/news/1.html", open.getStringExtra("url"));

        FindPlatfromDetailsActivity article = Robolectric.buildActivity(FindPlatfromDetailsActivity.class, open).setup().get();
        backend.settle();
        assertEquals("{}", backend.last("/share/config/actions/create").params.get("params$$"));
        article.findViewById(R.id.titleRightShare).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View weChat = Screen.withText(article, "微信好友");
        assertNotNull(Screen.texts(article).toString(), weChat);
        while (!weChat.isClickable()) weChat = (View) weChat.getParent();
        weChat.performClick();
        assertEquals("未安装微信！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastText)).getText().toString());
    }

    /** Each tab opens on a tap of its indicator and shows its page's data. */
    @Test
    public void eachTabOpens() {
        MainActivity main = launch(true, null);
        ViewPager pages = main.findViewById(R.id.pageLayout);
        tap(main, "分类");
        assertEquals(1, pages.getCurrentItem());
        shows(main, "洗车美容", "保养维修");
        assertEquals("2", backend.last("/category/list").params.get("level"));
        assertEquals("50", backend.last("/category/list").params.get("pId"));
        tap(main, "门店");
        assertEquals(2, pages.getCurrentItem());
        shows(main, "宜行洗车中心", "全部城市");
        tap(main, "我的");
        assertEquals(4, pages.getCurrentItem());
        shows(main, "游客", "我的预约", "支付设置");
        tap(main, "首页");
        assertEquals(0, pages.getCurrentItem());
    }

    /** The "show" extra picks the starting tab (105: Mine, 102: store list). */
    @Test
    public void showExtraPicksTheStartingTab() {
        Intent mine = new Intent().putExtra("show", 105);
        assertEquals(4, ((ViewPager) launch(true, mine).findViewById(R.id.pageLayout)).getCurrentItem());
        Intent stores = new Intent().putExtra("show", 102);
        assertEquals(2, ((ViewPager) launch(true, stores).findViewById(R.id.pageLayout)).getCurrentItem());
    }

    /** Back once warns, back again within 3 s closes the app. */
    @Test
    public void backTwiceExits() {
        MainActivity main = launch(true, null);
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
