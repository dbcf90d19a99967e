/*
 * Lists the VIP gift packages after a login, activates the pending first package through its
 * button and a confirm dialog, and then opens the same package's detail. The package id 5 goes out
 * as the id param of both /package/activate and /package/detail, and as the int package_id extra
 * of the activation screen.
 */
package com.e.yxyt.ui.v3.vipgiftpackage;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.dialog;
import static com.e.yxyt.wallet.Screens.dialogText;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.tap;
import static com.e.yxyt.wallet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.vipgiftpackage.activation.ActivationGiftActivity;
import com.e.yxyt.ui.v3.vipgiftpackage.details.VipGiftDetailsActivity;
import com.e.yxyt.wallet.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * The VIP gift packages are listed, a pending one is activated after confirming, and a
 * package's detail shows what it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class VipGiftPackageActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/vipgift");

    @Before
    public void setUp() {
        Screens.login();
    }

    @Test
    public void activatesAPendingPackageAndShowsAPackagesDetail() {
        VipGiftPackageActivity packages = jump(90004, "{}", VipGiftPackageActivity.class, backend);
        ListView list = packages.findViewById(R.id.verticalRecyclerView);
        View pending = row(list, 0);
        assertEquals("黄金礼包", text(pending, R.id.vipGiftPackageName));
        click(pending.findViewById(R.id.vipGiftPackageBreak));
        // dialogText reads the title of the dialog now showing, which is the confirm that comes
        // before activation.
        assertEquals("激活后服务卡放入卡包", dialogText(R.id.deleteAuthTitle));
        click(dialog().findViewById(R.id.authOk));
        backend.settle();
        assertEquals("5", backend.last("/package/activate").params.get("id"));
        Intent activated = shadowOf(packages).getNextStartedActivity();
        assertEquals(ActivationGiftActivity.class.getName(), activated.getComponent().getClassName());
        assertEquals(5, activated.getIntExtra("package_id", 0));

        // A tap on the row rather than on its button opens the detail.
        tap(list, 0);
        VipGiftDetailsActivity detail = follow(packages, VipGiftDetailsActivity.class, backend);
        assertEquals("5", backend.last("/package/detail").params.get("id"));
        assertEquals("待激活", text(detail, R.id.vipGiftDetStatu));
        // Each card line ends in a newline, and the total of 6 is the 4 and the 2 of those lines
        // added together.
        assertEquals("洗车x4\n打蜡x2\n", text(detail, R.id.vipGiftDetCardList));
        assertEquals("VIP服务卡共计6张", text(detail, R.id.vipGiftDetCardDsg));
    }
}
