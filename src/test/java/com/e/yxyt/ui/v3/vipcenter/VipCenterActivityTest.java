/*
 * Runs the VIP centre, member equity and point record screens in Robolectric against the
 * wallet/vip fixtures after a login. Privilege rows are told apart both by their texts and by the
 * adapter's view type, and a tap on an unlocked row must start the service card screen. The last
 * test serves nothing for one pull so that page fails, then serves the fixtures again and pulls
 * once more.
 */
package com.e.yxyt.ui.v3.vipcenter;

import static com.e.yxyt.ui.StoreScreens.pull;
import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.open;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.member.MemberEquityActivity;
import com.e.yxyt.ui.v3.servicecard.ServiceCradV3Activity;
import com.e.yxyt.ui.vipdetailed.IntegralDetailedActivity;
import com.e.yxyt.wallet.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/**
 * The VIP centre shows the level and the privileges of the current level, unlocked ones
 * (status 1) apart from locked ones, and a tap on an unlocked one (去使用) opens the service
 * cards; the equity page shows the level's equities and the point records.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/vip");

    @Before
    public void setUp() {
        Screens.login();
    }

    @Test
    public void showsTheLevelAndItsUnlockedAndLockedPrivileges() {
        VipCenterActivity centre = jump(90015, "{}", VipCenterActivity.class, backend);
        assertEquals("小宜", text(centre, R.id.tv_user_name));
        assertEquals("当前等级2", text(centre, R.id.tv_user_level));
        assertEquals("320", text(centre, R.id.tv_user_scroe));
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        View unlocked = row(list, 1);
        View locked = row(list, 2);
        assertEquals("免费洗车", text(unlocked, R.id.iv_viplevel_service_name));
        // Row 1 uses the unlocked view type and shows the rtv_vipservice_time view; row 2 uses the
        // locked type.
        assertEquals(VipLevelServiceAdapter.UnlockVipServiceype, list.getAdapter().getItemViewType(1));
        assertEquals(View.VISIBLE, unlocked.findViewById(R.id.rtv_vipservice_time).getVisibility());
        assertEquals("未解锁", text(locked, R.id.rtv_vipservice_status));
        assertEquals(VipLevelServiceAdapter.LockVipServiceType, list.getAdapter().getItemViewType(2));

        // The click goes to the whole unlocked row, and follow expects the service card screen as
        // the one it starts.
        click(unlocked);
        backend.settle();
        follow(centre, ServiceCradV3Activity.class, backend);
    }

    @Test
    public void theEquityPageShowsTheLevelsEquitiesAndThePointRecords() {
        MemberEquityActivity equity = open(MemberEquityActivity.class, new Intent(RuntimeEnvironment.getApplication(), MemberEquityActivity.class), backend);
        assertEquals("小宜", text(equity, R.id.memberEquityName));
        assertEquals("320", text(equity, R.id.memberEquityIntegral));
        assertEquals("黄金会员", text(equity, R.id.equityViewLvName));
        // Point records open from the equity page's detail link, and their first row is 洗车奖励.
        click(equity, R.id.memberEquityIntegralDetal);
        IntegralDetailedActivity points = follow(equity, IntegralDetailedActivity.class, backend);
        assertEquals("洗车奖励", text(row((RecyclerView) points.findViewById(R.id.integralList), 0), R.id.balanceName));
    }

    @Test
    public void aPointRecordsPageThatFailedIsAskedForAgain() {
        IntegralDetailedActivity points = open(IntegralDetailedActivity.class, new Intent(RuntimeEnvironment.getApplication(), IntegralDetailedActivity.class), backend);
        View records = points.findViewById(R.id.integralList);
        // With nothing served, the load started by the next pull fails.
        backend.serve();
        pull(records, -400);
        backend.settle();
        backend.serve("wallet/vip");
        pull(records, -400);
        backend.settle();
        // The retry asks for page 2, the same page the failed pull asked for, so a failure does
        // not move the page on.
        assertEquals("2", backend.last("/user/point/record/list").params.get("page"));
    }
}
