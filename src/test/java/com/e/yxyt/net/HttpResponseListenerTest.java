/*
 * Sends a POST through CallServer to a stub backend that answers with the canned replies under
 * "backend/net", and records which listener callbacks fire. Each send settles the backend, so the
 * callbacks have run before the test asserts anything. A reply that sends the user to the login
 * screen reaches neither onSucceed nor onFailed; the login intent it starts must carry isBack set
 * to false. A failing reply calls onFailed, and a toast shows the text taken from that reply.
 */
package com.e.yxyt.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.ui.login.LoginActivity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Backend;

/**
 * The routing of every reply by its "code": 200 reaches the caller, a run-out login opens the login
 * screen instead, any other code fails the call and shows the server's text.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpResponseListenerTest {

    @Rule
    public final Backend backend = new Backend("backend/net");

    /**
     * Only onSucceed and onFailed are recorded, as "succeed" and "failed"; onStart and onFinish
     * leave no trace.
     */
    private final List<String> calls = new ArrayList<>();
    // every caller hands in the screen it runs on
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    private void send(String url) {
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        CallServer.getInstance().add(screen, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                calls.add("succeed");
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                calls.add("failed");
            }

            @Override
            public void onFinish(int what) {
            }
        });
        // The assertions that follow each send depend on this settle having run the whole request.
        backend.settle();
    }

    @Test
    public void successReachesTheCaller() {
        send(Api.VERSION);
        assertEquals("[succeed]", calls.toString());
    }

    @Test
    public void runOutLoginOpensTheLoginScreen() {
        send(Api.USER_INFO2);
        // An empty list means the reply went to neither the success nor the failure path.
        assertEquals("[]", calls.toString());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(started.getBooleanExtra("isBack", true));
    }

    @Test
    public void otherCodeFailsAndShowsTheServerText() {
        send(Api.PRIVILEGES_INFO2);
        assertEquals("[failed]", calls.toString());
        // The toast draws its own view, so its text is read from that view's toastText.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toastText);
        assertEquals("余额不足", text.getText().toString());
    }
}
