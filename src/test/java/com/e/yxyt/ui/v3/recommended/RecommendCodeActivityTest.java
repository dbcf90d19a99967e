package com.e.yxyt.ui.v3.recommended;

import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.dialog;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.recommended.recommendcode.RecommendCodeActivity;
import com.e.yxyt.wallet.Screens;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/**
 * My recommend code is shown with the users I brought; someone else's code is bound after
 * confirming, and the screen then shows that recommender.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendCodeActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/recommend");

    @Before
    public void setUp() {
        Screens.login();
    }

    /**
     * Page {@code index}, once the pager has slid to the chosen tab's page: a device slides it as it
     * draws frames, which the host does not draw, so the slide is finished here.
     */
    private static View page(ViewPager pager, int index) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pager.computeScroll();
        return pager.getChildAt(index);
    }

    @Test
    public void showsMyCodeAndItsUsersThenBindsAnotherCode() {
        RecommendCodeActivity codes = jump(90023, "{}", RecommendCodeActivity.class, backend);
        ViewPager pager = codes.findViewById(R.id.viewPager);
        View mine = page(pager, 0);
        backend.settle();
        assertEquals("YX8888", text(mine, R.id.tv_recommend_code_text));
        click(mine.findViewById(R.id.rtv_record_invite));
        RecommendUserListActivity users = follow(codes, RecommendUserListActivity.class, backend);
        assertEquals("小明", text(row((RecyclerView) users.findViewById(R.id.recyclerView), 0), R.id.tv_user_name));

        backend.serve("wallet/recommend_unbound", "wallet/recommend");
        click(codes, R.id.rb_submit_recommend);
        View submit = page(pager, 1);
        backend.settle();
        assertEquals(View.VISIBLE, submit.findViewById(R.id.ll_unbind_user_view).getVisibility());
        ((EditText) submit.findViewById(R.id.ret_recommend_code_input)).setText("YX1234");
        click(submit.findViewById(R.id.tv_input_comfirm));
        backend.serve("wallet/recommend");
        click(dialog().findViewById(R.id.authOk));
        backend.settle();
        assertEquals("YX1234", backend.last("/distribution/add").params.get("code"));
        assertEquals(View.VISIBLE, submit.findViewById(R.id.ll_binded_user_view).getVisibility());
        assertEquals("小宜", text(submit, R.id.tv_user_name));
    }
}
