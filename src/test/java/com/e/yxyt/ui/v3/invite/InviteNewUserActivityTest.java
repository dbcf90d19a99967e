/*
 * Opens the invitation screen with id 7 and checks that the id reaches the share-info request. It
 * then checks that the rules list and its first row are shown, and follows the log link to the
 * invited-users list. One test covers the whole path, so each screen comes from the one before it.
 */
package com.e.yxyt.ui.v3.invite;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.invite.log.InviteNewUserLogActivity;
import com.e.yxyt.wallet.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * The invitation of an activity (JumpTools 90005 passes its id) shows its rules, and the
 * invitation log lists the invited users.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteNewUserActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/invite");

    @Before
    public void setUp() {
        Screens.login();
    }

    @Test
    public void showsTheInvitationAndItsLog() {
        InviteNewUserActivity invite = jump(90005, "{\"id\":7}", InviteNewUserActivity.class, backend);
        // The id given in the jump JSON is sent as a string in the share-info request.
        assertEquals("7", backend.last("/coupon/share/info").params.get("id"));
        ListView rules = invite.findViewById(R.id.receiveTextList);
        assertEquals(3, rules.getAdapter().getCount());
        // Row 0 of the rules list carries both the rule link and the log link used below.
        View head = row(rules, 0);
        assertEquals(View.VISIBLE, head.findViewById(R.id.gotoInviteRuleText).getVisibility());

        click(head.findViewById(R.id.gotoInviteListLog));
        InviteNewUserLogActivity log = follow(invite, InviteNewUserLogActivity.class, backend);
        ListView users = log.findViewById(R.id.verticalRecyclerView);
        // The first invited user sits at position 1 of the list, not 0.
        View first = row(users, 1);
        assertEquals("小明", text(first, R.id.itemAuthLockName));
        assertEquals("已注册", text(first, R.id.itemAuthLockDeleteText));
    }
}
